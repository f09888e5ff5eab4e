package messages;

import common.Message;
import common.StringEx;

/**
 * Carries a text, a GameTableStatus and two ints; nothing is validated, and null references are
 * stored and printed as "null".
 */
public class MoveToTable extends Message {

	private static final String MESSAGE_NAME = "MoveToTable";

	private StringEx text;
	private GameTableStatus gts;
	/**
	 * No unit is defined for timeOut in this class; it is stored and printed as a bare int.
	 */
	private int timeOut;
	private int oldTableToBeRemoved;

	/**
	 * The empty body still runs Message's no-arg constructor through Java's implicit super() call.
	 */
	public MoveToTable() {

	}

	public MoveToTable(int msgNum, StringEx text, GameTableStatus gts, int timeOut, int oldTableToBeRemoved) {
		super(msgNum);
		this.text = text;
		this.gts = gts;
		this.timeOut = timeOut;
		this.oldTableToBeRemoved = oldTableToBeRemoved;
	}

	public MoveToTable(StringEx text, GameTableStatus gts, int timeOut, int oldTableToBeRemoved) {
		this.text = text;
		this.gts = gts;
		this.timeOut = timeOut;
		this.oldTableToBeRemoved = oldTableToBeRemoved;
	}

	/**
	 * @return Returns the text.
	 */
	public StringEx getText() {
		return text;
	}

	/**
	 * @param text
	 *            The text to set.
	 */
	public void setText(StringEx text) {
		this.text = text;
	}

	/**
	 * @return Returns the gts.
	 */
	public GameTableStatus getGts() {
		return gts;
	}

	/**
	 * @param gts
	 *            The gts to set.
	 */
	public void setGts(GameTableStatus gts) {
		this.gts = gts;
	}

	/**
	 * Returns the value of oldTableToBeRemoved.
	 * 
	 * @return int Returns the oldTableToBeRemoved.
	 */
	public int getOldTableToBeRemoved() {
		return this.oldTableToBeRemoved;
	}

	/**
	 * Sets the value of oldTableToBeRemoved.
	 * 
	 * @param oldTableToBeRemoved
	 *            The oldTableToBeRemoved to set
	 */
	public void setOldTableToBeRemoved(int oldTableToBeRemoved) {
		this.oldTableToBeRemoved = oldTableToBeRemoved;
	}

	public int getTimeOut() {
		return this.timeOut;
	}

	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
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
		tmp.append("|t-").append(text);
		// gts is printed through GameTableStatus's own toString.
		tmp.append("|g-").append(gts);
		tmp.append("|tO-").append(timeOut);
		tmp.append("|oTTBR-").append(oldTableToBeRemoved);
		return tmp.toString();
	}

}
