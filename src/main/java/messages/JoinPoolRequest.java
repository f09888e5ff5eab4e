/*
 * Client request to join a pool, carrying how many entries to add, the buy-in amount, a
 * rebuy-to-max flag and a conversation id that identifies this request. Each constructor copies
 * its arguments into the fields. The overload without a message number leaves that to the
 * no-argument Message constructor. isPrivileged returns true, unlike the jackpot messages in this
 * package, which do not override it.
 */
package messages;

import common.Message;

/**
 * Client -> Server
 */
public class JoinPoolRequest extends Message {
	private static final String MESSAGE_NAME = "JoinPoolRequest";

	/**
	 * Number of pool entries to add in this game.
	 */
	private int noOfEntries;

	/**
	 * Amount which is to be played in this game.
	 */
	private long buyInAmount;

	/**
	 * True if user wants to join this pool with full stack always.
	 */
	private boolean rebuyToMax;

	/**
	 * Unique conversation id for this request.
	 */
	private long conversationId;

	public JoinPoolRequest() {
		super();
	}

	public JoinPoolRequest(int msgNumber, int noOfEntries, long buyInAmount, boolean rebuyToMax, long conversationId) {
		super(msgNumber);
		this.noOfEntries = noOfEntries;
		this.buyInAmount = buyInAmount;
		this.rebuyToMax = rebuyToMax;
		this.conversationId = conversationId;
	}

	public JoinPoolRequest(int noOfEntries, long buyInAmount, boolean rebuyToMax, long conversationId) {
		super();
		this.noOfEntries = noOfEntries;
		this.buyInAmount = buyInAmount;
		this.rebuyToMax = rebuyToMax;
		this.conversationId = conversationId;
	}

	public int getNoOfEntries() {
		return noOfEntries;
	}

	public void setNoOfEntries(int noOfEntries) {
		this.noOfEntries = noOfEntries;
	}

	public long getBuyInAmount() {
		return buyInAmount;
	}

	public void setBuyInAmount(long buyInAmount) {
		this.buyInAmount = buyInAmount;
	}

	public boolean getRebuyToMax() {
		return rebuyToMax;
	}

	public void setRebuyToMax(boolean rebuyToMax) {
		this.rebuyToMax = rebuyToMax;
	}

	public long getConversationId() {
		return conversationId;
	}

	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		// Counts and amounts print as raw decimal values with no currency formatting, and
		// rebuyToMax prints as true or false.
		buff.append("|nOE-" + noOfEntries);
		buff.append("|bIA-" + buyInAmount);
		buff.append("|rTM-" + rebuyToMax);
		buff.append("|cI-" + conversationId);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Returns true for every instance of this message type; what the flag controls is decided by
	 * the code that reads it from Message.
	 */
	public boolean isPrivileged() {
		return true;
	}
}
