/*
 * Message carrying a tourney's blind structure as one list. The list is held by reference and
 * printed through its own toString.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTourneyBlindStructureDetails extends Message {	
	private List blindStructureDetails;
	private static final String MESSAGE_NAME = "LSTourneyBlindStructureDetails";
	public LSTourneyBlindStructureDetails() {
	}	
	/**
	 * Keeps the caller's list itself, not a copy, so later edits to that list change this
	 * message's contents.
	 */
	public LSTourneyBlindStructureDetails(List blindStructureDetails) {		
		this.blindStructureDetails = blindStructureDetails;
	}
	
	/**
	 * Same as the constructor above, but it also passes the sequence number up to Message.
	 */
	public LSTourneyBlindStructureDetails(int sequenceNumber, List blindStructureDetails) {
		super(sequenceNumber);
		this.blindStructureDetails = blindStructureDetails;
	}

	/**
	 * @return Returns the blindStructureDetails.
	 */
	public List getBlindStructureDetails() {
		return blindStructureDetails;
	}
	/**
	 * @param blindStructureDetails The blindStructureDetails to set.
	 */
	public void setBlindStructureDetails(List blindStructureDetails) {
		this.blindStructureDetails = blindStructureDetails;
	}
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);				
		// A null list prints as "null"; otherwise the output depends entirely on the list's own
		// toString.
		sb.append("|bSD-").append(blindStructureDetails);		
		return sb.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
