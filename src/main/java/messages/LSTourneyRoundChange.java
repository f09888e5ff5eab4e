/*
 * Carries a tourney round change as a Message: the current round as a byte, a long for when the
 * next round begins and an int break duration. These are set through constructors or setters and
 * read through getters. toString flattens them into a pipe-delimited line with short keys, and
 * _getMessageName returns the fixed name.
 */
package messages;

import common.Message;

public class LSTourneyRoundChange extends Message {
    private static final String MESSAGE_NAME = "LSTourneyRoundChange";
    private byte currentRound;
    private long nextRoundBeginsAt;
    private int nextShootoutBreakDuration;

    public LSTourneyRoundChange() {
    }

    /**
     * Passes msgNumber to Message; the three-argument form below skips it, and the implicit call
     * to Message's no-argument constructor decides msgNumber.
     */
    public LSTourneyRoundChange(int msgNumber, byte currentRound,long nextRoundBeginsAt, int nextShootoutBreakDuration) {
        super(msgNumber);
        this.currentRound = currentRound;
        this.nextRoundBeginsAt = nextRoundBeginsAt;
        this.nextShootoutBreakDuration = nextShootoutBreakDuration;
    }

    public LSTourneyRoundChange(byte currentRound,long nextRoundBeginsAt, int nextShootoutBreakDuration) {
        this.currentRound = currentRound;
        this.nextRoundBeginsAt = nextRoundBeginsAt;
        this.nextShootoutBreakDuration = nextShootoutBreakDuration;
    }

    public byte getCurrentRound() {
        return currentRound;
    }

    public void setCurrentRound(byte currentRound) {
        this.currentRound = currentRound;
    }

    public long getNextRoundBeginsAt() {
        return nextRoundBeginsAt;
    }

    public void setNextRoundBeginsAt(long nextRoundBeginsAt) {
        this.nextRoundBeginsAt = nextRoundBeginsAt;
    }

    public int getNextShootoutBreakDuration() {
        return nextShootoutBreakDuration;
    }

    public void setNextShootoutBreakDuration(int nextShootoutBreakDuration) {
        this.nextShootoutBreakDuration = nextShootoutBreakDuration;
    }

    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("|MN-").append(MESSAGE_NAME);
        strBuf.append("|mN-").append(msgNumber);
        // StringBuffer has no byte overload, so the round widens to int and prints as a signed
        // decimal. For example, (7, (byte)3, 1000L, 60) yields
        // |MN-LSTourneyRoundChange|mN-7|cR-3|nRBA-1000|nSBD-60.
        strBuf.append("|cR-").append(currentRound);
        strBuf.append("|nRBA-").append(nextRoundBeginsAt);
        strBuf.append("|nSBD-").append(nextShootoutBreakDuration);
        return strBuf.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
