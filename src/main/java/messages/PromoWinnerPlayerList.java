package messages;

import common.Message;

import java.util.List;

/**
   This Object contains the lists of promo winner players' screen names and full names.
*/
public class PromoWinnerPlayerList extends Message
{
	/**
	 * Constant behind _getMessageName and the MN tag in toString; it matches the class name.
	 */
	private static final String MESSAGE_NAME = "PromoWinnerPlayerList";
	private List promoWinnerPlayerScreenNames;	//contains the String screen names
	/**
	 * Nothing here checks that this list and the screen-name list have the same length; each entry
	 * is meant to pair with the screen name at the same index.
	 */
	private List promoWinnerPlayerFullNames;	//contains the fullNames corresponding to the players screenNames
	
	public PromoWinnerPlayerList()
	{}
	
	/**
	 * Both lists are kept by reference, not copied, so later changes the caller makes to them show
	 * up in this message.
	 */
	public PromoWinnerPlayerList(int msgNumber, List promoWinnerPlayerScreenNames, List promoWinnerPlayerFullNames)
	{
		super(msgNumber);
		this.promoWinnerPlayerScreenNames = promoWinnerPlayerScreenNames;
		this.promoWinnerPlayerFullNames = promoWinnerPlayerFullNames;
	}

	/**
	 * Does not call super(msgNumber), so msgNumber stays as the no-argument Message constructor
	 * sets it.
	 */
	public PromoWinnerPlayerList(List promoWinnerPlayerScreenNames, List promoWinnerPlayerFullNames)
	{
		this.promoWinnerPlayerScreenNames = promoWinnerPlayerScreenNames;
		this.promoWinnerPlayerFullNames = promoWinnerPlayerFullNames;
	}

	/**
	 * @return Returns the promoWinnerPlayerScreenNames.
	 */
	public List getPromoWinnerPlayerScreenNames()
	{
		return promoWinnerPlayerScreenNames;
	}
	/**
	 * @param promoWinnerPlayerScreenNames The promoWinnerPlayerScreenNames to set.
	 */
	public void setPromoWinnerPlayerScreenNames(List promoWinnerPlayerScreenNames)
	{
		this.promoWinnerPlayerScreenNames = promoWinnerPlayerScreenNames;
	}

	/**
	 * @return Returns the promoWinnerPlayerFullNames.
	 */
	public List getPromoWinnerPlayerFullNames()
	{
		return promoWinnerPlayerFullNames;
	}

	/**
	 * @param promoWinnerPlayerFullNames The promoWinnerPlayerFullNames to set.
	 */
	public void setPromoWinnerPlayerFullNames(List promoWinnerPlayerFullNames)
	{
		this.promoWinnerPlayerFullNames = promoWinnerPlayerFullNames;
	}
	
	public String toString()
	{
		StringBuffer messageBuff = new StringBuffer();
		messageBuff.append("|MN-").append(MESSAGE_NAME);
		messageBuff.append("|mN-").append(this.msgNumber);
		messageBuff.append("|pWPSN-").append(this.promoWinnerPlayerScreenNames);
		messageBuff.append("|pWPFN-").append(this.promoWinnerPlayerFullNames);
		return messageBuff.toString();
	}
	
	public final String _getMessageName()
	{
		return PromoWinnerPlayerList.MESSAGE_NAME;
	}
}
