package com.zenrino.lobby.vo;

public enum MtctRealNameType {
    REAL_NAME // currently only one value available
}
