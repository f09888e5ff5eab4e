package com.zenrino.poker.table.ui.proposal;

/**
 * A user's answer to a table action proposal; it names the proposal it answers.
 */
public interface ITableActionResponse {
    public ITableActionProposal originalProposal();

    public interface Listener {
        public void handleTableActionResponse(ITableActionResponse response);
    }
}
