/*
 * Process-wide holder for one untyped object; the getter returns null until the setter is first
 * called.
 */
package com.zenrino.lobby.data.pg;

public class PortMiniTableManager {

    private static Object tableHolderManager;

    public static void setTableHolderManager(Object tableHolderManager) {
        PortMiniTableManager.tableHolderManager = tableHolderManager;
    }

    public static Object getTableHolderManager() {
        return tableHolderManager;
    }
}
