package com.zenrino.poker.common.proposals.events;

import com.zenrino.poker.common.proposals.state.TableActionBaseStatusMessageState;

/**
 * Event data of SHOW_HIDE_IDLE_STATUS_MESSAGE: a status message for the table, keyed by the
 * sender's message id. With neither text nor time formatter it asks to remove the message of that
 * id.
 */
public class TableInfoOnTableMessageVo {
	public final Object messageId;
	public final String message;
	public final String shortMessage;
	public final TableActionBaseStatusMessageState.ITimeFormatter timeFormatter;

	public TableInfoOnTableMessageVo(Object messageId, String message, String shortMessage,
			TableActionBaseStatusMessageState.ITimeFormatter timeFormatter) {
		this.messageId = messageId;
		this.message = message;
		this.shortMessage = shortMessage;
		this.timeFormatter = timeFormatter;
	}
}
