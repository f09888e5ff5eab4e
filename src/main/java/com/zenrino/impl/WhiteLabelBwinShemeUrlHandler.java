/*
 * Treats any link in its fixed scheme as a request to leave the current web screen. A general web
 * state is finished, and the link is reported as handled whatever its host, path or query. Other
 * schemes get null, and every other callback returns null.
 */
package com.zenrino.impl;

import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

public class WhiteLabelBwinShemeUrlHandler implements IUrlSchemeHandler {

    @Override
    public Result process(PokerActivityState currentActivityState, UrlSchemeVo urlSchemeVo) {
        String scheme = urlSchemeVo.getScheme();

        // The scheme is compared exactly, so a differently cased or null scheme falls through to
        // null.
        if ("bwin".equals(scheme)) {
            if(currentActivityState instanceof GeneralWebActivityState) {
                // Any other state type is left open, yet DONE is still returned.
                currentActivityState.finish();
            }

            return Result.DONE;
        }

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
