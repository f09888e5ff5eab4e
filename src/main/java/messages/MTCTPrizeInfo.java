/*
 * Bundles a StringEx message, four long prize amounts, an ignorePrizesUpdate flag and a raw List
 * of prizeMessages into one Message. Nothing here relates the amounts to one another.
 * totalDistributed, dealDistributed, totalPrizePool and remainingPrizePool are stored exactly as
 * passed, so any sum or ordering among them must be kept by whoever builds the object. The list is
 * held by reference, so changes a caller makes to it after the constructor or setPrizeMessages
 * show up through getPrizeMessages and toString.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class MTCTPrizeInfo extends Message {

    private static final String MESSAGE_NAME = "MTCTPrizeInfo";

    /**
     * May be null; toString then prints "m-null" because StringBuffer.append(Object) writes "null"
     * for a null reference.
     */
    private StringEx message;

    private long totalDistributed;

    private long dealDistributed;

    private long totalPrizePool;

    private long remainingPrizePool;

    private boolean ignorePrizesUpdate;

    /**
     * Raw List, so the compiler checks no element type and callers must cast what getPrizeMessages
     * returns.
     */
    private List prizeMessages;

    /**
     * Leaves the four amounts at 0, the flag false and both references null until the setters run.
     */
    public MTCTPrizeInfo() {
    }

    public MTCTPrizeInfo(int msgNumber, StringEx message, long totalDistributed, long dealDistributed,
            long totalPrizePool, long remainingPrizePool, boolean ignorePrizesUpdate,
            List prizeMessages) {
        super(msgNumber);
        this.message = message;
        this.totalDistributed = totalDistributed;
        this.dealDistributed = dealDistributed;
        this.totalPrizePool = totalPrizePool;
        this.remainingPrizePool = remainingPrizePool;
        this.ignorePrizesUpdate = ignorePrizesUpdate;
        this.prizeMessages = prizeMessages;
    }

    public MTCTPrizeInfo(StringEx message, long totalDistributed, long dealDistributed,
            long totalPrizePool, long remainingPrizePool, boolean ignorePrizesUpdate,
            List prizeMessages) {
        this.message = message;
        this.totalDistributed = totalDistributed;
        this.dealDistributed = dealDistributed;
        this.totalPrizePool = totalPrizePool;
        this.remainingPrizePool = remainingPrizePool;
        this.ignorePrizesUpdate = ignorePrizesUpdate;
        this.prizeMessages = prizeMessages;
    }

    public StringEx getMessage() {
        return message;
    }

    public void setMessage(StringEx message) {
        this.message = message;
    }

    public long getTotalDistributed() {
        return totalDistributed;
    }

    public void setTotalDistributed(long totalDistributed) {
        this.totalDistributed = totalDistributed;
    }

    public long getDealDistributed() {
        return dealDistributed;
    }

    public void setDealDistributed(long dealDistributed) {
        this.dealDistributed = dealDistributed;
    }

    public long getTotalPrizePool() {
        return totalPrizePool;
    }

    public void setTotalPrizePool(long totalPrizePool) {
        this.totalPrizePool = totalPrizePool;
    }

    public long getRemainingPrizePool() {
        return remainingPrizePool;
    }

    public void setRemainingPrizePool(long remainingPrizePool) {
        this.remainingPrizePool = remainingPrizePool;
    }

    public boolean getIgnorePrizesUpdate() {
        return ignorePrizesUpdate;
    }

    public void setIgnorePrizesUpdate(boolean ignorePrizesUpdate) {
        this.ignorePrizesUpdate = ignorePrizesUpdate;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List getPrizeMessages() {
        return prizeMessages;
    }

    public void setPrizeMessages(List prizeMessages) {
        this.prizeMessages = prizeMessages;
    }

    /**
     * Amounts print as plain longs with no scaling. The list prints through its own toString, for
     * example "[a, b]" for a two-element ArrayList, or "null" when unset. The m entry comes from
     * the StringEx's own toString. With totalDistributed 500, dealDistributed 0, totalPrizePool
     * 1000 and remainingPrizePool 500, the middle of the line reads
     * "|tD-500|dD-0|tPP-1000|rPP-500|iPU-false".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append('|').append("MN").append('-').append(MESSAGE_NAME);
        buffer.append('|').append("mN").append('-').append(msgNumber);
        buffer.append('|').append("m").append('-').append(message);
        buffer.append('|').append("tD").append('-').append(totalDistributed);
        buffer.append('|').append("dD").append('-').append(dealDistributed);
        buffer.append('|').append("tPP").append('-').append(totalPrizePool);
        buffer.append('|').append("rPP").append('-').append(remainingPrizePool);
        buffer.append('|').append("iPU").append('-').append(ignorePrizesUpdate);
        buffer.append('|').append("pM").append('-').append(prizeMessages);
        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
