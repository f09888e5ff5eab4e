/*
 * Activity-container factory that keeps all the mappings set up by the white-label parent. When
 * portrait mode is enabled, it maps the main menu id to the legacy lobby main menu container.
 */
package com.zenrino.mainlobby.factory;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.factory.impl.WhiteLabelActivityContainerFactory;
import com.zenrino.mainlobby.ui.LobbyLegacyMainMenuActivityContainer;

public class LobbyLegacyActivityContainerFactory extends WhiteLabelActivityContainerFactory {

    public LobbyLegacyActivityContainerFactory(BaseActivityContainerFactory defaultFactory) {
        super(defaultFactory);
    }

    public LobbyLegacyActivityContainerFactory(BaseActivityContainerFactory defaultFactory, boolean isTablet, boolean isPortModeEnabled) {
        super(defaultFactory, isTablet, isPortModeEnabled);
    }

    @Override
    public void setup() {
        // The parent setup runs first, so the put below wins over any parent entry for the same
        // key.
        super.setup();

        if (isPortModeEnabled) {
            map.put("MainMenuActivityId", LobbyLegacyMainMenuActivityContainer.class);
        }
    }
}
