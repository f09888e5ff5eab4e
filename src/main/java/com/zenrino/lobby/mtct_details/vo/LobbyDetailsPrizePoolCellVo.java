/*
 * One row of a prize pool table: a rank and a prize text, plus either a ticket type or a tickets
 * title. Each constructor sets at most one of those two, and the other stays null.
 */
package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.lobby.vo.MtctPrizeTicketType;

public class LobbyDetailsPrizePoolCellVo {
    public String rank;
    public String prize;
    public MtctPrizeTicketType ticketType;
    public String titleTickets;

    public LobbyDetailsPrizePoolCellVo(String prize ) {
        // The prize-only form has no rank, so it stores "-" in its place.
        this.rank = "-";
        this.prize = prize;
    }
    public LobbyDetailsPrizePoolCellVo(String rank, String prize, MtctPrizeTicketType ticketType) {
        this.rank = rank;
        this.prize = prize;
        this.ticketType = ticketType;
    }

    public LobbyDetailsPrizePoolCellVo(String rank, String prize, String titleTickets) {
        this.rank = rank;
        this.prize = prize;
        this.titleTickets = titleTickets;
    }
}
