/*
 * Holder that pairs the list of challenge records with one separate challenge record used for
 * nudge details. Both are set and read only through plain accessors.
 */
package com.zenrino.poker.common.rewardSurfacing.vo;

public class RewardSurfacingVo {
    /**
     * Holds whatever array the setter was given, or null if the setter was never called.
     */
    private RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos;
    private RewardSurfacingChallengeVo nudgeDetails;

    public RewardSurfacingChallengeVo getNudgeDetails() {
        return nudgeDetails;
    }

    public void setNudgeDetails(RewardSurfacingChallengeVo nudgeDetails) {
        this.nudgeDetails = nudgeDetails;
    }

    public RewardSurfacingChallengeVo[] getRewardSurfacingChallengeVos() {
        return rewardSurfacingChallengeVos;
    }

    public void setRewardSurfacingChallengeVos(RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos) {
        this.rewardSurfacingChallengeVos = rewardSurfacingChallengeVos;
    }


}
