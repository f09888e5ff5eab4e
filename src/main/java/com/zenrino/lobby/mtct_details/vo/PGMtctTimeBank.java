/*
 * Holds four integer time-bank settings in one mutable object, built from all four values, built
 * empty, or copied from another instance, then read and changed through paired getters and
 * setters. Nothing here relates the values to each other, so no cap or rate is applied to what is
 * stored.
 */
package com.zenrino.lobby.mtct_details.vo;

public class PGMtctTimeBank {
    private int initialTimeBankInSeconds;
    private int replenishTimeInSeconds;
    private int rateOfReplenishTimeInMinutes;
    private int timeBankCapInSeconds;

    public PGMtctTimeBank(int initialTimeBankInSeconds, int replenishTimeInSeconds, int rateOfReplenishTimeInMinutes, int timeBankCapInSeconds) {
        this.initialTimeBankInSeconds = initialTimeBankInSeconds;
        this.replenishTimeInSeconds = replenishTimeInSeconds;
        this.rateOfReplenishTimeInMinutes = rateOfReplenishTimeInMinutes;
        this.timeBankCapInSeconds = timeBankCapInSeconds;
    }

    /**
     * Leaves all four fields at zero, so callers must set them afterwards through the setters.
     */
    public PGMtctTimeBank() {
    }

    /**
     * Copies each field by value; since all are primitives, later setter calls on either object
     * leave the other unchanged, and a null argument throws NullPointerException.
     */
    public PGMtctTimeBank(PGMtctTimeBank mtctTimeBank) {
        this.initialTimeBankInSeconds = mtctTimeBank.initialTimeBankInSeconds;
        this.replenishTimeInSeconds = mtctTimeBank.replenishTimeInSeconds;
        this.rateOfReplenishTimeInMinutes = mtctTimeBank.rateOfReplenishTimeInMinutes;
        this.timeBankCapInSeconds = mtctTimeBank.timeBankCapInSeconds;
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

	public int getRateOfReplenishTimeInMinutes() {
		return rateOfReplenishTimeInMinutes;
	}

	public void setRateOfReplenishTimeInMinutes(int rateOfReplenishTimeInMinutes) {
		this.rateOfReplenishTimeInMinutes = rateOfReplenishTimeInMinutes;
	}

	public int getTimeBankCapInSeconds() {
		return timeBankCapInSeconds;
	}

	public void setTimeBankCapInSeconds(int timeBankCapInSeconds) {
		this.timeBankCapInSeconds = timeBankCapInSeconds;
	}
}
