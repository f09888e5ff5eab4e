/*
 * Lists five buy-in types covering cash, tickets, either of them, and points.
 */
package com.zenrino.lobby.vo;

public enum MtctBuyInType {
	CASH,
	TICKET,
	CASH_OR_TICKET,
	POINTS,
	TICKET_ONLY
}
