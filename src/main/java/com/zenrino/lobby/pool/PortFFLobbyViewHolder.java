/*
 * Binds one PGPoolLobbyEntry into a lobby cell. The constructor looks up the child views once and
 * sets the fixed buy-in label; bindData then fills blinds, limit and game type, max buy-in, seat
 * count and participant count. Money values are formatted with a formatter chosen from the entry's
 * currency code and whether it is play money. The background image serves as both the click target
 * and the selection indicator, and gets a flag background chosen from the entry's sub-liquidity
 * type and the view mode.
 */
package com.zenrino.lobby.pool;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.CustomSpannableStringBuilder;
import com.zenrino.utils.NumberFormatter;

public class PortFFLobbyViewHolder extends LobbyBaseViewHolder<PGPoolLobbyEntry> {

    ImageView backgroundIV;
    TextView gameNameTV;
    TextView gameTypeTV;
    TextView buyInLabelTV;
    TextView buyInValueTV;
    TextView seaterValueTV;
    TextView numberOfPlayersTV;

    /**
     * Mode given at construction and kept for every later bind; showFlagBackground uses it to pick
     * the cell background.
     */
    LobbyViewMode lobbyViewMode;

    public PortFFLobbyViewHolder(View itemView, LobbyViewMode viewMode) {
        super(itemView);
        lobbyViewMode = viewMode;
        backgroundIV = (ImageView) itemView.findViewById(R.id.ff_cell_bg_iv);
        gameNameTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_game_name);
        gameTypeTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_game_type);
        buyInLabelTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_buy_in_label);
        buyInValueTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_buy_in_value);
        seaterValueTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_seater_value);
        numberOfPlayersTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_number_of_players);
        // Cells start unselected; the base holder can later toggle this view, since
        // getSelectionIndicatorView returns it.
        backgroundIV.setSelected(false);

        // The label text never depends on the entry, so it is set once here instead of on every
        // bind.
        buyInLabelTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
    }

    @Override
    public View clickableView() {
        return backgroundIV;
    }

    @Override
    public View getSelectionIndicatorView() {
        return backgroundIV;
    }

    @Override
    public void bindData(PGPoolLobbyEntry data, NumberFormatterMap numberFormatterMap, boolean isFiltered) {
        // One formatter per bind is shared by the blinds and the buy-in, so both show the same
        // currency style.
        NumberFormatter numberFormatter = getNumberFormatter(data, numberFormatterMap);
        gameNameTV.setText(makeBlindsTextForPortrait(numberFormatter, data));
        // Joins the display strings for limit type and game type with a space, for example a limit
        // string followed by a game name.
        gameTypeTV.setText(PGPokerData.valueToString(data.getLimitType()) + " " + PGPokerData.valueToString(data.getGameType()));
        // Shows the maximum buy-in only; the filter in the pool container formats this same amount
        // to build its buy-in choices.
        buyInValueTV.setText(numberFormatter.format(data.getMaxBuyInAmount()));
        seaterValueTV.setText(data.getTableSeatCount() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_rhp_seats));
        // SPANNABLE buffer type keeps the bold span from getNumberOfPlayersSpannable.
        numberOfPlayersTV.setText(getNumberOfPlayersSpannable(data), TextView.BufferType.SPANNABLE);
        showFlagBackground(data.getSubLiquidityType(), backgroundIV, lobbyViewMode);
    }

    /**
     * Chooses the formatter by currency code plus a play-money flag, so the same amount can render
     * differently for real and play entries.
     */
    private NumberFormatter getNumberFormatter(PGPoolLobbyEntry pgPoolLobbyEntry, NumberFormatterMap numberFormatterMap){
        boolean isPlayMoney   = pgPoolLobbyEntry.getMoneyType() == PokerGameMoneyType.PLAY;
        return numberFormatterMap.formatterForEntry(pgPoolLobbyEntry.getGameCurrencyCode(), isPlayMoney);
    }

    /**
     * Builds text such as "25 players" with only the count in bold; the count is plain
     * String.valueOf, not passed through a number formatter.
     */
    private Spannable getNumberOfPlayersSpannable(PGPoolLobbyEntry pgPoolLobbyEntry){
        String formattedNumber = String.valueOf(pgPoolLobbyEntry.getParticipantCount());
        CustomSpannableStringBuilder builder = new CustomSpannableStringBuilder();
        builder.boldAndAppend(formattedNumber).append(" ").
                append(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players));

        return builder.getSpannable();
    }

    /**
     * Produces the localized blinds label, a space, then small blind "/" big blind, all three
     * bold, e.g. label followed by bold "1/2" when the blinds format as 1 and 2.
     */
    public Spannable makeBlindsTextForPortrait(NumberFormatter formatter, PGPoolLobbyEntry data) {
        String blindsText = ResourcesManager.getString(RR_basepokerapp.string.common_blinds);
        CustomSpannableStringBuilder blindsBuilder =  new CustomSpannableStringBuilder(blindsText);
        blindsBuilder.append(" ").boldAndAppend(formatter.format(data.getSmallBlind())).
                boldAndAppend("/").boldAndAppend(formatter.format(data.getBigBlind()));
        return  blindsBuilder.getSpannable();
    }

}
