/*
 * Opens web pages for the top panel's cashier and deposit buttons. Each action resolves a
 * "portal:" key to a URL against the application context, pairs it with a localized title in a
 * DataBundle, and starts a GeneralRadiatorWebActivityState on the passed state. A lazily created
 * shared instance comes from instance().
 */
package com.zenrino.customization;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.LocalBrandConfig;
import com.zenrino.customization.delegates.TopPanelActionDelegate;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.GlobalUtilsKt;

public class WhiteLabelTopPanelActionDelegate implements TopPanelActionDelegate {

    private static WhiteLabelTopPanelActionDelegate instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WhiteLabelTopPanelActionDelegate instance() {
        if (instance == null) {
            instance = new WhiteLabelTopPanelActionDelegate();
        }
        return instance;
    }

    @Override
    public void openCashier(PokerActivityState state) {
        String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-url-new");
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, title);
        // The state class is looked up by its base class through the factory rather than created
        // here.
        state.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
    }

    @Override
    public void openDeposite(PokerActivityState state) {
        String url;
        String title;
        // Both checks lead to the same balance page, so the deposit page opens only when both are
        // false. For example, with G-dollar off and the brand balance setting on, the myBalance
        // URL and the my_balance title are still used.
        if (GlobalUtilsKt.isGDollarEnabled()) {
            url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:myBalance");
            title = ResourcesManager.getString(RR_basepokerapp.string.my_balance);
        } else if (LocalBrandConfig.shouldShowBalance(BaseApplicationController.instance().appContext())) {
            url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:myBalance");
            title = ResourcesManager.getString(RR_basepokerapp.string.my_balance);
        } else {
            url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:deposit-url-new");
            title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        }
        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, title);
        state.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
    }
}
