/*
 * Abstract base that turns five ITableContainerHolder methods into no-ops, so subclasses override
 * only the ones they need. Every other method, such as getHolderId and allocateTable, stays
 * abstract. Because setListener is empty, a subclass that keeps it never stores a Listener.
 */
package com.zenrino.poker.table.ui.tableholder;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;

public abstract class TableContainerHolderAdapter implements ITableContainerHolder {
    @Override
    public void moveTable(int fromIndex, int toIndex, ITableViewContainer tableView, IGameTableEntry tableInfo) {
    }

    @Override
    public void returnTable(ITableViewContainer pokerTableContainerHolder, IGameTableEntry gameTableEntry) {
    }

    @Override
    public void setListener(Listener listener) {
    }

    @Override
    public void setTableSelected(int selectTablePosition, ITableViewContainer currentContainer, int previousPosition, ITableViewContainer previousContainer, boolean isCasinoOnly, boolean isCasinoActive, boolean isWebCasinoLive, IGameTableEntry gameTable) {

    }

    @Override
    public void showTable(int position, ITableViewContainer tableViewContainer) {

    }
}
