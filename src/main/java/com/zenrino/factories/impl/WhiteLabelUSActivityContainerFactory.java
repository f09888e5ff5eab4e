/*
 * Extends the legacy lobby container factory for the US white-label app by remapping the splash
 * activity id to USSplashActivityContainer; both constructors pass their arguments straight to the
 * parent.
 */
package com.zenrino.factories.impl;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.mainlobby.factory.LobbyLegacyActivityContainerFactory;
import com.zenrino.ui.container.USSplashActivityContainer;

public class WhiteLabelUSActivityContainerFactory extends LobbyLegacyActivityContainerFactory {
    public WhiteLabelUSActivityContainerFactory(BaseActivityContainerFactory factory) {
        super(factory);
    }

    public WhiteLabelUSActivityContainerFactory(BaseActivityContainerFactory factory, boolean isLobbyNewEnabled, boolean isTableNewEnabled) {
        super(factory, isLobbyNewEnabled, isTableNewEnabled);
    }

    @Override
    public void setup() {
        super.setup();
        // Written after super.setup(), so for a map that keeps one value per key this replaces
        // whatever container the parent stored under "SplashActivityId".
        map.put("SplashActivityId", USSplashActivityContainer.class);
    }
}
