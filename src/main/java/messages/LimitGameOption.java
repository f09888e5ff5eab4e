/*
 * Bundles an Option with a maximum raise limit, a client amount, a slider amount, an all-in flag
 * for the maximum raise and the current maximum bet into a Message. The class only stores these
 * values. It neither compares them nor enforces any order among them, so a slider amount above the
 * limit is kept as given. toString prints every field in declaration order.
 */
package messages;

import common.Message;

public class LimitGameOption extends Message {
    /**
     * Option is held by reference and may be null; the no-argument constructor leaves it null and
     * every long at 0.
     */
    private Option option;
    private long maxRaiseLimit;
    private long clientAmt;
    private long sliderAmount;
    private boolean isMaxRaiseAllIn;
    private long currentMaxBet;
    private static final String MESSAGE_NAME = "LimitGameOption";

    public LimitGameOption() {
    }

    /**
     * Three long parameters sit in a row (limit, client amount, slider amount), so misordered
     * amounts compile silently; currentMaxBet comes last, after the flag.
     */
    public LimitGameOption(int msgNumber, Option option, long maxRaiseLimit,
                           long clientAmt, long sliderAmount,
                           boolean isMaxRaiseAllIn, long currentMaxBet) {
        super(msgNumber);
        this.option = option;
        this.maxRaiseLimit = maxRaiseLimit;
        this.clientAmt = clientAmt;
        this.sliderAmount = sliderAmount;
        this.isMaxRaiseAllIn = isMaxRaiseAllIn;
        this.currentMaxBet = currentMaxBet;
    }

    public LimitGameOption(Option option, long maxRaiseLimit, long clientAmt,
                           long sliderAmount, boolean isMaxRaiseAllIn,
                           long currentMaxBet) {
        super();
        this.option = option;
        this.maxRaiseLimit = maxRaiseLimit;
        this.clientAmt = clientAmt;
        this.sliderAmount = sliderAmount;
        this.isMaxRaiseAllIn = isMaxRaiseAllIn;
        this.currentMaxBet = currentMaxBet;
    }

    public Option getOption() {
        return option;
    }

    public void setOption(Option option) {
        this.option = option;
    }

    public long getMaxRaiseLimit() {
        return maxRaiseLimit;
    }

    public void setMaxRaiseLimit(long maxRaiseLimit) {
        this.maxRaiseLimit = maxRaiseLimit;
    }

    public long getClientAmt() {
        return clientAmt;
    }

    public void setClientAmt(long clientAmt) {
        this.clientAmt = clientAmt;
    }

    public long getSliderAmount() {
        return sliderAmount;
    }

    public void setSliderAmount(long sliderAmount) {
        this.sliderAmount = sliderAmount;
    }

    /**
     * The getter keeps the field's is-prefix, giving getIsMaxRaiseAllIn.
     */
    public boolean getIsMaxRaiseAllIn() {
        return isMaxRaiseAllIn;
    }

    public void setIsMaxRaiseAllIn(boolean isMaxRaiseAllIn) {
        this.isMaxRaiseAllIn = isMaxRaiseAllIn;
    }

    public long getCurrentMaxBet() {
        return currentMaxBet;
    }

    public void setCurrentMaxBet(long currentMaxBet) {
        this.currentMaxBet = currentMaxBet;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // Option is appended through its own toString, or as "null" when unset.
        stringBuffer.append("|o-").append(option);
        stringBuffer.append("|mRL-").append(maxRaiseLimit);
        stringBuffer.append("|cA-").append(clientAmt);
        stringBuffer.append("|sA-").append(sliderAmount);
        stringBuffer.append("|iMRAI-").append(isMaxRaiseAllIn);
        stringBuffer.append("|cMB-").append(currentMaxBet);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
