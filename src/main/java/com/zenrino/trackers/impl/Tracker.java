/*
 * Routes app analytics and diagnostics events from static call sites to groups of tracker
 * implementations, with one composite per event interface. The constructor publishes the new
 * instance in the static impl field and gives each composite an empty delegate list. Later, setup
 * reads the configured trackers from the app context, keeps the enabled ones, files each one under
 * every event interface it implements, and swaps in fresh composites built from those lists. The
 * static methods forward their arguments unchanged to a single composite, with two exceptions:
 * trackSetRaise forwards nothing, and trackLoginSuccess also sets the user identifier on the
 * exception composite. A Tracker must be constructed before any static method other than onResume,
 * onPause and uninstall is called, since only those three check impl for null.
 */
package com.zenrino.trackers.impl;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.trackers.ITrackerPortal;
import com.zenrino.trackers.events.IAirshipEvent;
import com.zenrino.trackers.events.IAppLifecycleEvents;
import com.zenrino.trackers.events.IChatEvents;
import com.zenrino.trackers.events.IConnectionStatusEvents;
import com.zenrino.trackers.events.IGamePlayEvents;
import com.zenrino.trackers.events.ILobbyActionEvents;
import com.zenrino.trackers.events.ILocationEvent;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.events.IMoneyFlowEvents;
import com.zenrino.trackers.events.INavigationEvents;
import com.zenrino.trackers.impl.composite.AirshipCompositeTracker;
import com.zenrino.trackers.impl.composite.AppCallbacksCompositeTracker;
import com.zenrino.trackers.impl.composite.ChatEventsCompositeTracker;
import com.zenrino.trackers.impl.composite.ConnectionStatusEventsCompositeTracker;
import com.zenrino.trackers.impl.composite.ExceptionCompositeTracker;
import com.zenrino.trackers.impl.composite.GamePlayCompositeTracker;
import com.zenrino.trackers.impl.composite.LobbyActionsCompositeTracker;
import com.zenrino.trackers.impl.composite.LocationCompositeTracker;
import com.zenrino.trackers.impl.composite.LoginEventsCompositeTracker;
import com.zenrino.trackers.impl.composite.MoneyFlowEventsCompositeTracker;
import com.zenrino.trackers.impl.composite.NavigationEventsCompositeTracker;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ITrackerPortal implementation and also as a static facade. Instance state lives in
 * the composite fields, and the static methods reach it through impl, so call sites never need a
 * reference to the object.
 */
public class Tracker implements ITrackerPortal {
    /**
     * Holds the most recently constructed Tracker and is read by every static method. It stays
     * null until the first constructor call, and a second construction silently redirects all
     * static calls to the newer instance.
     */
    private static Tracker impl;

    /**
     * Each composite wraps the list of trackers for one event interface. Both the constructor and
     * setup replace these fields wholesale rather than adding to the existing composites, so the
     * lists they were built from are the whole delegate set.
     */
    private AppCallbacksCompositeTracker applicationCallbacksCompositeTracker;
    private LoginEventsCompositeTracker loginEventsCompositeTracker;
    private NavigationEventsCompositeTracker navigationEventsCompositeTracker;
    private GamePlayCompositeTracker gamePlayCompositeTracker;
    private LobbyActionsCompositeTracker lobbyActionsCompositeTracker;
    private MoneyFlowEventsCompositeTracker moneyFlowEventsCompositeTracker;
    private ConnectionStatusEventsCompositeTracker connectionStatusEventsCompositeTracker;
    private ChatEventsCompositeTracker chatEventsCompositeTracker;
    private ExceptionCompositeTracker exceptionCompositeTracker;
    private AirshipCompositeTracker airshipCompositeTracker;
    private LocationCompositeTracker locationCompositeTracker;

