/*
 * Pool table descriptor whose big blind follows the same FIXED_LIMIT rule as CashTableInfo; spec
 * must be non-null.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.poker.vo.PokerBettingLimitType;

public class PoolTableInfo {
    public String name;
    public int poolId;
    public BaseTableSpec spec;
    public int minBuyInAmount;
    public int maxBuyInAmount;

    public long getBigBlind() {
        return spec.limitType == PokerBettingLimitType.FIXED_LIMIT ? spec.stakesUpperLimit : spec.bigBlind;
    }

}
