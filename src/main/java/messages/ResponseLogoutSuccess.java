package messages;

import common.Message;

/**
 * Bean of a message.
 * 
 * 
 */
public class ResponseLogoutSuccess extends Message
{
    /**
     * The name returned by _getMessageName and printed first by toString.
     */
    private static final String MESSAGE_NAME = "ResponseLogoutSuccess";

    /**
     * This constructor creates an empty bean.
     */
    public ResponseLogoutSuccess()
    {
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param msgNumber
     *            the int argument.
     */
    public ResponseLogoutSuccess(final int msgNumber)
    {
        // msgNumber is the only payload this message carries.
        super(msgNumber);
    }

    /**
     * This method overrides toString method to dump the required data.
     * 
     * @return a string.
     */
    public String toString()
    {
        // For example, msgNumber 7 gives "|MN-ResponseLogoutSuccess|mN-7".
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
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