    /**
     * Publishes the instance first, then builds every composite over an empty list. Static calls
     * made between construction and setup therefore reach a real composite object, not a null
     * field, but no tracker has been registered with it yet.
     */
    public Tracker() {
        // Assigned before the composites exist, so impl is visible while its fields are still
        // null. A static call arriving at that moment would throw a NullPointerException.
        impl = this;

        List<IAppLifecycleEvents> appLifecycleEvents = new ArrayList<>();
        List<ILoginLogoutEvents> loginLogoutEvents = new ArrayList<>();
        List<INavigationEvents> navigationEvents = new ArrayList<>();
        List<IGamePlayEvents> gamePlayEvents = new ArrayList<>();
        List<ILobbyActionEvents> lobbyActionEvents = new ArrayList<>();
        List<IMoneyFlowEvents> moneyFlowEvents = new ArrayList<>();
        List<IConnectionStatusEvents> connectionStatusEvents = new ArrayList<>();
        List<IChatEvents> chatEvents = new ArrayList<>();
        List<IAppExceptionTracker> exceptionTrackers = new ArrayList<>();
        // Left untyped; setup fills its counterpart with IAirshipEvent instances, which is the
        // only element type the airship composite receives from this class.
        List airshipEvents= new ArrayList();
        List<ILocationEvent> locationEvents = new ArrayList<>();


        applicationCallbacksCompositeTracker = new AppCallbacksCompositeTracker(appLifecycleEvents);
        loginEventsCompositeTracker = new LoginEventsCompositeTracker(loginLogoutEvents);
        navigationEventsCompositeTracker = new NavigationEventsCompositeTracker(navigationEvents);
        gamePlayCompositeTracker = new GamePlayCompositeTracker(gamePlayEvents);
        lobbyActionsCompositeTracker = new LobbyActionsCompositeTracker(lobbyActionEvents);
        moneyFlowEventsCompositeTracker = new MoneyFlowEventsCompositeTracker(moneyFlowEvents);
        connectionStatusEventsCompositeTracker = new ConnectionStatusEventsCompositeTracker(connectionStatusEvents);
        chatEventsCompositeTracker = new ChatEventsCompositeTracker(chatEvents);
        exceptionCompositeTracker = new ExceptionCompositeTracker(exceptionTrackers);
        airshipCompositeTracker = new AirshipCompositeTracker(airshipEvents);
        locationCompositeTracker = new LocationCompositeTracker(locationEvents);
    }

    /**
     * Must be called after construction for events to reach any tracker. Calling it again rebuilds
     * every composite from the current trackers list instead of appending to the previous setup.
     */
    @Override
    public void setup(AppContext context) {
        // If trackersList returns null, the for-each below throws a NullPointerException before
        // any composite is reassigned. In that case the composites from the constructor or from an
        // earlier setup stay in place.
        IAppUsageTracker[] trackers = context.appState().trackersList();

        // Fresh lists on each call mean that a tracker removed from the array, or now disabled,
        // stops receiving events once the new composites are assigned.
        List<IAppLifecycleEvents> appLifecycleEvents = new ArrayList<>();
        List<ILoginLogoutEvents> loginLogoutEvents = new ArrayList<>();
        List<INavigationEvents> navigationEvents = new ArrayList<>();
        List<IGamePlayEvents> gamePlayEvents = new ArrayList<>();
        List<ILobbyActionEvents> lobbyActionEvents = new ArrayList<>();
        List<IMoneyFlowEvents> moneyFlowEvents = new ArrayList<>();
        List<IConnectionStatusEvents> connectionStatusEvents = new ArrayList<>();
        List<IChatEvents> chatEvents = new ArrayList<>();
        List<IAppExceptionTracker> exceptionTrackers = new ArrayList<>();
        List airshipEvents= new ArrayList();
        List<ILocationEvent> locationEvents = new ArrayList<>();

        // Delegates keep the array order within each list. For example, take the array [A, B],
        // where A implements IChatEvents and IGamePlayEvents and B implements only IChatEvents.
        // The result is chatEvents = [A, B] and gamePlayEvents = [A], and every other list stays
        // empty.
        for (IAppUsageTracker tracker : trackers) {
            // isEnabled is read only once per setup. A tracker that becomes enabled or disabled
            // later is not picked up until setup runs again, and a disabled tracker is left out of
            // every list, not just some of them.
            if (tracker.isEnabled()) {
                // These checks are independent ifs rather than else-if, so one tracker object that
                // implements several event interfaces is added to every matching list and receives
                // each kind of event.
                if (tracker instanceof IAppLifecycleEvents) {
                    appLifecycleEvents.add((IAppLifecycleEvents) tracker);
                }
                if (tracker instanceof ILoginLogoutEvents) {
                    loginLogoutEvents.add((ILoginLogoutEvents) tracker);
                }
                if (tracker instanceof INavigationEvents) {
                    navigationEvents.add((INavigationEvents) tracker);
                }
                if (tracker instanceof IGamePlayEvents) {
                    gamePlayEvents.add((IGamePlayEvents) tracker);
                }
                if (tracker instanceof ILobbyActionEvents) {
                    lobbyActionEvents.add((ILobbyActionEvents) tracker);
                }
                if (tracker instanceof IMoneyFlowEvents) {
                    moneyFlowEvents.add((IMoneyFlowEvents) tracker);
                }
                if (tracker instanceof IConnectionStatusEvents) {
                    connectionStatusEvents.add((IConnectionStatusEvents) tracker);
                }
                if (tracker instanceof IChatEvents) {
                    chatEvents.add((IChatEvents) tracker);
                }
                // Exception trackers are sorted by the same instanceof test. The resulting list
                // feeds the exception composite used by trackLoginSuccess, trackHandledException
                // and the extra-log methods.
                if(tracker instanceof IAppExceptionTracker) {
                    exceptionTrackers.add((IAppExceptionTracker) tracker);
                }
                if(tracker instanceof IAirshipEvent){
                    airshipEvents.add((IAirshipEvent) tracker);
                }
                if(tracker instanceof ILocationEvent){
                    locationEvents.add((ILocationEvent) tracker);
                }
            }
        }

        // Assignments run only after the loop has classified every tracker. Composites are swapped
        // one field at a time, so until the last assignment some fields still hold the composites
        // from the constructor or from an earlier setup.
        applicationCallbacksCompositeTracker = new AppCallbacksCompositeTracker(appLifecycleEvents);
        loginEventsCompositeTracker = new LoginEventsCompositeTracker(loginLogoutEvents);
        navigationEventsCompositeTracker = new NavigationEventsCompositeTracker(navigationEvents);
        gamePlayCompositeTracker = new GamePlayCompositeTracker(gamePlayEvents);
        lobbyActionsCompositeTracker = new LobbyActionsCompositeTracker(lobbyActionEvents);
        moneyFlowEventsCompositeTracker = new MoneyFlowEventsCompositeTracker(moneyFlowEvents);
        connectionStatusEventsCompositeTracker = new ConnectionStatusEventsCompositeTracker(connectionStatusEvents);
        chatEventsCompositeTracker = new ChatEventsCompositeTracker(chatEvents);
        exceptionCompositeTracker = new ExceptionCompositeTracker(exceptionTrackers);
        airshipCompositeTracker = new AirshipCompositeTracker(airshipEvents);
        locationCompositeTracker = new LocationCompositeTracker(locationEvents);

    }

