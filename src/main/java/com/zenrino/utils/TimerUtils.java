package com.zenrino.utils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimerUtils {
	
	public static interface Callback {
		/**
		 * called when the timer fires, on main thread if requested
		 */
		void onTimer(Cancelable timer);
	}
	
	
	/**
	 * Handle returned by delayMS. Its future is assigned just after scheduling. cancel(false)
	 * never interrupts a callback that is already running.
	 */
	public static class Cancelable {
		private final Callback callback;
		private ScheduledFuture<?> future;
		
		public Cancelable(Callback callback) {
			this.callback = callback;
		}
		
		public boolean isCanceled() {
			return future.isCancelled();
		}
		
		public void cancel() {
			future.cancel(false);
		}
		
		private void deliver() {
			// Cancellation is checked at delivery time, so a cancel that lands while the callback
			// waits to be posted to the main thread still suppresses it.
			if (!future.isCancelled())
				callback.onTimer(this);
		}
	}
	
	
	public static long SECOND = 1000;
	public static long MINUTE = SECOND * 60;
	public static long HOUR = MINUTE * 60;
	public static long DAY = HOUR * 24;

	/**
	 * One worker thread, so timers delivered off the main thread run one after another. A slow
	 * callback delays every later timer.
	 */
	static ScheduledThreadPoolExecutor timerExec = new ScheduledThreadPoolExecutor(1);
	
	/**
	 * deliver callback after delayMS millis
	 * callback delivered on main thread if onMainThread is set
	 * @return Cancelable that can be used to cancel the operation
	 */
	public static Cancelable delayMS(long delayMillis, final boolean onMainThread, Callback callback) {
		final Cancelable res = new Cancelable(callback);
		synchronized (res) {
			res.future = timerExec.schedule(new Runnable() {
				@Override
				public void run() {
					synchronized (res) {
						deliver(res, onMainThread);
					}
				}
			}, delayMillis, TimeUnit.MILLISECONDS );
		}
		return res;
	}
	
	/**
	 * delegates to delayMS(delayMillis, true, callback)
	 */
	public static Cancelable delayMS(long delayMillis, Callback callback) {
		return delayMS(delayMillis, true, callback);
	}
	
	/**
	 * deliver callback at specified time
	 * callback delivered on main thread if onMainThread is set
	 * @return Cancelable that can be used to cancel the operation
	 */
	public static Cancelable scheduleAtMS(long timeMillis, boolean onMainThread, Callback callback) {
		final long now = System.currentTimeMillis();
		// A time already in the past gives a negative delay, which the executor runs as soon as
		// possible.
		final long delta = timeMillis - now;
		return delayMS(delta, onMainThread, callback);
	}
	
	private static void deliver(final Cancelable timerRef, boolean onMainThread) {
		if(onMainThread) {
			ThreadUtils.performOnMainThread(new Runnable() {
				@Override
				public void run() {
					timerRef.deliver();
				}
			});
		} else {
			timerRef.deliver();
		}
	}
	
	
	/**
	 * @return current system time in milliseconds
	 */
	public static long timeStamp() {
		return System.currentTimeMillis();
	}
	
	/**
	 * @return true if (currentTimeStamp - startTimeStamp) is negative or greater than intervalMS
	 */
	public static boolean isExpired(long startTimeStamp,  long intervalMS) {
		// A negative delta, from a start in the future or a clock set back, counts as expired
		// rather than waiting.
		long delta = timeStamp() - startTimeStamp;
		return delta < 0 || delta > intervalMS;
	}
	
	/**
	 * Calculates [startTimeStamp] for follow up actions.
	 * If [targetTimeStamp] is at least [minInterval] ahead of now, returns now.
	 * Otherwise, returns [targetTimeStamp] minus [minInterval].
	 */
	public static long calculateStartTs(long targetTimeStamp, long minInterval) {
		// Example: now=1000, min=1000. Target 5000 gives interval 4000 and returns 1000 (now).
		// Target 1500 gives interval 500, raised to 1000, and returns 500, already in the past.
		final long timeStamp = timeStamp();
		long interval = targetTimeStamp - timeStamp;
		if(interval < minInterval) {
			interval = minInterval;
		}
		return targetTimeStamp - interval;
	}
	
	private static SimpleDateFormat tsToStringDateFormatter;
	public static String tsToString(long ts) {
		// SimpleDateFormat is not thread-safe, so the shared instance is created and used only
		// under the class lock.
		synchronized (TimerUtils.class) {
			if(tsToStringDateFormatter == null) {
				tsToStringDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
			}
			return tsToStringDateFormatter.format(ts);	
		}
	}

	public static String millisToTime(long millis){
		Format formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
		return formatter.format(millis);
	}

	public static String millisToDate(long millis){
		Format formatter = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
		return formatter.format(millis);
	}

	/**
	 * Adds calendar days in the default time zone. Across a daylight-saving change, the result can
	 * differ from start + n*DAY by an hour.
	 */
	public static long rewardClaimCompletionMillis(int daysToComplete,long mStartTimeMillis){
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(mStartTimeMillis);
		calendar.add(Calendar.DATE, daysToComplete);
		return calendar.getTimeInMillis();
	}

	public static int getDay(long millis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		return calendar.get(Calendar.DATE);
	}

	/**
	 * @return a string representation of current time stamp
	 */
	public static String getCurrentTimestampString() {
		return tsToString(timeStamp());
	}

	public static long millisToDays (long timeMillis, long currentDateMillis) {

		Calendar calFuture = Calendar.getInstance();
		calFuture.setTimeInMillis(timeMillis);
		Calendar calCurrent = Calendar.getInstance();
		calCurrent.setTimeInMillis(currentDateMillis);

		Date futureDate = calFuture.getTime();
		Date currentDate = calCurrent.getTime();

		long diff = futureDate.getTime() - currentDate.getTime();
		// Integer division truncates toward zero: 1.9 days gives 1, and -1.5 days gives -1.
		// 86,400,000 fits in an int.
		long days = (diff / (1000 * 60 * 60 * 24));
		long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
		long minutes = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) / (1000 * 60);
		long seconds = (((diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) % (1000 * 60))/1000);

		return days;
	}

	public static long daysToMs(int numberOfDays) {
		return hoursToMs(numberOfDays) * 24;
	}

	public static long hoursToMs(int numberOfHours) {
		return minToMs(numberOfHours) * 60;
	}

	public static long minToMs(int numberOfMinutes) {
		return secondsToMs(numberOfMinutes) * 60;
	}

	public static long secondsToMs(int numberOfSeconds) {
		// The multiply is done in long, so large counts don't overflow an int. Example:
		// daysToMs(2) = 2*1000*60*60*24 = 172,800,000.
		return 1000L * numberOfSeconds;
	}
}
