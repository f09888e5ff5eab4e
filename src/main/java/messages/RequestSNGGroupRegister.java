/*
 * Holds four numeric values: a request id, a template id, a buy-in value and a conversation id.
 * They are set through either constructor or the setters, and toString renders them in declaration
 * order after the name and number. Only the five-argument constructor hands a message number up to
 * Message.
 */
package messages;

import common.Message;

public class RequestSNGGroupRegister extends Message {

    private static final String MESSAGE_NAME = "RequestSNGGroupRegister";

    /**
     * Plain ints with no range check, so zero or negative values are stored and printed as given.
     */
    private int requestId;
    private int sngTemplateId;
    private int buyInValue;
    /**
     * The only long field here, so ids beyond the int range are kept without truncation.
     */
    private long conversationId;



    public RequestSNGGroupRegister() {
    }

    public RequestSNGGroupRegister(int messageNumber, int requestId, int sngTemplateId, int buyInValue, long conversationId) {
        super(messageNumber);
        this.requestId = requestId;
        this.sngTemplateId = sngTemplateId;
        this.buyInValue = buyInValue;
        this.conversationId = conversationId;
    }

    /**
     * Skips super(messageNumber), which leaves msgNumber at the superclass default.
     */
    public RequestSNGGroupRegister(int requestId, int sngTemplateId, int buyInValue, long conversationId) {
        this.requestId = requestId;
        this.sngTemplateId = sngTemplateId;
        this.buyInValue = buyInValue;
        this.conversationId = conversationId;
    }



    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }


    public int getSngTemplateId() {
        return sngTemplateId;
    }

    public void setSngTemplateId(int sngTemplateId) {
        this.sngTemplateId = sngTemplateId;
    }


    public int getBuyInValue() {
        return buyInValue;
    }

    public void setBuyInValue(int buyInValue) {
        this.buyInValue = buyInValue;
    }


    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }




    /**
     * For example, number 4, request 1, template 20, buy-in 500 and conversation 9 give
     * |MN-RequestSNGGroupRegister|mN-4|rI-1|sTI-20|bIV-500|cI-9.
     */
    public String toString(){
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        msg.append("|rI-").append(requestId);
        msg.append("|sTI-").append(sngTemplateId);
        msg.append("|bIV-").append(buyInValue);
        msg.append("|cI-").append(conversationId);
        return msg.toString();
    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
