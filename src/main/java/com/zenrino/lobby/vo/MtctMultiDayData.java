/*
 * Holds multi-day event data: a day count and a DayData array giving each day's pause rule, label
 * and resume point. A Dynamic holder carries current-day progress.
 */
package com.zenrino.lobby.vo;

public class MtctMultiDayData {
    public int noOfDays;
    public DayData[] days;

    public static class DayData {
        public MtctPauseType pauseType;
        public int pauseValue;
        public MtctDisplayType displayType;

        public long resumeTime;
        public int resumeLevel;
    }

    public static class Dynamic {
        public int currentDay;
        public long currentDayStartTime;
        public long prevDaysRunTime;
    }
}
