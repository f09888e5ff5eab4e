/*
 * Shows the unregister button for SNG JP tables while an SNG_JP_UNREGISTER proposal is active. It
 * reuses the provider's I-am-back panel and, when the provider supplies one, a separate unregister
 * text view. attached rebuilds the views for a pending proposal, handleProposal stores or clears
 * the proposal, and a click sends the proposal's response. On portrait tables the hint goes to the
 * text view, and otherwise it goes to the panel's own reason text. dismiss tears down both views
 * together.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp;

import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpUnregisterProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback.IPokerActionIamBackPanelView;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

public class PokerActionSngJpUnregisterHandler implements PokerActionTableContainer.IHandler, IPokerActionIamBackPanelView.Listener {

    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    IPokerActionTableViewProvider provider;
    /**
     * Extra text view; null when the provider returns none, before allocation, or after dismiss.
     */
    IPortPokerUnRegisterText iSpinsUnRegisterText;
    IPokerActionIamBackPanelView container;

    TableActionSngJpUnregisterProposal activeProposal;

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.SNG_JP_UNREGISTER;
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        this.provider = provider;
        if (activeProposal != null) {
            allocateContainer();
            updateWithProposal();
        }
    }

    @Override
    public void detached() {
        dismiss();
        this.provider = null;
    }

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        // Repeating the same proposal object is a no-op, so the button's enabled state is left as
        // it was.
        if (activeProposal == proposal) return;
        activeProposal = (TableActionSngJpUnregisterProposal)proposal;

        if (activeProposal == null) {
            dismiss();
            return;
        }

        if (container == null && provider != null) {
            allocateContainer();
        }

        if (container != null) {
            updateWithProposal();
        }
    }

    private void dismiss() {
        if (container != null) {
            container.dismiss();
            container = null;
        }
        // Runs even when no panel exists, because allocateContainer may have stored the text view
        // before it found the panel null.
        UnRegisterTextDismiss();
    }

    private void allocateContainer() {
        if (provider == null) return;

        this.container = provider.getIamBackPanelView();
        // Fetched before the panel null check, so this field can hold a view even when the method
        // returns early below.
        this.iSpinsUnRegisterText = provider.getUnRegisterTextView();
        // A null panel ends setup: no listener is registered and neither view is made visible, and
        // updateWithProposal then also stops on the null panel.
        if (container == null) {
            LoggerD.d("PortraitMode change");
            return;
        }
        container.setListener(this);
        container.makeVisible();
        if (iSpinsUnRegisterText != null) {
            iSpinsUnRegisterText.makeVisible();
        }
    }

    private void updateWithProposal() {
        if (container == null) {
            LoggerD.d("PortraitMode change");
            return;
        }
        // Portrait: the panel is flagged with isUnregisterAction(true) and the hint moves to the
        // separate text view. Landscape: the hint stays in the panel.
        if (provider.isTablePortraitType()) {
            container.isUnregisterAction(true);
            iSpinsUnRegisterText.setReasonText(ResourcesManager.getString(RR_basepokerapp.string.table_action_sngjp_unregister_hint));
        } else {
            container.setReasonText(ResourcesManager.getString(RR_basepokerapp.string.table_action_sngjp_unregister_hint), false);
        }
        container.setButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.table_action_sngjp_unregister_text));

        // Re-enables the button that a previous click turned off.
        container.setButtonEnabled(true);
    }

    @Override
    public void onIamBackClick(IPokerActionIamBackPanelView source) {
        if (container != source) return;
        if (activeProposal == null) return;

        ITableActionResponse response = activeProposal.makeResponse();
        // Disabled before the response is sent so that repeated taps cannot send it twice.
        container.setButtonEnabled(false);
        activeProposal.getResponseListener().handleTableActionResponse(response);
    }

    private void UnRegisterTextDismiss() {
        if (iSpinsUnRegisterText != null) {
            iSpinsUnRegisterText.dismiss();
            iSpinsUnRegisterText = null;
        }
    }
}
