/*
 * Declares the hooks through which the app obtains its settings, context, session state,
 * error-message builders, lobby delegates, customization configs and helper objects, letting an
 * implementation substitute its own subtypes. Start-up reads app settings and client config, then
 * builds the AppContext from the controller, startup config, IFactoryClub and AppState. A
 * pre-login SessionState needs only that context and user settings, while the full one also takes
 * the authenticated profile and backend data. Several later members take the AppContext, so it has
 * to be created before them.
 */
package com.zenrino.factories;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.StartUpConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.app.DevSettingsVo;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.AppState;
import com.zenrino.context.state.AuthUserProfile;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.SessionState;
import com.zenrino.context.state.data.ClientConfigSettings;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.customization.BaseRegulationConfig;
import com.zenrino.customization.TableCustomizationConfig;
import com.zenrino.customization.delegates.IHomeGamesLobbyDelegate;
import com.zenrino.customization.delegates.ILastLoginTimeValueProvider;
import com.zenrino.customization.delegates.ILobbyFilterDataProvider;
import com.zenrino.customization.delegates.IPoolLobbyDelegate;
import com.zenrino.customization.delegates.IRingLobbyDelegate;
import com.zenrino.customization.delegates.ISngJpLobbyDelegate;
import com.zenrino.customization.delegates.ISngLobbyDelegate;
import com.zenrino.customization.delegates.ITourneyLobbyDelegate;
import com.zenrino.customization.delegates.TopPanelActionDelegate;
import com.zenrino.drawermenu.state.IDrawerMenuState;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.pg.PGCashGameErrorMessageBuilder;
import com.zenrino.poker.common.pg.PGTableGenericErrorMessageBuilder;
import com.zenrino.poker.fastforward.pg.PGPoolErrorMessageBuilder;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.regulations.handrecorder.ITableEventsMonitor;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.utils.DeepLinkingNotificationClickHandler;
import com.zenrino.utils.IWebViewRedirectHandler;
import com.zenrino.utils.NamedMessageFormat;

import java.util.Properties;

/**
 * Every member is generic in its return type with an upper bound, so the caller picks T and writes
 * no cast. The type is checked only at the call site: BaseAppPrimitiveFactory, for example, always
 * builds a plain AppContext, so assigning createAppContext's result to a narrower subtype throws
 * ClassCastException there. The two getTableEventMonitor overloads differ only by the device
 * height and width arguments. The base implementation returns null from both, as it does from
 * getWebViewRedirectHandler, so callers must allow for no result.
 */
public interface IAppPrimitiveFactory {
    // application creation
    <T extends AppSettings> T readApplicationSettings();
    <T extends DevSettingsVo> T createDefaultDevSettings();

    /**
     * Client configuration, built from the given properties.
     * @return - reference to ClientConfigSettings class
     */
    <T extends ClientConfigSettings> T buildClientConfigSettings(Properties settingsKeys);
    <T extends AppContext> T createAppContext(BaseApplicationController controller, StartUpConfig config, IFactoryClub factories, AppState state);

    // user settings
    <T extends BaseUserSettings> T readUserSettings(String userName);
    <T extends SessionState> T createPreLoginSessionState(AppContext appContext, BaseUserSettings userSettings);
    <T extends SessionState> T createSessionState(AppContext appContext, AuthUserProfile loginProfile, BaseUserSettings settings, BackendDataState dataState);

    // error messaging
    <T extends PGPoolErrorMessageBuilder> T createPoolErrorMessageBuilder();
    <T extends PGTableGenericErrorMessageBuilder> T createTableGenericErrorMessageBuilder();
    <T extends PGCashGameErrorMessageBuilder> T createCashTableErrorMessageBuilder(AppContext appContext);
    <T extends PGMtctResponseErrorMessageBuilder> T createMtctErrorMessageBuilder(AppContext appContext);

    <T extends TopPanelActionDelegate> T getTopPanelActionDelegate();
    // regulation and customization
    <T extends GameSettingsVo> T createDefaultGameSettings();

    <T extends ILobbyFilterDataProvider> T getLobbyFilterDataProvider();
    <T extends ILastLoginTimeValueProvider> T getLastLoginTimeValueProvider();

    <T extends IDrawerMenuState> T crateDrawerMenuState(AppContext appContext);

    <T extends BaseBrandCustomizationConfig> T getBrandCustomizationConfig();
    <T extends BaseRegulationConfig> T getRegulationConfig();
    <T extends TableCustomizationConfig> T getTableCustomizationConfig();

    <T extends IRegulationIconsViewDelegate> T getRegulationViewDelegate();
    <T extends PAMApplicationHelper> T getPAMApplicationHelper();

    <T extends IHomeGamesLobbyDelegate> T getHomeGameLobbyDelegate();
    <T extends ISngLobbyDelegate> T getSngLobbyDelegate();
    <T extends ISngJpLobbyDelegate> T getSngJpLobbyDelegate();
    <T extends ITourneyLobbyDelegate> T getTourneyLobbyDelegate();
    <T extends IPoolLobbyDelegate> T getPoolLobbyDelegate();
    <T extends IRingLobbyDelegate> T getRingLobbyDelegate();

    <T extends ITableEventsMonitor> T getTableEventMonitor(AppContext appContext, BaseMessageHandlerList messageHandlers, BaseTableSpec tableSpec);

    /**
     *  ITableEventsMonitor
     *
     * @param appContext Current appcontext
     * @param messageHandlers Table messageHandler instance
     */
    <T extends ITableEventsMonitor> T getTableEventMonitor(AppContext appContext, BaseMessageHandlerList messageHandlers, BaseTableSpec tableSpec, int deviceHeight, int deviceWidth);

    <T extends UrlSchemeManager> T getUrlSchemeManager();

    <T extends DeepLinkingNotificationClickHandler> T getDeepLinkingNotificationClickHandler(AppContext appContext, String pageId, String schemeUrl, boolean isRedirect);
    <T extends IWebViewRedirectHandler> T getWebViewRedirectHandler();

    <T extends NamedMessageFormat.IVariableResolver> T createVariableResolver(AppContext appContext);

    <T extends TouchIdAuthHelper> T getTouchIdAuthHelper();
}
