/*
 * Dispatches incoming URLs and in-app navigation messages across an ordered array of handlers, and
 * stops at the first handler that returns a non-null Result. A handler that throws is logged and
 * skipped, so the next one still gets a turn. When `handle` is claimed with NOT_LOGGED, the
 * wrapped URL and the claiming handler are remembered. `onUserLoggedIn` later replays that pair
 * against a fresh state. The array order therefore decides priority whenever two handlers could
 * both accept the same input.
 */
package com.zenrino.scheme;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

public class UrlSchemeManager {
    private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    /**
     * Stored as passed; its order is the priority used by every dispatch loop below.
     */
    private final IUrlSchemeHandler[] handlers;

    /**
     * Single pending slot, so a second NOT_LOGGED result replaces the first deferred URL instead
     * of queueing it.
     */
    private UrlSchemeVo cachedSchemeForLogin;
    private IUrlSchemeHandler cachedHandlerForLogin;

    public UrlSchemeManager(IUrlSchemeHandler[] handlers) {
        this.handlers = handlers;
    }

    /**
     * Returns true when some handler claimed the URL, including a deferred NOT_LOGGED claim.
     * Returns false when there is no state or no handler accepted it.
     */
    public boolean handle(PokerActivityState poState, Object sourceTag, String url) {
        if(log.isLoggableD()) {
            log.d("Handle URL Scheme: " + url + " from " + sourceTag);
        }

        PokerActivityState state = poState;
        // Falls back to the top of the activity stack; the cast requires that top state to be a
        // PokerActivityState.
        if (state == null){
            state = (PokerActivityState) ActivityStateStack.getTopState();
        }

        if (state == null){
            return false;
        }
        UrlSchemeVo data = new UrlSchemeVo(sourceTag, url);

        // The first non-null result ends the loop, so later handlers never see a URL an earlier
        // one accepted.
        for(IUrlSchemeHandler handler : handlers) {
            try {
                IUrlSchemeHandler.Result result = handler.process(state, data);

                if (result != null) {
                    // NOT_LOGGED still counts as handled and returns true, while the actual action
                    // waits for `onUserLoggedIn`.
                    if (result == IUrlSchemeHandler.Result.NOT_LOGGED)
                    {
                        cachedSchemeForLogin = data;
                        cachedHandlerForLogin = handler;
                    }
                    return true;
                }

            } catch (Throwable t) {
                // Swallowing here keeps one failing handler from blocking the rest of the chain.
                log.e("handle", t);
            }
        }

        return false;
    }


    /**
     * Same first-claim loop, but the JSON text goes to handlers unparsed. There is no stack
     * fallback, and NOT_LOGGED is not cached for replay.
     */
    public boolean handleMessageToNative(GeneralWebActivityState generalWebActivityState, String jsonObject) {
        if(log.isLoggableD()) {
            log.d("Handle URL messageToNative jsonObject : " + jsonObject);
        }

        PokerActivityState state = generalWebActivityState;
        if (state == null){
            return false;
        }

        for(IUrlSchemeHandler handler : handlers) {
            try {
                IUrlSchemeHandler.Result result = handler.processMessageToNative(state, jsonObject);
                if (result != null) {
                    return true;
                }

            } catch (Throwable t) {
                log.e("handle", t);
            }
        }
        return false;
    }

    /**
     * The source string is both wrapped as a URL in UrlSchemeVo and passed raw, so handlers may
     * use either form.
     */
    public boolean handleMessageToNavigate(PokerActivityState poState,AppConsts.GameMode gameMode, Object sourceTag, String source, PokerGameMoneyType moneyType) {
        PokerActivityState state = poState;
        if (state == null){
            return false;
        }
        UrlSchemeVo data = new UrlSchemeVo(sourceTag, source);

        for(IUrlSchemeHandler handler : handlers) {
            try {
                IUrlSchemeHandler.Result result = handler.processMessageToNavigate(state,gameMode,data, source, moneyType);
                if (result != null) {
                    return true;
                }

            } catch (Throwable t) {
                log.e("handle", t);
            }
        }
        return false;
    }

    /**
     * Only the ticket id is forwarded; no UrlSchemeVo is built for this path.
     */
    public boolean handlePromohubTicketMessageToNavigate(PokerActivityState poState,final int ticketId) {
        PokerActivityState state = poState;
        if (state == null){
            return false;
        }
        for(IUrlSchemeHandler handler : handlers) {
            try {
                IUrlSchemeHandler.Result result = handler.processPromohubTicketMessageToNavigate(state,ticketId);
                if (result != null) {
                    return true;
                }

            } catch (Throwable t) {
                log.e("handle", t);
            }
        }
        return false;
    }

    public boolean handleSngjpPromohubTicketMessageToNavigate(PokerActivityState poState,
                                                              AppConsts.GameMode gameMode,
                                                              PokerGameMoneyType moneyType,
                                                              Object sourceTag,
                                                              String source,
                                                              int ticketId)
    {
        PokerActivityState state = poState;
        if (state == null){
            return false;
        }
        UrlSchemeVo data = new UrlSchemeVo(sourceTag, source);

        for(IUrlSchemeHandler handler : handlers) {
            try {
                IUrlSchemeHandler.Result result = handler.processSngjpPromohubTicketMessageToNavigate(state,gameMode,data,source, moneyType, ticketId);
                if (result != null) {
                    return true;
                }
            } catch (Throwable t) {
                log.e("handle", t);
            }
        }

        return false;
    }

    /**
     * Replays the cached URL with the handler that deferred it. The cache is kept when the replay
     * throws, returns null, or returns NOT_LOGGED again, so a later call can retry. It is cleared
     * only on another result, and only then does this return true.
     */
    public boolean onUserLoggedIn(PokerActivityState state) {

        if(cachedHandlerForLogin != null)
        {
            IUrlSchemeHandler.Result res = null;
            try
            {
                res = cachedHandlerForLogin.process(state, cachedSchemeForLogin);
            }catch (Throwable t){
                log.e("onUserLoggedIn", t);
            }

            //noinspection StatementWithEmptyBody
            if(res == null || res == IUrlSchemeHandler.Result.NOT_LOGGED)
            {
                //do nothing
            }else
            {
                cachedSchemeForLogin = null;
                cachedHandlerForLogin = null;
                return true;
            }
        }

        return false;
    }

    /**
     * Logged in means the context has a session state with a server user profile; `state` must be
     * non-null.
     */
    public static boolean isUserLoggedIn(PokerActivityState state) {
        AppContext appContext = state.appContext();
        return appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null;
    }

    /**
     * The opaque result object is passed through untouched for each handler to interpret.
     */
    public boolean handleGpayMessageToNavigate(PokerActivityState poState, Object result) {
        PokerActivityState state = poState;
        if (state == null){
            return false;
        }
        for(IUrlSchemeHandler handler : handlers) {
            try {
                IUrlSchemeHandler.Result resultCode = handler.processGpayData(state, result);
                if (resultCode != null) {
                    return true;
                }
            } catch (Throwable t) {
                log.e("handle", t);
            }
        }
        return false;
    }
}
