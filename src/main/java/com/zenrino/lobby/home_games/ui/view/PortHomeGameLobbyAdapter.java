/*
 * Plugs home-game lobby tables into the shared portrait lobby adapter by naming the view holder
 * and the cell layouts it inflates. Carousel cells reuse the cash-game cell layout, and grid cells
 * use the home-games tile layout.
 */
package com.zenrino.lobby.home_games.ui.view;

import android.content.Context;
import android.view.View;

import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.poker.droid.lib.R;

public class PortHomeGameLobbyAdapter extends PortLobbyCommonAdapter<PGHomeGameLobbyTableEntry> {

    public PortHomeGameLobbyAdapter(Context context, LobbyAdapterListener<PGHomeGameLobbyTableEntry> lobbyAdapterListener) {
        super(context, lobbyAdapterListener);
    }

    @Override
    public LobbyBaseViewHolder<PGHomeGameLobbyTableEntry> getViewHolder(View view) {
        // The view passed here must hold the ids that PortHomeGameLobbyViewHolder's constructor
        // looks up. Its constructor calls methods on the background image and the buy-in label at
        // once, so a layout without them fails as soon as the holder is built.
        return new PortHomeGameLobbyViewHolder(view);
    }

    @Override
    public int getCarousalLayoutToInflate() {
        return R.layout.lobby_cash_cell;
    }

    @Override
    public int getListLayoutToInflate() {
        return 0;
    }

    @Override
    public int getGridLayoutToInflate() {
        return R.layout.lobby_home_games_tile_cell;
    }


}
