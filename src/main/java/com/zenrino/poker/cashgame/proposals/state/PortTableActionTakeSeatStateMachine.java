/*
 * Runs the cash-game seat-taking flow for one table as a state machine: each state publishes or
 * withdraws cooked proposals in the TableActionProposalCenter and reacts to table events and
 * proposal responses. The flow starts either by blocking the seat named in a quick-seat result or
 * in StateUnknown, which waits for seat availability. From a seat offer, the user's choice leads
 * to a server seat block, then to a buy-in or rathole buy-in offer with a deadline timer, then to
 * a sit request with the chosen chips. Failures at any stage go to an error dialog, and
 * acknowledging it rebuilds a seat offer from the last seen available seats. Callbacks from
 * message handlers, helpers and timers lock the shared guard and ignore results from any handler
 * or timer the current state no longer holds.
 */
package com.zenrino.poker.cashgame.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.cashgame.proposals.cooked.TableActionTakeSeatSitHereProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.events.TableEventAvailableSeatsVo;
import com.zenrino.poker.common.proposals.state.BaseTableActionStateMachine;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionGenericBuyInProposal;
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
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import messages.RequestAutoRebuyOn;
import messages.RequestAutorebuyOff;

public class PortTableActionTakeSeatStateMachine extends BaseTableActionStateMachine {

    /**
     * Latest AVAILABLE_SEATS_CHANGED payload, stored by handleEvent before the event reaches the
     * active state, so that error and cancel paths can rebuild a seat offer later. It stays null
     * until the first such event arrives.
     */
    private TableEventAvailableSeatsVo lastSeenAvailableSeats;
    private final CashGameTableEntry gameTableEntry;

    private final BaseBrandCustomizationConfig brandCustomizationConfig;
    /**
     * Sub-error code of a failed sit that is routed to the stakes-limit dialog instead of the
     * generic error dialog.
     */
    private static int R_SIT_FAILURE_STAKE_LIMITS = 2605;
    private final CashTableInfo tableInfo;
    /**
     * Fixed in the constructor: true only when the backend reports random seating and the table
     * plays real money. It selects the proposal type in StateSeatOffer and the join handler in
     * StateBlockSeatNormal.
     */
    private final boolean randomSeatingMode;
    /**
     * Set the first time the onboarding dialog is chosen, so handlePlayerSitted shows it at most
     * once for this machine instance.
     */
    private boolean onBoardingShown;
    /**
     * May be null; the seven-argument constructor passes null, and then closing an error dialog
     * notifies no listener and skips userActionOnDialog.
     */
    private final TableActionGenericMessageProposalState.Listener dialogActionListener;

    /**
     * Exposes the current state element so callers can check which step of the flow is running.
     */
    public BasicStateMachine.State getActiveState() {
        return activeState;
    }

    public PortTableActionTakeSeatStateMachine(AppContext appContext,
                                               Object guard, TableActionProposalCenter center,
                                               BaseMessageHandlerList handlerList,
                                               CashTableInfo tableInfo, ResultQuickSeatRingVo ringVo, CashGameTableEntry gameTableEntry,
                                               TableActionGenericMessageProposalState.Listener dialogActionListener) {
        // The table id, as a string, becomes the machine's identifier.
        super(String.valueOf(tableInfo.tableId), appContext, guard, center, handlerList);
        this.dialogActionListener = dialogActionListener;
        this.gameTableEntry = gameTableEntry;
        brandCustomizationConfig = BaseApplicationController.instance().appContext()
                .factoryClub().primitiveFactory().getBrandCustomizationConfig();
        this.tableInfo = tableInfo;
        // Subscribes to exactly the event types this class handles: resets, seat availability and
        // player status changes.
        eventMask = TableProposalEventType.mask(TableProposalEventType.RESET_ALL_DATA, TableProposalEventType.AVAILABLE_SEATS_CHANGED, TableProposalEventType.PLAYER_STATUS_CHANGED);
        randomSeatingMode = appContext.sessionState().backendDataState().isRandomSeatingMode() && tableInfo.spec.moneyType == PokerGameMoneyType.REAL;
        // A non-null quick-seat result skips the seat offer and blocks the seat it names at once.
        // Without one, the machine waits in StateUnknown for the first seat availability event.
        if (ringVo != null) {
            switchToState(null, new StateBlockSeatQs(ringVo));
        } else {
            switchToState(null, new StateUnknown());
        }
    }

    public PortTableActionTakeSeatStateMachine(AppContext appContext, Object guard, TableActionProposalCenter center, BaseMessageHandlerList handlerList,
                                               CashTableInfo tableInfo, ResultQuickSeatRingVo ringVo, CashGameTableEntry gameTableEntry) {
        this(appContext, guard, center, handlerList, tableInfo, ringVo, gameTableEntry, null);
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
    }

    @Override
    public void onDetached() {
        // Passes the active state and no successor when the center detaches this machine; the exit
        // methods below are where proposals, timers and helpers get released.
        switchToState(activeState, null);
    }

