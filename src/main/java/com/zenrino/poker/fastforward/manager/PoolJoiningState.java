/*
 * Drives a fast-forward pool entry through joining the pool, from requesting a seat to either
 * waiting for players or closing. On enter it asks the pool for a join helper, whose callbacks
 * report that the pool is available, that the join succeeded, or that it failed or timed out.
 * Availability either shows a buy-in proposal (portrait or landscape) or fails at once when the
 * balance is too low. The user's answer comes back through one of two onPoolBuyInUserAction
 * overloads. Every callback runs under grandLock and is dropped unless it comes from the helper
 * this state still holds, and exit releases the helper and any proposal.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.fastforward.pg.PGPoolJoinHelper;
import com.zenrino.poker.fastforward.proposals.state.PoolTableActionBuyInProposalState;
import com.zenrino.poker.fastforward.proposals.state.PortPoolTablebuyInActionProposalState;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.StringUtils;

import java.util.Map;

public class PoolJoiningState extends PoolGameTableEntry.State implements PGPoolJoinHelper.Callback,
        PoolTableActionBuyInProposalState.Listener, PortPoolTablebuyInActionProposalState.Listener {

    /**
     * Returned by requestJoinPool and compared by identity in each helper callback, so callbacks
     * from a helper released in exit are ignored.
     */
    private PGPoolJoinHelper poolJoinHelper;
    private PoolTableActionBuyInProposalState buyInProposal;
    /**
     * Set when the user confirms a buy-in, so poolOnJoinSuccess can report the amount that was
     * chosen.
     */
    private long selectedBuyInAmount;
    /**
     * Passed unchanged to requestJoinPool on enter.
     */
    private boolean fromQs;
    private PortPoolTablebuyInActionProposalState portBuyInProposal;
    /**
     * Error ids that internalFailure sends to the stake-limit closing state rather than the
     * generic closing state.
     */
    private static int JOIN_FAST_POOL_FAILURE_STAKE_LIMITS = 18;
    private static int USER_BLOCKED_STAKE_LIMITS_CHECK = 2603;

    public PoolJoiningState(PoolGameTableEntry gameEntry, boolean fromQs) {
        super(gameEntry);
        this.fromQs = fromQs;
    }

    @Override
    public void enter() {
        // The helper is stored before any callback can be matched, because each callback checks
        // its argument against this field.
        this.poolJoinHelper = gameEntry.pool.requestJoinPool(this, this.fromQs);
    }

    @Override
    public void exit() {

        // Tell the pool the join request is over and drop the reference, so any later callback
        // from this helper fails the identity check.
        if (poolJoinHelper != null) {
            gameEntry.pool.requestJoinPoolDidFinish(poolJoinHelper);
            poolJoinHelper = null;
        }

        // Only one of the two proposal fields is set at a time, depending on the portrait flag at
        // availability time; both are cleared here.
        if (buyInProposal != null) {
            gameEntry.center.removeProposalState(buyInProposal);
            buyInProposal = null;
        }

        if (portBuyInProposal != null) {
            gameEntry.center.removeProposalState(portBuyInProposal);
            portBuyInProposal = null;
        }
    }

    /**
     * Checks the player's converted balance plus any eligible bonus against the pool minimum. It
     * then shows a buy-in proposal or moves to a closing state.
     */
    @Override
    public void poolIsAvailable(PGPoolJoinHelper helper, final PoolTableInfo poolTableInfo,
                                long balance, final CurrencyConverter converter, long timeoutAtLocal, long gDollarBonus) {

        synchronized (grandLock) {
            // A callback from a helper other than the current one is stale and is ignored.
            if (poolJoinHelper != helper) {
                return;
            }

            // The pool's buy-in limits are copied into the entry's pool info before any check, so
            // they are recorded even if joining fails below.
            gameEntry.poolInfo.maxBuyInAmount = poolTableInfo.maxBuyInAmount;
            gameEntry.poolInfo.minBuyInAmount = poolTableInfo.minBuyInAmount;

            gameEntry.onTableStatusMessageProposal.removeMessage();

            long gDollarBonusValue = 0;
            // The bonus counts toward the minimum only when the feature is enabled and the money
            // type reports isReal(); otherwise it adds 0.
            if (GlobalUtilsKt.isGDollarEnabled() && poolTableInfo.spec.moneyType.isReal()) {
                gDollarBonusValue = gDollarBonus;
            }

            long convertedGameBalance = 0;
            // Without a converter or with a zero or negative balance, the converted balance stays
            // 0, so only the bonus can reach the minimum.
            if (converter != null && balance > 0) {
                convertedGameBalance = converter.balanceToGame(balance);
                if (poolTableInfo.spec.moneyType == PokerGameMoneyType.REAL) {
                    // Example on a REAL table: converted balance 800, bonus 0, minimum 1000 gives
                    // 1000 > 800, so the join fails through poolOnOperationFailed with the same
                    // helper, which passes its identity check and tracks the failure.
                    if (poolTableInfo.minBuyInAmount > (convertedGameBalance + gDollarBonusValue)) {
                        poolOnOperationFailed(helper,
                                ResourcesManager.getString(RR_basepokerapp.string.join_table_not_enough_money_to_join),
                                null, null, -1);
                        return;
                    }
                }
            }

            String tip = null;
            if (poolTableInfo.spec.moneyType == PokerGameMoneyType.REAL) {
                // The auto-post-blind warning is shown as a tip only for REAL money tables and is
                // null otherwise.
                tip = gameEntry.appContext.factoryClub().primitiveFactory().getRegulationConfig().getBuyinAutoPostBlindWarning();
            }

            boolean isPortraitEnabled = gameEntry.appContext.appConfig().isPortraitEnabled();

            // Example: converted balance 800, bonus 300, minimum 1000 gives 1100 >= 1000, so a
            // proposal is shown. The proposal receives both the raw and the converted balance.
            if ((convertedGameBalance + gDollarBonusValue) >= poolTableInfo.minBuyInAmount) {
                // The portrait flag chooses the proposal type, and with it which
                // onPoolBuyInUserAction overload will accept the user's answer.
                if (isPortraitEnabled) {
                    portBuyInProposal = new PortPoolTablebuyInActionProposalState(
                            this.grandLock, gameEntry.pool.entryRefillMessageDispatcher, this,
                            poolTableInfo, balance, convertedGameBalance, converter, timeoutAtLocal,
                            tip, gDollarBonus);
                    gameEntry.center.addProposalState(portBuyInProposal);
                } else {
                    buyInProposal = new PoolTableActionBuyInProposalState(
                            this.grandLock, gameEntry.pool.entryRefillMessageDispatcher, this,
                            poolTableInfo, balance, convertedGameBalance, converter, timeoutAtLocal,
                            tip, gDollarBonus);
                    gameEntry.center.addProposalState(buyInProposal);
                }
            } else {
                // On this path the failure is not tracked. The message variant is chosen when
                // negative balances are enabled and the real-money balance is below zero.
                if (gameEntry.appContext != null) {
                    long chips = gameEntry.appContext.sessionState().backendDataState().getRealMoneyBalance();
                    if (gameEntry.appContext.appConfig() != null &&
                            gameEntry.appContext.appConfig().isNegativeBalanceEnabled() && chips < 0) {
                        String error = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err_Ontario);
                        internalFailure(error, null, null, -1);
                    } else {
                        String error = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err);
                        internalFailure(error, null, null, -1);
                    }
                } else {
                    String error = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err);
                    internalFailure(error, null, null, -1);
                }
            }
        }
    }

    /**
     * On success the buy-in is tracked with the amount the user chose and the entry is recorded
     * with its id and funds. The table container is refreshed before switching to the
     * waiting-for-players state.
     */
    @Override
    public void poolOnJoinSuccess(PGPoolJoinHelper helper, long entryId, long userAvailableFunds, CurrencyRate gameCurrencyRate, String avatarImage) {
        synchronized (grandLock) {
            if (poolJoinHelper != helper) {
                return;
            }

            Tracker.trackBuyInSuccess(selectedBuyInAmount, gameEntry.poolInfo.spec.currencyCode, gameEntry.poolInfo.spec.moneyType);
            Tracker.trackPoolBuyInSuccess(gameEntry, selectedBuyInAmount);

            gameEntry.onTableStatusMessageProposal.removeMessage();
            gameEntry.joinedPoolEntry(entryId, gameCurrencyRate, userAvailableFunds, avatarImage);
            gameEntry.updateTableContainerState();

            switchToState(new PoolWaitingPlayersState(gameEntry));
        }
    }

    /**
     * A timeout is treated as an ordinary failure, with the lock and helper check done by
     * poolOnOperationFailed.
     */
    @Override
    public void poolOnUserBuyInTimeout(PGPoolJoinHelper helper) {
        poolOnOperationFailed(helper,
                ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err),
                null, null, -1);
    }

    /**
     * Failures are tracked against the pool id before the state switch in internalFailure.
     */
    @Override
    public void poolOnOperationFailed(PGPoolJoinHelper helper, final String cause,
                                      final String errorDescription, final Map<String, String> retryParameter, final int errorId) {
        synchronized (grandLock) {
            if (poolJoinHelper != helper) {
                return;
            }

            Tracker.trackFailedToJoinPool(gameEntry.poolInfo.poolId, cause);
            internalFailure(cause, errorDescription, retryParameter, errorId);
        }
    }

    /**
     * Landscape proposal answer, ignored unless that proposal and the helper are still held. A
     * negative amount cancels the join and closes the entry. Zero or more asks the helper to join
     * with an opted limit of 0.
     */
    @Override
    public void onPoolBuyInUserAction(long buyInAmount, boolean isAutoRejoinChecked) {
        synchronized (grandLock) {
            if (buyInProposal == null) {
                return;
            }

            if (poolJoinHelper == null) {
                return;
            }

            if (buyInAmount < 0) { // cancelled
                poolJoinHelper.userCanceledJoinPool();
                gameEntry.closePoolEntry();
            } else { // yes
                // The waiting message is shown before the request, and poolOnJoinSuccess or
                // internalFailure removes it later.
                gameEntry.onTableStatusMessageProposal
                        .displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_FOR_BUY_IN);
                gameEntry.setAutoRebuyEnabledOnMenu(isAutoRejoinChecked);
                selectedBuyInAmount = buyInAmount;
                poolJoinHelper.userWantsJoinPool(buyInAmount, isAutoRejoinChecked, 0);
            }
        }
    }

    /**
     * Leaves the joining state after an error. It clears the status message and then chooses the
     * closing state by error id. Callers in this file hold grandLock, and local checks pass -1,
     * which always takes the generic path.
     */
    void internalFailure(String cause, String errorDescription, Map<String, String> retryParameter, int errorId) {

        gameEntry.onTableStatusMessageProposal.removeMessage();
        // The two stake-limit constants and id 11 all lead to the stake-limit closing state,
        // titled with the stakes-limit dialog title.
        if (errorId == USER_BLOCKED_STAKE_LIMITS_CHECK ||
                errorId == JOIN_FAST_POOL_FAILURE_STAKE_LIMITS || errorId == 11) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
            switchToState(new RGStakeLimitPoolClosingState(gameEntry, title, cause));

        } else {
            // An empty or null description falls back to the common error text; the cause and
            // retry parameters go to the closing state unchanged.
            String errorMessage = (StringUtils.isNullOrEmpty(errorDescription) ? ResourcesManager.getString(RR_basepokerapp.string.common_error) : errorDescription);
            switchToState(new PoolClosingState(gameEntry, errorMessage, cause, retryParameter));

        }

    }


    /**
     * Portrait proposal answer, the same as the landscape overload except that the user's opted
     * buy-in limit is passed to the helper.
     */
    @Override
    public void onPoolBuyInUserAction(long buyInAmount, boolean isAutoRejoinChecked, int optedBuyInLimit) {
        synchronized (grandLock) {
            if (portBuyInProposal == null) {
                return;
            }
            if (poolJoinHelper == null) {
                return;
            }
            if (buyInAmount < 0) { // cancelled
                poolJoinHelper.userCanceledJoinPool();
                gameEntry.closePoolEntry();
            } else { // yes
                gameEntry.onTableStatusMessageProposal
                        .displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_FOR_BUY_IN);
                gameEntry.setAutoRebuyEnabledOnMenu(isAutoRejoinChecked);
                selectedBuyInAmount = buyInAmount;

                poolJoinHelper.userWantsJoinPool(buyInAmount, isAutoRejoinChecked, optedBuyInLimit);
            }
        }
    }
}
