/*
 * Routes share-style URLs to native openers. It matches first on the parsed scheme, then on fixed
 * web-address prefixes, and finally on a scheme list from app configuration. The branches are
 * tested in order and the first match wins. Any URL matching none of them returns null so the
 * manager continues to the next handler.
 */
package com.zenrino.scheme.impl;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

import java.util.ArrayList;

public class RAFUrlHandler implements IUrlSchemeHandler {
    @Override
    public Result process(PokerActivityState state, UrlSchemeVo data) {
        // Read from the application controller's singleton context, not from the `state` argument.
        ArrayList<String> rafSchemaList = BaseApplicationController.instance().appContext().appConfig().getRafSchemaList();
        String scheme = data.getScheme();
        String url = data.getUrl();

        // The first two scheme tests ignore case, so "SMS" and "sms" behave the same.
        if (scheme.equalsIgnoreCase("whatsapp")) {
            NativeUtilityFactory.instance().openWhatsApp(url);

        } else if (scheme.equalsIgnoreCase("sms")) {
            NativeUtilityFactory.instance().openSms(url);

        } else if (url.startsWith(scheme) && scheme.equalsIgnoreCase("fb-messenger")) {
            NativeUtilityFactory.instance().openFBMessengerApp(url);

        } else if (url.startsWith("https://www.facebook.com/sharer")) {
            NativeUtilityFactory.instance().openFacebookApp(url);

        } else if (url.startsWith("https://twitter.com/intent")) {
            NativeUtilityFactory.instance().openTwitterApp(url);

        } else if (rafSchemaList.contains(scheme)) {
            NativeUtilityFactory.instance().openExternalUrl(url);

        } else {
            return null;
        }
        return Result.DONE;
    }

    /**
     * These entry points are not used by this handler and return null.
     */
    @Override
    public Result processMessageToNative(PokerActivityState state, String jsonObject) { return null; }

    @Override
    public Result processMessageToNavigate(final PokerActivityState state, AppConsts.GameMode gameMode,UrlSchemeVo schemeData, String source, PokerGameMoneyType moneyType)
    {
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