    @Override
    public void handleEvent(TableProposalEventType type, Object vo) {
        switch (type) {
            case RESET_ALL_DATA:
                // A reset restarts the flow from StateUnknown unless a seat block or the
                // transfer-offer step is in progress, so a pending server seat reservation keeps
                // running. Because of the return, reset events never reach the active state.
                if (activeState == null || (((activeState.getClass() != StateBlockSeatNormal.class) &&
                      (activeState.getClass() != StateBlockSeatQs.class) && (activeState.getClass() != StatePayPalTransferOffer.class)))) {
                    switchToState(activeState, new StateUnknown());
                }
                return;
            case AVAILABLE_SEATS_CHANGED:
                // Stored before dispatch, so later states can use it even when the active state
                // ignores the event.
                lastSeenAvailableSeats = (TableEventAvailableSeatsVo) vo;
                break;
        }

        // Every other subscribed event, including PLAYER_STATUS_CHANGED, is forwarded to the
        // active state.
        activeState.handleEvent(type, vo);
    }

    /**
     * Chooses the state after seating. The onboarding dialog appears only when it hasn't been
     * shown yet, isKothApplicable holds, the user setting allows it and the table has exactly two
     * seats; otherwise the machine goes to StateIdle. prevState is passed explicitly because
     * callers switch away from themselves.
     */
    private void handlePlayerSitted(StateElement prevState) {
        if (!onBoardingShown && appContext.appConfig().isKothApplicable() && appContext.sessionState().userSettings().shouldShowPlayAnotherTableOnboarding() && (gameTableEntry.getTableInfo().spec.tableSeatCount == 2)) {
            onBoardingShown = true;
            switchToState(prevState, new PlayAnotherTable());
        } else {
            switchToState(prevState, new StateIdle());
        }
    }

    /**
     * True only when random seating mode is on, railing is enabled and the table's profile type is
     * not 1. In that case StateUnknown blocks a seat directly instead of offering a seat pick, and
     * StateSeatOffer may close the table entry.
     */
    private boolean gameWatchDisabled() {
        return randomSeatingMode && appContext.appConfig().isRailingEnabled() && tableInfo.tableProfileType != 1;
    }

    /**
     * Starting and post-reset state: it does nothing until seat availability arrives, then routes
     * on whether the user is already seated.
     */
    private class StateUnknown extends StateElement {
        @Override
        public void enter() {

        }

