/*
 * Describes a rabbit-hunt offer for one hand and builds the request sent back when the player
 * takes it. The proposal keeps the proposal center as its listener, plus a caller-given type, a
 * rabbit value, a game id and a hand id. makeRequest wraps this proposal and its hand id in a
 * PortRabbitHuntResponse, which reaches the center through getResponseListener.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class PortRabbitHuntProposal implements ITableActionProposal {
    final String proposalId;
    /**
     * Taken from the caller rather than fixed, so the same class serves under whichever proposal
     * type its creator passes.
     */
    final TableActionProposalType type;
    private TableActionProposalCenter tableActionProposalCenter;
    private int rabbitValue;
	private long gameId;
    private String handId;

    public PortRabbitHuntProposal(String proposalId,
                                     TableActionProposalType type,
                                     TableActionProposalCenter tableActionProposalCenter,
                                     int rabbitValue,
    								 long gameId,
                                     String handId) {
        this.proposalId = proposalId;
        this.type = type;
        this.tableActionProposalCenter = tableActionProposalCenter;
        this.rabbitValue = rabbitValue;
        this.gameId = gameId;
        this.handId = handId;
    }

    public String getProposalId() {
        return proposalId;
    }

    public TableActionProposalType getType() {
        return type;
    }

    public ITableActionResponse.Listener getResponseListener() {
        return tableActionProposalCenter;
    }

    public int getRabbitValue() {
        return rabbitValue;
    }

    public long getGameId() {
        return gameId;
    }
    
    public String getHandId() {
        return handId;
    }
    
    /**
     * The hand id is copied into the response when it is created, so the center can read it
     * directly without casting originalProposal() back to this class.
     */
    public ITableActionResponse makeRequest() {
        return new PortRabbitHuntResponse(this, getHandId());
    }

    public static class PortRabbitHuntResponse implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final String handId;

        public PortRabbitHuntResponse(ITableActionProposal originalProposal, String handId) {
            this.originalProposal = originalProposal;
            this.handId = handId;
        }

        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
        
        public String getHandId(){
        	return handId;
        }
    }
}
