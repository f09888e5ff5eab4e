/*
 * Reward actions keyed by String id, registered via setRewardSurfacingListener.
 */
package com.zenrino.poker.table.ui.state;

public interface IRewardSurfacingState {
    void claimReward(String id);
    void optInChallenge(String id);
}