        @Override
        public void handleEvent(TableProposalEventType type, Object vo) {
            switch (type) {
                case AVAILABLE_SEATS_CHANGED:
                    TableEventAvailableSeatsVo bundle = (TableEventAvailableSeatsVo) vo;
                    // A negative playerSeatPos means the user is not seated. For example, -1 with
                    // game watch disabled goes straight to the transfer-offer step, which wraps a
                    // normal seat block for seat 127; -1 with game watch allowed shows the seat
                    // offer. A position of 0 or more goes to the seated handling.
                    if (bundle.playerSeatPos < 0) {
                        if (gameWatchDisabled()) {
                            switchToState(new StatePayPalTransferOffer(new StateBlockSeatNormal(127), tableInfo.spec.moneyType));
                        } else {
                            switchToState(new StateSeatOffer(bundle));
                        }
                    } else {
                        handlePlayerSitted(this);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Offers seats to pick. It is built with a bundle and evaluates that bundle on enter in the
     * same way as a live update.
     */
    public class StateSeatOffer extends StateElement {

        private TableEventAvailableSeatsVo bundle;
        private TableActionTakeSeatSitHereProposal activeProposal;

        StateSeatOffer(TableEventAvailableSeatsVo bundle) {
            this.bundle = bundle;
        }

        @Override
        public void enter() {
            // The bundle is null when an error or cancel path builds this state before any seat
            // event was seen. The state then only logs and waits for the next
            // AVAILABLE_SEATS_CHANGED.
            if (bundle == null) {
                log.d("bundle null");
            } else {
                // Reuses the event path so that entering and later updates produce the same
                // proposal.
                handleEvent(TableProposalEventType.AVAILABLE_SEATS_CHANGED, this.bundle);
            }
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            ITableActionProposal originalProposal = response.originalProposal();
            // The click is tracked for any sit-here response, including one for a proposal that
            // has since been replaced.
            if (originalProposal instanceof TableActionTakeSeatSitHereProposal) {
                Tracker.trackCashSitHereClicked(tableInfo);
            }
            // The identity check drops responses to proposals that a later seat update replaced.
            // The chosen seat goes into a normal seat block, which runs after the transfer-offer
            // step.
            if (originalProposal == activeProposal) {
                int seatTaken = ((TableActionTakeSeatSitHereProposal.Response) response).getSeatTaken();
                StateBlockSeatNormal stateBlockSeat = new StateBlockSeatNormal(seatTaken);
                switchToState(new StatePayPalTransferOffer(stateBlockSeat, tableInfo.spec.moneyType));
            }
        }

        @Override
        public void handleEvent(TableProposalEventType type, Object vo) {
            if (type == TableProposalEventType.AVAILABLE_SEATS_CHANGED) {
                TableEventAvailableSeatsVo bundle = (TableEventAvailableSeatsVo) vo;
                if (bundle != null && bundle.playerSeatPos >= 0) {
                    handlePlayerSitted(this);
                } else if (gameWatchDisabled() && (!appContext.appConfig().isKothApplicable() || (tableInfo.spec.tableSeatCount != 2)) &&
                      (!tableInfo.athApplicable || !appContext.appConfig().isAntiTableHoppingEnabled)) {
                    gameTableEntry.closeTableEntry();
                } else {
                    // Each update builds a fresh proposal under the same type key, replacing the
                    // previous one, so the center always holds the latest available and reserved
                    // seat lists.
                    TableActionProposalType proposalType = randomSeatingMode ? TableActionProposalType.RANDOM_SEATING_JOIN_TABLE : TableActionProposalType.TAKE_SEAT;
                    activeProposal = new TableActionTakeSeatSitHereProposal(getStateId(), proposalType,
                          bundle.seatsAvailable, bundle.seatsReserved, center);
                    center.putCookedProposal(activeProposal.getType(), activeProposal);
                }

            }
        }

        @Override
        public void exit() {
            // Putting null under the proposal's type withdraws the offer when the flow moves on.
            if (activeProposal != null) {
                center.putCookedProposal(activeProposal.getType(), null);
                activeProposal = null;
            }
        }
    }

    /**
     * Shared base for blocking a seat on the server. Subclasses create blockSeatHandler in enter,
     * and the callbacks below pick the next state from the result.
     */
    private abstract class StateBlockSeat extends StateElement implements PGBlockSeatMessageHandler.Listener {

        /**
         * Volatile because handler callbacks read it from other threads; they compare it under
         * guard before acting.
         */
        protected volatile PGBlockSeatMessageHandler blockSeatHandler;
        protected int seatNo;

        public StateBlockSeat(int seatNo) {
            this.seatNo = seatNo;
        }

        @Override
        public void onBlockSeatSuccess(PGBlockSeatMessageHandler handler, int seatNo, long timeoutAt, long currentBuyIn, long tableSeatStack, CurrencyRate minEffectiveRate, long currentMinBuyIn, long gDollars) {
            log.d("Robin14 StateBlockSeat onBlockSeatSuccess minBuyIn " + currentMinBuyIn + " seatNo " + seatNo);
            synchronized (guard) {
                // A result from a handler this state has already released or replaced is ignored.
                if (blockSeatHandler != handler) {
                    return;
                }
                blockSeatHandler.removeHandler();
                blockSeatHandler = null;

                long tableMinBuyIn = tableInfo.minBuyInAmount;
                // For real money, the seat stack plus gDollars (counted only when the feature is
                // enabled) must reach the table minimum. Example: stack 400, gDollars 200 with the
                // feature disabled, minimum 500 gives 400 < 500, so the block is cancelled and the
                // not-enough-money error is shown.
                if (tableInfo.spec.moneyType == PokerGameMoneyType.REAL) {
                    long availableGDollars = (GlobalUtilsKt.isGDollarEnabled() ? gDollars : 0);
                    if ((tableSeatStack + availableGDollars) < tableInfo.minBuyInAmount) {
                        PGBlockSeatCancelHelper.cancel(handlerList);
                        String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                        String msg = ResourcesManager.getString(RR_basepokerapp.string.join_table_not_enough_money_to_join);
                        switchToState(new StateErrorMessage(title, msg));
                        return;
                    }
                }

                // The rathole offer is used only when the server reports a positive current
                // minimum buy-in, the grouping type equals "2" ignoring case, grouped lobby tables
                // are enabled and the table is real money. Any other case, including a null
                // appContext or config, gets the standard buy-in offer.
                boolean configFlag = false;
                boolean isRealMoney = false;
                if (appContext != null && appContext.appConfig() != null) {
                    boolean configTypeFlag = (appContext.appConfig().cashGameGroupingType() != null && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2"));
                    boolean lobbyTypeFlag = appContext.appConfig().enableCashGamesLobbyGroupedTables();
                    configFlag = configTypeFlag && lobbyTypeFlag;
                }
                isRealMoney = tableInfo.spec.moneyType == PokerGameMoneyType.REAL;
                if (currentMinBuyIn > 0 && configFlag && isRealMoney) {
                    switchToState(new StateRatholeBuyInOffer(seatNo, timeoutAt, currentBuyIn, tableSeatStack, minEffectiveRate, tableMinBuyIn, currentMinBuyIn, gDollars));
                } else {
                    switchToState(new StateBuyInOffer(seatNo, timeoutAt, currentBuyIn, tableSeatStack, minEffectiveRate, tableMinBuyIn, currentMinBuyIn, gDollars));
                }
            }
        }

        @Override
        public void onBlockSeatFail(PGBlockSeatMessageHandler handler, String msg) {
            log.d("Robin14 StateBlockSeat onBlockSeatFail " + msg + " seatNo " + seatNo);
            synchronized (guard) {
                if (blockSeatHandler != handler) {
                    return;
                }
                // The handler is unregistered before the error state is entered, so no second
                // result can arrive for this block.
                blockSeatHandler.removeHandler();
                blockSeatHandler = null;
                String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                switchToState(new StateErrorMessage(title, msg));
            }
        }

        @Override
        public void exit() {
            // Leaving before a result arrives unregisters and cancels the pending block request.
            // Clearing the field makes any late callback fail the identity check.
            if (blockSeatHandler != null) {
                blockSeatHandler.removeHandler();
                blockSeatHandler.cancel();
                blockSeatHandler = null;
            }
        }
    }

    /**
     * Shows a one-button error proposal under TAKE_SEAT_ERROR. Acknowledging it returns the flow
     * to a seat offer.
     */
    private class StateErrorMessage extends StateElement implements ITableActionResponse.Listener {
        protected final String title;
        protected final String message;
        /**
         * Starts as an empty ordered map; the three-argument constructor replaces it with the
         * links supplied by a sit failure.
         */
        protected Map<String, String> spannableLinks = new LinkedHashMap<>();

        public StateErrorMessage(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public StateErrorMessage(String title, String message, Map<String, String> spannableLinks) {
            this.title = title;
            this.message = message;
            this.spannableLinks = spannableLinks;
        }

        @Override
        public void enter() {
            // getCookedProposal can be overridden, so a subclass can change the dialog's buttons
            // while enter and exit keep using the same TAKE_SEAT_ERROR key.
            TableActionGenericMessageProposal generic = getCookedProposal();
            center.putCookedProposal(generic.getType(), generic);
        }

        protected TableActionGenericMessageProposal getCookedProposal() {
            return TableActionGenericMessageProposal.okMessage(getStateId(),
                    TableActionProposalType.TAKE_SEAT_ERROR, title, message, spannableLinks, this);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            // Any TAKE_SEAT_ERROR response restarts at a seat offer built from the cached seats,
            // which may still be null.
            if (response.originalProposal().getType() == TableActionProposalType.TAKE_SEAT_ERROR) {
                switchToState(new StateSeatOffer(lastSeenAvailableSeats));
            }
        }

        @Override
        public void exit() {
            center.putCookedProposal(TableActionProposalType.TAKE_SEAT_ERROR, null);
        }

        /**
         * This state listens to its own dialog. The response goes to the center first; then, only
         * if a dialog listener exists, the listener and the subclass hook receive which button was
         * pressed.
         */
        @Override
        public void handleTableActionResponse(ITableActionResponse r) {
            center.handleTableActionResponse(r);
            if (dialogActionListener != null) {
                boolean isYesOrOkClicked = ((TableActionGenericMessageProposal.Response) r).isYesOrOkClicked();
                dialogActionListener.onGenericMessageClosed(isYesOrOkClicked);
                userActionOnDialog(isYesOrOkClicked);
            }
        }

        /**
         * Hook for subclasses; it does nothing here and runs only when dialogActionListener is
         * non-null.
         */
        protected void userActionOnDialog(boolean isYesOrOkClicked) {

        }

    }

    /**
     * Stakes-limit variant of the error dialog, with change-limit and dismiss buttons. Only the
     * confirming button opens the responsible-gaming limits page.
     */
    private class RgStakesLimitErrorMessage extends StateErrorMessage {

        public RgStakesLimitErrorMessage(String title, String message) {
            super(title, message);
        }

        private String getYesBtnLabel() {
            return RGStakeLimitViolationState.getChangeLimitBtnLabel();
        }

        private String getNoBtnLabel() {
            return RGStakeLimitViolationState.getDismissDialogBtnLabel();
        }

        @Override
        protected TableActionGenericMessageProposal getCookedProposal() {
            return TableActionGenericMessageProposal.rgStakesDialog(getStateId(),
                    TableActionProposalType.TAKE_SEAT_ERROR, title, message, getYesBtnLabel(), getNoBtnLabel(), this);
        }

        @Override
        protected void userActionOnDialog(boolean isYesOrOkClicked) {
            if (isYesOrOkClicked) {
                RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage();
            }
        }
    }

    /**
     * Buy-in offer for the rathole case. The server's currentMinBuyIn is proposed as both minimum
     * and maximum, and the offer must be answered before timeoutAt.
     */
    private class StateRatholeBuyInOffer extends StateElement implements TimerUtils.Callback {
        private final int seatNo;
        private final long timeoutAt;
        private volatile TimerUtils.Cancelable timerRef;
        private TableActionGenericBuyInProposal proposal;

        public StateRatholeBuyInOffer(int seatNo, long timeoutAt, long currentBuyIn, long pokerBalance,
                                      CurrencyRate minEffectiveRate, long minBuyIn, long currentMinBuyIn, long gDollars) {

            this.seatNo = seatNo;
            this.timeoutAt = timeoutAt;
            final long tsCreated = TimerUtils.calculateStartTs(timeoutAt, 10000);
            PokerGameMoneyType moneyType = tableInfo.spec.moneyType;
            boolean isRealMoney = moneyType.isReal();

            CurrencyConverter converter = ToolBox.converterForGame(appContext, moneyType, tableInfo.spec.currencyCode, minEffectiveRate);
            // gDollars count toward the balance only for real money with the feature enabled.
            // Example: balance 1000 and gDollars 300 at a real-money table with the feature on
            // gives 1300; at a play-money table the total stays 1000.
            final long totalBalance = pokerBalance + (GlobalUtilsKt.isGDollarEnabled() && isRealMoney ? gDollars : 0);
            final long maxBuyIn = getMaxBuyIn(totalBalance);
            // Compares against the table minimum passed in as minBuyIn, not against
            // currentMinBuyIn.
            final boolean enoughToBuyIn = totalBalance >= minBuyIn;

            boolean shouldShowAddPlayMoney = false;
            boolean showAddPlayMoneyReload = false;
            // Only play money with a balance below 500000 shows the add-play-money and reload
            // options; for real money both stay false.
            if (moneyType == PokerGameMoneyType.PLAY) {
                shouldShowAddPlayMoney = pokerBalance < 500000L;
                showAddPlayMoneyReload = shouldShowAddPlayMoney;
            }

            // currentMinBuyIn fills both the minimum and maximum slots, so the amount offered is
            // fixed.
            this.proposal = new TableActionGenericBuyInProposal(getStateId(), TableActionProposalType.RATHOLE_BUY_IN, seatNo, currentBuyIn,
                    pokerBalance, currentMinBuyIn, currentMinBuyIn, tableInfo.spec.smallBlind, converter,
                    false, shouldShowAddPlayMoney, showAddPlayMoneyReload, enoughToBuyIn, tsCreated, timeoutAt, null, null, false,
                    center, tableInfo.spec.tableSeatCount, moneyType, gDollars, true);
        }

        @Override
        public void enter() {
            log.d("Robin14 StateRatholeBuyInOffer enter");
            center.putCookedProposal(TableActionProposalType.RATHOLE_BUY_IN, proposal);
            cancelTimer();
            // The timer fires at timeoutAt. Any earlier timer is cancelled first so that only one
            // is live for this state.
            timerRef = TimerUtils.scheduleAtMS(timeoutAt, false, this);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            log.d("Robin14 StateRatholeBuyInOffer handleProposalResponse " + response);
            log.d("Robin14 StateRatholeBuyInOffer handleProposalResponse proposal " + proposal);
            if (response.originalProposal().getType() == TableActionProposalType.RATHOLE_BUY_IN) {
                // timerRef is null once the timeout has fired or a response has been handled, so
                // duplicate responses are ignored.
                if (timerRef == null) {
                    // means that we already handled this
                    return;
                }
                TableActionGenericBuyInProposal.Response r = (TableActionGenericBuyInProposal.Response) response;
                // A positive amount moves to sitting with that amount and the rebuy flag. Zero or
                // less releases the blocked seat and closes the table entry.
                if (r.getAmount() > 0) {
                    // take the seat with the chosen amount
                    cancelTimer();
                    switchToState(new StateBuyIn(seatNo, r.getAmount(), r.isRebuy()));
                } else {
                    // cancel
                    cancelTimer();
                    PGBlockSeatCancelHelper.cancel(handlerList);
                    if (gameTableEntry != null) {
                        gameTableEntry.closeTableEntry();
                    }
                }
                removeProposalIfAny();
            }
        }

        @Override
        public void handleEvent(TableProposalEventType type, Object obj) {

        }

        @Override
        public void onTimer(TimerUtils.Cancelable c) {
            // The guard serializes the timeout with response handling; a timer this state no
            // longer holds is stale and ignored.
            synchronized (guard) {
                if (timerRef != c) {
                    // canceled or replaced timer
                    return;
                }
                timerRef = null;
                // On timeout, the server seat block is released and the reserve-timeout error is
                // shown. Acknowledging it leads back to a seat offer.
                PGBlockSeatCancelHelper.cancel(handlerList);
                String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                String msg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err);
                switchToState(new StateErrorMessage(title, msg));
            }
        }

        @Override
        public void exit() {
            log.d("Robin14 StateRatholeBuyInOffer exit");
            center.putCookedProposal(TableActionProposalType.RATHOLE_BUY_IN, null);
            cancelTimer();
        }

        private void cancelTimer() {
            if (timerRef != null) {
                timerRef.cancel();
                timerRef = null;
            }
        }

        /**
         * Fixed-limit tables cap the buy-in by the balance alone; other tables use the smaller of
         * the table maximum and the balance. Example: maximum 2000 and balance 1500 gives 1500.
         */
        private long getMaxBuyIn(long totalBalance) {
            long maxBuyIn;
            if (PokerBettingLimitType.FIXED_LIMIT == tableInfo.spec.limitType) {
                maxBuyIn = totalBalance;
            } else {
                maxBuyIn = Math.min(tableInfo.maxBuyInAmount, totalBalance);
            }

            return maxBuyIn;
        }

        private void removeProposalIfAny() {
            log.d("Robin14 StateRatholeBuyInOffer removeProposalIfAny proposal " + proposal);
            if (proposal != null) {
                center.putCookedProposal(TableActionProposalType.RATHOLE_BUY_IN, null);
            }
        }
    }

    /**
     * Standard buy-in offer under PORT_POOL_BUY_IN. It must be answered before timeoutAt, and
     * play-money users can refill their balance while it is open.
     */
    private class StateBuyInOffer extends StateElement implements TimerUtils.Callback, PGRefillPlayMoneyHelper.Listener {
        private final int seatNo;
        private final long timeoutAt;
        private volatile TimerUtils.Cancelable timerRef;
        private PortTableActionGenericBuyInProposal proposal;
        private PGRefillPlayMoneyHelper refillHelper;

        public StateBuyInOffer(int seatNo, long timeoutAt, long currentBuyIn, long pokerBalance,
                               CurrencyRate minEffectiveRate, long minBuyIn, long currentMinBuyIn, long gDollars) {
            log.d("Robin14 PortTableActionTakeSeatStateMachine StateBuyInOffer () called");
            this.seatNo = seatNo;
            this.timeoutAt = timeoutAt;
            final long tsCreated = TimerUtils.calculateStartTs(timeoutAt, 10000);
            PokerGameMoneyType moneyType = tableInfo.spec.moneyType;
            boolean isRealMoney = moneyType.isReal();

            CurrencyConverter converter = ToolBox.converterForGame(appContext, moneyType, tableInfo.spec.currencyCode, minEffectiveRate);
            final long totalBalance = pokerBalance + (GlobalUtilsKt.isGDollarEnabled() && isRealMoney ? gDollars : 0);
            final long maxBuyIn = getMaxBuyIn(totalBalance);
            final boolean enoughToBuyIn = totalBalance >= minBuyIn;

            boolean shouldShowAddPlayMoney = false;
            boolean showAddPlayMoneyReload = false;
            if (moneyType == PokerGameMoneyType.PLAY) {
                shouldShowAddPlayMoney = pokerBalance < 500000L;
                showAddPlayMoneyReload = shouldShowAddPlayMoney;
            }

            // Passes the table minimum and the computed maximum as the range, and also passes
            // currentMinBuyIn and gDollars separately.
            this.proposal = new PortTableActionGenericBuyInProposal(getStateId(), TableActionProposalType.PORT_POOL_BUY_IN, seatNo, currentBuyIn, pokerBalance, minBuyIn, maxBuyIn, tableInfo.spec.smallBlind, converter,
                    false, shouldShowAddPlayMoney, showAddPlayMoneyReload, enoughToBuyIn, tsCreated, timeoutAt, null, null,
                    tableInfo.isRealNameDisplay, tableInfo.name, tableInfo.spec, center, AppConsts.GameMode.CASH_GAME, tableInfo.tableProfileType, tableInfo.spec.tableSeatCount,
                    currentMinBuyIn, gDollars, tableInfo.isGroupingDisabled(), center.getGameTableEntry());
        }

        @Override
        public void enter() {
            log.d("Robin14 PortTableActionTakeSeatStateMachine StateBuyInOffer enter");
            center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, proposal);
            cancelTimer();
            timerRef = TimerUtils.scheduleAtMS(timeoutAt, false, this);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            if (response.originalProposal().getType() == TableActionProposalType.PORT_POOL_BUY_IN) {
                if (timerRef == null) {
                    // means that we already handled this
                    return;
                }
                PortTableActionGenericBuyInProposal.Response r = (PortTableActionGenericBuyInProposal.Response) response;
                // A refill keeps the timer running and the offer shown. A new helper replaces any
                // earlier one, so only the latest refill's callback is honoured.
                if (r.isRefill()) {
                    cancelRefillHelper();
                    refillHelper = new PGRefillPlayMoneyHelper(handlerList, guard);
                    refillHelper.requestBuyMoreChips(this);
                } else if (r.getAmount() > 0) {
                    // take the seat with the chosen amount
                    cancelTimer();
                    switchToState(new StateBuyIn(seatNo, r.getAmount(), r.isRebuy()));
                } else {
                    // cancel
                    cancelTimer();
                    PGBlockSeatCancelHelper.cancel(handlerList);
                    TableEventAvailableSeatsVo bundle = lastSeenAvailableSeats;
                    switchToState(new StateSeatOffer(bundle));
                }
            }
        }

        @Override
        public void handleEvent(TableProposalEventType type, Object obj) {

        }

        @Override
        public void onTimer(TimerUtils.Cancelable c) {
            synchronized (guard) {
                if (timerRef != c) {
                    // canceled or replaced timer
                    return;
                }
                timerRef = null;
                PGBlockSeatCancelHelper.cancel(handlerList);
                String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                String msg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err);
                switchToState(new StateErrorMessage(title, msg));
            }
        }

        @Override
        public void exit() {
            log.d("Robin14 PortTableActionTakeSeatStateMachine StateBuyInOffer exit");
            center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, null);
            cancelTimer();
            // Stopping the refill helper here means a refill result arriving after exit fails the
            // identity check and is ignored.
            cancelRefillHelper();
        }

        private void cancelTimer() {
            if (timerRef != null) {
                timerRef.cancel();
                timerRef = null;
            }
        }

        private void cancelRefillHelper() {
            if (refillHelper != null) {
                refillHelper.cancel();
                refillHelper = null;
            }
        }

        @Override
        public void onRefillPlayMoneySuccess(PGRefillPlayMoneyHelper h, long balance) {
            // Only the callback from the current helper is honoured; a cancelled or replaced
            // helper's result is dropped.
            if (refillHelper != h) {
                return;
            }
            cancelRefillHelper();
            // The refreshed balance fills both balance arguments, the maximum is recalculated and
            // the minimum check is repeated. Example: new balance 600000, proposal minimum 1000,
            // no-limit table maximum 200000 gives maximum 200000 and enoughToBuyIn true.
            final long totalBalance = balance;
            final long maxBuyIn = getMaxBuyIn(totalBalance);
            final boolean enoughToBuyIn = totalBalance >= proposal.getMinBuyIn();
            proposal = PortTableActionGenericBuyInProposal.update(proposal, balance, balance, maxBuyIn, false, false, enoughToBuyIn, null);
            // Republishing under the same key replaces the proposal on screen with the updated
            // one.
            center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, proposal);
        }

        @Override
        public void onRefillPlayMoneyError(PGRefillPlayMoneyHelper h, String error) {
            if (refillHelper != h) {
                return;
            }
            cancelRefillHelper();
            // On error the proposal is rebuilt with the error text and republished; the buy-in
            // deadline timer keeps running.
            proposal = PortTableActionGenericBuyInProposal.update(proposal, true, false, error);
            center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, proposal);
        }

