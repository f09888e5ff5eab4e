/*
 * Immutable inputs for offering a replay of an SNG jackpot, all set once in the constructor:
 * buy-in type, balance, whether a ticket is held and whether only tickets are accepted, the win as
 * text, a currency converter and a second balance named tdBalance.
 */
package com.zenrino.poker.sngjp.pg.vo;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.utils.CurrencyConverter;

public class SngJpReplayProposalVo {

    public final MtctBuyInType buyInType;
    public final long balance;
    public final boolean hasTicket;
    public final boolean ticketOnly;
    public final String winAmount;
    public final CurrencyConverter currencyConverter;
    public final long tdBalance;

    public SngJpReplayProposalVo(MtctBuyInType buyInType, long balance,
                                 boolean hasTicket, boolean ticketOnly, String winAmount,
                                 CurrencyConverter currencyConverter, long tdBalance) {
        this.buyInType = buyInType;
        this.balance = balance;
        this.hasTicket = hasTicket;
        this.ticketOnly = ticketOnly;
        this.winAmount = winAmount;
        this.currencyConverter = currencyConverter;
        this.tdBalance = tdBalance;
    }
}
