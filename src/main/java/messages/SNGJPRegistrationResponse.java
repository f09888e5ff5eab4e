/*
 * Carries the answer to a registration: the jackpot ID, a byte status, two lists and the
 * conversation ID. The lists are raw java.util.List values, so neither the compiler nor this class
 * limits what they hold. They are kept by reference, not copied. toString writes each list through
 * its own toString, which gives the element listing or "null".
 */
package messages;

import common.Message;

import java.util.List;

public class SNGJPRegistrationResponse extends Message {

    private static final String MESSAGE_NAME = "SNGJPRegistrationResponse";

	private int sngJackpotID;
	private byte status;
	/**
	 * Raw List, so readers must cast each element themselves, and a wrong element type fails only
	 * at that cast.
	 */
	private List sngJPRegistrationInfos;
	private List sngjpRegistrationFailureDetails;
	private long conversationId;
    

	public SNGJPRegistrationResponse() {
		super();
	}

	/**
	 * Keeps the caller's list objects, so adding to them afterwards also changes what this message
	 * returns and prints.
	 */
	public SNGJPRegistrationResponse(int sngJackpotID, byte status, List sngJPRegistrationInfos, List sngjpRegistrationFailureDetails, long conversationId) {
		super();
		this.sngJackpotID = sngJackpotID;
		this.status = status;
		this.sngJPRegistrationInfos = sngJPRegistrationInfos;
		this.sngjpRegistrationFailureDetails = sngjpRegistrationFailureDetails;
		this.conversationId = conversationId;
	}

	public SNGJPRegistrationResponse(int _mN, int sngJackpotID, byte status, List sngJPRegistrationInfos, List sngjpRegistrationFailureDetails, long conversationId) {
		super(_mN);
		this.sngJackpotID = sngJackpotID;
		this.status = status;
		this.sngJPRegistrationInfos = sngJPRegistrationInfos;
		this.sngjpRegistrationFailureDetails = sngjpRegistrationFailureDetails;
		this.conversationId = conversationId;
	}

	public int getSngJackpotID() {
		return this.sngJackpotID;
	}

	public void setSngJackpotID(int sngJackpotID) {
		this.sngJackpotID = sngJackpotID;
	}

	public byte getStatus() {
		return this.status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	/**
	 * Returns the stored list itself, which is null after the no-argument constructor, so callers
	 * must check it before iterating.
	 */
	public List getSngJPRegistrationInfos() {
		return this.sngJPRegistrationInfos;
	}

	public void setSngJPRegistrationInfos(List sngJPRegistrationInfos) {
		this.sngJPRegistrationInfos = sngJPRegistrationInfos;
	}

	public List getSngjpRegistrationFailureDetails() {
		return this.sngjpRegistrationFailureDetails;
	}

	public void setSngjpRegistrationFailureDetails(List sngjpRegistrationFailureDetails) {
		this.sngjpRegistrationFailureDetails = sngjpRegistrationFailureDetails;
	}

		public long getConversationId() {
		return this.conversationId;
	}

	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}


    /**
     * An empty list prints as "[]" and an unset one as "null", for example "|sJPRI-[]|sRFD-null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|sJID-").append(this.sngJackpotID);
		sb.append("|s-").append(this.status);
		sb.append("|sJPRI-").append(this.sngJPRegistrationInfos);
		sb.append("|sRFD-").append(this.sngjpRegistrationFailureDetails);
		sb.append("|cI-").append(this.conversationId);
        return sb.toString();
    }
    /**
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
}
