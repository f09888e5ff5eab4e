/*
 * Routes lobby deep links of the app's custom URL scheme to screens, and hands links prefixed
 * "ext_url:" to the native external opener. process checks the scheme and the "Lobby" host, parses
 * the MoneyType, GameMode or ScreenMode, and GameId query parameters, and then follows one of two
 * rule sets depending on whether the link came from an AF deep link. After the login checks, it
 * either opens a lobby, web or external screen through openLobbyActivity, or requests tournament
 * details. A reply to that request is matched against tournyDetailsReq under lock before the
 * details screen is opened on the main thread. The context field is assigned only in process and
 * is read by the casino and sports URL helpers.
 */
package com.zenrino.scheme.impl;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.Promotion;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.lobby.ff.ui.state.LobbyPoolActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyFreePlayActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctLiveActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbySngActivityState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.lobby.ring.ui.state.LobbyRingActivityState;
import com.zenrino.lobby.sngjp.ui.state.LobbySngJpActivityState;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.RouteManager;
import com.zenrino.routing.SUCCESS;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.container.GeneralWebActivityContainer;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Process all deep linking handling
public class DeepLinkingUrlHandler implements IUrlSchemeHandler {

    /**
     * The only non-empty path that sanityLobby accepts; it is compared with equals, so case must
     * match exactly.
     */
    private final String PATH_DETAILS = "/Details";

    /**
     * Guards tournyDetailsReq, which is written inside the route callback of
     * requestLobbyDetailsData and read and cleared by processTournamentInfo when a reply arrives.
     */
    private final Object     lock = new Object();
    /**
     * Handle returned by the latest tournament-info request. A reply is acted on only if its
     * reqData is this same object, so a newer request makes replies to older ones be dropped.
     */
    private Object           tournyDetailsReq;
    /**
     * Reassigned at the start of every process call; isAllowedCasinoGames, getCasinoURL and
     * getSportsURL read it.
     */
    private AppContext       context;

    @Override
    public Result processGpayData(PokerActivityState activityState, Object data) {
        // Returns null, the same value process uses for URLs it declines.
        return null;
    }

