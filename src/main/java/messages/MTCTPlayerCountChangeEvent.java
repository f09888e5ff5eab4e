/*
 * Carries an mtctId together with its new playerCount as a Message, and writes both into a
 * pipe-delimited line through toString. The constructor that takes msgNumber passes it to the
 * Message constructor, while the two-value one relies on Message's no-argument constructor, so
 * msgNumber then holds whatever that sets.
 */
package messages;

import common.Message;

/**
 * Event indicating that number of players in a MTCT has changed.
 */
public class MTCTPlayerCountChangeEvent extends Message {

    private static final String MESSAGE_NAME = "MTCTPlayerCountChangeEvent";

    private int mtctId;

    private int playerCount;

    public MTCTPlayerCountChangeEvent() {
    }

    public MTCTPlayerCountChangeEvent(int msgNumber, int mtctId, int playerCount) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.playerCount = playerCount;
    }

    public MTCTPlayerCountChangeEvent(int mtctId, int playerCount) {
        this.mtctId = mtctId;
        this.playerCount = playerCount;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    /**
     * Each pair starts with '|' and joins key and value with '-'; for msgNumber 7, mtctId 12 and
     * playerCount 45 the result is "|MN-MTCTPlayerCountChangeEvent|mN-7|mI-12|pC-45".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append('|').append("MN").append('-').append(MESSAGE_NAME);
        buffer.append('|').append("mN").append('-').append(msgNumber);
        buffer.append('|').append("mI").append('-').append(mtctId);
        buffer.append('|').append("pC").append('-').append(playerCount);
        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
