package com.zenrino.customization;

import com.zenrino.customization.delegates.TableMoneyTransferDelegate;

/**
 * Table features a brand can customise. EMPTY has no money-transfer delegate, so the rebuy error
 * shows the plain cashier message.
 */
public class TableCustomizationConfig {
    public static final TableCustomizationConfig EMPTY = new TableCustomizationConfig();

    public TableMoneyTransferDelegate getMoneyTransferDelegate() {
        return null;
    }
}
