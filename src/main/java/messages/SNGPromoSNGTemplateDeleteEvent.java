/*
 * Message naming a promotion id together with one template id; both ints stay 0 after the empty
 * constructor until the setters fill them.
 */
package messages;

import common.Message;

public class SNGPromoSNGTemplateDeleteEvent extends Message
{
	private static final String MESSAGE_NAME = "SNGPromoSNGTemplateDeleteEvent";
	private int promotionId;
	private int sngTemplateId;
	
	public SNGPromoSNGTemplateDeleteEvent()
	{
	}
	
	/**
	 * The two ids are stored independently, and no check links the template to the promotion.
	 */
	public SNGPromoSNGTemplateDeleteEvent(int p_msgNumber,int p_promotionId,int p_sngTemplateId)
	{
		super(p_msgNumber);
		promotionId = p_promotionId;
		sngTemplateId = p_sngTemplateId;
	}
	
	public SNGPromoSNGTemplateDeleteEvent(int p_promotionId,int p_sngTemplateId)
	{
		promotionId = p_promotionId;
		sngTemplateId = p_sngTemplateId;
	}
	public int getPromotionId()
	{
		return promotionId;
	}
	
	public void setPromotionId(int p_promotionId)
	{
		promotionId = p_promotionId;
	}
	
	public int getSngTemplateId()
	{
		return sngTemplateId;
	}
	
	public void setSngTemplateId(int p_sngTemplateId)
	{
		sngTemplateId = p_sngTemplateId;
	}
	
	/**
	 * Writes the promotion id before the template id, so ids 7 and 3 end the line with
	 * |pI-7|sTI-3.
	 */
	public String toString()
	{
		StringBuffer messageDetails = new StringBuffer();
		messageDetails.append("|MN-").append(MESSAGE_NAME);
		messageDetails.append("|mN-").append(msgNumber);
		messageDetails.append("|pI-").append(promotionId);
		messageDetails.append("|sTI-").append(sngTemplateId);
		return messageDetails.toString();
	}
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
