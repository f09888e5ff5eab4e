/*
 * Runs the tournament rebuy/add-on flow at a table as a state machine. Three sources drive it: the
 * center's request-dialog event, the helper's backend callbacks for status changes and dialog
 * info, and the user's responses to the proposals it publishes. The usual path goes from waiting,
 * to requesting dialog info, to showing the dialog, to performing the purchase, to showing the
 * result, and back to waiting. A stake-limit violation shows a limit dialog instead of the result.
 * currentStatus gates the transitions, and a change from an available status to an unavailable one
 * interrupts every state except the finished one with a period-over message. The helper exists
 * from attach until detach or the finished state.
 */
package com.zenrino.poker.mtct.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.common.proposals.state.BaseTableActionStateMachine;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.mtct.pg.PGMtctRebuyAddonHelper;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonProposalVo;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRebuyAddonDialogProposal;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRebuyAddonResultMessageProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.util.Map;

public class TableActionMtctRebuyAddonProposalState extends BaseTableActionStateMachine implements PGMtctRebuyAddonHelper.RebuyAddonBackendIncomingListener
{
    /**
     * Shows the dialog built from the backend's dialog info and waits for either the user's choice
     * or the expiry time, whichever comes first.
     */
    private class StateShowingDialog extends RebuyAddonStateStateElement implements TimerUtils.Callback
    {
        MtctRebuyAddonProposalVo rebuyAddonProposalVo;
        TableActionMtctRebuyAddonDialogProposal proposal;
        long timeoutAt;
        /**
         * onTimer compares the firing timer with this field, so a callback from a timer that was
         * already cancelled or replaced is ignored. The field is cleared whenever the timer is
         * cancelled or fires.
         */
        private volatile TimerUtils.Cancelable timerRef;

        public StateShowingDialog(MtctRebuyAddonProposalVo rebuyAddonProposalVo)
        {
            super();

            this.rebuyAddonProposalVo = rebuyAddonProposalVo;
            this.timeoutAt = rebuyAddonProposalVo.expiredAt;

            proposal = new TableActionMtctRebuyAddonDialogProposal(TableActionMtctRebuyAddonProposalState.this.getStateId(),
                    TableActionProposalType.MTCT_REBUY_ADDON_DIALOG,
                     this.rebuyAddonProposalVo,
                     numberFormatter,
                     center);
        }

        @Override
        public void enter()
        {
            center.putCookedProposal(proposal.getType(), proposal);
            // A zero or negative expiry schedules no timer, so the dialog then stays until the
            // user answers or the status changes.
            long tps = timeoutAt;
            if(tps > 0) {
                timerRef = TimerUtils.scheduleAtMS(tps, false, this);
            }
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response)
        {
            synchronized (guard) {
                // Only responses of the dialog type are handled. The timer is cancelled first, so
                // a timeout cannot switch state after the user has already answered.
                if (response.originalProposal().getType() == TableActionProposalType.MTCT_REBUY_ADDON_DIALOG) {
                    if(timerRef != null) {
                        timerRef.cancel();
                        timerRef = null;
                    }

                    TableActionMtctRebuyAddonDialogProposal.Response typedResponse =
                            (TableActionMtctRebuyAddonDialogProposal.Response) response;

                    // A cancel tells the backend the dialog was dismissed and returns to waiting.
                    // Otherwise the add-on flag and the count chosen in the dialog are carried
                    // into the purchase state.
                    if (typedResponse.isCanceled()) {
                        rebuyAddonHelper.sendMtctRebuyDialogCancel();
                        switchToState(new StateWaiting());
                    } else {
                        boolean isAddon = typedResponse.isAddonDialog();
                        int numberOfRebuyAddons = typedResponse.getNumberOfRebuyAddons();
                        switchToState(new StatePerformRebuyAddon(isAddon, numberOfRebuyAddons));
                    }
                }
            }
        }

        @Override
        public void onTimer(TimerUtils.Cancelable timer)
        {
            if(timerRef != timer) return;
            timerRef = null;
            // An expiry only returns to waiting; the dialog proposal is cleared in exit.
            switchToState(new StateWaiting());
        }

        @Override
        public void exit()
        {
            // This is cleared by type, and the timer is stopped, so neither the dialog nor its
            // timeout outlives this state.
            center.putCookedProposal(TableActionProposalType.MTCT_REBUY_ADDON_DIALOG, null);
            if(timerRef != null) {
                timerRef.cancel();
                timerRef = null;
            }
        }
    }

