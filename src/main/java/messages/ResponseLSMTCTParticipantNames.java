package messages;

import common.Message;

import java.util.List;

/*
 * This class model a bean that can used to sent or
 * receive the message. 
 */
public class ResponseLSMTCTParticipantNames extends Message {

    /**
     * Fixed text, not taken from getClass(), so renaming the class does not change the name that
     * is logged and returned.
     */
    private static final String MESSAGE_NAME = "ResponseLSMTCTParticipantNames";
    private int mtctId;
    /**
     * A raw List, so element types are not checked at compile time. It is null until set, and an
     * empty list is kept as given.
     */
    private List participantNames;

    /**
     * No argument constructor.
     */
    public ResponseLSMTCTParticipantNames() {
        
    }
    
    /**
     * three argument constructor for setting all the class variables of this class. 
     * 
     * @param msgNumber
     * @param mtctId
     * @param participantNames
     */
    public ResponseLSMTCTParticipantNames(int msgNumber,int mtctId,List participantNames) {
    	// This is the only constructor that sets the message number.
    	super(msgNumber);
    	this.mtctId = mtctId;
    	this.participantNames = participantNames;
    }
    
    /**
     * two argument constructor for setting all the class variables of this class. 
     * 
     * @param mtctId
     * @param participantNames
     */
    public ResponseLSMTCTParticipantNames(int mtctId,List participantNames) {
    	this.mtctId = mtctId;
    	this.participantNames = participantNames;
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
	 * @return List the participantNames
	 */
	public List getParticipantNames() {
		// Returns the stored list itself, so changes made through it are seen by this message.
		return participantNames;
	}
	
	
	/**
	 * Sets the participantNames to the value passed. 
	 * 
	 * @param participantNames
	 */
	public void setParticipantNames(List participantNames) {
		this.participantNames = participantNames;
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
		messageString.append("|mI-").append(mtctId);
		// A java.util.ArrayList holding a and b with mtctId 7 prints |mI-7|pN-[a, b]. A null list
		// prints |pN-null.
		messageString.append("|pN-").append(participantNames);
        return messageString.toString();
    }

    /**
     * @return Name of the message
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