        /**
         * Same cap rule as the rathole offer: the balance alone on fixed-limit tables, otherwise
         * the smaller of the table maximum and the balance.
         */
        private long getMaxBuyIn(long totalBalance) {
            long maxBuyIn;
            if (PokerBettingLimitType.FIXED_LIMIT == tableInfo.spec.limitType) {
                maxBuyIn = totalBalance;
            } else {
                maxBuyIn = Math.min(tableInfo.maxBuyInAmount, totalBalance);
            }

            return maxBuyIn;
        }
    }

    /**
     * Sends the sit request with the chosen chips through a PGSitHelper created in enter, then
     * routes to the seated states or an error dialog.
     */
    private class StateBuyIn extends StateElement implements PGSitHelper.Callback {

        private int seatNo;
        private long chips;
        volatile PGSitHelper sitHelper;
        /**
         * Per-state logger named after this class, used instead of the machine's logger inside
         * this state.
         */
        protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
        private boolean isAutoRebuyToMax;

        public StateBuyIn(int seatNo, long chips, boolean isAutoRebuyToMax) {
            this.seatNo = seatNo;
            this.chips = chips;
            this.isAutoRebuyToMax = isAutoRebuyToMax;
        }

        @Override
        public void enter() {
            // Creating the helper starts the sit request; the result arrives through sitSuccess or
            // sitFailed.
            sitHelper = new PGSitHelper(appContext, handlerList, seatNo, chips, this);
        }

