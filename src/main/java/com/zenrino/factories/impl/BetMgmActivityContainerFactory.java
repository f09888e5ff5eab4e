/*
 * Keeps the registrations from WhiteLabelUSActivityContainerFactory's setup and then adds
 * BetMgmSplashActivityContainer under "SplashActivityId".
 */
package com.zenrino.factories.impl;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.ui.container.BetMgmSplashActivityContainer;

public class BetMgmActivityContainerFactory extends WhiteLabelUSActivityContainerFactory {
    public BetMgmActivityContainerFactory(BaseActivityContainerFactory baseFactory) {
        super(baseFactory);
    }

    @Override
    public void setup() {
        super.setup();
        map.put("SplashActivityId", BetMgmSplashActivityContainer.class);
    }
}
