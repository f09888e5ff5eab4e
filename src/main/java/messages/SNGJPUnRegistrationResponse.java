/*
 * Answers an SNGJP unregistration with a numeric responseCode and a StringEx message, alongside
 * the same jackpot, instance, participant and conversation ids that the request class carries. It
 * is built through either constructor or the setters and rendered by toString as pipe-delimited
 * tags. It has no isPrivileged method of its own, unlike the request.
 */
package messages;

import common.Message;
import common.StringEx;

public class SNGJPUnRegistrationResponse extends Message
{
    private static final String MESSAGE_NAME = "SNGJPUnRegistrationResponse";

    private int sngJackpotID;
    /**
     * Stored and printed as given; this class attaches no meaning to particular values and does
     * not check that it agrees with responseMessage.
     */
    private int responseCode;
    private int sngJPInstanceID;
    private int participantNo;
    /**
     * Held by reference and may be null; toString appends it through its own toString, or as
     * "null" when it is absent.
     */
    private StringEx responseMessage;
    private long conversationId;

    public SNGJPUnRegistrationResponse() {}

    /**
     * Forwards msgNumber to Message, then assigns the six values to their fields in declaration
     * order.
     */
    public SNGJPUnRegistrationResponse
    (
        int msgNumber,
        int sngJackpotID,
        int responseCode,
        int sngJPInstanceID,
        int participantNo,
        StringEx responseMessage,
        long conversationId
    )
    {
        super(msgNumber);
        this.sngJackpotID = sngJackpotID;
        this.responseCode = responseCode;
        this.sngJPInstanceID = sngJPInstanceID;
        this.participantNo = participantNo;
        this.responseMessage = responseMessage;
        this.conversationId = conversationId;
    }

    /**
     * Without msgNumber, the implicit call to Message's no-argument constructor decides the
     * inherited number.
     */
    public SNGJPUnRegistrationResponse
    (
        int sngJackpotID,
        int responseCode,
        int sngJPInstanceID,
        int participantNo,
        StringEx responseMessage,
        long conversationId
    )
    {
        this.sngJackpotID = sngJackpotID;
        this.responseCode = responseCode;
        this.sngJPInstanceID = sngJPInstanceID;
        this.participantNo = participantNo;
        this.responseMessage = responseMessage;
        this.conversationId = conversationId;
    }

    public int getSngJackpotID() { return sngJackpotID; }

    public void setSngJackpotID(int sngJackpotID) { this.sngJackpotID = sngJackpotID; }

    public int getResponseCode() { return responseCode; }

    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }

    public int getSngJPInstanceID() { return sngJPInstanceID; }

    public void setSngJPInstanceID(int sngJPInstanceID) { this.sngJPInstanceID = sngJPInstanceID; }

    public int getParticipantNo() { return participantNo; }

    public void setParticipantNo(int participantNo) { this.participantNo = participantNo; }

    public StringEx getResponseMessage() { return responseMessage; }

    public void setResponseMessage(StringEx responseMessage) { this.responseMessage = responseMessage; }

    public long getConversationId() { return conversationId; }

    public void setConversationId(long conversationId) { this.conversationId = conversationId; }

    /**
     * Tags follow field order, so a responseCode of 0 followed by an instance id of 12 prints as
     * "|rC-0|sJPIID-12".
     */
    public String toString() 
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sJID-").append(sngJackpotID);
        buffer.append("|rC-").append(responseCode);
        buffer.append("|sJPIID-").append(sngJPInstanceID);
        buffer.append("|pN-").append(participantNo);
        buffer.append("|rM-").append(responseMessage);
        buffer.append("|cI-").append(conversationId);
        return buffer.toString();
    }

    /**
     * Final, so subclasses cannot change the name written at the start of toString.
     */
    public final String _getMessageName() { return MESSAGE_NAME; }
}
