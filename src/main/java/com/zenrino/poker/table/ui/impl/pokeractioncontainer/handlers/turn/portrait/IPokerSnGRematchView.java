/*
 * Rematch offer view contract. It shows the buy-in, a rank message, both players' screen names,
 * conversion text, balances and regulatory tax. It offers buy-in and ticket buttons that can each
 * be disabled or hidden, and the listener hears buy-in, ticket and close presses, each with the
 * view.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPokerSnGRematchView extends IPokerActionView {
    public interface Listener {
        void onBuyInClicked(IPokerSnGRematchView view);
        void onUseTicketClicked(IPokerSnGRematchView view);
        void onCloseClicked(IPokerSnGRematchView view);
    }

    void setListener(Listener listener);

    void setBuyInValue(String value);
    void setTicketButton(String title, boolean enabled);
    void setBuyInButton(String value, boolean enabled);
    void hideBuyInButton();
    void hideTicketButton();
    void setRankMessage(String value);
    void setUserNames(String myScreenName, String opponentScreenName);
    void setConversionText(String value);
    /**
     * Takes the offer's start and end times as two longs rather than a remaining duration.
     */
    void setTimer(long generatedAt, long expiresAt);
    void setAvailableBalance(String value, String value1, String value2);
    void showRegulatoryTaxationContainer(boolean isRegulated);
    void setRegulatoryTax(String amount, String recommendedRegulatoryTax);
    void setRegulatoryTaxTitles(String showInfo, String notNowCancelCaption, String showInfoCaption);
}
