/*
 * Callbacks from reward-surfacing views; two carry a String id.
 */
package com.zenrino.poker.table.ui.state;

public interface IRewardSurfacingContainerListener {
    void userClaimReward(String id);
    void userOptInChallenge(String id);
    void tAndcClick();
    void nudgeViewButtonVClick();
}
