/*
 * Adapts the white-label primitive factory for the M2 variant by swapping only the regulation view
 * delegate and the drawer menu state; the brand configuration, URL scheme manager, lobby delegates
 * and everything else come from WhiteLabelPrimitiveFactory.
 */
package com.zenrino.factories.impl;

import com.zenrino.context.AppContext;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.customization.WhiteLabelM2RegulationViewDelegate;
import com.zenrino.drawermenu.state.IDrawerMenuState;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.ui.state.WhiteLabelM2DrawerMenuState;

public class WhiteLabelM2PrimitiveFactory extends WhiteLabelPrimitiveFactory {

    /**
     * Each constructor forwards to the matching parent one; the no-argument form ends up with a
     * new default WhiteLabelBrandConfiguration and the default URL handler set.
     */
    public WhiteLabelM2PrimitiveFactory() {
        super();
    }

    public WhiteLabelM2PrimitiveFactory(WhiteLabelBrandConfiguration configuration) {
        super(configuration);
    }

    public WhiteLabelM2PrimitiveFactory(WhiteLabelBrandConfiguration configuration, UrlSchemeManager urlSchemeManager) {
        super(configuration, urlSchemeManager);
    }

    @Override
    public <T extends IRegulationIconsViewDelegate> T getRegulationViewDelegate() {
        return (T) WhiteLabelM2RegulationViewDelegate.instance();
    }

    @Override
    public <T extends IDrawerMenuState> T crateDrawerMenuState(AppContext appContext) {
        return (T) new WhiteLabelM2DrawerMenuState(appContext);
    }
}
