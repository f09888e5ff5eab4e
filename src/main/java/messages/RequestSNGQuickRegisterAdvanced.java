/*
 * Carries four int criteria: request id, game type, limit type and buy-in value. Unlike the other
 * register requests in this package it has no template id, and it prints the four values after the
 * name and number. Nothing validates them, so any int is stored.
 */
package messages;

import common.Message;

public class RequestSNGQuickRegisterAdvanced extends Message {

    private static final String MESSAGE_NAME = "RequestSNGQuickRegisterAdvanced";

    private int requestId;
    /**
     * The lower-case t is carried into getGametype and setGametype, so bean-style access sees the
     * property as gametype.
     */
    private int gametype;
    private int limitType;
    private int buyInValue;



    public RequestSNGQuickRegisterAdvanced() {
    }

    public RequestSNGQuickRegisterAdvanced(int messageNumber, int requestId, int gametype, int limitType, int buyInValue) {
        super(messageNumber);
        this.requestId = requestId;
        this.gametype = gametype;
        this.limitType = limitType;
        this.buyInValue = buyInValue;
    }

    /**
     * Passes no message number to Message.
     */
    public RequestSNGQuickRegisterAdvanced(int requestId, int gametype, int limitType, int buyInValue) {
        this.requestId = requestId;
        this.gametype = gametype;
        this.limitType = limitType;
        this.buyInValue = buyInValue;
    }



    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }


    public int getGametype() {
        return gametype;
    }

    public void setGametype(int gametype) {
        this.gametype = gametype;
    }


    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }


    public int getBuyInValue() {
        return buyInValue;
    }

    public void setBuyInValue(int buyInValue) {
        this.buyInValue = buyInValue;
    }




    /**
     * For example, number 3, request 4, game 1, limit 2 and buy-in 50 print as
     * |MN-RequestSNGQuickRegisterAdvanced|mN-3|rI-4|g-1|lT-2|bIV-50.
     */
    public String toString(){
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        msg.append("|rI-").append(requestId);
        msg.append("|g-").append(gametype);
        msg.append("|lT-").append(limitType);
        msg.append("|bIV-").append(buyInValue);
        return msg.toString();
    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
