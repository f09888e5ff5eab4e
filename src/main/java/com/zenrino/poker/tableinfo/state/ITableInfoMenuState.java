/*
 * Lets a menu state bind to either a menu container or a tournament dialog view, and release that
 * binding with detachFromContainer.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortTableInfoDialogTournamentView;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuContainer;

public interface ITableInfoMenuState {
	void attachToContainer(ITableInfoMenuContainer container);
	void attachToDialogContainer(IPortTableInfoDialogTournamentView dialogcontainer);
	void detachFromContainer();
}
