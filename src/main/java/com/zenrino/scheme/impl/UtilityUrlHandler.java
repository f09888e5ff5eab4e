/*
 * Sends phone, mail and app-store scheme URLs, plus any URL whose path ends in ".apk", to the
 * platform's external URL opener. All matching branches make the same call and differ only in the
 * test. Anything else returns null for the next handler.
 */
package com.zenrino.scheme.impl;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

public class UtilityUrlHandler implements IUrlSchemeHandler
{
    @Override
    public Result process(PokerActivityState state, UrlSchemeVo data) {
        String scheme = data.getScheme();
        // Exact, case-sensitive comparisons; java.net.URI keeps the scheme's case, so "TEL:123" is
        // not matched.
        if ("tel".equals(scheme)) {
            NativeUtilityFactory.instance().openExternalUrl(data.getUrl());
        } else if ("mailto".equals(scheme)) {
            NativeUtilityFactory.instance().openExternalUrl(data.getUrl());
        } else if ("itms-appss".equals(scheme) || "itms-apps".equals(scheme) || "itms".equals(scheme)) {
            NativeUtilityFactory.instance().openExternalUrl(data.getUrl());
        } else if (data.getPath() != null && data.getPath().endsWith(".apk")) {
            NativeUtilityFactory.instance().openExternalUrl(data.getUrl());
        } else {
            // Null lets the manager offer the URL to later handlers.
            return null;
        }
        return Result.DONE;
    }

    /**
     * The remaining entry points decline with null.
     */
    @Override
    public Result processMessageToNative(PokerActivityState state, String jsonObject) {
        return null;
    }

    @Override
    public Result processMessageToNavigate(PokerActivityState state, AppConsts.GameMode gameMode, UrlSchemeVo schemeData, String source, PokerGameMoneyType moneyType) {
        return null;
    }

    @Override
    public Result processPromohubTicketMessageToNavigate(final PokerActivityState state,final int ticketId) {
        return null;
    }

    @Override
    public Result processSngjpPromohubTicketMessageToNavigate(PokerActivityState state,
                                                              AppConsts.GameMode gameMode,
                                                              UrlSchemeVo data,
                                                              String source,
                                                              PokerGameMoneyType moneyType,
                                                              int ticketId)
    { return null; }

    @Override
    public Result processGpayData(final PokerActivityState state, final Object result) {
        return null;
    }
}
