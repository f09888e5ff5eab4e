package messages;

import common.Message;

/**
 * Carries two byte options; neither is checked here, so any byte the caller passes is stored,
 * returned and printed.
 */
public class MTTPlayerAutoRebuyAddonPreferences extends Message {

	private static final String MESSAGE_NAME="MTTPlayerAutoRebuyAddonPreferences";
	
	private byte autoRebuyOption;
	private byte autoAddonOption;
	
	public MTTPlayerAutoRebuyAddonPreferences() {
		super();
	}
	
	/**
	 * Only constructor that sets the message number; the one below leaves it to Message's no-arg
	 * constructor.
	 */
	public MTTPlayerAutoRebuyAddonPreferences(int msgNum, byte autoRebuyOption, byte autoAddonOption) {
		super(msgNum);
		this.autoRebuyOption=autoRebuyOption;
		this.autoAddonOption = autoAddonOption;
	}

	public MTTPlayerAutoRebuyAddonPreferences(byte autoRebuyOption, byte autoAddonOption) {
		super();
		this.autoRebuyOption=autoRebuyOption;
		this.autoAddonOption = autoAddonOption;
	}

	/**
	 * Returns the value of autoRebuyOption.
	 * @return byte Returns the autoRebuyOption.
	 */
	public byte getAutoRebuyOption() {
		return this.autoRebuyOption;
	}

	/**
	 * Sets the value of autoRebuyOption.
	 * @param autoRebuyOption The autoRebuyOption to set
	 */
	public void setAutoRebuyOption(byte autoRebuyOption) {
		this.autoRebuyOption = autoRebuyOption;
	}

	/**
	 * Returns the value of autoAddonOption.
	 * @return byte Returns the autoAddonOption.
	 */
	public byte getAutoAddonOption() {
		return this.autoAddonOption;
	}

	/**
	 * Sets the value of autoAddonOption.
	 * @param autoAddonOption The autoAddonOption to set
	 */
	public void setAutoAddonOption(byte autoAddonOption) {
		this.autoAddonOption = autoAddonOption;
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	@Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("|MN-").append(_getMessageName());
		tmp.append("|mN-").append(msgNumber);
		tmp.append("|aRO-").append(autoRebuyOption);
		tmp.append("|aAO-").append(autoAddonOption);
		return tmp.toString();
	}

}
