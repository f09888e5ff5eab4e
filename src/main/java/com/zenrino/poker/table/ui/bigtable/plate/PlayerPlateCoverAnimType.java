package com.zenrino.poker.table.ui.bigtable.plate;

/**
 * The cover animations a player plate can play over the player: bounty won or player busted.
 */
public enum PlayerPlateCoverAnimType {
    ANIM_BOUNTY_WIN,
    ANIM_BOUNTY_BUSTED
}
