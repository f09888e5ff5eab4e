package messages;

import common.Message;

/**
 * Bean of a message.
 * 
 * 
 */
public class ResponseMTCTTableInfoForParticipant extends Message
{
    /**
     * The name returned by _getMessageName and printed first by toString.
     */
    private static final String MESSAGE_NAME = "ResponseMTCTTableInfoForParticipant";
    /**
     * The four int fields are independent and unchecked. Each is 0 after the empty constructor, so
     * an unset id cannot be told apart from 0.
     */
    private int mtctId;
    private int tableSeqNumber;
    private int tableId;
    private int serverPeerId;

    /**
     * This constructor creates an empty bean.
     */
    public ResponseMTCTTableInfoForParticipant()
    {
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param msgNumber
     *            the int argument.
     * @param mtctId
     *            the int argument.
     * @param tableSeqNumber
     *            the int argument.
     * @param tableId
     *            the int argument.
     * @param serverPeerId
     *            the int argument.
     */
    public ResponseMTCTTableInfoForParticipant(final int msgNumber, final int mtctId,
            final int tableSeqNumber, final int tableId, final int serverPeerId)
    {
        // Hands msgNumber to Message. The four-argument constructor does not.
        super(msgNumber);
        this.mtctId = mtctId;
        this.tableSeqNumber = tableSeqNumber;
        this.tableId = tableId;
        this.serverPeerId = serverPeerId;
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param mtctId
     *            the int argument.
     * @param tableSeqNumber
     *            the int argument.
     * @param tableId
     *            the int argument.
     * @param serverPeerId
     *            the int argument.
     */
    public ResponseMTCTTableInfoForParticipant(final int mtctId, final int tableSeqNumber,
            final int tableId, final int serverPeerId)
    {
        // There is no super(msgNumber) here, so msgNumber is left to Message's no-argument
        // constructor.
        this.mtctId = mtctId;
        this.tableSeqNumber = tableSeqNumber;
        this.tableId = tableId;
        this.serverPeerId = serverPeerId;
    }

    /**
     * This method returns the mtctId.
     * 
     * @return int
     */
    public int getMtctId()
    {
        return mtctId;
    }

    /**
     * This method sets the mtctId.
     * 
     * @param mtctId
     *            the int argument.
     */
    public void setMtctId(final int mtctId)
    {
        this.mtctId = mtctId;
    }

    /**
     * This method returns the tableSeqNumber.
     * 
     * @return int
     */
    public int getTableSeqNumber()
    {
        return tableSeqNumber;
    }

    /**
     * This method sets the tableSeqNumber.
     * 
     * @param tableSeqNumber
     *            the int argument.
     */
    public void setTableSeqNumber(final int tableSeqNumber)
    {
        this.tableSeqNumber = tableSeqNumber;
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
     * This method returns the serverPeerId.
     * 
     * @return int
     */
    public int getServerPeerId()
    {
        return serverPeerId;
    }

    /**
     * This method sets the serverPeerId.
     * 
     * @param serverPeerId
     *            the int argument.
     */
    public void setServerPeerId(final int serverPeerId)
    {
        this.serverPeerId = serverPeerId;
    }

    /**
     * This method overrides toString method to dump the required data.
     * 
     * @return a string.
     */
    public String toString()
    {
        // For example, mtctId 10, tableSeqNumber 2, tableId 300 and serverPeerId 4 give
        // "...|mI-10|tSN-2|tI-300|sPI-4".
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|mI-").append(mtctId);
        buffer.append("|tSN-").append(tableSeqNumber);
        buffer.append("|tI-").append(tableId);
        buffer.append("|sPI-").append(serverPeerId);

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
