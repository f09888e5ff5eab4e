/*
 * Describes one tournament table: its id, number, player count, and largest and smallest stack.
 * All fields are private primitives with no setters and there is no no-arg constructor, so each
 * instance is fixed at creation with all five values. That is why PGMtctDetailsLobbyTablesEntry
 * copies can share these objects without either copy seeing changes.
 */
package com.zenrino.lobby.mtct_details.vo;

public class PGMtctTableInfo {
    private int tableId;
    private int playerCount;
    private long largestStack;
    private long smallestStack;
    private int tableNumber;

    public PGMtctTableInfo(int tableId, int playerCount, long largestStack, long smallestStack, int tableNumber) {
        this.tableId = tableId;
        this.playerCount = playerCount;
        this.largestStack = largestStack;
        this.smallestStack = smallestStack;
        this.tableNumber = tableNumber;
    }

    /**
     * Copies the five primitive fields, giving an independent object with the same values.
     */
    public PGMtctTableInfo(PGMtctTableInfo fromCopy) {
        this.tableId = fromCopy.tableId;
        this.playerCount = fromCopy.playerCount;
        this.largestStack = fromCopy.largestStack;
        this.smallestStack = fromCopy.smallestStack;
        this.tableNumber = fromCopy.tableNumber;
    }

    public int getTableId() {
        return tableId;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public long getLargestStack() {
        return largestStack;
    }

    public long getSmallestStack() {
        return smallestStack;
    }

    public int getTableNumber() {
        return tableNumber;
    }
}
