package messages;

import common.Message;

/*
 * This class model a bean that can used to sent or
 * receive the message. 
 */
public class ResponseJoinOtherDomainWaitlist extends Message {

    /**
     * Fixed text, not taken from getClass(), so renaming the class does not change the name that
     * is logged and returned.
     */
    private static final String MESSAGE_NAME = "ResponseJoinOtherDomainWaitlist";
    /**
     * This is false after the no-argument constructor, and tableId is 0, so an unset message reads
     * as a failed status for table 0.
     */
    private boolean status;
    private int tableId;

    /**
     * No argument constructor.
     */
    public ResponseJoinOtherDomainWaitlist() {
        
    }
    
    /**
     * three argument constructor for setting all the class variables of this class. 
     * 
     * @param msgNumber
     * @param status
     * @param tableId
     */
    public ResponseJoinOtherDomainWaitlist(int msgNumber,boolean status,int tableId) {
    	// This is the only constructor that sets the message number. The argument order is
    	// msgNumber, status, tableId.
    	super(msgNumber);
    	this.status = status;
    	this.tableId = tableId;
    }
    
    /**
     * two argument constructor for setting all the class variables of this class. 
     * 
     * @param status
     * @param tableId
     */
    public ResponseJoinOtherDomainWaitlist(boolean status,int tableId) {
    	// msgNumber is left to the no-argument Message constructor.
    	this.status = status;
    	this.tableId = tableId;
    }

	/**
	 * @return boolean the status
	 */
	public boolean getStatus() {
		return status;
	}
	
	
	/**
	 * Sets the status to the value passed. 
	 * 
	 * @param status
	 */
	public void setStatus(boolean status) {
		this.status = status;
	}
	
	
	/**
	 * @return int the tableId
	 */
	public int getTableId() {
		return tableId;
	}
	
	
	/**
	 * Sets the tableId to the value passed. 
	 * 
	 * @param tableId
	 */
	public void setTableId(int tableId) {
		this.tableId = tableId;
	}
	
    /**
     * Override the toString method to display the message number,
     * message name and all the class variable names and their value for this bean.
     */
    public String toString()
    {
        StringBuffer messageString = new StringBuffer();

        messageString.append("|MN-").append(MESSAGE_NAME);

        messageString.append("|mN-").append(msgNumber);
		// For example: |MN-ResponseJoinOtherDomainWaitlist|mN-2|s-false|tI-15.
		messageString.append("|s-").append(status);
		messageString.append("|tI-").append(tableId);
        return messageString.toString();
    }

    /**
     * @return Name of the message
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
