/*
 * Reports one winner as a message: a string id, two long amounts and an int isCashoutEqtyWinner,
 * all stored without checks. toString lists them in declaration order after the message name and
 * number.
 */
package messages;

import common.Message;

public class Winner extends Message
{
	private static final String MESSAGE_NAME = "Winner";

	// data members
	private String winnerId;

	/**
	 * Longs, so amounts beyond the int range are held without overflow.
	 */
	private long amount;

	private long taxAmount;

	/**
	 * Held as an int rather than a boolean, so any value is accepted and printed as is.
	 */
	private int isCashoutEqtyWinner;

	public Winner()
	{

	}

	public Winner(int msgNumber, String winnerId, long amount, long taxAmount, int isCashoutEqtyWinner)
	{
		super(msgNumber);
		this.winnerId = winnerId;
		this.amount = amount;
		this.taxAmount = taxAmount;
		this.isCashoutEqtyWinner = isCashoutEqtyWinner;
	}

	public Winner(String winnerId, long amount, long taxAmount, int isCashoutEqtyWinner)
	{
		this.winnerId = winnerId;
		this.amount = amount;
		this.taxAmount = taxAmount;
		this.isCashoutEqtyWinner = isCashoutEqtyWinner;
	}

	public String getWinnerId()
	{
		return winnerId;
	}

	public void setWinnerId(String winnerId)
	{
		this.winnerId = winnerId;
	}

	public long getAmount()
	{
		return amount;
	}

	public void setAmount(long amount)
	{
		this.amount = amount;
	}

	public long getTaxAmount()
	{
		return taxAmount;
	}

	public void setTaxAmount(long taxAmount)
	{
		this.taxAmount = taxAmount;
	}

	public int getIsCashoutEqtyWinner()
	{
		return isCashoutEqtyWinner;
	}

	public void setIsCashoutEqtyWinner(int isCashoutEqtyWinner)
	{
		this.isCashoutEqtyWinner = isCashoutEqtyWinner;
	}

	/**
	 * @return string equivalent of Object Winner.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		// A null winnerId appears as the text null; amount 500 with taxAmount 50 adds
		// |a-500|tA-50.
		buffer.append("|wI-").append(winnerId);
		buffer.append("|a-").append(amount);
		buffer.append("|tA-").append(taxAmount);
		buffer.append("|iCEW-").append(isCashoutEqtyWinner);
		return buffer.toString();
	}

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

}
