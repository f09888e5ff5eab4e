/*
 * Runs a client through joining a fast-forward pool on the poker backend. The first constructor
 * asks the server whether a pool is available for the user's current entries. On success it
 * reports the pool, funds and a decision deadline to the Callback, then waits for
 * userWantsJoinPool or userCanceledJoinPool, and a timer ends the wait if neither comes. The
 * second constructor sends a quick-seat request built from a given table spec; once the server
 * names a pool id, it sends the join request directly with the minimum buy-in. Each server request
 * is guarded by a 10-second timer, and the join ends in poolOnJoinSuccess or
 * poolOnOperationFailed. One lock guards every handler, timer and callback field, and shutdown
 * releases them.
 */
package com.zenrino.poker.fastforward.pg;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LobbyUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import common.StringEx;
import common.messages.FXConversionFactor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import messages.JoinPoolRequest;
import messages.JoinPoolResponse;
import messages.PoolAvailabilityRequest;
import messages.PoolAvailabilityResponse;
import messages.RequestQuickSeatFastForward;
import messages.ResponseQuickSeatFastForward;

public class PGPoolJoinHelper implements TimerUtils.Callback {

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Listener for the flow's results; each method receives the helper itself, so one listener can
     * tell several helpers apart.
     */
    public interface Callback {

        /**
         * timeoutAtLocal is the local-clock time at which poolOnUserBuyInTimeout is reported if
         * the user has not decided by then.
         */
        public void poolIsAvailable(PGPoolJoinHelper helper, PoolTableInfo poolTableInfo,
                                    long userAvailableFunds, CurrencyConverter currencyConverter, long timeoutAtLocal, long gDollarBalance);

        /**
         * entryId is the first of the entry ids granted by the server.
         */
        public void poolOnJoinSuccess(PGPoolJoinHelper helper, long entryId,
                                      long userAvailableFunds, CurrencyRate currencyRate, String avatarImage);

        /**
         * code is the server status code, or -1 when a local 10-second response timer expired;
         * title and links may be null.
         */
        public void poolOnOperationFailed(PGPoolJoinHelper helper, String error, String title, Map<String, String> links, int code);

        public void poolOnUserBuyInTimeout(PGPoolJoinHelper helper);
    }

    /**
     * The inner handlers also synchronize on this lock and call poolIsAvailable, poolIsJoined and
     * onError while holding it; Java monitors are reentrant, so those nested synchronized blocks
     * do not block.
     */
    private final Object lock = new Object();

    private final AppContext appContext;
    private final BaseMessageHandlerList handlerList;
    /**
     * shutdown sets this to null, so every notifying path copies it into a local before shutting
     * down.
     */
    private Callback callback;

    /**
     * Non-null only while the availability request is outstanding; it is removed from the handler
     * list when a response arrives.
     */
    private CheckPoolAvailability checkPoolAvailabilityHandler;
    /**
     * Non-null only during the user's decision window after a pool was found available; the two
     * user methods act only while it is set.
     */
    private TimerUtils.Cancelable timeoutToUserAction;

    /**
     * Pool handed to the games manager by updatePoolList; set by the quick-seat constructor or
     * after a successful availability check.
     */
    private PoolTableInfo poolTableInfo;

    public PGPoolJoinHelper(AppContext appContext,
                            BaseMessageHandlerList handlerList,
                            List<Long> userEntries,
                            Callback callback) {
        this.appContext = appContext;
        this.handlerList = handlerList;
        this.callback = callback;
        // Creating the handler sends the availability request at once, so the response can arrive
        // as soon as this constructor ends.
        checkPoolAvailabilityHandler = new CheckPoolAvailability(handlerList, userEntries);
    }

    /* Fast forward quick seat */
    public PGPoolJoinHelper(AppContext appContext,
                            BaseMessageHandlerList handlerList,
                            List<Long> userEntries,
                            Callback callback,
                            PoolTableInfo poolTableInfo) {
        this.appContext = appContext;
        this.handlerList = handlerList;
        this.callback = callback;
        this.poolTableInfo = poolTableInfo;
        // The quick-seat path skips both the availability check and the user decision window; the
        // handler registers with the backend and sends immediately.
        quickSeatFFRequestHandler =  new QuickSeatFFRequest(userEntries, poolTableInfo);
    }

