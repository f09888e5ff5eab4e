package messages;

import common.Message;

/**
 * Holds a chat body and a message type as independent fields. Nothing here enforces the documented
 * rule that the body is blank for other types.
 */
public class PokerChatRequest extends Message {

    private static final String MESSAGE_NAME = "PokerChatRequest";
    /**
     * The chat message body. Will be blank if MsgType is not Chat Message. 
     */
    private String messageBody;
    /**
     * The type of chat message. Currently only Chat Mesage type is supported 
     */
    private byte msgType;
    

    /**
     * Default Constructor. 
     */
    public PokerChatRequest() {
        super();
    }

    /**
     * 
     * Constructor with fields provided. 
     *  
     * @param msgNumber
     * @param messageBody The chat message body. Will be blank if MsgType is not Chat Message.  
     * @param msgType The type of chat message. Currently only Chat Mesage type is supported  
     */
    public PokerChatRequest(final int msgNumber,
                                         final String messageBody,
                                         final byte msgType) {
        super(msgNumber);
        this.messageBody = messageBody;
        // msgType is a signed byte from -128 to 127. A larger value cast in turns negative; (byte)
        // 200 is -56.
        this.msgType = msgType;
    }

    /**
     * 
     * Constructor with fields provided. 
     * 
     * @param messageBody The chat message body. Will be blank if MsgType is not Chat Message.  
     * @param msgType The type of chat message. Currently only Chat Mesage type is supported  
     */
    public PokerChatRequest(final String messageBody,
                                         final byte msgType) {
        // Implicitly calls Message's no-argument constructor, so msgNumber is not set from an
        // argument here.
        this.messageBody = messageBody;
        this.msgType = msgType;
    }

    
    /**
     * Gets The chat message body. Will be blank if MsgType is not Chat Message. 
     *  
     * @return the MessageBody String 
     */
    public String getMessageBody() {
        return messageBody;
    }

    /**
     * Sets The chat message body. Will be blank if MsgType is not Chat Message. 
     *  
     * @param messageBody the MessageBody to set 
     */
    public void setMessageBody(final String messageBody) {
        this.messageBody = messageBody;
    }
    
    /**
     * Gets The type of chat message. Currently only Chat Mesage type is supported 
     *  
     * @return the MsgType byte 
     */
    public byte getMsgType() {
        return msgType;
    }

    /**
     * Sets The type of chat message. Currently only Chat Mesage type is supported 
     *  
     * @param msgType the MsgType to set 
     */
    public void setMsgType(final byte msgType) {
        this.msgType = msgType;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
                // A null body prints as "null", which reads differently in logs from an empty
                // body.
                buffer.append("|mB-").append(this.messageBody);
        buffer.append("|mT-").append(this.msgType);
        return buffer.toString();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
