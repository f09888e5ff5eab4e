/*
 * Packs a response for an MTCT into a Message: a list of tracker ids, a response id, a StringEx
 * message, the MTCT id, a conversation id, a rematch-registration flag, a participant number and a
 * free-roll-returned flag. The fields pass through plain getters and setters without checks.
 * toString joins them into one pipe-delimited line for logging.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class MTCTResponse extends Message {
    
    private final static String MESSAGE_NAME = "MTCTResponse";
    
    /**
     * This is a raw List, so the compiler checks nothing about the element type. Callers must
     * agree on what the ids are.
     */
    private List trackerIdList;
    private int responseId;
    private StringEx message;
    private int mtctID;
    private long conversationId;
    private boolean isRematchRegRes;
    private int participantNo;
    private boolean freeRollReturned;
    
    public MTCTResponse() {    }
    
    public MTCTResponse(
        int msgNumber,
        List trackerIdList,
        int responseId,
        StringEx message,
        int mtctID,
        long conversationId,
        boolean isRematchRegRes,
        int participantNo,
        boolean freeRollReturned)  {
    
        super(msgNumber);
        this.trackerIdList = trackerIdList;
        this.responseId = responseId;
        this.message = message;
        this.mtctID = mtctID;
        this.conversationId = conversationId;
        this.isRematchRegRes = isRematchRegRes;
        this.participantNo = participantNo;
        this.freeRollReturned = freeRollReturned;
}

    /**
     * Skips super(msgNumber), leaving the message number to Message's default constructor.
     */
    public MTCTResponse(
        List trackerIdList,
        int responseId,
        StringEx message,
        int mtctID,
        long conversationId,
        boolean isRematchRegRes,
        int participantNo,
        boolean freeRollReturned)  {
    
        this.trackerIdList = trackerIdList;
        this.responseId = responseId;
        this.message = message;
        this.mtctID = mtctID;
        this.conversationId = conversationId;
        this.isRematchRegRes = isRematchRegRes;
        this.participantNo = participantNo;
        this.freeRollReturned = freeRollReturned;
}

    public List getTrackerIdList()  { return trackerIdList; }
    /**
     * Keeps the caller's own list rather than a copy, so later changes to that list show up here
     * and in toString.
     */
    public void setTrackerIdList(List trackerIdList)  { this.trackerIdList = trackerIdList; }

    public int getResponseId()  { return responseId; }
    public void setResponseId(int responseId)  { this.responseId = responseId; }

    public StringEx getMessage()  { return message; }
    public void setMessage(StringEx message)  { this.message = message; }

    public int getMtctID()  { return mtctID; }
    public void setMtctID(int mtctID)  { this.mtctID = mtctID; }

    public long getConversationId()  { return conversationId; }
    public void setConversationId(long conversationId)  { this.conversationId = conversationId; }

    public boolean getIsRematchRegRes()  { return isRematchRegRes; }
    public void setIsRematchRegRes(boolean isRematchRegRes)  { this.isRematchRegRes = isRematchRegRes; }

    public int getParticipantNo()  { return participantNo; }
    public void setParticipantNo(int participantNo)  { this.participantNo = participantNo; }

    public boolean getFreeRollReturned()  { return freeRollReturned; }
    public void setFreeRollReturned(boolean freeRollReturned)  { this.freeRollReturned = freeRollReturned; }

    /**
     * Object fields go through String.valueOf, so a null list or message prints "null". An
     * ArrayList holding 3 and 7 prints as "|tIL-[3, 7]", placed right after "|mN-" and the message
     * number.
     */
    public String toString() {

        StringBuffer tmpSb = new StringBuffer();
        tmpSb.append("|MN-").append(MESSAGE_NAME);
        tmpSb.append("|mN-").append(msgNumber);
        tmpSb.append("|tIL-").append(trackerIdList);
        tmpSb.append("|rI-").append(responseId);
        // Appends whatever StringEx's own toString returns.
        tmpSb.append("|m-").append(message);
        tmpSb.append("|mID-").append(mtctID);
        tmpSb.append("|cI-").append(conversationId);
        tmpSb.append("|iRRR-").append(isRematchRegRes);
        tmpSb.append("|pN-").append(participantNo);
        tmpSb.append("|fRR-").append(freeRollReturned);

        return tmpSb.toString();
    }

    public final String _getMessageName() { return MESSAGE_NAME; }
}
