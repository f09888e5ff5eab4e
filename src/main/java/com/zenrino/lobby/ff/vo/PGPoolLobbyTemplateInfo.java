/*
 * Mutable holder of one pool's template data: id, buy-in bounds, name, table spec and color code.
 */
package com.zenrino.lobby.ff.vo;

import com.zenrino.poker.table.vo.BaseTableSpec;

public class PGPoolLobbyTemplateInfo {
    public int poolId;
    public int maxBuyInAmount;
    public int minBuyInAmount;
    public String poolName;
    public BaseTableSpec spec;
    public byte colorCodeId;
}
