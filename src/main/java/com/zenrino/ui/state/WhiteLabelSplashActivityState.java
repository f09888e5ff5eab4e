/*
 * Extends the base splash screen with brand-driven layout: the logo is shown and aligned only when
 * the brand configuration gives an orientation. Header lines are shown only when the brand enables
 * them and supplies at least one.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.utils.BaseGravity;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.factories.impl.WhiteLabelPrimitiveFactory;

public class WhiteLabelSplashActivityState extends SplashActivityState {

    @Override
    public void onAttached() {
        super.onAttached();

        // Assumes the primitive factory is a WhiteLabelPrimitiveFactory; the cast throws
        // otherwise.
        WhiteLabelBrandConfiguration brandConfiguration = ((WhiteLabelPrimitiveFactory)appContext().factoryClub().primitiveFactory()).getWhiteLabelBrandConfiguration();
        BaseGravity orientation = brandConfiguration.getLogoOrientationOnWelcome();
        container().setLogoVisible(orientation != null);
        if (orientation != null) {
            container().setLogoAlignment(orientation);
        }

        if (brandConfiguration.shallDisplayHeaderTextOnSplash()) {

            String[] lines = brandConfiguration.headerTextOnSplash();
            // An empty array leaves the header hidden.
            if (lines.length != 0) {
                container().setHeaderText(lines, 60000);
                container().setHeaderTextVisible(true);
            }
        }

    }
}
