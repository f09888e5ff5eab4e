/*
 * Process-wide singleton Observable that holds the login flag and a formatted session start time,
 * and broadcasts timer updates. setTimeStamp formats a millisecond value and notifies observers
 * with a Timer carrying the text and a color. Logging out pushes a zeroed timer in NORMAL color so
 * observers reset.
 */
package com.zenrino.components;

import java.util.Locale;
import java.util.Observable;

public class TimeStamp extends Observable {
    public static class Timer {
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

    public enum TimerColor {
        NORMAL, ORANGE, RED,
    }

    private boolean isLoggedIn;
    private String startTime;
    private static TimeStamp timeStamp = new TimeStamp();

    private TimeStamp() {}

    public static TimeStamp getInstance() {
        return timeStamp;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
        if(!isLoggedIn) {
            setTimeStamp(0, TimerColor.NORMAL);
        }
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(long time) {
        startTime = formatTimeMs(time);
    }

    public void setTimeStamp(long time, TimerColor timerColor) {
        String timerText = formatTimeMs(time);
        // Observable only notifies observers when setChanged has been called first.
        setChanged();
        notifyObservers(new Timer(timerText, timerColor));
    }

    /**
     * Drops seconds and wraps hours at 24, so 25 h 1 min (90,060,000 ms) formats as "01hr 01min".
     * Negative input is clamped to "00hr 00min".
     */
    private static String formatTimeMs(long t) {
        if (t < 0)
            t = 0;

        int minutes = (int) ((t / (1000 * 60)) % 60);
        int hours = (int) ((t / (1000 * 60 * 60)) % 24);

        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.ENGLISH, "%02dhr %02dmin", hours, minutes);
    }

}
