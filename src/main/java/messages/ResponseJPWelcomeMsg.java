package messages;

import common.Message;
import common.StringEx;

/*
 * This class model a bean that can used to sent or
 * receive the message. 
 */
public class ResponseJPWelcomeMsg extends Message {

    /**
     * Fixed text, not taken from getClass(), so renaming the class does not change the name that
     * is logged and returned.
     */
    private static final String MESSAGE_NAME = "ResponseJPWelcomeMsg";
    /**
     * Held by reference and may be null, which is its value after the no-argument constructor.
     */
    private StringEx desc;

    /**
     * No argument constructor.
     */
    public ResponseJPWelcomeMsg() {
        
    }
    
    /**
     * two argument constructor for setting all the class variables of this class. 
     * 
     * @param msgNumber
     * @param desc
     */
    public ResponseJPWelcomeMsg(int msgNumber,StringEx desc) {
    	// This is the only constructor that sets the message number. The other one leaves
    	// msgNumber to the no-argument Message constructor.
    	super(msgNumber);
    	this.desc = desc;
    }
    
    /**
     * one argument constructor for setting all the class variables of this class. 
     * 
     * @param desc
     */
    public ResponseJPWelcomeMsg(StringEx desc) {
    	this.desc = desc;
    }

	/**
	 * @return StringEx the desc
	 */
	public StringEx getDesc() {
		// Returns the stored reference itself, not a copy.
		return desc;
	}
	
	
	/**
	 * Sets the desc to the value passed. 
	 * 
	 * @param desc
	 */
	public void setDesc(StringEx desc) {
		this.desc = desc;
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
		// A null desc prints as |d-null. Otherwise the text from the StringEx's own toString is
		// appended.
		messageString.append("|d-").append(desc);
        return messageString.toString();
    }

    /**
     * @return Name of the message
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
