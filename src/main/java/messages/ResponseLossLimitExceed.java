package messages;

import common.Message;
import common.StringEx;

/**
 * Bean of a message.
 * 
 * 
 */
public class ResponseLossLimitExceed extends Message
{
    /**
     * The name returned by _getMessageName and printed first by toString.
     */
    private static final String MESSAGE_NAME = "ResponseLossLimitExceed";
    /**
     * Held by reference and printed through its own toString. A null message prints as "null".
     */
    private StringEx message;
    /**
     * This is 0 after the empty constructor, and no check rejects 0 or negative values.
     */
    private long entryId;

    /**
     * This constructor creates an empty bean.
     */
    public ResponseLossLimitExceed()
    {
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param msgNumber
     *            the int argument.
     * @param message
     *            the StringEx argument.
     * @param entryId
     *            the long argument.
     */
    public ResponseLossLimitExceed(final int msgNumber, final StringEx message, final long entryId)
    {
        // Hands msgNumber to Message. The two-argument constructor does not.
        super(msgNumber);
        this.message = message;
        this.entryId = entryId;
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param message
     *            the StringEx argument.
     * @param entryId
     *            the long argument.
     */
    public ResponseLossLimitExceed(final StringEx message, final long entryId)
    {
        // There is no super(msgNumber) here, so msgNumber is left to Message's no-argument
        // constructor.
        this.message = message;
        this.entryId = entryId;
    }

    /**
     * This method returns the message.
     * 
     * @return StringEx
     */
    public StringEx getMessage()
    {
        return message;
    }

    /**
     * This method sets the message.
     * 
     * @param message
     *            the StringEx argument.
     */
    public void setMessage(final StringEx message)
    {
        this.message = message;
    }

    /**
     * This method returns the entryId.
     * 
     * @return long
     */
    public long getEntryId()
    {
        return entryId;
    }

    /**
     * This method sets the entryId.
     * 
     * @param entryId
     *            the long argument.
     */
    public void setEntryId(final long entryId)
    {
        this.entryId = entryId;
    }

    /**
     * This method overrides toString method to dump the required data.
     * 
     * @return a string.
     */
    public String toString()
    {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|m-").append(message);
        buffer.append("|eI-").append(entryId);

        return buffer.toString();
    }

    /**
     * This method returns the message name.
     * 
     * @return the string.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