        @Override
        public void sitSuccess(PGSitHelper h) {
            log.d("sitSuccess");
            synchronized (guard) {
                // A result from a helper this state cancelled or replaced is ignored.
                if (sitHelper != h) {
                    return;
                } else {
                    sitHelper = null;
                    Tracker.trackBuyInSuccess(chips, tableInfo.spec.currencyCode, tableInfo.spec.moneyType);
                    Tracker.trackCashGameBuyInSuccess(tableInfo, chips);
                    // The state switch runs before the table entry and auto-rebuy updates below;
                    // those still read this object's fields.
                    handlePlayerSitted(this);
                    if (gameTableEntry != null) {
                        gameTableEntry.updateTableContainerState();
                        gameTableEntry.subscribeRunItTwice();
                    }
                    if (gameTableEntry != null && gameTableEntry instanceof CashGameTableEntry) {
                        if (gameTableEntry.getBaseMessageHandlerList() != null) {
                            // The menu toggle and the server's auto-rebuy setting both follow the
                            // buy-in choice. For example, isAutoRebuyToMax true sends
                            // RequestAutoRebuyOn, and false sends RequestAutorebuyOff.
                            gameTableEntry.setAutoRebuyEnabledOnMenu(isAutoRebuyToMax);
                            gameTableEntry.getBaseMessageHandlerList().send(isAutoRebuyToMax ? new RequestAutoRebuyOn() : new RequestAutorebuyOff());
                        }
                    }
                }
            }
        }

