/*
 * Proposal state that fills each empty seat on the table with a placeholder player showing a
 * waiting label. It fills the seats once when attached to the proposal center and again on every
 * AVAILABLE_SEATS_CHANGED event; responses and detaching need no handling.
 */
package com.zenrino.poker.sngjp.proposals.state;

import com.zenrino.poker.common.proposals.state.BaseTableActionProposalState;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.Locale;

public class SngJpShowDummySeatsProposalState extends BaseTableActionProposalState {

    private final BaseTableController tableController;

    public SngJpShowDummySeatsProposalState(BaseTableController tableController, Object stateTag) {
        super("SngJpShowDummySeatsProposalState", stateTag);
        this.tableController = tableController;

        // The event mask names only AVAILABLE_SEATS_CHANGED, the one case handleEvent acts on.
        eventMask = TableProposalEventType.mask(TableProposalEventType.AVAILABLE_SEATS_CHANGED);
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        processEmptySeats();
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object arg) {
        switch (eventType) {
            case AVAILABLE_SEATS_CHANGED:
                processEmptySeats();
                break;
        }
    }

    private void processEmptySeats() {
        // The localized waiting string is read once per pass and reused for every empty seat.
        String playerWaitingText = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_player_waiting);
        // The loop runs over a clone of the seat array, so the set of indexes it checks stays
        // fixed for the pass while dummy players are added.
        final SeatData[] seats = tableController.getSeatsData().clone();
        for (int i = 0; i < seats.length; i++) {
            if (seats[i] == null) {
                // the seat is empty, add a dummy player
                SeatData dummySeatData = new SeatData(playerWaitingText.toUpperCase(Locale.getDefault()), //nickname
                        null,    //moniker
                        PlayerState.SNGJP_NOT_IN_GAME);

                // The dummy goes into slot i, the same index found null, with no moniker and the
                // state SNGJP_NOT_IN_GAME.
                tableController.addDummyPlayer(i, dummySeatData);
            }
        }
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {

    }

    @Override
    public void onDetached() {

    }
}
