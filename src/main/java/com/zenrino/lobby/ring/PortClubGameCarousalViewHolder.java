/*
 * Carousel variant of the club-game tile. Binding is inherited unchanged from
 * PortClubGameTileViewHolder, and only the tile background lookup is replaced with carousel
 * drawables. Game-type backgrounds map the same way as in the parent.
 */
package com.zenrino.lobby.ring;

import android.view.View;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.CashGameType;
import com.zenrino.poker.vo.ClubGames;

public class PortClubGameCarousalViewHolder extends PortClubGameTileViewHolder {
    public PortClubGameCarousalViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected int getBackgroundViewDrawable(ClubGames clubGameName) {
        switch (clubGameName) {
            case CLUB_GAMES_TICKET_ROOM:
                return R.drawable.bg_tricketts_carousal;
            case CLUB_GAMES_RESTRICTED_ROOM:
                return R.drawable.bg_restricted_carousal;
            case CLUB_GAMES_DTD:
                return R.drawable.bg_dtd_carousal;
            case CLUB_GAMES_PLAY_GROUND:
                return R.drawable.bg_playground_carousal;
            case CLUB_GAMES_JUBLIEE:
                return R.drawable.bg_jubilee_carousal;
            case CLUB_GAMES_KINGS:
                return R.drawable.bg_kings_carousal;
        }
        throw new IllegalArgumentException("No Club Game Found");
    }

    @Override
    protected int getGameTypeBackground(CashGameType gameType) {
        // A null type picks the featured drawable; the parent passes null to reset the label
        // before choosing the real one.
        if (gameType == null) {
            return R.drawable.ic_club_game_type_bg_featured;
        }

        switch (gameType) {
            case REAL_NAME:
                return R.drawable.ic_club_game_type_bg_real;
            case FEATURED_GAME:
                return R.drawable.ic_club_game_type_bg_featured;
            default:
                return R.drawable.ic_club_game_type_bg_featured;
        }
    }
}
