/*
 * Declares the view contract for a rebuy or add-on dialog: title, message, balances, bankroll,
 * remaining amount, countdown, regulatory tax fields, buy button title and option buttons. A
 * Listener reports cancel, a rebuy button click by index, and a change of rebuy type.
 */
package com.zenrino.poker.mtct.proposals.dialog.ui;

public interface ITableActionMtctRebuyAddonDialogView {


    /**
     * Each callback receives the view itself, so one listener can serve several dialogs and tell
     * them apart.
     */
    public interface Listener {
        public void onCancel(ITableActionMtctRebuyAddonDialogView view);
        public void onRebuyButtonClicked(ITableActionMtctRebuyAddonDialogView view, int index);

        public void onRebuyTypeChanged(ITableActionMtctRebuyAddonDialogView view, int type);
    }

    void setListener(Listener listener);
    void setDialogTitle(String title);
    void setRebuyAddonMessage(String message);
    void setBalances(String cashBalance, String tdBalance, String totalBalance, boolean isRealMoney);
    void setBankroll(String balance);
    void setRebuyAddonLeftAmount(String amount);
    void setLeftTitle(String leftTitle);
    void setProgressbarVisible(boolean visible);
    void setTimeToAct(long generatedAt, long expiredAt);
    void setRegulatoryTaxTitles(String title, String taxRateTitle, String totalBuyInLabel);
    void setRegulatoryTax(String taxAmount, String totalBuyInValue);
    void setRebuyAddonBuyButtonTitle(String title);
    void showRegulatoryTaxationContainer(boolean show);

    void setRebuyAddonOptionButtons(String[] buttonTitles);
}
