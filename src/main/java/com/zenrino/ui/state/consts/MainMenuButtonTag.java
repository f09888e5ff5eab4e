/*
 * Main menu button kinds, each with an explicit int value that MainMenuButtonData tags are
 * compared against, independent of declaration order.
 */
package com.zenrino.ui.state.consts;

public enum MainMenuButtonTag {
    CASH_GAME(0),
    FF(1),
    TOURNAMENTS(2),
    SIT_AND_GO(3),
    SNG_JP(4),
    MY_TOURNAMENTS(5),
    TOURNAMENTS_LIVE(6),
    SPORTS(7),
    SPINS_OVERDRIVE(8),
    FREE_PLAY(9);


    MainMenuButtonTag(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
    private final int value;

}
