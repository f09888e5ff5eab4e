/*
 * Carries three ints, an mtctId, a category and a domain, as a Message subclass that only stores
 * and prints them. Values are kept as given without range checks. The longer constructor also
 * forwards a message number to Message, and toString prints the name, that number and the three
 * fields as pipe-separated pairs.
 */
package messages;

import common.Message;

public class MTCTLobbyToOpen extends Message {

	// Constants
	private static final String MESSAGE_NAME = "MTCTLobbyToOpen";

	// Class properties
	private int mtctId;
	private int category;
	private int domain;

	// Constructors
	public MTCTLobbyToOpen() {
		super();
	}

	public MTCTLobbyToOpen(int msgNumber, int mtctId, int category, int domain) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.category = category;
		this.domain = domain;
	}

	/**
	 * Omits msgNumber, so the implicit super() leaves it as Message's no-argument constructor sets
	 * it.
	 */
	public MTCTLobbyToOpen(int mtctId, int category, int domain) {
		this.mtctId = mtctId;
		this.category = category;
		this.domain = domain;
	}

	// Accessors
	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public int getCategory() {
		return this.category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public int getDomain() {
		return this.domain;
	}

	public void setDomain(int domain) {
		this.domain = domain;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|c-").append(category);
		buffer.append("|d-").append(domain);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
