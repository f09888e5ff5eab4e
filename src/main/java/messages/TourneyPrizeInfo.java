/*
 * Pairs a StringEx total-prize text with a raw List of individual prizes as one message. toString
 * prints both after the message name and number.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

@SuppressWarnings("unchecked")
public class TourneyPrizeInfo extends Message {
	private static final String MESSAGE_NAME = "TourneyPrizeInfo";
	private StringEx totalPrizeInfo;
	/**
	 * A raw List with no element type, so it can hold any objects. It is kept as the same
	 * reference that was passed in. toString prints it through the list's own toString, such as
	 * [a, b] for an ArrayList, or null when unset.
	 */
	private List individualPrizes;

	public TourneyPrizeInfo() {
	}

	public TourneyPrizeInfo(int msgNumber, StringEx totalPrizeInfo, List individualPrizes) {
		super(msgNumber);
		this.totalPrizeInfo = totalPrizeInfo;
		this.individualPrizes = individualPrizes;
	}

	public TourneyPrizeInfo(StringEx totalPrizeInfo, List individualPrizes) {
		this.totalPrizeInfo = totalPrizeInfo;
		this.individualPrizes = individualPrizes;
	}

	public StringEx getTotalPrizeInfo() {
		return totalPrizeInfo;
	}

	public void setTotalPrizeInfo(StringEx totalPrizeInfo) {
		this.totalPrizeInfo = totalPrizeInfo;
	}

	public List getIndividualPrizes() {
		return individualPrizes;
	}

	public void setIndividualPrizes(List individualPrizes) {
		this.individualPrizes = individualPrizes;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("TourneyPrizeInfo");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tPI-").append(totalPrizeInfo);
		buffer.append("|iP-").append(individualPrizes);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
