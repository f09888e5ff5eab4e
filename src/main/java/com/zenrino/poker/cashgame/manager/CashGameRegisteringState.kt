/*
 * Runs the buy-in step for a cash table. On entering, it asks the balance component for a fresh
 * balance, then switches into an inner offer state that publishes a buy-in proposal to the table
 * center and arms a deadline timer. A positive buy-in moves on to CashGameQuickSeatState, and a
 * zero or negative one closes the table entry. If the timer fires first, the flow moves to
 * CashGameClosingState with a timeout error. Balance notifications reach the offer through the
 * outer listener field, which the offer sets to itself, and they rebuild the published proposal.
 * The offer's timerRef being null marks it as finished, so late responses are ignored.
 */
package com.zenrino.poker.cashgame.manager

import com.zenrino.app.BaseApplicationController
import com.zenrino.components.PGUserBalanceHandlerComponent
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.poker.cashgame.pg.PGCashRequestUserBalanceHelper
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionGenericBuyInProposal
import com.zenrino.poker.pg.session.PGQuickSeatCashTableCenter
import com.zenrino.poker.pg.session.vo.CashRegistrationVo
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo
import com.zenrino.poker.table.ui.proposal.ITableActionResponse
import com.zenrino.poker.table.ui.proposal.TableActionProposalType
import com.zenrino.poker.table.ui.proposal.TableProposalEventType
import com.zenrino.poker.table.vo.CashTableInfo
import com.zenrino.poker.utils.ToolBox
import com.zenrino.poker.vo.PokerBettingLimitType
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.AppConsts
import com.zenrino.utils.CurrencyRate
import com.zenrino.utils.LoggerD
import com.zenrino.utils.TimerUtils
import com.zenrino.utils.isGDollarEnabled
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlin.math.min

