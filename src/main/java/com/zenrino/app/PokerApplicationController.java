/*
 * Registers the poker message-handling components at each stage of the app's lifecycle (app start,
 * pre-login, backend connection and backend login) and refreshes trackers when the config changes.
 * Session-stage components go into the session state's component manager, while the dynamic
 * background and felt managers go into the app state's manager. Which optional components get
 * registered depends on app config flags and on the brand's new-lobby setting. With the new lobby,
 * login also runs the connection step, so login registers both sets. Subclasses supply the rest of
 * the controller and build on these hooks.
 */
package com.zenrino.app;

import com.zenrino.components.CashBackComponent;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.DEElapsedTimerMessageHandlerComponent;
import com.zenrino.components.LossLimitMessageHandlerComponent;
import com.zenrino.components.NetPositionIndicatorMessageHandlerComponent;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.components.PGCommonUserMessagesHandlerComponent;
import com.zenrino.components.PGRegulatoryTaxationMessagesHandlerComponent;
import com.zenrino.components.PGRewardSurfacingComponent;
import com.zenrino.components.PGTableTourneyTabInfoHelperComponent;
import com.zenrino.components.PGUserBalanceHandlerComponent;
import com.zenrino.components.PGUserDiamondBalanceHandlerComponent;
import com.zenrino.components.PGUserInteractionMessagesHandlerComponent;
import com.zenrino.components.PlayerGameSessionDataMessagesHandler;
import com.zenrino.components.PreLoginSessionComponent;
import com.zenrino.components.RCPUMessageHandlerComponent;
import com.zenrino.components.SessionLimitMessageHandlerComponent;
import com.zenrino.dynaimages.backgrounds.DynamicBackgroundsManager;
import com.zenrino.dynaimages.felts.DynamicTableFeltManager;
import com.zenrino.lobby.mtct.context.PGLobbyMtctMessageComponent;
import com.zenrino.lobby.mtct_details.model.PGLobbyDetailsMessageComponent;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.pg.session.PGGameSessionRestoreComponent;
import com.zenrino.poker.pg.session.PGGhostTournamentRankComponent;
import com.zenrino.trackers.ITrackerPortal;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.utils.LoggerD;

public abstract class PokerApplicationController extends BaseApplicationController {
    private final LoggerD.Log log = LoggerD.getLogger("PokerApplicationController");

    /**
     * Registers the handlers needed once the backend connection is up, into the session-scoped
     * component manager. Five handlers and the regulatory taxation handler are always added; the
     * other two depend on config flags.
     */
    @Override protected void onBackendConnected() {
        final ComponentManager componentManager = appContext.sessionState().componentManager();

        componentManager.registerComponent("PGCommonSessionMessagesHandlerComponent",
                new PGCommonSessionMessagesHandlerComponent(appContext));
        componentManager.registerComponent("RCPUMessageHandlerComponent",
                new RCPUMessageHandlerComponent(appContext));
        componentManager.registerComponent("SessionLimitMessageHandlerComponent",
                new SessionLimitMessageHandlerComponent(appContext));
        componentManager.registerComponent("LossLimitMessageHandlerComponent",
                new LossLimitMessageHandlerComponent(appContext));
        componentManager.registerComponent("NetPositionIndicatorMessageHandlerComponent",
                new NetPositionIndicatorMessageHandlerComponent(appContext));

        // The inactivity-popup handler is added only when that popup is enabled and the brand is
        // not the NJ brand; for example, an enabled popup on the NJ brand registers nothing here.
        if (appContext.appConfig().isEnabledInactivityPopup() &&
                !appContext.appConfig().isNJBrand()) {
            componentManager.registerComponent("PGUserInteractionMessagesHandlerComponent",
                    new PGUserInteractionMessagesHandlerComponent(appContext));
        }
        componentManager.registerComponent("PGRegulatoryTaxationMessagesHandlerComponent",
                new PGRegulatoryTaxationMessagesHandlerComponent(appContext));

        // The elapsed-timer handler is skipped whenever the players/tables counter is shown, even
        // if elapsed time is enabled.
        if (appContext.appConfig().isElapsedTimeEnabled() && !appContext.appConfig().showPlayersTablesCounter()) {
            componentManager.registerComponent("DEElapsedTimerMessageHandlerComponent",
                    new DEElapsedTimerMessageHandlerComponent(appContext));
        }
    }

