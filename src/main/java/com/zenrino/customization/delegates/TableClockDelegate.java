package com.zenrino.customization.delegates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clock shown on the table where a regulation asks for it. The table ticks every second and redraws
 * the clock only when isChanged reports that the shown time is out of date.
 */
public class TableClockDelegate {
    private final SimpleDateFormat format;
    private String shownTime;

    public TableClockDelegate() {
        this("HH:mm");
    }

    public TableClockDelegate(String pattern) {
        format = new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * The current time; it becomes the shown time.
     */
    public synchronized String getTime() {
        shownTime = format.format(new Date());
        return shownTime;
    }

    /**
     * True when the current time differs from the one last returned by getTime.
     */
    public synchronized boolean isChanged() {
        return shownTime == null || !shownTime.equals(format.format(new Date()));
    }
}