    /**
     * The null guard drops lifecycle callbacks silently when no Tracker has been constructed yet.
     * It does not cover the window inside the constructor before the composite fields are
     * assigned.
     */
    public static void onResume(PokerActivityState activity) {
        if (impl != null) impl.applicationCallbacksCompositeTracker.onResume(activity);
    }

    /**
     * Same guard as onResume; the pause event reaches only the trackers that setup filed under
     * IAppLifecycleEvents.
     */
    public static void onPause(PokerActivityState activity) {
        if (impl != null) impl.applicationCallbacksCompositeTracker.onPause(activity);
    }

    /**
     * Guarded like the other lifecycle calls, so calling it with no Tracker constructed does
     * nothing instead of throwing.
     */
    public static void uninstall() {
        if (impl != null) impl.applicationCallbacksCompositeTracker.uninstall();
    }

    // ConnectionStatusEventsCompositeTracker
    public static void trackBadConnectionStatus(String gameName, String lobbyType, String lobbyGameMoneyType) {
        // There is no null check from here on. Calling any of these static methods before a
        // Tracker is constructed throws a NullPointerException at impl.
        impl.connectionStatusEventsCompositeTracker.trackBadConnectionStatus(gameName, lobbyType, lobbyGameMoneyType);
    }

    public static void trackConnectionRestored(String gameName, String lobbyType, String lobbyGameMoneyType) {
        impl.connectionStatusEventsCompositeTracker.trackConnectionRestored(gameName, lobbyType, lobbyGameMoneyType);
    }

    public static void trackDisconnected(String gameName, String lobbyType, String lobbyGameMoneyType) {
        impl.connectionStatusEventsCompositeTracker.trackDisconnected(gameName, lobbyType, lobbyGameMoneyType);
    }

    /**
     * Login and logout with game name and lobby type go to the connection-status composite, not to
     * the login composite used by trackLoginSuccess and trackLogout.
     */
    public static void trackLoggedIn(String gameName, String lobbyType) {
        impl.connectionStatusEventsCompositeTracker.trackLoggedIn(gameName, lobbyType);
    }

    public static void trackLoggedOut(String gameName, String lobbyType) {
        impl.connectionStatusEventsCompositeTracker.trackLoggedOut(gameName, lobbyType);
    }

    public static void trackPlayMoneyConnectionEstablished(String gameName, String lobbyType) {
        impl.connectionStatusEventsCompositeTracker.trackPlayMoneyConnectionEstablished(gameName, lobbyType);
    }

    // LoginEventsCompositeTracker
    public static void trackLoginSuccess(String userType, String login, String email, String birthday, String providerKey) {
        // The login event is forwarded first, and then the exception composite receives userType
        // and login as the user identifier. If the first call throws, the identifier is not set.
        impl.loginEventsCompositeTracker.trackLoginSuccess(userType, login, email, birthday, providerKey);
        impl.exceptionCompositeTracker.setUserIdentifier(userType,login);
    }

