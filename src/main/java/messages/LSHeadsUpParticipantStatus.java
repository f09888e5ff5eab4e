/*
 * Holds a participant number and a status code as a Message, with a getter and setter for each and
 * a pipe-separated toString.
 */
package messages;

import common.Message;

public class LSHeadsUpParticipantStatus extends Message {
    private static final String MESSAGE_NAME = "LSHeadsUpParticipantStatus";
    
    private int participantNo;
    /**
     * A bare int with no set of allowed values defined or checked in this class. Any int is
     * accepted and printed.
     */
    private int status;

    /** Default Constructor */
    public LSHeadsUpParticipantStatus() { }

    /** All args Constructor
     * @param msgNumber
     * @param participantNo
     * @param status
     */
    public LSHeadsUpParticipantStatus(int msgNumber, int participantNo , int status) {
        super(msgNumber);
        this.participantNo = participantNo;
        this.status = status;
    }

    /** All args Constructor without msg number
     * @param participantNo
     * @param status
     */
    public LSHeadsUpParticipantStatus(int participantNo , int status) {
        // Only the two fields are set here. msgNumber keeps whatever Message's no-argument
        // constructor assigns.
        this.participantNo = participantNo;
        this.status = status;
    }
    
    public int getParticipantNo() {
        return participantNo;
    }
    
    public void setParticipantNo(int participantNo) {
        this.participantNo = participantNo;
    }
    
    public int getStatus() {
        return status;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString(){
        // Participant 3 with status 1 and msgNumber 4 gives
        // "|MN-LSHeadsUpParticipantStatus|mN-4|pN-3|s-1". Both values print as plain decimals.
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|pN-").append(this.participantNo);
        messageBuffer.append("|s-").append(this.status);
        return messageBuffer.toString();
    }

    /**
     * Returns the constant that toString writes after "MN-". It is final, so subclasses cannot
     * change it.
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
