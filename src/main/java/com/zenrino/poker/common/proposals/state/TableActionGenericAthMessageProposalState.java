/*
 * Shows an ATH notice for a table in one of two ways, picked when the state is attached to a
 * proposal center. In portrait, for the auto-sit-out warning or penalty types, it hands a dialog
 * presenter to the cash game table entry. Otherwise it posts a cooked generic ATH proposal to the
 * center. A response to that proposal clears the center slot and reports the yes/ok choice to the
 * listener. Any event the state receives clears the popup data and closes the table entry. The
 * center is only stored in onAttached, so every other method needs onAttached to have run first.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.TableActionAthGenericMessageProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class TableActionGenericAthMessageProposalState extends BaseTableActionProposalState implements
        ITableActionProposalState {

    /**
     * Both constructors pass this constant to the base class as the state id.
     */
    public static final String STATE_ID = "TableActionTestGenericAthMessageProposalState";

    /**
     * Called once for each response to the posted proposal, after the center slot has been
     * cleared.
     */
    public interface Listener {
        public void onGenericAthMessageClosed(boolean yesOrOk);
    }

    /**
     * Non-null only while a cooked proposal is posted. Responses are matched against it by
     * identity. The popup path in showAthView never sets it.
     */
    private TableActionAthGenericMessageProposal activeProposal;
    /**
     * Assigned in onAttached. showProposal, showAthView, handleProposalResponse and handleEvent
     * all dereference it.
     */
    private TableActionProposalCenter center;

    private final TableActionProposalType proposalType;
    private final String title;
    private final String body;
    private final String warningMsg;
    private final String warningNote;
    private final BasicDialogType basicDialogType;
    private final String yesOrOkButtonTitle;
    private final String noButtonTitle;

    private String okButtonTitle;
    private final Listener listener;
    private boolean showCrossButton;
    private boolean alignCenter;
    private boolean isPortrait;
    /**
     * Stays 0 unless the second constructor is used. A value above 0 selects the penalty text with
     * a time-left string in showAthView.
     */
    private long athBlockTime;

    /**
     * Leaves athBlockTime at 0 and does not set eventMask here, so showAthView takes its warning
     * branch.
     */
    private TableActionGenericAthMessageProposalState(String stateId,
            TableActionProposalType proposalType, String title, String body, String warningMsg,
            String warningNote, BasicDialogType basicDialogType, String yesOrOkButtonTitle,
            String noButtonTitle, String okButtonTitle, Listener listener, boolean showCrossButton,
            boolean alignCenter, boolean isPortrait) {
        super(STATE_ID, null);

        this.proposalType = proposalType;
        this.title = title;
        this.body = body;
        this.warningMsg = warningMsg;
        this.warningNote = warningNote;
        this.basicDialogType = basicDialogType;
        this.yesOrOkButtonTitle = yesOrOkButtonTitle;
        this.noButtonTitle = noButtonTitle;
        this.listener = listener;
        this.showCrossButton = showCrossButton;
        this.alignCenter = alignCenter;
        this.isPortrait = isPortrait;
        this.okButtonTitle = okButtonTitle;
    }
    
    /**
     * Same assignments as the first constructor, plus the block time and an event mask.
     */
    private TableActionGenericAthMessageProposalState(String stateId,
            TableActionProposalType proposalType, String title, String body, String warningMsg,
            String warningNote, BasicDialogType basicDialogType, String yesOrOkButtonTitle,
            String noButtonTitle, String okButtonTitle, Listener listener, boolean showCrossButton,
            boolean alignCenter, boolean isPortrait, long athBlockTime) {
        super(STATE_ID, null);

        this.proposalType = proposalType;
        this.title = title;
        this.body = body;
        this.warningMsg = warningMsg;
        this.warningNote = warningNote;
        this.basicDialogType = basicDialogType;
        this.yesOrOkButtonTitle = yesOrOkButtonTitle;
        this.noButtonTitle = noButtonTitle;
        this.listener = listener;
        this.showCrossButton = showCrossButton;
        this.alignCenter = alignCenter;
        this.isPortrait = isPortrait;
        this.okButtonTitle = okButtonTitle;
        this.athBlockTime = athBlockTime;
        // Subscribes only to ATH_LEAVE_CLOSE_TABLE_CONFIRM_VIEW, which is what routes that event
        // to handleEvent.
        this.eventMask = TableProposalEventType.mask(TableProposalEventType.ATH_LEAVE_CLOSE_TABLE_CONFIRM_VIEW);
    }

    /**
     * Always builds an OK_MESSAGE state with no block time.
     */
    public static TableActionGenericAthMessageProposalState okMessage(String stateId,
            TableActionProposalType proposalType, String title, String body, String warningMsg,
            String warningNote, Listener listener, boolean showCrossButton,
            boolean alignCenter, boolean isPortrait,
            String yesOrOkButtonTitle, String noButtonTitle, String okButtonTitle) {
        return new TableActionGenericAthMessageProposalState(stateId, proposalType, title, body,
                warningMsg, warningNote, BasicDialogType.OK_MESSAGE, yesOrOkButtonTitle,
                noButtonTitle, okButtonTitle, listener, showCrossButton, alignCenter, isPortrait);
    }
    
    /**
     * Variant that also carries the ATH block time and the event subscription of the second
     * constructor.
     */
    public static TableActionGenericAthMessageProposalState okMessage(String stateId,
            TableActionProposalType proposalType, String title, String body, String warningMsg,
            String warningNote, Listener listener, boolean showCrossButton,
            boolean alignCenter, boolean isPortrait,
            String yesOrOkButtonTitle, String noButtonTitle, String okButtonTitle, long athBlockTime) {
        return new TableActionGenericAthMessageProposalState(stateId, proposalType, title, body,
                warningMsg, warningNote, BasicDialogType.OK_MESSAGE, yesOrOkButtonTitle,
                noButtonTitle, okButtonTitle, listener, showCrossButton, alignCenter, isPortrait, athBlockTime);
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        this.center = center;
        // The popup path needs both portrait and one of the two auto-sit-out types. For example, a
        // landscape table with ATH_AUTO_SITOUT_PENALTY still goes to showProposal.
        if (isPortrait
                && (proposalType == TableActionProposalType.ATH_AUTO_SITOUT_WARNING ||
                proposalType == TableActionProposalType.ATH_AUTO_SITOUT_PENALTY)) {
            showAthView();
        } else {
            showProposal();
        }
    }

    @Override
    public void onDetached() {
        removeProposalIfAny();
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        final ITableActionProposal proposal = response.originalProposal();
        // Responses to any other proposal are ignored. The slot is cleared and activeProposal
        // reset before the listener runs, so the listener sees no proposal posted.
        if (proposal == activeProposal) {
            center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
            // The cast assumes every response to this proposal is the ATH proposal's own Response
            // type.
            TableActionAthGenericMessageProposal.Response r = (TableActionAthGenericMessageProposal.Response)response;
            listener.onGenericAthMessageClosed(r.isYesorOk());
        }

    }

    private void showProposal() {
        // Guards against posting a second proposal while one is still shown.
        if (activeProposal != null)
            return;
        // The cooked proposal is always typed ATH_USER_PENALISED, not the stored proposalType, so
        // the center slot is keyed on that type.
        activeProposal = new TableActionAthGenericMessageProposal(getStateId(),
                TableActionProposalType.ATH_USER_PENALISED, title, body, warningMsg, warningNote, yesOrOkButtonTitle, noButtonTitle, okButtonTitle, showCrossButton,
                alignCenter, center);
        center.putCookedProposal(activeProposal.getType(), activeProposal);
    }
    /**
     * Builds the dialog text from resources and stores the presenter on the table entry instead of
     * posting a proposal. This means onDetached has nothing to remove for this path.
     */
    protected void showAthView() {
        String commonWarning = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);
        String title = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_warning_title);
        String buttonaText = ResourcesManager.getString(RR_basepokerapp.string.ath_ok);
        String alertMessage;
        AthGenericDialogPresenter dialogDelegate;
        // With a block time, the penalty text gets a formatted time-left string. Without one, the
        // plain warning text is used and the presenter is given the warning type.
        if (athBlockTime > 0) {
            String arg1_alert_message = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_penalty);
            String timeLeftString = MtctTimeUtils.getPenaltyTimeLeftTimeString(athBlockTime, false, false);
            // Newlines are turned into <br> before formatting, so the time-left string is placed
            // into HTML-style text.
            alertMessage = String.format(arg1_alert_message.replace("\n", "<br>"), timeLeftString);
            dialogDelegate = AthGenericDialogPresenter.yesNoDialog(commonWarning, title, alertMessage, null, null, null,
                    buttonaText, null, true, false, TableActionProposalType.ATH_AUTO_SITOUT_PENALTY,
                    AthGenericDialogPresenter.PresenterID.TABLE_VIEW.name());
        } else {
            alertMessage = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_warning);
            dialogDelegate = AthGenericDialogPresenter.yesNoDialog(commonWarning, title, alertMessage, null, null, null,
                    buttonaText, null, true, false, TableActionProposalType.ATH_AUTO_SITOUT_WARNING,
                    AthGenericDialogPresenter.PresenterID.TABLE_VIEW.name());
        }

        ((CashGameTableEntry)center.getGameTableEntry()).setAthPopupTableData(dialogDelegate);
    }

    /**
     * Clears the center slot for the posted proposal's type. It does nothing if no proposal is
     * posted.
     */
    private void removeProposalIfAny() {
        if (activeProposal != null) {
            center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
        }
    }

    /**
     * Ignores the event type and data. The popup data is cleared before the table entry is closed.
     */
    @Override
    public void handleEvent(TableProposalEventType type, Object data) {
        ((CashGameTableEntry)center.getGameTableEntry()).setAthPopupTableData(null);
        ((CashGameTableEntry)center.getGameTableEntry()).closeTableEntry();

    }
}
