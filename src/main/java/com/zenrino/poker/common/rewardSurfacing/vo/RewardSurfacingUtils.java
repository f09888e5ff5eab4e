/*
 * Shared constants and mutable static flags for reward-surfacing animations, plus one helper that
 * extracts a bare image name from a URL. The flags and the X/Y arrays are process-wide state, so
 * every reader sees the last value written by any caller.
 */
package com.zenrino.poker.common.rewardSurfacing.vo;

public class RewardSurfacingUtils {
    public static boolean isDeckToGoldConversion = false;
    public static boolean isDeckToGoldConversionCard = false;
    public static boolean isProgressBarShow = false;
    public static boolean isProgressBarShowONChallenge = false;

    public static final long PROGRESS_BAR_GLOW_DELAY = 200;
    public static final long NUDGE_BUTTON_DELAY = 200;
    public static final long PROGRESS_BAR_DELAY = 600;
    /**
     * Derived as 200 + 600 = 800.
     */
    public static final long MISSION_ANIM_DELAY = PROGRESS_BAR_GLOW_DELAY+600;
    public static final long PROGRESS_BAR100_GLOW_DELAY = 1000;
    public static final long FULL_PROGRESS_DELAY = 1000;
    public static final long DECK_TO_GOLD = 666;
    /**
     * Derived as 666 + 67 = 733.
     */
    public static final long DECK_TO_GOLD_TOP = DECK_TO_GOLD+67;
    public static final long REWARDED_TEXT = 5200;
    /**
     * Derived as 5200 + 300 = 5500.
     */
    public static final long REWARDED_TEXT1 = REWARDED_TEXT+300;


    public static final long NUDGE_TEXT_DELAY= 100;

    public static boolean isClaimAnim = false;
    /**
     * Derived as 200 + 450 = 650. BUTTON_GLOW_DELAY below works out to 200 + 400 = 600.
     */
    public static final long NUDGE_GLOW_DELAY = NUDGE_BUTTON_DELAY+450;
    public static final long BUTTON_GLOW_DELAY = NUDGE_BUTTON_DELAY+400;
    public static final int PROGRESS_BAR_DURATION = 1000;
    public static final int PROGRESS100_BAR_DURATION = 2000;
    public static final int REWARDED_TIME = 6000;

    /**
     * Five shared coordinate slots in each array, all starting at 0.
     */
    public static float[] X = new float[5];
    public static float[] Y = new float[5];


    public static final String CASH = "CASH";

    public static final String TOURNEY_DOLLARS = "TOURNEY_DOLLARS";

    public static final String TICKET = "FREE_ROLLS";

    /**
     * Takes the last "/" segment and returns its text before the first dot. For "a/b/coin.big.png"
     * it returns "coin", and for "a/b/" it returns "b" because split drops trailing empty strings.
     * A null url throws. A url of "/" makes split return an empty array, so the index of -1
     * throws.
     */
    public static String getChallengesImageName(String url){
        String seperator[] = url.split("/");
        String textImageName = seperator[(seperator.length)-1];
        String seperator1[] = textImageName.split("\\.");
        return seperator1[0];
    }

}
