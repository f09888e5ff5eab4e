/*
 * Keeps an info-on-table entry for the table and republishes it as a proposal whenever the hand id
 * changes. A hand start or table-available event rebuilds the entry with "#" plus the new hand id,
 * keeping the other fields. makeProposal then posts a fresh proposal with the table clock
 * delegate. Attaching re-posts any proposal already built, and detaching removes it. Responses are
 * ignored. clear resets the entry to empty values and posts it.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.customization.delegates.TableClockDelegate;
import com.zenrino.poker.common.proposals.cooked.PokerTableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.events.TableEventAvailableGameVo;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;

public class TableActionInfoOnTablePokerProposalState extends BaseTableActionProposalState {
    /**
     * Replaced by a new proposal each time makeProposal runs. Reset to null only by
     * removeProposalIfAny.
     */
    protected PokerTableActionInfoOnTableProposal activeProposal;
    protected BaseTableSpec baseTableSpec;
    
    public TableActionInfoOnTablePokerProposalState(AppContext appContext, Object protectedData, int bottomIndex, TableActionProposalCenter proposalCenter, BaseTableSpec baseTableSpec) {
        // The bottom index is appended to the state id, so for index 2 the id ends in
        // "ProposalState2".
        super("TableActionInfoOnTableTournamentsProposalState" + bottomIndex, appContext, protectedData, proposalCenter);
        
        // Only these two events reach handleEvent. Both rebuild the entry and post a proposal.
        eventMask = TableProposalEventType.mask(
                TableProposalEventType.TABLE_START_HAND,
                TableProposalEventType.TABLE_IS_AVAILABLE);
        
        this.baseTableSpec = baseTableSpec;
        
        // The starting entry carries only the table spec. Text, players and tournament data are
        // null and the numeric fields are 0.
        entry = new InfoOnTableEntryVo(null, null, null, null, null, false, baseTableSpec, null, null, null, null, 0, 0, 0, null, null);
    }
    
    @Override
    public void onAttached(TableActionProposalCenter proposalCenter) {
        // The center given on attach is the one used for later posting and removal.
        center = proposalCenter;
        
        // Re-posts a proposal built before this attach. If no event has arrived yet, nothing is
        // shown.
        if (activeProposal != null) {
            center.putCookedProposal(activeProposal.getType(), activeProposal);
        }
    }
    
    @Override
    public void onDetached() {
        removeProposalIfAny();
    }
    
    @Override
    public void handleEvent(TableProposalEventType eventType, Object eventData) {
        if (log.isLoggableD())
            log.d("handleEvent "+eventType+": "+eventData);
        
        String handId = null;
        String handIdText = null;
        
        switch (eventType) {
        case TABLE_START_HAND: {
            handId = (String)eventData;
            // A hand id of "123" becomes "#123". A null id leaves the text null.
            handIdText = handId != null ? "#" + handId : null;
            
            // Copies the current entry with the new hand id text and this state's table spec. The
            // two arguments after the spec are passed as null.
            entry = new InfoOnTableEntryVo(entry.getLevelVo(), entry.getSngJpVo(), entry.getPlayers(), 
                    handIdText, entry.getTournamentInfo(), entry.isFinalTable(), baseTableSpec, null, null, 
                    entry.getPrizeAmount(), entry.getNextPrizeAmount(), entry.getNextPrizeRank(), 
                    entry.getNumberOfPlayerRemaining(), entry.getPlayerPosition(), entry.getBountyValue(), entry.getMtctVo());
            
            makeProposal();
            break;
        }
        case TABLE_IS_AVAILABLE: {
            // The cast assumes TABLE_IS_AVAILABLE always carries a TableEventAvailableGameVo.
            TableEventAvailableGameVo vo = (TableEventAvailableGameVo)eventData;
            handId = vo.handId;
            handIdText = handId != null ? "#" + handId : null;
            
            entry = new InfoOnTableEntryVo(entry.getLevelVo(), entry.getSngJpVo(), entry.getPlayers(), 
                    handIdText, entry.getTournamentInfo(), entry.isFinalTable(), baseTableSpec, null, null, 
                    entry.getPrizeAmount(), entry.getNextPrizeAmount(), entry.getNextPrizeRank(), 
                    entry.getNumberOfPlayerRemaining(), entry.getPlayerPosition(), entry.getBountyValue(), entry.getMtctVo());
            
            makeProposal();
            break;
        }
        }
    }
    
    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        //no-op
    }
    
    /**
     * Clears the center slot for the proposal's type and forgets the proposal. It does nothing if
     * none was made.
     */
    private void removeProposalIfAny() {
        if (activeProposal != null) {
            center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
        }
    }
    
    /**
     * Looks up the table clock delegate from the regulation config on every call, then builds and
     * posts a proposal from the current entry.
     */
    protected void makeProposal() {
        TableClockDelegate tableClockDelegate = appContext.factoryClub().primitiveFactory().getRegulationConfig().getTableClockDelegate();
        
        activeProposal = new PokerTableActionInfoOnTableProposal(getStateId(), entry, tableClockDelegate);
        
        center.putCookedProposal(activeProposal.getType(), activeProposal);
    }
    
    /**
     * Unlike the constructor, this also drops the table spec, then posts the emptied entry at
     * once.
     */
    public void clear() {
        entry = new InfoOnTableEntryVo(null, null, null, null, null, false, null, null, null, null, null, 0, 0, 0, null, null);
        
        makeProposal();
    }
}
