/*
 * Turns table-container-holder callbacks into calls on an IRadiatorView, so each open table
 * occupies one radiator slot. allocateTable and allocateWebView hand out a small container per
 * table that keeps only its slot index and its current timed proposal. showTable, moveTable and
 * returnTable mark slots used or unused. Proposal updates show or hide the slot's time bar, and
 * setTableSelected marks the active slot. The remaining holder callbacks do nothing or return
 * fixed values.
 */
package com.zenrino.poker.table.ui.radiator;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewContainerAdapter;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderAdapter;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.vo.Card;

import java.util.List;

public class RadiatorTableContainerHolder extends TableContainerHolderAdapter {

    /**
     * Tap callback for the radiator strip; RadiatorViewState implements it to open a table.
     */
    public interface Listener {
        public void onRadiatorClick(IRadiatorView radiatorView);
    }

    /**
     * Every index is a slot index passed straight from the holder callbacks; RadiatorTableView
     * uses it to index a four-element array, so it must be 0 to 3.
     */
    public interface IRadiatorView {
        void radiatorActivateTimeBar(int tableNum, long generatedAt, long expiredAt);
        void radiatorHideTimeBar(int tableNum);

        void radiatorSetUsed(int tableIdx, boolean used);
        void radiatorSetActive(int tableNum);

        void reset();
        void setListener(Listener listener);

        void enableNotificationPulse(boolean enabled);
    }

    private final IRadiatorView radiatorView;

    public RadiatorTableContainerHolder(IRadiatorView radiatorView) {
        this.radiatorView = radiatorView;
    }


    /**
     * Per-table container; the holder casts every container it receives back to this type, which
     * holds because both allocate methods create only this class.
     */
    private class RadiatorTableViewContainer extends TableViewContainerAdapter {
        /**
         * Slot index on the radiator; stays 0 until showTable or moveTable assigns it.
         */
        private int boneIdx;
        /**
         * Last timed proposal pushed to the view, or null when no timed action is offered.
         */
        private ITableActionProposal.ITimerData activeProposal;

        /**
         * Only the allowed actions matter here; all other table data is ignored.
         */
        @Override
        public void bulkSetData(SeatData[] seatDatas, String tableName, Card[] holeCards, Card[] boardCards, Card[] burntCards, Card[] muckedCards, byte potId, PokerLong mainPotSize, PokerLong biggestBet, SidePotPokerLong[] sidePotSizes, int dealerSeat, int activeSeat, int actionsBitMask, HandStrength handStrength, ITableActionProposal[] actionsAllowed, IGameTableEntry tableEntry, MtctRebuyAddonStatus reBuyAddonStatus, boolean shouldFlipCards, TableBooster tableBooster, boolean tableRestarted, boolean bombPotOffered) {
            proposeUserAction(actionsAllowed);
        }

        @Override
        public void proposeUserAction(ITableActionProposal[] availableUserActionProposals) {
            // The chosen proposal is cast to ITimerData, so whatever PROPOSAL_WITH_TIMER selects
            // must carry timer data or be null.
            ITableActionProposal.ITimerData currentProposal = (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(
                    TableProposalUtils.PROPOSAL_WITH_TIMER, availableUserActionProposals
            );

            // Reference comparison: the view is touched only when a different proposal object
            // arrives or a proposal appears or disappears, so repeated updates with the same
            // object do not restart the countdown animation.
            if (currentProposal != activeProposal) {
                this.activeProposal = currentProposal;
                applyProposalIfAny();
            }
        }

        /**
         * Pushes the stored proposal to the slot in boneIdx: null hides the bar, otherwise the
         * proposal's timestamps start the countdown.
         */
        public void applyProposalIfAny() {
            if (activeProposal == null) {
                radiatorView.radiatorHideTimeBar(boneIdx);
            } else {
                radiatorView.radiatorActivateTimeBar(boneIdx, activeProposal.getGeneratedAt(), activeProposal.getExpiredAt());
            }
        }
    }

    @Override
    public ITableViewContainer allocateTable(Object tableRootView, IGameTableEntry newTableEntry, int newTableSlotIdx) {
        return new RadiatorTableViewContainer();
    }

    @Override
    public ITableViewContainer allocateWebView(Object tableRootView, IGameTableEntry newTableEntry, int newTableSlotIdx) {
        return new RadiatorTableViewContainer();
    }

    @Override
    public void moveTable(int oldTableSlotIdx, int newTableSlotIdx, ITableViewContainer tableViewContainer, IGameTableEntry fromGameTableEntry) {
        RadiatorTableViewContainer t = (RadiatorTableViewContainer) tableViewContainer;
        // The old slot is cleared first so the bar and used state do not linger there when the
        // table moves.
        radiatorView.radiatorHideTimeBar(oldTableSlotIdx);
        radiatorView.radiatorSetUsed(oldTableSlotIdx, false);
        t.boneIdx = newTableSlotIdx;
        radiatorView.radiatorSetUsed(t.boneIdx, true);

        // Marking the new slot used also resets its time bar in RadiatorTableView, so the stored
        // proposal is reapplied afterwards to bring the countdown back on the new slot.
        t.applyProposalIfAny();
    }

    @Override
    public void returnTable(ITableViewContainer tableViewContainer, IGameTableEntry fromGameTableEntry) {
        RadiatorTableViewContainer t = (RadiatorTableViewContainer) tableViewContainer;
        // Clears the slot but leaves boneIdx unchanged; the container is not reused after this.
        radiatorView.radiatorHideTimeBar(t.boneIdx);
        radiatorView.radiatorSetUsed(t.boneIdx, false);
    }

    @Override
    public void showTable(int newTableSlotIdx, ITableViewContainer tableViewContainer) {
        RadiatorTableViewContainer t = (RadiatorTableViewContainer) tableViewContainer;
        t.boneIdx = newTableSlotIdx;
        // Marking a slot used clears that cell's time bar in RadiatorTableView.
        radiatorView.radiatorSetUsed(t.boneIdx, true);
    }

    @Override
    public void setTableSelected(int tableSlotIdx, ITableViewContainer tableViewContainer, int previousSelectedTableSlotIdx, ITableViewContainer previousSelectedTableViewContainer, boolean isCasinoOnly, boolean isCasinoActive, boolean isWebCasinoLive, IGameTableEntry gteSelected) {
        // Only the slot index is forwarded; RadiatorTableView ignores this call when its
        // orientation is horizontal.
        radiatorView.radiatorSetActive(tableSlotIdx);
    }

    @Override
    public void changeMiniTableIcon(int tableSlotIdx, ITableViewContainer tableViewContainer) {
    }

    @Override
    public String getHolderId() {
        return "tableActivity_RadiatorTables";
    }

    @Override
    public void isTileViewSelected(boolean tileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> entries, int selectedTableSlotIdx, boolean animated) {
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void showAddSameTableButton(int tableSlotIdx, boolean show) {
    }

    @Override
    public boolean supportOneTableOnly() {
        // False lets the manager place several tables in this holder, one per radiator slot.
        return false;
    }

}
