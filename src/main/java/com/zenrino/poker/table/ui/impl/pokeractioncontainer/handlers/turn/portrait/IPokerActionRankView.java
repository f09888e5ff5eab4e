/*
 * Rank panel view contract. It shows rank, won amount, screen name, buy-in, fee, balances and
 * regulatory tax. It can toggle its amount, games and tickets sections, and it reports cancel and
 * response presses to its listener. Changes to the game and ticket counts reach the listener only
 * as an increased flag, and the counts themselves are set through setNumberOfGames and
 * setNumberOfTickets.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.vo.PokerGameMoneyType;

public interface IPokerActionRankView extends IPokerActionView {
    public interface Listener {
        void onRankCancelClicked(IPokerActionRankView view);
        void onRankResponseClicked(IPokerActionRankView view);
        void onNumberOfGamesChange(boolean increased);
        void onNumberOfTicketsChange(boolean increased);
    }

    void setListener(Listener listener);

    void setMultiCurrency(String mcurrency);
    void setWonAmount(String wonAmount);
    void setScreenName(String title);
    void setBuyInValue(String value);
    void setBuyInValueCaption(String cancelTitle);
    void setNumberOfGames(int numberOfGames);
    void changeAmountViewVisibility(boolean visible);
    void changeGamesViewVisibility(boolean visible);
    void setBuyIN(String buyIn, String currency);
    void setFee(String fee);
    void setupRegisterButtonTitle(String title, String cancelTitle);
    void setUpRegisterButton(boolean isEnabled);
    void changeTicketsViewVisibility(boolean visible);
    void setNumberOfTickets(int numberOfTickets);
    void disableTicketsView();
    void setRank(int rank);
    void hideNotNowButton();
    void setTotalBalanceAndTicketsCountAvailable(String totalBalanceString, long ticketsAvailable);
    /**
     * Keeps an Expo games count in the view so that getNumOfSavedExpoGames can read it back later.
     */
    void saveNumOfExpoGames(int numOfExpoGames);
    int getNumOfSavedExpoGames();
    /**
     * Takes three preformatted balance strings plus the wallet type that the view should treat as
     * the one in use.
     */
    void setBalanceBreakDownBalance(String depositBalance, String nonWithdrawableBalance, String withdrawableBalance,
                                    PokerGameMoneyType walletKeyToUse);
    /**
     * IPokerSnGRematchView declares the same three regulatory tax methods.
     */
    void showRegulatoryTaxationContainer(boolean isRegulated);
    void setRegulatoryTax(String amount, String recommendedRegulatoryTax);
    void setRegulatoryTaxTitles(String showInfo, String notNowCancelCaption, String showInfoCaption);
    void showExpoSpinsErrorMessage(boolean isExpoSpinsMsgVisible, String message);
}
