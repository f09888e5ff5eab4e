/*
 * Server reply that the validation code could not be sent. It has no payload beyond the inherited
 * message number.
 */
package messages;

import common.Message;

/**
 * Server reply that the validation code could not be sent.
 */
public class ResponseValidationCodeSendFailed extends Message
{
    private static final String MESSAGE_NAME = "ResponseValidationCodeSendFailed";

    public ResponseValidationCodeSendFailed()
    {
    }

    /**
     * The only way to set a message number here. The no-argument constructor leaves it to Message.
     */
    public ResponseValidationCodeSendFailed(int messageNumber)
    {
        super(messageNumber);
    }

    public String toString()
    {
        StringBuffer buff = new StringBuffer();

        buff.append("|MN-").append(MESSAGE_NAME);
        // Example: message number 9 prints |MN-ResponseValidationCodeSendFailed|mN-9.
        buff.append("|mN-").append(msgNumber);

        return buff.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