    /**
     * A success is shown as a toaster event and falls straight back to waiting without publishing
     * a proposal. A failure publishes a result-message proposal and waits for the user to dismiss
     * it.
     */
    private class StateShowResultMessage extends RebuyAddonStateStateElement {
        TableActionMtctRebuyAddonResultMessageProposal proposal;
        private final boolean isSuccess;
        private final String description;
        private String errorMessageTitle = null;
        private Map<String, String> spannableLinks = null;

        public StateShowResultMessage(boolean isSuccess, String description) {
            super();

            this.isSuccess = isSuccess;
            this.description = description;
        }

        /**
         * Purchase results use this form. The short form leaves the title and links null, as it
         * does for dialog-info errors and period-over messages.
         */
        public StateShowResultMessage(boolean isSuccess, String description, String errorMessageTitle, Map<String, String> spannableLinks) {
            super();

            this.isSuccess = isSuccess;
            this.description = description;
            this.errorMessageTitle = errorMessageTitle;
            this.spannableLinks = spannableLinks;
        }

        @Override
        public void enter() {
            if (isSuccess) {
                TableShowBountyToasterEventVo vo = new TableShowBountyToasterEventVo(description, 5L);
                owner.center.handleEvent(this, TableProposalEventType.SHOW_TOASTER_ON_TABLE, vo);

                // The state switches from inside enter. Because no proposal is published on
                // success, clearing the result type on exit removes nothing of this state's own.
                switchToState(new StateWaiting());
            } else {
                proposal = new TableActionMtctRebuyAddonResultMessageProposal(TableActionMtctRebuyAddonProposalState.this.getStateId(),
                        TableActionProposalType.MTCT_REBUY_ADDON_RESULT_MESSAGE,
                        isSuccess,
                        description,
                        errorMessageTitle,
                        spannableLinks,
                        center);
                owner.center.putCookedProposal(proposal.getType(), proposal);
            }
        }

        @Override
        public void exit() {
            owner.center.putCookedProposal(TableActionProposalType.MTCT_REBUY_ADDON_RESULT_MESSAGE, null);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            synchronized (guard) {
                if (response.originalProposal().getType() == TableActionProposalType.MTCT_REBUY_ADDON_RESULT_MESSAGE) {
                    // Under NOT_SUPPORTED, dismissing the message ends the flow for good, because
                    // the finished state shuts the helper down. Any other status returns to
                    // waiting for the next request.
                    if (currentStatus == MtctRebuyAddonStatus.NOT_SUPPORTED) {
                        switchToState(new StateFinished());
                    } else {
                        switchToState(new StateWaiting());
                    }
                }
            }
        }
    }

    /**
     * Idle state. Only the request-dialog event moves it on, and only while the current status
     * reports rebuy or add-on as available.
     */
    private class StateWaiting extends RebuyAddonStateStateElement
    {
        @Override
        public void enter()
        {
        }

        @Override
        public void handleEvent(TableProposalEventType eventType, Object object)
        {
            if(eventType == TableProposalEventType.INFO_PLAYER_REBUY_ADDON_REQUEST_DIALOG) {
                if(!currentStatus.isRebuyAddonAvailable()) return;
                switchToState(new StateRequestDialogInfo());
            }
        }
    }

    /**
     * Shows a stake-limit dialog through a separate generic message proposal state that is added
     * to the center, rather than a cooked proposal. It returns to waiting once that dialog reports
     * it was closed.
     */
    private class RgStakeLimitViolationState extends RebuyAddonStateStateElement implements TableActionGenericMessageProposalState.Listener
    {
        private TableActionGenericMessageProposalState proposalState;
        private String dialogTitle;
        private String message;
        private Boolean okBtn;

        public RgStakeLimitViolationState(String title, String message, Boolean okBtn ) {
            super();
            this.dialogTitle = title;
            this.message = message;
            this.okBtn = okBtn;
        }

        @Override
        public void enter() {
            String okBtnText = ResourcesManager
                    .getString(RR_basepokerapp.string.PARTY_POKER_MC_COMMON_OK);

            // When okBtn is true, only an OK button is offered. Otherwise the dialog offers
            // change-limit and dismiss buttons, and closing it reports whether to open the limits
            // page.
            if(okBtn) {
                proposalState =
                        TableActionGenericMessageProposalState.okMessage(
                                this.getClass().getSimpleName(),
                                TableActionProposalType.TABLE_CLOSED,
                                dialogTitle,
                                message, okBtnText, this);
            } else {
                proposalState =
                        TableActionGenericMessageProposalState.rgStakesLimitMessage(
                                this.getClass().getSimpleName(),
                                TableActionProposalType.TABLE_CLOSED,
                                dialogTitle,
                                message,
                                RGStakeLimitViolationState.getChangeLimitBtnLabel(),
                                RGStakeLimitViolationState.getDismissDialogBtnLabel(),
                                this);
            }

            owner.center.addProposalState(proposalState);
        }

