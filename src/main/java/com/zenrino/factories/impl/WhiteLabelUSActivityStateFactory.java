/*
 * Adds the US main menu and splash activity states to the full white-label registration; the
 * parent setup runs first, so these two are registered after every class the parent registers.
 */
package com.zenrino.factories.impl;

import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.ui.state.WhiteLabelUSMainMenuActivityState;
import com.zenrino.ui.state.WhiteLabelUSSplashActivityState;

public class WhiteLabelUSActivityStateFactory extends WhiteLabelActivityStateFactory {
    public WhiteLabelUSActivityStateFactory(BaseActivityStateFactory stateFactory) {
        super(stateFactory);
    }

    @Override
    public void setup() {
        super.setup();

        registerClass(WhiteLabelUSMainMenuActivityState.class);
        registerClass(WhiteLabelUSSplashActivityState.class);
    }
}