    /**
     * Registers the login-stage components. Restore, ghost rank, user message, balance, tab info,
     * game session data, diamond balance and reward surfacing components are always added; the
     * lobby and cashback components depend on flags.
     */
    @Override protected void onBackendLoggedIn() {
        final ComponentManager componentManager = appContext.sessionState().componentManager();

        boolean isNewLobbyEnabled = appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled();
        // With the new lobby, the connection-stage handlers are also registered here as part of
        // login.
        if(isNewLobbyEnabled) this.onBackendConnected();

        componentManager.registerComponent("PGGameSessionRestoreComponent",
                new PGGameSessionRestoreComponent(appContext));

        componentManager.registerComponent("PGGhostTournamentRankComponent",
                new PGGhostTournamentRankComponent(appContext));

        componentManager.registerComponent("PGCommonUserMessagesHandlerComponent",
                new PGCommonUserMessagesHandlerComponent(appContext));
        componentManager.registerComponent("PGUserBalanceHandlerComponent",
                new PGUserBalanceHandlerComponent(appContext));

        // The tournament list and details components are registered only when the new lobby is
        // off.
        if (!isNewLobbyEnabled) {
            componentManager.registerComponent("PGLobbyMtctMessageComponent",
                    new PGLobbyMtctMessageComponent(appContext));

            componentManager.registerComponent("PGLobbyDetailsMessageComponent",
                    new PGLobbyDetailsMessageComponent(appContext));
        }
        componentManager.registerComponent("PGTableTourneyTabInfoHelperComponent",
                new PGTableTourneyTabInfoHelperComponent(appContext));

        componentManager.registerComponent("PlayerGameSessionDataMessagesHandler",
                new PlayerGameSessionDataMessagesHandler(appContext));
        componentManager.registerComponent("PGUserDiamondBalanceHandlerComponent", new PGUserDiamondBalanceHandlerComponent(appContext));

        componentManager.registerComponent("PGRewardSurfacingComponent", new PGRewardSurfacingComponent(appContext));

        // Cashback is registered unless the social domain is disabled.
        if (appContext != null && !appContext.appConfig().isSocialDomainDisabled()) {
            componentManager.registerComponent("CashBackComponent", new CashBackComponent(appContext));
        }
    }

    /**
     * Runs the base pre-login setup first, then registers the components used before a user logs
     * in into the session-scoped manager, including the lobby tournament components and the common
     * session handler.
     */
    @Override
    public void preLogin(IPGPokerBackend backend) {
        super.preLogin(backend);

        final ComponentManager componentManager = appContext.sessionState().componentManager();
        componentManager.registerComponent("PGLobbyDetailsMessageComponent",
                new PGLobbyDetailsMessageComponent(appContext));
        componentManager.registerComponent("PreLoginSessionComponent", new PreLoginSessionComponent(appContext));
        componentManager.registerComponent("PGCommonSessionMessagesHandlerComponent",
                new PGCommonSessionMessagesHandlerComponent(appContext));
        componentManager.registerComponent("PGLobbyMtctMessageComponent",
                new PGLobbyMtctMessageComponent(appContext));
        componentManager.registerComponent("PGLobbyDetailsMessageComponent",
                new PGLobbyDetailsMessageComponent(appContext));

        // Same inactivity-popup rule as at backend connection: the popup must be enabled and the
        // brand must not be the NJ brand.
        if (appContext.appConfig().isEnabledInactivityPopup() &&
                !appContext.appConfig().isNJBrand()) {
            componentManager.registerComponent("PGUserInteractionMessagesHandlerComponent",
                    new PGUserInteractionMessagesHandlerComponent(appContext));
        }
    }

    /**
     * Registers the dynamic background and table felt managers in the app-scoped manager, unlike
     * the other hooks, which use the session-scoped one.
     */
    @Override protected void startApplication() {
        final ComponentManager componentManager = appContext.appState().getComponentManager();
        componentManager.registerComponent("DynamicBackgroundsManager",
                new DynamicBackgroundsManager(appContext));
        componentManager.registerComponent("DynamicTableFeltManager", new DynamicTableFeltManager(appContext));
    }

    /**
     * On a config change, every registered usage tracker is told first, then every tracker portal
     * is set up again with the current context.
     */
    @Override protected void onConfigUpdated() {
        for (IAppUsageTracker usageTracker : appContext.appState().trackersList()) {
            usageTracker.onConfigUpdated(appContext);
        }
        for (ITrackerPortal trackerPortal : appContext.appState().trackerPortals()) {
            trackerPortal.setup(appContext);
        }
    }
}
