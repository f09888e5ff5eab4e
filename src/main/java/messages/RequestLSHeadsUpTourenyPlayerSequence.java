/*
 * Request carrying two ints, mtctId and a tournament category, each with a getter and setter. The
 * two field constructors differ only in whether a message number is passed to the superclass.
 * toString adds the ints under the "|mI-" and "|tC-" tags.
 */
package messages;

import common.Message;

public class RequestLSHeadsUpTourenyPlayerSequence extends Message
{
	private static final String MESSAGE_NAME = "RequestLSHeadsUpTourenyPlayerSequence";

	private int mtctId;

	private int tournamentCategory;

	public RequestLSHeadsUpTourenyPlayerSequence ()
	{
	}

	public RequestLSHeadsUpTourenyPlayerSequence (int msgNumber, int mtctId, int tournamentCategory)
	{
		super (msgNumber);
		this.mtctId = mtctId;
		this.tournamentCategory = tournamentCategory;
	}

	/**
	 * Leaves msgNumber to the implicit superclass no-argument constructor.
	 */
	public RequestLSHeadsUpTourenyPlayerSequence (int mtctId, int tournamentCategory)
	{
		this.mtctId = mtctId;
		this.tournamentCategory = tournamentCategory;
	}

	public int getMtctId ()
	{
		return this.mtctId;
	}

	public void setMtctId (int mtctId)
	{
		this.mtctId = mtctId;
	}

	public int getTournamentCategory ()
	{
		return this.tournamentCategory;
	}

	public void setTournamentCategory (int tournamentCategory)
	{
		this.tournamentCategory = tournamentCategory;
	}

	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		// With mtctId 7 and category 2 the tail reads "|mI-7|tC-2".
		stringBuffer.append("|mI-").append(mtctId);
		stringBuffer.append("|tC-").append(tournamentCategory);
		return stringBuffer.toString();
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
