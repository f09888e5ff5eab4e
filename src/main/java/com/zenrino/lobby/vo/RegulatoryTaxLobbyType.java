/*
 * Enumerates tax lobby types, with NONE first at ordinal zero.
 */
package com.zenrino.lobby.vo;

public enum RegulatoryTaxLobbyType {
    NONE,
    TYPE_CG,
    TYPE_FF,
    Type_SD,
    Type_SNG,
    Type_MTT,
    Type_SPINS
}
