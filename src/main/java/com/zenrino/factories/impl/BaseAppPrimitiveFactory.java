/*
 * Gives default implementations for most IAppPrimitiveFactory members, so a subclass overrides
 * only what differs. The defaults construct the base framework types directly, load settings by
 * storage key through BaseSettings.loadSettings, hand back provider instances or EMPTY
 * customization configs, and return null where no default exists. The rest, including
 * getRegulationViewDelegate, getSngJpLobbyDelegate and getTopPanelActionDelegate re-declared here,
 * are left to subclasses. Non-null results are returned through unchecked casts to the caller's T.
 */
package com.zenrino.factories.impl;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.StartUpConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.context.settings.BaseSettings;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.UserSettings;
import com.zenrino.context.settings.vo.app.DevSettingsVo;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.AppState;
import com.zenrino.context.state.AuthUserProfile;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.SessionState;
import com.zenrino.context.state.data.ClientConfigSettings;
import com.zenrino.context.state.vars.AppCompositeVariableResolver;
import com.zenrino.context.state.vars.AppConfigVariableResolver;
import com.zenrino.context.state.vars.AppConstantVariableResolver;
import com.zenrino.context.state.vars.AppSessionVariablesResolver;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.customization.BaseRegulationConfig;
import com.zenrino.customization.TableCustomizationConfig;
import com.zenrino.customization.delegates.ILastLoginTimeValueProvider;
import com.zenrino.customization.delegates.ILobbyFilterDataProvider;
import com.zenrino.customization.delegates.ISngJpLobbyDelegate;
import com.zenrino.customization.delegates.TopPanelActionDelegate;
import com.zenrino.factories.IAppPrimitiveFactory;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.lobby.common.LastLoginTimeValueProvider;
import com.zenrino.lobby.common.LobbyFilterDataProvider;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.pg.PGCashGameErrorMessageBuilder;
import com.zenrino.poker.common.pg.PGTableGenericErrorMessageBuilder;
import com.zenrino.poker.fastforward.pg.PGPoolErrorMessageBuilder;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.regulations.handrecorder.ITableEventsMonitor;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.utils.DeepLinkingNotificationClickHandler;
import com.zenrino.utils.IWebViewRedirectHandler;
import com.zenrino.utils.NamedMessageFormat;

import java.util.Properties;

public abstract class BaseAppPrimitiveFactory implements IAppPrimitiveFactory {
    /**
     * These are the storage keys passed to BaseSettings.loadSettings. They are static and not
     * final, so reassigning one changes the key for every factory in the process.
     */
    protected static String KEY_APP_SETTINGS = "appsettings";
    protected static String KEY_USER_PROFILE = "userprofile-";

    @Override
    public <T extends AppContext> T createAppContext(BaseApplicationController applicationController, StartUpConfig config, IFactoryClub factoryClub, AppState state) {
        // T is erased to AppContext, so this always builds a plain AppContext and the cast is
        // unchecked. A subclass that needs a richer context must override this, otherwise a caller
        // expecting a subtype gets ClassCastException at its own assignment.
        return (T) new AppContext(applicationController, config, factoryClub, state);
    }

    @Override
    public <T extends SessionState> T createSessionState(AppContext appContext, AuthUserProfile authUserProfile, BaseUserSettings userSettings, BackendDataState backendDataState) {
        return (T) new SessionState(appContext, authUserProfile, userSettings, backendDataState);
    }

    @Override
    public <T extends SessionState> T createPreLoginSessionState(AppContext appContext, BaseUserSettings userSettings) {
        // Uses the two-argument SessionState constructor, without the AuthUserProfile and
        // BackendDataState that createSessionState passes.
        return (T) new SessionState(appContext, userSettings);
    }

    @Override
    public <T extends AppSettings> T readApplicationSettings() {
        // Loads under the fixed key "appsettings" and always requests AppSettings.class, so a
        // settings subclass needs an override.
        return (T) BaseSettings.loadSettings(KEY_APP_SETTINGS, AppSettings.class);
    }

    @Override
    public <T extends BaseUserSettings> T readUserSettings(String userName) {
        // The key is the prefix plus the raw user name, e.g. "player1" gives
        // "userprofile-player1", and a null name becomes "userprofile-null" by Java string
        // concatenation. The class requested is always UserSettings.
        return (T) BaseSettings.loadSettings(KEY_USER_PROFILE + userName, UserSettings.class);
    }

