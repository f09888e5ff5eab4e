package messages;

import common.Message;

import java.util.Map;

/**
 * Participant status held in a raw Map, so key and value types are not checked by the compiler.
 * The map is kept by reference, so the caller's later changes are visible here.
 */
public class LSTourneyParticipantStatus extends Message {
			
	/**
	 * Message Name
	 */
	private static final String MESSAGE_NAME = "LSTourneyParticipantStatus";

	// participant status
	private Map participantStatus;
		
	/**
	 * Default Constructor
	 */
	public LSTourneyParticipantStatus() {
	}
	
	/**
	 * Overloaded Constructor
	 * 
	 * @param msgNumber
	 * @param participantStatus
	 */
	public LSTourneyParticipantStatus(int msgNumber, Map participantStatus) {
		super(msgNumber);
		this.participantStatus = participantStatus;
	}
	
	public LSTourneyParticipantStatus(Map participantStatus) {
		this.participantStatus = participantStatus;
	}

	/**
	 * Getter for participantStatus
	 * 
	 * @return Map
	 */	
	public Map getParticipantStatus() {
		return participantStatus;
	}

	/**
	 * Setter for participantStatus
	 * 
	 * @param participantStatus
	 */
	public void setParticipantStatus(Map participantStatus) {
		this.participantStatus = participantStatus;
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
		// The map is appended through its own toString, in that map's iteration order.
		xmlStr.append("|pS-").append(participantStatus);
		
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
