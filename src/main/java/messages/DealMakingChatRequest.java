/*
 * Message holding a chat text and a byte type code, with getters and setters for both. toString
 * writes body then type after the name and number, and _getMessageName returns the name constant.
 */
package messages;

import common.Message;

public class DealMakingChatRequest extends Message {

    private static final String MESSAGE_NAME = "DealMakingChatRequest";

    /**
     * Stored as given; nothing here limits its length or rejects null.
     */
    private String messageBody;
    private byte msgType;

    public DealMakingChatRequest() {
    }

    public DealMakingChatRequest(int messageNumber, String messageBody, byte msgType) {
        super(messageNumber);
        this.messageBody = messageBody;
        this.msgType = msgType;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public DealMakingChatRequest(String messageBody, byte msgType) {
        this.messageBody = messageBody;
        this.msgType = msgType;
    }

    /**
     * @return Returns the messageBody.
     */
    public String getMessageBody() {
        return messageBody;
    }

    /**
     * @param messageBody
     *            The messageBody to set.
     */
    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    /**
     * @return Returns the msgType.
     */
    public byte getMsgType() {
        return msgType;
    }

    /**
     * @param msgType
     *            The msgType to set.
     */
    public void setMsgType(byte msgType) {
        this.msgType = msgType;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // The body is written raw, so text containing | shows as extra separators in the log line.
        buffer.append("|mB-").append(messageBody);
        buffer.append("|mT-").append(msgType);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
