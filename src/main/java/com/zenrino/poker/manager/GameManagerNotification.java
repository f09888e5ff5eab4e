/*
 * Names four distinct notification kinds, with no behaviour or data attached to any constant.
 */
package com.zenrino.poker.manager;

public enum GameManagerNotification
{
    GAME_LIST_CHANGED,
    REWARD_SURFACING_DATA_CHANGED,
    TABLE_ACTIVITY_STATE_ACTION,
    HU_PLAY_ANOTHER_SELECTION_STATE
}
