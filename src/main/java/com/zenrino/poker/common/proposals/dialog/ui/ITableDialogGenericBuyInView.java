/*
 * Declares the buy-in dialog view as setters a presenter calls to show amounts, balances,
 * conversions, titles, the timer, the slider position and tax details. Further setters control
 * visibility and enabled flags. A Listener lets the view report refill clicks, confirm or decline,
 * cancel and slider moves.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.poker.vo.PokerGameMoneyType;

public interface ITableDialogGenericBuyInView { 
	
	interface Listener {
		void onBuyRefillClick(ITableDialogGenericBuyInView seekBarPresenter);
        /**
         * positive alone separates confirm from decline; cancel has its own callback.
         */
        void onBuyInResult(ITableDialogGenericBuyInView seekBarPresenter, boolean positive);
		void onBuyInCanceled(ITableDialogGenericBuyInView seekBarPresenter);
		/**
		 * Slider position is reported as progress out of max, the same pair taken by
		 * setSeekBarPosition.
		 */
		void onBuyInSeekChanged(ITableDialogGenericBuyInView seekBarPresenter, int progress, int max);
	}
	
	void setRebuyText(String rebuyText);
	void setMessageToUser(String messageToUser);
    void setBuyInAmount(String buyInAmount);
    void setBuyInConv(String buyInConv);
    void setConvRate(String convRate);
    void setTitles(String title, String balanceTitle, String refillText, String buyPlus);
    void setBalance(String cashBalance, String cashConv, String bonusBalance,String bonusConv, PokerGameMoneyType preferredInstrument);
    void setTimeToAct(long timeToActMillies, long totalTimeMillies);
    void setSeekBarPosition(int position, int max);
	void setWarningText(String warningText);
	void setSeekBarVisible(boolean visible);

    void setBalanceConv(String convCurrencyStr);

    void setMultiCurrency(boolean b);
    void setRealNameInfo(boolean showInfo,String message);
	
	void setRefillVisible(boolean visible);
	
	void setRebuyVisible(boolean visible);
	
	void setBuyInEnabled(boolean enabled);

	void setRefillEnabled(boolean enabled);

	void setRegulatoryTax(String regulatoryTax, String regulatoryTaxConv);

	void setRegulatoryTaxTitles(String amount, String amountConv,String totalAmount);

	void showRegulatoryTaxationContainer(boolean showRegulatoryTax);
}
