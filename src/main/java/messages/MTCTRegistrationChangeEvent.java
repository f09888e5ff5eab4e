/*
 * Pairs an MTCT id with a participant count in a two-field Message, with getters and setters and
 * the same pair of constructors as the other messages. toString prints both values after the name
 * and message number.
 */
package messages;

import common.Message;

public class MTCTRegistrationChangeEvent extends Message {
    
    private final static String MESSAGE_NAME = "MTCTRegistrationChangeEvent";
    
    private int mtctId;
    private int noOfParticipants;
    
    public MTCTRegistrationChangeEvent() {    }
    
    public MTCTRegistrationChangeEvent(
        int msgNumber,
        int mtctId,
        int noOfParticipants)  {
    
        super(msgNumber);
        this.mtctId = mtctId;
        this.noOfParticipants = noOfParticipants;
}

    /**
     * Without msgNumber, the message number is left to Message's no-argument constructor.
     */
    public MTCTRegistrationChangeEvent(
        int mtctId,
        int noOfParticipants)  {
    
        this.mtctId = mtctId;
        this.noOfParticipants = noOfParticipants;
}

    public int getMtctId()  { return mtctId; }
    public void setMtctId(int mtctId)  { this.mtctId = mtctId; }

    public int getNoOfParticipants()  { return noOfParticipants; }
    public void setNoOfParticipants(int noOfParticipants)  { this.noOfParticipants = noOfParticipants; }

    /**
     * With message number 5, mtctId 12 and 40 participants, the result is
     * "|MN-MTCTRegistrationChangeEvent|mN-5|mI-12|nOP-40".
     */
    public String toString() {

        StringBuffer tmpSb = new StringBuffer();
        tmpSb.append("|MN-").append(MESSAGE_NAME);
        tmpSb.append("|mN-").append(msgNumber);
        tmpSb.append("|mI-").append(mtctId);
        tmpSb.append("|nOP-").append(noOfParticipants);

        return tmpSb.toString();
    }

    public final String _getMessageName() { return MESSAGE_NAME; }
}
