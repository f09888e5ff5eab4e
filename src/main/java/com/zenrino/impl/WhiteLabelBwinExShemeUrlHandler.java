/*
 * Handles host-less links in a custom scheme by the query parameter they carry. openInBrowser
 * hands its value to the device's external browser, while openInInternalBrowser opens it in an
 * in-app web screen, but only for a logged-in user. A null return means the link is not handled
 * here, while DONE and NOT_LOGGED report the outcome; every other interface callback returns null.
 */
package com.zenrino.impl;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

public class WhiteLabelBwinExShemeUrlHandler implements IUrlSchemeHandler {

    @Override
    public Result process(PokerActivityState currentActivityState, UrlSchemeVo urlSchemeVo) {

        // The raw URL prefix and the parsed scheme must both match, and each of the three guards
        // declines with null.
        if (!urlSchemeVo.getUrl().startsWith("bwinex://")) {
            return null;
        }

        if (!"bwinex".equals(urlSchemeVo.getScheme())) {
            return null;
        }

        // Only links with a null or empty host qualify; a link with any host is declined.
        if (!(urlSchemeVo.getHost() == null || urlSchemeVo.getHost().isEmpty())) {
            return null;
        }

        String openInBrowserValue = urlSchemeVo.getQueryParams().get("openInBrowser");
        // openInBrowser is checked first, so a link carrying both parameters opens externally and
        // openInInternalBrowser is ignored; this path needs no login.
        if (openInBrowserValue != null) {
            NativeUtilityFactory.instance().openExternalUrl(openInBrowserValue);
            return Result.DONE;
        }

        String openInInternalBrowserValue = urlSchemeVo.getQueryParams().get("openInInternalBrowser");
        if (openInInternalBrowserValue != null) {
            // The in-app browser needs a logged-in user; otherwise NOT_LOGGED is returned and
            // nothing opens.
            if (UrlSchemeManager.isUserLoggedIn(currentActivityState)) {
                GeneralWebActivityState.DataBundle bundle = new GeneralWebActivityState.DataBundle(openInInternalBrowserValue);
                ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), bundle);
                return Result.DONE;
            } else {
                return Result.NOT_LOGGED;
            }
        }

        // Neither parameter is present, so the link is declined.
        return null;
    }

    @Override
    public Result processPromohubTicketMessageToNavigate(PokerActivityState activityState, int sngjpTicketId) { return null; }

    @Override
    public Result processMessageToNavigate(PokerActivityState currentActivityState, AppConsts.GameMode mode,
                                           UrlSchemeVo gameData, String tournamentId, PokerGameMoneyType currency) {
        return null;
    }

    @Override
    public Result processSngjpPromohubTicketMessageToNavigate(PokerActivityState activityState, AppConsts.GameMode mode, UrlSchemeVo urlSchemeVo, String socketData, PokerGameMoneyType currency, int assetId) {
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
