/*
 * Wraps one info-on-table entry together with a table clock so the table UI can display it; the
 * type is always INFO_ON_TABLE. No reply is expected: getResponseListener returns null, so
 * handlers must not send a response through it.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.customization.delegates.TableClockDelegate;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class PokerTableActionInfoOnTableProposal implements ITableActionProposal {
    private final String proposalId;
    private final InfoOnTableEntryVo entry;
    /**
     * Passed through unchanged, so display code can read time from the same clock the creator
     * uses.
     */
    private final TableClockDelegate clock;

    public PokerTableActionInfoOnTableProposal(String proposalId, InfoOnTableEntryVo entry, TableClockDelegate clock) {
        this.proposalId = proposalId;
        this.entry = entry;
        this.clock = clock;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.INFO_ON_TABLE;
    }

    public InfoOnTableEntryVo getEntry() {
        return entry;
    }

    public TableClockDelegate getClock() {
        return clock;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return null;
    }
}
