/*
 * Message carrying only a promotion id; one constructor sets the message number through Message,
 * the other leaves msgNumber to Message's no-argument constructor.
 */
package messages;

import common.Message;

public class SNGPromoDeleteEvent extends Message
{
	private static final String MESSAGE_NAME = "SNGPromoDeleteEvent";
	private int promotionId;
	
	public SNGPromoDeleteEvent()
	{
	}
	
	public SNGPromoDeleteEvent(int p_msgNumber,int p_promotionId)
	{
		super(p_msgNumber);
		promotionId = p_promotionId;
	}
	
	public SNGPromoDeleteEvent(int p_promotionId)
	{
		promotionId = p_promotionId;
	}
	public int getPromotionId()
	{
		return promotionId;
	}
	
	public void setPromotionId(int p_promotionId)
	{
		promotionId = p_promotionId;
	}
	
	/**
	 * Renders as |MN-SNGPromoDeleteEvent|mN-<number>|pI-<id>, so id 42 ends the line with |pI-42.
	 */
	public String toString()
	{
		StringBuffer messageDetails = new StringBuffer();
		messageDetails.append("|MN-").append(MESSAGE_NAME);
		messageDetails.append("|mN-").append(msgNumber);
		messageDetails.append("|pI-").append(promotionId);
		return messageDetails.toString();
	}
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
