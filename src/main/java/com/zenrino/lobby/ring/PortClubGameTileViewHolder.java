/*
 * Renders one club-game cash table as a tile. Each bindData call themes the tile for the entry's
 * club, then fills stakes or blinds, a game-type banner, the buy-in, seat, player and table
 * counts, a real-name or featured label, the ante and the turbo tag. Because a holder is rebound
 * to different entries, each optional view is reset or set in both branches on every bind, not
 * only when shown. The background drawables come from overridable lookups, so
 * PortClubGameCarousalViewHolder reuses the whole binding with other images. Clicks and selection
 * both target the tile background.
 */
package com.zenrino.lobby.ring;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.CashGameType;
import com.zenrino.poker.vo.ClubGames;
import com.zenrino.poker.vo.GameSpeed;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

public class PortClubGameTileViewHolder extends BasePortRingLobbyViewHolder {
    private TextView mStakes;
    private TextView mTitle;
    private TextView mGameType;
    private TextView mAnte;
    private TextView mTurbo;
    private TextView mBuyInLabel;
    private TextView mBuyInValue;
    private TextView mSeatCount;
    private TextView mPlayerCount;
    private TextView mTableCount;

    protected ImageView buyInBackground;
    protected ImageView mTileBackground;
    protected ImageView mGameTypeBanner;

    public PortClubGameTileViewHolder(View itemView) {
        super(itemView);
        mTileBackground = itemView.findViewById(R.id.item_bg);
        mGameTypeBanner = itemView.findViewById(R.id.banner_game_type);
        buyInBackground = itemView.findViewById(R.id.buy_in_bg);

        mStakes = itemView.findViewById(R.id.stakes);
        mAnte = itemView.findViewById(R.id.ante);
        mTitle = itemView.findViewById(R.id.title);
        mGameType = itemView.findViewById(R.id.game_type);
        mBuyInLabel = itemView.findViewById(R.id.buy_in_label);
        mBuyInValue = itemView.findViewById(R.id.buy_in_value);
        mSeatCount = itemView.findViewById(R.id.seat_count);
        mPlayerCount = itemView.findViewById(R.id.player_count);
        mTableCount = itemView.findViewById(R.id.table_count);
        mTurbo = itemView.findViewById(R.id.turbo);

        // These labels never change per entry, so they are set once here instead of on every bind.
        mBuyInLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
        mTurbo.setText(ResourcesManager.getString(RR_basepokerapp.string.common_gameplay_turbo));
    }

    /**
     * Runs first in bindData, so every rebind replaces the previous club's drawables. The lookups
     * throw for clubs they do not list, so this relies on the adapter routing only entries with a
     * real club to this holder.
     */
    private void setThemeForClubGame(Context context, ClubGames clubGameName) {
        mTileBackground.setBackground(context.getDrawable(getBackgroundViewDrawable(clubGameName)));
        buyInBackground.setImageDrawable(context.getDrawable(getBuyInViewDrawable(clubGameName)));

        // Title visible only for Restricted
        mTitle.setVisibility(clubGameName == ClubGames.CLUB_GAMES_RESTRICTED_ROOM ? View.VISIBLE : View.GONE);
    }

    /**
     * Overridden by the carousel holder. Any club not in the switch throws
     * IllegalArgumentException.
     */
    protected int getBackgroundViewDrawable(ClubGames clubGameName) {
        switch (clubGameName) {
            case CLUB_GAMES_TICKET_ROOM:
                return R.drawable.item_bg_selector_tricketts;
            case CLUB_GAMES_RESTRICTED_ROOM:
                return R.drawable.item_bg_selector_restricted;
            case CLUB_GAMES_DTD:
                return R.drawable.item_bg_selector_dtd;
            case CLUB_GAMES_PLAY_GROUND:
                return R.drawable.item_bg_selector_playground;
            case CLUB_GAMES_JUBLIEE:
                return R.drawable.item_bg_selector_jubilee;
            case CLUB_GAMES_KINGS:
                return R.drawable.item_bg_selector_kings;
        }
        throw new IllegalArgumentException("No Club Game Found");
    }

    private int getBuyInViewDrawable(ClubGames clubGameName) {
        switch (clubGameName) {
            case CLUB_GAMES_TICKET_ROOM:
                return R.drawable.buy_in_bg_tricketts;
            case CLUB_GAMES_RESTRICTED_ROOM:
                return R.drawable.buy_in_bg_restricted;
            case CLUB_GAMES_DTD:
                return R.drawable.buy_in_bg_dtd;
            case CLUB_GAMES_PLAY_GROUND:
                return R.drawable.buy_in_bg_playground;
            case CLUB_GAMES_JUBLIEE:
                return R.drawable.buy_in_bg_jubilee;
            case CLUB_GAMES_KINGS:
                return R.drawable.buy_in_bg_kings;
        }
        throw new IllegalArgumentException("No Club Game Found");
    }

