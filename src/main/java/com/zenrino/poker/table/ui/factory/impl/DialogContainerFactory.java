/*
 * Maps dialog view id strings to dialog container classes. setup puts nine entries into the
 * inherited map, mixing six TableDialogViewIds constants with string literals for the three MTCT
 * registration dialogs.
 */
package com.zenrino.poker.table.ui.factory.impl;

import com.zenrino.factories.impl.BaseDialogContainerFactory;
import com.zenrino.lobby.ui.dialogs.RegisterToExpoSpinsMtctDialogContainer;
import com.zenrino.lobby.ui.dialogs.RegisterToMtctDialogContainer;
import com.zenrino.lobby.ui.dialogs.RegisterToMtctOnTableDialogContainer;
import com.zenrino.poker.mtct.proposals.dialog.ui.TableActionMtctRebuyAddonDialogContainer;
import com.zenrino.poker.table.ui.consts.TableDialogViewIds;
import com.zenrino.poker.table.ui.view.AthGenericDialogContainer;
import com.zenrino.poker.table.ui.view.PlayAnotherTableDialogContainer;
import com.zenrino.poker.table.ui.view.TableDialogGenericBuyInContainer;
import com.zenrino.poker.table.ui.view.TableDialogueReduceFundsContainer;
import com.zenrino.poker.table.ui.view.turn.PortTableDialogueReduceFundsContainer;

/**
 * No constructor is declared, so the implicit no-argument one is used, unlike the activity
 * factories, which take a handler.
 */
public class DialogContainerFactory extends BaseDialogContainerFactory {

    @Override
    public void setup() {
        map.put("MtctRegisterDialogView", RegisterToMtctDialogContainer.class);
        map.put("MtctExpoSpinsRegisterDialogView", RegisterToExpoSpinsMtctDialogContainer.class);
        map.put(TableDialogViewIds.InitialCashBuyInView, TableDialogGenericBuyInContainer.class);
        // The plain and Port reduce-funds containers sit under separate keys, so the key used
        // selects which class is mapped.
        map.put(TableDialogViewIds.IntialCashReduceFundsView, TableDialogueReduceFundsContainer.class);
        map.put(TableDialogViewIds.PortIntialCashReduceFundsView, PortTableDialogueReduceFundsContainer.class);
        map.put(TableDialogViewIds.MtctRebuyAddonDialogView, TableActionMtctRebuyAddonDialogContainer.class);
        map.put("MtctRegisterOnTableDialogView", RegisterToMtctOnTableDialogContainer.class);
        map.put(TableDialogViewIds.PlayAnotherTableView, PlayAnotherTableDialogContainer.class);
        // MtctCommonRankDialogView, CashRatholeBuyInPopup and BalanceBreakdownView have no entry
        // in this map.
        map.put(TableDialogViewIds.AntiHoppingDialogView, AthGenericDialogContainer.class);
    }

}
