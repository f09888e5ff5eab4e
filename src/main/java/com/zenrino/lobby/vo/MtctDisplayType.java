/*
 * Per-day label used by MtctMultiDayData.DayData; DAY_4 and DAY_5 follow FINAL_TABLE in
 * declaration order.
 */
package com.zenrino.lobby.vo;

public enum MtctDisplayType {
    NONE_DEFAULT,
    DAY_1,
    DAY_2,
    DAY_3,
    FINAL_DAY,
    FINAL_TABLE,
    DAY_4,
    DAY_5
}
