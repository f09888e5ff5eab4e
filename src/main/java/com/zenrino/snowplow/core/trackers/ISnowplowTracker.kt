/*
 * Combines IAppUsageTracker and seven event interfaces into one analytics tracker type. Every
 * member is marked override, so the interface adds no new operation and only restates inherited
 * signatures in one place. Because each is redeclared without a body, it is abstract here, and an
 * implementing class must supply all of them even where a supertype gives a default. The interface
 * holds no state and declares no ordering between calls.
 */
package com.zenrino.snowplow.core.trackers

import com.zenrino.context.AppContext
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry
import com.zenrino.lobby.vo.MtctBuyInType
import com.zenrino.lobby.vo.MtctCategory
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry
import com.zenrino.poker.table.action.ActionType
import com.zenrino.poker.table.vo.CashTableInfo
import com.zenrino.poker.vo.PokerAutoOption
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.trackers.events.IAppLifecycleEvents
import com.zenrino.trackers.events.IConnectionStatusEvents
import com.zenrino.trackers.events.IGamePlayEvents
import com.zenrino.trackers.events.ILocationEvent
import com.zenrino.trackers.events.ILoginLogoutEvents
import com.zenrino.trackers.events.IMoneyFlowEvents
import com.zenrino.trackers.events.INavigationEvents
import com.zenrino.trackers.impl.IAppUsageTracker
import com.zenrino.ui.state.PokerActivityState
import com.zenrino.utils.AppConsts

interface ISnowplowTracker : IAppUsageTracker, IAppLifecycleEvents, ILoginLogoutEvents,
    IMoneyFlowEvents, ILocationEvent, INavigationEvents, IGamePlayEvents, IConnectionStatusEvents {

    /**
     * Lets callers query the tracker's state; nothing in this interface forces it to be checked
     * before the track methods are called.
     */
    override fun isEnabled(): Boolean

    override fun onConfigUpdated(appContext: AppContext)

    override fun onPause(state: PokerActivityState)

    override fun onResume(state: PokerActivityState)

    override fun uninstall()
    override fun trackLoginWorkflow(workflowNumber: Int)

    override fun trackRegistrationStart()

    override fun trackRegistrationComplete(userName: String)

    override fun logRegistrationEvent(url: String)

    /**
     * The amount arrives as a String here, while trackBet and the buy-in methods take Long
     * amounts. Callers must turn a deposit amount into text before calling.
     */
    override fun trackDeposit(amount: String, currency: String, type: String, firstDeposit: Boolean)

    override fun trackMtctBuyInClicked(entry: PGMtctLobbyEntry, isSNG: Boolean)

    /**
     * Takes three strings. trackBackendLoginFailed below takes only reason and errorCode, with no
     * login point.
     */
    override fun trackLoginFailed(loginPoint: String, reason: String, errorCode: String)

    override fun trackTouchIdLoginSuccess()

    override fun trackTournamentRegistered(entry: PGMtctLobbyEntry)

    /**
     * Takes only the id and category, not the full lobby entry that trackTournamentRegistered
     * receives, so a caller needs no entry object to report an unregistration.
     */
    override fun trackTournamentUnRegistered(mtctId: Int, mtctCategory: MtctCategory)

    override fun trackTournamentFinished(tournyCategory: MtctCategory, tournamentId: Int, rank: Int)

    override fun trackSngJpUnRegistered(sngJpId: Int)

    override fun trackSngJpRegistered(entry: PGSngJpLobbyEntry)
    override fun trackPreSelectionButtonsSelected(preactionButtonTag: PokerAutoOption)
    override fun trackDanskespilLogin(userId: String, isLogin: Boolean)
    /**
     * The table id is a Long, while tournament and SNG ids elsewhere are Int.
     * trackFailedToJoinPool below has no errorCode parameter.
     */
    override fun trackFailedToJoinTable(tableId: Long, reason: String, errorCode: String)

    override fun trackFailedToJoinPool(poolId: Long, reason: String)

    override fun trackSngJpReplayConfirm(entry: PGSngJpLobbyEntry)

    override fun trackSngJpReplayDeclime()

    override fun trackSngJpPlayNowClicked(entry: PGSngJpLobbyEntry)

    override fun trackBackendLoginFailed(reason: String, errorCode: String)

    override fun trackReentryConfirm(mtctId: Int)

    override fun trackRematchConfirm(mtctId: Int, buyIn: Long, moneyType: PokerGameMoneyType, gameCurrencyCode: String)

    override fun trackReentryDecline()

    override fun trackRematchDecline()

    override fun trackReplayConfirm(buyInType: MtctBuyInType, buyInValue: Long, templateId: Int, moneyType: PokerGameMoneyType)

    override fun trackReplayDecline()

    override fun trackLobbyMoneyTypeChanged(moneyType: PokerGameMoneyType)

    override fun trackPoolSitHereClicked(entry: PGPoolLobbyEntry)

    override fun trackPoolBuyInSuccess(entry: PoolGameTableEntry, selectedAmount: Long)

    /**
     * This method and the trackSet methods after it each take a single Boolean, with no table or
     * user context.
     */
    override fun trackSetBetSliderTapToIncrement(value: Boolean)

    override fun trackSetAutoMuck(value: Boolean)

    override fun trackSetAutopostblinds(value: Boolean)

    override fun trackSetTableAutoFocus(value: Boolean)

    override fun trackSetSound(value: Boolean)

    override fun trackSetFourColorDeck(value: Boolean)

    override fun trackSetVibrate(value: Boolean)
    /**
     * All five values are passed as Strings, including accountId.
     */
    override fun trackLoginSuccess(screenName: String, accountId: String, userCurrencyCode: String, userCountry: String, accountName: String)
    override fun trackLogout()

    override fun trackBuyInSuccess(buyIn: Long, currency: String, moneyType: PokerGameMoneyType)

    override fun trackCashSitHereClicked(entry: CashTableInfo)

    override fun trackCashGameBuyInSuccess(entry: CashTableInfo, selectedAmount: Long)
    override fun trackSeatedAtTable(gameMode: AppConsts.GameMode)
    /**
     * The action comes as an ActionType enum with a Long amount; currency text and money type are
     * passed as separate arguments.
     */
    override fun trackBet(actionType: ActionType, currency: String, amount: Long, moneyType: PokerGameMoneyType)
}
