/*
 * Declares the reduce-funds view: setters for current balance, chosen amount, conversions, slider
 * position and a disable flag, plus a Listener that reports confirm, cancel and slider changes;
 * PortTableDialogReduceFundsPresenter listens through it.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

public interface ITableDialogReduceFundsView  {

	interface Listener {

		void onReduceFundsResult(ITableDialogReduceFundsView tableDialogReduceFundsView);

		void onReduceFundsCanceled(ITableDialogReduceFundsView tableDialogReduceFundsView);

		void onReduceFundsSeekChanged(ITableDialogReduceFundsView tableDialogReduceFundsView, int progress, int max);
	}

    void setCurrentBalance(String amount, String detailedNumber);
    void setCurrentBalanceConv(String amountConv, String detailedNumberConv);
	void setReduceFundsAmount(String amount, String detailedNumber);
	void setReduceFundsConv(String amountConv);

	void setSeekBarPosition(int position, int max);
	void setMultiCurrency(boolean state);
	void disableReduceFunds(boolean state);
	

	
}
