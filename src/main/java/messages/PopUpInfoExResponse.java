/*
 * Reply message pairing an info type code with the code of the button pressed, with plain
 * accessors and a pipe-delimited toString; e.g. msgNumber 3, infoType 2 and buttonPressed 1 give
 * |MN-PopUpInfoExResponse|mN-3|iT-2|bP-1.
 */
package messages;

import common.Message;

public class PopUpInfoExResponse extends Message {
	private int infoType;
	private int buttonPressed;

	public PopUpInfoExResponse() {
	}

	public PopUpInfoExResponse(int msgNumber, int infoType, int buttonPressed) {
		super(msgNumber);
		this.infoType = infoType;
		this.buttonPressed = buttonPressed;
	}

	/**
	 * Does not set msgNumber. Only the three-argument constructor forwards one to Message, so pick
	 * that one when the number is needed.
	 */
	public PopUpInfoExResponse(int infoType, int buttonPressed) {

		this.infoType = infoType;
		this.buttonPressed = buttonPressed;
	}

	public int getInfoType() {
		return this.infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	public int getButtonPressed() {
		return this.buttonPressed;
	}

	public void setButtonPressed(int buttonPressed) {
		this.buttonPressed = buttonPressed;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		result.append("|iT-").append(this.infoType);
		result.append("|bP-").append(this.buttonPressed);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constant String object (Message Name).
	 **/
	private static final String MESSAGE_NAME = "PopUpInfoExResponse";
}
