/*
 * Drives the take-seat flow for one cash-game table as a chain of nested state objects. It watches
 * seat-availability events, offers a seat and reserves it through a block-seat handler. It then
 * shows a buy-in dialog under the reservation deadline, sends the sit request and settles into an
 * idle state once the player is seated. Each state publishes its dialog as a cooked proposal on
 * the shared TableActionProposalCenter in enter and withdraws it in exit, so one switch both hides
 * the old dialog and shows the new one. Server callbacks and timers run under the shared guard
 * lock and compare the handler or timer they hold against the caller, which drops results that
 * belong to an abandoned state. Failures end in an error or penalty message, and dismissing the
 * error returns the flow to the seat offer, rebuilt from the last seen seat snapshot.
 */
package com.zenrino.poker.cashgame.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.cashgame.proposals.cooked.TableActionTakeSeatSitHereProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionAthGenericMessageProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.events.TableEventAvailableSeatsVo;
import com.zenrino.poker.common.proposals.state.BaseTableActionStateMachine;
import com.zenrino.poker.pg.handlers.cashtable.PGBlockSeatCancelHelper;
import com.zenrino.poker.pg.handlers.cashtable.PGBlockSeatMessageHandler;
import com.zenrino.poker.pg.handlers.cashtable.PGSitHelper;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One instance serves one table, keyed by the table id passed to the base class; the only current
 * step is activeState, replaced through switchToState.
 */
public class TableActionTakeSeatStateMachine extends BaseTableActionStateMachine
{
    private final BaseBrandCustomizationConfig brandCustomizationConfig;
    private final CashTableInfo tableInfo;
    /**
     * Computed once at construction: true only when the backend reports random seating and the
     * table plays real money, so it also implies a real-money table wherever it is checked.
     */
    private final boolean randomSeatingMode;
    private final CashGameTableEntry gameTableEntry;
    /**
     * Updated in the outer handleEvent before the active state sees the event; the error and
     * cancel paths rebuild the seat offer from it, and it is null until the first
     * AVAILABLE_SEATS_CHANGED arrives.
     */
    private TableEventAvailableSeatsVo lastSeenAvailableSeats;
    /**
     * Keeps the play-another-table onboarding to at most one showing per machine instance, even if
     * the player is seated several times.
     */
    private boolean onBoardingShown;


    public BasicStateMachine.State getActiveState()
    {
        return activeState;
    }

    /**
     * A non-null quick-seat result means a seat was already picked, so the flow starts by
     * reserving that seat; otherwise it waits in StateUnknown for seat data.
     */
    public TableActionTakeSeatStateMachine(AppContext appContext, Object guard, TableActionProposalCenter center,
                                           BaseMessageHandlerList h, CashTableInfo tableInfo, ResultQuickSeatRingVo qs, CashGameTableEntry cashGameTableEntry)
    {
        super(String.valueOf(tableInfo.tableId), appContext, guard, center, h);

        gameTableEntry = cashGameTableEntry;
        brandCustomizationConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
        this.tableInfo = tableInfo;
        // Only these three event types are routed to this machine; every other table event is
        // filtered out by the mask.
        this.eventMask = TableProposalEventType.mask(TableProposalEventType.RESET_ALL_DATA, TableProposalEventType.AVAILABLE_SEATS_CHANGED, TableProposalEventType.PLAYER_STATUS_CHANGED);
        randomSeatingMode = appContext.sessionState().backendDataState().isRandomSeatingMode() && (tableInfo.spec.moneyType == PokerGameMoneyType.REAL);

        if (qs != null)
        {
            switchToState(null, new StateBlockSeatQs(qs));
        } else
        {
            switchToState(null, new StateUnknown());
        }
    }

    @Override
    public void onAttached(TableActionProposalCenter center)
    {
    }

