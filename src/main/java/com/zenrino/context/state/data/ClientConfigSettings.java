/*
 * Reads a fixed set of client feature flags and limits from a Properties object once, in the
 * constructor, and exposes them through getters; no method here changes them afterwards. Integer
 * entries go through intPropertyValue and boolean entries through getBooleanProperty, so a missing
 * or malformed value falls back to a default instead of failing. The remaining entries are kept as
 * raw strings and may be null.
 */
package com.zenrino.context.state.data;

import java.util.Properties;

public class ClientConfigSettings {
	protected String rgRandomSeatingChannels;
	protected int protectedTablesMaxCap;
	protected boolean tablesMasking;
	protected boolean sngTablesNamesMasking;
	
	protected String reduceFundschannels;
	protected String enableWinPercentageOnAvatar;
	protected boolean enableGdollarFeature;
	protected boolean enableCashoutEquityFeature;
	protected boolean enableExpoSpinsFeature;

	protected boolean enableNewSpinsBuyIn;
	public boolean isEnableNewSpinsBuyIn() {
		return enableNewSpinsBuyIn;
	}

	protected boolean showSNGJackpotTab;
	
	public boolean isShowSNGJackpotTab() {
		return showSNGJackpotTab;
	}
	
	protected int sngJackpotTabMode;
	public int getSngJackpotTabMode() {
		return sngJackpotTabMode;
	}
	
	protected int sngJackpotExpoTabMode;
	public int getSngJackpotExpoTabMode() {
		return sngJackpotExpoTabMode;
	}	
	
	protected String showSngJackpotExpoTab;
	public String getShowSngJackpotExpoTab() {
		return showSngJackpotExpoTab;
	}

	/**
	 * Each field is read from its own key. A missing key leaves the string fields null, the
	 * booleans false and the integers at 1.
	 */
	public ClientConfigSettings(Properties props) {
		rgRandomSeatingChannels = props.getProperty("FE_RG_RANDOM_SEATING_ON_CHANNELS");
		protectedTablesMaxCap = intPropertyValue(props.getProperty("ENABLED_PROTECTED_TABLES_MAXCAP"), 1);
		tablesMasking = getBooleanProperty(props.getProperty("ENABLE_HHFILE_PLAYERMASKING"));
		sngTablesNamesMasking = getBooleanProperty(props.getProperty("ANONYMIZE_SNG_TRNYLOBBY"));
		reduceFundschannels = props.getProperty("REDUCE_FUNDS_ALLOWED_CHANNELS");
		enableWinPercentageOnAvatar = props.getProperty("ENABLE_WIN_PERCENTAGE_ON_AVATAR");
		enableGdollarFeature = getBooleanProperty(props.getProperty("ENABLE_GDOLLAR_FEATURE"));
		enableCashoutEquityFeature = getBooleanProperty(props.getProperty("ENABLE_CASHOUTEQUITY_FEATURE"));
		enableExpoSpinsFeature = getBooleanProperty(props.getProperty("ENABLE_EXPO_SPINS"));

		enableNewSpinsBuyIn = getBooleanProperty(props.getProperty("ENABLE_NEW_SPINS_BUYIN"));
		showSNGJackpotTab = getBooleanProperty(props.getProperty("SHOW_SNG_JACKPOT_TAB"));
		sngJackpotTabMode = intPropertyValue(props.getProperty("SNG_JACKPOT_TAB_MODE"), 1);
		sngJackpotExpoTabMode = intPropertyValue(props.getProperty("SNG_JACKPOT_EXPO_TAB_MODE"), 1);
		// This value is kept as a string, unlike SNG_JACKPOT_EXPO_TAB_MODE beside it, so callers
		// interpret its value themselves.
		showSngJackpotExpoTab = props.getProperty("SHOW_SNG_JACKPOT_EXPO_TAB");
	}

	public String getRgRandomSeatingChannels() {
		return rgRandomSeatingChannels;
	}
	public String getReduceFundschannels() {
		return reduceFundschannels;
	}

	/**
	 * Returns the same field as getReduceFundschannels, so both getters always agree.
	 */
	public String getReduceFunds() { return reduceFundschannels; }
	public int getProtectedTablesMaxCap() { return protectedTablesMaxCap; }
	
	public boolean enablePlayerMasking() { return tablesMasking; }
	
	public boolean enablePlayerMaskingInSng() { return sngTablesNamesMasking; }

	/**
	 * Yields dflt when val is null or when Integer.valueOf throws for any reason. For example,
	 * "12" gives 12, while " 12" or "abc" gives dflt, since no trimming is done.
	 */
	protected int intPropertyValue(String val, int dflt) {
		if (val != null) {
			try { return Integer.valueOf(val); } catch (Throwable x) {};
		}
		return dflt;
	}

	/**
	 * Only a case-insensitive "true" gives true; null, "yes" or "1" give false, following
	 * Boolean.parseBoolean.
	 */
	protected static boolean getBooleanProperty(String val) {
		if (val != null) {
			return Boolean.parseBoolean(val);
		}
		return false;
	}
	public String getEnableWinPercentageOnAvatar() {
		return enableWinPercentageOnAvatar;
	}
	public boolean isEnableGdollarFeature() {
		return enableGdollarFeature;
	}
	public boolean isEnableCashoutEquityFeature() {
		return enableCashoutEquityFeature;
	}
	public boolean isEnableExpoSpinsFeature() {
		return enableExpoSpinsFeature;
	}
	
}
