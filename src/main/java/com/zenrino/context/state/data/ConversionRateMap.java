/*
 * Looks up currency rates keyed by pair strings, and falls back to the inverse of the opposite
 * pair when the direct one is absent.
 */
package com.zenrino.context.state.data;

import com.zenrino.utils.CurrencyRate;

import java.util.Map;

public class ConversionRateMap {

	public static String makeKey(String currencyFrom, String currencyTo) {
		return currencyFrom + "-" + currencyTo;
	}
	
	private final Map<String, CurrencyRate> rateDataMap; 
	
	public ConversionRateMap(Map<String, CurrencyRate> rateDataMap) { 
		this.rateDataMap = rateDataMap;
	}

	/// Returns rate to convert from {@code from} currency to {@code to} currency. 
	public CurrencyRate getConversionRate(String from, String to) {
		// For from USD and to EUR, it tries "USD-EUR", then "EUR-USD" reversed via makeReverse,
		// and returns null if neither exists.
		CurrencyRate ret = rateDataMap.get(makeKey(from, to));
		if (ret == null) {
			ret = rateDataMap.get(makeKey(to, from));
			if (ret != null) {
				ret = ret.makeReverse();
			}
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}
}
