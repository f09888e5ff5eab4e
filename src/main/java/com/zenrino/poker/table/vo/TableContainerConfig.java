package com.zenrino.poker.table.vo;

/**
 * How a table container is set up: the generic table, or a tournament table in progressive bounty
 * mode, which shows the players' bounties.
 */
public enum TableContainerConfig {
    GENERIC,
    MTCT_PROGRESSIVE_BOUNTY;

    public boolean isProgressiveBountyMode() {
        return this == MTCT_PROGRESSIVE_BOUNTY;
    }
}
