/*
 * Offers a set of auto-play options and returns the one the player picks. The proposal holds the
 * option amounts as a Long array, the currently selected PokerAutoOption and a NumberFormatter for
 * display. makeResponse wraps the picked option together with a link back to this proposal for the
 * listener.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.utils.NumberFormatter;

public class TableActionGamePlayAutoOptionsProposal implements ITableActionProposal {
	final String proposalId;
	/**
	 * getOptions returns this same array, so a write to an element through either reference
	 * changes what the proposal reports.
	 */
	final Long[] options;
	final PokerAutoOption selected;
	final NumberFormatter formatter;
    final ITableActionResponse.Listener listener;
	
	public TableActionGamePlayAutoOptionsProposal(String proposalId, Long[] options, PokerAutoOption selected, NumberFormatter formatter, ITableActionResponse.Listener listener) {
		this.proposalId = proposalId;
		this.options = options;
		this.selected = selected;
		this.formatter = formatter;
        this.listener = listener;
	}

    public String getProposalId() {
		return proposalId;
	}

	public TableActionProposalType getType() {
		// Fixed to POKER_AUTO_OPTIONS for every instance; no type is taken from the constructor.
		return TableActionProposalType.POKER_AUTO_OPTIONS;
	}

    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public Long[] getOptions() {
		return options;
	}
	
	public PokerAutoOption getSelected() {
		return selected;
	}
	
	public NumberFormatter getFormatter() {
		return formatter;
	}

	public ITableActionResponse makeResponse(PokerAutoOption option) {
        return new Response(this, option);
    }

    public static class Response implements ITableActionResponse {

		private final ITableActionProposal originalProposal;
		private final PokerAutoOption autoOption;

		public Response(ITableActionProposal originalProposal, PokerAutoOption autoOption) {
            this.originalProposal = originalProposal;
			this.autoOption = autoOption;
		}

        public ITableActionProposal originalProposal() {
            return originalProposal;
        }

		/**
		 * Returns the option chosen in this response, not the proposal's earlier selection; that
		 * selection stays reachable through originalProposal().
		 */
		public PokerAutoOption getSelected() {
			return autoOption;
		}
	}
}
