/*
 * Binds one Spins lobby entry to a tile. bindData reads the entry and fills in the buy-in, prize
 * line, game label, ticket badge, background and ultra icon, then passes the liquidity flag to the
 * base class's showFlag. Whether the entry's card type is an expo type, as checked by isExpo,
 * decides much of the method: expo tiles get short fixed labels, no all-caps, no ticket badge and
 * explicit text colours, while other tiles get resource strings and selector backgrounds only.
 * bindSelectedData just rebinds, and the background image serves as both the selection indicator
 * and the click target. Views are looked up once in the constructor and reused on every bind.
 */
package com.zenrino.lobby.sngjp.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplication;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.PortSpinsLobbySettings;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class PortSpinsLobbyViewHolder extends LobbyBaseViewHolder<PGSngJpLobbyEntry> {
    private TextView buyInValue;
    private TextView ticketValue;
    private TextView gameType;
    private TextView winUptoText;
    private TextView winUptovalue;
    private ImageView backgroundLyt;
    private ImageView ultraIcon;
    private ImageView flagIcon;
    /**
     * Mode this holder was created in; its only use is to keep selected expo tiles in carousel
     * mode from taking the selected game-type colour.
     */
    private LobbyViewMode lobbyViewMode;
    private AppContext appContext = BaseApplicationController.instance().appContext();

    public PortSpinsLobbyViewHolder(View itemView, LobbyViewMode lobbyViewMode) {
        super(itemView);
        buyInValue = (TextView) itemView.findViewById(R.id.lobby_sngjp_cell_buyin_value);
        backgroundLyt = (ImageView) itemView.findViewById(R.id.parent_background);
        ticketValue = (TextView) itemView.findViewById(R.id.ticket);
        gameType = (TextView) itemView.findViewById(R.id.game_type);
        winUptovalue = (TextView) itemView.findViewById(R.id.win_upto_value);
        winUptoText = (TextView) itemView.findViewById(R.id.win_upto_text);
        ultraIcon = (ImageView) itemView.findViewById(R.id.ultra_icon);
        flagIcon = (ImageView) itemView.findViewById(R.id.lobby_spins_cell_flag);
        this.lobbyViewMode = lobbyViewMode;
    }

    @Override
    public void bindData(PGSngJpLobbyEntry lobbyEntry, NumberFormatterMap formatterMap, boolean selected) {
        // A null entry leaves the views showing whatever they held from an earlier bind.
        if (lobbyEntry == null) {
            return;
        }
        boolean isPlayMoney = lobbyEntry.getMoneyType() == PokerGameMoneyType.PLAY;

        // Without a formatter the buy-in and prize amounts are not updated, but the rest of the
        // tile still binds.
        if (formatterMap != null) {
            String buyIn = formatterMap.formatterForEntry(lobbyEntry.getGameCurrencyCode(), isPlayMoney)
                    .format(lobbyEntry.getFinalBuyIn());
            // Expo card types show the bare amount; other types append the localized buy-in label
            // after a space.
            if (lobbyEntry.getCardType() == CardType.SPINS_EXPO_BOTH
                    || lobbyEntry.getCardType() == CardType.SPINS_EXPO_ULTRA
                    || lobbyEntry.getCardType() == CardType.SPINS_EXPO) {
                buyInValue.setText(buyIn);
            } else {
                buyInValue.setText(buyIn + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
            }
        }

        String subtitle;
        // Joins the promotion title and subtitle with a space, or takes whichever one is non-null.
        // With neither, a single space is used, which trims to empty and so forces the cash-style
        // prize line below.
        if (lobbyEntry.getPromotionTitle() != null && lobbyEntry.getPromotionSubTitle() != null) {
            subtitle = lobbyEntry.getPromotionTitle() + " " + lobbyEntry.getPromotionSubTitle();
        } else if (lobbyEntry.getPromotionTitle() != null) {
            subtitle = lobbyEntry.getPromotionTitle();
        } else if (lobbyEntry.getPromotionSubTitle() != null) {
            subtitle = lobbyEntry.getPromotionSubTitle();
        } else {
            subtitle = " ";
        }

        // The cash prize layout is chosen for cash payouts, and for any payout when there is no
        // promotion text. Package and ticket payouts that have text show the payout type's
        // toString in the value field and the promotion text as the label.
        if (lobbyEntry.getPayOutType() == MtctPayOutType.CASH || subtitle.trim().length() <= 0) {
            if (isExpo(lobbyEntry)) {
                winUptoText.setAllCaps(false);
            } else {
                winUptoText.setAllCaps(true);
            }

            if (formatterMap != null) {
                isPlayMoney = lobbyEntry.getMoneyType() == PokerGameMoneyType.PLAY;
                String winUp = formatterMap.formatterForEntry(lobbyEntry.getGameCurrencyCode(), isPlayMoney)
                        .format(lobbyEntry.getWinUpToAmount(), true);
                winUptovalue.setText(winUp);
            }
            winUptoText.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_win_up_to));
        } else if (lobbyEntry.getPayOutType() == MtctPayOutType.PACKAGE) {
            winUptoText.setAllCaps(false);
            winUptovalue.setText(MtctPayOutType.PACKAGE.toString());
            winUptoText.setText(subtitle);
        } else if (lobbyEntry.getPayOutType() == MtctPayOutType.TICKET) {
            winUptoText.setAllCaps(false);
            winUptovalue.setText(MtctPayOutType.TICKET.toString());
            winUptoText.setText(subtitle);
        }

        // Only Omaha variants and Hold'em get a label; any other poker type keeps the previous
        // text. Expo tiles use fixed short strings, and the others use localized filter names.
        if (lobbyEntry.getSpec().pokerType == PokerGameType.OMAHA_HI
                || lobbyEntry.getSpec().pokerType == PokerGameType.OMAHA_HI_LOW) {
            if (isExpo(lobbyEntry)) {
                gameType.setText("PLO");
            } else {
                gameType.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_filter_omaha));
            }
        } else if (lobbyEntry.getSpec().pokerType == PokerGameType.TEXAS_HOLDEM) {
            if (isExpo(lobbyEntry)) {
                gameType.setText("NLH");
            } else {
                gameType.setText(ResourcesManager.getString(RR_basepokerapp.string.spins_filter_holdem));
            }

        }

        // The ticket badge is hidden for a zero count and for every expo tile; INVISIBLE keeps its
        // space in the layout.
        if (lobbyEntry.getTicketCount() == 0 || isExpo(lobbyEntry)) {
            ticketValue.setVisibility(View.INVISIBLE);
        } else {
            ticketValue.setVisibility(View.VISIBLE);
            ticketValue.setText(String.valueOf(lobbyEntry.getTicketCount()));
            Drawable drawable =
                    BaseApplication.instance().getResources().getDrawable(R.drawable.ticket_tile_view);
            // setCompoundDrawables draws using the drawable's existing bounds, so they are set to
            // its intrinsic size first; otherwise the icon would have no size.
            drawable.setBounds(
                    0,
                    0,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            ticketValue.setCompoundDrawables(drawable, null, null, null);
        }

        // Gold and normal cards pick different selector backgrounds. Only expo tiles also set text
        // colours, black on gold and white on normal; non-expo tiles rely on the layout's colours.
        if (lobbyEntry.isGoldCard()) {
            //Gold Card
            if (isExpo(lobbyEntry)) {
                backgroundLyt.setImageResource(R.drawable.expo_spins_gold_tile_cell_selector);
                ticketValue.setTextColor(Color.BLACK);
                winUptovalue.setTextColor(Color.BLACK);
                winUptoText.setTextColor(Color.BLACK);
                buyInValue.setTextColor(Color.BLACK);

                // A selected gold expo tile outside carousel mode gets the selected game-type
                // colour, and every other gold expo tile gets the unselected one, so this branch
                // always resets it.
                if (selected && lobbyViewMode != LobbyViewMode.CAROUSAL) {
                    gameType.setTextColor(ContextCompat.getColor(itemView.getContext(),
                            R.color.expo_spins_selected_gold_card_game_type_color));
                } else {
                    gameType.setTextColor(ContextCompat.getColor(itemView.getContext(),
                            R.color.expo_spins_unselected_gold_card_game_type_color));
                }
            } else {
                backgroundLyt.setImageResource(R.drawable.spins_gold_tile_cell_selector);
            }

        } else {
            //Normal Card
            if (isExpo(lobbyEntry)) {
                backgroundLyt.setImageResource(R.drawable.expo_spins_tile_cell_selector);
                ticketValue.setTextColor(Color.WHITE);
                winUptovalue.setTextColor(Color.WHITE);
                winUptoText.setTextColor(Color.WHITE);
                buyInValue.setTextColor(Color.WHITE);
                // White is set first so that an unselected tile, or one in carousel mode, loses
                // any selected colour left by an earlier bind.
                gameType.setTextColor(Color.WHITE);
                if (selected && lobbyViewMode != LobbyViewMode.CAROUSAL) {
                    gameType.setTextColor(ContextCompat.getColor(itemView.getContext(),
                            R.color.expo_spins_selected_normal_card_game_type_color));
                }
            } else {
                backgroundLyt.setImageResource(R.drawable.spins_tile_cell_selector);
            }

        }

        // The ultra icon appears only for the non-expo SPINS_BOTH and SPINS_ULTRA card types. Its
        // variant follows the view mode stored in the session's user settings, not this holder's
        // own mode, and falls back to the tile image when no settings exist.
        if (appContext != null && appContext.sessionState() != null
                && (lobbyEntry.getCardType() == CardType.SPINS_BOTH
                || lobbyEntry.getCardType() == CardType.SPINS_ULTRA)) {
            PortSpinsLobbySettings portSpinsLobbySettings
                    = appContext.sessionState().userSettings().rmLobbies().getPortSpinsLobbySettings();
            if (portSpinsLobbySettings != null) {
                if (portSpinsLobbySettings.lobbyViewMode == LobbyViewMode.CAROUSAL) {
                    ultraIcon.setImageResource(R.drawable.ultra_icon_cell);
                } else if (portSpinsLobbySettings.lobbyViewMode == LobbyViewMode.GRID) {
                    ultraIcon.setImageResource(R.drawable.ultra_icon_tile);
                }
            } else {
                ultraIcon.setImageResource(R.drawable.ultra_icon_tile);
            }

        } else {
            // Resource id 0 leaves the icon with no image for every other card type.
            ultraIcon.setImageResource(0);
        }
        showFlag(lobbyEntry.getSubLiquidityType(), flagIcon);
    }

    @Override
    public View getSelectionIndicatorView() {
        return backgroundLyt;
    }

    @Override
    public void bindSelectedData(PGSngJpLobbyEntry lobbyEntry, NumberFormatterMap formatterMap, boolean selected) {
        bindData(lobbyEntry, formatterMap, selected);
    }

    @Override
    public View clickableView() {
        return backgroundLyt;
    }

    /**
     * True for the three expo card types; the buy-in step repeats the same test inline.
     */
    public boolean isExpo(PGSngJpLobbyEntry lobbyEntry) {
        if (lobbyEntry.getCardType() == CardType.SPINS_EXPO_BOTH
                || lobbyEntry.getCardType() == CardType.SPINS_EXPO_ULTRA
                || lobbyEntry.getCardType() == CardType.SPINS_EXPO) {
            return true;
        } else {
            return false;
        }
    }
}
