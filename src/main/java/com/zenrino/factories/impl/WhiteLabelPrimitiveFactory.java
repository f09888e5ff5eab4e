/*
 * Base white-label provider of app-wide objects, overriding BaseAppPrimitiveFactory. It holds a
 * brand configuration and a URL scheme manager fixed at construction and hands both out as stored.
 * The other methods return either objects from each delegate class's instance() accessor (top
 * panel, regulation and lobby delegates) or objects made afresh per call (settings from
 * BaseSettings.loadSettings, the variable resolver, customization config, drawer menu state).
 * Subclasses override single methods to swap in brand or region variants, and every return uses an
 * unchecked cast to the caller's T.
 */
package com.zenrino.factories.impl;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.context.settings.BaseSettings;
import com.zenrino.context.settings.WhiteLabelAppSettings;
import com.zenrino.context.state.vars.AppCompositeVariableResolver;
import com.zenrino.context.state.vars.AppConstantVariableResolver;
import com.zenrino.context.state.vars.AppSessionVariablesResolver;
import com.zenrino.context.state.vars.WhiteLabelAppConfigVariableResolver;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.customization.WhiteLabelBrandCustomizationConfig;
import com.zenrino.customization.WhiteLabelHomeGamesLobbyDelegate;
import com.zenrino.customization.WhiteLabelPoolLobbyDelegate;
import com.zenrino.customization.WhiteLabelRegulationViewDelegate;
import com.zenrino.customization.WhiteLabelRingLobbyDelegate;
import com.zenrino.customization.WhiteLabelSngJpLobbyDelegate;
import com.zenrino.customization.WhiteLabelSngLobbyDelegate;
import com.zenrino.customization.WhiteLabelTopPanelActionDelegate;
import com.zenrino.customization.WhiteLabelTourneyLobbyDelegate;
import com.zenrino.customization.delegates.IHomeGamesLobbyDelegate;
import com.zenrino.customization.delegates.IPoolLobbyDelegate;
import com.zenrino.customization.delegates.IRingLobbyDelegate;
import com.zenrino.customization.delegates.ISngJpLobbyDelegate;
import com.zenrino.customization.delegates.ISngLobbyDelegate;
import com.zenrino.customization.delegates.ITourneyLobbyDelegate;
import com.zenrino.customization.delegates.TopPanelActionDelegate;
import com.zenrino.drawermenu.state.IDrawerMenuState;
import com.zenrino.impl.WhiteLabelBwinExShemeUrlHandler;
import com.zenrino.impl.WhiteLabelBwinShemeUrlHandler;
import com.zenrino.impl.WhiteLabelDepositUrlHandler;
import com.zenrino.impl.WhiteLabelDocumentUploadUrlHandler;
import com.zenrino.impl.WhiteLabelPromotionsUrlHandler;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.scheme.impl.DeepLinkingUrlHandler;
import com.zenrino.scheme.impl.RAFUrlHandler;
import com.zenrino.scheme.impl.UtilityUrlHandler;
import com.zenrino.ui.state.WhiteLabelDrawerMenuState;
import com.zenrino.utils.NamedMessageFormat;

public class WhiteLabelPrimitiveFactory extends BaseAppPrimitiveFactory {

    /**
     * Assigned once by the two-argument constructor, which both other constructors reach; exposed
     * through getWhiteLabelBrandConfiguration.
     */
    protected final WhiteLabelBrandConfiguration configuration;
    /**
     * Exposed as is by getUrlSchemeManager; when the caller does not supply one, the
     * single-argument constructor builds the default.
     */
    protected final UrlSchemeManager urlSchemeManager;

    /**
     * Starts the chain with a new default WhiteLabelBrandConfiguration, which then also picks up
     * the default URL handlers below.
     */
    public WhiteLabelPrimitiveFactory() {
        this(new WhiteLabelBrandConfiguration());
    }

    public WhiteLabelPrimitiveFactory(WhiteLabelBrandConfiguration brandConfiguration) {
        // Builds a separate UrlSchemeManager for each factory, handing it eight handlers in this
        // fixed array order: deep linking, document upload, promotions, deposit, two scheme
        // handlers, utility and RAF. Changing this list affects every subclass built through this
        // constructor, including the M2, MGM and single-argument US factories.
        this(
                brandConfiguration,
                new UrlSchemeManager(
                        new IUrlSchemeHandler[]{
                                new DeepLinkingUrlHandler(),
                                new WhiteLabelDocumentUploadUrlHandler(),
                                new WhiteLabelPromotionsUrlHandler(),
                                new WhiteLabelDepositUrlHandler(),
                                new WhiteLabelBwinExShemeUrlHandler(),
                                new WhiteLabelBwinShemeUrlHandler(),
                                new UtilityUrlHandler(),
                                new RAFUrlHandler()
                        }));
    }

