/*
 * Carries the ids needed to remove one participant from an SNGJP instance (jackpot id, table id,
 * instance id, participant number) plus a conversation id, with two constructors, getters, setters
 * and a pipe-delimited toString. It returns true from isPrivileged for every instance.
 */
package messages;

import common.Message;

public class SNGJPUnRegistrationRequest extends Message
{
    private static final String MESSAGE_NAME = "SNGJPUnRegistrationRequest";

    private int sngJackpotID;
    private int tableId;
    private int sngJPInstanceID;
    private int participantNo;
    /**
     * SNGJPUnRegistrationResponse declares a field with this name and type, along with
     * sngJackpotID, sngJPInstanceID and participantNo.
     */
    private long conversationId;

    public SNGJPUnRegistrationRequest() {}

    /**
     * Passes msgNumber to Message first, then stores each argument in its matching field without
     * any checks.
     */
    public SNGJPUnRegistrationRequest
    (
        int msgNumber,
        int sngJackpotID,
        int tableId,
        int sngJPInstanceID,
        int participantNo,
        long conversationId
    )
    {
        super(msgNumber);
        this.sngJackpotID = sngJackpotID;
        this.tableId = tableId;
        this.sngJPInstanceID = sngJPInstanceID;
        this.participantNo = participantNo;
        this.conversationId = conversationId;
    }

    /**
     * Omits msgNumber, so Java runs Message's no-argument constructor implicitly before these
     * assignments.
     */
    public SNGJPUnRegistrationRequest
    (
        int sngJackpotID,
        int tableId,
        int sngJPInstanceID,
        int participantNo,
        long conversationId
    )
    {
        this.sngJackpotID = sngJackpotID;
        this.tableId = tableId;
        this.sngJPInstanceID = sngJPInstanceID;
        this.participantNo = participantNo;
        this.conversationId = conversationId;
    }

    public int getSngJackpotID() { return sngJackpotID; }

    public void setSngJackpotID(int sngJackpotID) { this.sngJackpotID = sngJackpotID; }

    public int getTableId() { return tableId; }

    public void setTableId(int tableId) { this.tableId = tableId; }

    public int getSngJPInstanceID() { return sngJPInstanceID; }

    public void setSngJPInstanceID(int sngJPInstanceID) { this.sngJPInstanceID = sngJPInstanceID; }

    public int getParticipantNo() { return participantNo; }

    public void setParticipantNo(int participantNo) { this.participantNo = participantNo; }

    public long getConversationId() { return conversationId; }

    public void setConversationId(long conversationId) { this.conversationId = conversationId; }

    /**
     * Produces a line such as "|MN-SNGJPUnRegistrationRequest|mN-...|tI-7..." in field order, so a
     * table id of 7 appears as "|tI-7".
     */
    public String toString() 
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sJID-").append(sngJackpotID);
        buffer.append("|tI-").append(tableId);
        buffer.append("|sJPIID-").append(sngJPInstanceID);
        buffer.append("|pN-").append(participantNo);
        buffer.append("|cI-").append(conversationId);
        return buffer.toString();
    }

    public final String _getMessageName() { return MESSAGE_NAME; }

    /**
     * Constant true for every instance, independent of any field value.
     */
    public boolean isPrivileged() { return true; }
}