    public void userWantsJoinPool(long buyInAmount,boolean isRebuy,int noOfEntries) {
        synchronized (lock) {
            // Returns without effect when no decision is awaited: before availability, after the
            // timeout, after a cancel, or on a second call.
            if (timeoutToUserAction == null) {
                return;
            }
            timeoutToUserAction.cancel();
            timeoutToUserAction = null;
            // Entry counts of zero or less become one: 3 stays 3, while 0 or -2 both send 1.
            if(noOfEntries>0){
                joinPoolHandler = new JoinPool(handlerList, buyInAmount,noOfEntries,isRebuy);
            }else{
                joinPoolHandler = new JoinPool(handlerList, buyInAmount,1,isRebuy);
            }
        }
    }

    public void userCanceledJoinPool() {
        synchronized (lock) {
            if (timeoutToUserAction == null) {
                return;
            }
            timeoutToUserAction.cancel();
            timeoutToUserAction = null;
            // Cancelling ends the flow silently: shutdown clears the callback and no listener
            // method is called.
            shutdown();
        }
    }

    /**
     * Handles a successful availability check once; the null check drops a response that arrives
     * after the flow was shut down.
     */
    private void poolIsAvailable(PoolTableInfo poolTableInfo, long userAvailableFunds, CurrencyRate currencyRate, long timeoutAtLocal, long gDolBalance) {

        Callback c;
        CurrencyConverter currencyConverter;

        synchronized (lock) {
            if (checkPoolAvailabilityHandler == null) {
                return;
            }

            // The check is finished, so its handler is detached and no later availability response
            // is dispatched to it.
            handlerList.removeHandler(checkPoolAvailabilityHandler);
            checkPoolAvailabilityHandler = null;

            c = callback;
            // The converter uses the pool's money type and currency code and the rate from the
            // response, which is null when the response had no FX factor.
            currencyConverter = ToolBox.converterForGame(appContext, poolTableInfo.spec.moneyType, poolTableInfo.spec.currencyCode, currencyRate);

            // Opens the user's decision window; onTimer fires at timeoutAtLocal unless
            // userWantsJoinPool or userCanceledJoinPool cancels it first.
            timeoutToUserAction = TimerUtils.scheduleAtMS(timeoutAtLocal, false, this);
        }
        c.poolIsAvailable(this, poolTableInfo, userAvailableFunds, currencyConverter, timeoutAtLocal, gDolBalance);
    }

    private void poolIsJoined(List<Long> entryIds, long userAvailableFunds,
                              CurrencyRate currencyRate, String avatarImage) {
        Callback c;

        synchronized (lock) {
            // A join result arriving after shutdown finds no join handler and is ignored.
            if (joinPoolHandler == null) {
                return;
            }

            c = callback;
            // Shutting down before notifying detaches every handler and timer, so no later message
            // or timer reaches this flow.
            shutdown();
        }

        boolean isPortraitEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();
        // Records how many entries were granted; three entry ids set it to 3.
        LobbyUtils.poolTableCount = entryIds.size();
        if (isPortraitEnabled){
            // Only the first entry id reaches the listener; in portrait mode the full list is also
            // passed on to updatePoolList afterwards.
            c.poolOnJoinSuccess(this, entryIds.get(0), userAvailableFunds, currencyRate, avatarImage);
            updatePoolList(entryIds, avatarImage);
        }else{
            c.poolOnJoinSuccess(this, entryIds.get(0), userAvailableFunds, currencyRate, avatarImage);
        }
    }

    /**
     * Starts fast-forward play for the stored pool. A single entry id yields an empty list, while
     * two or more are copied in order: [5] gives [], and [5, 9] gives [5, 9].
     */
    private void updatePoolList(List<Long> entryIds, String avatarImage){
        List<Long> userEntries = new ArrayList<Long>();
        GamesManager gamesManager = BaseApplicationController.instance().appContext().sessionState().gameManager();

        if (entryIds.size() >= 2) {
            for (int i=0; i<entryIds.size(); i++){
                userEntries.add(entryIds.get(i));
            }
        }

        gamesManager.startFFWithTableEntryId(poolTableInfo, userEntries, avatarImage);
    }

    /**
     * Reports a failure with no title and no links.
     */
    private void onError(String error, int code) {
        onError(error, null, null, code);
    }

    private void onError(String error, String title, Map<String, String> links, int code) {

        Callback c;

        synchronized (lock) {
            // The callback is read before shutdown sets the field to null.
            c = callback;
            shutdown();
        }

        c.poolOnOperationFailed(this, error, title, links, code);
    }

