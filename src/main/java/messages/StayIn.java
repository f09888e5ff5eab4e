/*
 * Records a stay-in decision as an int amount, an accepted flag and a byte seatNo, plus the
 * inherited msgNumber. Each field has a getter and setter, and toString prints them as tagged
 * text.
 */
package messages;

import common.Message;

public class StayIn extends Message
{
	public StayIn()
	{
	}

	public StayIn(final int msgNumber,final int amount,final boolean accepted,final byte seatNo)
	{
		super(msgNumber);
		this.amount = amount;
		this.accepted = accepted;
		// seatNo is a signed byte, so only -128 to 127 fit; a caller holding an int must cast it.
		this.seatNo = seatNo;
	}

	public StayIn(final int amount,final boolean accepted,final byte seatNo)
	{
		this.amount = amount;
		this.accepted = accepted;
		this.seatNo = seatNo;
	}

	public int getAmount()
	{
		return(amount);
	}

	public void setAmount(final int amount)
	{
		this.amount = amount;
	}

	public boolean getAccepted()
	{
		return(accepted);
	}

	public void setAccepted(final boolean accepted)
	{
		this.accepted = accepted;
	}

	public byte getSeatNo()
	{
		return(seatNo);
	}

	public void setSeatNo(final byte seatNo)
	{
		this.seatNo = seatNo;
	}

	public String toString()
	{
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		msgBuff.append("|a-").append(amount);
		// amount and accepted share the tag "a-", so only their position tells them apart, e.g.
		// "|a-500|a-true".
		msgBuff.append("|a-").append(accepted);
		msgBuff.append("|sN-").append(seatNo);
		return(msgBuff.toString());
	}

	public final String _getMessageName()
	{
		return(MESSAGE_NAME);
	}
	private int amount;
	private boolean accepted;
	private byte seatNo;
	static final private String MESSAGE_NAME = "StayIn";
}
