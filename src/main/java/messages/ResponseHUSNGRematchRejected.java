package messages;

import common.Message;

/*
 * This class model a bean that can used to sent or
 * receive the message. 
 */
public class ResponseHUSNGRematchRejected extends Message {

    /**
     * Fixed text, not taken from getClass(), so renaming the class does not change the name that
     * is logged and returned.
     */
    private static final String MESSAGE_NAME = "ResponseHUSNGRematchRejected";
    /**
     * This is 0 after the no-argument constructor, and nothing rejects 0 or negative ids.
     */
    private int targetSNGId;

    /**
     * No argument constructor.
     */
    public ResponseHUSNGRematchRejected() {
        
    }
    
    /**
     * two argument constructor for setting all the class variables of this class. 
     * 
     * @param msgNumber
     * @param targetSNGId
     */
    public ResponseHUSNGRematchRejected(int msgNumber,int targetSNGId) {
    	// This is the only constructor that sets the message number.
    	super(msgNumber);
    	this.targetSNGId = targetSNGId;
    }
    
    /**
     * one argument constructor for setting all the class variables of this class. 
     * 
     * @param targetSNGId
     */
    public ResponseHUSNGRematchRejected(int targetSNGId) {
    	// msgNumber is left to the no-argument Message constructor.
    	this.targetSNGId = targetSNGId;
    }

	/**
	 * @return int the targetSNGId
	 */
	public int getTargetSNGId() {
		return targetSNGId;
	}
	
	
	/**
	 * Sets the targetSNGId to the value passed. 
	 * 
	 * @param targetSNGId
	 */
	public void setTargetSNGId(int targetSNGId) {
		this.targetSNGId = targetSNGId;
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
		// With targetSNGId 42 and message number 8, this prints
		// |MN-ResponseHUSNGRematchRejected|mN-8|tSNGI-42.
		messageString.append("|tSNGI-").append(targetSNGId);
        return messageString.toString();
    }

    /**
     * @return Name of the message
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