    /**
     * Fires when the user decision window ends; comparing source with the current timer ignores a
     * timer that a decision or cancel has already cleared.
     */
    @Override
    public void onTimer(TimerUtils.Cancelable source) {

        Callback c;

        synchronized (lock) {

            if (timeoutToUserAction != source) {
                return;
            }

            c = callback;
            shutdown();
        }

        c.poolOnUserBuyInTimeout(this);
    }

    /**
     * Every caller here holds the lock. It cancels each outstanding request's timer and detaches
     * its handler, from the handler list or, for quick seat, from the backend; it also cancels the
     * decision timer and drops the callback. A second call finds these fields null and only clears
     * the callback again.
     */
    private void shutdown() {

        if (checkPoolAvailabilityHandler != null) {

            checkPoolAvailabilityHandler.cancel();

            handlerList.removeHandler(checkPoolAvailabilityHandler);
            checkPoolAvailabilityHandler = null;
        }

        if (joinPoolHandler != null) {
            joinPoolHandler.cancel();

            handlerList.removeHandler(joinPoolHandler);
            joinPoolHandler = null;
        }

        if(quickSeatFFRequestHandler != null){
            quickSeatFFRequestHandler.cancel();

            appContext.sessionState().backend().unregisterMessageHandler(quickSeatFFRequestHandler);
            quickSeatFFRequestHandler = null;
        }

        if (timeoutToUserAction != null) {
            timeoutToUserAction.cancel();
            timeoutToUserAction = null;
        }

        callback = null;
    }

    /**
     * Set when a join request is sent, either after the user's decision or after a quick-seat
     * answer; cleared by shutdown.
     */
    private JoinPool joinPoolHandler;

    /**
     * One join attempt: the constructor sends JoinPoolRequest, and either the response or the
     * 10-second timer resolves it.
     */
    private class JoinPool extends BaseMessagesHandler implements TimerUtils.Callback {

        /**
         * Instance initializers run after the super constructor and before the constructor body,
         * so the timer is already armed when the request is sent.
         */
        private TimerUtils.Cancelable timeoutRef =
                TimerUtils.delayMS(10 * 1000, false, this);

        private JoinPool(BaseMessageHandlerList handlerList,
                         long buyIn, int noOfEntries, boolean isRebuy) {
            super(handlerList);

            JoinPoolRequest joinPoolRequest = new JoinPoolRequest();
            joinPoolRequest.setBuyInAmount(buyIn);
            joinPoolRequest.setNoOfEntries(noOfEntries);
            joinPoolRequest.setRebuyToMax(isRebuy);

            send(joinPoolRequest);
        }

