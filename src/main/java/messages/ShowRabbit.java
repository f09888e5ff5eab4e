/*
 * Message holding an int rabbitValue and a long gameId, which are set by a constructor or a
 * setter; toString lists both after the name and number.
 */
package messages;

import common.Message;

public class ShowRabbit extends Message
{
    private static final String MESSAGE_NAME = "ShowRabbit";

    private int rabbitValue;
    /**
     * Held as a long, unlike rabbitValue, so ids above Integer.MAX_VALUE fit.
     */
    private long gameId;

    public ShowRabbit()
    {
    }

    public ShowRabbit(int msgNumber, int rabbitValue, long gameId)
    {
        super(msgNumber);
        this.rabbitValue = rabbitValue;
        this.gameId = gameId;
    }

    /**
     * Leaves the message number to the Message no-argument constructor.
     */
    public ShowRabbit(int rabbitValue, long gameId)
    {
        this.rabbitValue = rabbitValue;
        this.gameId = gameId;
    }

    public int getRabbitValue()
    {
        return rabbitValue;
    }

    public void setRabbitValue(int rabbitValue)
    {
        this.rabbitValue = rabbitValue;
    }

    public long getGameId()
    {
        return gameId;
    }

    public void setGameId(long gameId)
    {
        this.gameId = gameId;
    }

    /**
     * rabbitValue 5 and gameId 9000000000 render as |rV-5|gI-9000000000.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|rV-").append(rabbitValue);
        buffer.append("|gI-").append(gameId);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
