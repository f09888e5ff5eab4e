/*
 * Immutable holder for an SNG jackpot payout summary: the total prize and the per-place prize
 * lines as strings, the payout type and the jackpot id, all set once in the constructor.
 */
package com.zenrino.poker.sngjp.pg.vo;

import com.zenrino.lobby.vo.MtctPayOutType;

import java.util.List;

public class PortSngJpPayoutInfoVo {

    public final String totalPrize;
    public final List<String> prizesInfo;
    public final MtctPayOutType payOutType;
    public final int sngJpID;


    public PortSngJpPayoutInfoVo(String totalPrize, List<String> prizesInfo,
                                 MtctPayOutType payOutType, int sngJpID) {
        this.totalPrize = totalPrize;
        this.prizesInfo = prizesInfo;
        this.payOutType = payOutType;
        this.sngJpID = sngJpID;
    }
}