    /**
     * Goes to the airship composite, built from IAirshipEvent trackers, and not to the login
     * composite, even though it sits with the login methods.
     */
    public static void setUserIdentifierForAirship(String userId) {
        impl.airshipCompositeTracker.setUserIdentifierForAirship(userId);
    }

    public static void trackTouchIdLoginSuccess() {
        impl.loginEventsCompositeTracker.trackTouchIdLoginSuccess();
    }

    public static void trackLoginFailed(String login, String email, String reason) {
        impl.loginEventsCompositeTracker.trackLoginFailed(login, email, reason);
    }

    public static void trackLogout() {
        impl.loginEventsCompositeTracker.trackLogout();
    }

    public static void trackDanskespilLogin(String accessToken, boolean isLockedOut) {
        impl.loginEventsCompositeTracker.trackDanskespilLogin(accessToken, isLockedOut);
    }

    /**
     * The int is passed through unchanged; this class puts no range on it.
     */
    public static void trackLoginWorkflow(int workflow) {
        impl.loginEventsCompositeTracker.trackLoginWorkflow(workflow);
    }

    public static void trackRegistrationComplete(String timestamp) {
        impl.loginEventsCompositeTracker.trackRegistrationComplete(timestamp);
    }

    public static void trackRegistrationStart() {
        impl.loginEventsCompositeTracker.trackRegistrationStart();
    }

    public static void trackBackendLoginFailed(String userName, String reason) {
        impl.loginEventsCompositeTracker.trackBackendLoginFailed(userName, reason);
    }

    // NavigationEventsCompositeTracker
    public static void trackAccessLoginPage() {
        impl.navigationEventsCompositeTracker.trackAccessLoginPage();
    }

    /**
     * Sits under the navigation heading but forwards to the login composite. The lower-case
     * "event" in this name maps to logRegistrationEvent on the composite.
     */
    public static void logRegistrationevent(String event){
        impl.loginEventsCompositeTracker.logRegistrationEvent(event);
    }
    public static void trackAccessRegistrationPage() {
        impl.navigationEventsCompositeTracker.trackAccessRegistrationPage();
    }

    public static void trackCountryCodeReceived() {
        impl.navigationEventsCompositeTracker.trackCountryCodeReceived();
    }

    public static void trackAccessGameCarePage() {
        impl.navigationEventsCompositeTracker.trackAccessGameCarePage();
    }

    public static void trackOpenGameSettings() {
        impl.navigationEventsCompositeTracker.trackOpenGameSettings();
    }

    public static void trackOpenInGameMenu() {
        impl.navigationEventsCompositeTracker.trackOpenInGameMenu();
    }

    public static void trackAccessInGameMenuSettingsPage() {
        impl.navigationEventsCompositeTracker.trackAccessInGameMenuSettingsPage();
    }

    public static void trackAccessCompanyPage() {
        impl.navigationEventsCompositeTracker.trackAccessCompanyPage();
    }

    public static void trackAccessGameRulesPage() {
        impl.navigationEventsCompositeTracker.trackAccessGameRulesPage();
    }

    public static void trackAccessForgotPasswordPage() {
        impl.navigationEventsCompositeTracker.trackAccessForgotPasswordPage();
    }

    public static void trackAccessForcedUpdatePage() {
        impl.navigationEventsCompositeTracker.trackAccessForcedUpdatePage();
    }

    /**
     * One-line forwarders like this behave exactly like the multi-line ones around them: a single
     * call to the navigation composite, with no null check.
     */
    public static void trackOptionalUpdateSkipped() { impl.navigationEventsCompositeTracker.trackOptionalUpdateSkipped(); }

    public static void trackAccessUpdateURLPage() { impl.navigationEventsCompositeTracker.trackAccessUpdateURLPage(); }

    public static void trackAccessMainMenu() {
        impl.navigationEventsCompositeTracker.trackAccessMainMenu();
    }

    /**
     * The boolean flags on the lobby-access methods are forwarded unchanged; this class does not
     * branch on them.
     */
    public static void trackAccessCGLobby(boolean open9ManDraw) {
        impl.navigationEventsCompositeTracker.trackAccessCGLobby(open9ManDraw);
    }

    public static void trackAccessFFLobby(boolean isCashGame) {
        impl.navigationEventsCompositeTracker.trackAccessFFLobby(isCashGame);
    }

