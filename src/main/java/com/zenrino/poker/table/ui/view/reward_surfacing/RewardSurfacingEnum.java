/*
 * Lists the reward-surfacing animations, pairing each constant with a sprite path and an integer
 * frame count that callers read straight from the public fields.
 */
package com.zenrino.poker.table.ui.view.reward_surfacing;

public enum RewardSurfacingEnum
{


    BUTTON_GLOW("rewardsurfacing/buttonglow/buttonffect",40),
    PROGRESS_BAR_GLOW("rewardsurfacing/progressbareffect/progressbar",38),
    RS_CLAIM_DECK("rewardsurfacing/rsclaimdeck/golddeck_loop",240),
    RS_START_DECK("rewardsurfacing/rsstartdeck/deckonpopup",240),
    RS_REWARDED_DECK("rewardsurfacing/rewarded/deckgold",240),
    RS_PROGRESS_100("rewardsurfacing/progress100/pbglow",25),
    RS_TOP_DECK("rewardsurfacing/topdeck/deck",123),
    RS_TOP_REWARDED_LOOP("rewardsurfacing/rewardedloop/deck_to_gold",40),
    RS_CLAIM_DECK_LOOP("rewardsurfacing/rsclaimdeckloop/decktogold_conversion",44);



    public int totalFrames;
    public String sprite;

    /**
     * Arguments arrive sprite first but are stored count first; both fields are public and
     * non-final, so a write through a constant is seen everywhere it is used.
     */
    RewardSurfacingEnum(String sprite, int totalFrames)
    {
        this.totalFrames = totalFrames;
        this.sprite =sprite;
    }
}