        @Override
        public void sitFailed(PGSitHelper h, String details, String title, Map<String, String> spannableLinks, int errorCode, int subErrorCode) {
            synchronized (guard) {
                if (sitHelper != h) {
                    return;
                }
                sitHelper = null;
                Tracker.trackSitFailed(details, title, spannableLinks, errorCode, subErrorCode);
                // Stakes-limit failures get their own titled dialog with the server's details and
                // leave this method without reaching the generic path.
                if (subErrorCode == R_SIT_FAILURE_STAKE_LIMITS) {
                    String titleStakeAmountExceedLmt = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
                    switchToState(new RgStakesLimitErrorMessage(titleStakeAmountExceedLmt, details));
                    return;
                }
                // The cashier title is used when the server supplies no title.
                String detailsTitle = StringUtils.isNullOrEmpty(title) ? ResourcesManager.getString(RR_basepokerapp.string.cashier_title) : title;

                // loss limit related error codes get the loss limits title
                if (errorCode == 248 ||
                      errorCode == 64776 ||
                      errorCode == 64777) {
                    detailsTitle = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
                }

                // The server's spannable links pass through to the error dialog.
                switchToState(new StateErrorMessage(detailsTitle, details, spannableLinks));
            }
        }

        @Override
        public void exit() {
            // Cancelling on exit and clearing the field turns any later sit callback stale.
            if (sitHelper != null) {
                sitHelper.cancel();
                sitHelper = null;
            }
        }
    }

