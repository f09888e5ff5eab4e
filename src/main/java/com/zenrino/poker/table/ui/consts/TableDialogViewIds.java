/*
 * Holds string keys for table dialog views; each value matches its field name, and six of them are
 * registered as keys in the dialog container factory.
 */
package com.zenrino.poker.table.ui.consts;

public class TableDialogViewIds {
    
    public static final String InitialCashBuyInView = "InitialCashBuyInView";
    /**
     * Lookups match this exact string, so changing the value changes the key the dialog factory
     * registers.
     */
    public static final String IntialCashReduceFundsView = "IntialCashReduceFundsView";
    public static final String PortIntialCashReduceFundsView = "PortIntialCashReduceFundsView";
    public static final String CashRatholeBuyInPopup = "CashRatholeBuyInPopup";
    public static final String MtctRebuyAddonDialogView= "MtctRebuyAddonDialogView";
    public static final String MtctCommonRankDialogView= "MtctCommonRankDialogView";
    public static final String PlayAnotherTableView= "PlayAnotherTableView";
    public static final String AntiHoppingDialogView= "AntiHoppingDialogView";
    public static final String BalanceBreakdownView = "BalanceBreakdownView";
}
