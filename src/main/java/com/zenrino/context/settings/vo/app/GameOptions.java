package com.zenrino.context.settings.vo.app;

/**
 * Defines the front, back card, background and zoom of the table
 *
 */
public enum GameOptions {
    /**
     * All four style groups share one enum. Each setting should hold a value from the group
     * matching its prefix.
     */
    FRONT_CARD_ONE,
    FRONT_CARD_TWO,
    FRONT_CARD_THREE,
    FRONT_CARD_FOUR,

    BACK_CARD_ONE,
    BACK_CARD_TWO,
    BACK_CARD_THREE,
    BACK_CARD_FOUR,

    TABLE_BCKGRND_ONE,
    TABLE_BCKGRND_TWO,
    TABLE_BCKGRND_THREE,
    TABLE_BCKGRND_FOUR,

    TABLE_ZOOM_OUT,
    TABLE_ZOOM_IN
}
