/*
 * Top panel actions for a variant whose cashier and deposit buttons each open one fixed portal
 * page in a GeneralRadiatorWebActivityState. The URL is resolved from a "portal:" key and paired
 * with a localized title. instance() lazily creates one shared object and then reuses it.
 */
package com.zenrino.customization;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.customization.delegates.TopPanelActionDelegate;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;

public class WhiteLabelUSTopPanelActionDelegate implements TopPanelActionDelegate {

    private static WhiteLabelUSTopPanelActionDelegate instance;

    /**
     * Creates the object on the first call and returns it unchanged afterwards.
     */
    public static WhiteLabelUSTopPanelActionDelegate instance() {
        if (instance == null) {
            instance = new WhiteLabelUSTopPanelActionDelegate();
        }
        return instance;
    }

    @Override
    public void openCashier(PokerActivityState state) {
        // Cashier resolution matches the other white-label delegate.
        String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-url-new");
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, title);
        state.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
    }

    @Override
    public void openDeposite(PokerActivityState state) {
        // Unlike the other white-label delegate, no G-dollar or balance setting is checked here,
        // so this always opens the deposit-url-new page with the deposit button title.
        String depositResolvedUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:deposit-url-new");
        String depositTitle = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(depositResolvedUrl, depositTitle);
        state.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
    }
}
