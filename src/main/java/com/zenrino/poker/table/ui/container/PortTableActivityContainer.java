package com.zenrino.poker.table.ui.container;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingVo;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.state.IRewardSurfacingContainerListener;
import com.zenrino.poker.table.ui.state.IRewardSurfacingState;
import com.zenrino.poker.table.ui.state.ITableActivityContainer;
import com.zenrino.poker.table.ui.state.ITableActivityState;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.ui.rewardsurfacing.ClaimRewardStatus;
import com.zenrino.poker.ui.rewardsurfacing.MileStoneNudgeDetails;
import com.zenrino.poker.ui.rewardsurfacing.OptinChallengeStatus;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.ui.container.AppActivityContainer;
import com.zenrino.poker.table.ui.bigtable.portrait.PortBigSingleTableViewContainerHolder;
import com.zenrino.poker.table.ui.bigtable.portrait.PortPokerActionTableHolder;
import com.zenrino.poker.table.ui.minitable.portrait.PortAddTableOptionsView;
import com.zenrino.poker.table.ui.minitable.portrait.PortMiniTableViewContainerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The portrait table activity. Its layout holds the table container holders (big table, mini
 * tables, status, actions …) and the reward surfacing view; the state drives them through
 * ITableActivityContainer. Reward claims and opt-ins from the view go to the reward listener.
 */
