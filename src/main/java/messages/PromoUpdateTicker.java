/*
 * Ticker update message carrying a long hand counter, a long amount and an int count of hands
 * left. The constructors set all three, the setters change one at a time, and toString prints them
 * under the |hC-, |a- and |cDH- tags.
 */
package messages;

import common.Message;

/**
 * Carries the promo ticker state: hand counter, amount and hands left in the
 * countdown.
 */
public class PromoUpdateTicker extends Message {

    private static final String MESSAGE_NAME = "PromoUpdateTicker";

    /**
     * handCounter and amount are long while countDownHands is int, so the first two can hold
     * values above 2,147,483,647 and the count cannot.
     */
    private long handCounter;
    private long amount;
    /**
     * This class does not decrement this value or derive it from handCounter. It only stores what
     * the caller passes.
     */
    private int countDownHands;

    public PromoUpdateTicker() {
    }

    public PromoUpdateTicker(int pMessageNo, long handCounter, long amount,
            int countDownHands) {
        super(pMessageNo);
        this.handCounter = handCounter;
        this.amount = amount;
        this.countDownHands = countDownHands;
    }

    public PromoUpdateTicker(long handCounter, long amount, int countDownHands) {
        this.handCounter = handCounter;
        this.amount = amount;
        this.countDownHands = countDownHands;
    }

    public long getHandCounter() {
        return handCounter;
    }

    public void setHandCounter(long handCounter) {
        this.handCounter = handCounter;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getCountDownHands() {
        return countDownHands;
    }

    public void setCountDownHands(int countDownHands) {
        this.countDownHands = countDownHands;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-")
                .append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|hC-").append(handCounter);
        sb.append("|a-").append(amount);
        sb.append("|cDH-").append(countDownHands);
        return sb.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
