/*
 * Pairs an observer card id and a tournament id with a watchers count as a message, mirroring
 * three fields that SNGJPInstanceCard also carries. Fields are set through one of two constructors
 * or the setters, with no validation. toString prints them in the shared pipe-delimited format
 * after the message name and msgNumber.
 */
package messages;

import common.Message;

public class SNGJPInstanceWatchers extends Message
{

    private static final String MESSAGE_NAME = "SNGJPInstanceWatchers";

    private int observerCardId;
	private int tournamentID;
	/**
	 * A plain int with no lower bound enforced; a negative count is stored and printed unchanged.
	 */
	private int watchersCount;


    public SNGJPInstanceWatchers()
    {
    }

    public SNGJPInstanceWatchers(int msgNumber, int observerCardId, int tournamentID, int watchersCount)
    {
        super(msgNumber);
        this.observerCardId = observerCardId;
        this.tournamentID = tournamentID;
        this.watchersCount = watchersCount ;
    }

    /**
     * Without a message number, the implicit super() leaves msgNumber as Message's default
     * constructor sets it.
     */
    public SNGJPInstanceWatchers(int observerCardId, int tournamentID, int watchersCount)
    {
        this.observerCardId = observerCardId;
        this.tournamentID = tournamentID;
        this.watchersCount = watchersCount ;
    }

	public int getObserverCardId()
	{
		return observerCardId;
	}

	public void setObserverCardId(int observerCardId)
	{
		this.observerCardId = observerCardId;
	}

	public int getTournamentID()
	{
		return tournamentID;
	}

	public void setTournamentID(int tournamentID)
	{
		this.tournamentID = tournamentID;
	}

	public int getWatchersCount()
	{
		return watchersCount;
	}

	public void setWatchersCount(int watchersCount)
	{
		this.watchersCount = watchersCount;
	}

	@Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|oCI-").append(observerCardId);
        buffer.append("|tID-").append(tournamentID);
        buffer.append("|wC-").append(watchersCount);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