    public static void trackAccessTournamentLobby(boolean dailySpins) {
        impl.navigationEventsCompositeTracker.trackAccessTournamentLobby(dailySpins);
    }

    public static void trackAccessFreePlayLobby(boolean isCashGame) {
        impl.navigationEventsCompositeTracker.trackAccessFreePlayLobby(isCashGame);
    }

    public static void trackAccessTournamentLiveLobby(boolean dailySpins) {
        impl.navigationEventsCompositeTracker.trackAccessTournamentLiveLobby(dailySpins);
    }

    public static void trackAccessSNGLobby(boolean isCashGame) {
        impl.navigationEventsCompositeTracker.trackAccessSNGLobby(isCashGame);
    }

    public static void trackAccessSNGJPLobby(boolean dailySpins) {
        impl.navigationEventsCompositeTracker.trackAccessSNGJPLobby(dailySpins);
    }

    /**
     * The TrackingEventSource value is passed through as given, including null; any handling of it
     * belongs to the navigation composite.
     */
    public static void trackAccessCasinoPage(TrackingEventSource eventSource) {
        impl.navigationEventsCompositeTracker.trackAccessCasinoPage(eventSource);
    }

    public static void trackAccessAccountPage() {
        impl.navigationEventsCompositeTracker.trackAccessAccountPage();
    }

    public static void trackAccessSettingsPage() {
        impl.navigationEventsCompositeTracker.trackAccessSettingsPage();
    }

    public static void trackAccessCashierPage(TrackingEventSource source) {
        impl.navigationEventsCompositeTracker.trackAccessCashierPage(source);
    }

    public static void trackAccessMyPokerPage() {
        impl.navigationEventsCompositeTracker.trackAccessMyPokerPage();
    }

    public static void trackAccessAccountSettingsPage() {
        impl.navigationEventsCompositeTracker.trackAccessAccountSettingsPage();
    }

    public static void trackAccessBonusesPage() {
        impl.navigationEventsCompositeTracker.trackAccessBonusesPage();
    }

    public static void trackAccessPromotion () { impl.navigationEventsCompositeTracker.trackAccessPromotion(); }

    public static void trackAccessCashbackPage() {
        impl.navigationEventsCompositeTracker.trackAccessCashbackPage();
    }

    public static void trackAccessTransactionHistoryPage() {
        impl.navigationEventsCompositeTracker.trackAccessTransactionHistoryPage();
    }

    public static void trackAccessHelpPage() {
        impl.navigationEventsCompositeTracker.trackAccessHelpPage();
    }

    public static void trackAccessGovernmentPage() {
        impl.navigationEventsCompositeTracker.trackAccessGovernmentPage();
    }

    /**
     * The public name trackAccessNotificationClicked maps to the composite's
     * trackNotificationClicked, with the notification string forwarded unchanged.
     */
    public static void trackAccessNotificationClicked(String notification) {
        impl.navigationEventsCompositeTracker.trackNotificationClicked(notification);
    }

    public static void track18PlusPage() {
        impl.navigationEventsCompositeTracker.track18PlusPage();
    }

    public static void trackArjelPage() {
        impl.navigationEventsCompositeTracker.trackArjelPage();
    }

    public static void trackCrestPage() {
        impl.navigationEventsCompositeTracker.trackCrestPage();
    }

    public static void track21PlusPage() {
        impl.navigationEventsCompositeTracker.track21PlusPage();
    }

    public static void trackMdhhsPage() {
        impl.navigationEventsCompositeTracker.trackMdhhsPage();
    }

    public static void trackPanicButtonPage() {
        impl.navigationEventsCompositeTracker.trackPanicButtonPage();
    }

    /**
     * The tournament id is forwarded as an int with no validation here; the same holds for the SNG
     * details method below.
     */
    public static void trackAccessTournamentDetailsPage(int tournamentId) {
        impl.navigationEventsCompositeTracker.trackAccessTournamentDetailsPage(tournamentId);
    }

    public static void trackAccessSNGDetailsPage(int tournamentId) {
        impl.navigationEventsCompositeTracker.trackAccessSNGDetailsPage(tournamentId);
    }

    public static void trackAccessMaintenance() {
        impl.navigationEventsCompositeTracker.trackAccessMaintenance();
    }

    public static void trackAccessSngJpInfoPage() {
        impl.navigationEventsCompositeTracker.trackAccessSngJpInfoPage();
    }

    public static void trackAccessMyTournaments() { impl.navigationEventsCompositeTracker.trackAccessMyTournaments(); }

    public static void trackAccessImprintPage() {
        impl.navigationEventsCompositeTracker.trackAccessImprintPage();
    }

    public static void trackAccessTermsAndConditionsPage() {
        impl.navigationEventsCompositeTracker.trackAccessTermsAndConditionsPage();
    }