@ActivityIdTag("PortTableActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.ForcedPortrait)
public class PortTableActivityContainer extends AppActivityContainer implements ITableActivityContainer, IRewardSurfacingContainerListener {

    private final List<ITableContainerHolder> holders = new ArrayList<>();
    private RewardSurfacingContainer rewardSurfacingContainer;
    private boolean rewardSurfacingData;

    private ITableActivityState tableActivityState;
    private IRewardSurfacingState rewardSurfacingListener;
    private TableContainerHolderManager tableContainerHolderManager;

    private boolean tileViewSelected;
    private int tilesCount;
    private boolean rewardSurfacingEnabled;

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        setContentView(getViewResId());

        // The holders and the reward view are found by type, in layout order.
        collectViews(getWindow().getDecorView());
        if (miniTables != null && addTableOptions != null) wireMiniTables(miniTables, addTableOptions);
        if (rewardSurfacingContainer != null) {
            rewardSurfacingContainer.setRewardSurfacingContainerListener(this);
            // the thumb the cards zoom back to opens them again
            rewardSurfacingContainer.findViewById(R.id.thumb_button).setOnClickListener(v -> rewardSurfacingContainer.minTableRewardIconClick(false));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // a touch on the table outside the shown challenge cards zooms them back to their thumb
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && rewardSurfacingContainer != null) {
            View cards = rewardSurfacingContainer.findViewById(R.id.view_pager_root);
            Rect at = new Rect();
            if (cards != null && cards.isShown() && cards.getGlobalVisibleRect(at) && !at.contains((int) ev.getX(), (int) ev.getY())) {
                rewardSurfacingContainer.portBigTableTouch();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void collectViews(View view) {
        if (view instanceof ITableContainerHolder) {
            holders.add((ITableContainerHolder) view);
        }
        // the big table's action holder (turn, buy-in and other proposal handlers) is no view: it comes with its table
        if (view instanceof PortBigSingleTableViewContainerHolder) {
            holders.add(((PortBigSingleTableViewContainerHolder) view).getPokerActionHolderViewProvider());
        }
        if (view instanceof PortMiniTableViewContainerHolder) {
            miniTables = (PortMiniTableViewContainerHolder) view;
        }
        if (view instanceof PortAddTableOptionsView) {
            addTableOptions = (PortAddTableOptionsView) view;
        }
        if (view instanceof RewardSurfacingContainer && rewardSurfacingContainer == null) {
            rewardSurfacingContainer = (RewardSurfacingContainer) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i));
            }
        }
    }

    private PortMiniTableViewContainerHolder miniTables;
    private PortAddTableOptionsView addTableOptions;

    /**
     * The mini-table strip's add image (an empty slot) opens the add-table options for a table like the selected one;
     * "add similar" and the other games go back to the strip, which hands them to the table holder manager.
     */
    private void wireMiniTables(PortMiniTableViewContainerHolder strip, PortAddTableOptionsView options) {
        strip.setContainerHolderListener(() -> options.setVisibility(View.GONE));
        strip.setMiniTableButtonClickListener(() -> options.setVisibility(View.GONE));
        strip.setAddSameTableListener((label, entry) -> {
            options.updateGameName(label, entry);
            options.setVisibility(View.VISIBLE);
        });
        options.setAddTableOptionsCallback(new PortAddTableOptionsView.AddTableOptionsCallback() {
            @Override public void onAddSameTableClicked() { options.setVisibility(View.GONE); strip.addSimilarTable(); }
            @Override public void onCloseClicked() { options.setVisibility(View.GONE); }
            @Override public void onCashClicked() { options.setVisibility(View.GONE); strip.onCashClicked(); }
            @Override public void onFFClicked() { options.setVisibility(View.GONE); strip.onFFClicked(); }
            @Override public void onSpinsClicked() { options.setVisibility(View.GONE); strip.onSpinsClicked(); }
            @Override public void onSpinsOverdriveClicked() { options.setVisibility(View.GONE); strip.onSpinsOverdriveClicked(); }
            @Override public void onTourneysClicked() { options.setVisibility(View.GONE); strip.onTourneysClicked(); }
            @Override public void onSngClicked() { options.setVisibility(View.GONE); strip.onSngClicked(); }
            @Override public void onAddOtherTableClicked() { }
            @Override public void onCasinoGameClicked(int instanceIdClicked, CasinoGameType casinoGameType) {
                options.setVisibility(View.GONE);
                strip.openCasinoGame(instanceIdClicked, casinoGameType);
            }
        });
    }

    /**
     * True while the tables are shown as tiles.
     */
    public boolean isInTileView() {
        return tileViewSelected;
    }

    //-------------------- ITableActivityContainer

    @Override
    public ITableContainerHolder[] getHolders(boolean onlyVisible) {
        List<ITableContainerHolder> result = new ArrayList<>();
        for (ITableContainerHolder holder : holders) {
            if (!onlyVisible || !(holder instanceof View) || ((View) holder).getVisibility() == View.VISIBLE) {
                result.add(holder);
            }
        }
        return result.toArray(new ITableContainerHolder[0]);
    }

    @Override
    public void tableContainerHolderManager(TableContainerHolderManager tableContainerHolderManager) {
        this.tableContainerHolderManager = tableContainerHolderManager;
        for (ITableContainerHolder holder : holders) {
            if (holder instanceof PortBigSingleTableViewContainerHolder) {
                ((PortBigSingleTableViewContainerHolder) holder).setTableContainerHolderManager(tableContainerHolderManager);
            }
        }
    }

    @Override
    public void setListener(ITableActivityState tableActivityState) {
        this.tableActivityState = tableActivityState;
    }

    @Override
    public void setRewardSurfacingListener(IRewardSurfacingState listener) {
        this.rewardSurfacingListener = listener;
    }

    @Override
    public void setTileViewState(boolean selected, int tilesCount) {
        this.tileViewSelected = selected;
        this.tilesCount = tilesCount;
    }

    @Override
    public void setBackgroundColor(String tag, int color, boolean animate) {
        getWindow().getDecorView().setBackgroundColor(color);
    }

    @Override
    public void setBackground(GameOptions gameOptions) {
    }

    @Override
    public void showHUInfoIcon() {
    }

    @Override
    public void hideHUInfoIcon() {
    }

    @Override
    public void showBackToLobby() {
    }

    @Override
    public void hideBackToLobby() {
    }

    @Override
    public void onRewardSurfacingEnabled(boolean enable) {
        rewardSurfacingEnabled = enable;
        if (rewardSurfacingContainer != null) {
            rewardSurfacingContainer.setVisibility(enable && rewardSurfacingData ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onRewardSurfacingNudgeEnabled(boolean enable) {
    }

    @Override
    public void updateRewardSurfacingData(RewardSurfacingVo data) {
        // the cards (and their pager, which takes the touches over the table's top) show only once there are challenges
        rewardSurfacingData = data != null && data.getRewardSurfacingChallengeVos() != null && data.getRewardSurfacingChallengeVos().length > 0;
        onRewardSurfacingEnabled(rewardSurfacingEnabled);
        if (rewardSurfacingContainer != null) {
            rewardSurfacingContainer.updateRewardSurfacingData(data);
        }
    }

    @Override
    public void updateClaimStatus(ClaimRewardStatus data) {
        if (rewardSurfacingContainer != null) {
            rewardSurfacingContainer.updateClaimStatus(data);
        }
    }

    @Override
    public void updateOptinStatus(OptinChallengeStatus data) {
        if (rewardSurfacingContainer != null) {
            rewardSurfacingContainer.updateOptinStatus(data);
        }
    }

    @Override
    public void updateMileStoneNudgeDetails(MileStoneNudgeDetails data) {
    }

    @Override
    public void onAthButton(boolean athBubbleState, boolean isUserGoalCompletedToday, TableActionProposalType tableActionProposalType, int fromActionId) {
    }

    @Override
    public void updateActiveProposalForButtons(BaseTableInfoProposal proposal) {
    }

    @Override
    public void panicButtonClick() {
    }

    @Override
    public void sitOutInButton(int position, int sitInAvailable) {
        // the seat's profile dialog (sit in/out, leave, rebuy): the button goes to the table's menu through its action holder
        for (ITableContainerHolder holder : holders) {
            if (holder instanceof com.zenrino.poker.table.ui.bigtable.portrait.PortPokerActionTableHolder) {
                ((com.zenrino.poker.table.ui.bigtable.portrait.PortPokerActionTableHolder) holder).sitInOutClicked(position, sitInAvailable);
            }
        }
    }

    @Override
    public void openMenuButton() {
        // the menu opens over the table: the challenge cards zoom back to their thumb, off the menu
        if (rewardSurfacingContainer != null) rewardSurfacingContainer.miniTableClick();
        for (ITableContainerHolder holder : holders) {
            if (holder instanceof PortPokerActionTableHolder) {
                ((PortPokerActionTableHolder) holder).openTableMenu();
            }
        }
    }

    @Override
    public void openMenuButton(int page) {
        // the page is a tile position; outside the tile view the active table's menu opens
        if (rewardSurfacingContainer != null) rewardSurfacingContainer.miniTableClick();
        for (ITableContainerHolder holder : holders) {
            if (holder instanceof PortPokerActionTableHolder) {
                if (tileViewSelected) {
                    ((PortPokerActionTableHolder) holder).openTableMenu(page);
                } else {
                    ((PortPokerActionTableHolder) holder).openTableMenu();
                }
            }
        }
    }

    @Override
    public void onPortBjClicked(int position, CasinoGameType casinoGameType) {
    }

    @Override
    public void onCashbackReceived() {
    }

    //-------------------- IRewardSurfacingContainerListener

    @Override
    public void userClaimReward(String id) {
        if (rewardSurfacingListener != null) {
            rewardSurfacingListener.claimReward(id);
        }
    }

    @Override
    public void userOptInChallenge(String id) {
        if (rewardSurfacingListener != null) {
            rewardSurfacingListener.optInChallenge(id);
        }
    }

    @Override
    public void tAndcClick() {
    }

    @Override
    public void nudgeViewButtonVClick() {
    }

}