    /**
     * Switching to null runs the active state's exit, which withdraws its proposal and cancels any
     * pending block-seat, sit, timer or refill work.
     */
    @Override
    public void onDetached()
    {
        switchToState(activeState, null);
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object eventData)
    {
        switch (eventType)
        {
            // A reset restarts the flow at StateUnknown, except during a seat reservation or the
            // PayPal transfer offer, which keep running. The return means the reset never reaches
            // the active state.
            case RESET_ALL_DATA:
                if (activeState == null || (activeState.getClass() != StateBlockSeatNormal.class && activeState.getClass() != StateBlockSeatQs.class && activeState.getClass() != StatePayPalTransferOffer.class))
                {
                    switchToState(activeState, new StateUnknown());
                }
                return;
            case AVAILABLE_SEATS_CHANGED:
                // The snapshot is stored before delegation, so a state built while handling this
                // event (for example after an error) already sees the current seats.
                lastSeenAvailableSeats = ((TableEventAvailableSeatsVo) eventData);
                break;
            default:
        }

        activeState.handleEvent(eventType, eventData);
    }

    /**
     * The onboarding appears only if it has not been shown by this machine, the feature applies,
     * the user setting allows it and the table has exactly two seats; in every other case the
     * player goes straight to StateIdle.
     */
    private void handlePlayerSitted(final StateElement current)
    {
        if(!onBoardingShown && appContext.appConfig().isKothApplicable() && appContext.sessionState().userSettings().shouldShowPlayAnotherTableOnboarding() && gameTableEntry.getTableInfo().spec.tableSeatCount == 2)
        {
            onBoardingShown = true;
            switchToState(current, new PlayAnotherTable());
        } else
        {
            switchToState(current, new StateIdle());
        }
    }

    /**
     * True only in random-seating mode with railing enabled on a table whose profile type is not
     * 1; in that case the player is not offered a seat to watch from.
     */
    private boolean gameWatchDisabled()
    {
        return randomSeatingMode && appContext.appConfig().isRailingEnabled() && tableInfo.tableProfileType != 1;
    }

    /**
     * Starting and reset state: it reacts only to seat availability and decides between offering a
     * seat, reserving one directly, or treating the player as already seated.
     */
    private class StateUnknown extends StateElement
    {
        private StateUnknown()
        {
        }

        @Override
        public void enter()
        {
        }

