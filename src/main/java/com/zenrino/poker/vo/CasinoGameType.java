/*
 * Lists three casino game kinds plus a NONE constant, all carrying no extra data.
 */
package com.zenrino.poker.vo;

public enum CasinoGameType {
    BLACKJACK, ROULETTE, SLOTS, NONE
}
