/*
 * Three prize ticket kinds: NONE, PRIZE_TICKET and PRIZE_TICKETS.
 */
package com.zenrino.lobby.vo;

public enum MtctPrizeTicketType {
    NONE,
    PRIZE_TICKET,
    PRIZE_TICKETS,
}
