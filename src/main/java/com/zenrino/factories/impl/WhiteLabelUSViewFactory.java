/*
 * Picks the US main menu drawer layout for the "MainMenuActivityId" view after the parent view
 * factory has run its own setup.
 */
package com.zenrino.factories.impl;

import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.factory.impl.WhiteLabelViewFactory;
import com.zenrino.whitelabelus.lib.R;

public class WhiteLabelUSViewFactory extends WhiteLabelViewFactory {
    public WhiteLabelUSViewFactory(BaseViewFactory factory) {
        super(factory);
    }

    public WhiteLabelUSViewFactory(BaseViewFactory factory, boolean isLobbyNewEnabled, boolean isTableNewEnabled) {
        super(factory, isLobbyNewEnabled, isTableNewEnabled);
    }

    @Override
    public void setup() {
        super.setup();

        // isPortModeEnabled is inherited; true selects ptm_main_menu_drawer_us, false selects
        // main_menu_drawer_us. Either put runs after super.setup(), so in a map that keeps one
        // value per key it replaces any layout the parent set there.
        if (isPortModeEnabled) {
            viewMap.put("MainMenuActivityId", R.layout.ptm_main_menu_drawer_us);
        } else {
            viewMap.put("MainMenuActivityId", R.layout.main_menu_drawer_us);
        }
    }
}