        @MessageHandlerTag
        private void onJoinPoolResponse(JoinPoolResponse joinPoolResponse) {

            if(log.isLoggableD()) log.d("JoinPoolResponse: " + joinPoolResponse);

            List<Long> entryIds = null;
            long userBalance = 0;
            String errDescription;
            CurrencyRate currencyRate = null;
            int code;
            Map<String, String> links = null;
            String customTitle = null;

            int responseCode = joinPoolResponse.getPoolJoinStatus();
            int templateID = -1;
            String avatarImage = null;

            if ((responseCode == 0) &&
                    (joinPoolResponse.getEntryIds().size() > 0)) {

                code = 0;
                errDescription = null;

                entryIds = joinPoolResponse.getEntryIds();
                userBalance = joinPoolResponse.getUserBalance();


            } else {

                StringEx messageToClient = joinPoolResponse.getMessageToClient();

                String msgLL = null;
                if (messageToClient != null) {
                	templateID = messageToClient.getTemplateID();
                	 
                	// Each flag below pairs a status code with a template id of the server
                	// message, and is false when either one differs.
                	boolean blockedMessage = (responseCode == 2605) &&
                    		((templateID == 65525) ||
                    		(templateID == 65518)) ||
                    		(responseCode == 2607 &&
                    		templateID == 203986);
                    
            		boolean frozenMessage = ((responseCode == 8) && (templateID == 11202));

            		boolean oasisSelfExcluded = ((responseCode == 21) && (templateID == 211558));

                    boolean oasisCoolOff = ((responseCode == 22) && (templateID == 211559));
                    
                    boolean germanWeeklyLossLimit = ((responseCode == 30) && (templateID == 214199));

                    // For these two flags, the text shown is the server's own message rendered
                    // through the session's string resolver; later branches test status codes
                    // alone or use local resource strings.
                    if (blockedMessage || frozenMessage) {
            			// blocked or frozen account: show the server's message
                		
                		 StringExResolver stringExResolver = appContext.sessionState()
                                 .backendDataState().stringExResolver();

                         msgLL = StringExUtils.makeString(
                                 joinPoolResponse.getMessageToClient(),
                                 appContext, stringExResolver, NumberFormatter.EMPTY,
                                 false
                         );

                         
                	} else if (frozenMessage) {
                		msgLL = ResourcesManager.getString(RR_basepokerapp.string.join_table_account_frozen_err);
                	} else if (responseCode == 19) {
                		msgLL = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
                	} else if (responseCode == 20) {
                		msgLL = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
                	}else if (templateID == 203835 && responseCode == 16) {
                        msgLL = ResourcesManager.getString(RR_basepokerapp.string.german_ff_max_buy_in);
                    }  else if (responseCode == 17) {

                        // Status 17 gets the app name as its title, a map with a single named link
                        // for the listener, and the server message text.
                        customTitle = ResourcesManager.getString(RR_basepokerapp.string._app_name);
                        links = new LinkedHashMap<String, String>();
                        links.put("bzga.de", "https://www.bzga.de");

                        StringExResolver stringExResolver = appContext.sessionState()
                                .backendDataState().stringExResolver();

						msgLL = StringExUtils.makeString(
								joinPoolResponse.getMessageToClient(),
								appContext, stringExResolver, NumberFormatter.EMPTY,
								false
						);
                    } else if (oasisSelfExcluded) {
                    	
                    	msgLL = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
                    	
                    } else if (oasisCoolOff) {
                    	
                    	msgLL = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
                    	
                    } else if (germanWeeklyLossLimit) {
                        // If the session state or backend data state is missing, msgLL stays null
                        // and the error is reported with the title but no text.
                        customTitle = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                        if (appContext.sessionState() != null &&
                                appContext.sessionState().backendDataState() != null) {

                            StringExResolver stringExResolver = appContext.sessionState()
                                    .backendDataState().stringExResolver();

                            msgLL = StringExUtils.makeString(
                                    joinPoolResponse.getMessageToClient(),
                                    appContext, stringExResolver, NumberFormatter.EMPTY,
                                    false
                            );
                        }
                    } else {

                        // Any other status that has a server message goes to the platform's pool
                        // error builder, which receives both the code and the message.
                        PGPoolErrorMessageBuilder messageBuilder =
                                appContext.factoryClub().primitiveFactory().createPoolErrorMessageBuilder();

                        msgLL = messageBuilder.messageForJoinPoolError(appContext, responseCode, joinPoolResponse.getMessageToClient());
                    }

                } else {

                    PGPoolErrorMessageBuilder messageBuilder =
                            appContext.factoryClub().primitiveFactory().createPoolErrorMessageBuilder();

                    // Without a server message, the status code alone chooses the text.
                    msgLL = messageBuilder.messageForCommonErrors(responseCode);
                }

                code = responseCode;
                errDescription = msgLL;
            }

            synchronized (lock) {

                // Null means the timeout has already reported a failure or shutdown cancelled this
                // handler, so a late response is dropped.
                if (timeoutRef == null) {
                    return;
                }

                timeoutRef.cancel();
                timeoutRef = null;

                if (entryIds != null) {

                    // The currency rate stays null when the response has no FX factor, and the
                    // listener receives null.
                    FXConversionFactor factor = joinPoolResponse.getFXConversionFactor();
                    if (factor != null) {
                        currencyRate = new CurrencyRate(factor.getConversionFactor4Client(),
                                factor.getReverseConversionFactor4Client());
                    }
                    
                    // The avatar image is taken only when both the player status and its image are
                    // present.
                    if (joinPoolResponse.getPlayerStatus() != null && 
                    		joinPoolResponse.getPlayerStatus().getAvatarImage() != null){
                    	avatarImage = joinPoolResponse.getPlayerStatus().getAvatarImage();
                    }
                    poolIsJoined(entryIds, userBalance, currencyRate, avatarImage);
                } else {
                	// active limits message: use the loss limits title
                	String lossLimitsTitle = null;
                	// Template 64776 replaces any title chosen above with the loss-limits title;
                	// otherwise customTitle is used, which may be null.
                	if (templateID == 64776) {
                		 lossLimitsTitle = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
                	}
                	String title = !StringUtils.isNullOrEmpty(lossLimitsTitle) ? lossLimitsTitle : customTitle;
                    onError(errDescription, title, links, code);
                }
            }
        }

