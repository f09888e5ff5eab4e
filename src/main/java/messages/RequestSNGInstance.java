/*
 * Packs a request id, a template id and two byte codes into one request. The bytes are carried
 * alongside the ints unchanged, and toString lists all four after the name and number.
 */
package messages;

import common.Message;

public class RequestSNGInstance extends Message {

    private static final String MESSAGE_NAME = "RequestSNGInstance";

    private int requestId;
    private int sngTemplateId;
    /**
     * A signed byte, so codes span only -128 to 127, and an int such as 200 cast in wraps to -56.
     */
    private byte sourceType;
    private byte tourneyCategory;



    public RequestSNGInstance() {
    }

    public RequestSNGInstance(int messageNumber, int requestId, int sngTemplateId, byte sourceType, byte tourneyCategory) {
        super(messageNumber);
        this.requestId = requestId;
        this.sngTemplateId = sngTemplateId;
        this.sourceType = sourceType;
        this.tourneyCategory = tourneyCategory;
    }

    /**
     * Omits the message number, which stays as the Message no-argument constructor leaves it.
     */
    public RequestSNGInstance(int requestId, int sngTemplateId, byte sourceType, byte tourneyCategory) {
        this.requestId = requestId;
        this.sngTemplateId = sngTemplateId;
        this.sourceType = sourceType;
        this.tourneyCategory = tourneyCategory;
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


    public byte getSourceType() {
        return sourceType;
    }

    public void setSourceType(byte sourceType) {
        this.sourceType = sourceType;
    }


    public byte getTourneyCategory() {
        return tourneyCategory;
    }

    public void setTourneyCategory(byte tourneyCategory) {
        this.tourneyCategory = tourneyCategory;
    }




    /**
     * Both byte fields print as signed decimals, so a sourceType of (byte)0x81 appears as
     * |sT--127, which is the tag's dash followed by a minus sign.
     */
    public String toString(){
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        msg.append("|rI-").append(requestId);
        msg.append("|sTI-").append(sngTemplateId);
        msg.append("|sT-").append(sourceType);
        msg.append("|tC-").append(tourneyCategory);
        return msg.toString();
    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
