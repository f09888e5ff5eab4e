/*
 * Fills one portrait ring-game lobby cell from a table entry. The constructor looks up every child
 * view once and sets the fixed labels. bindData then writes the stakes, game type, buy-in, seats
 * and counts, and shows or hides the ante and turbo labels. It then calls helpers for the
 * fast-forward or label styling, the title colour, the flag background and the anti-table-hopping
 * overlay. Because the cell's views are reused across binds, each bind sets visibility explicitly.
 * Order matters: the game type text is written first, then extended or replaced by the helpers.
 */
package com.zenrino.lobby.ring;

import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.vo.GameSpeed;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.CustomSpannableStringBuilder;
import com.zenrino.utils.NumberFormatter;

public class PortRingLobbyViewHolder extends BasePortRingLobbyViewHolder {

    /**
     * Serves as the cell background, the click target and the selection indicator.
     */
    private ImageView backgroundIV;

    private TextView gameNameTV;
    private TextView gameTypeTV;
    private TextView buyInLabelTV;
    private TextView buyInValueTV;
    private TextView seaterValueTV;
    private TextView numberOfTablesTV;
    private TextView numberOfPlayersTV;
    private TextView gameLabelTV;
    private ImageView buyInBgIV;
    private final View dividerLineView;
    private final TextView anteTV;
    private TextView turboTV;
    private TextView blocked_msg; /* Message shown on the penalty overlay */
    private ConstraintLayout constraintLayout; /* penalty overlay*/

    /**
     * Kept from construction and passed to showFlagBackground on every bind.
     */
    private LobbyViewMode lobbyViewMode;

    public PortRingLobbyViewHolder(View itemView, LobbyViewMode homeCategory) {
        super(itemView);

        this.lobbyViewMode = homeCategory;
        backgroundIV = (ImageView) itemView.findViewById(R.id.lobby_cash_bg_iv);
        gameNameTV = (TextView)itemView.findViewById(R.id.lobby_cash_cell_game_name);
        gameTypeTV = (TextView)itemView.findViewById(R.id.lobby_cash_cell_game_type);
        buyInLabelTV = (TextView)itemView.findViewById(R.id.lobby_cash_cell_buy_in_label);
        buyInValueTV = (TextView)itemView.findViewById(R.id.lobby_cash_cell_buy_in_value);
        seaterValueTV = (TextView)itemView.findViewById(R.id.lobby_cash_cell_seater_value);
        numberOfPlayersTV = (TextView)itemView.findViewById(R.id.lobby_cash_cell_players_value_tv);
        numberOfTablesTV = (TextView)itemView.findViewById(R.id.lobby_cash_cell_tables_value_tv);
        gameLabelTV = (TextView)itemView.findViewById(R.id.lobby_cash_cell_game_label_tv);
        buyInBgIV = (ImageView) itemView.findViewById(R.id.lobby_cash_buy_in_bg);
        dividerLineView = itemView.findViewById(R.id.lobby_cash_cell_divider);
        anteTV = (TextView)itemView.findViewById(R.id.lobby_cash_cell_ante);
        turboTV = (TextView) itemView.findViewById(R.id.lobby_cash_cell_turbo_tv);
        blocked_msg = (TextView) itemView.findViewById(R.id.tmp_blocked_tv);
        constraintLayout = (ConstraintLayout) itemView.findViewById(R.id.penalty_overlay);

        // Starts the cell unselected.
        backgroundIV.setSelected(false);
        buyInLabelTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
        turboTV.setText(ResourcesManager.getString(RR_basepokerapp.string.common_gameplay_turbo));
    }

