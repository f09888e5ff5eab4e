package messages;

import common.Message;

import java.util.Map;

/*
 * This class model a bean that can used to sent or
 * receive the message. 
 */
public class ResponseLSDynaDeltaChanges extends Message {

    /**
     * Fixed text, not taken from getClass(), so renaming the class does not change the name that
     * is logged and returned.
     */
    private static final String MESSAGE_NAME = "ResponseLSDynaDeltaChanges";
    /**
     * A raw Map, so key and value types are not checked at compile time. It stays null until set.
     */
    private Map literalsMap;

    /**
     * No argument constructor.
     */
    public ResponseLSDynaDeltaChanges() {
        
    }
    
    /**
     * two argument constructor for setting all the class variables of this class. 
     * 
     * @param msgNumber
     * @param literalsMap
     */
    public ResponseLSDynaDeltaChanges(int msgNumber,Map literalsMap) {
    	// This is the only constructor that sets the message number. The map is stored as the same
    	// object that was passed in.
    	super(msgNumber);
    	this.literalsMap = literalsMap;
    }
    
    /**
     * one argument constructor for setting all the class variables of this class. 
     * 
     * @param literalsMap
     */
    public ResponseLSDynaDeltaChanges(Map literalsMap) {
    	this.literalsMap = literalsMap;
    }

	/**
	 * @return Map the literalsMap
	 */
	public Map getLiteralsMap() {
		// Returns the stored map itself, so changes made through it are seen by this message.
		return literalsMap;
	}
	
	
	/**
	 * Sets the literalsMap to the value passed. 
	 * 
	 * @param literalsMap
	 */
	public void setLiteralsMap(Map literalsMap) {
		this.literalsMap = literalsMap;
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
		// Appends the map's own toString. A java.util.HashMap holding a=b gives |lM-{a=b}, and
		// null gives |lM-null.
		messageString.append("|lM-").append(literalsMap);
        return messageString.toString();
    }

    /**
     * @return Name of the message
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