    @Override
    public void bindData(PGRingLobbyTableEntry profile, NumberFormatterMap nf, boolean memberOfPostingBlinds) {
        setThemeForClubGame(itemView.getContext(), profile.getClubGameName());

        NumberFormatter numberFormatter = getNumberFormatter(profile, nf);
        // INVISIBLE rather than GONE keeps the stakes row's space for short deck tables.
        mStakes.setVisibility(profile.getPokerGameType() == PokerGameType.SHORT_DECK ? View.INVISIBLE : View.VISIBLE);
        // Fixed-limit tables show the stakes range and all others show small/big blinds. The text
        // is still set for short deck even though the row is hidden.
        Spannable stakes = profile.getLimitType() == PokerBettingLimitType.FIXED_LIMIT ? makeStakesTextForPortrait(numberFormatter, profile) : makeBlindsTextForPortrait(numberFormatter, profile);
        Context context = itemView.getContext();
        mStakes.setText(stakes);

        // Short deck gets its own code because getGameType has no letter for it; other tables get
        // codes such as "NLH" or "FL7H".
        String gameType = profile.getPokerGameType() == PokerGameType.SHORT_DECK ? "SD" : getGameType(profile);
        // Codes with no matching banner, and empty codes, leave the banner cleared.
        mGameTypeBanner.setImageDrawable(null);
        if (gameType != null && !gameType.isEmpty()) {
            setGameTypeBanner(context, gameType);
        }

        // The maximum buy-in is shown by default, but fixed-limit tables show the minimum instead.
        long buyIn = profile.getMaxBuyIn();
        if (profile.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
            buyIn = profile.getMinBuyIn();
        }
        mBuyInValue.setText(numberFormatter.format(buyIn));
        int seatCount = profile.getTableSeatCount();
        String seatText = ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_rhp_seats);
        // Builds the count, a space and the localized seats word, e.g. "9 " followed by that word.
        mSeatCount.setText(seatCount + " " + seatText);

        mPlayerCount.setText(String.valueOf(profile.getTotalPlayerCount()));
        mTableCount.setText(String.valueOf(profile.getTotalNoOfTables()));

        setGameTypeProperties(profile);

        // Short deck always shows an ante because its ante text is taken from the small blind,
        // even when getAnteAmount is 0.
        boolean shouldShowAnte = (profile.getAnteAmount() > 0) || profile.getPokerGameType() == PokerGameType.SHORT_DECK;

        if (shouldShowAnte) {
            mAnte.setText(getAnteSpannable(profile, numberFormatter));
            mAnte.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE keeps the ante slot's space, while the turbo tag below collapses with
            // GONE.
            mAnte.setVisibility(View.INVISIBLE);
        }

        mTurbo.setVisibility(profile.getGameSpeedType().isTurbo() ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the label to hidden, white text and the default background before deciding, so a
     * reused tile never keeps the previous entry's real-name or featured label. FF_GAME tables
     * stay hidden, and so do types other than REAL_NAME and FEATURED_GAME.
     */
    private void setGameTypeProperties(PGRingLobbyTableEntry itemData) {
        mGameType.setBackgroundResource(getGameTypeBackground(null));
        mGameType.setVisibility(View.INVISIBLE);
        mGameType.setTextColor(getColor(R.color.white));
        if (itemData.getGameSpeed() != GameSpeed.FF_GAME) {
            switch (itemData.getGameType()) {
                case REAL_NAME:
                    mGameType.setBackgroundResource(getGameTypeBackground(CashGameType.REAL_NAME));
                    mGameType.setText(ResourcesManager.getString(RR_basepokerapp.string.cash_cell_real_name));
                    mGameType.setVisibility(View.VISIBLE);
                    mGameType.setTextColor(getColor(R.color.game_type_text_color));
                    break;
                case FEATURED_GAME:
                    mGameType.setBackgroundResource(getGameTypeBackground(CashGameType.FEATURED_GAME));
                    mGameType.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_tournaments_featured));
                    mGameType.setVisibility(View.VISIBLE);
                    mGameType.setTextColor(getColor(R.color.white));
                    break;
                default:
                    mGameType.setTextColor(getColor(R.color.white));
                    break;
            }
        }
    }

    /**
     * The null case is the reset from setGameTypeProperties. It shares the featured drawable with
     * FEATURED_GAME and with every other type.
     */
    protected int getGameTypeBackground(CashGameType gameType) {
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

    /**
     * Matches exact strings, so only "SD", "FLH", "NLH" and "PLO" get a banner. Codes such as
     * "NLO" or "FL7H" fall through and rely on bindData having cleared the image first.
     */
    private void setGameTypeBanner(Context context, String gameType) {
        switch (gameType) {
            case "SD":
                mGameTypeBanner.setImageDrawable(context.getDrawable(R.drawable.banner_sd));
                break;
            case "FLH":
                mGameTypeBanner.setImageDrawable(context.getDrawable(R.drawable.banner_flh));
                break;
            case "NLH":
                mGameTypeBanner.setImageDrawable(context.getDrawable(R.drawable.banner_nlh));
                break;
            case "PLO":
                mGameTypeBanner.setImageDrawable(context.getDrawable(R.drawable.banner_plo));
                break;
        }
    }

    /**
     * The tile background serves as both the click target and the selection indicator, so
     * selection styling lands on the item_bg view.
     */
    @Override
    public View clickableView() {
        return mTileBackground;
    }

    @Override
    public View getSelectionIndicatorView() {
        return mTileBackground;
    }
}