    @Override
    public void bindData(PGRingLobbyTableEntry pgRingLobbyTableEntry, NumberFormatterMap numberFormatterMap, boolean isRealMode) {
        NumberFormatter numberFormatter = getNumberFormatter(pgRingLobbyTableEntry, numberFormatterMap);

        // Short-deck entries hide the stakes line entirely, though its text is still set below.
        if( pgRingLobbyTableEntry.getPokerGameType() == PokerGameType.SHORT_DECK )
            gameNameTV.setVisibility(View.GONE);
        else
            gameNameTV.setVisibility(View.VISIBLE);

        // Fixed-limit tables show stakes text; all other limit types show blinds text.
        if (pgRingLobbyTableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT)
            gameNameTV.setText(makeStakesTextForPortrait(numberFormatter, pgRingLobbyTableEntry));
        else
            gameNameTV.setText(makeBlindsTextForPortrait(numberFormatter, pgRingLobbyTableEntry));

        gameTypeTV.setText(getGameType(pgRingLobbyTableEntry));

        // The maximum buy-in is shown by default, but fixed-limit tables show the minimum instead.
        long pokerTableMaxBuyInValue = pgRingLobbyTableEntry.getMaxBuyIn();
        if (pgRingLobbyTableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT)
            pokerTableMaxBuyInValue = pgRingLobbyTableEntry.getMinBuyIn();

        buyInValueTV.setText(numberFormatter.format(pokerTableMaxBuyInValue));
        // Produces text like "6 " followed by the localized seats label; the concatenation already
        // yields a String.
        seaterValueTV.setText(String.valueOf(pgRingLobbyTableEntry.getTableSeatCount() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_rhp_seats)));

        numberOfPlayersTV.setText(String.valueOf(pgRingLobbyTableEntry.getTotalPlayerCount()));
        numberOfTablesTV.setText(String.valueOf(pgRingLobbyTableEntry.getTotalNoOfTables()));

        setGameTypeProperties(pgRingLobbyTableEntry, numberFormatter);
        setTitleColor(pgRingLobbyTableEntry);

        // The ante is hidden only when it is zero or negative and the game is not short deck, so a
        // short-deck entry with ante 0 still shows the ante label.
        if (pgRingLobbyTableEntry.getAnteAmount() <= 0 && pgRingLobbyTableEntry.getPokerGameType() != PokerGameType.SHORT_DECK) {
            anteTV.setVisibility(View.GONE);
        } else {
            anteTV.setText(getAnteSpannable(pgRingLobbyTableEntry, numberFormatter));
            anteTV.setVisibility(View.VISIBLE);
        }
        // INVISIBLE rather than GONE keeps the turbo label's space, so the layout does not shift
        // between turbo and non-turbo rows.
        if(pgRingLobbyTableEntry.getGameSpeedType().isTurbo()) {
            turboTV.setVisibility(View.VISIBLE);
        }
        else {
            turboTV.setVisibility(View.INVISIBLE);
        }

        showFlagBackground(pgRingLobbyTableEntry.getSubLiquidityType(), backgroundIV, lobbyViewMode);

