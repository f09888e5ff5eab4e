/*
 * White-label US application whose primitive factory is built from a brand configuration that
 * hides the UK licence at login and the help on login in portrait mode.
 */
package com.zenrino.app;

import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.factories.impl.MGMWhiteLabelM2PrimitiveFactory;
import com.zenrino.factories.impl.WhiteLabelPrimitiveFactory;

public class VelriVelApplication extends WhiteLabelUSApplication {
    @Override
    protected WhiteLabelPrimitiveFactory getWhiteLabelPrimitiveFactory() {
        // Creates a new factory and brand config on each call.
        return new MGMWhiteLabelM2PrimitiveFactory(new BrandConfig());
    }

    private static class BrandConfig extends WhiteLabelBrandConfiguration {
        BrandConfig() {
            super();

            displayUKLicenseAtLogin = false;
            displayHelpOnLoginPotraitMode = false;
        }
    }
}
