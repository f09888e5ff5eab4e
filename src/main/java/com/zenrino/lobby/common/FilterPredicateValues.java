package com.zenrino.lobby.common;

/**
 * The inclusive range a lobby filter matches, with the key of the text shown for it (null when the
 * filter has none).
 */
public class FilterPredicateValues {
	public final long minValue;
	public final long maxValue;
	public final String toasterTextKey;

	public FilterPredicateValues(long minValue, long maxValue, String toasterTextKey) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.toasterTextKey = toasterTextKey;
	}
}
