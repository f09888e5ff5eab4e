package com.zenrino.poker.common.proposals.events;

/**
 * Event data of SHOW_TOASTER_ON_TABLE: the toaster text and how long it stays, in seconds.
 */
public class TableShowBountyToasterEventVo {
	private final String message;
	private final long showingTime;

	public TableShowBountyToasterEventVo(String message, long showingTime) {
		this.message = message;
		this.showingTime = showingTime;
	}

	public String getMessage() {
		return message;
	}

	public long getShowingTime() {
		return showingTime;
	}
}