        @Override
        public void onTimer(TimerUtils.Cancelable source) {

            synchronized (lock) {

                if (timeoutRef != source) {
                    return;
                }

                timeoutRef = null;

                String errDescription =
                        ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
                // Code -1 marks a local timeout rather than a server status.
                onError(errDescription, -1);
            }
        }

        /**
         * Called only from shutdown, which already holds the lock.
         */
        private void cancel() {

            if (timeoutRef == null) {
                return;
            }

            timeoutRef.cancel();
            timeoutRef = null;
        }
    }

    private QuickSeatFFRequest quickSeatFFRequestHandler;

    /* Fast forward quick seat */
    private class QuickSeatFFRequest extends BaseMessagesHandler implements TimerUtils.Callback {
        private int requestId;
        private TimerUtils.Cancelable timeoutRef;
        private PoolTableInfo poolTableInfo;
        private QuickSeatFFRequest(List<Long> userEntries, PoolTableInfo poolTableInfo) {
            // Registers with the backend directly rather than through handlerList, which is why
            // shutdown unregisters it from the backend.
            super(ToolBox.toDomain(poolTableInfo.spec.moneyType), 0);
            appContext.sessionState().backend().registerMessageHandler(this);
            this.poolTableInfo = poolTableInfo;
            // Each instance takes the next value of the static counter, so a response can be
            // matched to this request.
            this.requestId = seedRequestId++;
            this.timeoutRef = TimerUtils.delayMS(10 * 1000, false, this);
            RequestQuickSeatFastForward request = new RequestQuickSeatFastForward();
            request.setRequestId(requestId);
            // Game, limit and speed types are sent as enum ordinals, the small blind is cast to
            // int, and the buy-in is the pool minimum.
            request.setGameType(poolTableInfo.spec.pokerType.ordinal());
            request.setLimitType(poolTableInfo.spec.limitType.ordinal());
            request.setLowerStakesOrBlinds((int)poolTableInfo.spec.smallBlind);
            request.setMaxSeats(poolTableInfo.spec.tableSeatCount);
            request.setSpeedType(poolTableInfo.spec.speedType.ordinal());
            request.setBuyInValue(poolTableInfo.minBuyInAmount);

            send(request, ToolBox.toDomain(poolTableInfo.spec.moneyType));
        }

        @MessageHandlerTag
        private void onResponseQuickSeatFastForward(ResponseQuickSeatFastForward response) {
            if(log.isLoggableD()) log.d("ResponseQuickSeatFastForward: " + response);

            String errDescription = null;
            PoolTableInfo poolTableInfoTemp = null;

            // Responses carrying another request id are ignored; the filter is skipped once
            // shutdown has cleared the field.
            if(quickSeatFFRequestHandler != null) {
                if(quickSeatFFRequestHandler.requestId != response.getRequestId())
                    return;
            }

            if ((response.getResponseCode() == 0) && response.getPoolId() > 0) {
                // Writes the server's pool id into the same PoolTableInfo object the constructor
                // stored in the helper's poolTableInfo field, so updatePoolList sees it later.
                poolTableInfoTemp = quickSeatFFRequestHandler.poolTableInfo;
                poolTableInfoTemp.poolId = response.getPoolId();
            } else {
                PGPoolErrorMessageBuilder messageBuilder = appContext.factoryClub().primitiveFactory().createPoolErrorMessageBuilder();
                errDescription = messageBuilder.messageForPoolAvailabilityError(response.getResponseCode());
            }

            synchronized(lock) {
                if (timeoutRef == null)
                    return;

                timeoutRef.cancel();
                timeoutRef = null;

                if(poolTableInfoTemp != null){
                    // Joins without prompting the user: minimum buy-in, one entry, no rebuy. This
                    // handler stays registered until shutdown unregisters it.
                    joinPoolHandler = new JoinPool(handlerList, poolTableInfoTemp.minBuyInAmount,1,false);
                }else{
                    onError(errDescription, -1);
                }
            }
        }

        @Override
        public void onTimer(TimerUtils.Cancelable source) {

            synchronized (lock) {

                if (timeoutRef != source) {
                    return;
                }

                timeoutRef = null;

                String errDescription =
                        ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
                onError(errDescription, -1);
            }
        }

        private void cancel() {
            synchronized (lock) {
                if (timeoutRef == null) {
                    return;
                }

                timeoutRef.cancel();
                timeoutRef = null;
            }
        }
    }

