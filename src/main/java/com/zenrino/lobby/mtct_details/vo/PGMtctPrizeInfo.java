/*
 * Holds a tournament's prize figures: total, bounty, collected and regular pool amounts, pool
 * messages as strings and as cell objects, a close-config flag and the number of places paid.
 * Values are set only through constructors, since the class has no setters, but both lists are
 * kept by reference, so anyone holding them can still change what the getters return.
 */
package com.zenrino.lobby.mtct_details.vo;

import java.util.List;

public class PGMtctPrizeInfo {
    private long totalPrizePool;
    private long bountyPrizePool;
    private long collectedPrizePool;
    private long regularPrizePool;
    private List<String> prizePoolMessages;
    private boolean useLRCloseConfig;
    private List<LobbyDetailsPrizePoolCellVo> prizePoolMessagesVo;
    private int placesPaid;

    public PGMtctPrizeInfo() {
    }

    /**
     * Leaves the bounty, collected and regular pools at 0 and prizePoolMessagesVo null, so those
     * getters return 0 and null for objects built this way.
     */
    public PGMtctPrizeInfo(long totalPrizePool, List<String> prizePoolMessages, boolean useLRCloseConfig,
                           int placesPaid) {
        this.totalPrizePool = totalPrizePool;
        this.prizePoolMessages = prizePoolMessages;
        this.useLRCloseConfig = useLRCloseConfig;
        this.placesPaid = placesPaid;
    }

    /**
     * Shares both message lists with the source rather than copying them, so a change to a list
     * through either object shows in both.
     */
    public PGMtctPrizeInfo(PGMtctPrizeInfo fromCopy) {
        this.totalPrizePool = fromCopy.totalPrizePool;
        this.bountyPrizePool = fromCopy.bountyPrizePool;
        this.collectedPrizePool = fromCopy.collectedPrizePool;
        this.regularPrizePool = fromCopy.regularPrizePool;
        this.prizePoolMessages = fromCopy.prizePoolMessages;
        this.useLRCloseConfig = fromCopy.useLRCloseConfig;
        this.prizePoolMessagesVo = fromCopy.prizePoolMessagesVo;
        this.placesPaid = fromCopy.placesPaid;
    }

    /**
     * Sets all eight fields; the lists are stored as passed in, without copying.
     */
    public PGMtctPrizeInfo(long totalPrizePool, long bountyPrizePool, long collectedPrizePool, long regularPrizePool,
                           List<String> prizePoolMessages, boolean useLRCloseConfig,
                           List<LobbyDetailsPrizePoolCellVo> prizePoolMessagesVo, int placesPaid) {
        this.totalPrizePool = totalPrizePool;
        this.bountyPrizePool = bountyPrizePool;
        this.collectedPrizePool = collectedPrizePool;
        this.regularPrizePool = regularPrizePool;
        this.prizePoolMessages = prizePoolMessages;
        this.useLRCloseConfig = useLRCloseConfig;
        this.prizePoolMessagesVo = prizePoolMessagesVo;
        this.placesPaid = placesPaid;
    }

    public long getTotalPrizePool() {
        return totalPrizePool;
    }

    public List<String> getPrizePoolMessages() {
        return prizePoolMessages;
    }

    public boolean shouldUseLRCloseConfig() {
        return useLRCloseConfig;
    }

    public List<LobbyDetailsPrizePoolCellVo> getPrizePoolMessagesVo() {
        return prizePoolMessagesVo;
    }

    public long getCollectedPrizePool() {
        return collectedPrizePool;
    }

    public long getRegularPrizePool() {
        return regularPrizePool;
    }

    public long getBountyPrizePool() {
        return bountyPrizePool;
    }

    public int getPlacesPaid() {
        return placesPaid;
    }
}
