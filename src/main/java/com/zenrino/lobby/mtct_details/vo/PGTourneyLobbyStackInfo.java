/*
 * Read-only snapshot of stack figures plus table and watcher counts: values arrive only through a
 * constructor and have only getters, so changing a figure means building a new instance.
 */
package com.zenrino.lobby.mtct_details.vo;

public class PGTourneyLobbyStackInfo {
    private long averageStack;
    private long chipsInPlay;
    private long largestStack;
    private long smallestStack;
    private int totalTablesCount;
    private int watchersCount;

    /**
     * Sets every field to zero explicitly, the same values Java gives by default, so an instance
     * built without data reports zero everywhere.
     */
    public PGTourneyLobbyStackInfo() {
        this.averageStack = 0;
        this.chipsInPlay = 0;
        this.largestStack = 0;
        this.smallestStack = 0;
        this.totalTablesCount = 0;
        this.watchersCount = 0;
    }

    /**
     * The four stack values are long and the two counts are int; nothing here checks that
     * smallest, average and largest are in order.
     */
    public PGTourneyLobbyStackInfo(long averageStack, long chipsInPlay, long largestStack, long smallestStack, int totalTablesCount, int watchersCount) {
        this.averageStack = averageStack;
        this.chipsInPlay = chipsInPlay;
        this.largestStack = largestStack;
        this.smallestStack = smallestStack;
        this.totalTablesCount = totalTablesCount;
        this.watchersCount = watchersCount;
    }

    /**
     * Copies each primitive field, so the copy is independent; a null source throws
     * NullPointerException.
     */
    public PGTourneyLobbyStackInfo(PGTourneyLobbyStackInfo stackInfo) {
        this.averageStack = stackInfo.averageStack;
        this.chipsInPlay = stackInfo.chipsInPlay;
        this.largestStack = stackInfo.largestStack;
        this.smallestStack = stackInfo.smallestStack;
        this.totalTablesCount = stackInfo.totalTablesCount;
        this.watchersCount = stackInfo.watchersCount;
    }

    public long getAverageStack() {
        return averageStack;
    }

    public long getChipsInPlay() {
        return chipsInPlay;
    }

    public long getLargestStack() {
        return largestStack;
    }

    public long getSmallestStack() {
        return smallestStack;
    }

    public int getTotalTablesCount() {
        return totalTablesCount;
    }

    public int getWatchersCount() {
        return watchersCount;
    }
}
