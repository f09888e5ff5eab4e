/*
 * Describes one animation between two seats: an int animation id plus from and to seat numbers
 * held as bytes. Values are stored without any check. toString lists them in declaration order
 * after the message name and number.
 */
package messages;

import common.Message;

public class ThrowAnimation extends Message 
{
	private static final String MESSAGE_NAME = "ThrowAnimation";
	
    private int animationId;           
	
	/**
	 * A byte holds -128 to 127, so a caller casting 200 gets -56. Nothing here rejects negative
	 * seats or equal from and to seats.
	 */
	private byte fromPlayerSeatNo;

	private byte toPlayerSeatNo;
		
	public ThrowAnimation()
	{
		super();
	}
	
	public ThrowAnimation(int msgNumber, int animationId, byte fromPlayerSeatNo, byte toPlayerSeatNo)	
	{
		super(msgNumber);
		this.animationId = animationId;
		this.fromPlayerSeatNo = fromPlayerSeatNo;
		this.toPlayerSeatNo = toPlayerSeatNo;
	}
							
	public ThrowAnimation(int animationId, byte fromPlayerSeatNo, byte toPlayerSeatNo)
	{
		this.animationId = animationId;
		this.fromPlayerSeatNo = fromPlayerSeatNo;
		this.toPlayerSeatNo = toPlayerSeatNo;
	}

    public int getAnimationId() 
    {
		return animationId;
	}

	public void setAnimationId(int animationId) 
	{
		this.animationId = animationId;
	}
						
	public byte getFromPlayerSeatNo() 
	{
		return fromPlayerSeatNo;
	}
	
	public void setFromPlayerSeatNo(byte fromPlayerSeatNo) 
	{
		this.fromPlayerSeatNo = fromPlayerSeatNo;
	}
	
	public byte getToPlayerSeatNo() 
	{
		return toPlayerSeatNo;
	}
	
	public void setToPlayerSeatNo(byte toPlayerSeatNo) 
	{
		this.toPlayerSeatNo = toPlayerSeatNo;
	}
	
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}
			
	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|aI-").append(this.animationId);
		// StringBuffer has no byte overload, so the seat widens to int and prints as a decimal
		// number such as 3 or -56.
		buffer.append("|fPSN-").append(this.fromPlayerSeatNo);
		buffer.append("|tPSN-").append(this.toPlayerSeatNo);		
		
		return buffer.toString();		
	}
}
