/*
 * Kinds of basic dialog: OK or yes/no messages, optionally with a checkbox, and RG_STAKES_LIMIT.
 */
package com.zenrino.poker.common.proposals.state;

public enum BasicDialogType {
	OK_MESSAGE, OK_MESSAGE_WITH_CHECKBOX, YES_NO_MESSAGE, YES_NO_MESSAGE_WITH_CHECKBOX, RG_STAKES_LIMIT
}