        /* Shows the penalty overlay if an anti-table-hopping block applies to this entry */
        showOverlayBackground(pgRingLobbyTableEntry);
    }

    /**
     * The overlay can only appear when the app context and session exist, anti-table-hopping is
     * enabled, the entry allows grouping and the main menu is in real-money mode; otherwise it is
     * hidden.
     */
    public void showOverlayBackground(PGRingLobbyTableEntry pgRingLobbyTableEntry) {
        AppContext appContext = BaseApplicationController.instance().appContext();

        if(appContext != null && appContext.sessionState() != null &&
                appContext.appConfig().isAntiTableHoppingEnabled() &&
                !pgRingLobbyTableEntry.isGroupingDisabled() && appContext.sessionState().userSettings().isMainMenuInRealMoneyMode())
        {
            // Any value above zero is treated as an active block; zero or less means no block.
            long athBlockExpireTime = appContext.sessionState().backendDataState().getAthBlockExpireTime();

            /* Blocked while an ATH block is active, except for FF tables, 2-seat tables and club tables */
            boolean isBlocked = !pgRingLobbyTableEntry.isFFTable() && athBlockExpireTime > 0 &&
                    pgRingLobbyTableEntry.getTableSeatCount() != 2 &&
                    pgRingLobbyTableEntry.getTemplate().clubId == 0;

            handlePenaltyOverlay(isBlocked);

        }
        else {
            // Explicitly hiding the overlay keeps a reused cell from keeping a previous row's
            // overlay.
            handlePenaltyOverlay(false);
        }
    }

    /**
     * Only the blocked case sets the message text; when unblocked the old text stays but the
     * overlay is GONE.
     */
    private void handlePenaltyOverlay(boolean blocked) {
        /* if blocked, show the penalty overlay with the block message */
        if(blocked) {
            String athBlockString = ResourcesManager.getString(RR_basepokerapp.string.ath_temporaryly_blocked);
            // Html.fromHtml treats plain newlines as whitespace, so they are turned into <br> to
            // keep the message's line breaks.
            athBlockString = athBlockString.replace("\n","<br>");
            Spanned styledText = Html.fromHtml(athBlockString);
            blocked_msg.setText(styledText);
        }
        constraintLayout.setVisibility(blocked?View.VISIBLE:View.GONE);
    }

    /**
     * Resets the buy-in background and game label to their defaults first, so a reused cell drops
     * any label or fast-forward background from an earlier bind.
     */
    private void setGameTypeProperties(PGRingLobbyTableEntry pgRingLobbyTableEntry, NumberFormatter numberFormatter) {
        buyInBgIV.setImageResource( R.drawable.cash_cell_standard_buy_in_bg );
        gameLabelTV.setBackgroundResource( R.drawable.cash_cell_game_label_bg );
        gameLabelTV.setTextColor( getColor(R.color.white) );
        gameLabelTV.setVisibility(View.INVISIBLE);

        // Fast-forward is read from getGameSpeed, separate from the turbo flag taken from
        // getGameSpeedType in bindData.
        if( pgRingLobbyTableEntry.getGameSpeed() == GameSpeed.FF_GAME) {
            buyInBgIV.setImageResource( R.drawable.cash_cell_ff_buy_in_bg );
            // Appends to the game type text written in bindData, so this must run after that text
            // is set; e.g. "Hold'em" becomes "Hold'em fastforward".
            gameTypeTV.setText( String.format("%s fastforward", gameTypeTV.getText().toString()) );
        }
        else {
            // Only REAL_NAME and FEATURED_GAME show a label; every other game type leaves it
            // invisible from the reset above.
            switch (pgRingLobbyTableEntry.getGameType()) {
                case REAL_NAME:
                    gameLabelTV.setVisibility( View.VISIBLE );
                    gameLabelTV.setText( ResourcesManager.getString(RR_basepokerapp.string.cash_cell_real_name) );
                    break;
                case FEATURED_GAME:
                    gameLabelTV.setVisibility( View.VISIBLE );
                    gameLabelTV.setBackgroundResource( R.drawable.cash_cell_game_label_featured_bg );
                    gameLabelTV.setTextColor( getColor(R.color.white));
                    gameLabelTV.setText( ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_tournaments_featured) );
                    break;
            }
        }

    }

    /**
     * Colours the game type text and divider by the simplified game type. Types with no case here
     * keep whatever colour the views already had.
     */
    private void setTitleColor(PGRingLobbyTableEntry entry) {
        switch(entry.getPokerGameType().simplify()) {
            case TEXAS_HOLDEM: setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_holdem_text_color)); break;
            case OMAHA_HI: setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_omaha_text_color)); break;
            case OMAHA_HI_LOW: setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_omaha_text_color)); break;
            case STUD: setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_standard_text_color)); break;
            case STUD_HI_LOW: setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_standard_text_color)); break;
            // Short deck also replaces the game type text with the simplified type's string,
            // overwriting what bindData and setGameTypeProperties wrote.
            case SHORT_DECK:
                gameTypeTV.setText(PGPokerData.valueToString(entry.getPokerGameType().simplify()));
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_shortdeck_text_color)); break;
            case ALL: setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_standard_text_color)); break;
            case EASY_HOLDEM: setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_holdem_text_color));
                break;
            case DOUBLE_HOLDEM: setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_holdem_text_color));
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the title text and divider line the same colour.
     */
    private void setTitleAndDividerColor(int color) {
        gameTypeTV.setTextColor(color);
        dividerLineView.setBackgroundColor(color);
    }

    /**
     * Builds a bold spannable of the total player count through CustomSpannableStringBuilder.
     */
    private Spannable getNumberOfPlayersSpannable(PGRingLobbyTableEntry pgRingLobbyTableEntry) {
        String players = String.valueOf(pgRingLobbyTableEntry.getTotalPlayerCount());
        CustomSpannableStringBuilder CustomSpannableStringBuilder = new CustomSpannableStringBuilder();
        CustomSpannableStringBuilder.boldAndAppend(players);
        return CustomSpannableStringBuilder.getSpannable();
    }

    /**
     * Taps on the cell are taken from the background image view.
     */
    @Override
    public View clickableView() {
        return backgroundIV;
    }

    /**
     * The same background view shows the selected state, matching the setSelected(false) done at
     * construction.
     */
    @Override
    public View getSelectionIndicatorView() {
        return backgroundIV;
    }


}