    @Override
    public Result process(final PokerActivityState activityState, final UrlSchemeVo vo) {

        // Refreshed on each call so the casino and sports helpers reached from openLobbyActivity
        // see the current application context.
        context = BaseApplicationController.instance().appContext();
        final String customScheme = ResourcesManager.getString(RR_basepokerapp.string.custom_url_scheme);

        // For "ext_url:target", splitting on the prefix gives ["", "target"], and "target" is
        // opened. A bare "ext_url:" splits to fewer than two parts, so it falls through and is
        // declined at the next check because it lacks the custom scheme.
        if(!vo.getUrl().startsWith(customScheme) && vo.getUrl().startsWith("ext_url:")) {
            String[] split = vo.getUrl().split("ext_url:");
            if(split.length > 1 && !split[1].isEmpty()) {
                NativeUtilityFactory.instance().openExternalDeepLinkUrl(split[1]);
                return Result.DONE;
            }
        }

        // Declines the URL in three cases: it does not start with the custom scheme, its parsed
        // scheme differs from it, or its host is not exactly "Lobby".
        if (!vo.getUrl().startsWith(customScheme)) {
            return null;
        }
        if (!customScheme.equals(vo.getScheme())) /* Check proper sheme */ {
            return null;
        }
        if(!"Lobby".equals(vo.getHost())) {
            return null;
        }

        // Only "RM" and "PM" map to a money type; anything else, including a missing parameter,
        // gives null.
        final PokerGameMoneyType lobbyMt     = moneyTypeFromString(vo.getQueryParams().get("MoneyType"));
        // Left null when GameMode is absent, so that ScreenMode can supply the mode below.
        final AppConsts.GameMode lobbyGm     = vo.getQueryParams().get("GameMode") != null ? gameModeFromString(vo.getQueryParams().get("GameMode")) : null;
        final Integer            lobbyGameId;
        try {
            // A missing or empty GameId becomes null. A non-numeric one such as "12a" declines the
            // whole link instead of being treated as absent.
            lobbyGameId = !StringUtils.isNullOrEmpty(vo.getQueryParams().get("GameId")) ? Integer.valueOf(vo.getQueryParams().get("GameId")) : null;
        } catch (NumberFormatException e) {
            return null;
        }
        // GameMode takes priority over ScreenMode. For example, GameMode=SNG with ScreenMode=CG
        // resolves to SIT_AND_GO, while ScreenMode=CG alone resolves to CASH_GAME.
        final AppConsts.GameMode appCfgGm    = lobbyGm != null ? lobbyGm : gameModeFromString(vo.getQueryParams().get("ScreenMode")); // Resolve lobby screen mode with compatibility
        // Decides whether a logged-out user on the main menu can still be routed, instead of
        // getting NOT_LOGGED.
        boolean isNewLobbyEnabled = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled();
        // Links tagged as AF deep links follow their own sanity rules and use
        // proceedToScreenFromAF; every other source goes through sanityLobby and
        // proceedToScreenFromIndigoAndPM.
        if(vo.getSourceTag().equals(UrlSchemeBaseSourceTags.AF_DEEP_LINK)) {
            // A link passes if its mode is one of the listed tournament or spins modes, or if it
            // has no GameId. For example, GameMode=CG without a GameId passes, but with GameId=5
            // it is declined.
            if (appCfgGm == null) return null;
            // Sanity
            if ((appCfgGm == AppConsts.GameMode.TOURNAMENTS || appCfgGm == AppConsts.GameMode.TOURNAMENTS_LIVE || appCfgGm == AppConsts.GameMode.SIT_AND_GO
            || appCfgGm == AppConsts.GameMode.SNG_JP || appCfgGm == AppConsts.GameMode.FREE_PLAY || lobbyGameId == null || appCfgGm == AppConsts.GameMode.SPINS_OVERDRIVE)
            == false) return null;

            // A logged-out user gets NOT_LOGGED unless the new lobby is enabled and the current
            // state is the main menu.
            if (!UrlSchemeManager.isUserLoggedIn(activityState)) {
                if (!isNewLobbyEnabled || !(activityState instanceof MainMenuActivityState)) {
                    return Result.NOT_LOGGED;
                } else {
                    // With an explicit GameMode the screen opens at once. When the mode came only
                    // from ScreenMode, the DEEPLINK_SCREEN_MODE route runs first, and DONE is
                    // returned before its callback fires.
                    if(vo.getQueryParams().get("GameMode") != null) {
                        proceedToScreenFromAF(vo, activityState, lobbyMt, appCfgGm, lobbyGameId);
                        return Result.DONE;
                    }

                    RouteManager.Companion.getInstance().executeFn(InternalActionItems.DEEPLINK_SCREEN_MODE, new Function1<com.zenrino.routing.Result, Unit>() {
                        @Override
                        public Unit invoke(com.zenrino.routing.Result result) {
                            // Any result other than SUCCESS leaves the user where they are and
                            // opens nothing.
                            if(result instanceof SUCCESS) {
                                proceedToScreenFromAF(vo, activityState, lobbyMt, appCfgGm, lobbyGameId);
                            }
                            return null;
                        }
                    });
                    return Result.DONE;
                }
            }

            // A logged-in user skips the routing step and goes straight to the target screen.
            proceedToScreenFromAF(vo, activityState, lobbyMt, appCfgGm, lobbyGameId);
        }
        else {
            // Non-AF links must pass sanityLobby, which also requires a money type for most modes.
            if (!sanityLobby(vo.getPath(), lobbyMt, appCfgGm, lobbyGameId)) return null;
            if (!UrlSchemeManager.isUserLoggedIn(activityState)) {
                if (!isNewLobbyEnabled || !(activityState instanceof MainMenuActivityState)) {
                    return Result.NOT_LOGGED;
                } else {
                    if(vo.getQueryParams().get("GameMode") != null) {
                        proceedToScreenFromIndigoAndPM(vo, activityState, lobbyMt, appCfgGm, lobbyGameId);
                        return Result.DONE;
                    }

                    RouteManager.Companion.getInstance().executeFn(InternalActionItems.DEEPLINK_SCREEN_MODE, new Function1<com.zenrino.routing.Result, Unit>() {
                        @Override
                        public Unit invoke(com.zenrino.routing.Result result) {
                            if(result instanceof SUCCESS) {
                                proceedToScreenFromIndigoAndPM(vo, activityState, lobbyMt, appCfgGm, lobbyGameId);
                            }
                            return null;
                        }
                    });
                    return Result.DONE;
                }
            }

            proceedToScreenFromIndigoAndPM(vo, activityState, lobbyMt, appCfgGm, lobbyGameId);
        }
        // Reached by both logged-in branches after the screen change or the details request has
        // been started.
        return Result.DONE;
    }

