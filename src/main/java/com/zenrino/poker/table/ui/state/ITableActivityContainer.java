/*
 * Contract for the table screen's UI container. State code calls it to show or hide icons and
 * buttons, set backgrounds, push reward-surfacing data and statuses, and forward button events.
 * Two listener slots link it back to state objects: setListener takes an ITableActivityState,
 * whose callbacks receive a container as an argument, and setRewardSurfacingListener takes an
 * IRewardSurfacingState. getHolders and tableContainerHolderManager connect it to the table holder
 * layer.
 */
package com.zenrino.poker.table.ui.state;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingVo;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.ui.rewardsurfacing.ClaimRewardStatus;
import com.zenrino.poker.ui.rewardsurfacing.MileStoneNudgeDetails;
import com.zenrino.poker.ui.rewardsurfacing.OptinChallengeStatus;
import com.zenrino.poker.vo.CasinoGameType;

public interface ITableActivityContainer {

    void showHUInfoIcon();

    void hideHUInfoIcon();

    void showBackToLobby();

    void hideBackToLobby();

    void setBackground(GameOptions gameOptions);

    void setBackgroundColor(String tag, int color, boolean animate);

    /**
     * ITableActivityState callbacks are handed a container as an argument each time they are
     * called.
     */
    void setListener(ITableActivityState tableActivityState);

    void onRewardSurfacingEnabled(boolean enable);

    void onRewardSurfacingNudgeEnabled(boolean enable);

    void updateRewardSurfacingData(RewardSurfacingVo data);

    void updateClaimStatus(ClaimRewardStatus data);

    void updateOptinStatus(OptinChallengeStatus data);

    /**
     * Carries the bubble state, today's goal flag, and the proposal type and action id that the
     * tap came from.
     */
    void onAthButton(boolean athBubbleState, boolean isUserGoalCompletedToday, TableActionProposalType tableActionProposalType, int fromActionId);

    void updateMileStoneNudgeDetails(MileStoneNudgeDetails data);

    void updateActiveProposalForButtons(BaseTableInfoProposal proposal);

    void setRewardSurfacingListener(IRewardSurfacingState listener);

    void panicButtonClick();

    void sitOutInButton(int position, int sitInAvailable);

    void openMenuButton();

    void openMenuButton(int page);

    void setTileViewState(boolean selected, int tilesCount);

    void onPortBjClicked(int position, CasinoGameType casinoGameType);

    void onCashbackReceived();

    /**
     * onlyVisible controls which holders the returned array includes.
     */
    ITableContainerHolder[] getHolders(boolean onlyVisible);

    void tableContainerHolderManager(TableContainerHolderManager tableContainerHolderManager);
}
