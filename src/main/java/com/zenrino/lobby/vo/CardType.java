/*
 * Enumerates the six card type constants; the enum has no behaviour.
 */
package com.zenrino.lobby.vo;

public enum CardType {
    SPINS_BOTH,
    SPINS_NORMAL,
    SPINS_ULTRA,
    SPINS_EXPO,
    SPINS_EXPO_ULTRA,
    SPINS_EXPO_BOTH
}
