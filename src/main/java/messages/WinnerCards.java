/*
 * Pairs a raw List of winning cards with a byte seat number as a message. The list reference is
 * stored and returned without copying, and toString renders both values after the message name and
 * number.
 */
package messages;

import common.Message;

import java.util.List;

public class WinnerCards extends Message
{
	private static final String MESSAGE_NAME = "WinnerCards";

	// data members
	private List winningCards;

	private byte seatNo;

	public WinnerCards()
	{

	}

	public WinnerCards(int msgNumber, List winningCards, byte seatNo)
	{
		super(msgNumber);
		this.winningCards = winningCards;
		this.seatNo = seatNo;
	}

	public WinnerCards(List winningCards, byte seatNo)
	{
		this.winningCards = winningCards;
		this.seatNo = seatNo;
	}

	public List getWinningCards()
	{
		return winningCards;
	}

	public void setWinningCards(List winningCards)
	{
		this.winningCards = winningCards;
	}

	public byte getSeatNo()
	{
		return seatNo;
	}

	public void setSeatNo(byte seatNo)
	{
		this.seatNo = seatNo;
	}

	/**
	 * @return string equivalent of Object WinnerCards.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		// The list prints through its own toString, or as null when unset.
		buffer.append("|wC-").append(winningCards);
		// seatNo widens from byte to int for appending, so seat 3 prints as |sN-3.
		buffer.append("|sN-").append(seatNo);
		return buffer.toString();
	}

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

}