        @Override
        public void handleEvent(TableProposalEventType eventType, Object eventData)
        {
            switch (eventType)
            {
                case AVAILABLE_SEATS_CHANGED:
                    TableEventAvailableSeatsVo vo = (TableEventAvailableSeatsVo) eventData;
                    // A negative playerSeatPos means the player holds no seat at this table.
                    if (vo.playerSeatPos < 0)
                    {
                        // With watching disabled the seat offer is skipped and the flow moves to
                        // StatePayPalTransferOffer, built with a StateBlockSeatNormal and the
                        // table's money type.
                        if (gameWatchDisabled())
                        {
                            // no specific seat is chosen here
                            switchToState(new StatePayPalTransferOffer(new StateBlockSeatNormal(127), tableInfo.spec.moneyType));
                        } else
                        {
                            switchToState(new StateSeatOffer(vo));
                        }
                    } else
                    {
                        // A non-negative seat position means the player is already seated, so only
                        // the onboarding or idle step remains.
                        handlePlayerSitted(this);
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Shows the sit-here offer and rebuilds it on every seat update until the player picks a seat
     * or turns out to be seated already.
     */
    public class StateSeatOffer extends StateElement
    {
        private TableEventAvailableSeatsVo bundle;
        /**
         * Compared by identity with the proposal inside a response, so only an answer to the offer
         * currently shown moves the flow on.
         */
        private TableActionTakeSeatSitHereProposal activeProposal;

        StateSeatOffer(TableEventAvailableSeatsVo bundle)
        {
            this.bundle = bundle;
        }

        @Override
        public void enter()
        {
            // A null bundle happens when StateErrorMessage or StateBuyInOffer return here before
            // any seat snapshot was seen; the state then waits for the next
            // AVAILABLE_SEATS_CHANGED event.
            if (bundle == null)
            {
                log.d("bundle null");
            } else
            {
                // The initial snapshot goes through the same path as later updates, so there is
                // one place that decides what to show.
                handleEvent(TableProposalEventType.AVAILABLE_SEATS_CHANGED, bundle);
            }
        }

        @Override
        public void handleEvent(TableProposalEventType eventType, Object eventData)
        {
            if (eventType == TableProposalEventType.AVAILABLE_SEATS_CHANGED)
            {
                TableEventAvailableSeatsVo vo = (TableEventAvailableSeatsVo) eventData;

                if (vo != null && vo.playerSeatPos >= 0)
                {
                    handlePlayerSitted(this);
                } else if (randomSeatingMode)
                {
                    // In random seating the table entry is closed when watching is disabled, the
                    // two-seat KOTH case does not apply, and anti-table-hopping is off or not
                    // applicable. Example: a real-money 6-seat table with railing on, profile type
                    // 2 and ATH not applicable closes the entry.
                    if (gameWatchDisabled() &&
                        (!appContext.appConfig().isKothApplicable() || tableInfo.spec.tableSeatCount != 2) &&
                        (!tableInfo.athApplicable || !appContext.appConfig().isAntiTableHoppingEnabled))
                    {
                        gameTableEntry.closeTableEntry();
                    } else
                    {
                        // Inside this branch randomSeatingMode is true, so the random-seating join
                        // type is the one chosen.
                        TableActionProposalType proposalType = randomSeatingMode ? TableActionProposalType.RANDOM_SEATING_JOIN_TABLE : TableActionProposalType.TAKE_SEAT;

                        activeProposal = new TableActionTakeSeatSitHereProposal(getStateId(), proposalType, vo.seatsAvailable, vo.seatsReserved, center);
                        // Each seat update publishes a new proposal under the same type, replacing
                        // the offer shown for the previous snapshot.
                        center.putCookedProposal(activeProposal.getType(), activeProposal);
                    }
                } else
                {
                    activeProposal = new TableActionTakeSeatSitHereProposal(getStateId(), TableActionProposalType.TAKE_SEAT, vo.seatsAvailable, vo.seatsReserved, center);
                    center.putCookedProposal(activeProposal.getType(), activeProposal);
                }
            }
        }

        /**
         * The click is tracked for any sit-here response, but only the currently shown proposal
         * causes a state change.
         */
        @Override
        public void handleProposalResponse(ITableActionResponse response)
        {
            ITableActionProposal p = response.originalProposal();
            if (p instanceof TableActionTakeSeatSitHereProposal)
            {
                Tracker.trackCashSitHereClicked(tableInfo);
            }

            if (p == activeProposal)
            {
                TableActionTakeSeatSitHereProposal.Response r = (TableActionTakeSeatSitHereProposal.Response) response;
                // The seat picked in the dialog is what StateBlockSeatNormal later asks the server
                // to reserve.
                switchToState(new StatePayPalTransferOffer(new StateBlockSeatNormal(r.getSeatTaken()), tableInfo.spec.moneyType));
            }
        }

        @Override
        public void exit()
        {
            // Withdrawing the offer on exit keeps it from lingering once reservation, seating or
            // reset takes over.
            if (activeProposal != null)
            {
                center.putCookedProposal(activeProposal.getType(), null);
                activeProposal = null;
            }
        }
    }

    /**
     * Reserves the seat number carried by the quick-seat result.
     */
    private class StateBlockSeatQs extends StateBlockSeat
    {
        public StateBlockSeatQs(ResultQuickSeatRingVo qs)
        {
            super(qs.getSeatNo());
            log = LoggerD.getLogger(StateBlockSeatQs.class.getSimpleName());
        }

        @Override
        public void enter()
        {
            // Creating the handler is what runs the reservation; it reports back through this
            // state's Listener methods, and exit cancels it if no answer has come yet.
            blockSeatHandler = new PGBlockSeatMessageHandler(appContext, handlerList, seatNo, this);
        }
    }

    /**
     * Reserves the seat chosen in the sit-here offer, or asks for a random-seating join.
     */
    private class StateBlockSeatNormal extends StateBlockSeat
    {
        public StateBlockSeatNormal(int seatNo)
        {
            super(seatNo);
            this.seatNo = seatNo;
            log = LoggerD.getLogger(StateBlockSeatNormal.class.getSimpleName());
        }

        @Override
        public void enter()
        {
            // The random-seating handler is built without a seat number, while BlockSeatJoin is
            // given the chosen seatNo.
            if (randomSeatingMode)
            {
                blockSeatHandler = new PGBlockSeatMessageHandler.RandomSeatingJoin(appContext, handlerList, this);
            } else
            {
                blockSeatHandler = new PGBlockSeatMessageHandler.BlockSeatJoin(appContext, handlerList, seatNo, this);
            }
        }
    }

    /**
     * Shared reservation logic: each callback first checks it comes from the current handler, then
     * detaches the handler and moves to the buy-in dialog, an error or the penalty message.
     */
    private abstract class StateBlockSeat extends StateElement implements PGBlockSeatMessageHandler.Listener
    {
        /**
         * Volatile because callbacks may come from another thread. It is cleared once a result is
         * handled, so exit cancels only a reservation still in flight.
         */
        protected volatile PGBlockSeatMessageHandler blockSeatHandler;
        protected int seatNo;

        public StateBlockSeat(int seatNo)
        {
            this.seatNo = seatNo;
        }

        @Override
        public void onBlockSeatSuccess(PGBlockSeatMessageHandler h, int seatNum, long timeoutAt, long availableChips, long balance, CurrencyRate exchangeRate, long limit, long gDollarsBalance)
        {
            synchronized (guard)
            {
                // A callback from a handler this state no longer holds, for example after exit, is
                // ignored.
                if (blockSeatHandler != h)
                {
                    return;
                }

                // Detaching and clearing before the switch keeps exit from cancelling a
                // reservation that has already succeeded.
                blockSeatHandler.removeHandler();
                blockSeatHandler = null;

                // A missing or non-positive limit from the server falls back to the table minimum,
                // and that value becomes the dialog's minimum buy-in. Example: limit 0 with
                // minBuyInAmount 200 gives a minimum of 200.
                if (limit <= 0)
                {
                    limit = tableInfo.minBuyInAmount;
                }

                // For real money the balance, plus gDollars when that feature is on, must cover
                // the table minimum. Example: balance 150 and gDollars 100 against minimum 200
                // gives 250 and proceeds, while 150 alone fails.
                if (tableInfo.spec.moneyType == PokerGameMoneyType.REAL)
                {
                    long tempBal = balance + (GlobalUtilsKt.isGDollarEnabled() ? gDollarsBalance : 0);
                    if (tableInfo.minBuyInAmount > tempBal)
                    {
                        // The reserved seat is released on the server before the error is shown,
                        // since the player cannot buy in.
                        PGBlockSeatCancelHelper.cancel(handlerList);

                        String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                        String message = ResourcesManager.getString(RR_basepokerapp.string.join_table_not_enough_money_to_join);

                        switchToState(new StateErrorMessage(title, message));
                        return;
                    }
                }

                switchToState(new StateBuyInOffer(seatNum,
                        timeoutAt,
                        availableChips,
                        balance,
                        exchangeRate,
                        limit,
                        gDollarsBalance));
            }
        }

        /**
         * A failed reservation shows the server's message under a generic error title; dismissing
         * it returns to the seat offer.
         */
        @Override
        public void onBlockSeatFail(PGBlockSeatMessageHandler h, String message)
        {
            synchronized (guard)
            {
                if (blockSeatHandler != h)
                {
                    return;
                }

                blockSeatHandler.removeHandler();
                blockSeatHandler = null;

                String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                switchToState(new StateErrorMessage(title, message));
            }
        }

        /**
         * An anti-table-hopping rejection carries the block time and template id on to the penalty
         * dialog.
         */
        @Override
        public void onAthError(PGBlockSeatMessageHandler h, long athBlockTime, int templateId)
        {
            synchronized (guard)
            {
                if (blockSeatHandler != h)
                {
                    return;
                }

                blockSeatHandler.removeHandler();
                blockSeatHandler = null;
                switchToState(new StateAthPenaltyMessage(athBlockTime, templateId));
            }
        }

        /**
         * Only a reservation still pending is detached and cancelled; after a callback the handler
         * is already null.
         */
        @Override
        public void exit()
        {
            if (blockSeatHandler != null)
            {
                blockSeatHandler.removeHandler();
                blockSeatHandler.cancel();
                blockSeatHandler = null;
            }
        }
    }

    /**
     * Shows the anti-table-hopping penalty with the time left, and closes the table entry once the
     * dialog is answered.
     */
    private class StateAthPenaltyMessage extends StateElement
    {
        private final long athBlockTime;
        private final int templateId;

        public StateAthPenaltyMessage(long athBlockTime, int templateId)
        {
            this.athBlockTime = athBlockTime;
            this.templateId = templateId;
        }

        @Override
        public void enter()
        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);
            String header = ResourcesManager.getString(RR_basepokerapp.string.ath_addSimilar_penalty_title);
            // Any % in the resource texts is doubled so the later String.format replaces only the
            // %1s placeholder with the remaining time.
            String body = "<b>" + ResourcesManager.getString(RR_basepokerapp.string.ath_cashgame_penalty_linetwo).replace("%", "%%") + "</b>\n %1s \n\n" + ResourcesManager.getString(RR_basepokerapp.string.ath_cashgame_penalty_linethree).replace("%", "%%");
            String yesButtonText = ResourcesManager.getString(RR_basepokerapp.string.ath_close);
            String noButtonText = ResourcesManager.getString(RR_basepokerapp.string.ath_goto_fflobby);
            String timeLeft = MtctTimeUtils.getPenaltyTimeLeftTimeString(athBlockTime, true, false);

            // Newlines become <br> before formatting so the body renders as HTML line breaks
            // around the inserted time.
            body = String.format(body.replace("\n", "<br>"), timeLeft);

            TableActionAthGenericMessageProposal p = new TableActionAthGenericMessageProposal(getStateId(), TableActionProposalType.ATH_USER_PENALISED, title, header, body, "", yesButtonText, noButtonText, null, true, true, center);

            center.putCookedProposal(p.getType(), p);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response)
        {
            response.originalProposal();
            // Answering with the second button (the FF lobby one) navigates to that lobby first;
            // with either answer the dialog is withdrawn and the table entry is closed.
            if (!((TableActionAthGenericMessageProposal.Response) response).isYesorOk())
            {
                gameTableEntry.navigateToFFLobby();
            }
            center.putCookedProposal(TableActionProposalType.ATH_USER_PENALISED, null);
            gameTableEntry.closeTableEntry();
        }

        @Override
        public void exit()
        {
            center.putCookedProposal(TableActionProposalType.ATH_USER_PENALISED, null);
        }
    }

    /**
     * Shows one OK-only error dialog; its dismissal is the path back to the seat offer for every
     * failure that lands here.
     */
    private class StateErrorMessage extends StateElement
    {
        private final String title;
        private final String message;
        /**
         * Starts as an empty map so the two-argument constructor still passes a non-null link map
         * to the proposal.
         */
        private Map<String, String> spannableLinks = new LinkedHashMap<String, String>();

        public StateErrorMessage(String title, String message)
        {
            this.title = title;
            this.message = message;
        }

        public StateErrorMessage(String title, String message, Map<String, String> spannableLinks)
        {
            this.title = title;
            this.message = message;
            this.spannableLinks = spannableLinks;
        }

        @Override
        public void enter()
        {
            TableActionGenericMessageProposal p =
                    TableActionGenericMessageProposal.okMessage(getStateId(), TableActionProposalType.TAKE_SEAT_ERROR, title, message, spannableLinks, center);

            center.putCookedProposal(p.getType(), p);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response)
        {
            ITableActionProposal original = response.originalProposal();
            if (original.getType() == TableActionProposalType.TAKE_SEAT_ERROR)
            {
                // The offer is rebuilt from lastSeenAvailableSeats; if that is still null the seat
                // offer only logs and waits.
                switchToState(new StateSeatOffer(lastSeenAvailableSeats));
            }
        }

        @Override
        public void exit()
        {
            center.putCookedProposal(TableActionProposalType.TAKE_SEAT_ERROR, null);
        }
    }

    /**
     * Holds the reserved seat while the buy-in dialog is open. It ends in a buy-in, a cancel, or a
     * timeout error when the server deadline timeoutAt passes, and can refill play money without
     * leaving.
     */
    private class StateBuyInOffer extends StateElement implements TimerUtils.Callback, PGRefillPlayMoneyHelper.Listener
    {
        private TableActionGenericBuyInProposal proposal;
        /**
         * Volatile and set to null once the deadline fires, so responses that arrive after the
         * timeout are ignored.
         */
        private volatile TimerUtils.Cancelable timerRef;

        private PGRefillPlayMoneyHelper refillHelper;

        private final int seatNo;
        private final long timeoutAt;

        public StateBuyInOffer(int seatNo, long timeoutAt, long availableChips, long balance, CurrencyRate rate, long minBuyIn, long gDollarsBalance)
        {
            this.seatNo = seatNo;
            this.timeoutAt = timeoutAt;

            // The deadline and a 10,000 ms span are passed to TimerUtils.calculateStartTs, and the
            // result goes to the proposal as its start time next to timeoutAt.
            long borderedNow = TimerUtils.calculateStartTs(timeoutAt, 1000 * 10);
            PokerGameMoneyType moneyType = tableInfo.spec.moneyType;
            CurrencyConverter converter = ToolBox.converterForGame(appContext, tableInfo.spec.moneyType, tableInfo.spec.currencyCode, rate);

            // gDollars count only on real-money tables with the feature on. Example: balance 300
            // and gDollars 50 on such a table give 350, while play money uses 300.
            long totalBalance = balance + (GlobalUtilsKt.isGDollarEnabled() && moneyType.isReal() ? gDollarsBalance : 0);

            long maxBuyIn = getMaxBuyIn(totalBalance);
            // Whether funds are covered is judged on the combined total, while the proposal is
            // given the plain balance and gDollars separately.
            boolean fundsCovered = totalBalance >= minBuyIn;

            boolean quickBuyAvail = false;
            boolean canReset = false;

            // On play-money tables quick buy and reset are offered only when the balance is below
            // 500000; real money keeps both false.
            if (moneyType == PokerGameMoneyType.PLAY)
            {
                quickBuyAvail = balance < 500000L;
                canReset = quickBuyAvail;
            }

            proposal = new TableActionGenericBuyInProposal(getStateId(),
                    TableActionProposalType.TAKE_SEAT_BUY_IN,
                    seatNo,
                    availableChips,
                    balance,
                    minBuyIn,
                    maxBuyIn,
                    tableInfo.spec.smallBlind,
                    converter,
                    false,
                    quickBuyAvail,
                    canReset,
                    fundsCovered,
                    borderedNow,
                    timeoutAt,
                    null,
                    null,
                    tableInfo.isRealNameDisplay,
                    center,
                    tableInfo.spec.tableSeatCount, moneyType, gDollarsBalance, false);
        }

        @Override
        public void enter()
        {
            // The timer is scheduled at the absolute deadline; cancelling first means entering
            // again never leaves two timers running.
            center.putCookedProposal(TableActionProposalType.TAKE_SEAT_BUY_IN, proposal);
            cancelTimer();
            timerRef = TimerUtils.scheduleAtMS(timeoutAt, false, this);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response)
        {
            if (response.originalProposal().getType() == TableActionProposalType.TAKE_SEAT_BUY_IN)
            {
                if (timerRef == null)
                {
                    return;
                }
                TableActionGenericBuyInProposal.Response r = (TableActionGenericBuyInProposal.Response) response;

                // A refill request leaves the deadline timer running and stays in this state; any
                // refill already in progress is cancelled first.
                if (r.isRefill())
                {
                    cancelRefillHelper();
                    refillHelper = new PGRefillPlayMoneyHelper(handlerList, guard);
                    refillHelper.requestBuyMoreChips(this);
                } else if (r.getAmount() > 0)
                {
                    cancelTimer();
                    switchToState(new StateBuyIn(seatNo, r.getAmount()));
                } else
                {
                    cancelTimer();
                    PGBlockSeatCancelHelper.cancel(handlerList);
                    switchToState(new StateSeatOffer(lastSeenAvailableSeats));
                }
            }
        }

        /**
         * Seat updates are ignored while the dialog is open, though the outer handleEvent still
         * records them in lastSeenAvailableSeats.
         */
        @Override
        public void handleEvent(TableProposalEventType eventType, Object eventData)
        {

        }

        /**
         * At the deadline the reservation is released and a timeout error replaces the dialog;
         * timers other than the current one are ignored.
         */
        @Override
        public void onTimer(TimerUtils.Cancelable c)
        {
            synchronized (guard)
            {
                if (timerRef != c)
                {
                    return;
                }

                timerRef = null;

                PGBlockSeatCancelHelper.cancel(handlerList);

                String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                String message = ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err);
                switchToState(new StateErrorMessage(title, message));
            }
        }

        /**
         * Withdraws the dialog and stops both the deadline timer and any pending refill, whichever
         * way the state is left.
         */
        @Override
        public void exit()
        {
            center.putCookedProposal(TableActionProposalType.TAKE_SEAT_BUY_IN, null);
            cancelTimer();
            cancelRefillHelper();
        }

        private void cancelTimer()
        {
            if (timerRef != null)
            {
                timerRef.cancel();
                timerRef = null;
            }
        }

        private void cancelRefillHelper()
        {
            if (refillHelper != null)
            {
                refillHelper.cancel();
                refillHelper = null;
            }
        }

        /**
         * The new balance is used for both balance fields and the limits are recomputed. Example:
         * minimum 1000, table maximum 2000 on a no-limit table and finalBalance 5000 give a
         * maximum of 2000 with funds covered.
         */
        @Override
        public void onRefillPlayMoneySuccess(PGRefillPlayMoneyHelper helper, long finalBalance)
        {
            if (refillHelper != helper)
            {
                return;
            }
            cancelRefillHelper();

            long maxBuyIn = getMaxBuyIn(finalBalance);
            boolean fundsCovered = finalBalance >= proposal.getMinBuyIn();

            proposal = TableActionGenericBuyInProposal.update(proposal, finalBalance, finalBalance, maxBuyIn, false, false, fundsCovered, null);
            center.putCookedProposal(TableActionProposalType.TAKE_SEAT_BUY_IN, proposal);
        }

        /**
         * The refill error message is put on the existing proposal, which is republished so the
         * dialog stays open.
         */
        @Override
        public void onRefillPlayMoneyError(PGRefillPlayMoneyHelper helper, String message)
        {
            if (refillHelper != helper)
            {
                return;
            }
            cancelRefillHelper();

            proposal = TableActionGenericBuyInProposal.update(proposal, true, false, message);
            center.putCookedProposal(TableActionProposalType.TAKE_SEAT_BUY_IN, proposal);
        }

        /**
         * On fixed-limit tables only the balance caps the buy-in; otherwise the lower of the table
         * maximum and the balance wins. Example: maximum 10000 and balance 4000 give 4000.
         */
        private long getMaxBuyIn(long balance)
        {
            if (PokerBettingLimitType.FIXED_LIMIT == tableInfo.spec.limitType)
            {
                return balance;
            } else
            {
                return Math.min(tableInfo.maxBuyInAmount, balance);
            }
        }
    }

