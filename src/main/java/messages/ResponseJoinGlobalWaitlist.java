package messages;

import common.Message;

/*
 * This class model a bean that can used to sent or
 * receive the message. 
 */
public class ResponseJoinGlobalWaitlist extends Message {

    /**
     * Fixed text, not taken from getClass(), so renaming the class does not change the name that
     * is logged and returned.
     */
    private static final String MESSAGE_NAME = "ResponseJoinGlobalWaitlist";
    /**
     * This is false after the no-argument constructor, and requestId and responseId are 0.
     */
    private boolean status;
    /**
     * requestId and responseId are both int and are taken in the order status, requestId,
     * responseId. Swapping them at a call site still compiles.
     */
    private int requestId;
    private int responseId;

    /**
     * No argument constructor.
     */
    public ResponseJoinGlobalWaitlist() {
        
    }
    
    /**
     * four argument constructor for setting all the class variables of this class. 
     * 
     * @param msgNumber
     * @param status
     * @param requestId
     * @param responseId
     */
    public ResponseJoinGlobalWaitlist(int msgNumber,boolean status,int requestId,int responseId) {
    	// This is the only constructor that sets the message number.
    	super(msgNumber);
    	this.status = status;
    	this.requestId = requestId;
    	this.responseId = responseId;
    }
    
    /**
     * three argument constructor for setting all the class variables of this class. 
     * 
     * @param status
     * @param requestId
     * @param responseId
     */
    public ResponseJoinGlobalWaitlist(boolean status,int requestId,int responseId) {
    	// msgNumber is left to the no-argument Message constructor.
    	this.status = status;
    	this.requestId = requestId;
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
	 * @return int the requestId
	 */
	public int getRequestId() {
		return requestId;
	}
	
	
	/**
	 * Sets the requestId to the value passed. 
	 * 
	 * @param requestId
	 */
	public void setRequestId(int requestId) {
		this.requestId = requestId;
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
		// The boolean prints as the word true or false, for example |s-true.
		messageString.append("|s-").append(status);
		messageString.append("|rI-").append(requestId);
		messageString.append("|rsI-").append(responseId);
        return messageString.toString();
    }

    /**
     * @return Name of the message
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
