package messages;

import common.Message;

/*
 * This class model a bean that can used to sent or
 * receive the message. 
 */
public class ResponseJoinTableWaitlist extends Message {

    /**
     * Fixed text, not taken from getClass(), so renaming the class does not change the name that
     * is logged and returned.
     */
    private static final String MESSAGE_NAME = "ResponseJoinTableWaitlist";
    /**
     * This is false after the no-argument constructor, and tableId and responseId are 0.
     */
    private boolean status;
    /**
     * tableId and responseId are both int and are taken in the order status, tableId, responseId.
     * Swapping them at a call site still compiles.
     */
    private int tableId;
    private int responseId;

    /**
     * No argument constructor.
     */
    public ResponseJoinTableWaitlist() {
        
    }
    
    /**
     * four argument constructor for setting all the class variables of this class. 
     * 
     * @param msgNumber
     * @param status
     * @param tableId
     * @param responseId
     */
    public ResponseJoinTableWaitlist(int msgNumber,boolean status,int tableId,int responseId) {
    	// This is the only constructor that sets the message number.
    	super(msgNumber);
    	this.status = status;
    	this.tableId = tableId;
    	this.responseId = responseId;
    }
    
    /**
     * three argument constructor for setting all the class variables of this class. 
     * 
     * @param status
     * @param tableId
     * @param responseId
     */
    public ResponseJoinTableWaitlist(boolean status,int tableId,int responseId) {
    	// msgNumber is left to the no-argument Message constructor.
    	this.status = status;
    	this.tableId = tableId;
    	this.responseId = responseId;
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
	 * @return int the responseId
	 */
	public int getResponseId() {
		return responseId;
	}
	
	
	/**
	 * Sets the responseId to the value passed. 
	 * 
	 * @param responseId
	 */
	public void setResponseId(int responseId) {
		this.responseId = responseId;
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
		// For example: |MN-ResponseJoinTableWaitlist|mN-6|s-true|tI-15|rI-3.
		messageString.append("|s-").append(status);
		messageString.append("|tI-").append(tableId);
		messageString.append("|rI-").append(responseId);
        return messageString.toString();
    }

    /**
     * @return Name of the message
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
