/*
 * Bundles six registration values into one request: request id, card id, a byte buy-in type,
 * buy-in value, template id and conversation id. Both full constructors assign them in the same
 * order, and toString prints them in that order after the name and number. Only the seven-argument
 * constructor forwards a message number.
 */
package messages;

import common.Message;

public class RequestSNGQuickRegister extends Message {

    private static final String MESSAGE_NAME = "RequestSNGQuickRegister";

    private int requestId;
    private int cardId;
    /**
     * A signed byte, so any type code above 127 must be cast and then prints as a negative number.
     */
    private byte selectedBuyInType;
    private int buyInValue;
    private int sngTemplateId;
    /**
     * A long, unlike the int ids beside it.
     */
    private long conversationId;



    public RequestSNGQuickRegister() {
    }

    /**
     * The parameter order differs from RequestSNGGroupRegister: card id and buy-in type come
     * between request id and buy-in value, and template id comes after buy-in value. Positional
     * calls copied from that class would therefore assign values to the wrong fields.
     */
    public RequestSNGQuickRegister(int messageNumber, int requestId, int cardId, byte selectedBuyInType, int buyInValue, int sngTemplateId, long conversationId) {
        super(messageNumber);
        this.requestId = requestId;
        this.cardId = cardId;
        this.selectedBuyInType = selectedBuyInType;
        this.buyInValue = buyInValue;
        this.sngTemplateId = sngTemplateId;
        this.conversationId = conversationId;
    }

    /**
     * Makes the same assignments as the form above but leaves msgNumber at the Message default.
     */
    public RequestSNGQuickRegister(int requestId, int cardId, byte selectedBuyInType, int buyInValue, int sngTemplateId, long conversationId) {
        this.requestId = requestId;
        this.cardId = cardId;
        this.selectedBuyInType = selectedBuyInType;
        this.buyInValue = buyInValue;
        this.sngTemplateId = sngTemplateId;
        this.conversationId = conversationId;
    }



    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }


    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }


    public byte getSelectedBuyInType() {
        return selectedBuyInType;
    }

    public void setSelectedBuyInType(byte selectedBuyInType) {
        this.selectedBuyInType = selectedBuyInType;
    }


    public int getBuyInValue() {
        return buyInValue;
    }

    public void setBuyInValue(int buyInValue) {
        this.buyInValue = buyInValue;
    }


    public int getSngTemplateId() {
        return sngTemplateId;
    }

    public void setSngTemplateId(int sngTemplateId) {
        this.sngTemplateId = sngTemplateId;
    }


    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }




    /**
     * For example, number 9, request 1, card 2, type 3, buy-in 100, template 5 and conversation 6
     * print as |MN-RequestSNGQuickRegister|mN-9|rI-1|cI-2|sBIT-3|bIV-100|sTI-5|cI-6.
     */
    public String toString(){
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        msg.append("|rI-").append(requestId);
        msg.append("|cI-").append(cardId);
        msg.append("|sBIT-").append(selectedBuyInType);
        msg.append("|bIV-").append(buyInValue);
        msg.append("|sTI-").append(sngTemplateId);
        msg.append("|cI-").append(conversationId);
        return msg.toString();
    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
