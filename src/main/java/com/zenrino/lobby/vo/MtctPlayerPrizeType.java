package com.zenrino.lobby.vo;

public enum MtctPlayerPrizeType {
    CHIPS,
    CASH
}
