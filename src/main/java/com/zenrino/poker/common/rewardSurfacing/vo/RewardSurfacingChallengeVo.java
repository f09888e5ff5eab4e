/*
 * Gson-mapped record for one reward challenge, filled from JSON keys named in @SerializedName plus
 * a few fields that the client sets afterwards through setters. The status field holds one of the
 * codes in the nested Status interface. missionsDetails carries the per-mission records. nudgeInfo
 * maps an integer key to a message string. Most fields are read-only after parsing, and only
 * status, desc, nudgeInfo, rewardType, rewardMessage, the time value and the two visibility flags
 * can be changed.
 */
package com.zenrino.poker.common.rewardSurfacing.vo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class RewardSurfacingChallengeVo {
    @SerializedName("bindingName")
    private String bindingName;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("status")
    private int status;
    @SerializedName("progressInPerc")
    private int progressInPerc;
    @SerializedName("titleImageUrl")
    private String titleImageUrl;
    @SerializedName("priority")
    private int priority;
    @SerializedName("challengeOptinTime")
    private long challengeOptinTime;
    @SerializedName("challengeExpireTime")
    private long challengeExpireTime;
    @SerializedName("challengeCompletionTime")
    private long challengeCompletionTime;
    @SerializedName("challengeCompletionExpiryTime")
    private long challengeCompletionExpiryTime;
    /**
     * Gson leaves this array null when the key is absent, so readers must null-check before
     * iterating; the same applies to rewardClaimExpiryNudgeDays.
     */
    @SerializedName("challengeCompletionExpiryNudgeDays")
    private int[] challengeCompletionExpiryNudgeDays;
    @SerializedName("rewardClaimCompletionExpiryTime")
    private long rewardClaimCompletionExpiryTime;
    @SerializedName("rewardClaimExpiryNudgeDays")
    private int[] rewardClaimExpiryNudgeDays;
    @SerializedName("minMissionsToComplete")
    private long minMissionsToComplete;
    @SerializedName("missionsDetails")
    private ArrayList<RewardSurfacingMissionVo> missionsDetails;
    @SerializedName("nudgeInfo")
    HashMap<Integer,String> nudgeInfo;
    private String rewardType;
    /**
     * The JSON key is spelled differently from the field name. Renaming the field is harmless, but
     * the key string must match what the payload sends.
     */
    @SerializedName("challengeGericRewardMessage")
    private String challengeGenericRewardMessage;
    private String rewardMessage;
    /**
     * Holds whatever time value a caller stores with setCurrentTimeMillis, or 0 if none is stored.
     * Nothing in this class reads the clock.
     */
    private long currentTimeMillis;
    private boolean isAnimationVisible;
    private boolean isMissionVisible;

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public boolean isAnimationVisible() {
        return isAnimationVisible;
    }

    public void setAnimationVisible(boolean animationVisible) {
        isAnimationVisible = animationVisible;
    }

    public boolean isMissionVisible() {
        return isMissionVisible;
    }

    public void setMissionVisible(boolean missionVisible) {
        isMissionVisible = missionVisible;
    }

    /**
     * These are the codes stored in the status field and returned by getStatus. A value of 0 means
     * nothing was parsed or set.
     */
    public interface Status {
        int AVAILABLE = 1;
        int ACTIVE = 2;
        int COMPLETED = 3;
        int REWARDED = 4;
        int EXPIRED = 5;
    }

    public String getBindingName() {
        return bindingName;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgressInPerc() {
        return progressInPerc;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitleImageUrl() {
        return titleImageUrl;
    }

    public long getChallengeOptinTime() {
        return challengeOptinTime;
    }

    public long getChallengeExpireTime() {
        return challengeExpireTime;
    }

    public long getChallengeCompletionTime() {
        return challengeCompletionTime;
    }

    public long getChallengeCompletionExpiryTime() {
        return challengeCompletionExpiryTime;
    }

    /**
     * The getter returns the array object itself rather than a copy, so any change a caller makes
     * to it also shows up in this record.
     */
    public int[] getChallengeCompletionExpiryNudgeDays() {
        return challengeCompletionExpiryNudgeDays;
    }

    public long getRewardClaimCompletionExpiryTime() {
        return rewardClaimCompletionExpiryTime;
    }

    public int[] getRewardClaimExpiryNudgeDays() {
        return rewardClaimExpiryNudgeDays;
    }

    public long getMinMissionsToComplete() {
        return minMissionsToComplete;
    }

    public ArrayList<RewardSurfacingMissionVo> getMissionsDetails() {
        return missionsDetails;
    }

    public HashMap<Integer,String> getNudgeInfo() {
        return nudgeInfo;
    }

    public void setNudgeInfo(HashMap<Integer, String> nudgeInfo) {
        this.nudgeInfo = nudgeInfo;
    }

    public String getChallengeGenericRewardMessage() {
        return challengeGenericRewardMessage;
    }

    public String getRewardMessage() {
        return rewardMessage;
    }

    public void setRewardMessage(String rewardMessage) {
        this.rewardMessage = rewardMessage;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

}
