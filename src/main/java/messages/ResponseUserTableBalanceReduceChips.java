/*
 * Reports, for one seat, whether a reduce-chips request was applied and the player's balance after
 * it. The values sit in plain fields with getters and setters, and toString prints them in the
 * order seat, applied flag, balance.
 */
package messages;

import common.Message;

public class ResponseUserTableBalanceReduceChips extends Message {
    private static final String MESSAGE_NAME = "ResponseUserTableBalanceReduceChips";

    private int seatNo;

    private boolean reduceChipsApplied;

    /**
     * Held as a long, wider than the int seat number, so balances beyond the int range fit.
     */
    private long playerBalance;

    public ResponseUserTableBalanceReduceChips() {
    }

    /**
     * pBal is stored as playerBalance. The values are not checked, so a negative balance or seat
     * number passes through unchanged.
     */
    public ResponseUserTableBalanceReduceChips(int messageNumber, int seatNo, boolean reduceChipsApplied, long pBal) {
        super(messageNumber);
        this.seatNo = seatNo;
        this.reduceChipsApplied = reduceChipsApplied;
        this.playerBalance = pBal;
    }

    /**
     * Leaves msgNumber to the no-argument Message constructor because super(messageNumber) is not
     * called.
     */
    public ResponseUserTableBalanceReduceChips(int seatNo, boolean reduceChipsApplied, long pBal) {

        this.seatNo = seatNo;
        this.reduceChipsApplied = reduceChipsApplied;
        this.playerBalance = pBal;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }

    /**
     * Uses a get prefix rather than is for this boolean, so callers must use
     * getReduceChipsApplied.
     */
    public boolean getReduceChipsApplied() {
        return reduceChipsApplied;
    }

    public void setReduceChipsApplied(boolean reduceChipsApplied) {
        this.reduceChipsApplied = reduceChipsApplied;
    }

    public long getPlayerBalance() {
        return playerBalance;
    }

    public void setPlayerBalance(long pBal) {
        this.playerBalance = pBal;
    }

    public String toString() {
        StringBuffer buff = new StringBuffer();

        buff.append("|MN-").append(MESSAGE_NAME);
        // Example: message 2, seat 4, applied and balance 1500 give
        // |MN-ResponseUserTableBalanceReduceChips|mN-2|sN-4|rCA-true|pB-1500.
        buff.append("|mN-").append(msgNumber);
        buff.append("|sN-").append(seatNo);
        buff.append("|rCA-").append(reduceChipsApplied);
        buff.append("|pB-").append(playerBalance);

        return buff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
