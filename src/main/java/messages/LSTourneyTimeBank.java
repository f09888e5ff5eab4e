/*
 * Carries tourney time bank settings as a Message: an initial bank, a replenish amount, a
 * replenish rate and a cap, all ints. Values are set through constructors or setters, read through
 * getters and printed by toString as pipe-delimited keys. The class only stores these values; it
 * does no replenishing or capping itself.
 */
package messages;

import common.Message;

public class LSTourneyTimeBank extends Message {
    private static final String MESSAGE_NAME = "LSTourneyTimeBank";
    /**
     * The field names give seconds for three values and minutes for the rate. No conversion
     * happens here, so callers must pass numbers already in those units.
     */
    private int initialTimeBankInSeconds;
    private int replenishTimeInSeconds;
    private int rateOfReplenishTimeInMInutes;
    /**
     * The cap is stored beside the initial bank without comparison, so an initial value above the
     * cap is kept as given.
     */
    private int timeBankCapInSeconds;

    public LSTourneyTimeBank() {
    }

    /**
     * All four parameters are ints in the order initial, replenish, rate, cap, so a misordered
     * call still compiles.
     */
    public LSTourneyTimeBank(int msgNumber, int initialTimeBankInSeconds, int replenishTimeInSeconds, int rateOfReplenishTimeInMInutes, int timeBankCapInSeconds) {
        super(msgNumber);
        this.initialTimeBankInSeconds = initialTimeBankInSeconds;
        this.replenishTimeInSeconds = replenishTimeInSeconds;
        this.rateOfReplenishTimeInMInutes = rateOfReplenishTimeInMInutes;
        this.timeBankCapInSeconds = timeBankCapInSeconds;
    }

    public LSTourneyTimeBank(int initialTimeBankInSeconds, int replenishTimeInSeconds, int rateOfReplenishTimeInMInutes, int timeBankCapInSeconds) {
        this.initialTimeBankInSeconds = initialTimeBankInSeconds;
        this.replenishTimeInSeconds = replenishTimeInSeconds;
        this.rateOfReplenishTimeInMInutes = rateOfReplenishTimeInMInutes;
        this.timeBankCapInSeconds = timeBankCapInSeconds;
    }

    public int getInitialTimeBankInSeconds() {
        return initialTimeBankInSeconds;
    }

    public void setInitialTimeBankInSeconds(int initialTimeBankInSeconds) {
        this.initialTimeBankInSeconds = initialTimeBankInSeconds;
    }

    public int getReplenishTimeInSeconds() {
        return replenishTimeInSeconds;
    }

    public void setReplenishTimeInSeconds(int replenishTimeInSeconds) {
        this.replenishTimeInSeconds = replenishTimeInSeconds;
    }

    public int getRateOfReplenishTimeInMInutes() {
        return rateOfReplenishTimeInMInutes;
    }

    public void setRateOfReplenishTimeInMInutes(int rateOfReplenishTimeInMInutes) {
        this.rateOfReplenishTimeInMInutes = rateOfReplenishTimeInMInutes;
    }

    public int getTimeBankCapInSeconds() {
        return timeBankCapInSeconds;
    }

    public void setTimeBankCapInSeconds(int timeBankCapInSeconds) {
        this.timeBankCapInSeconds = timeBankCapInSeconds;
    }

    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("|MN-").append(MESSAGE_NAME);
        strBuf.append("|mN-").append(msgNumber);
        // For example, (30, 10, 5, 120) prints |iTBIS-30|rTIS-10|rORTIMI-5|tBCIS-120 after the
        // name and number keys.
        strBuf.append("|iTBIS-").append(initialTimeBankInSeconds);
        strBuf.append("|rTIS-").append(replenishTimeInSeconds);
        strBuf.append("|rORTIMI-").append(rateOfReplenishTimeInMInutes);
        strBuf.append("|tBCIS-").append(timeBankCapInSeconds);
        return strBuf.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
