/*
 * Lists the kinds of action a seat can take or be credited with at the table.
 */
package com.zenrino.poker.table.action;

public enum ActionType {
	FOLD,
	CHECK,
	CALL,
	BET,
	BET_TO,
	RAISE,
	RAISE_TO,
	BLIND,
	ANTE,
	ALL_IN,
    CASH_OUT,
    RESUME_HAND
}
