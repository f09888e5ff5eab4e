/*
 * Supplies spins-lobby layouts and view holders to the shared PortLobbyCommonAdapter, choosing
 * layouts by spinsType: 0 selects the standard spins carousel and grid cells, and any other value
 * selects the expospins ones.
 */
package com.zenrino.lobby.sngjp;

import android.content.Context;
import android.view.View;

import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.sngjp.ui.PortSpinsLobbyViewHolder;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.poker.droid.lib.R;

public class PortSpinsLobbyAdapter extends PortLobbyCommonAdapter<PGSngJpLobbyEntry> {

    /**
     * Read each time a layout is requested, so setSpinsType affects only views inflated after the
     * change.
     */
    int spinsType;
    public PortSpinsLobbyAdapter(Context context, LobbyAdapterListener<PGSngJpLobbyEntry> mLobbyAdapterListener, int spinsType) {
        super(context, mLobbyAdapterListener);
        this.spinsType = spinsType;
    }

    @Override
    public LobbyBaseViewHolder<PGSngJpLobbyEntry> getViewHolder(View root) {
        // Hands the base adapter's lobbyViewMode to each new holder.
        return new PortSpinsLobbyViewHolder(root,lobbyViewMode);
    }

    public void setSpinsType(int spinsType) {
        this.spinsType = spinsType;
    }

    @Override
    public int getListLayoutToInflate() {
        // Returns 0 rather than a layout resource for the list mode.
        return 0;
    }

    @Override
    public int getCarousalLayoutToInflate() {
        if(spinsType == 0 ) {
            return R.layout.lobby_spins_cell;
        } else {
            return R.layout.lobby_expospins_cell;
        }
    }

    @Override
    public int getGridLayoutToInflate() {
        if(spinsType == 0 ) {
            return R.layout.lobby_spins_cell_tile;
        } else {
            return R.layout.lobby_expospins_cell_tile;
        }
    }

    @Override
    public void onViewDetachedFromWindow(LobbyBaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

}
