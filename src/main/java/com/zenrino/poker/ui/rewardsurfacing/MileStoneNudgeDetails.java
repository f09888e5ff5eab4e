/*
 * Mutable holder pairing a challenge binding name and a mission binding name with a nudge details
 * string and a millisecond time value, all exposed through getters and setters.
 */
package com.zenrino.poker.ui.rewardsurfacing;

public class MileStoneNudgeDetails {

    private String challengeBindingName;
    private String missionBindingName;
    private String nudgeDetails;
    /**
     * Stored exactly as passed in; nothing here reads the clock, and the value stays 0 until it is
     * set.
     */
    private long currentTimeMillis;

    public String getChallengeBindingName() {
        return challengeBindingName;
    }
    public void setChallengeBindingName(String challengeBindingName) {
        this.challengeBindingName = challengeBindingName;
    }
    public String getMissionBindingName() {
        return missionBindingName;
    }
    public void setMissionBindingName(String missionBindingName) {
        this.missionBindingName = missionBindingName;
    }
    public String getNudgeDetails() {
        return nudgeDetails;
    }
    public void setNudgeDetails(String nudgeDetails) {
        this.nudgeDetails = nudgeDetails;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }
}
