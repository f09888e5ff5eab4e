package com.zenrino.lobby.vo;

public enum MtctEntryType {
    REGULAR,
    REENTRY,
    MULTI_ENTRY
}
