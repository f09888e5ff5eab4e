package com.zenrino.lobby.vo;

public enum MtctPayOutType {
    CASH,
    TICKET,
    PACKAGE
}
