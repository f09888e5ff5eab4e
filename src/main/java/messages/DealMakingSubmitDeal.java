/*
 * Carries a deal-making submission made of one chosen payout and an untyped list of post-deal
 * payouts. The values are set through either constructor or the setters and are rendered by
 * toString as a pipe-delimited line. isPrivileged reports true for every instance.
 */
package messages;

import common.Message;

import java.util.List;

/*
It specifies the selected Deal and the Post session payouts.
*/

public class DealMakingSubmitDeal extends Message 
{
  private static final String MESSAGE_NAME="DealMakingSubmitDeal";
   // The selected payout
  private DealMakingSelectedPayout selectedPayout;
   // List of new payouts of the user
  private List postDealPayouts;

  public DealMakingSubmitDeal(){}
  
  /**
   * Passes msgNumber to Message, and keeps both references as given, so later edits to the
   * caller's list show up here.
   */
  public DealMakingSubmitDeal(int msgNumber,DealMakingSelectedPayout selectedPayout,List postDealPayouts)
  {
    super(msgNumber);
    this.selectedPayout = selectedPayout;
    this.postDealPayouts = postDealPayouts;
  }

  /**
   * Skips super(msgNumber), so the message number is whatever Message's no-argument constructor
   * leaves.
   */
  public DealMakingSubmitDeal(DealMakingSelectedPayout selectedPayout,List postDealPayouts)
  {
    this.selectedPayout = selectedPayout;
    this.postDealPayouts = postDealPayouts;
  }

  public DealMakingSelectedPayout getSelectedPayout()
  {
    return selectedPayout;
  }

  public void setSelectedPayout(DealMakingSelectedPayout selectedPayout)
  {
    this.selectedPayout = selectedPayout;
  }

  public List getPostDealPayouts()
  {
    return postDealPayouts;
  }

  public void setPostDealPayouts(List postDealPayouts)
  {
    this.postDealPayouts = postDealPayouts;
  }

  /**
   * Example: msgNumber 7 with both fields null gives
   * |MN-DealMakingSubmitDeal|mN-7|sP-null|pDP-null; a non-null list prints through its own
   * toString.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|sP-").append(selectedPayout);
    buffer.append("|pDP-").append(postDealPayouts);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }

    /**
     * Returns true unconditionally; no field affects the result.
     */
    public boolean isPrivileged() {
        return true;
    }
}
