/*
 * Bundles a tourney shootout setup into one Message: a total round count, twelve prize ints named
 * prize11 through prize43, four player counts and a next break duration. Values go in through
 * either eighteen-field constructor or through individual setters, come out through matching
 * getters, and toString flattens them into a pipe-delimited line. No field is derived from
 * another, and no range is checked.
 */
package messages;

import common.Message;

public class LSTourneyShootoutInfo extends Message {
    private static final String MESSAGE_NAME = "LSTourneyShootoutInfo";
    /**
     * A plain int with no bound; nothing here ties it to how many prize or player-count fields
     * hold values.
     */
    private int totalRoundCount;
    /**
     * The twelve prize fields run prize11, prize12, prize13 through prize41, prize42, prize43, and
     * both constructors and toString list them in that same order.
     */
    private int prize11;
    private int prize12;
    private int prize13;
    private int prize21;
    private int prize22;
    private int prize23;
    private int prize31;
    private int prize32;
    private int prize33;
    private int prize41;
    private int prize42;
    private int prize43;
    /**
     * The four player-count fields come after all twelve prizes in both constructors and in
     * toString.
     */
    private int playerCount1;
    private int playerCount2;
    private int playerCount3;
    private int playerCount4;
    private int nextShootoutBreakDuration;

    public LSTourneyShootoutInfo() {
    }

    /**
     * Takes msgNumber plus eighteen ints in one positional list. Because every parameter is an
     * int, swapping two arguments still compiles. Callers must keep the order totalRoundCount, the
     * twelve prizes, the four player counts, then nextShootoutBreakDuration.
     */
    public LSTourneyShootoutInfo(int msgNumber, int totalRoundCount, int prize11, int prize12, int prize13, int prize21, int prize22, int prize23, int prize31, int prize32, int prize33, int prize41, int prize42, int prize43, int playerCount1, int playerCount2, int playerCount3, int playerCount4,int nextShootoutBreakDuration) {
        super(msgNumber);
        this.totalRoundCount = totalRoundCount;
        this.prize11 = prize11;
        this.prize12 = prize12;
        this.prize13 = prize13;
        this.prize21 = prize21;
        this.prize22 = prize22;
        this.prize23 = prize23;
        this.prize31 = prize31;
        this.prize32 = prize32;
        this.prize33 = prize33;
        this.prize41 = prize41;
        this.prize42 = prize42;
        this.prize43 = prize43;
        this.playerCount1 = playerCount1;
        this.playerCount2 = playerCount2;
        this.playerCount3 = playerCount3;
        this.playerCount4 = playerCount4;
        this.nextShootoutBreakDuration = nextShootoutBreakDuration;
    }

    /**
     * Takes the same eighteen ints without msgNumber, which is left to Message's no-argument
     * constructor.
     */
    public LSTourneyShootoutInfo(int totalRoundCount, int prize11, int prize12, int prize13, int prize21, int prize22, int prize23, int prize31, int prize32, int prize33, int prize41, int prize42, int prize43, int playerCount1, int playerCount2, int playerCount3, int playerCount4,int nextShootoutBreakDuration) {
        this.totalRoundCount = totalRoundCount;
        this.prize11 = prize11;
        this.prize12 = prize12;
        this.prize13 = prize13;
        this.prize21 = prize21;
        this.prize22 = prize22;
        this.prize23 = prize23;
        this.prize31 = prize31;
        this.prize32 = prize32;
        this.prize33 = prize33;
        this.prize41 = prize41;
        this.prize42 = prize42;
        this.prize43 = prize43;
        this.playerCount1 = playerCount1;
        this.playerCount2 = playerCount2;
        this.playerCount3 = playerCount3;
        this.playerCount4 = playerCount4;
        this.nextShootoutBreakDuration = nextShootoutBreakDuration;
    }

    public int getTotalRoundCount() {
        return totalRoundCount;
    }

    public void setTotalRoundCount(int totalRoundCount) {
        this.totalRoundCount = totalRoundCount;
    }

    /**
     * Each getter and setter reads or replaces one field directly, with no checks or side effects
     * on the other fields.
     */
    public int getPrize11() {
        return prize11;
    }

    public void setPrize11(int prize11) {
        this.prize11 = prize11;
    }

