/*
 * Registers the POS refresh session work manager component in the app-scoped manager through the
 * addComponents hook, under the name its companion supplies.
 */
package com.zenrino.app;

import com.zenrino.session.POSRefreshSessionWorkManagerComponent;

public class WhiteLabelCommonApplicationController extends WhiteLabelApplicationController {
    @Override
    public void addComponents() {
        appContext.appState().getComponentManager().registerComponent(
                POSRefreshSessionWorkManagerComponent.Companion.getNAME(), new POSRefreshSessionWorkManagerComponent(appContext));
    }
}
