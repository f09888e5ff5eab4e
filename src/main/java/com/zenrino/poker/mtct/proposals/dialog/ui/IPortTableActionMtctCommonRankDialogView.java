/*
 * Declares the view that the rank dialog presenter fills: setters for header, congratulations,
 * body and question text, action buttons, countdown, player name, buy-in, balance and regulatory
 * tax fields. It also declares a Listener for button and cancel events and a Presenter that is
 * told when it is attached to or detached from the view. The presenter in this package sets every
 * field from onAttachedToView and registers itself as listener last; makeVisible and dismiss come
 * from IPokerActionView.
 */
package com.zenrino.poker.mtct.proposals.dialog.ui;

import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.vo.PokerGameMoneyType;

public interface IPortTableActionMtctCommonRankDialogView extends IPokerActionView {

    /**
     * Implemented by PortTableActionMtctCommonRankDialogPresenter, which passes each event on to
     * its own listener at most once and then drops that listener.
     */
    public interface Listener {
        public void onCancel(IPortTableActionMtctCommonRankDialogView view);
        public void onActionButtonClicked(IPortTableActionMtctCommonRankDialogView view, int index);
    }

    void setListener(Listener listener);
    void setCongratsText(String text, TextFormatterAttribute[] attributes);
    void setBodyText(String text, TextFormatterAttribute[] attributes);
    void setQuestionText(String text, TextFormatterAttribute[] attributes);
    void setActionButtons(String[] buttonTitles, boolean[] buttonsEnabled, String cancelButtonTitle);
    void setTimeToAct(long generatedAt, long expiredAt);
    void setPlayerScreenName(String playerScreenName);
    void setHeaderTextWithPrizeType(boolean visible, String text, boolean showRankPrizeTypeMessage);
    void setBuyInLayout(boolean visible);
    void setBalance(String availableBalanceTitle, String tdAmountTitle, String casAmountTitle,PokerGameMoneyType gameMoneyType);
    void setBuyInAmount(String buyInAmount);
    void setConversionRate(String conversionRate);
    void setTitles(String buyInTitle, String balanceTitle);
    void showRegulatoryTaxationContainer(boolean show);
    void setRegulatoryTaxTitles(String title, String taxRateTitle, String totalBuyInLabel);
    void setRegulatoryTax(String taxAmount, String totalBuyInValue);


    void onBackButtonPressed();

    /**
     * onAttachedToView is where the presenter pushes all of its stored data into the view; the
     * presenter shown here does nothing on detach.
     */
    public interface Presenter
    {
        public void onDetachedFromView();
        public void onAttachedToView(IPortTableActionMtctCommonRankDialogView containerView);
    }
}
