/*
 * Runs quick-seat requests for cash tables, tracking each one as a Worker keyed by a negative
 * request id. quickSeatCashTable creates a Worker whose constructor builds and sends the
 * RequestQuickSeatRing and starts a 10 second timeout, then returns the id for cancelQuickSeat.
 * When a QSError or ResponseQuickSeatRing carries that id, the handler cancels the worker's timer
 * under lock, lets the worker notify its listener outside the lock, then drops it from
 * activeWorkers. A timeout drops the worker first and then reports a join failure. isBusy reports
 * whether any worker is still tracked.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.cashgame.RoomUtils;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.manager.HomeGameTableEntry;
import com.zenrino.poker.cashgame.pg.PGCashGameErrorMessageBuilder;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.vo.CashRegistrationVo;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import messages.QSError;
import messages.RequestQuickSeatRing;
import messages.ResponseQuickSeatRing;
import messages.ResultQuickSeatRing;

public class PGQuickSeatCashTableCenter extends BaseMessagesHandler {

    /**
     * quickSeatResponse carries either one seat result or error texts; ratholeQuickSeatResponse
     * carries a list instead when the grouping check in onResponseQuickSeatRing is on and results
     * are present.
     */
    public interface Listener {
        public abstract void quickSeatResponse(Object requestId, ResultQuickSeatRingVo resultQuickSeatRingVo, String errorMessage, String errorMessagePart2, LinkedHashMap<String,String> customizedMessageParams);
        public abstract void showRGStakesErrorMessages(String title, String message);
        public abstract void showAthErrorMessage(long blockTimeInSecond);
        public abstract void ratholeQuickSeatResponse(Object requestId, List<ResultQuickSeatRingVo> list, String errorMessage);
        //Removes the dummy cash game buy-in table
        public abstract void removeDummyBuyInTable();
    }

    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private final AppContext appContext;

    /**
     * Guards activeWorkers, lastAssignedWorkerId and each worker's timeoutRef.
     */
    private final Object lock;
    private final Map<Integer, Worker> activeWorkers;
    /**
     * Ids count down from this start, so the first request gets -12345 and the next -12346; each
     * response's getRequestId is matched against these map keys.
     */
    private int lastAssignedWorkerId = -12345; // chose some arbitrary number

    public PGQuickSeatCashTableCenter(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;

        this.lock = new Object();
        this.activeWorkers = new HashMap<Integer, Worker>();

        this.appContext.sessionState().backend().registerMessageHandler(this);
    }

    /**
     * The Worker constructor sends the request and starts its timer while the lock is held; the
     * returned Object is an Integer and must be passed back unchanged to cancelQuickSeat.
     */
    public Object quickSeatCashTable(CashTableInfo cashTableInfo, CashGameTableEntry cashGameTableEntry, CashRegistrationVo cashRegistrationVo, Listener listener) {
        synchronized (lock) {
            Integer requestId = lastAssignedWorkerId;
            lastAssignedWorkerId--;
            Worker worker = new Worker(requestId, cashTableInfo, cashGameTableEntry, cashRegistrationVo, listener);
            activeWorkers.put(requestId, worker);
            return requestId;
        }
    }

    /**
     * Only stops the worker's timeout; the worker stays in activeWorkers, so isBusy remains true
     * and a later response or error still reaches its listener. The cast throws ClassCastException
     * for anything that is not an id from quickSeatCashTable.
     */
    public void cancelQuickSeat(Object requestId) {
        synchronized (lock) {
            Integer i = (Integer)requestId;
            Worker worker = activeWorkers.get(i);
            if (worker!=null) {
                worker.cancel();
            }
        }
    }

    public boolean isBusy() {
        synchronized (lock) {
            return !activeWorkers.isEmpty();
        }
    }

    @MessageHandlerTag
    protected void onQSError(QSError msg) {
        // Cancelling under lock first makes a timer that is already firing return early in
        // onTimeout, because timeoutRef is then null, so the listener gets only the error.
        Worker worker;
        synchronized (lock) {
            worker = activeWorkers.get(msg.getRequestId());
            if (worker!=null) {
                worker.cancel();
            }
        }
        if (worker!=null) {
            worker.onQSError(msg);
            synchronized (lock) {
                // Removal through values() deletes the map entry whose value is this worker, which
                // is its own requestId key.
                activeWorkers.values().remove(worker);
            }
        }
    }

    @MessageHandlerTag
    protected void onResponseQuickSeatRing(ResponseQuickSeatRing msg) {
        Worker worker;
        synchronized (lock) {
            worker = activeWorkers.get(msg.getRequestId());
            if (worker!=null) {
                worker.cancel();
            }
        }
        if (worker!=null) {
            // Same cancel, notify, remove sequence as onQSError; the worker's own restricted room
            // id decides the error text.
            worker.onResponseQuickSeatRing(msg, worker.restrictedRoomId);
            synchronized (lock) {
                activeWorkers.values().remove(worker);
            }
        }
    }

    /**
     * Called only from onTimeout with the lock held; the cancel runs only if this call actually
     * removed the worker.
     */
    private void qsHasFinished(Worker worker) {
        boolean removed = activeWorkers.values().remove(worker);
        if (removed) {
            worker.cancel();
        }
    }

    private class Worker {

        private final Integer requestId;
        private final Listener listener;
        /**
         * Taken from the table spec; a value above zero makes a failed response show the
         * room-specific text instead of the backend error message.
         */
        private int restrictedRoomId;
        /**
         * Set once in the constructor; cancel nulls it, and onTimeout relies on that to ignore a
         * timer that fires after a response.
         */
        private TimerUtils.Cancelable timeoutRef;

        public Worker(Integer requestId, CashTableInfo cashTableInfo, CashGameTableEntry cashGameTableEntry, CashRegistrationVo cashRegistrationVo, Listener listener) {
            BaseTableSpec tableSpec = cashTableInfo.spec;
            this.requestId = requestId;
            this.listener = listener;
            this.restrictedRoomId = tableSpec.restrictedRoomId;
            int stakesLowerLimit;
            int stakesUpperLimit;
            // Fixed-limit tables send their stakes limits, while no-limit and pot-limit tables
            // send their blinds cast to int. Any other limit type throws InternalError, so
            // quickSeatCashTable fails for it.
            switch (tableSpec.limitType) {
                case FIXED_LIMIT:
                    stakesLowerLimit = tableSpec.stakesLowerLimit;
                    stakesUpperLimit = tableSpec.stakesUpperLimit;
                    break;
                case NO_LIMIT:
                case POT_LIMIT:
                    stakesLowerLimit = (int)tableSpec.smallBlind;
                    stakesUpperLimit = (int)tableSpec.bigBlind;
                    break;
                default:
                    throw new InternalError();
            }

            // Filled with the ids of cash tables already open for this money type when a session
            // state exists; otherwise an empty list is sent.
            Vector<Integer> openedCashTableIds = new Vector<Integer>();
            if(appContext!=null && appContext.sessionState()!=null) {
                appContext.sessionState().gameManager().getOpenedCashTableIds(tableSpec.moneyType, openedCashTableIds);
            }
            final RequestQuickSeatRing requestQuickSeatRing = new RequestQuickSeatRing();
            requestQuickSeatRing.setRequestId(requestId);
            requestQuickSeatRing.setTableIdList(openedCashTableIds);

            // Game type and limit type are sent as enum ordinals, so reordering those enums
            // changes the values the server receives.
            requestQuickSeatRing.setGameType(tableSpec.pokerType.ordinal());

            requestQuickSeatRing.setLimitType(tableSpec.limitType.ordinal());

            requestQuickSeatRing.setLowerStakesOrBlinds(stakesLowerLimit);
            requestQuickSeatRing.setUpperStakesOrBlinds(stakesUpperLimit);

            requestQuickSeatRing.setMaxSeats(tableSpec.tableSeatCount);
            requestQuickSeatRing.setSpeedType(PGPokerData.toServer(tableSpec.speedType));

            requestQuickSeatRing.setMinBuyIn(cashTableInfo.minBuyInAmount);
            requestQuickSeatRing.setAnonymousFlag(0);
            requestQuickSeatRing.setRealNameTable(cashTableInfo.isRealNameDisplay);

            requestQuickSeatRing.setActionButtonId((byte) (cashTableInfo.tableProfileType == 1 ? 3 : 0));

            requestQuickSeatRing.setCardId(-1);

            requestQuickSeatRing.setBeginnerFlag(0);
            requestQuickSeatRing.setProtectionLevel(cashTableInfo.spec.protectionLevelType.ordinal());
            requestQuickSeatRing.setSubLiquidityType(cashTableInfo.spec.subLiquidityType);
            requestQuickSeatRing.setAnteAmount(cashTableInfo.spec.anteCashAmount);
            requestQuickSeatRing.setRestrictedRoomId(tableSpec.restrictedRoomId);
            requestQuickSeatRing.setActionButtonId((byte)(cashTableInfo.tableProfileType == 1 ? 3 : 0));

            // Grouped registration needs grouping type "2" (case-insensitive) and the portrait
            // grouping flag; a null grouping type counts as off.
            boolean isCashGameFeatOn = false;
            if(appContext!=null && appContext.appConfig()!=null) {
                boolean enableGroupingFlag = appContext.appConfig().cashGameGroupingType() != null && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2") ? true : false;
                boolean isCashGameGroupingEnabledPortrait = appContext.appConfig().isCashGameGroupingEnabledPortrait();
                isCashGameFeatOn = isCashGameGroupingEnabledPortrait && enableGroupingFlag;
            }
            // Grouped mode sends action type 3, the requested seat count as both seat and table
            // count, and the registration amount as buy-in, and marks the entry as a dummy buy-in
            // table. Otherwise action type 1 asks for one table at the minimum buy-in and clears
            // those marks. cashGameTableEntry is used in both branches, so it must not be null.
            if(isCashGameFeatOn && cashRegistrationVo != null) {
                requestQuickSeatRing.setActionType(3);
                requestQuickSeatRing.setNoOfSeats(cashRegistrationVo.getNumberOfSeats());
                requestQuickSeatRing.setNoOfTables(cashRegistrationVo.getNumberOfSeats());
                requestQuickSeatRing.setBuyInAmount(cashRegistrationVo.getAmount());
                requestQuickSeatRing.setSelectedBuyIn(cashRegistrationVo.getAmount());
                requestQuickSeatRing.setRebuyToMax(cashRegistrationVo.isRebuy());

                cashGameTableEntry.setAutoRebuyEnabledOnMenu(cashRegistrationVo.isRebuy());
                cashGameTableEntry.setDummyBuyInCashGame(true);
                cashGameTableEntry.setDummyBuyInCashGameRegisterClickedEvent(true);
            } else {
                requestQuickSeatRing.setActionType(1);
                requestQuickSeatRing.setNoOfTables(1);
                requestQuickSeatRing.setSelectedBuyIn(cashTableInfo.minBuyInAmount);

                cashGameTableEntry.setDummyBuyInCashGame(false);
                cashGameTableEntry.setDummyBuyInCashGameRegisterClickedEvent(false);
            }
            if(cashGameTableEntry instanceof HomeGameTableEntry){
                //Home game tables carry their club id
                requestQuickSeatRing.setClubId(((HomeGameTableEntry)cashGameTableEntry).getClubId());
            }

            // Started before the send; because the constructor runs under lock, the timeout
            // callback cannot pass its check until quickSeatCashTable has stored this worker.
            timeoutRef = TimerUtils.delayMS(10000L, false, new TimerUtils.Callback() {
                @Override
                public void onTimer(TimerUtils.Cancelable cancelable) {
                    onTimeout(cancelable);
                }
            });

            log.d("PgQuickseatCashTableCenter - send request for quick sit : (money = "+tableSpec.moneyType+") " + requestQuickSeatRing.toString());
            send(requestQuickSeatRing, ToolBox.toDomain(tableSpec.moneyType));
        }

        /**
         * The identity check skips a timer that fires after cancel has nulled timeoutRef; the
         * listener is then notified outside the lock with a null result and the generic
         * join-failure text.
         */
        private void onTimeout(TimerUtils.Cancelable cancelable) {
            synchronized(lock) {
                if(timeoutRef != cancelable) {
                    return;
                }
                qsHasFinished(this);
            }
            log.d("PgQuickseatCashTableCenter - PGQuickSeat : time out!!");
            String errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
            listener.quickSeatResponse(requestId, null, errorMessage, null,null);
        }

        protected void onQSError(QSError errorMsg) {
            // Builds the text from the error code alone, using the application-wide context from
            // BaseApplicationController rather than this center's appContext.
            String errorMessage = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().createCashTableErrorMessageBuilder(appContext).messageForResponseQuickSeatRing(errorMsg.getErrorCode(), 0, 0L, null,null);
            listener.quickSeatResponse(requestId, null, errorMessage, null,null);
        }

        protected void onResponseQuickSeatRing(ResponseQuickSeatRing msg, int restrictedRoomId) {
            log.d("onResponseQuickSeatRing : ResponseQuickSeatRing : " + msg);

            List<ResultQuickSeatRing> resultList = msg.getResultList();
            if(resultList.size() > 0) {
                // This check uses the lobby grouped-tables flag, not the portrait flag checked
                // when the request was built.
                boolean isCashGameFeatOn = false;
                if(appContext!=null && appContext.appConfig()!=null) {
                    boolean enableGroupingFlag = appContext.appConfig().cashGameGroupingType() != null && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2") ? true : false;
                    boolean enableCashGamesLobbyGroupedTables =  appContext.appConfig().enableCashGamesLobbyGroupedTables();
                    isCashGameFeatOn = enableGroupingFlag && enableCashGamesLobbyGroupedTables;
                }
                if(isCashGameFeatOn) {
                    List<ResultQuickSeatRingVo> ringVoList = new ArrayList<ResultQuickSeatRingVo>();
                    // Results with error code 0 or -6 count as seats, and all of them go out in
                    // one ratholeQuickSeatResponse even if the list is empty. For example, codes
                    // 0, -6 and 5 give two entries and return, while a lone code 5 sends an empty
                    // list and also falls through to the response-code handling below.
                    boolean isInvalidQS = true;
                    for(ResultQuickSeatRing resultQuickSeatRing : resultList) {
                        int errorCode = resultQuickSeatRing.getErrorCode();
                        if (errorCode == 0 || errorCode == -6) {
                            log.d("onResponseQuickSeatRing : ResultQuickSeatRing : " + resultQuickSeatRing);
                            ringVoList.add(new ResultQuickSeatRingVo(resultQuickSeatRing.getSeatNo(), resultQuickSeatRing.getTableId()));
                            isInvalidQS = false;
                        }
                    }
                    listener.ratholeQuickSeatResponse(requestId, ringVoList, null);
                    if(!isInvalidQS) {
                        return;
                    }
                } else {
                    // Without grouping only the first result is examined, and later results are
                    // ignored.
                    ResultQuickSeatRing resultQuickSeatRing = resultList.get(0);
                    int errorCode = resultQuickSeatRing.getErrorCode();
                    if (errorCode == 0 || errorCode == -6) {
                        log.d("onResponseQuickSeatRing : ResultQuickSeatRing : " + resultQuickSeatRing);
                        listener.quickSeatResponse(requestId, new ResultQuickSeatRingVo(resultQuickSeatRing.getSeatNo(), resultQuickSeatRing.getTableId()), null,null,null);
                        return;
                    }
                }

            }

            // Reached when no seat was reported. Code 117 shows the stakes-limit dialog, 118
            // passes the message's block time, 0 removes the dummy table, and any other code
            // builds an error text.
            if(msg.getResponseCode() == 117) {
                String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
                String message = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_206654);
                listener.showRGStakesErrorMessages(title, message);
            } else if(msg.getResponseCode() == 118) {
                listener.showAthErrorMessage(msg.getAthBlockTime());
            } else {
            	// The removal is posted to the main thread with a 100 ms delay rather than run on
            	// the handler's thread.
            	if(msg.getResponseCode() == 0)
            	{
            		//Success without a seat result: remove the dummy buy-in table
            		ThreadUtils.performOnMainThreadWithDelay(() -> {
            			if(null != listener) {
                            listener.removeDummyBuyInTable();
                        }
                    }, 100);
            	} else {
            		// The one-element array and the map are passed into the builder and then
            		// forwarded unchanged, so whatever the builder writes into them reaches the
            		// listener.
            		LinkedHashMap<String, String> backendExtras = new LinkedHashMap<String, String>(1);
            		String[] errorMessagePart2Ref = new String[1];
            		PGCashGameErrorMessageBuilder errorMessageBuilder = appContext.factoryClub().primitiveFactory().createCashTableErrorMessageBuilder(appContext);
            		//If a restricted room id is present, show the room specific message.
            		String errorMessage = restrictedRoomId > 0 ? RoomUtils.getInstance().getFormattedString(restrictedRoomId) : errorMessageBuilder.messageForResponseQuickSeatRing(msg.getResponseCode(), 0, msg.getResponseErrorValue(), errorMessagePart2Ref, backendExtras);
            		// When restrictedRoomId is above zero the builder is never called, so this
            		// stays null and backendExtras stays empty.
            		String errorMessagePart2 = errorMessagePart2Ref[0];
            		listener.quickSeatResponse(requestId, null, errorMessage, errorMessagePart2, backendExtras);
            	}
            }
        }

        /**
         * Cancels the timer once and nulls the field, so repeated calls do nothing.
         */
        private void cancel() {
            if(timeoutRef != null) {
                timeoutRef.cancel();
                timeoutRef = null;
            }
        }
    }
}
