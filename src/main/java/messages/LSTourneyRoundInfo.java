/*
 * Holds the current round and the time the next round begins, as a Message with getters, setters
 * and a pipe-delimited toString. It has the same fields as LSTourneyRoundChange except the break
 * duration.
 */
package messages;

import common.Message;

public class LSTourneyRoundInfo extends Message {
    private static final String MESSAGE_NAME = "LSTourneyRoundInfo";
    private long nextRoundBeginsAt;
    private byte currentRound;

    public LSTourneyRoundInfo() {
    }

    /**
     * The parameters run next-round time then round, the reverse of LSTourneyRoundChange, so calls
     * cannot be copied across positionally.
     */
    public LSTourneyRoundInfo(int msgNumber, long nextRoundBeginsAt, byte currentRound) {
        super(msgNumber);
        this.nextRoundBeginsAt = nextRoundBeginsAt;
        this.currentRound = currentRound;
    }

    public LSTourneyRoundInfo(long nextRoundBeginsAt, byte currentRound) {
        this.nextRoundBeginsAt = nextRoundBeginsAt;
        this.currentRound = currentRound;
    }

    public long getNextRoundBeginsAt() {
        return nextRoundBeginsAt;
    }

    public void setNextRoundBeginsAt(long nextRoundBeginsAt) {
        this.nextRoundBeginsAt = nextRoundBeginsAt;
    }

    public byte getCurrentRound() {
        return currentRound;
    }

    public void setCurrentRound(byte currentRound) {
        this.currentRound = currentRound;
    }

    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("|MN-").append(MESSAGE_NAME);
        strBuf.append("|mN-").append(msgNumber);
        // Keys follow this class's field order, nRBA before cR, for example |nRBA-5000|cR-2.
        strBuf.append("|nRBA-").append(nextRoundBeginsAt);
        strBuf.append("|cR-").append(currentRound);
        return strBuf.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