    public static void trackAccessContactUs() {impl.navigationEventsCompositeTracker.trackAccessContactUs();}

    public static void trackAccessResponsibleGamingPage() {
        impl.navigationEventsCompositeTracker.trackAccessResponsibleGamingPage();
    }

    public static void trackAccessFranceBlacklist() {
        impl.navigationEventsCompositeTracker.trackAccessFranceBlacklist();
    }

    // LobbyActionsCompositeTracker
    public static void trackSelectPoolTable(PGPoolLobbyEntry lobbyEntry, int playersInPool) {
        impl.lobbyActionsCompositeTracker.trackSelectPoolTable(lobbyEntry, playersInPool);
    }

    public static void trackSelectMtctTournament(PGMtctLobbyEntry lobbyEntry, int position) {
        impl.lobbyActionsCompositeTracker.trackSelectMtctTournament(lobbyEntry, position);
    }

    public static void trackSelectRing(PGRingLobbyTableEntry lobbyEntry, int playersInTable) {
        impl.lobbyActionsCompositeTracker.trackSelectRing(lobbyEntry, playersInTable);
    }

    public static void trackSelectSNG(PGMtctLobbyEntry lobbyEntry, int position) {
        impl.lobbyActionsCompositeTracker.trackSelectSNG(lobbyEntry, position);
    }

    public static void trackSelectSpins(PGSngJpLobbyEntry lobbyEntry, int position) {
        impl.lobbyActionsCompositeTracker.trackSelectSpins(lobbyEntry, position);
    }

    /**
     * Although it is listed among the lobby actions, the seating event goes to the game-play
     * composite. The same routing applies to the replay, rematch, reentry, registration and
     * money-type methods down to trackLobbyMoneyTypeChanged.
     */
    public static void trackSeatedAtTable(AppConsts.GameMode gameMode) {
        impl.gamePlayCompositeTracker.trackSeatedAtTable(gameMode);
    }

    public static void trackSelectFreePlay(PGMtctLobbyEntry lobbyEntry, int position) {
        impl.lobbyActionsCompositeTracker.trackSelectFreePlay(lobbyEntry, position);
    }

    /**
     * A cancel press is reported through the composite method trackSngJpReplayDeclime; the confirm
     * press below goes to trackSngJpReplayConfirm with the lobby entry.
     */
    public static void trackSngJpReplayCancelButtonPressed() {
        impl.gamePlayCompositeTracker.trackSngJpReplayDeclime();
    }

    public static void trackSngJpReplayOkButtonPressed(PGSngJpLobbyEntry lobbyEntry) {
        impl.gamePlayCompositeTracker.trackSngJpReplayConfirm(lobbyEntry);
    }


    public static void trackSngJpRegistered(PGSngJpLobbyEntry lobbyEntry) {
        impl.gamePlayCompositeTracker.trackSngJpRegistered(lobbyEntry);
    }

    /**
     * Unregistering passes only the multiplier value, while registering passes the whole lobby
     * entry, so the two events carry different data to the trackers.
     */
    public static void trackSngJpUnRegistered(int spinMultiplierValue) {
        impl.gamePlayCompositeTracker.trackSngJpUnRegistered(spinMultiplierValue);
    }

    /**
     * All four arguments, including the money type and the language string, reach the game-play
     * composite unchanged.
     */
    public static void trackRematchConfirm(int gameVariantId, long entryFee, PokerGameMoneyType moneyType, String langString) {
        impl.gamePlayCompositeTracker.trackRematchConfirm(gameVariantId, entryFee, moneyType, langString);
    }

    public static void trackRematchDecline() {
        impl.gamePlayCompositeTracker.trackRematchDecline();
    }

    public static void trackReentryConfirm(int gameVariantId) {
        impl.gamePlayCompositeTracker.trackReentryConfirm(gameVariantId);
    }

    public static void trackReentryDecline() {
        impl.gamePlayCompositeTracker.trackReentryDecline();
    }

    /**
     * The buy-in type, amount, variant id and money type are forwarded in this order; the
     * composite's parameter order has to match.
     */
    public static void trackReplayConfirm(MtctBuyInType buyInType, long buyInAmount, int gameVariantId, PokerGameMoneyType moneyType) {
        impl.gamePlayCompositeTracker.trackReplayConfirm(buyInType, buyInAmount, gameVariantId, moneyType);
    }

    public static void trackReplayDecline() {
        impl.gamePlayCompositeTracker.trackReplayDecline();
    }

    public static void trackTournamentRegistered(PGMtctLobbyEntry lobbyEntry) {
        impl.gamePlayCompositeTracker.trackTournamentRegistered(lobbyEntry);
    }

