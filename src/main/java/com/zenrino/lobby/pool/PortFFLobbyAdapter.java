/*
 * Supplies the pool (fast-fold) lobby rows to the shared portrait lobby adapter: it picks the cell
 * layouts for the carousel and grid modes and builds a PortFFLobbyViewHolder for each inflated
 * cell, passing along the adapter's current view mode.
 */
package com.zenrino.lobby.pool;

import android.content.Context;
import android.view.View;

import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.poker.droid.lib.R;

public class PortFFLobbyAdapter extends PortLobbyCommonAdapter<PGPoolLobbyEntry> {

    public PortFFLobbyAdapter(Context context, LobbyAdapterListener<PGPoolLobbyEntry> listener) {
        super(context, listener);
    }


    @Override
    public int getListLayoutToInflate() {
        // Returns 0 rather than a layout resource, so this adapter supplies no list-mode layout of
        // its own.
        return 0;
    }

    @Override
    public int getCarousalLayoutToInflate() {
        return R.layout.lobby_ff_cell;
    }

    @Override
    public int getGridLayoutToInflate() {
        return R.layout.lobby_ff_tile_cell;
    }

    @Override
    public LobbyBaseViewHolder<PGPoolLobbyEntry> getViewHolder(View inflatedView) {
        // lobbyViewMode is the inherited adapter field, read at creation time, so each holder
        // keeps the mode that was current when it was made.
        return new PortFFLobbyViewHolder(inflatedView, lobbyViewMode);
    }
}
