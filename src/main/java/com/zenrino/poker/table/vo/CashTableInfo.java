/*
 * Describes one cash table: its buy-in range, display flags and a BaseTableSpec. The two getters
 * choose which buy-in and which big blind to report from the spec's betting limit type.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.poker.vo.PokerBettingLimitType;

public class CashTableInfo {
    public String name;
    public int tableId;
    public long minBuyInAmount;
    public long maxBuyInAmount;
    public int tableProfileType;
    public int tourneyGameStatus;
    public boolean isRealNameDisplay;
    public BaseTableSpec spec;
    public boolean groupingDisabled;
    public boolean athApplicable;

    public CashTableInfo() {
    }

    /**
     * Copies each field, but spec is assigned by reference, so both objects share one
     * BaseTableSpec and a change made through either shows in both.
     */
    public CashTableInfo(CashTableInfo tableInfo) {
        this.name = tableInfo.name;
        this.tableId = tableInfo.tableId;
        this.minBuyInAmount = tableInfo.minBuyInAmount;
        this.maxBuyInAmount = tableInfo.maxBuyInAmount;
        this.isRealNameDisplay = tableInfo.isRealNameDisplay;
        this.spec = tableInfo.spec;
        this.tableProfileType = tableInfo.tableProfileType;
        this.tourneyGameStatus = tableInfo.tourneyGameStatus;
        this.groupingDisabled = tableInfo.groupingDisabled;
        this.athApplicable = tableInfo.athApplicable;
    }
    /**
     * Reports the maximum buy-in, or the minimum when the limit type is FIXED_LIMIT; spec must be
     * non-null.
     */
    public long getDisplayBuyIn() {
        long buyIn = maxBuyInAmount;

        if (spec.limitType == PokerBettingLimitType.FIXED_LIMIT)
            buyIn = minBuyInAmount;

        return buyIn;
    }
    public long getBigBlind() {
        // FIXED_LIMIT returns stakesUpperLimit widened to long; any other limit type returns
        // spec.bigBlind.
        return spec.limitType == PokerBettingLimitType.FIXED_LIMIT ? spec.stakesUpperLimit : spec.bigBlind;
    }

    public boolean isGroupingDisabled() {
        return groupingDisabled;
    }
}
