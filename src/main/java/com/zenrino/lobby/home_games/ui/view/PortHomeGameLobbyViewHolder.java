/*
 * Fills one home-game lobby tile from a PGHomeGameLobbyTableEntry. The constructor looks up the
 * tile's views once and sets the fixed buy-in label. bindData first picks a number formatter from
 * the entry's currency and money type, and every amount on the tile goes through it. It then
 * writes stakes or blinds, names, buy-in range, seats, players, the real-name badge, the ante line
 * and a banner image chosen from limit and game abbreviations. Each visibility toggle is set in
 * both branches, so a reused tile does not keep the previous entry's state.
 */
package com.zenrino.lobby.home_games.ui.view;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.CustomSpannableStringBuilder;
import com.zenrino.utils.NumberFormatter;

public class PortHomeGameLobbyViewHolder extends LobbyBaseViewHolder<PGHomeGameLobbyTableEntry> {
    ImageView backgroundIV;
    TextView  tableNamTV, clubNameTV, buyInValueTV, seaterValueTV,stakesTV, numberOfPlayersTV,realNameTV, buyInLabelTV;
    private final TextView anteTV;
    private ImageView buyInBgIV;
    private final View dividerLineView;
    ImageView gameTypeIV;

    public PortHomeGameLobbyViewHolder(View itemView) {
        super(itemView);
        backgroundIV   = itemView.findViewById(R.id.lobby_home_games_bg_iv);
        clubNameTV     = itemView.findViewById(R.id.lobby_home_games_cell_club_name);
        tableNamTV     = itemView.findViewById(R.id.lobby_home_games_cell_table_name);
        stakesTV       = itemView.findViewById(R.id.lobby_home_games_stakes);
        buyInLabelTV   = itemView.findViewById(R.id.lobby_home_games_buy_in_label);
        buyInValueTV   = itemView.findViewById(R.id.lobby_home_games_buy_in_value);
        seaterValueTV = itemView.findViewById(R.id.lobby_home_games_seater_value);
        numberOfPlayersTV  = itemView.findViewById(R.id.lobby_home_games_players_value_tv);

        realNameTV           = itemView.findViewById(R.id.lobby_home_games_real_name);
        buyInBgIV            = itemView.findViewById(R.id.lobby_home_games_buy_in_bg);
        dividerLineView      = itemView.findViewById(R.id.lobby_home_games_cell_divider);
        anteTV               = itemView.findViewById(R.id.lobby_home_games_ante);
        gameTypeIV           = itemView.findViewById(R.id.lobby_home_games_game_type_iv);
        // The background is both the clickable view and the selection indicator returned below, so
        // it starts unselected.
        backgroundIV.setSelected(false);
        // The buy-in label never changes per entry, so it is set once here instead of in every
        // bind.
        buyInLabelTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
    }

