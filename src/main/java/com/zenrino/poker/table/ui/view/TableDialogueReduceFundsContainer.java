package com.zenrino.poker.table.ui.view;

import com.zenrino.poker.table.ui.view.turn.PortTableDialogueReduceFundsContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * Reduce-funds dialog for the "IntialCashReduceFundsView" id (TableDialogReduceFundsPresenter). It
 * shows the same view and talks to its presenter the same way as the portrait container.
 */
@DialogIdTag("IntialCashReduceFundsView")
public class TableDialogueReduceFundsContainer extends PortTableDialogueReduceFundsContainer {
}
