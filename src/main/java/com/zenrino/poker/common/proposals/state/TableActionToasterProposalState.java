/*
 * Shows short-lived toaster messages on the table and hides them when a timer fires. A rebuy/addon
 * status that moves from a showing state to a non-showing one produces a period-over message for 2
 * seconds. SHOW_TOASTER_ON_TABLE shows the message and duration given in the event. showToaster
 * restarts the single timer and publishes a new proposal. onTimer clears it only when the callback
 * comes from the current timer. Detaching hides any shown toaster and cancels the timer.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.cooked.TableActionToasterProposal;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;

public class TableActionToasterProposalState extends BaseTableActionProposalState implements TimerUtils.Callback {

    private TableActionToasterProposal activeProposal;
    private TimerUtils.Cancelable timer;
    /**
     * Remembers the previous status so that transitions can be detected. It starts as null, so the
     * first status event never shows a toaster.
     */
    private MtctRebuyAddonStatus lastRebuyAddonStatus;

    public TableActionToasterProposalState(AppContext appContext, Object table, int instanceId,
                                           TableActionProposalCenter center) {
        super("TableActionToasterProposalState" + instanceId, appContext, table, center);
        eventMask = TableProposalEventType.mask(TableProposalEventType.PLAYER_REBUY_ADDON_STATUS,
                TableProposalEventType.SHOW_TOASTER_ON_TABLE);
    }

    @Override
    public void onAttached(TableActionProposalCenter proposalCenter) {
        center = proposalCenter;
    }

    @Override
    public void onDetached() {
        if (activeProposal != null) {
            hideToaster();
        }
        stopTimer();
    }

    @Override
    public void handleEvent(TableProposalEventType event, Object data) {

        if (log.isLoggableD()) {
            log.d("handleEvent " + event + ": " + data);
        }

        switch (event) {

            case PLAYER_REBUY_ADDON_STATUS : {
                MtctRebuyAddonStatus status = (MtctRebuyAddonStatus) data;
                // For example, SHOW_REBUY followed by any status other than SHOW_REBUY or
                // SHOW_ADDON shows the toaster, while SHOW_REBUY followed by SHOW_ADDON does not.
                boolean statusWasBeforeShowing = lastRebuyAddonStatus == MtctRebuyAddonStatus.SHOW_REBUY
                        || lastRebuyAddonStatus == MtctRebuyAddonStatus.SHOW_ADDON;
                boolean statusIsNowNotShowing = !(status == MtctRebuyAddonStatus.SHOW_REBUY
                        || status == MtctRebuyAddonStatus.SHOW_ADDON);
                if (statusWasBeforeShowing && statusIsNowNotShowing) {
                    // The 2 is in seconds, because startTimer multiplies it by TimerUtils.SECOND.
                    showToaster(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_period_over),
                            2L);
                }
                lastRebuyAddonStatus = status;
                break;
            }

            case SHOW_TOASTER_ON_TABLE: {
                TableShowBountyToasterEventVo toasterEventVo = (TableShowBountyToasterEventVo) data;
                showToaster(toasterEventVo.getMessage(), toasterEventVo.getShowingTime());

            }
        }
    }

    private void showToaster(String message, long showingTime){
        // A new toaster replaces the current one under the same proposal type, and restarting the
        // timer gives it the full duration.
        startTimer(showingTime);
        activeProposal = new TableActionToasterProposal(getStateId(), message);
        center.putCookedProposal(activeProposal.getType(), activeProposal);

    }

    private void hideToaster(){
        if (activeProposal != null) {
            // Putting null clears the center's slot for this proposal type.
            center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
        }
    }

	private void startTimer(long showingTime) {
		// Cancels the earlier timer so that it cannot hide a newer toaster too soon.
		stopTimer();
        // showingTime is in seconds; for example, 2 becomes a delay of 2 * SECOND ms.
        timer = TimerUtils.delayMS(showingTime * TimerUtils.SECOND, this);
	}

	private void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}



    @Override
    public void handleProposalResponse(ITableActionResponse event) {

    }

    @Override
    public void onTimer(TimerUtils.Cancelable timer) {
        // Callbacks from a timer that has since been replaced or cancelled are ignored.
        if (this.timer != timer) {
            return;
        }
        if (activeProposal != null) {
            hideToaster();
        }
        stopTimer();
    }


}
