package com.zenrino.lobby.vo;

/**
 * The next flighted day's tournament id and its local start time.
 */
public class FlightedNextDayDetails {
    public int mtctId;
    public long startTime;
}
