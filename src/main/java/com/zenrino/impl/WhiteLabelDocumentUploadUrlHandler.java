/*
 * Opens the document upload screen for a host-less custom-scheme link whose event parameter is
 * upload_doc. process runs the same scheme and host checks as the other custom-scheme handler,
 * requires a logged-in user, builds the upload data from the query parameters, and schedules
 * openUploadDocumentActivity on the main thread. That method takes the tokens from the session
 * profile, or from a registration web state when there is no session, picks a base URL, starts the
 * upload state and drops the current state from the back stack.
 */
package com.zenrino.impl;

import com.zenrino.context.state.WhiteLabelAuthUserProfile;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.scheme.vo.PortalUploadDocumentDataVo;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.VanillaRegisterWebActivityState;
import com.zenrino.upload.document.ui.state.UploadDocumentActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ThreadUtils;

public class WhiteLabelDocumentUploadUrlHandler implements IUrlSchemeHandler {
    @Override
    public Result process(PokerActivityState currentActivityState, UrlSchemeVo urlSchemeVo) {

        if (!urlSchemeVo.getUrl().startsWith("bwinex://")) {
            return null;
        }

        if (!"bwinex".equals(urlSchemeVo.getScheme())) {
            return null;
        }

        if (!(urlSchemeVo.getHost() == null || urlSchemeVo.getHost().isEmpty())) {
            return null;
        }

        // Only event=upload_doc is claimed; a missing or different event declines with null.
        String eventValue = urlSchemeVo.getQueryParams().get("event");
        if (eventValue == null) {
            return null;
        }
        if (!"upload_doc".equals(eventValue)) {
            return null;
        }

        // Login is checked after the event matches, so only upload links can yield NOT_LOGGED.
        if (!UrlSchemeManager.isUserLoggedIn(currentActivityState)) {
            return Result.NOT_LOGGED;
        }

        // Built before the move to the main thread and captured by the runnable as a final local.
        final PortalUploadDocumentDataVo uploadDocumentData = PortalUploadDocumentDataVo.build(urlSchemeVo.getQueryParams());

        // DONE is returned as soon as the work is posted, so an early return inside
        // openUploadDocumentActivity is never reported to the caller.
        ThreadUtils.performOnMainThread(new Runnable(){
            @Override
            public void run() {
                openUploadDocumentActivity(currentActivityState, uploadDocumentData);
            }
        });

        return Result.DONE;
    }

    private void openUploadDocumentActivity(final PokerActivityState currentActivityState, final PortalUploadDocumentDataVo uploadDocumentData) {
        // NOTE: get AuthUserProfile from session or from currentActivityState (if we come from a register webActivity)
        WhiteLabelAuthUserProfile authUserProfile;
        // The session's profile is used whenever a session exists; without one, only a
        // registration web state can supply a pre-auth profile, and any other state opens nothing.
        if (currentActivityState.appContext().sessionState() != null) {
            authUserProfile = (WhiteLabelAuthUserProfile) currentActivityState.appContext().sessionState().getAuthUserProfile();
        } else if (currentActivityState instanceof VanillaRegisterWebActivityState) {
            authUserProfile = (WhiteLabelAuthUserProfile) ((VanillaRegisterWebActivityState) currentActivityState).getPreAuthProfile();
        } else {
            return;
        }

        String documentUploadBaseUrl = null;
        // A web state passes its current page URL as the base; any other state resolves the
        // configured document upload URL key.
        if (currentActivityState instanceof GeneralWebActivityState) {
            documentUploadBaseUrl = ((GeneralWebActivityState) currentActivityState).getWebViewUrl();
        } else {
            documentUploadBaseUrl = ToolBox.resolveUrl(currentActivityState.appContext(), "portal:document-upload-url");
        }

        final String userToken = authUserProfile.getUserToken();
        final String sessionToken = authUserProfile.getSessionToken();


        // The upload state receives the parsed query data, both tokens and the base URL in one
        // opening object.
        currentActivityState.startActivityState(
                BaseActivityStateFactory.stateForBaseClass(UploadDocumentActivityState.class),
                new UploadDocumentActivityState.UploadDocumentOpeningData(uploadDocumentData, userToken, sessionToken, documentUploadBaseUrl));

        // Called after the new state starts, so the current state is taken off the back stack
        // instead of staying beneath the upload screen.
        currentActivityState.removeFromBackstack();
    }

    @Override
    public Result processPromohubTicketMessageToNavigate(PokerActivityState activityState, int sngjpTicketId) { return null; }

    @Override
    public Result processMessageToNavigate(PokerActivityState currentActivityState, AppConsts.GameMode mode,
                                           UrlSchemeVo gameData, String tournamentId, PokerGameMoneyType currency) {
        return null;
    }

    @Override
    public Result processSngjpPromohubTicketMessageToNavigate(PokerActivityState activityState, AppConsts.GameMode mode, UrlSchemeVo gameData, String tournamentId, PokerGameMoneyType currency, int assetId) {
        return null;
    }

    @Override
    public Result processMessageToNative(PokerActivityState currentActivityState, String data) {
        return null;
    }

    @Override
    public Result processGpayData(PokerActivityState activityState, Object apsData){
        return null;
    }
}
