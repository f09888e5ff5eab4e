package com.zenrino.poker.fastforward.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayIamBackProposal;
import com.zenrino.poker.common.proposals.state.BaseTableActionProposalState;
import com.zenrino.poker.common.proposals.state.vo.TableInfoSitInOutButtonVo;
import com.zenrino.poker.fastforward.pg.PGPoolEntryActionHelper;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class PoolTableActionIAmBackProposalState extends BaseTableActionProposalState {

    public final static String STATE_ID = "PoolTableActionGameplayIAmBackProposalState";

    public PoolTableActionIAmBackProposalState(AppContext appContext, Object guard, TableActionProposalCenter proposalCenter,
                                               long poolEntryId, long playerBalance, BaseMessageHandlerList pgHandlerList) {
        super(STATE_ID, appContext, guard, proposalCenter, pgHandlerList);

        this.poolEntryId = poolEntryId;
        this.playerBalance = playerBalance;

        // Only button presses and buy-more-chips results reach handleEvent.
        eventMask = TableProposalEventType.mask(
                TableProposalEventType.INFO_SIT_IN_OUT_BUTTON_PRESSED,
                TableProposalEventType.BUY_MORE_CHIPS_RESULT);
    }

    private final long poolEntryId;
    /**
     * Replaced only by a positive BUY_MORE_CHIPS_RESULT value.
     */
    private long playerBalance;

    private TableActionGamePlayIamBackProposal activeProposal;
    /**
     * Null before attach and after the player has been sent back to the pool.
     */
    private ProposalMode proposalMode;

    @Override
    public void onAttached(TableActionProposalCenter proposalCenter) {
        // A balance of 0 or less starts in the out-of-money mode.
        updateProposalState(playerBalance > 0 ? ProposalMode.SIT_OUT : ProposalMode.SIT_OUT_NO_MONEY);
    }

    @Override
    public void onDetached() {
        removeProposalIfAny();
    }

    /**
     * A null mode hides the proposal and the button. Setting the mode already in force returns
     * without republishing anything.
     */
    private void updateProposalState(ProposalMode newProposalMode) {
        ProposalMode previousPM = proposalMode;
        proposalMode = newProposalMode;
        if (proposalMode == null) {
            proposalMode = null;
            removeProposalIfAny();
            center.handleEvent(this, TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON, null);
            return;
        } else if (proposalMode == previousPM) return;

        switch (proposalMode) {
            case SIT_OUT: {
                String message = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back_pool_hint);
                activeProposal = new TableActionGamePlayIamBackProposal(
                        getStateId(),
                        TableActionProposalType.POOL_SITOUT_IAM_BACK,
                        message,
                        center);
                center.putCookedProposal(activeProposal.getType(), activeProposal);

                String sitInOutCaption = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back);
                center.handleEvent(this, TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON,
                        new TableInfoSitInOutButtonVo(sitInOutCaption, false));
                break;
            }
            // While the buy-in dialog is open, the proposal and button are hidden; with
            // activeProposal null, button presses are ignored.
            case SIT_OUT_BUYIN_PENDING: {
                removeProposalIfAny();
                center.handleEvent(this, TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON, null);
                break;
            }
            // Same proposal type and button caption as SIT_OUT; only the hint text differs.
            case SIT_OUT_NO_MONEY: {
                String message = ResourcesManager.getString(RR_basepokerapp.string.table_cashier_dialog_out_of_money_text);

                activeProposal = new TableActionGamePlayIamBackProposal(
                        getStateId(),
                        TableActionProposalType.POOL_SITOUT_IAM_BACK,
                        message,
                        center);
                center.putCookedProposal(activeProposal.getType(), activeProposal);

                String sitInOutCaption = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back);
                center.handleEvent(this, TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON,
                        new TableInfoSitInOutButtonVo(sitInOutCaption, false));
                break;
            }
        }
    }

    /**
     * The hide-button event is sent even when no proposal was shown.
     */
    private void removeProposalIfAny() {
        if (activeProposal != null) {
            center.putCookedProposal(TableActionProposalType.POOL_SITOUT_IAM_BACK, null);
            activeProposal = null;
        }
        center.handleEvent(this, TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON, null);
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object payload) {
        // A press counts only while a proposal is shown.
        if (eventType == TableProposalEventType.INFO_SIT_IN_OUT_BUTTON_PRESSED && activeProposal != null) {
            if (proposalMode == ProposalMode.SIT_OUT_NO_MONEY) {
                updateProposalState(ProposalMode.SIT_OUT_BUYIN_PENDING);

                center.handleEvent(this, TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG, null);
            } else {
                PGPoolEntryActionHelper.sitBackToPool(handlerList, poolEntryId);
                // Unlike the response path, proposalMode keeps its value here, so a later update
                // to that same mode returns early and shows nothing.
                removeProposalIfAny();
            }
        } else if (eventType == TableProposalEventType.BUY_MORE_CHIPS_RESULT) {
            // The payload must be a non-null Long, since it is unboxed in the comparison below.
            Long value = (Long) payload;

            // A result of 0 or less keeps the old playerBalance.
            if (value > 0) {
                playerBalance = value;
                // A positive result while a buy-in is pending completes the flow: the player is
                // sent back and the mode cleared.
                if (proposalMode == ProposalMode.SIT_OUT_BUYIN_PENDING) {
                    PGPoolEntryActionHelper.sitBackToPool(handlerList, poolEntryId);
                    updateProposalState(null);
                    return;
                }
            }
            // For example, pending mode with a result of 0 and a balance of 0 falls back to
            // SIT_OUT_NO_MONEY and shows the out-of-money prompt again.
            updateProposalState(playerBalance > 0 ? ProposalMode.SIT_OUT : ProposalMode.SIT_OUT_NO_MONEY);
        }
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        // Mirrors the button-press handling, but the money case clears the mode with null instead
        // of only hiding the proposal.
        if (response.originalProposal() == activeProposal) {
            if (proposalMode == ProposalMode.SIT_OUT_NO_MONEY) {
                updateProposalState(ProposalMode.SIT_OUT_BUYIN_PENDING);
                center.handleEvent(this, TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG, null);
            } else {
                PGPoolEntryActionHelper.sitBackToPool(handlerList, poolEntryId);
                updateProposalState(null);
            }
        }
    }

    /**
     * SIT_OUT has money to return with, SIT_OUT_NO_MONEY needs a buy-in first, and
     * SIT_OUT_BUYIN_PENDING waits for the buy-in result.
     */
    private enum ProposalMode {
        SIT_OUT,
        SIT_OUT_NO_MONEY,
        SIT_OUT_BUYIN_PENDING
    }
}
