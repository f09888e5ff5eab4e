/*
 * Declares the dialog contract that TableActionMtctCommonRankDialogContainer implements: body and
 * header text, action buttons with a cancel title, a countdown, regulatory tax fields, and a
 * Listener for button and cancel events.
 */
package com.zenrino.poker.mtct.proposals.dialog.ui;

import com.zenrino.core.ui.utils.TextFormatterAttribute;

public interface ITableActionMtctCommonRankDialogView {

    /**
     * In the container shown here, index is the button's position in the titles array, and the
     * cancel button, close button and back press all report onCancel.
     */
    public interface Listener {
        public void onCancel(ITableActionMtctCommonRankDialogView view);
        public void onActionButtonClicked(ITableActionMtctCommonRankDialogView view, int index);
    }

    void setListener(Listener listener);
    void setBodyText(String text, TextFormatterAttribute[] attributes);
    void setActionButtons(String[] buttonTitles, boolean[] buttonsEnabled, String cancelButtonTitle);
    /**
     * The container shown here hides the countdown when generatedAt is negative.
     */
    void setTimeToAct(long generatedAt, long expiredAt);
    void setHeaderTextWithPrizeType(boolean visible, String text, boolean showRankPrizeTypeMessage);
    void showRegulatoryTaxationContainer(boolean show);
    void setRegulatoryTaxTitles(String title, String taxRateTitle, String totalBuyInLabel);
    void setRegulatoryTax(String taxAmount, String totalBuyInValue);
}