    /**
     * The buy-in arrives here as an int, while trackReplayConfirm takes a long amount; no
     * conversion happens in this class.
     */
    public static void trackTournamentUnRegistered(int buyInAmount, MtctCategory category) {
        impl.gamePlayCompositeTracker.trackTournamentUnRegistered(buyInAmount, category);
    }

    /**
     * A change of lobby money type is recorded as a game-play event, not as a lobby action or
     * money-flow event.
     */
    public static void trackLobbyMoneyTypeChanged(PokerGameMoneyType moneyType) {
        impl.gamePlayCompositeTracker.trackLobbyMoneyTypeChanged(moneyType);
    }

    // GamePlayCompositeTracker
    public static void trackSetAutopostblinds(boolean isSelected) {
        // Each setting toggle forwards the new selected state as a boolean; the game-play
        // composite receives the value after the change, not the value before it.
        impl.gamePlayCompositeTracker.trackSetAutopostblinds(isSelected);
    }

    public static void trackSetAutoMuck(boolean isSelected) {
        impl.gamePlayCompositeTracker.trackSetAutoMuck(isSelected);
    }

    public static void trackSetFourColorDeck(boolean isSelected) {
        impl.gamePlayCompositeTracker.trackSetFourColorDeck(isSelected);
    }

    public static void trackSetSound(boolean isSelected) {
        impl.gamePlayCompositeTracker.trackSetSound(isSelected);
    }

    public static void trackSetTableAutoFocus(boolean isSelected) {
        impl.gamePlayCompositeTracker.trackSetTableAutoFocus(isSelected);
    }

    public static void trackSetVibrate(boolean isSelected) {
        impl.gamePlayCompositeTracker.trackSetVibrate(isSelected);
    }

    public static void trackSetRaise(boolean isSelected) {
        // ignore
    }

    public static void trackSetBetSliderTapToIncrement(boolean isSelected) {
        impl.gamePlayCompositeTracker.trackSetVibrate(isSelected);
    }

    /**
     * The bet is forwarded with both the ActionType and a separate action string, plus the amount
     * and money type, all unchanged.
     */
    public static void trackBet(ActionType actionType, String action, long amount, PokerGameMoneyType moneyType) {
        impl.gamePlayCompositeTracker.trackBet(actionType, action, amount, moneyType);
    }

    public static void trackPreSelectionButtonsSelected(PokerAutoOption selectedOption) {
        impl.gamePlayCompositeTracker.trackPreSelectionButtonsSelected(selectedOption);
    }

    /**
     * The game variant id is a long here, while the rematch and reentry methods take an int; each
     * value is forwarded in the type it arrives in.
     */
    public static void trackBuyInSuccess(long gameVariantId, String myAccountId, PokerGameMoneyType moneyType) {
        impl.gamePlayCompositeTracker.trackBuyInSuccess(gameVariantId, myAccountId, moneyType);
    }

    public static void trackFailedToJoinTable(long gameVariantId, String mtctDescription, String myAccountId) {
        impl.gamePlayCompositeTracker.trackFailedToJoinTable(gameVariantId, mtctDescription, myAccountId);
    }

    public static void trackFailedToJoinPool(long poolId, String mtctDescription) {
        impl.gamePlayCompositeTracker.trackFailedToJoinPool(poolId, mtctDescription);
    }

    /**
     * Finishing position and buy-in are plain ints that this class forwards without checks.
     */
    public static void trackTournamentFinished(MtctCategory category, int position, int buyIn) {
        impl.gamePlayCompositeTracker.trackTournamentFinished(category, position, buyIn);
    }

    public static void trackCashSitHereClicked(CashTableInfo cashTableInfo) {
        impl.gamePlayCompositeTracker.trackCashSitHereClicked(cashTableInfo);
    }

    public static void trackPoolSitHereClicked(PGPoolLobbyEntry lobbyEntry) {
        impl.gamePlayCompositeTracker.trackPoolSitHereClicked(lobbyEntry);
    }

    public static void trackPoolBuyInSuccess(PoolGameTableEntry lobbyEntry, long buyInAmount) {
        impl.gamePlayCompositeTracker.trackPoolBuyInSuccess(lobbyEntry, buyInAmount);
    }

    public static void trackCashGameBuyInSuccess(CashTableInfo cashTableInfo, long buyInAmount) {
        impl.gamePlayCompositeTracker.trackCashGameBuyInSuccess(cashTableInfo, buyInAmount);
    }