    /**
     * Availability check: sends the user's current entry ids, and either the response or the
     * 10-second timer resolves it.
     */
    private class CheckPoolAvailability extends BaseMessagesHandler implements TimerUtils.Callback {

        private TimerUtils.Cancelable timeoutRef =
                TimerUtils.delayMS(10 * 1000, false, this);

        private CheckPoolAvailability(BaseMessageHandlerList handlerList, List<Long> userEntries) {
            super(handlerList);

            PoolAvailabilityRequest poolAvailabilityRequest = new PoolAvailabilityRequest();
            poolAvailabilityRequest.setCurrentEntries(userEntries);

            send(poolAvailabilityRequest);
        }

        @MessageHandlerTag
        private void onPoolAvailabilityResponse(PoolAvailabilityResponse poolAvailabilityResponse) {

            if(log.isLoggableD()) log.d("PoolAvailabilityResponse: " + poolAvailabilityResponse);

            // Sets a static field of PGJoinTableHelper on every response, whether it succeeded or
            // failed.
            PGJoinTableHelper.TOURNEMNETID= 7;
            
            String errDescription = null;
            PoolTableInfo poolTableInfo = null;
            long userAvailableFunds = 0;
            long timeoutAtLocal = 0;
            CurrencyRate currencyRate = null;
            long gDolBalance = 0;
            
            poolAvailabilityResponse.getTableCategory();
            // Status 0 means available: pool info is converted from the response, both balances
            // are read, and the server timeout is turned into local time for the decision window.
            if (poolAvailabilityResponse.getPoolAvailabiltyStatus() == 0) {

                poolTableInfo = PokerConverterUtils.toPoolTableInfo(poolAvailabilityResponse);
                userAvailableFunds = poolAvailabilityResponse.getUserBalance();
                gDolBalance = poolAvailabilityResponse.getGDollarBalance();
                timeoutAtLocal = serverTimeToLocal(poolAvailabilityResponse.getTimeOutAt());

                FXConversionFactor factor = poolAvailabilityResponse.getFXConversionFactor();
                if (factor != null) {
                    currencyRate = new CurrencyRate(factor.getConversionFactor4Client(),
                            factor.getReverseConversionFactor4Client());
                }


            } else {

                PGPoolErrorMessageBuilder messageBuilder =
                        appContext.factoryClub().primitiveFactory().createPoolErrorMessageBuilder();
                // Status 17 shows the server's own message; other failures use the builder's
                // availability error text.
                if (poolAvailabilityResponse.getPoolAvailabiltyStatus() == 17) {
                    StringExResolver stringExResolver = appContext.sessionState()
                            .backendDataState().stringExResolver();

                    errDescription = StringExUtils.makeString(
                                poolAvailabilityResponse.getMessageToClient(),
                                appContext, stringExResolver, NumberFormatter.EMPTY,
                                false
                        );

                } else {
                    errDescription = messageBuilder.messageForPoolAvailabilityError(poolAvailabilityResponse.getPoolAvailabiltyStatus());
                }
            }

            synchronized (lock) {

                if (timeoutRef == null) {
                    return;
                }

                timeoutRef.cancel();
                timeoutRef = null;

                if (poolTableInfo != null) {
                    
                    // Called with the lock held; the helper's poolTableInfo field is set only
                    // after this call and its listener callback return.
                    poolIsAvailable(poolTableInfo, userAvailableFunds, currencyRate, timeoutAtLocal, gDolBalance);

                    PGPoolJoinHelper.this.poolTableInfo = poolTableInfo;
                } else {
                	// Title for session limits.
                	String title = poolAvailabilityResponse.getPoolAvailabiltyStatus() == 6?ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title):"";
                    // The listener receives the raw availability status as its code.
                    onError(errDescription,title, null, poolAvailabilityResponse.getPoolAvailabiltyStatus());
                    LoggerD.d(" PGPoolJoinHelper sessionLimit : "+errDescription);
                }
            }
        }

        @Override
        public void onTimer(TimerUtils.Cancelable source) {

            synchronized (lock) {

                if (timeoutRef != source) {
                    return;
                }

                timeoutRef = null;

                String errDescription =
                        ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
                onError(errDescription, -1);
            }
        }

        private void cancel() {
            synchronized (lock) {
                if (timeoutRef == null) {
                    return;
                }

                timeoutRef.cancel();
                timeoutRef = null;
            }
        }
    }

    private static int seedRequestId = 2222;
}