    /**
     * An empty path opens the lobby for the mode with no tournament id, and "/Details" fetches
     * tournament details for the GameId. sanityLobby has already declined any other path before
     * this is called.
     */
    private void proceedToScreenFromIndigoAndPM(UrlSchemeVo vo, PokerActivityState activityState, PokerGameMoneyType lobbyMt, AppConsts.GameMode appCfgGm, Integer lobbyGameId) {
        if(vo.getPath() == null || vo.getPath().length() == 0) {
            openLobbyActivity(activityState, lobbyMt, appCfgGm, vo, 0);
        }
        else {
            if(PATH_DETAILS.equals(vo.getPath())) {
                requestLobbyDetailsData(activityState, lobbyGameId);
            }
        }
    }

    /**
     * Without a GameId, opens the lobby for the mode. With a GameId, SNG_JP and SPINS_OVERDRIVE
     * open their lobby with that id as the tournament id, and every other mode fetches the
     * tournament details screen.
     */
    private void proceedToScreenFromAF(UrlSchemeVo vo, PokerActivityState activityState, PokerGameMoneyType lobbyMt, AppConsts.GameMode appCfgGm, Integer lobbyGameId) {
        if(lobbyGameId == null) {
            openLobbyActivity(activityState, lobbyMt, appCfgGm, vo, 0);
        }
        else {
            if((appCfgGm == AppConsts.GameMode.SNG_JP || appCfgGm == AppConsts.GameMode.SPINS_OVERDRIVE) && lobbyGameId != null) {
                openLobbyActivity(activityState, lobbyMt, appCfgGm, vo, lobbyGameId);
            }
            else {
                requestLobbyDetailsData(activityState, lobbyGameId);
            }
        }
    }

    /**
     * Messages sent to native code are not handled here.
     */
    @Override
    public Result processMessageToNative(PokerActivityState activityState, String message) {
        // no processing
        return null;
    }

    /**
     * Opens the screen for navigateTo with a tournament id of zero; the route and login checks in
     * process are not applied.
     */
    @Override
    public Result processMessageToNavigate(final PokerActivityState activityState, AppConsts.GameMode navigateTo, final UrlSchemeVo vo, String slug, final PokerGameMoneyType lobbyMt) {
        openLobbyActivity(activityState, lobbyMt, navigateTo, vo, 0);
        return Result.DONE;
    }

    /**
     * Returns DONE right away; the details screen opens later, once the tournament-info reply
     * arrives.
     */
    @Override
    public Result processPromohubTicketMessageToNavigate(PokerActivityState activityState, int gameid) {
        requestLobbyDetailsData(activityState, gameid);
        return Result.DONE;
    }


    /**
     * Passes gameid as the tournament id. A non-zero id makes the tablet path open the lobby class
     * directly instead of the main menu.
     */
    @Override
    public Result processSngjpPromohubTicketMessageToNavigate(PokerActivityState activityState, AppConsts.GameMode navigateTo, UrlSchemeVo vo, String slug, PokerGameMoneyType lobbyMt, int gameid) {
        openLobbyActivity(activityState, lobbyMt, navigateTo, vo, gameid);
        return Result.DONE;
    }

    // Sanity check
    private boolean sanityLobby(String path, PokerGameMoneyType mt, AppConsts.GameMode gm, Integer gameId) {
        // Without a resolved game mode the link is declined.
        if(gm  == null) {
            return false;
        }

        // A non-empty path must be exactly "/Details", must carry a GameId, and must name a
        // tournament, live tournament, sit-and-go or free-play mode.
        if(!StringUtils.isNullOrEmpty(path)) {
            if(!PATH_DETAILS.equals(path)) {
                return false;
            }
            if(gameId == null) {
                return false;
            }

            if( (gm != AppConsts.GameMode.TOURNAMENTS
                    && gm != AppConsts.GameMode.TOURNAMENTS_LIVE
                    && gm != AppConsts.GameMode.SIT_AND_GO
                    && gm != AppConsts.GameMode.FREE_PLAY) )
            {
                return false;
            }
        }

        // A money type is required unless the mode is MY_TOURNAMENTS. For example, "/Details" with
        // GameMode=MTT and GameId=42 fails without MoneyType and passes with MoneyType=RM.
        if(mt != null || gm == AppConsts.GameMode.MY_TOURNAMENTS) {
            return true;
        }
        return false;
    }

