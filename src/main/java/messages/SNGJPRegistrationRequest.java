/*
 * Carries a registration request: jackpot ID, entry count, tickets to use, conversation ID and a
 * byte source type. Like the play-now request, it answers true from isPrivileged, and it adds the
 * ticket count and the source type to that request's fields. toString prints all five after the
 * fixed name and msgNumber.
 */
package messages;

import common.Message;

public class SNGJPRegistrationRequest extends Message {

    private static final String MESSAGE_NAME = "SNGJPRegistrationRequest";

	private int sngJackpotID;
	private int entries;
	/**
	 * Stored as given. Nothing here compares it with entries, so any pairing of the two counts is
	 * accepted.
	 */
	private int ticketsToUse;
	private long conversationId;
	/**
	 * Being a byte, this field holds only -128 to 127, so callers holding an int code must cast
	 * it.
	 */
	private byte sourceType;
    

	public SNGJPRegistrationRequest() {
		super();
	}

	public SNGJPRegistrationRequest(int sngJackpotID, int entries, int ticketsToUse, long conversationId, byte sourceType) {
		super();
		this.sngJackpotID = sngJackpotID;
		this.entries = entries;
		this.ticketsToUse = ticketsToUse;
		this.conversationId = conversationId;
		this.sourceType = sourceType;
	}

	public SNGJPRegistrationRequest(int _mN, int sngJackpotID, int entries, int ticketsToUse, long conversationId, byte sourceType) {
		super(_mN);
		this.sngJackpotID = sngJackpotID;
		this.entries = entries;
		this.ticketsToUse = ticketsToUse;
		this.conversationId = conversationId;
		this.sourceType = sourceType;
	}

	public int getSngJackpotID() {
		return this.sngJackpotID;
	}

	public void setSngJackpotID(int sngJackpotID) {
		this.sngJackpotID = sngJackpotID;
	}

	public int getEntries() {
		return this.entries;
	}

	public void setEntries(int entries) {
		this.entries = entries;
	}

	public int getTicketsToUse() {
		return this.ticketsToUse;
	}

	public void setTicketsToUse(int ticketsToUse) {
		this.ticketsToUse = ticketsToUse;
	}

		public long getConversationId() {
		return this.conversationId;
	}

	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}

		public byte getSourceType() {
		return this.sourceType;
	}

	public void setSourceType(byte sourceType) {
		this.sourceType = sourceType;
	}


    /**
     * For jackpot 9, 2 entries, 1 ticket, conversation 100 and source 3, the output ends
     * "|sJID-9|e-2|tTU-1|cI-100|sT-3".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|sJID-").append(this.sngJackpotID);
		sb.append("|e-").append(this.entries);
		sb.append("|tTU-").append(this.ticketsToUse);
		sb.append("|cI-").append(this.conversationId);
		sb.append("|sT-").append(this.sourceType);
        return sb.toString();
    }
    /**
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Returns a fixed true, independent of the fields.
     */
    public boolean isPrivileged() {
		return true;
	}

    
}
