/*
 * Wraps one raw List of winners' cards as a Message, with a getter, a setter and a pipe-delimited
 * toString.
 */
package messages;

import common.Message;

public class HighlightWinCards extends Message
{
  public HighlightWinCards ()
  {

  }

  public HighlightWinCards ( int  p_msgNumber, java.util.List p_winnersCards)
  {
     super(p_msgNumber);
    this.winnersCards = p_winnersCards;

  }


  /**
   * The list reference is stored as passed, not copied, so later changes by the caller show
   * through getWinnersCards.
   */
  public HighlightWinCards (  java.util.List p_winnersCards)
  {
     super();
    this.winnersCards = p_winnersCards;
  }


  private java.util.List winnersCards ;
  public java.util.List getWinnersCards()
  {
     return winnersCards;
  }
  public void setWinnersCards(java.util.List p_winnersCards)
  {
      winnersCards = p_winnersCards;
  }



  /**
   * The list prints through its own toString, e.g. |MN-HighlightWinCards|mN-3|wC-[a, b] for a
   * standard two-element list, or null if unset.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|wC-").append(winnersCards);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "HighlightWinCards";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
