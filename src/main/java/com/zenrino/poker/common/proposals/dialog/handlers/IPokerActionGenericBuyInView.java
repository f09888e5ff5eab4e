/*
 * The view that shows a buy-in prompt in the poker action area. A handler fills it through the
 * setters below with table details, limits, balances, tax and timing. The view reports the
 * player's choice back through the nested Listener.
 */
package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.CurrencyConverter;

public interface IPokerActionGenericBuyInView extends IPokerActionView {
    /**
     * Callbacks the view fires for a buy-in choice, a cancel and a cashier request. Each one
     * passes the view itself, so the receiver can compare it with the view it owns.
     */
    public interface Listener {
        public void onBuyInResponseClicked(IPokerActionGenericBuyInView view, boolean playNow, int itemIndex, long moneyAtStake);
        public void onCancelClicked(IPokerActionGenericBuyInView view);
        public void onOpenCashier(IPokerActionGenericBuyInView view);
    }

    public void setGameType(String str);
    public void setStakes(String str);
    public void setAnte(String str);
    /**
     * Gets the proposal's creation and expiry times as two raw long values.
     */
    public void setTimeToAct(long generatedAt, long expiredAt);
    public void showSeatsSelection(boolean showSelection);

    /**
     * Argument order differs: the display strings come min then max, but the raw amounts come max
     * then min.
     */
    public void setMinMaxBuyIN(String minstr, String maxstr, long maxBuyIn, long minBuyIn, long step,
                               CurrencyConverter converter, long balance, long ratHoleMinBuyIn,long gDollarBalance, PokerGameMoneyType moneyType);
    public void updatePlayerBalance(String str);
    public void setCurrency(String accountcurrency, String tablecurrency);
    public void setListener(Listener listener);
    public void setGameMode(AppConsts.GameMode gamemode);
    public void setGameMoneyType(PokerGameMoneyType moneytype);
    public void tableTitle(String tabletitle);

    /**
     * The second argument is the percentage to display; handlers pass 0 when no rate is known.
     */
    public void updateRegulatoryTax(boolean isGermanUser, long taxPercentage);

    public void dismissPopup();

    public void isRealName(boolean isRealName);

    /**
     * This may be called more than once per update; a later call replaces the message set by an
     * earlier one.
     */
    public void setRealNameInfo(boolean isReatMoney,String message);

    public void tableProfileType(int profileType);

    /**
     * Takes the message text as the proposal supplies it.
     */
    void setRatHoleMessage(String ratHoleMessage);
}
