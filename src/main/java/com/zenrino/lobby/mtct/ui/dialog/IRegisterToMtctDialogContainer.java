/*
 * Defines the register-to-tournament dialog view as the presenter sees it. It has setters for
 * titles, balances, buy-in text, regulatory tax rows, ticket and game counters, warnings and the
 * register button. It also has a save/read pair for the Expo Spins game count. The nested Listener
 * sends user input back: password entry, buy-in type, counter steps, confirm and cancel.
 * setListener links the two.
 */
package com.zenrino.lobby.mtct.ui.dialog;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.vo.PokerGameMoneyType;

public interface IRegisterToMtctDialogContainer {
    void showExpoSpinsErrorMessage(boolean display, String message);

    void setNumberOfTickets(int numOfTickets);

    void setNumberOfGames(int numOfGames);

    void setTitles(String titleLevel1, String titleLevel2, String topTitleLabel);

    void setRealNameGameDisplayMsgText(boolean display, String displayMsgText);

    void showRegulatoryTaxationContainer(boolean isVisibile);

    void setRegulatoryTaxTitles(String titleBreakDownLabel, String titleTaxLabel, String totalBuyInLabel);

    void setRegulatoryTax(String taxValue, String totalBuyInValue);

    void saveNumOfExpoGames(int numOfGames);

    int getNumOfSavedExpoGames();

    void setWarningLabelText(String text);

    /**
     * RegisterToExpoSpinsMtctDialogPresenter passes null for the first two balances unless
     * G-dollar is enabled. It then passes the balance minus the tDollar balance, the tDollar
     * balance, and the full balance.
     */
    void setBalance(String balance1, String balance2, String balance3, MtctCategory category, int seatCount, PokerGameMoneyType paymentProcessorName);

    void setFirstWarningBelowRegister(String text);

    void setBuyInOptions(int numberOfBuyInOptions, String[] buyInOptionsText, MtctBuyInType[] options, long expoSpinsSingleGameBuyIn);

    void setTotalTicketsAvailable(long totalTicketsAvailable);

    void setupRegisterButtonTitle(String title);

    void setupRegisterButtonEnabled(boolean isEnabled);

    void disableTicketsView();

    void setTournamentName(String displayName);

    void setConvRate(String convRateStr);

    void setHeaderTextWithPrizeType(boolean isFreeRoll, String text, boolean enableHeaderText);

    void setPasswordField(String hintStr);

    void setConvertedValue(String value);

    void setBuyInAmount(String buyInText, String buyInAmount);

    void setListener(Listener listener);

    /**
     * Implemented by the presenter; each callback carries the sender where the presenter needs to
     * know which container acted.
     */
    interface Listener {
        void onPasswordEntered(boolean isEntered);

        void onBuyInCanceled(IRegisterToMtctDialogContainer sender, boolean close);

        void onBuyInResult(IRegisterToMtctDialogContainer sender, String selectedBuyIn);

        void onBuyInTypeChanged(IRegisterToMtctDialogContainer sender, int selected);

        /**
         * isIncasing is true for a step up and false for a step down.
         */
        void onNumberOfGamesChange(boolean isIncasing);

        void onNumberOfTicketsChange(boolean isIncasing);
    }

}
