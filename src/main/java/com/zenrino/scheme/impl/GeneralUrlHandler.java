/*
 * Opens any URL tagged as a deep link in a general URL-opener screen, titled after the current
 * state. Every other entry point declines by returning null. Because it claims every
 * deep-link-tagged URL, even an empty one, handlers placed after it in the manager's array never
 * receive deep links.
 */
package com.zenrino.scheme.impl;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.GeneralUrlOpenerActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.google.common.base.Strings;

public class GeneralUrlHandler implements IUrlSchemeHandler
{
    public GeneralUrlHandler() {
    }

    @Override
    public Result process(PokerActivityState state, UrlSchemeVo data) {
        Object tag = data.getSourceTag();
        // Any other source tag returns null so the manager moves on to the next handler.
        if (!tag.equals(UrlSchemeBaseSourceTags.DEEP_LINK)){
            return null;
        }

        String url = data.getUrl();
        // An empty URL is reported as DONE without opening anything, which still stops the
        // manager's loop.
        if (Strings.isNullOrEmpty(url)){
            return Result.DONE;
        }

        // Defaults to an empty title when the current state has none.
        String title = "";
        if (state.activityTitle()!=null)
        {
            title = state.activityTitle();
        }

        GeneralWebActivityState.DataBundle generalWebActivityStateDataBundle =
                new GeneralWebActivityState.DataBundle(url, title);

        // The factory resolves the concrete state class for the GeneralUrlOpenerActivityState base
        // before it is pushed with the bundle.
        ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralUrlOpenerActivityState.class),
                generalWebActivityStateDataBundle);

        return Result.DONE;
    }

    /**
     * This and the following entry points are not handled here; null lets the manager try other
     * handlers.
     */
    @Override
    public Result processMessageToNative(PokerActivityState state, String jsonObject) { return null; }

    @Override
    public Result processMessageToNavigate(final PokerActivityState state, AppConsts.GameMode gameMode,UrlSchemeVo schemeData, String source, PokerGameMoneyType moneyType) {
        return null;
    }

    @Override
    public Result processPromohubTicketMessageToNavigate(final PokerActivityState state,final int ticketId) {
        return null;
    }

    @Override
    public Result processSngjpPromohubTicketMessageToNavigate(PokerActivityState state,
                                                              AppConsts.GameMode game_mode,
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
