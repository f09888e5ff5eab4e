/*
 * Message reporting whether a promotion is available, its id and a long time stamp. Values pass
 * straight through the constructors and setters and come back unchanged from the getters and
 * toString.
 */
package messages;

import common.Message;

public class SNGPromoUpdate extends Message
{
	private static final String MESSAGE_NAME = "SNGPromoUpdate";
	private boolean promoAvailable;
	private int promoId;
	/**
	 * Held as a long and stored as given; no unit or epoch is applied here.
	 */
	private long timeStamp;
	
	public SNGPromoUpdate()
	{
	}
	
	public SNGPromoUpdate(int p_msgNumber,boolean p_promoAvailable,int p_promoId,long p_timeStamp)
	{
		super(p_msgNumber);
		promoAvailable = p_promoAvailable;
		promoId = p_promoId;
		timeStamp = p_timeStamp;
	}
	
	public SNGPromoUpdate(boolean p_promoAvailable,int p_promoId,long p_timeStamp)
	{
		promoAvailable = p_promoAvailable;
		promoId = p_promoId;
		timeStamp = p_timeStamp;
	}
	public boolean getPromoAvailable()
	{
		return promoAvailable;
	}
	
	public void setPromoAvailable(boolean p_promoAvailable)
	{
		promoAvailable = p_promoAvailable;
	}
	
	public int getPromoId()
	{
		return promoId;
	}
	
	public void setPromoId(int p_promoId)
	{
		promoId = p_promoId;
	}
	
	public long getTimeStamp()
	{
		return timeStamp;
	}
	
	public void setTimeStamp(long p_timeStamp)
	{
		timeStamp = p_timeStamp;
	}
	
	/**
	 * The flag prints as true or false, so an unavailable promotion 12 with no time set ends the
	 * line with |pA-false|pI-12|tS-0.
	 */
	public String toString()
	{
		StringBuffer messageDetails = new StringBuffer();
		messageDetails.append("|MN-").append(MESSAGE_NAME);
		messageDetails.append("|mN-").append(msgNumber);
		messageDetails.append("|pA-").append(promoAvailable);
		messageDetails.append("|pI-").append(promoId);
		messageDetails.append("|tS-").append(timeStamp);
		return messageDetails.toString();
	}
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