    /**
     * One-time onboarding dialog shown after seating on a two-seat table; any answer leads to
     * StateIdle.
     */
    private class PlayAnotherTable extends StateElement
    {
        private PlayAnotherTable()
        {
        }

        @Override
        public void enter()
        {
            String title = ResourcesManager.getString(RR_basepokerapp.string.play_another_table_title);
            String header = ResourcesManager.getString(RR_basepokerapp.string.play_another_table_body);
            String doNotShow = ResourcesManager.getString(RR_basepokerapp.string.play_another_table_do_not_show);

            TableActionGenericMessageProposal p = TableActionGenericMessageProposal.okMessageWithCheckBox(getStateId(), TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING, title, header, null,
                    null, doNotShow, center);

            center.putCookedProposal(p.getType(), p);
        }

        @Override
        public void exit()
        {
            center.putCookedProposal(TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING, null);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response)
        {
            if (response.originalProposal().getType().equals(TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING))
            {
                TableActionGenericMessageProposal.ResponseWithCheckBox r = (TableActionGenericMessageProposal.ResponseWithCheckBox) response;
                // A ticked checkbox is saved in user settings, so later machines skip the
                // onboarding through the check in handlePlayerSitted.
                if (r.isChecked())
                {
                    appContext.sessionState().userSettings().setShowPlayAnotherTableOnboarding(false);
                }
            }
            switchToState(new StateIdle());
        }
    }

