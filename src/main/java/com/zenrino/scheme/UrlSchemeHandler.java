/*
 * Routes incoming custom-scheme URLs to screens through one lazily created instance. handle
 * validates a URL and stores it; once a session exists, the stored URL is consumed. A
 * Lobby/Details link in tournament mode starts an asynchronous tournament info request, and
 * onTournamentInfoFetched then opens the details screen. The request reference, parsed vo and
 * target activity stay in instance fields between request and callback, so only the latest request
 * is answered. Portal URLs carrying an upload_doc event take a separate path.
 */
package com.zenrino.scheme;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.scheme.vo.LobbyDetailsSchemeVo;
import com.zenrino.scheme.vo.PortalUploadDocumentDataVo;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;

import java.net.URI;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UrlSchemeHandler implements PGTournamentInfoGetter.Listener {

    public static String LOBBY_DETAILS_PATH = "Lobby/Details";

    private static UrlSchemeHandler instance;

    private LoggerD.Log log = LoggerD.getLogger("URLSchemeDataExtractor");

    /**
     * Holds a validated URL until it can be processed. It is kept even when no user is logged in,
     * so a later processStoredUrlSchemeIfAny call can act on it.
     */
    private String currentUrlScheme = null;

    private Object currentSchemeVo = null;

    private BaseActivityState currentActivity = null;

    /**
     * Reference returned by the info request; callbacks carrying any other reference are ignored.
     */
    private Object currentRequestRef;

    private final Object lock = new Object();

    private UrlSchemeHandler() {
    }

    private static UrlSchemeHandler instance() {
        if (instance == null) {
            instance = new UrlSchemeHandler();
        }
        return instance;
    }

    public static void handle(final IActivityState state, final String url) {
        instance().handleInternal(state, url);
    }

    public static void handlePortalUrl(final IActivityState state, final String url) {
        instance().handleOpenInternalUrl(state, url);
    }

    public static void processStoredUrlSchemeIfAny(final IActivityState state) {
        instance().processStoredUrlSchemeIfAnyInternal(state);
    }


    private void handleOpenInternalUrl(final IActivityState activityState, final String url) {
        if (activityState == null || StringUtils.isNullOrEmpty(url)) {
            return;
        }

        // Only URLs with this fixed prefix are considered; anything else returns without action.
        if (!url.startsWith("bwinex://")) {
            return;
        }

        URI uri;
        try {
            // URI.create throws IllegalArgumentException on a syntax error, which is logged and
            // ends handling.
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            log.e("Invalid portal URL: " + url);
            return;
        }
        if (!StringUtils.isNullOrEmpty(uri.getHost())) {
            // only URLs without a host part are handled
            return;
        }

        // The raw query is parsed into a key-value map; an absent or empty query ends handling
        // here.
        final Map<String, String> paramsMap = HttpUtils.parseUrlQuery(uri.getRawQuery());
        if (paramsMap == null || paramsMap.isEmpty()) {
            return;
        }

        // Only the upload_doc event, compared case-insensitively, continues. Its parameters are
        // packed into the vo before the switch to the main thread.
        if (!"upload_doc".equalsIgnoreCase(paramsMap.get("event"))) {
            return;
        }

        final PortalUploadDocumentDataVo uploadDocumentData = PortalUploadDocumentDataVo.build(paramsMap);
        // Opening a screen is UI work, so it is posted to the main thread.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                openUploadDocumentActivity(activityState, uploadDocumentData);
            }
        });

    }

    private void openUploadDocumentActivity(IActivityState activity, PortalUploadDocumentDataVo uploadDocumentData) {
    }

    private void handleInternal(final IActivityState activityState, final String url) {
        log.d("Handle URL Scheme: " + url);

        if (!URLSchemeDataExtractor.sanityCheckUrlScheme(url)) {
            return;
        }

        // Stored before the login check, replacing any earlier pending URL, so a link that arrives
        // before login is kept for later.
        currentUrlScheme = url;
        if (!instance().isUserLoggedIn()) {
            return;
        }

        processStoredUrlSchemeIfAnyInternal(activityState);
    }

    /**
     * Consumes the stored URL once. It is cleared before parsing, so a link that fails validation
     * or targets an unhandled path is dropped rather than retried.
     */
    public void processStoredUrlSchemeIfAnyInternal(final IActivityState activityState) {
        if (StringUtils.isNullOrEmpty(currentUrlScheme)) {
            return;
        }

        String urlScheme = currentUrlScheme;
        currentUrlScheme = null;

        String[] navigationPathAndParams = URLSchemeDataExtractor.parseNavigationPathAndParams(urlScheme);
        // Only the Lobby/Details path, matched case-insensitively, is handled, and only when it
        // has a query part.
        if (navigationPathAndParams[0].equalsIgnoreCase(LOBBY_DETAILS_PATH) && navigationPathAndParams.length > 1) {
            LobbyDetailsSchemeVo data = URLSchemeDataExtractor.parseLobbyDetailsParams(navigationPathAndParams[1]);
            if (data == null || !data.isSanityOK()) {
                return;
            }
            currentSchemeVo = data;

            // The given state is preferred; otherwise the top of the activity stack is used.
            // Without either, nothing is requested.
            if (activityState != null) {
                currentActivity = (BaseActivityState) activityState;
            } else {
                currentActivity = (BaseActivityState) ActivityStateStack.getTopState();
            }

            if (currentActivity == null) {
                return;
            }

            requestLobbyDetailsData(data);
        }
    }



    /**
     * Clears every pending field and hides the stored activity's progress dialog, returning the
     * handler to idle.
     */
    private void cancelCurrentActivityIfAny() {
        if (currentRequestRef != null) {
            currentRequestRef = null;
        }

        if (currentActivity != null) {
            currentActivity.hideProgressDialog();
            currentActivity = null;
        }

        currentUrlScheme = null;
        currentSchemeVo = null;
    }

    private void requestLobbyDetailsData(LobbyDetailsSchemeVo data) {
        // Only tournament mode issues a request; other modes return without showing a dialog.
        if (data.gameMode == AppConsts.GameMode.TOURNAMENTS) {
            currentActivity.showProgressDialog(null);

            // A one-element set carrying the requested game id. This handler is passed as the
            // listener, so the answer arrives in onTournamentInfoFetched.
            Set<Integer> gameIdSet = new HashSet<Integer>();
            gameIdSet.add(data.gameId);

            currentRequestRef = getSessionState().tournamentsManager().getTournamentInfoGetter().requestInfoBroadcast(
                    gameIdSet, null, this);
        }
    }

    @Override
    public void onTournamentInfoFetched(Object requestRef, final Map<Integer, PGMtctLobbyEntry> mtctInformation,
            Map<Integer, PGSngJpLobbyEntry> sngJpInformation) {

        log.e("UrlSchemeHandler#onTournamentInfoFetched, mtctInformation: " + mtctInformation + ", " + sngJpInformation);

        // Compared by reference, so a late answer to an older request is ignored.
        if (currentRequestRef != requestRef) {
            // response to a request other than the current one
            return;
        }

        // Read before the fields are cleared below. A game missing from the answer gives a null
        // entry.
        final LobbyDetailsSchemeVo data = (LobbyDetailsSchemeVo) currentSchemeVo;
        final PGMtctLobbyEntry lobbyEntry = mtctInformation.get(data.gameId);

        final BaseActivityState activity = currentActivity;
        // Clearing all three fields ends the pending request, so a repeated callback with the same
        // reference no longer matches.
        currentRequestRef = null;
        currentSchemeVo = null;
        currentActivity = null;

        if (activity == null) {
            return;
        }


        // The dialog is hidden in every case that reaches here, including a missing lobby entry.
        ThreadUtils.performOnMainThread(new Runnable() {

            @Override
            public void run() {
                activity.hideProgressDialog();
            }
        });
        if (lobbyEntry == null) {
            return;
        }

        if (data != null) {
            ThreadUtils.performOnMainThread(new Runnable() {

                @Override
                public void run() {
                    openMttLobbyDetailsActivity(activity, lobbyEntry, data.moneyType);
                }
            });
        }
    }

    private void openMttLobbyDetailsActivity(BaseActivityState activity, PGMtctLobbyEntry pgMtctLobbyEntry,
            PokerGameMoneyType moneyType) {
        try {
            // Starts the details state with the tournament entry, the parsed money type and false
            // as opening data. Any exception is logged and the navigation is dropped.
            BaseActivityState detailsActivity = (BaseActivityState) activity.startActivityState(
                    ActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class),
                    new LobbyDetailsActivityState.LobbyDetailsOpeningData(pgMtctLobbyEntry, moneyType, false));
        } catch (Exception e) {
            log.e("UrlSchemeHandler#onTournamentInfoFetched failed");
        }
    }

    /**
     * Logged in means that both a session state and a server user profile exist.
     */
    private boolean isUserLoggedIn() {
        AppContext appContext = BaseApplicationController.instance().appContext();
        return appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null;
    }

    private SessionState getSessionState() {
        return BaseApplicationController.instance().appContext().sessionState();
    }

}
