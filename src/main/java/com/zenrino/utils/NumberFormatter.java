/*
 * Turns amounts held as long cents into display strings for money, chips, bounties and counts of a
 * primary denomination. Most methods share one NumberFormat in the default locale, capped at two
 * fraction digits. They change its fraction digits, rounding mode or grouping for a single call
 * and then set them back, so the settings are only right when calls on one instance do not
 * overlap. Public methods pick a private path by formatType. The NORMAL paths put an optional
 * minus sign and the currency symbol before the number and may shorten large values with K, M or
 * B, while the other type uses German-style grouping with the symbol placed after the number.
 */
package com.zenrino.utils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatter {

	/**
	 * Chooses the rendering in the dispatching methods; several public methods ignore it and
	 * always use the shared default-locale format.
	 */
	public enum FormatType {
		NORMAL, DanskeSpil
	}

	/**
	 * Null means no symbol is shown; the NORMAL paths put it after any minus sign, and the German
	 * paths append a space, the symbol and a period.
	 */
	private final String currencySymbol;

	/**
	 * Fixed per instance; the one-argument constructor always sets NORMAL.
	 */
	private final FormatType formatType;

	/**
	 * Shared and mutable; methods that alter it set the changed values back before returning,
	 * except grouping, which is reset to true rather than to a saved value.
	 */
	private NumberFormat format;

    /**
     * Shared instance with no currency symbol and the NORMAL type, for callers that need plain
     * numbers.
     */
    public static final NumberFormatter EMPTY = new NumberFormatter(null);

	/**
	 * Uses NumberFormat.getInstance, so separators follow the JVM default locale; for example
	 * 123456 cents gives 1,234.56 in an English locale.
	 */
	public NumberFormatter(String currencySymbol) {
		this.currencySymbol = currencySymbol;
		this.formatType = FormatType.NORMAL;
		this.format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(2);
	}

	public NumberFormatter(String currencySymbol, FormatType formatType) {
		this.currencySymbol = currencySymbol;
		this.formatType = formatType;
		this.format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(2);
	}

	/**
	 * Abbreviates by default, so NORMAL amounts from 10000 units up get a K, M or B suffix.
	 */
	public String format(final long amount){
		return format(amount, true);
	}
	
	/**
	 * The German type shows the full amount here without abbreviating, while NORMAL goes through
	 * the table path with abbreviation and the symbol.
	 */
	public String portFormat(final long amount) {
		switch (formatType) {
		case DanskeSpil:
			return formatDanskeSpil(amount);
		default:
			return portTableFormat(amount, true, true);
		}
	}

    /**
     * Differs from portFormat only for the German type, which here also abbreviates values from
     * 10000 units up.
     */
    public String portFormatWhenP$Enabled(final long amount) {
        switch (formatType) {
            case DanskeSpil:
                return portFormatDanskeSpil(amount);
            default:
                return portTableFormat(amount, true, true);
        }
    }

	/**
	 * Ignores formatType; amounts below 999995 units stay unabbreviated.
	 */
	public String portBetFormat(final long amount){
		return portTableBetFormat(amount, true, true);
	}
	
	/**
	 * Never abbreviates; see the two-argument form for how grouping is dropped.
	 */
	public String WithOutGrouping(final long amount) {
		return WithOutGrouping(amount, false);
	}

	/**
	 * The abbreviate flag only matters for NORMAL; the German type always prints the full amount.
	 */
	public String format(final long amount, final boolean abbreviate) {
		switch (formatType) {
			case DanskeSpil:
				return formatDanskeSpil(amount);
			case NORMAL:
				return formatDefault(amount, abbreviate, true);
			default:
				return formatDefault(amount, abbreviate, true);
		}
	}
	
	/**
	 * Variant of formatDefault used for spin animations: no billions suffix and no grouping.
	 * @param amount
	 * @param abbreviate
	 * @return
	 */
	public String formatSpinsAnimation(final long amount, final boolean abbreviate) {
		// Ignores formatType; values of a billion units or more still use M, so 150000000000 cents
		// gives 1,500M with grouping, since grouping is only turned off in the unabbreviated
		// branch.
		return formatDefaultForSpins(amount, abbreviate, true);
	}

	/**
	 * For NORMAL this prints the full amount with no symbol and no grouping separators, because
	 * formatDefault turns grouping off when the symbol is not wanted.
	 */
	public String formatWithoutCurrencySymbol(final long amount) {
		switch (formatType) {
			case DanskeSpil:
				return formatDanskeSpil(amount);
			case NORMAL:
				return formatDefault(amount, false, false);
			default:
				return formatDefault(amount, false, false);
		}
	}
	
	/**
	 * NORMAL prints the symbol whenever one is set, leaves out grouping separators in every branch
	 * and uses a lower-case k.
	 */
	public String WithOutGrouping(final long amount, final boolean abbreviate){
		switch (formatType) {
		case DanskeSpil:
			return formatDanskeSpil(amount);
		case NORMAL:
			return DMFormatDefaultWithOutGrouping(amount,abbreviate);
		default:
			return DMFormatDefaultWithOutGrouping(amount,abbreviate);
		}
	}

	public String formatShortValue(final long amount, boolean abbreviate) {
		// Short form with no currency symbol and no forced decimals.
		return formatShortValue(amount, abbreviate, false, false);
	}

	/**
	 * Uses lower thresholds than formatDefault: a K suffix starts at 1000 units, so 150000 cents
	 * with abbreviate gives 1.5K in an English locale. Without abbreviate the value is cut to
	 * whole units, so 199 cents gives 1 and 123456789 gives 1,234,567.
	 */
	public String formatShortValue(final long amount, boolean abbreviate, boolean withCurrencySymbol, boolean alwaysDecimalFraction) {
		final double doubleValue = Math.abs(amount) / 100.0;
		String result = amount < 0 ? "-" : "";

		if (currencySymbol != null && withCurrencySymbol){
			result += currencySymbol;
        }

		// Zero returns early with only the sign prefix, which is empty here, and any symbol.
		if (amount == 0){
            return result + "0";

        }

		if (abbreviate) {
            if (doubleValue >= 1000000000) {
                result += format.format(doubleValue / 1000000000) + "B";
            } else if (doubleValue >= 1000000) {
                result += format.format(doubleValue / 1000000) + "M";
            } else if (doubleValue >= 1000) {
                result += format.format(doubleValue / 1000) + "K";
            } else {
                // Shows two decimals only when cents are present: 250 cents gives 2.50 and 200
                // gives 2; the old minimum is put back right after.
                if(alwaysDecimalFraction) {
                    int fractionDigits = format.getMinimumFractionDigits();
                    format.setMinimumFractionDigits(amount % 100 == 0 ? 0 : 2);

                    result += format.format(doubleValue);
                    format.setMinimumFractionDigits(fractionDigits);
                }else {
                    result += format.format(doubleValue);
                }
            }
        } else {
			// Maximum 0 with rounding DOWN truncates instead of rounding, so 99999 cents gives
			// 999, not 1,000; both settings are restored after formatting.
			int fractionDigits = format.getMaximumFractionDigits();
			format.setMaximumFractionDigits(0);
			RoundingMode previousRoundingMode = format.getRoundingMode();
			format.setRoundingMode(RoundingMode.DOWN);

			int currentMinimumFractionDigits = format.getMinimumFractionDigits();
			format.setMinimumFractionDigits(amount % 100 == 0 ?0 : 2);
			format.setMinimumFractionDigits(currentMinimumFractionDigits);

			result += format.format(doubleValue);
			format.setMaximumFractionDigits(fractionDigits);
			format.setRoundingMode(previousRoundingMode);
		}

		return result;
	}

    /**
     * Amounts under 10000 units, or any amount when abbreviate is false, print in full with two
     * decimals only when cents are present: 12345 cents gives 123.45 and 12300 gives 123.
     */
    private String formatDefault(final long amount, final boolean abbreviate, boolean withCurrencySymbol) {
        final double doubleValue = Math.abs(amount) / 100.0;
        String result = amount < 0 ? "-" : "";

        if (currencySymbol != null && withCurrencySymbol){
			result += currencySymbol;
        }
        if (amount == 0){
            result += "0";
        }else if (abbreviate && doubleValue >= 10000){
			if (doubleValue >= 1000000000) {
				result += format.format(doubleValue / 1000000000) + "B";
			} else if (doubleValue >= 999995) {
				result += format.format(doubleValue / 1000000) + "M";
			} else if (doubleValue >= 10000) {
				result += format.format(doubleValue / 1000) + "K";
			}
		}else {
        	int fractionDigits = format.getMinimumFractionDigits();
        	format.setMinimumFractionDigits(amount % 100 == 0 ? 0 : 2);
			// Grouping is dropped only when the symbol is not wanted; the reset that follows sets
			// it back to true unconditionally.
			if(!withCurrencySymbol){
				format.setGroupingUsed(false);
            }
        	result += format.format(doubleValue);
        	format.setGroupingUsed(true);
        	format.setMinimumFractionDigits(fractionDigits);
		}

		return result;
	}
    
    
    /**
     * Same as formatDefault, except that there is no B step and the unabbreviated branch never
     * groups digits.
     */
    private String formatDefaultForSpins(final long amount, final boolean abbreviate, boolean withCurrencySymbol) {
		final double doubleValue = Math.abs(amount) / 100.0;
		String result = amount < 0 ? "-" : "";

		if (currencySymbol != null && withCurrencySymbol){
			result += currencySymbol;
        }
		if (amount == 0){
            result += "0";
        }else if (abbreviate && doubleValue >= 10000){
			if (doubleValue >= 999995) {
				result += format.format(doubleValue / 1000000) + "M";
			} else if (doubleValue >= 10000) {
				result += format.format(doubleValue / 1000) + "K";
			}
		}else {
        	int fractionDigits = format.getMinimumFractionDigits();
        	format.setMinimumFractionDigits(amount % 100 == 0 ? 0 : 2);
			format.setGroupingUsed(false);
        	result += format.format(doubleValue);
        	format.setGroupingUsed(true);
        	format.setMinimumFractionDigits(fractionDigits);
		}

        return result;
    }

	/**
	 * Ignores formatType, always adds the symbol when set, truncates with rounding DOWN and never
	 * groups. Up to 1000 units, values from 100 show whole units (12345 cents gives 123) and
	 * smaller ones up to two decimals (1234 gives 12.34). Above 1000 and under 10000 the
	 * whole-unit part is shown, and from 10000 a lower-case k or an M follows.
	 */
	public String bountyFormatDefault(final long amount) {
		// Both digit counts drop to 0 when the amount is a whole number of units.
		int fractionDigits = amount % 100 == 0 ? 0 : 2;
		int fractionDigitsForSmallBounties = amount % 100 == 0 ? 0 : 1;
		int prevMaxFractionalDigits = format.getMaximumFractionDigits();
		RoundingMode prevRoundingMode = format.getRoundingMode();
		format.setGroupingUsed(false);
		format.setRoundingMode(RoundingMode.DOWN);

		final double doubleValue = Math.abs(amount) / 100.0;
		String result = amount < 0 ? "-" : "";

		if (currencySymbol != null){
			result += currencySymbol;
        }

		if (amount == 0){
            result += "0";
        }else if (doubleValue <= 1000){
			if (doubleValue >= 100) {
				result += format.format((int) doubleValue);
			} else {
				format.setMaximumFractionDigits(fractionDigits);
				result += format.format(doubleValue);
			}
		} else if (doubleValue > 1000 && doubleValue < 10000) {
			result += format.format((int)doubleValue);
		} else if (doubleValue >= 10000 && doubleValue < 1000000) {
			// One decimal only when cents are present, so 1234567 cents gives 12.3k, while 1230000
			// gives 12k because rounding DOWN with no decimals drops the .3.
			format.setMaximumFractionDigits(fractionDigitsForSmallBounties);
			result += format.format(doubleValue / 1000) + "k";
		} else if (doubleValue >= 1000000) {
			format.setMaximumFractionDigits(fractionDigitsForSmallBounties);
			result += format.format(doubleValue / 1000000) + "M";
		}

		// Minimum fraction digits are never changed here, so only these three settings need
		// restoring.
		format.setMaximumFractionDigits(prevMaxFractionalDigits);
		format.setGroupingUsed(true);
		format.setRoundingMode(prevRoundingMode);

		return result;
	}

	/**
	 * Turns grouping off before any branch, so even abbreviated results are ungrouped, and turns
	 * it back on at the end.
	 */
	private String DMFormatDefaultWithOutGrouping(final long amount, final boolean abbreviate) {
		format.setGroupingUsed(false);
		final double doubleValue = Math.abs(amount) / 100.0;
		String result = amount < 0 ? "-" : "";

		if (currencySymbol != null){
			result += currencySymbol;
        }

		if (amount == 0){
            result += "0";

		} else if (abbreviate && doubleValue >= 10000){
			if (doubleValue >= 999995) {
				result += format.format(doubleValue / 1000000) + "M";
			} else if (doubleValue >= 10000) {
				result += format.format(doubleValue / 1000) + "k";
			}

		} else {
			int fractionDigits = format.getMinimumFractionDigits();
			format.setMinimumFractionDigits(amount % 100 == 0 ? 0 : 2);
			result += format.format(doubleValue);
			format.setMinimumFractionDigits(fractionDigits);
		}
		format.setGroupingUsed(true);
		return result;
	}

	/**
	 * Works in whole longs rather than doubles: units come from division by 100 and cents from the
	 * remainder, padded to two digits. For example 123405 cents gives 1.234,05, 123450 gives
	 * 1.234,50 and 123400 gives 1.234, followed by a space, the symbol and a period when a symbol
	 * is set.
	 */
	private String formatDanskeSpil(final long amount) {
		long positiveAmount = Math.abs(amount);
		long fraction = positiveAmount % 100;
		positiveAmount = positiveAmount / 100;
		String value = amount != 0 ? NumberFormat.getIntegerInstance(Locale.GERMAN).format(positiveAmount)+ (fraction > 0 ? ((fraction < 10 ? ",0" : ",") + fraction) : "") : "0";
		return currencySymbol != null ? value + " " + currencySymbol + "." : value;
	}
	
	/**
	 * Builds its own German formatter on each call, so the shared format is left alone. Below
	 * 10000 units the full value keeps up to two decimals, so 123450 cents gives 1.234,5, and
	 * larger values take K, M or B with the same cut-offs as formatDefault.
	 */
	private String portFormatDanskeSpil(final long amount) {
		double doubleValue = Math.abs(amount) / 100.0;
		NumberFormat formatDS = NumberFormat.getIntegerInstance(Locale.GERMAN);
		formatDS.setMaximumFractionDigits(2);
		String result = amount < 0 ? "-" : "";
		if (amount == 0){
            result += "0";
        }else if (doubleValue < 10000){
			result += formatDS.format(doubleValue);
		}else if (doubleValue >= 1000000000) {
			result += formatDS.format(doubleValue / 1000000000) + "B";
		} else if (doubleValue >= 999995) {
			result += formatDS.format(doubleValue / 1000000) + "M";
		} else if (doubleValue >= 10000) {
			result += formatDS.format(doubleValue / 1000) + "K";;
		}

		return currencySymbol != null ? result + " " + currencySymbol + "." : result;
	}

	/**
	 * Treats amount as whole units, not cents, and uses no currency symbol; positive counts under
	 * 10000 print in full, 12500 gives 12.5k and 2500000 gives 2.5M.
	 */
	public String DiamondFormat(final long amount) {
		String result = amount < 0 ? "-" : "";
		if (amount == 0){
            result += "0";
        }else if (amount < 10000){
			result += format.format(amount);
		}else if (amount >= 999995) {
			double doubleValue = amount / 1000000.0;
			result += format.format(doubleValue) + "M";
		} else if (amount >= 10000) {
			double doubleValue = amount / 1000.0;
			result += format.format(doubleValue) + "k";
		}

		return result;
	}
	
	/**
	 * Divides the amount by the primary denomination and rounds any fraction up to a whole number,
	 * so 250 with a denomination of 100 gives 3, followed by a space and the tag.
	 */
	public String formatBBValue(final long amount, long primaryDenominationInCents, String tag) {
		int oldMinFractions = this.format.getMinimumFractionDigits();
		int oldMaxFractions = this.format.getMaximumFractionDigits();
		RoundingMode oldMode = format.getRoundingMode();

		format.setMinimumFractionDigits(0);
		format.setMaximumFractionDigits(0);
		format.setRoundingMode(RoundingMode.UP);

		String bbValue = format.format(((double) amount / 100) / ((double) primaryDenominationInCents / 100));

		format.setRoundingMode(oldMode);
		format.setMinimumFractionDigits(oldMinFractions);
		format.setMaximumFractionDigits(oldMaxFractions);

		return bbValue + " " + tag;
	}

	/**
	 * Shows the ratio with at most one decimal, or none above 1000. RoundingMode.UNNECESSARY makes
	 * format throw ArithmeticException whenever the value needs rounding, so exact values print
	 * unchanged (250 over 100 gives 2.5), while 333 over 100 falls back to HALF_EVEN and gives
	 * 3.3.
	 */
	public String formatBBForTable(final long amount, long primaryDenominationInCents, String tag) {
		int oldMinFractions = this.format.getMinimumFractionDigits();
		int oldMaxFractions = this.format.getMaximumFractionDigits();
		RoundingMode oldMode = format.getRoundingMode();

		double bbValue = (double)amount / primaryDenominationInCents;

		format.setMinimumFractionDigits(0);

		if(bbValue > 1000)
			format.setMaximumFractionDigits(0);
		else
			format.setMaximumFractionDigits(1);

		format.setRoundingMode(RoundingMode.UNNECESSARY);

		String result = "";
		try {
			result = format.format(bbValue);
		} catch (ArithmeticException | IllegalArgumentException e) {
			if (e instanceof ArithmeticException) { // The value needs rounding, so fall back to HALF_EVEN
				format.setRoundingMode(RoundingMode.HALF_EVEN);
				result = format.format(bbValue);
			} else {
				// Any IllegalArgumentException falls back to the plain Double string, which has no
				// grouping.
				result = String.valueOf(bbValue);
			}
		}

		// Runs after both the normal and the fallback paths, since the catch does not return.
		format.setRoundingMode(oldMode);
		format.setMinimumFractionDigits(oldMinFractions);
		format.setMaximumFractionDigits(oldMaxFractions);

		return result + " " + tag;
	}

    /**
     * Abbreviates only from 999995 units, with M or B. Smaller amounts print in full: without
     * decimals from 10000 units (1234567 cents gives 12,346 under the current rounding mode) and
     * with two decimals below that when cents are present.
     */
    private String portTableBetFormat(final long amount, final boolean abbreviate, final boolean withCurrencySymbol)  {
        final double doubleValue = Math.abs(amount) / 100.0;
        String result = amount < 0 ? "-" : "";

        if (currencySymbol != null && withCurrencySymbol){
			result += currencySymbol;
        }

        if (amount == 0){
            result += "0";

        }else if (abbreviate && doubleValue >= 999995){
			if (doubleValue >= 1000000000) {
				result += format.format(doubleValue / 1000000000) + "B";
			} else if (doubleValue >= 999995) {
				result += format.format(doubleValue / 1000000) + "M";
			}

		}else {
			int minimumFractionDigits = this.format.getMinimumFractionDigits();
			int maximumFractionDigits = this.format.getMaximumFractionDigits();

			if (doubleValue >= 10000) {
				this.format.setMinimumFractionDigits(0);
				this.format.setMaximumFractionDigits(0);
			} else {
				this.format.setMinimumFractionDigits(amount % 100 == 0 ? 0 : 2);
			}

			result += format.format(doubleValue);
			this.format.setMinimumFractionDigits(minimumFractionDigits);
			this.format.setMaximumFractionDigits(maximumFractionDigits);
		}

		return result;
	}

	/**
	 * Same thresholds and suffixes as formatDefault, but grouping is never switched off.
	 */
	private String portTableFormat(final long amount, final boolean abbreviate, final boolean withCurrencySymbol) {
		final double doubleValue = Math.abs(amount) / 100.0;
		String result = amount < 0 ? "-" : "";

		if (currencySymbol != null && withCurrencySymbol){
		    result += currencySymbol;
        }

		if (amount == 0){
		    result += "0";

		}else if (abbreviate && doubleValue >= 10000){
			if (doubleValue >= 1000000000) {
				result += format.format(doubleValue / 1000000000) + "B";
			} else if (doubleValue >= 999995) {
				result += format.format(doubleValue / 1000000) + "M";
			} else if (doubleValue >= 10000) {
				result += format.format(doubleValue / 1000) + "K";
			}

		}else {
			int minimumFractionDigits = this.format.getMinimumFractionDigits();
			this.format.setMinimumFractionDigits(amount % 100 == 0 ? 0 : 2);
			result += format.format(doubleValue);
			this.format.setMinimumFractionDigits(minimumFractionDigits);
		}

		return result;
	}

    /**
     * May be null, as it is for EMPTY.
     */
    public String getCurrencySymbol() {
        return currencySymbol;
    }
}
