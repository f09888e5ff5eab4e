package messages;

import common.Message;

/**
 * Pairs a one-click tourney card id with its new status.
 */
public class OneClickTourneyStatusChange extends Message {

	private int cardId;
	private byte status;

	public OneClickTourneyStatusChange() {
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}
}
