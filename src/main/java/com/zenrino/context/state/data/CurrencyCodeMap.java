/*
 * Turns a currency code into a display symbol, checking the session map first and then a fixed
 * table for EUR, USD and GBP. When neither knows the code, it asks the session's
 * PGCommonSessionMessagesHandlerComponent to update currency details and returns the code itself.
 */
package com.zenrino.context.state.data;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;

import java.util.HashMap;
import java.util.Map;

public class CurrencyCodeMap {

	// we can hardcode following symbols everywhere
	private static Map<String, String> staticCurrencies = new HashMap<String, String>(); 
	static {
		staticCurrencies.put("EUR", "\u20ac");
		staticCurrencies.put("USD", "$");
		staticCurrencies.put("GBP", "\u00A3");
	}
		
	// session-level map "currency name" -> "currency symbol"
	private final Map<String, String> currencies;
	
	public CurrencyCodeMap(Map<String, String> currencies) {
		this.currencies = currencies;
	}
	
	public Map<String, String> getCurrencies() {
		return currencies;
	}
	
	/**
	 * A null code gives an empty string. For an unknown code, the returned string is the very
	 * argument object, which NumberFormatterMap relies on through an identity comparison.
	 */
	public String symbolByCode(String currencyCode) {
		if (currencyCode == null) {
			return "";
		}
		String ret = null;
		if (currencies != null) {
			ret = currencies.get(currencyCode);
		}
		if (ret == null) {
			ret = CurrencyCodeMap.staticCurrencies.get(currencyCode);
		}
		if (ret == null) {
			PGCommonSessionMessagesHandlerComponent currencyList = (PGCommonSessionMessagesHandlerComponent)BaseApplicationController.instance().appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
			currencyList.updateCurrencyDetailsList(currencyCode);
		} else {
			currencyCode = ret;
		}
		return currencyCode;
	}

}
