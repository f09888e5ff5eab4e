/*
 * Extended popup message that adds appearance, content type, icon and buttons codes to an info
 * type, plain String text and an interval. Both value constructors fill all seven fields, and only
 * one also forwards msgNumber to Message. toString writes every field in declaration order, and
 * isPrivileged marks all instances as privileged.
 */
package messages;

import common.Message;

public class PopUpInfoEx extends Message {
	public PopUpInfoEx() {
	}
	private int infoType;
	private String popUpMsg;
	private int interval;
	private int appearance;
	private int contentType;
	private int icon;
	private int buttons;

	public PopUpInfoEx(int msgNumber, int infoType, String popUpMsg,
			int interval, int appearance, int contentType, int icon,
			int buttons) {
		super(msgNumber);
		this.infoType = infoType;
		this.popUpMsg = popUpMsg;
		this.interval = interval;
		this.appearance = appearance;
		this.contentType = contentType;
		this.icon = icon;
		this.buttons = buttons;
	}

	/**
	 * Leaves msgNumber to Message's no-argument constructor; use the eight-argument constructor
	 * when a message number must be set.
	 */
	public PopUpInfoEx(int infoType, String popUpMsg, int interval,
			int appearance, int contentType, int icon, int buttons) {

		this.infoType = infoType;
		this.popUpMsg = popUpMsg;
		this.interval = interval;
		this.appearance = appearance;
		this.contentType = contentType;
		this.icon = icon;
		this.buttons = buttons;
	}

	public int getInfoType() {
		return this.infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	public String getPopUpMsg() {
		return this.popUpMsg;
	}

	public void setPopUpMsg(String popUpMsg) {
		this.popUpMsg = popUpMsg;
	}

	public int getInterval() {
		return this.interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public int getAppearance() {
		return this.appearance;
	}

	public void setAppearance(int appearance) {
		this.appearance = appearance;
	}

	public int getContentType() {
		return this.contentType;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public int getIcon() {
		return this.icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public int getButtons() {
		return this.buttons;
	}

	public void setButtons(int buttons) {
		this.buttons = buttons;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		// Example: msgNumber 7, infoType 1, text hi, interval 30 and zeros elsewhere give
		// |MN-PopUpInfoEx|mN-7|iT-1|pUM-hi|i-30|a-0|cT-0|i-0|b-0.
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		result.append("|iT-").append(this.infoType);
		result.append("|pUM-").append(this.popUpMsg);
		result.append("|i-").append(this.interval);
		result.append("|a-").append(this.appearance);
		result.append("|cT-").append(this.contentType);
		// The label |i- is used twice, first for interval and then for icon, so the two values are
		// told apart only by their position in the string.
		result.append("|i-").append(this.icon);
		result.append("|b-").append(this.buttons);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Returns true unconditionally, so the result never depends on field values.
	 */
	public boolean isPrivileged() {
		return true;
	}

	/**
	 * Constant String object (Message Name).
	 **/
	private static final String MESSAGE_NAME = "PopUpInfoEx";
}
