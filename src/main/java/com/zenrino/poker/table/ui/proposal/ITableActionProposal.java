/*
 * Describes one table-action proposal by its id and type, and carries the listener for its
 * response along with its timer data.
 */
package com.zenrino.poker.table.ui.proposal;

public interface ITableActionProposal {
    public String getProposalId();

    public TableActionProposalType getType();

    public ITableActionResponse.Listener getResponseListener();

    public interface ITimerData {
        public long getGeneratedAt();
        public int getTimeOutType();
        public long getExpiredAt();
        public boolean hasTimeBank();
    }

}
