package messages;

import common.Message;

/*
 * This class model a bean that can used to sent or
 * receive the message. 
 */
public class ResponseLSHeadsUpTourenyPlayerSequence extends Message {

    /**
     * Fixed text, not taken from getClass(), so renaming the class does not change the name that
     * is logged and returned.
     */
    private static final String MESSAGE_NAME = "ResponseLSHeadsUpTourenyPlayerSequence";
    /**
     * No import is needed because the type is in this package. The field stays null until a
     * constructor or setter assigns it.
     */
    private LSHeadsUpTourenyPlayerSequence lsHeadsUpTourenyPlayerSequence;

    /**
     * No argument constructor.
     */
    public ResponseLSHeadsUpTourenyPlayerSequence() {
        
    }
    
    /**
     * two argument constructor for setting all the class variables of this class. 
     * 
     * @param msgNumber
     * @param lsHeadsUpTourenyPlayerSequence
     */
    public ResponseLSHeadsUpTourenyPlayerSequence(int msgNumber,LSHeadsUpTourenyPlayerSequence lsHeadsUpTourenyPlayerSequence) {
    	// This is the only constructor that sets the message number. The one-argument form leaves
    	// msgNumber to the no-argument Message constructor.
    	super(msgNumber);
    	this.lsHeadsUpTourenyPlayerSequence = lsHeadsUpTourenyPlayerSequence;
    }
    
    /**
     * one argument constructor for setting all the class variables of this class. 
     * 
     * @param lsHeadsUpTourenyPlayerSequence
     */
    public ResponseLSHeadsUpTourenyPlayerSequence(LSHeadsUpTourenyPlayerSequence lsHeadsUpTourenyPlayerSequence) {
    	this.lsHeadsUpTourenyPlayerSequence = lsHeadsUpTourenyPlayerSequence;
    }

	/**
	 * @return LSHeadsUpTourenyPlayerSequence the lsHeadsUpTourenyPlayerSequence
	 */
	public LSHeadsUpTourenyPlayerSequence getLsHeadsUpTourenyPlayerSequence() {
		// Returns the stored reference itself, not a copy.
		return lsHeadsUpTourenyPlayerSequence;
	}
	
	
	/**
	 * Sets the lsHeadsUpTourenyPlayerSequence to the value passed. 
	 * 
	 * @param lsHeadsUpTourenyPlayerSequence
	 */
	public void setLsHeadsUpTourenyPlayerSequence(LSHeadsUpTourenyPlayerSequence lsHeadsUpTourenyPlayerSequence) {
		this.lsHeadsUpTourenyPlayerSequence = lsHeadsUpTourenyPlayerSequence;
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
		// Printed through the held object's own toString, or as |lHUTPS-null when nothing was set.
		messageString.append("|lHUTPS-").append(lsHeadsUpTourenyPlayerSequence);
        return messageString.toString();
    }

    /**
     * @return Name of the message
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
