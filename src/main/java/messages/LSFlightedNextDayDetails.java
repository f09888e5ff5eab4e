/*
 * Pairs a tournament id with a start time as a Message, with a getter and setter for each and a
 * pipe-separated toString. It appears nested inside LSFlightedData.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class LSFlightedNextDayDetails extends Message {
    private static final String MESSAGE_NAME = "LSFlightedNextDayDetails";
    
    private int mtctId;
    /**
     * java.sql.Timestamp is mutable, and the reference is stored as given. A caller changing its
     * Timestamp afterwards changes this message's start time too.
     */
    private Timestamp startTime;

    /** Default Constructor */
    public LSFlightedNextDayDetails() { }

    /** All args Constructor
     * @param msgNumber
     * @param mtctId
     * @param startTime
     */
    public LSFlightedNextDayDetails(int msgNumber, int mtctId , Timestamp startTime) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.startTime = startTime;
    }

    /** All args Constructor without msg number
     * @param mtctId
     * @param startTime
     */
    public LSFlightedNextDayDetails(int mtctId , Timestamp startTime) {
        // msgNumber is left to Message's implicit no-argument constructor. This is the natural
        // choice when the object is only nested inside another message.
        this.mtctId = mtctId;
        this.startTime = startTime;
    }
    
    public int getMtctId() {
        return mtctId;
    }
    
    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }
    
    public Timestamp getStartTime() {
        return startTime;
    }
    
    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString(){
        // The start time prints through Timestamp.toString in "yyyy-mm-dd hh:mm:ss.fffffffff"
        // form. A null start time prints "null".
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|mI-").append(this.mtctId);
        messageBuffer.append("|sT-").append(this.startTime);
        return messageBuffer.toString();
    }

    /**
     * Returns the constant that toString writes after "MN-".
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
