/*
 * Carries a request made of a jackpot ID, an entry count and a conversation ID, filled through a
 * constructor or through the setters. It reports its fixed name through _getMessageName, prints a
 * labelled summary through toString, and answers true from isPrivileged.
 */
package messages;

import common.Message;

public class SNGJPPlayNowRequest extends Message {

    private static final String MESSAGE_NAME = "SNGJPPlayNowRequest";

	private int sngJackpotID;
	private int entries;
	private long conversationId;
    

	public SNGJPPlayNowRequest() {
		super();
	}

	public SNGJPPlayNowRequest(int sngJackpotID, int entries, long conversationId) {
		super();
		this.sngJackpotID = sngJackpotID;
		this.entries = entries;
		this.conversationId = conversationId;
	}

	/**
	 * Assigns the same fields as the three-value form, but first passes _mN to the Message
	 * constructor.
	 */
	public SNGJPPlayNowRequest(int _mN, int sngJackpotID, int entries, long conversationId) {
		super(_mN);
		this.sngJackpotID = sngJackpotID;
		this.entries = entries;
		this.conversationId = conversationId;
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

		public long getConversationId() {
		return this.conversationId;
	}

	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}


    /**
     * For jackpot 7, 3 entries and conversation 42, the output ends "|sJID-7|e-3|cI-42", after the
     * name and the inherited msgNumber.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|sJID-").append(this.sngJackpotID);
		sb.append("|e-").append(this.entries);
		sb.append("|cI-").append(this.conversationId);
        return sb.toString();
    }
    /**
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Returns true for every instance, whatever the field values.
     */
    public boolean isPrivileged() {
		return true;
	}

    
}
