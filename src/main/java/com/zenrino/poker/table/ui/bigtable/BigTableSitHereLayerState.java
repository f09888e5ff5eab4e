/*
 * Drives the sit-here layer from take-seat proposals: handleProposal or applyConfiguration stores
 * the proposal and calls applyActiveProposal, which maps each seat through the rotator to a view
 * placeholder and sends titles, enabled flags and visibility to the layer. The constructor
 * registers this object as the layer's listener, so a click returns to onSitHereButtonClicked,
 * which maps the placeholder back to a seat, sends the proposal's response and disables the layer.
 */
package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.poker.cashgame.proposals.cooked.TableActionTakeSeatSitHereProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.utils.ITableRotation;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class BigTableSitHereLayerState implements IBigTableSitHereLayerView.Listener {

    private final IBigTableSitHereLayerView layer;

    /**
     * Set by a click and cleared only when handleProposal accepts a different proposal; while
     * true, applyActiveProposal keeps the layer disabled.
     */
    private boolean proposalHandled;

    private TableActionTakeSeatSitHereProposal activeProposal;

    private int tableSize;

    private ITableRotation rotator;

    public BigTableSitHereLayerState(IBigTableSitHereLayerView layer, int tableSize, ITableRotation rotator) {
        super();
        this.layer = layer;

        if (layer != null)
            layer.setListener(this);

        this.tableSize = tableSize;
        this.rotator = rotator;
    }

    /**
     * Dropping the proposal hides the layer and lets the next handleProposal accept any non-null
     * proposal, even the one held before.
     */
    public void applyConfiguration(int tableSize, ITableRotation rotator) {
        this.tableSize = tableSize;
        this.rotator = rotator;
        this.activeProposal = null;

        applyActiveProposal();
    }

    public void handleProposal(TableActionTakeSeatSitHereProposal proposal) {
        if (proposal == activeProposal)
            return;

        proposalHandled = false;
        activeProposal = proposal;
        applyActiveProposal();
    }

    private void applyActiveProposal() {
        boolean show = false;
        String[] titles = null;
        boolean[] enabled = null;

        if (activeProposal != null) {
            show = false;
            boolean[] openSeats = activeProposal.getSeatsOpen();
            boolean[] reservedSeats = activeProposal.getSeatsReserved();

            // Ten slots whatever tableSize is, so placeholders must lie in 0..9 and the seat
            // arrays must hold at least tableSize entries.
            titles = new String[10];
            enabled = new boolean[10];
            for (int i = 0; i < tableSize; i++) {
                boolean displayOpen = openSeats != null && openSeats[i];
                boolean displayReserved = reservedSeats != null && reservedSeats[i];

                int placeHolder = rotator.getViewPlaceHolder(i);
                // Reserved wins over open: a seat flagged both gets the reserved title with its
                // button disabled; a seat flagged neither leaves null and false.
                if (displayReserved) {

                    titles[placeHolder] = ResourcesManager.getString(RR_basepokerapp.string.table_seat_reserved);
                    enabled[placeHolder] = false;
                    show = true;
                } else if (displayOpen) {

                    titles[placeHolder] = ResourcesManager.getString(RR_basepokerapp.string.table_action_sit_here);
                    enabled[placeHolder] = true;
                    show = true;
                }
            }
        }

        if (layer != null) {

            layer.setButtonTitles(titles, enabled);
            layer.setLayerVisible(show);
            layer.setLayerEnabled(!proposalHandled);
        }
    }

    @Override
    public void onSitHereButtonClicked(IBigTableSitHereLayerView layer, int placeHolder) {
        int seatId = rotator.getSeatByPlaceholder(placeHolder);

        // With no active proposal nothing is sent, yet the layer is still marked handled and
        // disabled.
        if (activeProposal != null) {
            ITableActionResponse response = activeProposal.makeResponse(seatId);
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }

        proposalHandled = true;

        if (this.layer != null)
            this.layer.setLayerEnabled(false);
    }

    @Override
    public void onDetached() {}

}
