/*
 * Shows the status message of ACTION_PANEL_STATUS_MESSAGE proposals in an action-area panel, on
 * landscape tables only. The proposal is stored even while detached, and attached() applies it
 * once a provider is available. A null proposal, or detaching, dismisses the panel.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable;

import com.zenrino.poker.common.proposals.cooked.TableActionInfoOnTableProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class PokerTableActionAreaInfoPanelHandler implements PokerActionTableContainer.IHandler
{
    IPokerActionTableViewProvider provider;
    IPokerTableActionAreaInfoPanelView container;
    TableActionInfoOnTableProposal activeProposal;

    @Override
    public TableActionProposalType type() 
    {
        return TableActionProposalType.ACTION_PANEL_STATUS_MESSAGE;
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) 
    {
        this.provider = provider;

        if(activeProposal != null)
        {
            allocateContainer();
            updateWithProposal();
        }
    }

    @Override
    public void detached() 
    {
        dismiss();
        provider = null;
    }

    @Override
    public void handleProposal(ITableActionProposal proposal) 
    {
        if(activeProposal == proposal)
        {
            return;
        }

        // The cast is unchecked; a null proposal clears the panel and returns.
        activeProposal = (TableActionInfoOnTableProposal) proposal;

        if(activeProposal == null)
        {
            dismiss();
            return;
        }

        // The panel is fetched lazily, only once a provider is attached.
        if(container == null && provider != null)
        {
            allocateContainer();
        }

        if(container != null)
        {
            updateWithProposal();
        }
    }

    private void dismiss() 
    {
        if(container != null)
        {
            container.dismiss();
            container = null;
        }
    }

    private void allocateContainer() 
    {
        // Portrait tables never get this panel, so the container stays null and updateWithProposal
        // does nothing.
        if(provider != null && !provider.isTablePortraitType())
        {
            container = provider.getActionAreaInfoPanelView();
            container.makeVisible();
        }        
    }

    private void updateWithProposal() 
    {
        if(container != null)
        {
            container.setReasonText(activeProposal.getMessage());
        }
    }
}