    /**
     * Seated state: it shows the buy-in and reduce-funds controls while active and hides them on
     * exit.
     */
    private class StateIdle extends StateElement {
        @Override
        public void enter() {
            center.handleEvent(this, TableProposalEventType.INFO_SHOW_BUY_IN_BUTTON, true);
            center.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, true);
        }

        @Override
        public void exit() {
            center.handleEvent(this, TableProposalEventType.INFO_SHOW_BUY_IN_BUTTON, false);
            center.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, false);
        }

        @Override
        public void handleEvent(TableProposalEventType type, Object obj) {
            if (type == TableProposalEventType.AVAILABLE_SEATS_CHANGED) {
                TableEventAvailableSeatsVo bundle = (TableEventAvailableSeatsVo) obj;
                // When the player is no longer seated (a negative position), the flow returns to a
                // seat offer built from this bundle.
                if (bundle.playerSeatPos < 0) {
                    switchToState(new StateSeatOffer(bundle));
                }
            }
        }
    }

    /**
     * Blocks the seat named by a quick-seat result; only the constructor creates this state. Its
     * onAthError does nothing.
     */
    private class StateBlockSeatQs extends StateBlockSeat {

        public StateBlockSeatQs(ResultQuickSeatRingVo ringVo) {
            super(ringVo.getSeatNo());
            log = LoggerD.getLogger(StateBlockSeatQs.class.getSimpleName());
        }

        @Override
        public void enter() {
            // Creating the handler starts the block request; the result comes back through the
            // inherited callbacks.
            blockSeatHandler = new PGBlockSeatMessageHandler(appContext, handlerList, seatNo, this);
        }

        @Override
        public void onAthError(PGBlockSeatMessageHandler handler, long athTimeSeconds, int tableHopsCount) {
        }
    }

    /**
     * Blocks a seat chosen from the seat offer, or the fixed seat that StateUnknown uses when game
     * watch is disabled.
     */
    private class StateBlockSeatNormal extends StateBlockSeat {

        public StateBlockSeatNormal(int seatNo) {
            super(seatNo);
            this.seatNo = seatNo;
            log = LoggerD.getLogger(StateBlockSeatNormal.class.getSimpleName());
        }

        @Override
        public void enter() {
            // In random seating mode the join handler is built without a seat number; otherwise
            // the chosen seat is blocked.
            if (randomSeatingMode) {
                blockSeatHandler = new PGBlockSeatMessageHandler.RandomSeatingJoin(appContext, handlerList, this);
            } else {
                blockSeatHandler = new PGBlockSeatMessageHandler.BlockSeatJoin(appContext, handlerList, seatNo, this);
            }
        }

        @Override
        public void onAthError(PGBlockSeatMessageHandler handler, long athTimeSeconds, int tableHopsCount) {
        }
    }

    /**
     * One-time onboarding dialog with a do-not-show checkbox, entered after seating when
     * handlePlayerSitted allows it.
     */
    private class PlayAnotherTable extends StateElement {
        @Override
        public void enter() {
            final String title = ResourcesManager.getString(RR_basepokerapp.string.koth_dialog_title);
            final String body = ResourcesManager.getString(RR_basepokerapp.string.koth_dialog_body);
            final String doNotShow = ResourcesManager.getString(RR_basepokerapp.string.ptm_do_not_show);
            TableActionGenericMessageProposal popup = TableActionGenericMessageProposal.okMessageWithCheckBox(getStateId(), TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING, title, body, null, null, doNotShow, center);
            center.putCookedProposal(popup.getType(), popup);
        }

        @Override
        public void exit() {
            center.putCookedProposal(TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING, null);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            if (response.originalProposal().getType().equals(TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING)) {
                // A checked box turns off the user setting, so later machines skip the dialog too;
                // onBoardingShown only covers this instance.
                if (((TableActionGenericMessageProposal.ResponseWithCheckBox) response).isChecked()) {
                    appContext.sessionState().userSettings().setShowPlayAnotherTableOnboarding(false);
                }
            }
            // Any response, including one to a different proposal type, moves the flow to
            // StateIdle.
            switchToState(new StateIdle());
        }
    }
}
