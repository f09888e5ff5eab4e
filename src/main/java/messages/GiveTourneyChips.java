/*
 * Carries a tourney chip count and a trnyStartedAt value, both longs, as a message; they are set
 * by constructor or setter, read back unchanged, and printed by toString after the name and
 * message number.
 */
package messages;

import common.Message;

public class GiveTourneyChips extends Message
{
	private final static String MESSAGE_NAME = "GiveTourneyChips";

	/**
	 * Both fields are long and unchecked, so zero or negative values pass through as given.
	 */
	private long tourneyChips;
	private long trnyStartedAt;

	public GiveTourneyChips()
	{
	}

	/** constructor with arguments */
	public GiveTourneyChips(int msgNumber, long tourneyChips, long trnyStartedAt)
	{
		super(msgNumber);
		this.tourneyChips = tourneyChips;
		this.trnyStartedAt = trnyStartedAt;
	}

	/**
	 * Leaves the message number to Message's no-argument constructor.
	 */
	public GiveTourneyChips(long tourneyChips, long trnyStartedAt)
	{
		this.tourneyChips = tourneyChips;
		this.trnyStartedAt = trnyStartedAt;
	}

	public long getTourneyChips()
	{
		return (this.tourneyChips);
	}

	public void setTourneyChips(long tourneyChips)
	{
		this.tourneyChips = tourneyChips;
	}

	public long getTrnyStartedAt()
	{
		return (this.trnyStartedAt);
	}

	public void setTrnyStartedAt(long trnyStartedAt)
	{
		this.trnyStartedAt = trnyStartedAt;
	}

	/** @return string containing all attribute values of GiveTourneyChips */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tC-").append(tourneyChips);
		buffer.append("|tSA-").append(trnyStartedAt);
		return buffer.toString();
	}

	/** @return string of message name */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
