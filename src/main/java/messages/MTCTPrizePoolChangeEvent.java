/*
 * Pairs an mtctId with its new totalPrizePool, which is a long and so can hold values beyond the
 * int range used for the id. The object is built with or without a msgNumber for Message, then
 * read through the getters or logged via toString.
 */
package messages;

import common.Message;

/**
 * Event indicating that prize pool has changed.
 */
public class MTCTPrizePoolChangeEvent extends Message {

    private static final String MESSAGE_NAME = "MTCTPrizePoolChangeEvent";

    private int mtctId;

    private long totalPrizePool;

    /**
     * Both fields stay 0 until the setters fill them.
     */
    public MTCTPrizePoolChangeEvent() {
    }

    public MTCTPrizePoolChangeEvent(int msgNumber, int mtctId, long totalPrizePool) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.totalPrizePool = totalPrizePool;
    }

    public MTCTPrizePoolChangeEvent(int mtctId, long totalPrizePool) {
        this.mtctId = mtctId;
        this.totalPrizePool = totalPrizePool;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public long getTotalPrizePool() {
        return totalPrizePool;
    }

    public void setTotalPrizePool(long totalPrizePool) {
        this.totalPrizePool = totalPrizePool;
    }

    /**
     * For msgNumber 2, mtctId 8 and totalPrizePool 150000 this yields
     * "|MN-MTCTPrizePoolChangeEvent|mN-2|mI-8|tPP-150000".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append('|').append("MN").append('-').append(MESSAGE_NAME);
        buffer.append('|').append("mN").append('-').append(msgNumber);
        buffer.append('|').append("mI").append('-').append(mtctId);
        buffer.append('|').append("tPP").append('-').append(totalPrizePool);
        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