    @Override
    public <T extends PGPoolErrorMessageBuilder> T createPoolErrorMessageBuilder() {
        return (T) new PGPoolErrorMessageBuilder();
    }

    @Override
    public <T extends PGTableGenericErrorMessageBuilder> T createTableGenericErrorMessageBuilder() {
        return (T) new PGTableGenericErrorMessageBuilder();
    }

    @Override
    public <T extends PGCashGameErrorMessageBuilder> T createCashTableErrorMessageBuilder(AppContext appContext) {
        return (T) new PGCashGameErrorMessageBuilder(appContext);
    }

    @Override
    public <T extends PGMtctResponseErrorMessageBuilder> T createMtctErrorMessageBuilder(AppContext appContext) {
        return (T) new PGMtctResponseErrorMessageBuilder(appContext);
    }

    @Override
    public <T extends DeepLinkingNotificationClickHandler> T getDeepLinkingNotificationClickHandler(AppContext appContext,
                                                                                                    String pageId, String schemeUrl, boolean isRedirect) {
        return (T) new DeepLinkingNotificationClickHandler(appContext, pageId, schemeUrl, isRedirect);
    }

    @Override
    public <T extends ILastLoginTimeValueProvider> T getLastLoginTimeValueProvider() {
        // This getter and getLobbyFilterDataProvider take no arguments and defer to each
        // provider's static instance() accessor instead of constructing an object.
        return (T) LastLoginTimeValueProvider.instance();
    } 
    
    @Override
    public <T extends ILobbyFilterDataProvider> T getLobbyFilterDataProvider() {
        return (T) LobbyFilterDataProvider.instance();
    }

    @Override
    public <T extends BaseRegulationConfig> T getRegulationConfig() {
        // This getter and the next two return the classes' EMPTY members; a subclass that needs
        // other regulation, brand or table settings overrides them.
        return (T) BaseRegulationConfig.EMPTY;
    }

    @Override
    public <T extends BaseBrandCustomizationConfig> T getBrandCustomizationConfig() {
        return (T) BaseBrandCustomizationConfig.EMPTY;
    }

    @Override
    public <T extends TableCustomizationConfig> T getTableCustomizationConfig() {
        return (T) TableCustomizationConfig.EMPTY;
    }

    @Override
    public <T extends NamedMessageFormat.IVariableResolver> T createVariableResolver(AppContext appContext) {
        // A new composite and three new resolvers are created on each call, all bound to the given
        // appContext, so callers that resolve repeatedly can keep the returned instance.
        return (T) new AppCompositeVariableResolver(
                 new AppConstantVariableResolver(appContext)
                ,new AppConfigVariableResolver(appContext)
                ,new AppSessionVariablesResolver(appContext)
                ,null
                );
    }

    @Override
    public <T extends GameSettingsVo> T createDefaultGameSettings() {
        // Default game and dev settings are a freshly constructed object on each call.
        return (T) new GameSettingsVo();
    }

    @Override
    public <T extends DevSettingsVo> T createDefaultDevSettings() {
        return (T) new DevSettingsVo();
    }

    @Override
    public <T extends ClientConfigSettings> T buildClientConfigSettings(Properties properties) {
        return (T) new ClientConfigSettings(properties);
    }

    /**
     * Re-declared abstract, like getSngJpLobbyDelegate and getTopPanelActionDelegate, so concrete
     * subclasses must supply these with no base default.
     */
    @Override
    public abstract <T extends IRegulationIconsViewDelegate> T getRegulationViewDelegate();

    @Override
    public abstract <T extends ISngJpLobbyDelegate> T getSngJpLobbyDelegate();

    /**
     * Default base implementation
     */
    @Override
    public <T extends ITableEventsMonitor> T getTableEventMonitor(AppContext appContext, BaseMessageHandlerList messageHandlers, BaseTableSpec tableSpec) {
        // No monitor by default: callers get null unless a subclass overrides this, and must check
        // before use. The five-argument overload below behaves the same.
        return null;
    }

    /**
     * Default base implementation
     */
    @Override
    public <T extends ITableEventsMonitor> T getTableEventMonitor(AppContext appContext, BaseMessageHandlerList messageHandlers, BaseTableSpec tableSpec, int deviceHeight, int deviceWidth) {
        return null;
    }

    @Override
    public abstract <T extends TopPanelActionDelegate> T getTopPanelActionDelegate();

    @Override
    public <T extends IWebViewRedirectHandler> T getWebViewRedirectHandler() {
        // Also null by default, so there is no redirect handler unless a subclass supplies one.
        return null;
    }


}
