/*
 * Stores chip counts, prices, fees, limits and end settings for rebuys and add-ons as integers.
 * Only the rebuys and addons counts can change after construction, through their setters. Every
 * other value is fixed by the full or copy constructor and is only read afterwards. The
 * no-argument constructor leaves every field at zero, and after that only rebuys and addons can be
 * set.
 */
package com.zenrino.lobby.mtct_details.vo;

public class PGPokerTourneyRebuyAddonsEntry {
    private int rebuyChips;
    private int addonChips;

    private int rebuys;
    private int addons;

    private int addonBuyIn;
    private int addonFee;

    private int rebuyBuyIn;
    private int rebuyFee;

    private int rebuyEndBreakNumber;
    private int maxAddonCount;
    private int maxRebuyCount;

    /**
     * Mode and value are kept as a pair of plain integers; nothing here interprets the mode or
     * checks the value against it.
     */
    private int rebuyEndMode;
    private int rebuyEndValue;

    public PGPokerTourneyRebuyAddonsEntry() {
	}

	/**
	 * All thirteen arguments are positional ints, so swapping two of them still compiles; keep
	 * callers in step with this parameter order.
	 */
	public PGPokerTourneyRebuyAddonsEntry(int rebuyChips, int addonChips, int rebuys, int addons, int addonBuyIn,
			int addonFee, int rebuyBuyIn, int rebuyFee, int rebuyEndBreakNumber, int maxAddonCount, int maxRebuyCount,
			int rebuyEndMode, int rebuyEndValue) {
		super();
		this.rebuyChips = rebuyChips;
		this.addonChips = addonChips;
		this.rebuys = rebuys;
		this.addons = addons;
		this.addonBuyIn = addonBuyIn;
		this.addonFee = addonFee;
		this.rebuyBuyIn = rebuyBuyIn;
		this.rebuyFee = rebuyFee;
		this.rebuyEndBreakNumber = rebuyEndBreakNumber;
		this.maxAddonCount = maxAddonCount;
		this.maxRebuyCount = maxRebuyCount;
		this.rebuyEndMode = rebuyEndMode;
		this.rebuyEndValue = rebuyEndValue;
	}

	/**
	 * Copies all thirteen fields, all primitives, so the new entry shares nothing with the source;
	 * a null source throws NullPointerException.
	 */
	public PGPokerTourneyRebuyAddonsEntry(PGPokerTourneyRebuyAddonsEntry rebuyAddonsEntry) {

		this.rebuyChips = rebuyAddonsEntry.rebuyChips;
		this.addonChips = rebuyAddonsEntry.addonChips;

		this.rebuys = rebuyAddonsEntry.rebuys;
		this.addons = rebuyAddonsEntry.addons;

		this.addonBuyIn = rebuyAddonsEntry.addonBuyIn;
		this.addonFee = rebuyAddonsEntry.addonFee;

		this.rebuyBuyIn = rebuyAddonsEntry.rebuyBuyIn;
		this.rebuyFee = rebuyAddonsEntry.rebuyFee;

		this.rebuyEndBreakNumber = rebuyAddonsEntry.rebuyEndBreakNumber;
		this.maxAddonCount = rebuyAddonsEntry.maxAddonCount;
		this.maxRebuyCount = rebuyAddonsEntry.maxRebuyCount;

		this.rebuyEndMode = rebuyAddonsEntry.rebuyEndMode;
		this.rebuyEndValue = rebuyAddonsEntry.rebuyEndValue;
	}

	public void setRebuys(int rebuys) {
		this.rebuys = rebuys;
	}

	public void setAddons(int addons) {
		this.addons = addons;
	}

    public int getRebuyChips() {
        return rebuyChips;
    }

	public int getAddonChips() {
		return addonChips;
	}

	public int getRebuys() {
		return rebuys;
	}

	public int getAddons() {
		return addons;
	}

	public int getAddonBuyIn() {
		return addonBuyIn;
	}

	public int getAddonFee() {
		return addonFee;
	}

	public int getRebuyBuyIn() {
		return rebuyBuyIn;
	}

	public int getRebuyFee() {
		return rebuyFee;
	}

	public int getRebuyEndBreakNumber() {
		return rebuyEndBreakNumber;
	}

	public int getMaxAddonCount() {
		return maxAddonCount;
	}

	public int getMaxRebuyCount() {
		return maxRebuyCount;
	}

	public int getRebuyEndMode() {
		return rebuyEndMode;
	}

	public int getRebuyEndValue() {
		return rebuyEndValue;
	}
}
