/*
 * Popup message variant that carries a raw list as its template instead of popup text, alongside
 * info type, interval, appearance, content type, icon and buttons codes. Constructors and setters
 * store values directly and keep the caller's list reference. toString prints the values in
 * declaration order after the message name and number, and isPrivileged returns true for every
 * instance.
 */
package messages;

import common.Message;

import java.util.List;

public class PopUpInfoExML extends Message {
	public PopUpInfoExML() {
	}
	private int infoType;
	private int interval;
	private int appearance;
	private int contentType;
	private int icon;
	private int buttons;
	/**
	 * Raw List with no element type; the getter and setter share the same reference with callers.
	 */
	private List popupTemplate;

	public PopUpInfoExML(int msgNumber, int infoType, int interval,
			int appearance, int contentType, int icon, int buttons,
			List popupTemplate) {
		super(msgNumber);
		this.infoType = infoType;
		this.interval = interval;
		this.appearance = appearance;
		this.contentType = contentType;
		this.icon = icon;
		this.buttons = buttons;
		this.popupTemplate = popupTemplate;
	}

	/**
	 * Omits msgNumber, which is then set only by Message's implicit no-argument constructor.
	 */
	public PopUpInfoExML(int infoType, int interval, int appearance,
			int contentType, int icon, int buttons, List popupTemplate) {

		this.infoType = infoType;
		this.interval = interval;
		this.appearance = appearance;
		this.contentType = contentType;
		this.icon = icon;
		this.buttons = buttons;
		this.popupTemplate = popupTemplate;
	}

	public int getInfoType() {
		return this.infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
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

	public List getPopupTemplate() {
		return this.popupTemplate;
	}

	public void setPopupTemplate(List popupTemplate) {
		this.popupTemplate = popupTemplate;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		result.append("|iT-").append(this.infoType);
		result.append("|i-").append(this.interval);
		result.append("|a-").append(this.appearance);
		result.append("|cT-").append(this.contentType);
		// This second |i- label is the icon; the earlier |i- after |iT- is the interval.
		result.append("|i-").append(this.icon);
		result.append("|b-").append(this.buttons);
		// The template list prints through its own toString, or as null when it is unset.
		result.append("|pT-").append(this.popupTemplate);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constant true, independent of the template or any field.
	 */
	public boolean isPrivileged() {
		return true;
	}

	/**
	 * Constant String object (Message Name).
	 **/
	private static final String MESSAGE_NAME = "PopUpInfoExML";
}