    /**
     * Sends the sit request with the chosen chips and waits for the server result, ending seated
     * or in an error dialog.
     */
    private class StateBuyIn extends StateElement implements PGSitHelper.Callback
    {
        private int seatNo;
        private long chips;
        /**
         * Cleared once a result is handled, so exit cancels only a request still pending.
         */
        volatile PGSitHelper sitHelper;

        public StateBuyIn(int seatNo, long chips)
        {
            this.seatNo = seatNo;
            this.chips = chips;
        }

        @Override
        public void enter()
        {
            sitHelper = new PGSitHelper(appContext, handlerList, seatNo, chips, this);
        }

        @Override
        public void sitSuccess(PGSitHelper h)
        {
            synchronized (guard)
            {
                if (sitHelper != h)
                {
                    return;
                }
                sitHelper = null;
                // Buy-in success is tracked only after the current helper has confirmed the sit.
                Tracker.trackBuyInSuccess(chips, tableInfo.spec.currencyCode, tableInfo.spec.moneyType);
                Tracker.trackCashGameBuyInSuccess(tableInfo, chips);
                handlePlayerSitted(this);
            }
        }

        @Override
        public void sitFailed(PGSitHelper h, String message, String title, Map<String, String> spannableLinks, int errorCode, int errorGuid)
        {
            synchronized (guard)
            {
                if (sitHelper != h)
                {
                    return;
                }
                sitHelper = null;

                // The server title is used when present; otherwise the cashier title stands in,
                // and the codes below can still override it.
                if (StringUtils.isNullOrEmpty(title))
                {
                    title = ResourcesManager.getString(RR_basepokerapp.string.cashier_title);
                }

                // limit-related error codes get the loss limits title
                if ((errorCode == 248)
                        || (errorCode == 64776)
                        || (errorCode == 64777))
                {
                    title = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
                }

                // Spannable links from the server are passed through to the error dialog, whose
                // dismissal returns to the seat offer.
                switchToState(new StateErrorMessage(title, message, spannableLinks));
            }
        }

        @Override
        public void exit()
        {
            if (sitHelper != null)
            {
                sitHelper.cancel();
                sitHelper = null;
            }
        }
    }

    /**
     * Seated state: it enables the buy-in and reduce-funds controls while active and disables them
     * on exit.
     */
    private class StateIdle extends StateElement
    {
        private StateIdle()
        {
        }

        @Override
        public void enter()
        {
            center.handleEvent(this, TableProposalEventType.INFO_SHOW_BUY_IN_BUTTON, true);
            center.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, true);
        }

        @Override
        public void exit()
        {
            center.handleEvent(this, TableProposalEventType.INFO_SHOW_BUY_IN_BUTTON, false);
            center.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, false);
        }

        @Override
        public void handleEvent(TableProposalEventType eventType, Object eventData)
        {
            if (eventType == TableProposalEventType.AVAILABLE_SEATS_CHANGED)
            {
                final TableEventAvailableSeatsVo vo = (TableEventAvailableSeatsVo) eventData;

                // Losing the seat (negative position) brings back the seat offer built from this
                // snapshot.
                if (vo.playerSeatPos < 0)
                {
                    switchToState(new StateSeatOffer(vo));
                }
            }
        }
    }
}
