/*
 * Shows the tournament buy-in dialog at a table and turns the player's choice into a registration
 * or cancel response for the active proposal. allocateDialogPresenter picks a spins-specific
 * presenter for SNG_JP tournaments when the new spins buy-in flag is on, and the on-table
 * presenter otherwise; both report back through this handler. Each callback acts on the proposal
 * only while the calling presenter is still active. Opening the cashier cancels the pending
 * registration, after launching the deposit page when the flag allows it.
 */
package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.lobby.mtct.ui.dialog.RegisterToExpoSpinsMtctDialogPresenter;
import com.zenrino.lobby.mtct.ui.dialog.RegisterToMtctDialogPresenter;
import com.zenrino.lobby.mtct.ui.dialog.RegisterToMtctOnTableDialogPresenter;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRegistrationOnTableProposal;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.GlobalUtilsKt;
import com.google.common.base.Strings;

public class TableActionMtctRegistrationOnTableDialogHandler extends BaseTableDialogHandler<TableActionMtctRegistrationOnTableProposal> implements RegisterToMtctDialogPresenter.Listener {

    public TableActionMtctRegistrationOnTableDialogHandler(IDialogQueue dialogQueue, TableActionProposalType type) {
        super(dialogQueue, type);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(TableActionMtctRegistrationOnTableProposal proposal) {
        // Any missing piece, whether proposal, value object or category, falls through to the
        // on-table presenter; the extra true argument is given only to the spins presenter.
        if (GlobalUtilsKt.isNewSpinsBuyInEnabled() && (proposal != null
                && proposal.getRegistrationProposalVo() != null
                && proposal.getRegistrationProposalVo().mtctCategory != null)
                && (proposal.getRegistrationProposalVo().mtctCategory == MtctCategory.SNG_JP)) {
            return (new RegisterToExpoSpinsMtctDialogPresenter(proposal.getProposalId(), proposal.getRegistrationProposalVo(), this, true));
        } else {
            return (new RegisterToMtctOnTableDialogPresenter(proposal.getProposalId(), proposal.getRegistrationProposalVo(), this));
        }
    }

    /**
     * Ignores results from a presenter that is no longer active; otherwise forwards buy-in type,
     * amount, request id, leave duration and spins count into the proposal's response.
     */
    @Override
    public void onBuyInResult(RegisterToMtctDialogPresenter presenter, MtctBuyInType buyInType, long buyInValue, String requestId, final int userLeaveDurationInMinutes, int spinsSliderCount, MtctRegType mtctType) {
        if (activePresenter != presenter || activeProposal == null) {
            return;
        }
        final TableActionMtctRegistrationOnTableProposal.Response response = activeProposal.makeResponse(buyInType, buyInValue, requestId, userLeaveDurationInMinutes, spinsSliderCount);
        activeProposal.getResponseListener().handleTableActionResponse(response);
    }

    /**
     * Sends the cancel response only for the active presenter, but dismisses the presenter in
     * every case so stale dialogs also close.
     */
    @Override
    public void onBuyInCanceled(RegisterToMtctDialogPresenter presenter) {
        if (activePresenter == presenter && activeProposal != null) {
            final TableActionMtctRegistrationOnTableProposal.Response response = activeProposal.makeCancelResponse();
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        presenter.dismiss();
    }

    /**
     * The deposit page opens only when the new spins flag is on; the registration is then
     * cancelled through onBuyInCanceled, which sends the cancel response.
     */
    @Override
    public void onBuyInOpenCashier(RegisterToMtctDialogPresenter presenter) {
        if (GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
            openCashDepositPage();
        }

        if (activePresenter == presenter && activeProposal != null) {
            onBuyInCanceled(presenter);
        }
        presenter.dismiss();
    }

    /**
     * Resolves the cashier link for the current app context and starts a web activity state on it,
     * titled with the cashier button text; an unresolved or empty link opens nothing.
     */
    private void openCashDepositPage() {
        final String cashierUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-url-new");
        if (Strings.isNullOrEmpty(cashierUrl)) {
            return;
        }

        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(
                cashierUrl,
                ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn),
                "cashier_page_main_menu");

        ActivityStateStack.startActivityState(GeneralRadiatorWebActivityState.class, dataBundle);
    }
}
