/*
 * Turns millisecond timestamps and durations into display strings for tournament lobby cells and
 * tables. Clock times and dates go through SimpleDateFormat in the default locale. Countdowns
 * become zero-padded clock fields. Durations become a number plus a localized unit text looked up
 * through ResourcesManager. Most duration formatters first ask getBiggestPossibleTimeUnit for the
 * largest unit that fits the value, then either print that one unit through timeUnitToString and
 * singularOrPlural or split the value into hours, minutes and seconds. Every method is static, and
 * the class holds no state beyond constant patterns.
 */
package com.zenrino.lobby.mtct.utils;

import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.Tuple;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MtctTimeUtils {

	/**
	 * Day before month; used only by getMTCTimeString.
	 */
	private static final String TIME_WITH_DATE__MTCT_FMT = "dd MMM HH:mm";

	/**
	 * Month before day; chosen when the time falls in a different day bucket than now.
	 */
	private static final String TIME_WITH_DATE_FMT = "MMM dd HH:mm";

	private static final String TIME_ONLY_DATE_FMT = "HH:mm";

	private static final String TIME_WITH_DATE_TIME_ZONE = "dd MMMM yyyy HH:mm z";

	private static final String TIME_WITH_DATE_TIME_ZONE_SHORT = "dd-MMM-yy HH:mm";

	private static final String RUNNING_TIME_FORMAT_MINUTE_SECOND = "%02d:%02d";

	/**
	 * Expands to three zero-padded fields, hours:minutes:seconds.
	 */
	private static final String RUNNING_TIME_FORMAT_HOUR_MINUTE_SECOND = RUNNING_TIME_FORMAT_MINUTE_SECOND + ":%02d";

	/**
	 * Unpadded fields, so 1 hour 2 minutes 5 seconds prints as 1:2:5.
	 */
	private static final String RUNNING_TIME_FORMAT_FOR_LEVEL_STARTS = "%d:%d:%d";

	/**
	 * Compares the whole-day buckets of now and of the given time, each found by integer division
	 * by TimerUtils.DAY. In the same bucket it prints the localized today text, a space, then
	 * HH:mm; otherwise it prints month, day and time with no prefix. The time is rounded to the
	 * nearest minute first, so 12:34:30 shows as 12:35.
	 */
	public static String getFutureTimeString(long time) {
		String startTime;
		long currentTimeStamp = TimerUtils.timeStamp();
		long diffInDays = currentTimeStamp / TimerUtils.DAY;
		long startDay = time / TimerUtils.DAY;
		String timeFormat;
		if (diffInDays != startDay) {
			startTime = "";
			timeFormat = TIME_WITH_DATE_FMT;
		} else {
			startTime = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_today_text) + " ";
			timeFormat = TIME_ONLY_DATE_FMT;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.getDefault());
		startTime += sdf.format(new Date(roundToMinutes(time)));
		return startTime;
	}

	/**
	 * Same day-bucket test and minute rounding as getFutureTimeString, but without the today
	 * prefix.
	 */
	public static String getTimeString(long time) {
		long currentTimeStamp = TimerUtils.timeStamp();
		long diffInDays = currentTimeStamp / TimerUtils.DAY;
		long startDay = time / TimerUtils.DAY;
		String timeFormat;
		if (diffInDays != startDay) {
			timeFormat = TIME_WITH_DATE_FMT;
		} else {
			timeFormat = TIME_ONLY_DATE_FMT;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.getDefault());
		return sdf.format(new Date(roundToMinutes(time)));
	}

	/**
	 * Above an hour it prints the hour count plus the remaining minutes, taken modulo 60 from
	 * startTime. For any other unit, days included, it prints only that unit's count with a space
	 * separator, so a value between a minute and an hour gives whole minutes only.
	 */
	public static String getRunningTimeString(long startTime) {
		Tuple.T2<TimeUnit, Integer> pair = getBiggestPossibleTimeUnit(startTime);
		String string;
		if (pair.a == TimeUnit.HOURS) {
			int minutes = (int)((startTime / TimerUtils.MINUTE) % 60);
			string = singularOrPlural(pair.b, RR_basepokerapp.string.lobby_mtt_cell_hour_text, RR_basepokerapp.string.lobby_mtt_cell_hours_text, null) + " "
					+ singularOrPlural(minutes, RR_basepokerapp.string.lobby_mtt_cell_min_text, RR_basepokerapp.string.lobby_mtt_cell_mins_text, null);
		} else {
			string = timeUnitToString(pair.a, pair.b, null);
		}
		return string;
	}

	public static String getRunningTimeStringOnTable(long startTime) {
		return getRunningTimeStringOnTable(startTime, RUNNING_TIME_FORMAT_HOUR_MINUTE_SECOND);
	}

	public static String getRunningTimeStringOnTableForItmInfoStrip(long startTime) {
		return getRunningTimeStringOnTable(startTime, RUNNING_TIME_FORMAT_FOR_LEVEL_STARTS);
	}

	/**
	 * Above a day it shows only the day count. Otherwise it splits the value into hours (modulo
	 * 24), minutes and seconds and fills the template in that order: 3,725,000 ms gives 01:02:05
	 * with the padded template and 1:2:5 with the level-start one. Locale.ENGLISH keeps the digits
	 * Western whatever the device locale.
	 */
	private static String getRunningTimeStringOnTable(long startTime, String template) {
		Tuple.T2<TimeUnit, Integer> pair = getBiggestPossibleTimeUnit(startTime);
		String timeString;
		if (pair.a == TimeUnit.DAYS) {
			timeString = singularOrPlural(pair.b, RR_basepokerapp.string.lobby_mtt_cell_day_text, RR_basepokerapp.string.lobby_mtt_cell_days_text, null);
		} else {
			long timeInSeconds = startTime / 1000;
			long seconds = timeInSeconds % 60;
			long minutes = timeInSeconds / 60 % 60;
			long hours = timeInSeconds / 3600 % 24;
			timeString = String.format(Locale.ENGLISH, template, hours, minutes, seconds);
		}
		return timeString;
	}
	
	/**
	 * Like the table formatter, but the hours field is dropped when it is zero, so 125,000 ms
	 * shows 02:05 while 3,725,000 ms shows 01:02:05.
	 */
	public static String getTourneyRunningTimeStringOnTable(long startTime) {
		Tuple.T2<TimeUnit, Integer> pair = getBiggestPossibleTimeUnit(startTime);
		String timeString;
		if (pair.a == TimeUnit.DAYS) {
			timeString = singularOrPlural(pair.b, RR_basepokerapp.string.lobby_mtt_cell_day_text, RR_basepokerapp.string.lobby_mtt_cell_days_text, null);
		} else {
			long timeInSeconds = startTime / 1000;
			long seconds = timeInSeconds % 60;
			long minutes = timeInSeconds / 60 % 60;
			long hours = timeInSeconds / 3600 % 24;

			if (hours > 0) {
				timeString = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
			} else {
				timeString = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
			}
		}
		return timeString;
	}

	/**
	 * Shows the two largest non-zero fields with unit letters, the second one zero-padded. 3,725
	 * seconds gives 1h 02m, 125 seconds gives 2m 05s and 7 seconds gives 7s. A value with no
	 * positive field, such as zero, gives a dash.
	 */
	public static String getTourneyNextLevelRunningTimeStringOnTable(long startTime) {
		Tuple.T2<TimeUnit, Integer> pair = getBiggestPossibleTimeUnit(startTime);
		String timeString;
		if (pair.a == TimeUnit.DAYS) {
			timeString = singularOrPlural(pair.b, RR_basepokerapp.string.lobby_mtt_cell_day_text, RR_basepokerapp.string.lobby_mtt_cell_days_text, null);
		} else {
			long timeInSeconds = startTime / 1000;
			long seconds = timeInSeconds % 60;
			long minutes = timeInSeconds / 60 % 60;
			long hours = timeInSeconds / 3600 % 24;
			StringBuffer builder = new StringBuffer();
			if (hours > 0) {
				builder.append(String.format(Locale.ENGLISH, "%d",hours)).append("h ");
				builder.append(String.format(Locale.ENGLISH, "%02d",minutes)).append("m");
			} else if (minutes > 0) {
				builder.append(String.format(Locale.ENGLISH, "%d",minutes)).append("m ");
				builder.append(String.format(Locale.ENGLISH, "%02d",seconds)).append("s");
			} else if (seconds > 0) {
				builder.append(String.format(Locale.ENGLISH, "%d",seconds)).append("s");
			} else {
				builder.append("-");
			}
			timeString = builder.toString();
		}
		return timeString;
	}

	/**
	 * With multi-day data the startTime argument is ignored. The result is the run time stored for
	 * earlier days plus the time elapsed since the current day's start, and that elapsed part is
	 * added only when the start is above zero. Without the data it is simply the time since
	 * startTime.
	 */
	public static long getRunningTimeValue(long startTime, MtctMultiDayData.Dynamic multiDayData) {
		if (multiDayData == null) {
			return getRunningTimeValue(startTime);
		} else {
			long totalRunTime = multiDayData.prevDaysRunTime;
			if (multiDayData.currentDayStartTime > 0) {
				totalRunTime += getRunningTimeValue(multiDayData.currentDayStartTime);
			}
			return totalRunTime;
		}
	}

	/**
	 * Elapsed time from startTime to the current TimerUtils timestamp; negative when startTime is
	 * still ahead.
	 */
	public static long getRunningTimeValue(long startTime) {
		long currentTimeStamp = TimerUtils.timeStamp();
		long diffInMs = currentTimeStamp - startTime;
		return diffInMs;
	}

	/**
	 * Only minutes and seconds are shown, and whole hours are lost to the modulo, so 3,725,000 ms
	 * prints as 02:05.
	 */
	public static String getLeftTimeString(long timeInMilli) {
		long timeInSeconds = timeInMilli / 1000;
		long seconds = timeInSeconds % 60;
		long minutes = timeInSeconds / 60 % 60;
		return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
	}

	/**
	 * The unit is chosen by the absolute value, so a negative duration gets the same unit as its
	 * positive twin. The count, however, divides the signed value and truncates toward zero, so it
	 * keeps the sign. Thresholds are strict: a value of exactly TimerUtils.HOUR falls to MINUTES,
	 * and anything up to one minute, zero included, is counted in SECONDS.
	 */
	public static Tuple.T2<TimeUnit, Integer> getBiggestPossibleTimeUnit(long startTime) {
		long positiveStartTime = Math.abs(startTime);
		Tuple.T2<TimeUnit, Integer> pair;
		if (positiveStartTime > TimerUtils.DAY) {
			pair = new Tuple.T2<TimeUnit, Integer>(TimeUnit.DAYS, (int)(startTime / TimerUtils.DAY));
		} else if (positiveStartTime > TimerUtils.HOUR) {
			pair = new Tuple.T2<TimeUnit, Integer>(TimeUnit.HOURS, (int)(startTime / TimerUtils.HOUR));
		} else if (positiveStartTime > TimerUtils.MINUTE) {
			pair = new Tuple.T2<TimeUnit, Integer>(TimeUnit.MINUTES, (int)(startTime / TimerUtils.MINUTE));
		} else {
			pair = new Tuple.T2<TimeUnit, Integer>(TimeUnit.SECONDS, (int)(startTime / TimerUtils.SECOND));
		}
		return pair;
	}

	/**
	 * Prints the duration in its biggest unit only, with sep between the number and the unit text;
	 * a null sep becomes a space.
	 */
	public static String timeIntervalToBiggestUnitString(long timeInterval, String sep) {
		Tuple.T2<TimeUnit, Integer> pair = getBiggestPossibleTimeUnit(timeInterval);
		return timeUnitToString(pair.a, pair.b, sep);
	}

	/**
	 * Maps each of the four supported units to its singular and plural text ids. Any other
	 * TimeUnit, such as MILLISECONDS, throws a RuntimeException.
	 */
	public static String timeUnitToString(TimeUnit unit, int value, String sep) {
		String out;
		switch (unit) {
		case SECONDS:
			out = singularOrPlural(value, RR_basepokerapp.string.lobby_mtt_cell_sec_text, RR_basepokerapp.string.lobby_mtt_cell_seconds_text, sep);
			break;
		case MINUTES:
			out = singularOrPlural(value, RR_basepokerapp.string.lobby_mtt_cell_min_text, RR_basepokerapp.string.lobby_mtt_cell_mins_text, sep);
			break;
		case HOURS:
			out = singularOrPlural(value, RR_basepokerapp.string.lobby_mtt_cell_hour_text, RR_basepokerapp.string.lobby_mtt_cell_hours_text, sep);
			break;
		case DAYS:
			out = singularOrPlural(value, RR_basepokerapp.string.lobby_mtt_cell_day_text, RR_basepokerapp.string.lobby_mtt_cell_days_text, sep);
			break;
		default:
			throw new RuntimeException("Unsupported time unit " + unit);
		}
		return out;
	}

	/**
	 * Only a value of exactly 1 takes the singular text, so 0 and negative counts use the plural.
	 * The number comes first, then the separator (a space when null), then the localized text.
	 */
	public static String singularOrPlural(int value, String singularTextId, String pluralTextId, String separator) {
		String sep = separator == null ? " " : separator;
		String out = value + sep;
		out += ResourcesManager.getString(value == 1 ? singularTextId : pluralTextId);
		return out;
	}

	/**
	 * Adding half a minute before truncating to whole minutes rounds to the nearest minute, with
	 * halves going up: 89,999 gives 60,000 and 90,000 gives 120,000.
	 */
	private static long roundToMinutes(long time) {
		long remain = one_minute / 2; // 30 sec
		return (time + remain) / one_minute * one_minute;
	}

	/**
	 * One minute in milliseconds; used only by roundToMinutes.
	 */
	private static final int one_minute = 60 * 1000;

	/**
	 * Unlike getFutureTimeString and getTimeString, this formatter and the two below do not round
	 * to the minute, and they always include the date.
	 */
	public static String getMTCTimeString(long startTime) {
		SimpleDateFormat sdf = new SimpleDateFormat(TIME_WITH_DATE__MTCT_FMT, Locale.getDefault());
		return sdf.format(new Date(startTime));
	}

	public static String getMTCTimeZoneString(long startTime) {
		SimpleDateFormat sdf = new SimpleDateFormat(TIME_WITH_DATE_TIME_ZONE, Locale.getDefault());
		return sdf.format(new Date(startTime));
	}

	public static String getMTCTimeZoneShortString(long startTime) {
		SimpleDateFormat sdf = new SimpleDateFormat(TIME_WITH_DATE_TIME_ZONE_SHORT, Locale.getDefault());
		return sdf.format(new Date(startTime));
	}

	/**
	 * Splits the value into days, hours (modulo 24), minutes and seconds. It prints from the
	 * largest non-zero unit down to minutes and keeps zero fields in between, so one day and 5
	 * minutes prints the days, 0 hours and 5 minutes. Seconds appear only when less than a minute
	 * remains. Each result ends with a space, and a value under one second, or a negative one,
	 * gives an empty string.
	 */
	public static String getRunningLeftTimeStringOnTourney(long time) {
		long timeInSeconds = time / 1000;
		int seconds = (int)(timeInSeconds % 60);
		int minutes = (int)(timeInSeconds / 60 % 60);
		long hours = timeInSeconds / 3600;
		int days = (int)(hours / 24);
		hours = hours % 24;

		String dayText = singularOrPlural(days, RR_basepokerapp.string.lobby_mtt_cell_day_text, RR_basepokerapp.string.lobby_mtt_cell_days_text, null);
		String hourText = singularOrPlural((int)hours, RR_basepokerapp.string.lobby_mtt_cell_hr_text, RR_basepokerapp.string.lobby_mtt_cell_hrs_text, null);
		String minuteText = singularOrPlural(minutes, RR_basepokerapp.string.lobby_mtt_cell_min_text, RR_basepokerapp.string.lobby_mtt_cell_mins_text, null);
		String secondsText = singularOrPlural(seconds, RR_basepokerapp.string.lobby_mtt_cell_sec_text, RR_basepokerapp.string.lobby_mtt_cell_seconds_text, null);
		String timeString;
		if (days > 0) {
			timeString = dayText + " " + hourText + " " + minuteText + " ";
		} else if (hours > 0) {
			timeString = hourText + " " + minuteText + " ";
		} else if (minutes > 0) {
			timeString = minuteText + " ";
		} else if (seconds > 0) {
			timeString = secondsText + " ";
		} else {
			timeString = "";
		}
		return timeString;
	}

	/**
	 * Builds a penalty countdown from day, hour, minute and second parts, and each part stays
	 * empty when its field is zero. Short mode, above five minutes (or exactly five with seconds),
	 * shows hours and minutes, and otherwise shows minutes and seconds. Long mode never shows
	 * seconds. Empty parts still leave their separating spaces.
	 */
	public static String getPenaltyTimeLeftTimeString(long time, boolean isShort, boolean markDifferentWith5cases) {
		long timeInSeconds = time / 1000;
		int seconds = (int)(timeInSeconds % 60);
		int minutes = (int)(timeInSeconds / 60 % 60);
		long hours = timeInSeconds / 3600;
		int days = (int)(hours / 24);
		hours = hours % 24;

		String dayText = "";
		if (days > 0) {
			dayText = singularOrPlural(days, RR_basepokerapp.string.ath_day, RR_basepokerapp.string.ath_days, null);
		}
		String hourText = "";
		if (hours > 0) {
			hourText = singularOrPlural((int)hours, RR_basepokerapp.string.ath_hour, RR_basepokerapp.string.ath_hours, null);
		}
		String minuteText = "";
		if (minutes > 0) {
			minuteText = singularOrPlural(minutes, RR_basepokerapp.string.ath_minute, RR_basepokerapp.string.ath_minutes, null);
		}
		String secondsText = "";
		if (seconds > 0) {
			// Seconds always use the plural text, unlike the other parts.
			secondsText = seconds + " " + ResourcesManager.getString(RR_basepokerapp.string.ath_seconds);
		}
		String timeString = "";
		// With the flag set, a remainder of five minutes or more whose seconds are 30 or higher is
		// pushed up to the next whole minute and formatted again with the flag off, so the
		// recursion runs at most once: 5 minutes 40 seconds becomes 6 minutes.
		if (markDifferentWith5cases && minutes >= 5 && seconds > 29) {
			time += (60 - seconds) * 1000;
			return getPenaltyTimeLeftTimeString(time, isShort, false);
		}
		if (isShort) {
			if (days > 0) {
				timeString = dayText + " " + hourText + " ";
			} else if (hours > 0 || minutes > 5 || minutes == 5 && seconds > 0) {
				timeString = hourText + " " + minuteText + " ";
			} else {
				timeString = minuteText + " " + secondsText + " ";
			}
		} else {
			if (days > 0) {
				timeString = dayText + " " + hourText + " ";
			} else if (hours >= 1) {
				timeString = hourText + " " + minuteText + " ";
			} else {
				timeString = minuteText + " ";
			}
		}
		return timeString;
	}
}
