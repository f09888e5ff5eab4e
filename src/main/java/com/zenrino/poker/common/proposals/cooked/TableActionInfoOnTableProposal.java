package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.common.proposals.state.TableActionBaseStatusMessageState;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class TableActionInfoOnTableProposal implements ITableActionProposal, ITableActionProposal.ITimerData {

    private final TableActionProposalType proposalType;
    private final String message;
    private final String shortMessage;
    private final String proposalId;
    /**
     * Optional; when null, getGeneratedAt and getExpiredAt return -1 instead of failing.
     */
    private final TableActionBaseStatusMessageState.ITimeFormatter timeFormatter;

    public TableActionInfoOnTableProposal(TableActionProposalType proposalType, String message, String shortMessage, String proposalId, TableActionBaseStatusMessageState.ITimeFormatter timeFormatter) {
        this.proposalType = proposalType;
        this.message = message;
        this.shortMessage = shortMessage;
        this.proposalId = proposalId;
        this.timeFormatter = timeFormatter;
    }

    public String getMessage() {
        return this.message;
    }

    public String getShortMessage() {
        return this.shortMessage;
    }

    @Override
    public long getGeneratedAt() {
        // Asks the formatter each time rather than caching a value at construction, so -1 here
        // means only that no formatter was supplied.
        return timeFormatter != null ? timeFormatter.getGeneratedAt() : -1L;
    }

    @Override
    public long getExpiredAt() {
        return timeFormatter != null ? timeFormatter.getExpiredAt() : -1L;
    }

    public TableActionBaseStatusMessageState.ITimeFormatter getTimeFormatter() { return timeFormatter; }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return proposalType;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        // No listener is attached, so any caller that routes an answer through getResponseListener
        // gets null and must handle that case itself.
        return null;
    }

    @Override
    public int getTimeOutType() {
        return 0;
    }

    @Override
    public boolean hasTimeBank() {
        return false;
    }
}