    public static void trackMtctBuyInClicked(PGMtctLobbyEntry tournamentEntry, boolean isReentry) {
        impl.gamePlayCompositeTracker.trackMtctBuyInClicked(tournamentEntry, isReentry);
    }

    public static void trackSngJpPlayNowClicked(PGSngJpLobbyEntry lobbyEntry) {
        impl.gamePlayCompositeTracker.trackSngJpPlayNowClicked(lobbyEntry);
    }

    /**
     * The boxed Boolean is passed straight to the airship composite; this class does not unbox it.
     */
    public static void enableAirshipPushNotifications(Boolean enable) { impl.airshipCompositeTracker.enableAirshipNotifications(enable);}

    // MoneyFlowEventsCompositeTracker
    public static void trackDeposit(String depositType, String accountBalance, String info, boolean success) {
        impl.moneyFlowEventsCompositeTracker.trackDeposit(depositType, accountBalance, info, success);
    }

    /**
     * Exception and extra-log methods sit under the money-flow heading but go to the exception
     * composite, built from the IAppExceptionTracker instances chosen in setup.
     */
    public static void trackHandledException(String tag, Throwable exception) {
        impl.exceptionCompositeTracker.trackHandledException(tag, exception);
    }

    /**
     * The single-string overload goes to addExtraLogs(extraLogs); the two-string overload below
     * goes to addExtraLogs(key, value), so callers choose the form by argument count.
     */
    public static void addAdditionalLogToCrashlytics(String extraLogs) { impl.exceptionCompositeTracker.addExtraLogs(extraLogs); }

    public static void addAdditionalLogToCrashlytics(String key, String value) {
        impl.exceptionCompositeTracker.addExtraLogs(key, value);
    }

    /**
     * Key-value pairs sent here go to addKeyValue, which is a different composite method from the
     * two-argument extra-log overload above.
     */
    public static void addKeyToCrashlytics(String customKey, String customValue) {
        impl.exceptionCompositeTracker.addKeyValue(customKey, customValue);
    }

    /**
     * This is the only method that reaches the chat composite; it carries no arguments.
     */
    public static void openChat() { impl.chatEventsCompositeTracker.openChat(); }

    public static void trackSitFailed(String errorCode, String password, Map<String, String> roles, int roleId, int tableId) { impl.gamePlayCompositeTracker.trackSitFailed(errorCode, password, roles, roleId, tableId); }

    /**
     * The capitalised method name maps to the navigation composite's trackPopupEvent, with the
     * event name and image URL forwarded unchanged.
     */
    public static void TrackPopupEvent(String eventName, String imageURL) { impl.navigationEventsCompositeTracker.trackPopupEvent(eventName, imageURL); }

    /**
     * Forwards the raw event string to the login composite, alongside the other login and
     * registration events.
     */
    public static void postLoginEvent(String event) { impl.loginEventsCompositeTracker.postLoginEvent(event); }

    /* Location */
    public static void onGeolocationFailedEvent(int errorType, String errorMessage) {
        // Every location method from here to the end forwards to the location composite, which
        // holds the ILocationEvent trackers selected in setup.
        impl.locationCompositeTracker.onGeolocationFailedEvent(errorType, errorMessage);
    }

    /**
     * Takes no arguments; any data for the event has to come from the location trackers
     * themselves.
     */
    public static void triggerGeolocationEvent() {
        impl.locationCompositeTracker.triggerGeolocationEvent();
    }

    public static void triggerGeolocationExceptionEvent(String error) {
        impl.locationCompositeTracker.triggerGeolocationExceptionEvent(error);
    }

    public static void triggerOnComponentStateTimeOutEvent(String status) {
        impl.locationCompositeTracker.triggerOnComponentStateTimeOutEvent(status);
    }

    public static void onPosLocationExceptionResponse(String error) {
        impl.locationCompositeTracker.onPosLocationExceptionResponse(error);
    }

    /**
     * Both the numeric error code and the message are passed through, unlike
     * onPosLocationExceptionResponse above, which forwards only a message.
     */
    public static void onPosLocationRequestFailed(int errorCode, String error) {
        impl.locationCompositeTracker.onPosLocationRequestFailed(errorCode, error);
    }

    public static void onPosLocationGeoLocationOnIpChange() {
        impl.locationCompositeTracker.onPosLocationGeoLocationOnIpChange();
    }

    public static void onPosLocationGeoLocationOnIpChangeException(String error) {
        impl.locationCompositeTracker.onPosLocationGeoLocationOnIpChangeException(error);
    }

    /**
     * The result string is forwarded as received; this class does not parse it.
     */
    public static void onPosLocationSuccessResponse(String result) {
        impl.locationCompositeTracker.onPosLocationSuccessResponse(result);
    }

}
