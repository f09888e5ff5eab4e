/*
 * A closing state for responsible-gaming stake-limit violations that replaces the plain closing
 * message with a two-button dialog, one button to edit the limit and one to dismiss. Closing the
 * dialog runs the normal closing handling. When the user chose to change the limit, the
 * stake-limit page then opens in an in-app web state. The label and navigation helpers are static,
 * so they need no state instance.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.google.common.base.Strings;

public class RGStakeLimitViolationState extends CashGameClosingState{

    public RGStakeLimitViolationState(CashGameTableEntry gameEntry, String title, String message) {
        super(gameEntry, title, message);
    }

    @Override
    protected TableActionGenericMessageProposalState getMessageProposalState() {
        String tag = getClass().getSimpleName();
        // Uses the same TABLE_CLOSED proposal type as a plain closing message, but with the
        // stake-limit variant of the dialog.
        return TableActionGenericMessageProposalState.rgStakesLimitMessage(tag, TableActionProposalType.TABLE_CLOSED, getTitle(), getMessage(), getChangeLimitBtnLabel(), getDismissDialogBtnLabel(), this);
    }

    public static String getChangeLimitBtnLabel() {
        return ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_btn_label_edit_limit);
    }

    public static String getDismissDialogBtnLabel() {
        return ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_btn_label_dismiss);
    }

    @Override
    public void onGenericMessageClosed(boolean modifyStakeLimit) {
        // The parent's close handling runs first in both cases. The limit page opens afterwards,
        // only when modifyStakeLimit is true.
        super.onGenericMessageClosed(modifyStakeLimit);
        if(modifyStakeLimit) {
            navigateToResponsibleGamingLimitsPage();
        }
    }

    public static void navigateToResponsibleGamingLimitsPage() {
        // The URL is resolved from the "portal:rg-stake-limit-url" key through the application
        // controller's context, so no table entry is needed.
        final String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:rg-stake-limit-url");
        final String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
        final String pageIdentifier = "responsible_gaming_page";
        openInternalUrl(url, title, pageIdentifier);
    }

    private static void openInternalUrl(String url, String title, String pageIdentifier) {
        // No page is opened when the URL resolves to null or empty.
        if (Strings.isNullOrEmpty(url)) return;
        GeneralWebActivityState.DataBundle db = new GeneralWebActivityState.DataBundle(url, title, pageIdentifier);
        // The web state class comes from the factory. The data bundle carries the URL, title and
        // page identifier to that state.
        ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralWebActivityState.class), db);
    }
}
