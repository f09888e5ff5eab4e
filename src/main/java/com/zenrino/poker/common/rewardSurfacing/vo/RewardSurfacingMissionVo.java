/*
 * Gson-mapped record for one mission inside a challenge: an identifier, a description, a
 * completion flag and a hidden flag from JSON, plus an animation flag that the client toggles.
 */
package com.zenrino.poker.common.rewardSurfacing.vo;

import com.google.gson.annotations.SerializedName;

public class RewardSurfacingMissionVo {
    @SerializedName("bindingName")
    private String bindingName;
    @SerializedName("desc")
    private String desc;
    @SerializedName("status")
    private boolean status;
    @SerializedName("hidden")
    private boolean hidden;
    /**
     * This field is not annotated, so Gson matches it only against a JSON key "isAnim". Otherwise
     * it is changed only through setAnim.
     */
    private boolean isAnim;

    public boolean isAnim() {
        return isAnim;
    }

    public void setAnim(boolean anim) {
        isAnim = anim;
    }

    public String getBindingName() {
        return bindingName;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isHidden() {
        return hidden;
    }
}
