/*
 * Process-wide observable singleton that formats millisecond durations as hours and minutes. It
 * pushes each formatted value to its observers as a Timer that also carries a colour. Logging out
 * immediately broadcasts a zero time in NORMAL colour. The start time is kept only as its
 * formatted string.
 */
package com.zenrino.poker.usnj;

import java.util.Locale;
import java.util.Observable;

public class TimeStamp extends Observable {

    /**
     * Created eagerly. The private constructor makes getInstance the only way to reach it.
     */
    private static TimeStamp timeStamp = new TimeStamp();

    private boolean isLoggedIn;
    private String startTime;

    public enum TimerColor {
        NORMAL,
        ORANGE,
        RED
    }

    private TimeStamp() {}

    public static TimeStamp getInstance() {
        return timeStamp;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    /**
     * Logging out also resets any observers' display to zero through setTimeStamp.
     */
    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
        if(!isLoggedIn) {
            setTimeStamp(0, TimerColor.NORMAL);
        }
    }
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = formatTimeMs(startTime);
    }

    public void setTimeStamp(long timeInMs, TimerColor timerColor) {
        String timeString = formatTimeMs(timeInMs);
        // Observable skips notifyObservers unless setChanged has been called first.
        setChanged();
        notifyObservers(new Timer(timeString, timerColor));
    }

    /**
     * Negative input is clamped to zero, and seconds are dropped. Whole days wrap because of the
     * modulo 24. For example, 90,061,000 ms is 25 h 1 min 1 s: the minutes are 1501 % 60 = 1 and
     * the hours are 25 % 24 = 1, so the result is "01hr 01min". Locale.ENGLISH keeps the digits
     * ASCII.
     */
    private static String formatTimeMs(long timeMs)
    {
        if (timeMs < 0)
        {
            timeMs = 0;
        }
        long retVal = timeMs;

        int min = (int)((retVal / (1000 * 60)) % 60);
        int hr = (int)((retVal / (1000 * 60 * 60)) % 24);

        String res =
                String.format(Locale.ENGLISH, "%02dhr %02dmin", hr, min);

        return res;
    }

    /**
     * A non-static inner class, so each Timer keeps a reference to the enclosing singleton. Its
     * package-private constructor limits creation to this package.
     */
    public class Timer {

        private String timerString;
        private TimerColor timerColor;

        Timer(String timerString, TimerColor timerColor) {
            this.timerString = timerString;
            this.timerColor = timerColor;
        }

        public String getTimerString() {
            return timerString;
        }

        public TimerColor getTimerColor() {
            return timerColor;
        }


    }
}