    /**
     * Maps the mode either to a lobby state class or to a web URL with a title and tracking page,
     * then starts the matching screen. A non-zero tournamentId is passed to the lobby in its
     * OpeningData.
     */
    private void openLobbyActivity(PokerActivityState activityState, PokerGameMoneyType mt, AppConsts.GameMode gm, UrlSchemeVo vo, int tournamentId) {
        Class   lobbyClass     = null;
        String  lobbyTitle     = "";
        String  lobbyTrackPage = "";
        String  lobbyUrl       = "";

        // Any money type other than REAL, including null, switches the main menu out of real-money
        // mode. The flag is saved before any screen change.
        activityState.appContext().sessionState().userSettings().setMainMenuInRealMoneyMode(mt == PokerGameMoneyType.REAL);
        activityState.appContext().sessionState().userSettings().save(); // Save

        // gm must not be null, because a switch on a null enum throws NullPointerException. SNG_JP
        // and SPINS_OVERDRIVE share one lobby class and are told apart later by spinsRequestType.
        switch (gm) {
            case CASH_GAME:        lobbyClass = LobbyRingActivityState          .class; break;
            case FF:               lobbyClass = LobbyPoolActivityState          .class; break;
            case TOURNAMENTS:      lobbyClass = LobbyMtctActivityState          .class; break;
            case TOURNAMENTS_LIVE: lobbyClass = LobbyMtctLiveActivityState      .class; break;
            case SIT_AND_GO:       lobbyClass = LobbySngActivityState           .class; break;
            case FREE_PLAY:        lobbyClass = LobbyFreePlayActivityState      .class; break;
            case SNG_JP:           lobbyClass = LobbySngJpActivityState         .class; break;
            case SPINS_OVERDRIVE:  lobbyClass = LobbySngJpActivityState         .class; break;
            case MY_TOURNAMENTS:   lobbyClass = LobbyMyRegistrationsActivityState.class; break;
            // The web sections resolve a config key into a URL through ToolBox.resolveUrl and set
            // the title and tracking page for the internal web screen.
            case CASHIER:          lobbyUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-url-new");
                                   lobbyTitle = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
                                   break;
            case MISSIONS:         lobbyUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:missions");
                                   lobbyTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_missions);
                                   lobbyTrackPage = "Missions_page";
                                   break;
            case MY_ACCOUNTS:      lobbyUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:user-account-url");
                                   lobbyTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_account_settings);
                                   lobbyTrackPage = "account_page";
                                   break;
            case MY_TICKETS:       lobbyUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:myTickets");
                                   lobbyTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_my_tickets);
                                   lobbyTrackPage = "my_tickets_page";
                                   break;
            case LEADERSHIP_BOARD: lobbyUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "static:leaderboards");
                                   lobbyTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_leaderboards);
                                   lobbyTrackPage = "leaderboard_page";
                                   break;
            case PROMOTIONS:      {
                String promoType = null;
                String promoId = null;
                String path = null;
                String internalUrl = null;
                // Each promotion parameter is read only when present. The Promotion is stored in
                // app settings even when no URL ends up being opened.
                if(vo.getQueryParams().containsKey("ptype")) {
                    promoType = vo.getQueryParams().get("ptype");
                }
                if(vo.getQueryParams().containsKey("pid")) {
                    promoId = vo.getQueryParams().get("pid");
                }
                if(vo.getQueryParams().containsKey("ppath")) {
                    path = vo.getQueryParams().get("ppath");
                }
                if(vo.getQueryParams().containsKey("purl")) {
                    internalUrl = vo.getQueryParams().get("purl");
                }

                AppContext context = BaseApplicationController.instance().appContext();
                Promotion promotion = new Promotion(promoType, promoId, path);
                context.appSettings().setPromotion(promotion);
                // purl is URL-decoded as UTF-8. If the decoded URL is not an app-domain URL,
                // lobbyUrl becomes null and nothing is opened.
                if(internalUrl != null) {
                    try {
                        lobbyUrl = URLDecoder.decode(internalUrl, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (!GeneralWebActivityContainer.isAppDomainUrl(lobbyUrl)) {
                        lobbyUrl = null;
                    }
                }
                else {
                    // Without purl, a non-empty ptype selects the pattern-based promotions URL,
                    // and otherwise the default one is used.
                    if(promoType != null && !promoType.isEmpty()) {
                        lobbyUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:dl_promotions_pat_promoid_url");
                    }
                    else {
                        lobbyUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:dl_promotions_def_promoid_url");
                    }
                }

                lobbyTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_promotions);
                lobbyTrackPage = "promotions_page";
                break;
            }
            // No title or tracking page is set; getCasinoURL returns null when casino games are
            // not allowed for the current country.
            case CASINO:           lobbyUrl = getCasinoURL();
                                   break;
            case SPORTS:           lobbyUrl = getSportsURL();
                                   lobbyTitle = ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn);
                                   lobbyTrackPage = "sports_page";
                                   break;
            // Other modes leave lobbyClass null and lobbyUrl empty, so openInternalUrl returns
            // without opening anything.
            default:
                // Nothing!
                break;
        }

        // On tablets, a game-lobby mode with tournament id 0 opens the main menu with OPEN_LOBBY
        // instead of a standalone lobby. A non-zero id opens the lobby class directly with the
        // spins request type.
        if (NativeUtilityFactory.instance().isTablet()) {
            if(isGameLobbyMode(gm)) {
                if(tournamentId != 0) {
                    LobbyBaseActivityState.OpeningData openingData = tournamentId != 0 ? new LobbyBaseActivityState.OpeningData<>(mt, null, tournamentId) : new LobbyBaseActivityState.OpeningData<>(mt);
                    if (gm == AppConsts.GameMode.SPINS_OVERDRIVE) {
                        openingData.spinsRequestType = SpinsType.SPINS_OVERDRIVE.getRequestType();
                    } else if (gm == AppConsts.GameMode.SNG_JP) {
                        openingData.spinsRequestType = SpinsType.SPINS.getRequestType();
                    }
                    BaseActivityState robotState = (BaseActivityState) activityState.startActivityState(BaseActivityStateFactory.stateForBaseClass(lobbyClass),
                            openingData);
                }
                else {
                    BaseActivityState robotState = (BaseActivityState) activityState.startActivityState(ActivityStateFactory.stateForBaseClass(MainMenuActivityState.class),
                            new MainMenuActivityState.OpeningLobbyData(MainMenuActivityState.OpenReason.OPEN_LOBBY, gm, mt, null));
                }
            }
            else if (lobbyClass != null) {
                LobbyBaseActivityState.OpeningData openingData = tournamentId != 0 ? new LobbyBaseActivityState.OpeningData<>(mt, null, tournamentId) : new LobbyBaseActivityState.OpeningData<>(mt);
                BaseActivityState robotState = (BaseActivityState) activityState.startActivityState(BaseActivityStateFactory.stateForBaseClass(lobbyClass),
                        openingData);
            }
            else {
                // The casino URL opens in the external browser, and other sections open in the
                // in-app web screen; a null URL opens nothing.
                if (gm == AppConsts.GameMode.CASINO) {
                    if (lobbyUrl != null) {
                        openExternalUrl(lobbyUrl);
                    }
                } else {
                    if (lobbyUrl != null) {
                        openInternalUrl(lobbyUrl, lobbyTitle, lobbyTrackPage);
                    }
                }
            }
        }
        else {
            // On phones, every mode that has a lobby class opens it directly. SNG_JP and
            // SPINS_OVERDRIVE also get their spins request type.
            if(lobbyClass != null) {
                LobbyBaseActivityState.OpeningData openingData = tournamentId != 0 ? new LobbyBaseActivityState.OpeningData<>(mt, null, tournamentId) : new LobbyBaseActivityState.OpeningData<>(mt);
                if (gm == AppConsts.GameMode.SPINS_OVERDRIVE) {
                    openingData.spinsRequestType = SpinsType.SPINS_OVERDRIVE.getRequestType();
                } else if (gm == AppConsts.GameMode.SNG_JP) {
                    openingData.spinsRequestType = SpinsType.SPINS.getRequestType();
                }
                BaseActivityState robotState = (BaseActivityState) activityState.startActivityState(BaseActivityStateFactory.stateForBaseClass(lobbyClass),
                                                                                                            openingData);
            }
            else {
                if(gm == AppConsts.GameMode.CASINO)
                {
                    if(lobbyUrl != null) {
                        openExternalUrl(lobbyUrl);
                    }
                }
                else {
                    if(lobbyUrl != null) {
                        openInternalUrl(lobbyUrl, lobbyTitle, lobbyTrackPage);
                    }
                }
            }
        }
    }

    /**
     * Request tournament info from PG server with delivering result by result listener
     */
    private void requestLobbyDetailsData(final PokerActivityState activityState, final Integer gameId) {
        // The route callback ignores the result value, so the details request is sent whatever the
        // route outcome.
        RouteManager.Companion.getInstance().executeFn(InternalActionItems.DEEPLINK_SCREEN_MODE, new Function1<com.zenrino.routing.Result, Unit>() {
            @Override
            public Unit invoke(com.zenrino.routing.Result result) {
                // The dialog is hidden only in processTournamentInfo, and only when this state is
                // still on top of the stack.
                activityState.showProgressDialog(null);
                synchronized (lock) {
                    Set<Integer> gameIdsSet = new HashSet<Integer>();
                    gameIdsSet.add(gameId);

                    // The handle is stored while holding lock. processTournamentInfo takes the
                    // same lock, so a reply on another thread waits until the handle is stored
                    // before it is compared.
                    tournyDetailsReq = activityState.appContext().sessionState().tournamentsManager().getTournamentInfoGetter().requestInfoBroadcast(gameIdsSet, null, new PGTournamentInfoGetter.Listener() {
                        @Override
                        public void onTournamentInfoFetched(Object reqData, Map<Integer, PGMtctLobbyEntry> freePlayLobbyEntryMap, Map<Integer, PGSngJpLobbyEntry> values) {
                            // A null map or a missing key gives a null entry, which hides the
                            // dialog but opens no details screen.
                            PGMtctLobbyEntry entry = freePlayLobbyEntryMap != null ? freePlayLobbyEntryMap.get(gameId) : null;
                            processTournamentInfo(reqData, activityState, entry);
                        }
                    });
                }
                return null;
            }
        });

    }

    private void processTournamentInfo(Object requestId, final PokerActivityState activityState, final PGMtctLobbyEntry entry) {
        synchronized (lock) {
            // The comparison is by identity. A reply to a superseded request returns here and
            // leaves the dialog to the newer request.
            if(tournyDetailsReq != requestId) {
                return;
            }
            // Cleared after a match so that a repeated reply carrying the same handle is ignored.
            tournyDetailsReq = null;
        }

        // The UI work is posted to the main thread. If another state is now on top, nothing
        // happens, and the dialog is neither hidden nor replaced.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                if(ActivityStateStack.getTopState() == activityState) {
                    activityState.hideProgressDialog();
                    openMttLobbyDetailsActivity(activityState, entry);
                }
            }
        });
    }

    /**
     * Open MTT details robot
     */
    private void openMttLobbyDetailsActivity(BaseActivityState parentActivityState, PGMtctLobbyEntry entry) {
        // The caller has already hidden the progress dialog, so a missing entry simply ends the
        // flow.
        if(entry == null) {
            return;
        }

        // The money type for the details screen comes from the fetched entry, not from the link.
        BaseActivityState robotState = (BaseActivityState) parentActivityState.startActivityState(BaseActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class),
                                                    new LobbyDetailsActivityState.LobbyDetailsOpeningData(entry, entry.getMoneyType(), false));
    }

    /**
     * Matching is exact and case-sensitive, so "rm" gives null.
     */
    private PokerGameMoneyType moneyTypeFromString(String input) {
        if (input == null) {
            return null;
        }
        switch (input) {
            case "RM": return PokerGameMoneyType.REAL;
            case "PM": return PokerGameMoneyType.PLAY;
            default:   return null;
        }
    }

    /**
     * Several spellings map to one mode, for example MTT and MTCT, or the three SNGJP forms.
     * Matching is case-sensitive, and unknown values give null.
     */
    private AppConsts.GameMode gameModeFromString(String gm) {
        if (gm == null) {
            return null;
        }
        switch (gm) {
            case "CG":             return AppConsts.GameMode.CASH_GAME;
            case "FF":             return AppConsts.GameMode.FF;
            case "MTT":
            case "MTCT":           return AppConsts.GameMode.TOURNAMENTS;
            case "MTT_LIVE":
            case "MTCT_LIVE":      return AppConsts.GameMode.TOURNAMENTS_LIVE;
            case "SNG":            return AppConsts.GameMode.SIT_AND_GO;
            case "SNGJP":
            case "SNG_JP":
            case "SNGJP_ULTRA":    return AppConsts.GameMode.SNG_JP;
            case "MTCT_FREE_TILE": return AppConsts.GameMode.FREE_PLAY;
            case "M_T":            return AppConsts.GameMode.MY_TOURNAMENTS;
            case "CASHIER":        return  AppConsts.GameMode.CASHIER;
            case "MISSIONS":       return AppConsts.GameMode.MISSIONS;
            case "MY_ACCOUNTS":    return AppConsts.GameMode.MY_ACCOUNTS;
            case "MY_TICKETS":     return AppConsts.GameMode.MY_TICKETS;
            case "Leadership_Boards": return AppConsts.GameMode.LEADERSHIP_BOARD;
            case "PROMOTIONS":     return AppConsts.GameMode.PROMOTIONS;
            case "CASINO":         return AppConsts.GameMode.CASINO;
            case "SNGJP_OVERDRIVE": return AppConsts.GameMode.SPINS_OVERDRIVE;
            case "SPORTS":         return AppConsts.GameMode.SPORTS;
            default:               return null;
        }
    }

    /**
     * A null or empty URL is ignored. Otherwise the radiator web state is started on the fragment
     * stack with the URL, title and tracking page.
     */
    public void openInternalUrl(String url, String sectionName, String trackingPage) {
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, sectionName, trackingPage);
        FragmentStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
    }

    /**
     * With no country list, the casino is allowed. Otherwise, the white-list flag must equal list
     * membership: white-list mode allows listed countries, and black-list mode allows unlisted
     * ones. For example, black-list mode with country A listed and the user in A gives true versus
     * false, so it is not allowed.
     */
    protected boolean isAllowedCasinoGames() {
        PokerAppConfig appCfg = context.appConfig();
        boolean isAllowed = false;
        ArrayList<String> allowedCountries = appCfg.getAllowedCountriesCasino();

        if (allowedCountries == null) {
            return true;
        }

        if (appCfg.isAllowedCountriesCasinoWhiteList() == allowedCountries.contains(context.appState().getLocationCountryCode())) {
            isAllowed = true;
        }

        return isAllowed;
    }

    /**
     * Returns null when casino games are not allowed; otherwise the config flag picks between the
     * external and lobby URL keys.
     */
    public String getCasinoURL() {
        if (isAllowedCasinoGames()) {
            if (context.appConfig().shouldOpenCasinoExternal()) {
                return ToolBox.resolveUrl(context, "casino:external-url");
            }
            else {
                return ToolBox.resolveUrl(context, "casino:lobby-url");
            }
        }

        return null;
    }

    /**
     * Returns null when sports are disabled, so openLobbyActivity then opens nothing for SPORTS.
     */
    public String getSportsURL() {
        if (context.appConfig().isSportsEnabled()) {
            return ToolBox.resolveUrl(context, "sports:lobby-url-new");
        }

        return null;
    }

    private void openExternalUrl(String url) {
        NativeUtilityFactory.instance().openExternalUrl(url);
    }

    /**
     * MY_TOURNAMENTS is left out even though it has a lobby class, so the tablet path opens it
     * directly instead of through the main menu.
     */
    private boolean isGameLobbyMode(AppConsts.GameMode gm) {
        return gm == AppConsts.GameMode.CASH_GAME || gm == AppConsts.GameMode.FF
                || gm == AppConsts.GameMode.TOURNAMENTS || gm == AppConsts.GameMode.TOURNAMENTS_LIVE
                || gm == AppConsts.GameMode.SIT_AND_GO || gm == AppConsts.GameMode.SNG_JP
                || gm == AppConsts.GameMode.FREE_PLAY || gm == AppConsts.GameMode.SPINS_OVERDRIVE;
    }
}
