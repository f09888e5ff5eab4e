/*
 * Bounty kinds; isBounty is true for REGULAR and PROGRESSIVE and false for NONE.
 */
package com.zenrino.lobby.vo;

public enum MtctBountyType {
    NONE,
    REGULAR,
    PROGRESSIVE,
    ;

    public boolean isBounty() {
        switch (this) {
            case REGULAR:
            case PROGRESSIVE:
                return true;
            case NONE:
            default:
                return false;
        }
    }
}
