package messages;

import common.Message;

/*
 * This class model a bean that can used to sent or
 * receive the message. 
 */
public class ResponseLSMTCTStatus extends Message {

    /**
     * Fixed text, not taken from getClass(), so renaming the class does not change the name that
     * is logged and returned.
     */
    private static final String MESSAGE_NAME = "ResponseLSMTCTStatus";
    /**
     * mtctId and responseId are both 0 after the no-argument constructor.
     */
    private int mtctId;
    private int responseId;

    /**
     * No argument constructor.
     */
    public ResponseLSMTCTStatus() {
        
    }
    
    /**
     * three argument constructor for setting all the class variables of this class. 
     * 
     * @param msgNumber
     * @param mtctId
     * @param responseId
     */
    public ResponseLSMTCTStatus(int msgNumber,int mtctId,int responseId) {
    	// This is the only constructor that sets the message number. mtctId comes before
    	// responseId, and because both are int, swapping them still compiles.
    	super(msgNumber);
    	this.mtctId = mtctId;
    	this.responseId = responseId;
    }
    
    /**
     * two argument constructor for setting all the class variables of this class. 
     * 
     * @param mtctId
     * @param responseId
     */
    public ResponseLSMTCTStatus(int mtctId,int responseId) {
    	// msgNumber is left to the no-argument Message constructor.
    	this.mtctId = mtctId;
    	this.responseId = responseId;
    }

	/**
	 * @return int the mtctId
	 */
	public int getMtctId() {
		return mtctId;
	}
	
	
	/**
	 * Sets the mtctId to the value passed. 
	 * 
	 * @param mtctId
	 */
	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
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
		// For example: |MN-ResponseLSMTCTStatus|mN-1|mI-7|rI-0.
		messageString.append("|mI-").append(mtctId);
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
