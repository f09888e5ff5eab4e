/*
 * Supplies the portrait ring lobby with its layouts and view holders. It uses the view type to
 * split rows into ordinary tables and club games. Ordinary rows are created by the common adapter
 * from the cash cell and tile layouts. Club-game rows get a tile or carousel club holder depending
 * on the current lobbyViewMode.
 */
package com.zenrino.lobby.ring;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.ClubGames;

public class PortRingLobbyAdapter extends PortLobbyCommonAdapter<PGRingLobbyTableEntry> {

    public PortRingLobbyAdapter(Context context, LobbyAdapterListener<PGRingLobbyTableEntry> observer) {
        super(context, observer);
    }

    @Override
    public int getCarousalLayoutToInflate() {
        return R.layout.lobby_cash_cell;
    }

    @Override
    public LobbyBaseViewHolder<PGRingLobbyTableEntry> getViewHolder(View view) {
        return new PortRingLobbyViewHolder(view, lobbyViewMode);
    }

    @Override
    public int getListLayoutToInflate() {
        return 0;
    }

    @Override
    public int getGridLayoutToInflate() {
        return R.layout.lobby_cash_tile_cell;
    }

    @Override
    public int getItemViewType(int position) {
        // Each distinct club gets its own view type from getVal, and -1 marks entries with no
        // club. This keeps recycled holders for ordinary and club rows in separate pools.
        ClubGames clubGames = list.get(position).getClubGameName();

        return (clubGames == null || clubGames == ClubGames.CLUB_GAMES_NONE) ? -1 : clubGames.getVal();
    }

    @Override
    public LobbyBaseViewHolder<PGRingLobbyTableEntry> onCreateViewHolder(ViewGroup parent, int viewType) {
        // A -1 view type means no club, so creation falls back to the common adapter's path.
        if (viewType == -1) {
            return super.onCreateViewHolder(parent, viewType);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Club rows in any view mode other than GRID or CAROUSAL also get the tile holder.
        if (lobbyViewMode == LobbyViewMode.GRID) {
            return new PortClubGameTileViewHolder(layoutInflater.inflate(R.layout.item_club_games_tile_view, parent, false));
        } else if (lobbyViewMode == LobbyViewMode.CAROUSAL) {
            return new PortClubGameCarousalViewHolder(layoutInflater.inflate(R.layout.item_club_games_carousal_view, parent, false));
        }

        return new PortClubGameTileViewHolder(layoutInflater.inflate(R.layout.item_club_games_tile_view, parent, false));
    }

    /**
     * Redraws every row by rebinding; the adapter keeps no penalty state of its own.
     */
    public void hidePenalty() {
        notifyDataSetChanged();
    }
}
