/*
 * US variant of the white-label primitive factory, extending WhiteLabelPrimitiveFactory directly
 * rather than the M2 factory. It swaps in US classes for the regulation view, brand customization
 * config, top panel, drawer menu state and the four poker error-message builders. The stored brand
 * configuration, URL scheme manager, lobby delegates and variable resolver are kept from the
 * parent. There is no no-argument constructor, so a brand configuration must always be given.
 */
package com.zenrino.factories.impl;

import com.zenrino.context.AppContext;
import com.zenrino.core.USPGTableGenericErrorMessageBuilder;
import com.zenrino.core.USRegulationViewDelegate;
import com.zenrino.core.USWhiteLabelDrawerMenuState;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.customization.USPGCashGameErrorMessageBuilder;
import com.zenrino.customization.USPGMtctResponseErrorMessageBuilder;
import com.zenrino.customization.USPGPoolErrorMessageBuilder;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.customization.WhiteLabelUSBrandCustomizationConfig;
import com.zenrino.customization.WhiteLabelUSTopPanelActionDelegate;
import com.zenrino.customization.delegates.TopPanelActionDelegate;
import com.zenrino.drawermenu.state.IDrawerMenuState;
import com.zenrino.poker.cashgame.pg.PGCashGameErrorMessageBuilder;
import com.zenrino.poker.common.pg.PGTableGenericErrorMessageBuilder;
import com.zenrino.poker.fastforward.pg.PGPoolErrorMessageBuilder;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.scheme.UrlSchemeManager;

public class WhiteLabelUSPrimitiveFactory extends WhiteLabelPrimitiveFactory {

    /**
     * Falls back to the parent's default UrlSchemeManager with its eight URL handlers.
     */
    public WhiteLabelUSPrimitiveFactory(WhiteLabelBrandConfiguration brandConfiguration) {
        super(brandConfiguration);
    }

    /**
     * Lets a caller supply its own UrlSchemeManager instead; the parent stores it exactly as
     * given.
     */
    public WhiteLabelUSPrimitiveFactory(WhiteLabelBrandConfiguration brandConfiguration, UrlSchemeManager urlSchemeManager) {
        super(brandConfiguration, urlSchemeManager);
    }

    @Override
    public <T extends TouchIdAuthHelper> T getTouchIdAuthHelper() {
        // Makes the same call as the parent's override, so the helper returned is the one from the
        // native utility factory either way.
        return (T) NativeUtilityFactory.instance().getTouchIdAuthHelper();
    }

    @Override
    public <T extends IRegulationIconsViewDelegate> T getRegulationViewDelegate() {
        return (T) USRegulationViewDelegate.instance();
    }

    @Override
    public <T extends BaseBrandCustomizationConfig> T getBrandCustomizationConfig() {
        return (T) new WhiteLabelUSBrandCustomizationConfig();
    }

    @Override
    public <T extends TopPanelActionDelegate> T getTopPanelActionDelegate() {
        return (T) WhiteLabelUSTopPanelActionDelegate.instance();
    }

    @Override
    public <T extends PGCashGameErrorMessageBuilder> T createCashTableErrorMessageBuilder(AppContext appContext) {
        // The cash and MTCT builders receive the appContext passed in; each call returns a new
        // builder.
        return (T) new USPGCashGameErrorMessageBuilder(appContext);
    }

    @Override
    public <T extends PGMtctResponseErrorMessageBuilder> T createMtctErrorMessageBuilder(AppContext appContext) {
        return (T) new USPGMtctResponseErrorMessageBuilder(appContext);
    }

    @Override
    public <T extends PGPoolErrorMessageBuilder> T createPoolErrorMessageBuilder() {
        // The pool and generic table builders take no context and are likewise created anew on
        // each call.
        return (T) new USPGPoolErrorMessageBuilder();
    }

    @Override
    public <T extends IDrawerMenuState> T crateDrawerMenuState(AppContext appContext) {
        // Replaces the parent's WhiteLabelDrawerMenuState with a new US drawer state bound to
        // appContext on each call.
        return (T) new USWhiteLabelDrawerMenuState(appContext);
    }

    @Override
    public <T extends PGTableGenericErrorMessageBuilder> T createTableGenericErrorMessageBuilder() {
        return (T) new USPGTableGenericErrorMessageBuilder();
    }
}
