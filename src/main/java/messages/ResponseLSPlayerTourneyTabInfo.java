package messages;

import common.Message;

/**
 * Bean of a message.
 * 
 * 
 */
public class ResponseLSPlayerTourneyTabInfo extends Message
{
    /**
     * The name returned by _getMessageName and printed first by toString. Both read this one
     * constant, so changing it changes the logged name and the reported name together.
     */
    private static final String MESSAGE_NAME = "ResponseLSPlayerTourneyTabInfo";
    /**
     * None of the eight payload fields is range-checked. After the empty constructor the numbers
     * are all 0, so an unset field cannot be told apart from a real zero.
     */
    private long chipsInPlay;
    private long largestStackSize;
    private long smallestStackSize;
    private long averageStackSize;
    /**
     * This is an int while the chip and stack figures are long, so it holds at most
     * Integer.MAX_VALUE.
     */
    private int numberOfPlayerRemaining;
    private long nextBreakInSecs;
    private int playerCurrentPosition;
    private int tableId;

    /**
     * This constructor creates an empty bean.
     */
    public ResponseLSPlayerTourneyTabInfo()
    {
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param msgNumber
     *            the int argument.
     * @param chipsInPlay
     *            the long argument.
     * @param largestStackSize
     *            the long argument.
     * @param smallestStackSize
     *            the long argument.
     * @param averageStackSize
     *            the long argument.
     * @param numberOfPlayerRemaining
     *            the int argument.
     * @param nextBreakInSecs
     *            the long argument.
     * @param playerCurrentPosition
     *            the int argument.
     * @param tableId
     *            the int argument.
     */
    public ResponseLSPlayerTourneyTabInfo(final int msgNumber, final long chipsInPlay,
            final long largestStackSize, final long smallestStackSize, final long averageStackSize,
            final int numberOfPlayerRemaining, final long nextBreakInSecs,
            final int playerCurrentPosition, final int tableId)
    {
        // Hands msgNumber to Message. The constructor without msgNumber has no such call, so there
        // the number is left to Message's no-argument constructor.
        super(msgNumber);
        this.chipsInPlay = chipsInPlay;
        this.largestStackSize = largestStackSize;
        this.smallestStackSize = smallestStackSize;
        this.averageStackSize = averageStackSize;
        this.numberOfPlayerRemaining = numberOfPlayerRemaining;
        this.nextBreakInSecs = nextBreakInSecs;
        this.playerCurrentPosition = playerCurrentPosition;
        this.tableId = tableId;
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param chipsInPlay
     *            the long argument.
     * @param largestStackSize
     *            the long argument.
     * @param smallestStackSize
     *            the long argument.
     * @param averageStackSize
     *            the long argument.
     * @param numberOfPlayerRemaining
     *            the int argument.
     * @param nextBreakInSecs
     *            the long argument.
     * @param playerCurrentPosition
     *            the int argument.
     * @param tableId
     *            the int argument.
     */
    public ResponseLSPlayerTourneyTabInfo(final long chipsInPlay, final long largestStackSize,
            final long smallestStackSize, final long averageStackSize,
            final int numberOfPlayerRemaining, final long nextBreakInSecs,
            final int playerCurrentPosition, final int tableId)
    {
        // There is no super(msgNumber) here, so Java runs Message's no-argument constructor and
        // this constructor never sets msgNumber.
        this.chipsInPlay = chipsInPlay;
        this.largestStackSize = largestStackSize;
        this.smallestStackSize = smallestStackSize;
        this.averageStackSize = averageStackSize;
        this.numberOfPlayerRemaining = numberOfPlayerRemaining;
        this.nextBreakInSecs = nextBreakInSecs;
        this.playerCurrentPosition = playerCurrentPosition;
        this.tableId = tableId;
    }

    /**
     * This method returns the chipsInPlay.
     * 
     * @return long
     */
    public long getChipsInPlay()
    {
        return chipsInPlay;
    }

    /**
     * This method sets the chipsInPlay.
     * 
     * @param chipsInPlay
     *            the long argument.
     */
    public void setChipsInPlay(final long chipsInPlay)
    {
        // Any value is accepted, including a negative one. Nothing ties chipsInPlay to the stack
        // sizes or the player count.
        this.chipsInPlay = chipsInPlay;
    }

    /**
     * This method returns the largestStackSize.
     * 
     * @return long
     */
    public long getLargestStackSize()
    {
        return largestStackSize;
    }

    /**
     * This method sets the largestStackSize.
     * 
     * @param largestStackSize
     *            the long argument.
     */
    public void setLargestStackSize(final long largestStackSize)
    {
        this.largestStackSize = largestStackSize;
    }

    /**
     * This method returns the smallestStackSize.
     * 
     * @return long
     */
    public long getSmallestStackSize()
    {
        return smallestStackSize;
    }

    /**
     * This method sets the smallestStackSize.
     * 
     * @param smallestStackSize
     *            the long argument.
     */
    public void setSmallestStackSize(final long smallestStackSize)
    {
        this.smallestStackSize = smallestStackSize;
    }

    /**
     * This method returns the averageStackSize.
     * 
     * @return long
     */
    public long getAverageStackSize()
    {
        // The average is stored as given, not computed from chipsInPlay and
        // numberOfPlayerRemaining. Keeping the figures consistent is up to whoever fills the bean.
        return averageStackSize;
    }

    /**
     * This method sets the averageStackSize.
     * 
     * @param averageStackSize
     *            the long argument.
     */
    public void setAverageStackSize(final long averageStackSize)
    {
        this.averageStackSize = averageStackSize;
    }

    /**
     * This method returns the numberOfPlayerRemaining.
     * 
     * @return int
     */
    public int getNumberOfPlayerRemaining()
    {
        return numberOfPlayerRemaining;
    }

    /**
     * This method sets the numberOfPlayerRemaining.
     * 
     * @param numberOfPlayerRemaining
     *            the int argument.
     */
    public void setNumberOfPlayerRemaining(final int numberOfPlayerRemaining)
    {
        this.numberOfPlayerRemaining = numberOfPlayerRemaining;
    }

    /**
     * This method returns the nextBreakInSecs.
     * 
     * @return long
     */
    public long getNextBreakInSecs()
    {
        return nextBreakInSecs;
    }

    /**
     * This method sets the nextBreakInSecs.
     * 
     * @param nextBreakInSecs
     *            the long argument.
     */
    public void setNextBreakInSecs(final long nextBreakInSecs)
    {
        this.nextBreakInSecs = nextBreakInSecs;
    }

    /**
     * This method returns the playerCurrentPosition.
     * 
     * @return int
     */
    public int getPlayerCurrentPosition()
    {
        return playerCurrentPosition;
    }

    /**
     * This method sets the playerCurrentPosition.
     * 
     * @param playerCurrentPosition
     *            the int argument.
     */
    public void setPlayerCurrentPosition(final int playerCurrentPosition)
    {
        this.playerCurrentPosition = playerCurrentPosition;
    }

    /**
     * This method returns the tableId.
     * 
     * @return int
     */
    public int getTableId()
    {
        return tableId;
    }

    /**
     * This method sets the tableId.
     * 
     * @param tableId
     *            the int argument.
     */
    public void setTableId(final int tableId)
    {
        this.tableId = tableId;
    }

    /**
     * This method overrides toString method to dump the required data.
     * 
     * @return a string.
     */
    public String toString()
    {
        // Writes pipe-separated tag-value pairs in a fixed field order. For example, msgNumber 3,
        // chipsInPlay 1500 and tableId 42 give
        // "|MN-ResponseLSPlayerTourneyTabInfo|mN-3|cIP-1500|...|tI-42".
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|cIP-").append(chipsInPlay);
        buffer.append("|lSS-").append(largestStackSize);
        buffer.append("|sSS-").append(smallestStackSize);
        buffer.append("|aSS-").append(averageStackSize);
        buffer.append("|nOPR-").append(numberOfPlayerRemaining);
        buffer.append("|nBIS-").append(nextBreakInSecs);
        buffer.append("|pCP-").append(playerCurrentPosition);
        buffer.append("|tI-").append(tableId);

        return buffer.toString();
    }

    /**
     * This method returns the message name.
     * 
     * @return the string.
     */
    public final String _getMessageName()
    {
        // Because this is final, a subclass cannot report a different name than the one toString
        // prints.
        return MESSAGE_NAME;
    }
}
