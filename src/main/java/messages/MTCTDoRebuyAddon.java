/*
 * Carries a rebuy-or-addon request as a Message, made of an addon flag, an addon count and a
 * conversation id. The values are set through either constructor or the setters and read back
 * through the getters. toString flattens every field into one pipe-separated line keyed by short
 * tags, and takes the name from _getMessageName.
 */
package messages;

import common.Message;

public class MTCTDoRebuyAddon extends Message {


	private static final String MESSAGE_NAME = "MTCTDoRebuyAddon";

	private boolean addon;

	private int numberOfAddons;

	private long conversationId;


	public MTCTDoRebuyAddon() {
		super();
	}

	public MTCTDoRebuyAddon(int messageNumber, boolean addon,
			int numberOfAddons, long conversationId) {
		super(messageNumber);
		this.addon = addon;
		this.numberOfAddons = numberOfAddons;
		this.conversationId = conversationId;
	}

	/**
	 * Leaves the message number to the implicit no-argument Message constructor; use the other
	 * constructor when the number must be set.
	 */
	public MTCTDoRebuyAddon(boolean addon, int numberOfAddons,
			long conversationId) {
		this.addon = addon;
		this.numberOfAddons = numberOfAddons;
		this.conversationId = conversationId;
	}


	public boolean getAddon() {
		return this.addon;
	}


	public void setAddon(boolean addon) {
		this.addon = addon;
	}


	public int getNumberOfAddons() {
		return this.numberOfAddons;
	}


	public void setNumberOfAddons(int numberOfAddons) {
		this.numberOfAddons = numberOfAddons;
	}


	public long getConversationId() {
		return this.conversationId;
	}


	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}


	/**
	 * With message number 5, addon true, two addons and conversation 7, this yields
	 * |MN-MTCTDoRebuyAddon|mN-5|a-true|nOA-2|cI-7.
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|").append("MN").append("-")
				.append(_getMessageName());
		stringBuffer.append("|").append("mN").append("-")
				.append(msgNumber);
		stringBuffer.append("|").append("a").append("-").append(addon);
		stringBuffer.append("|").append("nOA").append("-").append(
				numberOfAddons);
		stringBuffer.append("|").append("cI").append("-").append(
				conversationId);
		return stringBuffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
