/*
 * Claims URLs in the app's own custom scheme whose host is "Promotions" and opens the promotions
 * web page in a GeneralRadiatorWebActivityState. The page address is not taken from the URL; it is
 * resolved from a template id against the app context. Without a logged-in user it returns
 * NOT_LOGGED, which makes the manager cache the URL and re-run this method from `onUserLoggedIn`.
 */
package com.zenrino.scheme.impl;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.google.common.base.Strings;

public class PromotionsUrlHandler implements IUrlSchemeHandler {
    /**
     * Resolved on each `process` call rather than at construction, so the address follows the
     * current app context.
     */
    private final String promoUrlTemplateId;

    public PromotionsUrlHandler(String promoUrlTemplateId) {
        this.promoUrlTemplateId = promoUrlTemplateId;
    }

    @Override
    public Result process(PokerActivityState state, UrlSchemeVo data) {

        String appScheme = ResourcesManager.getString(RR_basepokerapp.string.custom_url_scheme);

        String url = data.getUrl();
        // A cheap prefix check before any URI parsing; on a non-matching URL this returns null.
        if (!url.startsWith(appScheme)){
            return null;
        }

        if (!appScheme.equals(data.getScheme())) {
            return null;
        }

        String host = data.getHost();
        // Case-sensitive, so "promotions" as a host is not claimed.
        if (!"Promotions".equals(host)){
            return null;
        }

        // Checked before resolving the page, so a replay after login runs every test above again.
        if (!UrlSchemeManager.isUserLoggedIn(state)){
            return Result.NOT_LOGGED;
        }

        String urlStr = ToolBox.resolveUrl(state.appContext(), promoUrlTemplateId);
        // An unresolvable template still counts as handled (DONE); nothing opens and no other
        // handler gets the URL.
        if (Strings.isNullOrEmpty(urlStr)){
            return Result.DONE;
        }

        String title = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_promotions);

        GeneralWebActivityState.DataBundle generalWebActivityStateDataBundle =
                new GeneralWebActivityState.DataBundle(urlStr, title, "promotions_page");

        ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class),
                generalWebActivityStateDataBundle);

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
