package com.zenrino.customization.delegates;

import com.zenrino.context.AppContext;
import com.zenrino.poker.manager.IGameTableEntry;

/**
 * Moves money to the table account when a rebuy fails for lack of funds (the account button of the
 * rebuy error dialog).
 */
public abstract class TableMoneyTransferDelegate {

    public abstract void performAction(AppContext appContext, IGameTableEntry gameTableEntry);
}
