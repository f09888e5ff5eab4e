package com.zenrino.poker.table.ui.state;

/**
 * Work to run against the table activity state, posted through the games manager
 * (TABLE_ACTIVITY_STATE_ACTION).
 */
public interface ITableActivityStateAction {
    void performAction(TableActivityState state);
}
