/*
 * Message holding an info type code, a StringEx popup text and an interval. The values are set
 * through either constructor or the setters, and toString prints them in a fixed order.
 */
package messages;

import common.Message;
import common.StringEx;

public class PopUpInfo extends Message {
	private int infoType;
	private StringEx popUpMsg;
	private int interval;

	public PopUpInfo() {
	}

	public PopUpInfo(int msgNumber, int infoType, StringEx popUpMsg,
			int interval) {
		super(msgNumber);
		this.infoType = infoType;
		this.popUpMsg = popUpMsg;
		this.interval = interval;
	}

	/**
	 * Skips the msgNumber argument, so the implicit super() call decides its value, unlike the
	 * four-argument constructor that passes it to Message.
	 */
	public PopUpInfo(int infoType, StringEx popUpMsg, int interval) {

		this.infoType = infoType;
		this.popUpMsg = popUpMsg;
		this.interval = interval;
	}

	public int getInfoType() {
		return this.infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	public StringEx getPopUpMsg() {
		return this.popUpMsg;
	}

	public void setPopUpMsg(StringEx popUpMsg) {
		this.popUpMsg = popUpMsg;
	}

	public int getInterval() {
		return this.interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		result.append("|iT-").append(this.infoType);
		// StringEx is appended through its toString, and a null popUpMsg prints as null.
		result.append("|pUM-").append(this.popUpMsg);
		result.append("|i-").append(this.interval);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constant String object (Message Name).
	 **/
	private static final String MESSAGE_NAME = "PopUpInfo";
}
