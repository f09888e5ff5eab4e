package com.zenrino.customization.delegates;

import com.zenrino.context.AppContext;
import com.zenrino.poker.manager.IGameTableEntry;

/**
 * Shows the game rules of a table, for the GAME_RULES item of the table info menu.
 */
public abstract class TableInfoGameRulesDelegate {

    public abstract void performAction(AppContext appContext, IGameTableEntry gameTableEntry);
}