        @Override
        public void onGenericMessageClosed(boolean shouldNavigateToLimits) {
            if (shouldNavigateToLimits) {
                RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage();
            }

            // The added proposal state is removed and the machine returns to waiting.
            owner.center.removeProposalState(proposalState);
            switchToState(new StateWaiting());
        }
    }

    /**
     * Sends the purchase with the dialog's choices and waits for one of three helper outcomes: a
     * result to show, a plain failure that goes back to waiting without a message, or a
     * stake-limit violation.
     */
    private class StatePerformRebuyAddon extends RebuyAddonStateStateElement implements PGMtctRebuyAddonHelper.RebuyAddonOperationListener {
        boolean addonDialog;
        int numberOfRebuyAddons;

        public StatePerformRebuyAddon(boolean addonDialog, int numberOfRebuyAddons) {
            super();

            this.addonDialog = addonDialog;
            this.numberOfRebuyAddons = numberOfRebuyAddons;
        }

        @Override
        public void enter() {
            rebuyAddonHelper.sendMtctDoRebuyAddon(addonDialog, numberOfRebuyAddons, this);
        }

        @Override
        public void onRebuyAddonOperationStatus(PGMtctRebuyAddonHelper instance, boolean isSuccess, String description, String errorMessageTitle, Map<String, String> spannableLinks) {
            switchToState(new StateShowResultMessage(isSuccess, description, errorMessageTitle, spannableLinks));
        }

        @Override
        public void onRebuyAddonOperationFailed(PGMtctRebuyAddonHelper instance) {
            switchToState(new StateWaiting());
        }

        @Override
        public void onRebuyAddonFailedWithStakesLimitViolationWithTitle(String description, String title, Boolean okBtn) {
            // A null or empty title from the backend falls back to the standard stake-limit dialog
            // title.
            String titleString = (title == null || title.isEmpty()) ?
                    ResourcesManager
                            .getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title) : title;

            switchToState(new RgStakeLimitViolationState(titleString, description, okBtn));
        }

