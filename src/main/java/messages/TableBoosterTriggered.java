/*
 * Holds seven values for one booster event: a type code, the ints fromBB and toBB, a game id,
 * winnerPerc and looserPerc as longs, and a shortAnimation flag. Both constructors fill all seven
 * fields, and one of them also passes a message number to Message. Setters change single fields,
 * and toString lists every field in a fixed order.
 */
package messages;

import common.Message;

public class TableBoosterTriggered extends Message {
    private static final String MESSAGE_NAME = "TableBoosterTriggered";

    private int boosterType;
    private int fromBB;
    private int toBB;
    private long gameId;
    /**
     * Kept as long with no range check, so values outside 0 to 100 are stored and printed exactly
     * as given.
     */
    private long winnerPerc;
    private long looserPerc;
    private boolean shortAnimation;

    public TableBoosterTriggered() {
    }

    public TableBoosterTriggered(int messageNumber, int boosterType, int fromBB, int toBB, long gameId, long winnerPerc, long looserPerc, boolean shortAnimation) {
        super(messageNumber);
        this.boosterType = boosterType;
        this.fromBB = fromBB;
        this.toBB = toBB;
        this.gameId = gameId;
        this.winnerPerc = winnerPerc;
        this.looserPerc = looserPerc;
        this.shortAnimation = shortAnimation;
    }

    /**
     * Without the message number argument the implicit super() runs instead, which leaves
     * msgNumber to Message's no-argument constructor.
     */
    public TableBoosterTriggered(int boosterType, int fromBB, int toBB, long gameId, long winnerPerc, long looserPerc, boolean shortAnimation) {
        this.boosterType = boosterType;
        this.fromBB = fromBB;
        this.toBB = toBB;
        this.gameId = gameId;
        this.winnerPerc = winnerPerc;
        this.looserPerc = looserPerc;
        this.shortAnimation = shortAnimation;
    }

    public int getBoosterType() {
        return boosterType;
    }

    public void setBoosterType(int boosterType) {
        this.boosterType = boosterType;
    }

    public int getFromBB() {
        return fromBB;
    }

    public void setFromBB(int fromBB) {
        this.fromBB = fromBB;
    }

    public int getToBB() {
        return toBB;
    }

    public void setToBB(int toBB) {
        this.toBB = toBB;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public long getWinnerPerc() {
        return winnerPerc;
    }

    public void setWinnerPerc(long winnerPerc) {
        this.winnerPerc = winnerPerc;
    }

    public long getLooserPerc() {
        return looserPerc;
    }

    public void setLooserPerc(long looserPerc) {
        this.looserPerc = looserPerc;
    }

    public boolean getShortAnimation() {
        return shortAnimation;
    }

    public void setShortAnimation(boolean shortAnimation) {
        this.shortAnimation = shortAnimation;
    }

    /**
     * Example: boosterType 1, fromBB 2, toBB 4, gameId 99, winnerPerc 70, looserPerc 30,
     * shortAnimation false and msgNumber 0 give
     * |MN-TableBoosterTriggered|mN-0|bT-1|fBB-2|tBB-4|gI-99|wP-70|lP-30|sA-false.
     */
    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        stringbuffer.append("|bT-" + boosterType);
        stringbuffer.append("|fBB-" + fromBB);
        stringbuffer.append("|tBB-" + toBB);
        stringbuffer.append("|gI-" + gameId);
        stringbuffer.append("|wP-" + winnerPerc);
        stringbuffer.append("|lP-" + looserPerc);
        stringbuffer.append("|sA-" + shortAnimation);
        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
