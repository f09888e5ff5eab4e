/*
 * Pairs a boolean active status with a long first-activation time, exposes both through getters
 * and setters, and lists them after the name and number in toString. Only the three-argument
 * constructor forwards a message number to Message.
 */
package messages;

import common.Message;

/**
 *
 * <code> ResponseElapsedTime </code> Message class
 * This is the response carrying the active status and the first activation time
 *
 * */

public class ResponseElapsedTime extends Message
{
    private static final String MESSAGE_NAME = "ResponseElapsedTime";
    private boolean activeStatus;
    /**
     * This class fixes no unit for the value; a fresh no-arg instance holds 0 here and false in
     * activeStatus.
     */
    private long firstActivatedTime;

    public ResponseElapsedTime() { 
    }
    
    public ResponseElapsedTime(int mMsgNumber, boolean activeStatus, long firstActivatedTime) {
        super(mMsgNumber); 
        this.activeStatus = activeStatus;
        this.firstActivatedTime = firstActivatedTime;
    }
    
    public ResponseElapsedTime(boolean activeStatus, long firstActivatedTime) {
        this.activeStatus = activeStatus;
        this.firstActivatedTime = firstActivatedTime;
    }
    
    public boolean getActiveStatus () {
        return this.activeStatus;
    }
    
    public void	setActiveStatus( boolean activeStatus1 ) {
        this.activeStatus = activeStatus1;
    }
    
    public long	getFirstActivatedTime () {
        return this.firstActivatedTime;
    }
    
    public void setFirstActivatedTime( long firstActivatedTime1) {
        this.firstActivatedTime = firstActivatedTime1;
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|aS-").append(this.activeStatus);
        // The boolean appends as true or false and the long in decimal, so values true and 1500
        // give |aS-true|fAT-1500.
        sb.append("|fAT-").append(this.firstActivatedTime);
        return sb.toString();
    }
    
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
