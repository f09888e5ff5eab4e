/*
 * Connects table view containers to the table controller through three chained layers: a hub
 * holding attached containers by table id, a cache built around the hub, and a threader built
 * around the cache, which getTableViewContainer hands out.
 */
package com.zenrino.poker.table.ui.impl;

import com.zenrino.poker.table.ui.ITableViewContainer;

public class TableViewBridge {
    final TableViewContainerHub tableViewDispatcher = new TableViewContainerHub();
    /**
     * Field initializers run in order, so each layer's inner object exists before it is passed in.
     */
    final TableViewContainerCache tableViewWithStateUILevel = new TableViewContainerCache(tableViewDispatcher);
    final TableViewContainerThreader tableControllerToUILevel = new TableViewContainerThreader(tableViewWithStateUILevel);


    public void attachTableView(String tableId, ITableViewContainer viewContainer) {
        tableViewDispatcher.attachTableViewContainer(tableId, viewContainer);
        // Runs after the attach, so the container is registered with the hub before cached state
        // is copied into it.
        tableViewWithStateUILevel.copyStateToContainer(viewContainer);
    }
    public ITableViewContainer getAttachedTableView(String tableId) {
        return tableViewDispatcher.getAttachedContainer(tableId);
    }

    public void removeTableView(ITableViewContainer viewContainer) {
        tableViewDispatcher.removeTableViewContainer(viewContainer);
    }

    public void removeTableView(String tableId) {
    }

    public ITableViewContainer getTableViewContainer() {
        return tableControllerToUILevel;
    }

    public void terminateBridge() {

    }
}
