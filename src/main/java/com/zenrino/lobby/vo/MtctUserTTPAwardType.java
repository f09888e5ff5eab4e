package com.zenrino.lobby.vo;

public enum MtctUserTTPAwardType {
    NONE,
    TTP_AWARD
}
