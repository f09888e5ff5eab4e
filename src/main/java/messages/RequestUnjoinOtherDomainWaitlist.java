/*
 * Carries one int, tableid, beside the inherited msgNumber; it is set by a constructor or the
 * setter and printed under the key "t".
 */
package messages;

import common.Message;

public class RequestUnjoinOtherDomainWaitlist extends Message {

	private static final String MESSAGE_NAME = "RequestUnjoinOtherDomainWaitlist"; 

    @Override
    public String toString(){

        // For msgNumber 5 and tableid 101 this gives
        // "|MN-RequestUnjoinOtherDomainWaitlist|mN-5|t-101".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);
buffer.append("|t-").append(tableid);

        return buffer.toString();
    }

    private int tableid ; 

    public int getTableid() { 
        return tableid ; 
    } 

    public void setTableid(int tableid) { 
        this.tableid = tableid ; 
    } 

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    /**
     * Leaves tableid at 0 until setTableid is called.
     */
    public RequestUnjoinOtherDomainWaitlist() {
		super();
	}

	public RequestUnjoinOtherDomainWaitlist(int msgNumber,int tableid) {
		super(msgNumber);
		this.tableid = tableid ; 
	}

	public RequestUnjoinOtherDomainWaitlist( int tableid) {
		super();
		this.tableid = tableid ; 
	}

}
