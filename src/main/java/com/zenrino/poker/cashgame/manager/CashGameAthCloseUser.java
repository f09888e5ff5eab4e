/*
 * Table-entry state that ends a session after an auto sit-out. On entry it clears the status
 * message, disconnects from the table and registers an OK-only message proposal with
 * gameEntry.center. Closing that message closes the whole table entry, and exit unregisters the
 * proposal if it is still held. A positive athBlockTime selects the penalty text with the
 * remaining time filled in; zero or negative selects the plain warning. setAthPopupData only
 * forwards a dialog presenter to the table controller.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.poker.common.proposals.state.TableActionGenericAthMessageProposalState;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;

public class CashGameAthCloseUser extends CashGameTableEntry.State implements TableActionGenericAthMessageProposalState.Listener {
    private final long athBlockTime;
    private final int literalId;
    BaseTableController tableController;
    private TableActionGenericAthMessageProposalState proposalState;

    public CashGameAthCloseUser(CashGameTableEntry gameEntry, long athBlockTime, int literalId, BaseTableController tableController) {
        super(gameEntry);
        this.athBlockTime = athBlockTime;
        this.literalId = literalId;
        this.tableController = tableController;

    }

    /**
     * Both variants share title, header and button text and differ only in proposal type and
     * message; athBlockTime is passed along either way.
     */
    protected TableActionGenericAthMessageProposalState getMessageProposalState() {
        if (athBlockTime > 0) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);
            String titleHeader = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_warning_title);
            String warningMessage = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_penalty);
            String buttonText = ResourcesManager.getString(RR_basepokerapp.string.ath_ok);
            String currentTimeSting = MtctTimeUtils.getPenaltyTimeLeftTimeString(athBlockTime, false, false);
            // Newlines in the template become <br> before the remaining-time string fills its
            // format placeholder.
            String message = String.format(warningMessage.replace("\n","<br>"), currentTimeSting);
            return TableActionGenericAthMessageProposalState.okMessage(getClass().getSimpleName(), TableActionProposalType.ATH_AUTO_SITOUT_PENALTY, title, titleHeader, message, "", this,true,true, gameEntry.isPortraitTableEnabled, null, null, buttonText, athBlockTime);

        } else {
            String title = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);
            String titleHeader = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_warning_title);
            String message = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_warning);
            String buttonText = ResourcesManager.getString(RR_basepokerapp.string.ath_ok);
            return TableActionGenericAthMessageProposalState.okMessage(getClass().getSimpleName(), TableActionProposalType.ATH_AUTO_SITOUT_WARNING, title, titleHeader, message, "", this,true,true, gameEntry.isPortraitTableEnabled, null, null, buttonText, athBlockTime);
        }
    }

    @Override
    public void enter() {
        // The proposal is built and kept in proposalState only after the table is left, so exit
        // can later remove exactly this instance.
        gameEntry.onTableStatusMessageProposal.removeMessage();
        gameEntry.disconnectFromTable();
        proposalState = getMessageProposalState();
        gameEntry.center.addProposalState(proposalState);
    }


    @Override
    public void exit() {
        // The null check and reset make exit a no-op if called again or before enter.
        if (proposalState != null) {
            gameEntry.center.removeProposalState(proposalState);
            proposalState = null;
        }
    }

    @Override
    public void onGenericAthMessageClosed(boolean okButton) {
        // Either button closes the table entry; okButton is ignored.
        gameEntry.closeTableEntry();
    }

    public void setAthPopupData(IDialogPresenter iDialogPresenter) {
        tableController.setAthPopupData(iDialogPresenter);
    }

}
