/*
 * Records one seat's chosen action as a named Message: seat number, option id, amount, an all-in
 * flag and a bet list. The constructors set the fields together and the setters set them one at a
 * time, and toString writes them out in declaration order. Nothing here checks the amount against
 * the flag or the list.
 */
package messages;

import common.Message;

import java.util.List;

public class SelectedOption extends Message
{
	private static final String MESSAGE_NAME = "SelectedOption";
	/**
	 * A signed byte, so values above 127 cannot be held; toString prints it in decimal.
	 */
	private byte seatNo;
	private int optionId;
	private long amount;
	private boolean isAllIn;
	/**
	 * A raw List held by reference, so later changes to the caller's list show up here and in
	 * toString.
	 */
	private List betVector;

	public SelectedOption()
	{
	}

	public SelectedOption(int msgNumber, byte seatNo, int optionId, long amount, boolean isAllIn, List betVector)
	{
		super(msgNumber);
		this.seatNo = seatNo;
		this.optionId = optionId;
		this.amount = amount;
		this.isAllIn = isAllIn;
		this.betVector = betVector;
	}

	public SelectedOption(byte seatNo, int optionId, long amount, boolean isAllIn, List betVector)
	{
		this.seatNo = seatNo;
		this.optionId = optionId;
		this.amount = amount;
		this.isAllIn = isAllIn;
		this.betVector = betVector;
	}

	public byte getSeatNo()
	{
		return (seatNo);
	}

	public void setSeatNo(byte seatNo)
	{
		this.seatNo = seatNo;
	}

	public int getOptionId()
	{
		return (optionId);
	}

	public void setOptionId(int optionId)
	{
		this.optionId = optionId;
	}

	public long getAmount()
	{
		return (amount);
	}

	public void setAmount(long amount)
	{
		this.amount = amount;
	}

	public boolean getIsAllIn()
	{
		return (isAllIn);
	}

	public void setIsAllIn(boolean isAllIn)
	{
		this.isAllIn = isAllIn;
	}

	public List getBetVector()
	{
		return (betVector);
	}

	public void setBetVector(List betVector)
	{
		this.betVector = betVector;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|sN-").append(seatNo)
			.append("|oI-").append(optionId)
			.append("|a-").append(amount)
			.append("|iAI-").append(isAllIn)
			.append("|bV-").append(betVector);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