    public WhiteLabelPrimitiveFactory(WhiteLabelBrandConfiguration configuration, UrlSchemeManager urlSchemeManager) {
        // Neither argument is checked for null; whatever is passed is stored and later returned by
        // the getters unchanged.
        super();
        this.configuration = configuration;
        this.urlSchemeManager = urlSchemeManager;
    }

    @Override
    public <T extends TopPanelActionDelegate> T getTopPanelActionDelegate() {
        return (T) WhiteLabelTopPanelActionDelegate.instance();
    }

    @Override
    public <T extends AppSettings> T readApplicationSettings() {
        // Loads settings under the inherited KEY_APP_SETTINGS key into WhiteLabelAppSettings; the
        // load runs again on every call rather than being cached here.
        return (T) BaseSettings.loadSettings(KEY_APP_SETTINGS, WhiteLabelAppSettings.class);
    }

    @Override
    public <T extends IRegulationIconsViewDelegate> T getRegulationViewDelegate() {
        return (T) WhiteLabelRegulationViewDelegate.instance();
    }

    @Override
    public <T extends ISngJpLobbyDelegate> T getSngJpLobbyDelegate() {
        return (T) WhiteLabelSngJpLobbyDelegate.instance();
    }

    @Override
    public <T extends IRingLobbyDelegate> T getRingLobbyDelegate() {
        return (T) WhiteLabelRingLobbyDelegate.instance();
    }

    @Override
    public <T extends IPoolLobbyDelegate> T getPoolLobbyDelegate() {
        return (T) WhiteLabelPoolLobbyDelegate.instance();
    }

    @Override
    public <T extends TouchIdAuthHelper> T getTouchIdAuthHelper() {
        return (T) NativeUtilityFactory.instance().getTouchIdAuthHelper();
    }

    @Override
    public <T extends IHomeGamesLobbyDelegate> T getHomeGameLobbyDelegate() {
        return (T) WhiteLabelHomeGamesLobbyDelegate.instance();
    }

    @Override
    public <T extends ISngLobbyDelegate> T getSngLobbyDelegate() {
        // The SNG and tourney delegates are reached through their Kotlin Companion object, unlike
        // the other delegates' direct static instance() calls.
        return (T) WhiteLabelSngLobbyDelegate.Companion.instance();
    }

    @Override
    public <T extends ITourneyLobbyDelegate> T getTourneyLobbyDelegate() {
        return (T) WhiteLabelTourneyLobbyDelegate.Companion.instance();
    }

    @Override
    public <T extends PAMApplicationHelper> T getPAMApplicationHelper() {
        // Returns null here, and none of the subclasses in this package override it, so callers
        // must cope with a null helper.
        return null;
    }

    @Override
    public <T extends NamedMessageFormat.IVariableResolver> T createVariableResolver(AppContext appContext) {
        // Each call builds a new composite from three resolvers that share the same appContext:
        // constants, white-label app config and session variables.
        return (T) new AppCompositeVariableResolver(
                new AppConstantVariableResolver(appContext),
                new WhiteLabelAppConfigVariableResolver(appContext),
                new AppSessionVariablesResolver(appContext),
                null
        );
    }

    @Override
    public <T extends BaseBrandCustomizationConfig> T getBrandCustomizationConfig() {
        return (T) new WhiteLabelBrandCustomizationConfig();
    }

    public <T extends WhiteLabelBrandConfiguration> T getWhiteLabelBrandConfiguration() {
        // Not an override; returns the stored configuration cast to whatever subtype the caller
        // asks for, failing with ClassCastException at the caller if the object is not that
        // subtype.
        return (T) configuration;
    }

    @Override
    public <T extends IDrawerMenuState> T crateDrawerMenuState(AppContext appContext) {
        // Each call gives a new drawer state bound to appContext; the M2, MGM and US subclasses
        // override this to return their own state classes.
        return (T) new WhiteLabelDrawerMenuState(appContext);
    }

    @Override
    public <T extends UrlSchemeManager> T getUrlSchemeManager() {
        // Returns the same manager object on every call, so all URL handling goes through the one
        // handler set fixed in the constructor.
        return (T) urlSchemeManager;
    }

}