    public int getPrize12() {
        return prize12;
    }

    public void setPrize12(int prize12) {
        this.prize12 = prize12;
    }

    public int getPrize13() {
        return prize13;
    }

    public void setPrize13(int prize13) {
        this.prize13 = prize13;
    }

    public int getPrize21() {
        return prize21;
    }

    public void setPrize21(int prize21) {
        this.prize21 = prize21;
    }

    public int getPrize22() {
        return prize22;
    }

    public void setPrize22(int prize22) {
        this.prize22 = prize22;
    }

    public int getPrize23() {
        return prize23;
    }

    public void setPrize23(int prize23) {
        this.prize23 = prize23;
    }

    public int getPrize31() {
        return prize31;
    }

    public void setPrize31(int prize31) {
        this.prize31 = prize31;
    }

    public int getPrize32() {
        return prize32;
    }

    public void setPrize32(int prize32) {
        this.prize32 = prize32;
    }

    public int getPrize33() {
        return prize33;
    }

    public void setPrize33(int prize33) {
        this.prize33 = prize33;
    }

    public int getPrize41() {
        return prize41;
    }

    public void setPrize41(int prize41) {
        this.prize41 = prize41;
    }

    public int getPrize42() {
        return prize42;
    }

    public void setPrize42(int prize42) {
        this.prize42 = prize42;
    }

    public int getPrize43() {
        return prize43;
    }

    public void setPrize43(int prize43) {
        this.prize43 = prize43;
    }

    public int getPlayerCount1() {
        return playerCount1;
    }

    public void setPlayerCount1(int playerCount1) {
        this.playerCount1 = playerCount1;
    }

    public int getPlayerCount2() {
        return playerCount2;
    }

    public void setPlayerCount2(int playerCount2) {
        this.playerCount2 = playerCount2;
    }

    public int getPlayerCount3() {
        return playerCount3;
    }

    public void setPlayerCount3(int playerCount3) {
        this.playerCount3 = playerCount3;
    }

    public int getPlayerCount4() {
        return playerCount4;
    }

    public void setPlayerCount4(int playerCount4) {
        this.playerCount4 = playerCount4;
    }

    public int getNextShootoutBreakDuration() {
        return nextShootoutBreakDuration;
    }

    public void setNextShootoutBreakDuration(int nextShootoutBreakDuration) {
        this.nextShootoutBreakDuration = nextShootoutBreakDuration;
    }

    /**
     * The labels repeat: all twelve prizes print as |p- and all four player counts as |pC-, so
     * only position tells them apart. prize11 is the first |p- after |tRC-, and playerCount1 is
     * the first |pC-.
     */
    public String toString() {
        // A fresh StringBuffer is built on each call, so no text is shared between calls.
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("|MN-").append(MESSAGE_NAME);
        strBuf.append("|mN-").append(msgNumber);
        strBuf.append("|tRC-").append(totalRoundCount);
        // For example, totalRoundCount 3 with prize11 = 500 and prize12 = 300 begins
        // |tRC-3|p-500|p-300. A zero prize still prints as |p-0, so all twelve slots are always
        // present.
        strBuf.append("|p-").append(prize11);
        strBuf.append("|p-").append(prize12);
        strBuf.append("|p-").append(prize13);
        strBuf.append("|p-").append(prize21);
        strBuf.append("|p-").append(prize22);
        strBuf.append("|p-").append(prize23);
        strBuf.append("|p-").append(prize31);
        strBuf.append("|p-").append(prize32);
        strBuf.append("|p-").append(prize33);
        strBuf.append("|p-").append(prize41);
        strBuf.append("|p-").append(prize42);
        strBuf.append("|p-").append(prize43);
        // Player counts start right after prize43, the twelfth |p- entry. The final |nSBD- entry
        // ends the line with no trailing separator.
        strBuf.append("|pC-").append(playerCount1);
        strBuf.append("|pC-").append(playerCount2);
        strBuf.append("|pC-").append(playerCount3);
        strBuf.append("|pC-").append(playerCount4);
        strBuf.append("|nSBD-").append(nextShootoutBreakDuration);
        return strBuf.toString();
    }

    /**
     * Declared final, so subclasses cannot change the returned name; the name equals the class's
     * simple name.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