        /**
         * Dialog info that arrives while a purchase is pending is ignored, so it cannot reopen the
         * dialog over the request in flight.
         */
        @Override
        void onDialogInfoReceived(MtctRebuyAddonProposalVo rebuyAddonProposalVo) {
        }
    }

    /**
     * Asks the backend for dialog info. The reply comes back through the machine's
     * onDialogInfoReceived and is handled by the element's default reaction.
     */
    private class StateRequestDialogInfo extends RebuyAddonStateStateElement {
        @Override
        public void enter()
        {
            // Only SHOW_ADDON asks for add-on info; every other status asks for rebuy info.
            boolean isAddon = currentStatus == MtctRebuyAddonStatus.SHOW_ADDON;
            rebuyAddonHelper.sendRequestRebuyAddonDialogInfo(isAddon);
        }
    }

    /**
     * Terminal state. It shuts the helper down, clears both proposal types, and overrides both
     * backend callbacks to do nothing, so they start no further transition.
     */
    private class StateFinished extends RebuyAddonStateStateElement
    {
        @Override
        public void enter()
        {
            shutdownHelper();
            removeProposalsIfAny();
        }

        @Override
        void onDialogInfoReceived(MtctRebuyAddonProposalVo rebuyAddonProposalVo) {
        }

        @Override
        void onRebuyAddonStatus(MtctRebuyAddonStatus status) {
        }
    }

    /**
     * Holds the default reactions to backend callbacks that the states share; states override them
     * only where they must ignore a callback.
     */
    private abstract class RebuyAddonStateStateElement extends StateElement {
        TableActionMtctRebuyAddonProposalState owner = TableActionMtctRebuyAddonProposalState.this;

        void onRebuyAddonStatus(MtctRebuyAddonStatus status) {
            // This fires only on the edge from available to unavailable. It can read the old
            // status here because the caller updates currentStatus after this call.
            if(owner.currentStatus.isRebuyAddonAvailable() && !status.isRebuyAddonAvailable()) {
                String periodOverMessage = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_period_over);
                switchToState(new StateShowResultMessage(false, periodOverMessage));
            }
        }

        void onDialogInfoReceived(MtctRebuyAddonProposalVo rebuyAddonProposalVo) {
            if(!owner.currentStatus.isRebuyAddonAvailable()) return;

            // A null reply returns to waiting. A reply that carries an error message shows that
            // message as a failure. Any other reply opens the dialog.
            if(rebuyAddonProposalVo == null) {
                switchToState(new StateWaiting());
            } else if(!StringUtils.isNullOrEmpty(rebuyAddonProposalVo.errorMessage)) {
                switchToState(new StateShowResultMessage(false, rebuyAddonProposalVo.errorMessage));
            } else {
                switchToState(new StateShowingDialog(rebuyAddonProposalVo));
            }
        }
    }

    public static final String STATE_ID = "TableActionMtctRebuyAddonProposalState";

    private PGMtctRebuyAddonHelper rebuyAddonHelper;
    private MtctRebuyAddonStatus currentStatus;
    private PokerGameMoneyType moneyType;
    private NumberFormatter numberFormatter;

    public TableActionMtctRebuyAddonProposalState(AppContext appContext,
                                              NumberFormatter numberFormatter,
                                              Object guard,
                                              TableActionProposalCenter center,
                                              BaseMessageHandlerList handlerList,
                                              PokerGameMoneyType moneyType)
    {
        super(STATE_ID, appContext, guard, center, handlerList);

        this.numberFormatter = numberFormatter;
        this.moneyType = moneyType;
        // The event mask names only the request-dialog event.
        this.eventMask = TableProposalEventType.mask(TableProposalEventType.INFO_PLAYER_REBUY_ADDON_REQUEST_DIALOG);

        // The status stays UNKNOWN until the helper reports one, and onRebuyAddonStatus compares
        // each report against it.
        this.currentStatus = MtctRebuyAddonStatus.UNKNOWN;
    }

    @Override
    public void onAttached(TableActionProposalCenter center)
    {
        // The helper gets this machine as its listener for backend callbacks, and a new one is
        // created on each attach.
        this.rebuyAddonHelper = new PGMtctRebuyAddonHelper(appContext, handlerList, guard, this);
        this.switchToState(null, new StateWaiting());
    }

    @Override
    public void onDetached()
    {
        shutdownHelper();
        removeProposalsIfAny();
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object object)
    {
        if(log.isLoggableD()) log.d("handleEvent "+eventType+": "+object);
        if(eventType == TableProposalEventType.INFO_PLAYER_REBUY_ADDON_REQUEST_DIALOG) {
            // The event is forwarded to the active state; StateWaiting turns it into a dialog-info
            // request.
            activeState.handleEvent(eventType, object);
        }
    }

    private void shutdownHelper()
    {
        // The null check lets detach run after the finished state, which has already shut the
        // helper down, without shutting it down twice.
        if(rebuyAddonHelper != null) {
            rebuyAddonHelper.shutdown();
            rebuyAddonHelper = null;
        }
    }

    private void removeProposalsIfAny()
    {
        // Both proposal types are cleared whichever state published them, so no rebuy/add-on
        // proposal is left on the center.
        center.putCookedProposal(TableActionProposalType.MTCT_REBUY_ADDON_RESULT_MESSAGE, null);
        center.putCookedProposal(TableActionProposalType.MTCT_REBUY_ADDON_DIALOG, null);
    }


    // PGMtctRebuyAddonHelper.RebuyAddonBackendIncomingListener
    @Override
    public void onDialogInfoReceived(PGMtctRebuyAddonHelper instance, MtctRebuyAddonProposalVo rebuyAddonProposalVo) {
        // This is the same availability gate as the element default. It is applied before the
        // active state sees the reply, so it covers the states that override the callback too.
        if(!currentStatus.isRebuyAddonAvailable()) return;

        // The cast holds because every state this machine switches to extends
        // RebuyAddonStateStateElement.
        RebuyAddonStateStateElement activeState = (RebuyAddonStateStateElement)this.activeState;
        activeState.onDialogInfoReceived(rebuyAddonProposalVo);
    }

    @Override
    public void onRebuyAddonStatus(PGMtctRebuyAddonHelper instance, MtctRebuyAddonStatus status) {
        // Repeated reports of the same status are dropped, so the event and the period-over check
        // run only on a real change.
        if(status == currentStatus) return;

        // The center hears about every change before the active state reacts to it.
        center.handleEvent(this, TableProposalEventType.PLAYER_REBUY_ADDON_STATUS, status);
        RebuyAddonStateStateElement activeState = (RebuyAddonStateStateElement)this.activeState;
        activeState.onRebuyAddonStatus(status);
        // The status is updated last, so the active state's edge check could compare the old
        // status with the new one.
        currentStatus = status;
    }
}