class CashGameRegisteringState(
    gameEntry: CashGameTableEntry,
    var isPortraitModeEnabled: Boolean
) : CashGameTableEntry.State(gameEntry), PGQuickSeatCashTableCenter.Listener {

    /**
     * Receives the three balances from userBalanceObserver. StateDummyBuyInOffer implements it and
     * registers itself in its constructor.
     */
    interface Listener {
        fun onPlayerBalanceUpdated(
            realMoneyBalance: Long, playMoneyBalance: Long,
            gDollarBalance: Long
        )
    }

    /**
     * Set by StateDummyBuyInOffer's constructor. While it is null, balance notifications from
     * userBalanceObserver are dropped.
     */
    private var listener: Listener? = null
    private val log = LoggerD.getLogger(javaClass.simpleName)

    /**
     * Taken from the entry at construction. openBuyInWindow clears its name before the offer reads
     * it.
     */
    private val tableInfo: CashTableInfo
    /**
     * May be null. openBuyInWindow and requestUserBalance then return without acting, so no offer
     * is shown.
     */
    private val appContext: AppContext?
    private var userBalanceObservable: WeakReference<PGUserBalanceHandlerComponent.UserBalanceObservable>? =
        null

    init {
        log.d("Rowan14 message CashGameRegisteringState called")
        appContext = BaseApplicationController.instance().appContext()
        tableInfo = gameEntry.tableInfo
    }

    /**
     * The balance request runs first, so its observer is registered before the offer state
     * replaces this one via switchToState.
     */
    override fun enter() {
        log.d("Rowan14 message CashGameRegisteringState enter")
        requestUserBalance()
        openBuyInWindow()
    }

    private fun openBuyInWindow() {
        // If any piece of context is missing, the method returns silently, so no proposal is
        // published and no timer is armed.
        if (appContext == null || appContext.appConfig<PokerAppConfig>() == null ||
            appContext.sessionState() == null
        ) {
            return
        }

        // Cleared before the offer is built, so the proposal receives null for tableInfo.name.
        tableInfo.name = null

        // Deadline in seconds: the configured block-seat timeout when it is positive, otherwise
        // 60, so a zero or negative setting still gives a minute.
        val BUY_IN_TIMEOUT_BASE =
            if (appContext.appConfig<PokerAppConfig>().getBlockSeatTimeout() > 0) appContext.appConfig<PokerAppConfig>().getBlockSeatTimeout() else 60
        val serverNow: Long = TimerUtils.timeStamp()
        // The server timestamp plus the timeout in milliseconds. For example, a 45 s timeout at
        // 1,000,000 gives 1,045,000.
        val timer = serverNow + BUY_IN_TIMEOUT_BASE * 1000L

        val minBuyInAmount = tableInfo.minBuyInAmount
        val curBalance = balanceForTable(appContext)
        val curGDollarBalance = appContext.sessionState().backendDataState().gDollarBalance

        // The balance of the table's money type converted between the table currency and the
        // account currency. The offer uses it as balanceGC.
        val curBalanceTd = ToolBox.converterToTarget(
            appContext,
            tableInfo.spec.moneyType,
            tableInfo.spec.currencyCode,
            appContext.sessionState().serverUserProfile().accountCurrencyCode,
            curBalance
        )

        // Passes no exchange rate and a zero rathole amount to the offer.
        switchToState(
            StateDummyBuyInOffer(
                timer,
                curBalance.toLong(),
                curBalanceTd.toLong(),
                null,
                minBuyInAmount,
                0,
                curGDollarBalance
            )
        )
    }

    override fun exit() {
        log.d("message CashGameRegisteringState exit")
    }

    /**
     * The account's play-money chips for a play-money table, else its real-money balance.
     */
    private fun balanceForTable(context: AppContext): Long {
        val backendData = context.sessionState().backendDataState()
        // Any money type other than PLAY uses the real-money balance.
        return if (tableInfo.spec.moneyType == PokerGameMoneyType.PLAY) backendData.playMoneyBalance else backendData.realMoneyBalance
    }

    /**
     * Replaces this state with CashGameClosingState, using the generic error string as status and
     * the given text as reason. The offer's timeout calls it.
     */
    private fun showError(errorReason: String) {
        val statusReason = ResourcesManager.getString(RR_basepokerapp.string.common_error)
        switchToState(CashGameClosingState(gameEntry, statusReason, errorReason, null))
    }

    /**
     * Replaces this state with RGStakeLimitViolationState, carrying the given title and message.
     */
    override fun showRGStakesErrorMessages(title: String, errorMessage: String) {
        switchToState(RGStakeLimitViolationState(gameEntry, title, errorMessage))

    }

    /**
     * Replaces this state with CashGameUserPenalised for the given block time.
     */
    override fun showAthErrorMessage(athBlockTime: Long) {
        switchToState(CashGameUserPenalised(gameEntry, athBlockTime))

    }


    /**
     * Quick-seat results are ignored in this state.
     */
    override fun quickSeatResponse(
        ref: Any,
        resultQuickSeatRing: ResultQuickSeatRingVo,
        errorReason: String,
        errorMessageTitle: String,
        spannableLinks: LinkedHashMap<String, String>
    ) {

    }

    override fun ratholeQuickSeatResponse(
        ref: Any?,
        resultQuickSeatRingVos: MutableList<ResultQuickSeatRingVo>?,
        errorReason: String?
    ) {

    }

    /**
     * Disconnects before closing the entry. Reached when the player answers the offer with a zero
     * or negative amount.
     */
    override fun removeDummyBuyInTable() {
        gameEntry.disconnectFromTable()
        gameEntry.closeTableEntry()
    }

    private fun requestUserBalance() {
        // A missing context, session or component manager ends the request without registering an
        // observer.
        val context = appContext ?: return
        val sessionState = context.sessionState() ?: return
        val componentManager = sessionState.componentManager() ?: return
        // The component is looked up by name and cast, and the cast assumes the registered
        // component has this type.
        val userBalanceComponent =
            componentManager.getComponent("PGUserBalanceHandlerComponent") as PGUserBalanceHandlerComponent

        userBalanceObservable = userBalanceComponent.requestBalanceUpdate()
        // Leaves the observer unregistered when no observable is returned or its referent is
        // already gone.
        if (userBalanceObservable?.get() == null || userBalanceObservable == null) {
            return
        }
        userBalanceObservable?.get()?.addUserBalanceObserver(userBalanceObserver)
    }

    /**
     * Forwards each notification to listener, passing tdBalance as the gDollar figure.
     */
    private val userBalanceObserver: PGUserBalanceHandlerComponent.UserBalanceObserver =
        object : PGUserBalanceHandlerComponent.UserBalanceObserver() {
            override fun onUserBalanceInfo(it: PGUserBalanceHandlerComponent.UserBalance) {
                listener?.onPlayerBalanceUpdated(
                    it.realMoneyBalance,
                    it.playMoneyBalance,
                    it.tdBalance
                )
            }
        }

    /**
     * Base for the inner states, with empty hooks for proposal responses and events that
     * subclasses may override.
     */
    private abstract class StateElement(gameEntry: CashGameTableEntry) :
        CashGameTableEntry.State(gameEntry) {
        open fun handleProposalResponse(response: ITableActionResponse) {}
        open fun handleEvent(eventType: TableProposalEventType?, proposal: Any?) {}
    }

    /**
     * Publishes one buy-in proposal and then waits for whichever comes first: the player's
     * response or the deadline. Balance refreshes may arrive meanwhile. balanceGC is the converted
     * balance, and gDollarBalance is added to it for real-money tables when gDollars are enabled.
     */
    private inner class StateDummyBuyInOffer(
        timeoutAt: Long, balance: Long, balanceGC: Long, currencyExchangeRate: CurrencyRate?,
        minBuyIn: Long, ratholeBuyIn: Long, gDollarBalance: Long
    ) :
        StateElement(
            this@CashGameRegisteringState.gameEntry
        ), TimerUtils.Callback,
        ITableActionResponse.Listener, Listener {
        private val timeoutAt: Long
        private var proposal: PortTableActionGenericBuyInProposal? = null
        /**
         * Window passed with timeoutAt to calculateStartTs to get the proposal's timeout start.
         */
        private var TIMEOUT_RANGE_MS: Long = 10 * 1000

        /**
         * Volatile because the timer callback and responses may run on different threads. Null
         * means the offer is already resolved, which both onTimer and handleTableResponse check.
         */
        @Volatile
        private var timerRef: TimerUtils.Cancelable? = null

        override fun enter() {
            log.d("Rowan14 message CashGameRegisteringState StateDummyBuyInOffer proposal $proposal")
            // Publishes the proposal built in init, then re-arms the timer after cancelling any
            // earlier one.
            gameEntry.center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, proposal)
            this.cancelTimer()
            this.timerRef = TimerUtils.scheduleAtMS(timeoutAt, false, this)
        }

        override fun handleProposalResponse(response: ITableActionResponse) {
            log.d("Rowan14 message CashGameRegisteringState handleProposalResponse response $response")
            handleTableResponse(response)
        }

        override fun onTimer(ref: TimerUtils.Cancelable) {
            // Runs under grandLock and only when ref is the current timer, so a timer that was
            // cancelled or replaced does nothing.
            synchronized(grandLock) {
                if (this.timerRef == ref) {

                    // Cleared first, so a response arriving after this point is dropped by
                    // handleTableResponse.
                    timerRef = null
                    ResourcesManager.getString(RR_basepokerapp.string.common_error)
                    val errorReason =
                        ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err)
                    this@CashGameRegisteringState.showError(errorReason)
                }
            }
        }

        override fun exit() {
            log.d("Rowan14 message CashGameRegisteringState exit proposal $proposal")
            // Unpublishes the proposal and stops the timer, so leaving this state ends both.
            this.removeProposalIfAny()
            this.cancelTimer()
        }

        private fun removeProposalIfAny() {
            log.d("Rowan14 message CashGameRegisteringState removeProposalIfAny proposal $proposal")
            if (proposal != null) {
                // Publishing null for this proposal type removes the offer from the center.
                gameEntry.center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, null)
                proposal = null
            }
        }

        private fun cancelTimer() {
            if (this.timerRef != null) {
                timerRef?.cancel()
                timerRef = null
            }
        }

        /**
         * Non-fixed-limit tables cap at the lower of the table maximum and the balance, so a max
         * of 2,000 with a balance of 1,500 gives 1,500. Fixed-limit tables offer the whole
         * balance.
         */
        private fun getMaxBuyIn(balance: Long): Long {
            return if (PokerBettingLimitType.FIXED_LIMIT != tableInfo.spec.limitType) {
                min(tableInfo.maxBuyInAmount, balance)
            } else {
                balance
            }

        }

        /**
         * This block sits after the property initializers, so proposal = null and TIMEOUT_RANGE_MS
         * run first. Placed earlier, the null would overwrite the proposal and the range would
         * still be zero.
         */
        init {
            this.timeoutAt = timeoutAt
            // Registers this offer as the outer listener so balance notifications reach
            // onPlayerBalanceUpdated.
            listener = this
            val timeout = TimerUtils.calculateStartTs(timeoutAt, TIMEOUT_RANGE_MS)
            val moneyType = tableInfo.spec.moneyType
            val localizedAmountConverter = ToolBox.converterForGame(
                appContext, moneyType, tableInfo.spec.currencyCode, currencyExchangeRate
            )

            // For example, balanceGC 1,000 plus gDollarBalance 200 on a real-money table with
            // gDollars enabled gives 1,200; otherwise it stays 1,000.
            val totalBalanceForMTCT = balanceGC + ((if (isGDollarEnabled() && moneyType.isReal) {
                gDollarBalance
            } else 0L))

            val maxBuyAmount = getMaxBuyIn(totalBalanceForMTCT)

            // True when the combined balance reaches the minimum buy-in, as 1,200 does against
            // 1,000.
            val gcAllowed = (totalBalanceForMTCT).let { it >= minBuyIn }
            val isPlayForRealTime: Boolean
            val isRebuyAllowed: Boolean
            if (moneyType == PokerGameMoneyType.PLAY) {
                // Play-money players below this chip count are offered a top-up
                isPlayForRealTime = balanceGC < 500000L
                // Rebuy follows the top-up flag, and real-money tables are offered neither.
                isRebuyAllowed = isPlayForRealTime
            } else {
                isPlayForRealTime = false
                isRebuyAllowed = false
            }
            // The proposal id joins this inner class's simple name with the table id. The maximum
            // uses the combined balance, while the raw balance and balanceGC are passed unchanged.
            proposal = PortTableActionGenericBuyInProposal(
                javaClass.simpleName + tableInfo.tableId,
                TableActionProposalType.PORT_POOL_BUY_IN,
                0,
                balance,
                balanceGC,
                minBuyIn,
                maxBuyAmount,
                tableInfo.spec.smallBlind,
                localizedAmountConverter,
                false,
                isPlayForRealTime,
                isRebuyAllowed,
                gcAllowed,
                timeout,
                timeoutAt,
                null,
                null,
                tableInfo.isRealNameDisplay,
                tableInfo.name,
                tableInfo.spec,
                this,
                AppConsts.GameMode.CASH_GAME,
                tableInfo.tableProfileType,
                tableInfo.spec.tableSeatCount,
                ratholeBuyIn,
                gDollarBalance,
                tableInfo.isGroupingDisabled,
                gameEntry
            )

        }

        /**
         * This callback and handleProposalResponse both end in handleTableResponse.
         */
        override fun handleTableActionResponse(response: ITableActionResponse) {
            handleTableResponse(response)
        }

        private fun handleTableResponse(response: ITableActionResponse) {
            log.d("Rowan14 message CashGameRegisteringState handleTableResponse response $response  proposal $proposal")
            if (response.originalProposal().type == TableActionProposalType.PORT_POOL_BUY_IN) {
                // A null timer means the offer already timed out or was answered, so the response
                // is dropped.
                if (this.timerRef == null) {
                    return
                }
                // The cast assumes every PORT_POOL_BUY_IN response is the generic buy-in response.
                val buyInResponse =
                    response as PortTableActionGenericBuyInProposal.Response
                // A positive amount registers with the amount, rebuy flag and seat count, while
                // zero or less is treated as declining.
                if (buyInResponse.amount > 0) {

                    this.cancelTimer()
                    switchToState(
                        CashGameQuickSeatState(
                            gameEntry, isPortraitModeEnabled, CashRegistrationVo(
                                buyInResponse.amount, buyInResponse.isRebuy,
                                buyInResponse.numberOfSeats
                            )
                        )
                    )
                } else {
                    this.cancelTimer()
                    log.d("message CashGameRegisteringState handleProposalResponse cancel")
                    this@CashGameRegisteringState.removeDummyBuyInTable()
                }
            }
        }

        /**
         * Events are ignored while the offer is shown.
         */
        override fun handleEvent(eventType: TableProposalEventType?, proposal: Any?) {

        }

        override fun onPlayerBalanceUpdated(
            realMoneyBalance: Long,
            playMoneyBalance: Long,
            gDollarBalance: Long
        ) {
            log.d("Rowan14 realMoneyBalance $realMoneyBalance playMoneyBalance $playMoneyBalance gDollarBalance $gDollarBalance")
            // The passed balances are only logged, and the proposal is rebuilt from the session's
            // backend data instead.
            if (appContext == null || proposal == null) {
                return
            }
            // Holds the table's money-type balance without gDollars, read the same way
            // openBuyInWindow reads it.
            val totalBalanceForMTCT = balanceForTable(appContext)
            val curGDollarBalance =
                appContext.sessionState().backendDataState().gDollarBalance

            val curBalanceTd = ToolBox.converterToTarget(
                appContext,
                tableInfo.spec.moneyType,
                tableInfo.spec.currencyCode,
                appContext.sessionState().serverUserProfile().accountCurrencyCode,
                totalBalanceForMTCT
            )
            // Rebuilds the proposal from the raw, converted and gDollar balances and republishes
            // it, so the center shows the new figures.
            proposal = PortTableActionGenericBuyInProposal.update(
                proposal,
                totalBalanceForMTCT,
                curBalanceTd,
                curGDollarBalance
            )
            gameEntry.center.putCookedProposal(
                TableActionProposalType.PORT_POOL_BUY_IN,
                proposal
            )
        }

    }

    /**
     * Inner state that asks the table's composite handler for this table id's balance, through a
     * helper that shares grandLock.
     */
    private inner class StateCashRequestUserBalance :
        StateElement(this@CashGameRegisteringState.gameEntry),
        PGCashRequestUserBalanceHelper.Listener {
        var balanceHelper: PGCashRequestUserBalanceHelper? = null

        override fun enter() {


            balanceHelper = PGCashRequestUserBalanceHelper(
                gameEntry.compositeHandler,
                grandLock
            )

            balanceHelper?.requestUserBalance(gameEntry.getTableId().toInt(), this)
        }

        override fun onUserBalanceSuccess(
            handler: PGCashRequestUserBalanceHelper,
            realBalance: Long,
            realBalanceGC: Long,
            playBalance: Long,
            gDollarBalance: Long
        ) {
            balanceHelper = null
        }

        override fun onUserBalanceFailed(handler: PGCashRequestUserBalanceHelper) {
            this.balanceHelper = null
            val statusReason = ResourcesManager.getString(RR_basepokerapp.string.cashier_title)
            val errorReason = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general)
        }

        override fun exit() {
            // Cancels a request still in flight when the state is left.
            if (this.balanceHelper != null) {
                balanceHelper?.cancel()
                balanceHelper = null
            }
        }
    }
}
