/*
 * Four event categories. isSNG counts only SNG_SINGLE_TABLE and SNG_MULTI_TABLE, so SNG_JP returns
 * false.
 */
package com.zenrino.lobby.vo;

public enum  MtctCategory {
    MTCT,
    SNG_SINGLE_TABLE,
    SNG_MULTI_TABLE,
    SNG_JP,
    ;

    public boolean isSNG() {
        return this == MtctCategory.SNG_MULTI_TABLE || this == MtctCategory.SNG_SINGLE_TABLE;
    }
}