    @Override
    public void bindData(PGHomeGameLobbyTableEntry entry, NumberFormatterMap numberFormatterMap, boolean b) {
        NumberFormatter nf = getNumberFormatter(entry, numberFormatterMap);
        // Short-deck tables hide the stakes or blinds line, and their small blind appears in the
        // ante line further down instead.
        if (entry.getPokerGameType() == PokerGameType.SHORT_DECK)
            stakesTV.setVisibility(View.GONE);
        else
            stakesTV.setVisibility(View.VISIBLE);
        // Fixed-limit tables show the lower/upper stakes limits, and every other limit type shows
        // small/big blinds.
        if (entry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT)
            stakesTV.setText(makeStakesTextForPortrait(nf, entry));//2/4
        else
            stakesTV.setText(makeBlindsTextForPortrait(nf, entry));
        tableNamTV.setText(entry.getTableName());
        clubNameTV.setText(entry.getClubName());
        setGameTypeText(entry);
        long maxBuyIn = entry.getMaxBuyIn();
        long minBuyIn = entry.getMinBuyIn();

        // The minimum comes first, joined to the maximum by a hyphen; for example, 100 and 1000
        // show as the two formatted amounts around "-".
        buyInValueTV.setText(nf.format(minBuyIn) + "-" + nf.format(maxBuyIn));
        // A two-seat table shows the heads-up label. Otherwise, for example, 6 seats show "6-"
        // followed by the max label.
        if (entry.getTableSeatCount() == 2)
            seaterValueTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_heads_up));
        else
            seaterValueTV.setText(entry.getTableSeatCount() + "-" + ResourcesManager.getString(RR_basepokerapp.string.common_math_max));
        // Seated players over total seats; for example, 3 players at a 6-seat table show "3/6".
        numberOfPlayersTV.setText(String.valueOf(entry.getPlayerCount()) + "/" + entry.getTableSeatCount());

        if (entry.isRealNameDisplay()) {
            realNameTV.setVisibility(View.VISIBLE);
            realNameTV.setText( ResourcesManager.getString(RR_basepokerapp.string.cash_cell_real_name));
        } else {
            realNameTV.setVisibility(View.GONE);
        }


        setTitleColor(entry);
        // Short-deck tables always show the ante line, even with a zero ante, because
        // getAnteSpannable shows their small blind there.
        if (entry.getAnteAmount() > 0 || entry.getPokerGameType() == PokerGameType.SHORT_DECK) {
            anteTV.setText(getAnteSpannable(entry, nf));
            anteTV.setVisibility(View.VISIBLE);
        } else {
            anteTV.setVisibility(View.GONE);
        }

    }

    // Combines the limit and game abbreviations into a banner key, e.g. "NLH".
    private void setGameTypeText(PGHomeGameLobbyTableEntry entry)
    {

        // The limit gives "FL", "NL", "PL" or "", and the game gives "H", "O", "7H" or "". For
        // example, NO_LIMIT with TEXAS_HOLDEM gives "NLH", POT_LIMIT with OMAHA_HI gives "PLO",
        // and FIXED_LIMIT with STUD gives "FL7H", which no case matches.
        String type=getLimitType(entry.getLimitType());
        String game=gameType(entry.getPokerGameType());
        if(type==null || type.length()<=0){
            type="";
        }
        if(game!=null && game.length()>0){

            type=type.concat(game);
        }
        // Short deck replaces whatever key was built, so its banner does not depend on the limit
        // type.
        if (entry.getPokerGameType() == PokerGameType.SHORT_DECK) {
            type="SD";
        }
        // A key that has no case here clears the banner image.
        switch (type){
            case "NLH":
                gameTypeIV.setImageResource(R.drawable.banner_nlh);
                break;
            case "FLH":
                gameTypeIV.setImageResource(R.drawable.banner_flh);
                break;
            case "PLO":
                gameTypeIV.setImageResource(R.drawable.banner_plo);
                break;
            case "SD":
                gameTypeIV.setImageResource(R.drawable.banner_sd);
                break;
            default:
                gameTypeIV.setImageDrawable(null);
                break;
        }

    }

    private void setTitleColor(PGHomeGameLobbyTableEntry p) {

        switch (p.getPokerGameType().simplify()) {
            case TEXAS_HOLDEM:
            case EASY_HOLDEM:
            case DOUBLE_HOLDEM:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_holdem_text_color));
                break;
            case OMAHA_HI:
            case OMAHA_HI_LOW:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_omaha_text_color));
                break;
            case STUD:
            case STUD_HI_LOW:
            case ALL:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_standard_text_color));
                break;
            case SHORT_DECK:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_shortdeck_text_color));
                break;
        }
    }

    private int getColor(int id) {
        return ContextCompat.getColor(itemView.getContext(), id);
    }

    private void setTitleAndDividerColor(int color) {
    }

    /**
     * The currency code together with the play-money flag selects the formatter used for every
     * amount on the tile.
     */
    private NumberFormatter getNumberFormatter(PGHomeGameLobbyTableEntry entry, NumberFormatterMap numberFormatterMap) {
        boolean isPlayMoney = entry.getMoneyType() == PokerGameMoneyType.PLAY;

        return numberFormatterMap.formatterForEntry(entry.getGameCurrencyCode(), isPlayMoney);

    }

    private Spannable getNumberOfPlayersSpannable(PGRingLobbyTableEntry p) {
        String numberOfPlayers = String.valueOf(p.getTotalPlayerCount());
        CustomSpannableStringBuilder ssb = new CustomSpannableStringBuilder();
        ssb.boldAndAppend(numberOfPlayers);
        return ssb.getSpannable();
    }
    /**
     * Builds the label, ": " and a bold amount. The amount is the ante for most games but the
     * small blind for short deck, which matches the visibility rule in bindData.
     */
    private Spannable getAnteSpannable(PGHomeGameLobbyTableEntry p, NumberFormatter nf) {
        String anteAmount;
        if (p.getPokerGameType() != PokerGameType.SHORT_DECK)
            anteAmount = String.valueOf(nf.format(p.getAnteAmount()));
        else
            anteAmount = String.valueOf(nf.format(p.getSmallBlind()));
        CustomSpannableStringBuilder ssb = new CustomSpannableStringBuilder();
        ssb.append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante)).append(": ")
                .boldAndAppend(anteAmount);

        return ssb.getSpannable();
    }



    /**
     * Clicks and selection state both land on the background image, so the two always refer to the
     * same view.
     */
    @Override
    public View clickableView() {
        return backgroundIV;
    }

    @Override
    public View getSelectionIndicatorView() {
        return backgroundIV;
    }


    /**
     * Builds the resource label, ": ", then the small blind, "/" and the big blind, all three in
     * bold. For example, blinds of 1 and 2 show as the label followed by a bold "1/2".
     */
    public Spannable makeBlindsTextForPortrait(NumberFormatter nf, PGHomeGameLobbyTableEntry player) {
        CustomSpannableStringBuilder ssb = new CustomSpannableStringBuilder(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));
        ssb.append(": ")
                .boldAndAppend(nf.format(player.getSmallBlind())).boldAndAppend("/")
                .boldAndAppend(nf.format(player.getBigBlind()));

        return ssb.getSpannable();
    }
    /**
     * Has the same shape as the blinds text but uses the lower and upper stakes limits, which
     * bindData uses only for fixed-limit tables.
     */
    public Spannable makeStakesTextForPortrait(NumberFormatter nf, PGHomeGameLobbyTableEntry player) {
        CustomSpannableStringBuilder ssb = new CustomSpannableStringBuilder(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_stakes));
        ssb.append(": ")
                .boldAndAppend(nf.format(player.getStakesLowerLimit())).boldAndAppend("/")
                .boldAndAppend(nf.format(player.getStakesUpperLimit()));
        return ssb.getSpannable();


    }
    /**
     * Maps the limit type to a two-letter prefix. Any other value, including null, gives "", so
     * the banner key becomes the game letters alone.
     */
    private String getLimitType(PokerBettingLimitType limitType) {
        if (limitType == PokerBettingLimitType.FIXED_LIMIT) {
            return "FL";
        }
        if (limitType == PokerBettingLimitType.NO_LIMIT) {
            return "NL";
        }
        if (limitType == PokerBettingLimitType.POT_LIMIT) {
            return "PL";
        }
        return "";
    }
    /**
     * Hold'em variants map to "H", Omaha variants to "O" and stud variants to "7H". Any other
     * type, such as short deck, gives "", and setGameTypeText handles short deck separately.
     */
    private String gameType(PokerGameType gameType) {
        if(gameType==PokerGameType.TEXAS_HOLDEM ||gameType == PokerGameType.DOUBLE_HOLDEM ||gameType==PokerGameType.EASY_HOLDEM) {
            return "H";
        }
        if(gameType== PokerGameType.OMAHA_HI || gameType==PokerGameType.OMAHA_HI_LOW){
            return "O";
        }
        if(gameType==PokerGameType.STUD || gameType==PokerGameType.STUD_HI_LOW){
            return "7H";
        }
        return "";
    }
}
