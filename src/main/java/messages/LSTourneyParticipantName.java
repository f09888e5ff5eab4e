package messages;

import common.Message;

/**
 * Pairs a participant number with a screen name. Neither is checked: a null screenName is stored
 * and printed by toString as the text null.
 */
public class LSTourneyParticipantName extends Message {
	
	/**
	 * Message Name
	 */
	private static final String MESSAGE_NAME = "LSTourneyParticipantName";

	// participant no
	private int participantNo;
	
	// screen name
	private String screenName;
	
	/**
	 * Default Constructor
	 */
	public LSTourneyParticipantName() {
	}
	
	/**
	 * Overloaded Constructor
	 * 
	 * @param msgNumber
	 * @param participantNo
	 * @param screenName
	 */
	public LSTourneyParticipantName(int msgNumber, int participantNo, String screenName) {
		super(msgNumber);
		this.participantNo = participantNo;
		this.screenName = screenName;
	}
	
	/**
	 * No msgNumber parameter: the implicit super() leaves the message number to Message's
	 * no-argument constructor.
	 */
	public LSTourneyParticipantName(int participantNo, String screenName) {
		this.participantNo = participantNo;
		this.screenName = screenName;
	}

	/**
	 * Getter for participantNo
	 * 
	 * @return participantNo
	 */	
	public int getParticipantNo() {
		return participantNo;
	}

	/**
	 * Setter for participantNo
	 * 
	 * @param participantNo
	 */
	public void setParticipantNo(int participantNo) {
		this.participantNo = participantNo;
	}

	/**
	 * Getter for screenName
	 * 
	 * @return screenName
	 */	
	public String getScreenName() {
		return screenName;
	}

	/**
	 * Setter for screenName
	 * 
	 * @param screenName
	 */
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/**
	 * Builds a string representation of the message
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		StringBuffer xmlStr = new StringBuffer();
		xmlStr.append("|MN-").append(MESSAGE_NAME);
		xmlStr.append("|mN-").append(msgNumber);
		xmlStr.append("|pN-").append(participantNo);
		xmlStr.append("|sN-").append(screenName);
		
		return xmlStr.toString();
	}
	
	
	
	/**
	 * Returns MESSAGE_NAME
	 * 
	 * @return String
	 */
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
