/*
 * Carries a GlobalWaitlistCriteria object and an int requestId beside the inherited msgNumber. The
 * criteria object is held by reference, so later changes the caller makes to it show in
 * getWaitlistCriteria and in toString.
 */
package messages;

import common.Message;

public class RequestUnjoinGlobalWaitlist extends Message {

	private static final String MESSAGE_NAME = "RequestUnjoinGlobalWaitlist"; 

    @Override
    public String toString(){

        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);
// The criteria appear through their own toString, or as "null" when none were set; msgNumber 1 and
// requestId 9 with no criteria give "|MN-RequestUnjoinGlobalWaitlist|mN-1|wC-null|rI-9".
buffer.append("|wC-").append(waitlistCriteria);
buffer.append("|rI-").append(requestId);

        return buffer.toString();
    }

    private GlobalWaitlistCriteria waitlistCriteria ; 

    public  GlobalWaitlistCriteria getWaitlistCriteria() { 
        return waitlistCriteria ; 
    } 

    public void setWaitlistCriteria( GlobalWaitlistCriteria waitlistCriteria) { 
        this.waitlistCriteria = waitlistCriteria ; 
    } 

    private int requestId ; 

    public int getRequestId() { 
        return requestId ; 
    } 

    public void setRequestId(int requestId) { 
        this.requestId = requestId ; 
    } 

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    /**
     * Leaves waitlistCriteria null and requestId 0.
     */
    public RequestUnjoinGlobalWaitlist() {
		super();
	}

	public RequestUnjoinGlobalWaitlist(int msgNumber,GlobalWaitlistCriteria waitlistCriteria, int requestId) {
		super(msgNumber);
		this.waitlistCriteria = waitlistCriteria ; 
		this.requestId = requestId ; 
	}

	public RequestUnjoinGlobalWaitlist( GlobalWaitlistCriteria waitlistCriteria, int requestId) {
		super();
		this.waitlistCriteria = waitlistCriteria ; 
		this.requestId = requestId ; 
	}

}
