/*
 * Supplies the MGM brand's variants of shared app objects by overriding the M2 white-label
 * factory. The regulation view, top panel and the four poker error-message builders come from the
 * same US classes that WhiteLabelUSPrimitiveFactory uses, while the brand customization config and
 * drawer menu state are MGM classes. Every method casts to the caller-chosen T without a check, so
 * asking for the wrong subtype fails with ClassCastException where the caller assigns the result.
 */
package com.zenrino.factories.impl;

import com.zenrino.context.AppContext;
import com.zenrino.core.USPGTableGenericErrorMessageBuilder;
import com.zenrino.core.USRegulationViewDelegate;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.customization.USPGCashGameErrorMessageBuilder;
import com.zenrino.customization.USPGMtctResponseErrorMessageBuilder;
import com.zenrino.customization.USPGPoolErrorMessageBuilder;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.customization.WhiteLabelUSTopPanelActionDelegate;
import com.zenrino.customization.delegates.TopPanelActionDelegate;
import com.zenrino.drawermenu.state.IDrawerMenuState;
import com.zenrino.poker.cashgame.pg.PGCashGameErrorMessageBuilder;
import com.zenrino.poker.common.pg.PGTableGenericErrorMessageBuilder;
import com.zenrino.poker.fastforward.pg.PGPoolErrorMessageBuilder;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.ui.state.MGMWhiteLabelDrawerMenuState;

import customisation.MGMWhiteLabelBrandCustomizationConfig;

public class MGMWhiteLabelM2PrimitiveFactory extends WhiteLabelM2PrimitiveFactory {

    /**
     * The only constructor; it chains through the M2 factory to WhiteLabelPrimitiveFactory's
     * single-argument constructor, so this brand always gets that class's default UrlSchemeManager
     * with its eight built-in URL handlers.
     */
    public MGMWhiteLabelM2PrimitiveFactory(WhiteLabelBrandConfiguration brandConfiguration) {
        super(brandConfiguration);
    }

    @Override
    public <T extends TouchIdAuthHelper> T getTouchIdAuthHelper() {
        return (T) NativeUtilityFactory.instance().getTouchIdAuthHelper();
    }

    @Override
    public <T extends BaseBrandCustomizationConfig> T getBrandCustomizationConfig() {
        // A new config object is created on every call, so two calls never return the same
        // instance.
        return (T) new MGMWhiteLabelBrandCustomizationConfig();
    }

    @Override
    public <T extends IRegulationIconsViewDelegate> T getRegulationViewDelegate() {
        // Replaces the M2 parent's WhiteLabelM2RegulationViewDelegate with the US delegate, so the
        // M2 regulation behaviour does not reach this brand.
        return (T) USRegulationViewDelegate.instance();
    }

    @Override
    public <T extends IDrawerMenuState> T crateDrawerMenuState(AppContext appContext) {
        // Also overrides the M2 drawer state; each call builds a fresh state bound to the given
        // appContext.
        return (T) new MGMWhiteLabelDrawerMenuState(appContext);
    }

    @Override
    public <T extends TopPanelActionDelegate> T getTopPanelActionDelegate() {
        return (T) WhiteLabelUSTopPanelActionDelegate.instance();
    }

    @Override
    public <T extends PGCashGameErrorMessageBuilder> T createCashTableErrorMessageBuilder(AppContext appContext) {
        // The four error-message builders mirror WhiteLabelUSPrimitiveFactory: the cash and MTCT
        // builders are given the appContext, the pool and generic table builders are built without
        // one, and each call returns a new object.
        return (T) new USPGCashGameErrorMessageBuilder(appContext);
    }

    @Override
    public <T extends PGMtctResponseErrorMessageBuilder> T createMtctErrorMessageBuilder(AppContext appContext) {
        return (T) new USPGMtctResponseErrorMessageBuilder(appContext);
    }

    @Override
    public <T extends PGPoolErrorMessageBuilder> T createPoolErrorMessageBuilder() {
        return (T) new USPGPoolErrorMessageBuilder();
    }

    @Override
    public <T extends PGTableGenericErrorMessageBuilder> T createTableGenericErrorMessageBuilder() {
        return (T) new USPGTableGenericErrorMessageBuilder();
    }
}
