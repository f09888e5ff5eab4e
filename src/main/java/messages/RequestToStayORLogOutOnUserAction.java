/*
 * Carries a single int, timeLeftInSec, next to the inherited msgNumber; it is set by either
 * populating constructor or the setter and printed by toString after the name and number.
 */
package messages;

import common.Message;

public class RequestToStayORLogOutOnUserAction extends Message {

	private static final String MESSAGE_NAME = "RequestToStayORLogOutOnUserAction"; 

    @Override
    public String toString(){

        // For msgNumber 3 and timeLeftInSec 30 this returns
        // "|MN-RequestToStayORLogOutOnUserAction|mN-3|tLIS-30".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);
buffer.append("|tLIS-").append(timeLeftInSec);

        return buffer.toString();
    }

    private int timeLeftInSec ; 

    public int getTimeLeftInSec() { 
        return timeLeftInSec ; 
    } 

    public void setTimeLeftInSec(int timeLeftInSec) { 
        this.timeLeftInSec = timeLeftInSec ; 
    } 

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    /**
     * Leaves timeLeftInSec at 0 until setTimeLeftInSec is called.
     */
    public RequestToStayORLogOutOnUserAction() {
		super();
	}

	public RequestToStayORLogOutOnUserAction(int msgNumber,int timeLeftInSec) {
		super(msgNumber);
		this.timeLeftInSec = timeLeftInSec ; 
	}

	public RequestToStayORLogOutOnUserAction( int timeLeftInSec) {
		super();
		this.timeLeftInSec = timeLeftInSec ; 
	}

}
