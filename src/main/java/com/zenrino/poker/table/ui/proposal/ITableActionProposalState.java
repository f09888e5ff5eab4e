package com.zenrino.poker.table.ui.proposal;

/**
 * A state attached to the TableActionProposalCenter. It gets the events whose bit
 * (1 << TableProposalEventType.ordinal()) is set in its event mask, and the responses to proposals.
 */
public interface ITableActionProposalState {
    public String getStateId();

    public long eventMask();

    public void onAttached(TableActionProposalCenter proposalCenter);

    public void onDetached();

    public void handleEvent(TableProposalEventType type, Object data);

    public void handleProposalResponse(ITableActionResponse response);
}
