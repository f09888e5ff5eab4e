/*
 * Shared base for portrait ring-game lobby rows. It leaves binding and click targets to subclasses
 * and supplies helpers that turn a PGRingLobbyTableEntry into display text. getGameType combines a
 * limit code and a game code into a short label such as "NLH". The make...ForPortrait methods and
 * getAnteSpannable build a localized label followed by bold amounts. Those amounts are formatted
 * by the NumberFormatter that getNumberFormatter picks for the entry's currency and money type.
 */
package com.zenrino.lobby.ring;

import android.text.Spannable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.CustomSpannableStringBuilder;
import com.zenrino.utils.NumberFormatter;

public class BasePortRingLobbyViewHolder extends LobbyBaseViewHolder<PGRingLobbyTableEntry> {
    public BasePortRingLobbyViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Binds nothing here; PortClubGameTileViewHolder overrides it to fill its own views.
     */
    @Override
    public void bindData(PGRingLobbyTableEntry profile, NumberFormatterMap numberFormatterMap, boolean memberOfPostingBlinds) {

    }

    @Override
    public View clickableView() {
        return null;
    }

    @Override
    public View getSelectionIndicatorView() {
        return null;
    }

    /**
     * Builds the code by appending the game letter to the limit letters. For example, NO_LIMIT
     * with TEXAS_HOLDEM gives "NL" + "H" = "NLH", and POT_LIMIT with OMAHA_HI gives "PLO". An
     * empty part is dropped, so OMAHA_HI with an unlisted limit gives just "O", and null is
     * returned when both parts are empty.
     */
    protected String getGameType(PGRingLobbyTableEntry entry) {
        String limitType = getLimitType(entry.getLimitType());
        // getLimitType returns "" rather than null for unlisted limits; turning empty into null
        // lets the concat step below treat it as absent.
        if (limitType == null || !(limitType.length() > 0)) {
            limitType = null;
        }

        String gameType = gameType(entry.getPokerGameType());
        if (gameType != null && gameType.length() > 0) {
            limitType = limitType == null ? gameType : limitType.concat(gameType);
        }
        return limitType;
    }

    protected int getColor(int colorId) {
        return ContextCompat.getColor(itemView.getContext(), colorId);
    }

    /**
     * Any limit not listed, including null, maps to the empty string.
     */
    private String getLimitType(PokerBettingLimitType limitType) {
        if (limitType == PokerBettingLimitType.FIXED_LIMIT) {
            return "FL";
        }
        else if (limitType == PokerBettingLimitType.NO_LIMIT) {
            return "NL";
        }
        else if (limitType == PokerBettingLimitType.POT_LIMIT) {
            return "PL";
        }
        return "";
    }

    /**
     * Several variants share one letter, so DOUBLE_HOLDEM and EASY_HOLDEM both read "H".
     * SHORT_DECK is not listed and gives "".
     */
    private String gameType(PokerGameType gameType) {
        if (gameType == PokerGameType.TEXAS_HOLDEM || gameType == PokerGameType.DOUBLE_HOLDEM ||
                gameType == PokerGameType.EASY_HOLDEM) {
            return "H";
        }
        else if (gameType == PokerGameType.OMAHA_HI || gameType == PokerGameType.OMAHA_HI_LOW) {
            return "O";
        }
        else if (gameType == PokerGameType.STUD || gameType == PokerGameType.STUD_HI_LOW) {
            return "7H";
        }

        return "";
    }

    /**
     * The play-money flag is passed to the map together with the currency code, so play and real
     * tables of one currency can get different formatters.
     */
    protected NumberFormatter getNumberFormatter(PGRingLobbyTableEntry profile, NumberFormatterMap nf) {
        boolean isPlayMoney = profile.getMoneyType() == PokerGameMoneyType.PLAY;

        return nf.formatterForEntry(profile.getGameCurrencyCode(), isPlayMoney);
    }

    public Spannable makeBlindsTextForPortrait(NumberFormatter nf, PGRingLobbyTableEntry entry) {
        CustomSpannableStringBuilder builder = new CustomSpannableStringBuilder(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));
        // Yields the label, then ": ", then small blind, slash and big blind in bold, e.g. label +
        // ": 1/2".
        builder.append(": ").boldAndAppend(nf.format(entry.getSmallBlind())).boldAndAppend("/").boldAndAppend(nf.format(entry.getBigBlind()));
        return builder.getSpannable();
    }

    public Spannable makeStakesTextForPortrait(NumberFormatter nf, PGRingLobbyTableEntry entry) {
        CustomSpannableStringBuilder builder = new CustomSpannableStringBuilder(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_stakes));
        builder.append(": ").boldAndAppend(nf.format(entry.getStakesLowerLimit())).boldAndAppend("/").boldAndAppend(nf.format(entry.getStakesUpperLimit()));
        return builder.getSpannable();
    }

    /**
     * Short deck tables show the small blind as the ante instead of getAnteAmount. This is why the
     * tile holder can show an ante for short deck even when getAnteAmount is zero.
     */
    protected Spannable getAnteSpannable(PGRingLobbyTableEntry entry, NumberFormatter nf) {
        String ante;
        if (entry.getPokerGameType() == PokerGameType.SHORT_DECK) {
            ante = String.valueOf(nf.format(entry.getSmallBlind()));
        } else {
            ante = String.valueOf(nf.format(entry.getAnteAmount()));
        }

        CustomSpannableStringBuilder builder = new CustomSpannableStringBuilder();
        builder.append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante)).append(": ").boldAndAppend(ante);

        return builder.getSpannable();
    }
}
