/*
 * Creates and caches one NumberFormatter per currency entry, with the symbol taken from
 * CurrencyCodeMap.
 */
package com.zenrino.context.state.data;

import com.zenrino.utils.NumberFormatter;

import java.util.HashMap;
import java.util.Map;

public class NumberFormatterMap {

	private Map<String, NumberFormatter> formatters = new HashMap<String, NumberFormatter>();

	private final CurrencyCodeMap currencyCodeMap;
	
	public NumberFormatterMap(CurrencyCodeMap currencyCodeMap) {
		this.currencyCodeMap = currencyCodeMap;
	}
	
	/**
	 * Results are cached per entry, so a formatter built with an empty symbol is returned for that
	 * entry on every later call. With no CurrencyCodeMap, the literal "USD" is used as the symbol.
	 */
	public NumberFormatter formatterForEntry(String entry, boolean missingInputValue) {
		if (missingInputValue) {
			return NumberFormatter.EMPTY;
		}

		if (formatters.containsKey(entry)) {
			return formatters.get(entry);
		}

		String currency = null;
		if (currencyCodeMap == null) {
			currency = "USD";
		} else {
			currency = currencyCodeMap.symbolByCode(entry);
		}
		// symbolByCode hands back the code itself when no symbol is known
		if (currency == entry) { // exactly same string
			currency = "";
		}

		NumberFormatter formatter = new NumberFormatter(currency);
		formatters.put(entry, formatter);
		return formatter;
	}
}
