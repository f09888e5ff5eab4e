/*
 * Holds two shared, mutable static fields and a block of fixed integer codes numbered 1001 to
 * 1027, each equal to 1000 plus its name's suffix.
 */
package com.zenrino.pgbackend.data;

import com.zenrino.poker.table.vo.PokerLong;

public class ErrorFlowConstants
{
    /**
     * Not final and not set here, so it reads as null until some caller assigns it, and every
     * reader sees the one shared value.
     */
    public static PokerLong STACK_BALANCE;
    /**
     * Not final and defaults to 0 until assigned; like the field above, it is one value shared by
     * every reader and writer.
     */
    public static int DIALOGUE_VIEW_RULES_COUNT;


    /**
     * Each code is 1000 plus its suffix, so suffix 27 gives 1027; keeping that pattern for new
     * codes keeps every value unique and in order.
     */
    public static final int ERROR_FLOW_LOGIN_FAILED_1 = 1001;
    public static final int ERROR_FLOW_LOGIN_FAILED_2 = 1002;
    public static final int ERROR_FLOW_LOGIN_FAILED_3 = 1003;
    public static final int ERROR_FLOW_LOGIN_FAILED_4 = 1004;
    public static final int ERROR_FLOW_LOGIN_FAILED_5 = 1005;
    public static final int ERROR_FLOW_LOGIN_FAILED_6 = 1006;
    public static final int ERROR_FLOW_LOGIN_FAILED_7 = 1007;
    public static final int ERROR_FLOW_LOGIN_FAILED_8 = 1008;
    public static final int ERROR_FLOW_LOGIN_FAILED_9 = 1009;
    public static final int ERROR_FLOW_LOGIN_FAILED_10 = 1010;
    public static final int ERROR_FLOW_LOGIN_FAILED_11 = 1011;
    public static final int ERROR_FLOW_LOGIN_FAILED_12 = 1012;
    public static final int ERROR_FLOW_LOGIN_FAILED_13 = 1013;
    public static final int ERROR_FLOW_LOGIN_FAILED_14 = 1014;
    public static final int ERROR_FLOW_LOGIN_FAILED_15 = 1015;
    public static final int ERROR_FLOW_LOGIN_FAILED_16 = 1016;
    public static final int ERROR_FLOW_LOGIN_FAILED_17 = 1017;
    public static final int ERROR_FLOW_LOGIN_FAILED_18 = 1018;
    public static final int ERROR_FLOW_LOGIN_FAILED_19 = 1019;
    public static final int ERROR_FLOW_LOGIN_FAILED_20 = 1020;
    public static final int ERROR_FLOW_LOGIN_FAILED_21 = 1021;
    public static final int ERROR_FLOW_LOGIN_FAILED_22 = 1022;
    public static final int ERROR_FLOW_LOGIN_FAILED_23 = 1023;
    public static final int ERROR_FLOW_LOGIN_FAILED_24 = 1024;
    public static final int ERROR_FLOW_LOGIN_FAILED_25 = 1025;
    public static final int ERROR_FLOW_LOGIN_FAILED_26 = 1026;
    public static final int ERROR_FLOW_LOGIN_FAILED_27 = 1027;
}
