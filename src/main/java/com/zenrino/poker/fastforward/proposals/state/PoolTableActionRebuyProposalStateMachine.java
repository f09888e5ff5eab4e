/*
 * Adapts the abstract rebuy state machine to pool play, supplying pool-specific states for the
 * balance request, the rebuy request and waiting, plus a refill helper aimed at the pool entry.
 * Pool events arriving from outside, balance updates and rebuy responses, are forwarded only when
 * the active state is a PoolRebuyChipsStateElement and are dropped otherwise. Each request state
 * arms a 3000 ms timer and then sends its request. A reply cancels the timer under the guard,
 * while a timer that fires first shows a general cashier error. Rebuy outcomes map to a success,
 * stake-limit error or generic error state.
 */
package com.zenrino.poker.fastforward.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.cashgame.proposals.state.TableActionAbstractRebuyProposalStateMachine;
import com.zenrino.poker.fastforward.pg.IPoolEntryEventListener.RebuyStatus;
import com.zenrino.poker.fastforward.pg.PGPoolRebuyHelper;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.TimerUtils;

import java.util.Map;

public class PoolTableActionRebuyProposalStateMachine extends TableActionAbstractRebuyProposalStateMachine
{
    public static final String STATE_ID = "PoolTableActionRebuyProposalStateMachine";

    /**
     * Identifies the pool entry in balance, rebuy and refill requests.
     */
    private final long poolEntryId;
    /**
     * Used only for refill helpers, separate from the handlerList used for balance and rebuy
     * requests.
     */
    private final BaseMessageHandlerList refillHandlerList;

    public PoolTableActionRebuyProposalStateMachine(AppContext appContext, Object guard, TableActionProposalCenter tableProposalCenter,
                                                    BaseMessageHandlerList handlerList, BaseMessageHandlerList refillHandlerList,
                                                    long poolEntryId, PoolTableInfo poolInfo, CurrencyRate currencyRate, long stackValueAtStartHand) {
        super(STATE_ID, appContext, guard, tableProposalCenter, handlerList, poolInfo.spec, currencyRate);

        this.poolEntryId = poolEntryId;
        this.refillHandlerList = refillHandlerList;
        // The inherited limits are taken from the pool: the smallest unit is the small blind, and
        // min and max are the pool's buy-in amounts.
        this.specSmallestUnit = poolInfo.spec.smallBlind;
        this.specMinBuyIn = poolInfo.minBuyInAmount;
        this.specMaxBuyIn = poolInfo.maxBuyInAmount;
        this.stackValueAtStartHand = stackValueAtStartHand;
    }

    /**
     * A balance update reaching any state outside the pool hierarchy is silently dropped.
     */
    public void onPoolBalanceUpdate(long balance, long balanceGC, long playBalance, long gDollarBalance) {
        if (activeState instanceof PoolRebuyChipsStateElement) {
            ((PoolRebuyChipsStateElement) activeState).onPoolBalanceUpdate(balance, balanceGC, playBalance, gDollarBalance);
        }
    }

    public void onPoolRebuyResponse(RebuyStatus status, String description, String errorTitle,
                                    Map<String, String> dynamicVariables, long rebuyValue) {
        if (activeState instanceof PoolRebuyChipsStateElement) {
            ((PoolRebuyChipsStateElement) activeState).onPoolRebuyResponse(status, description, errorTitle, dynamicVariables, rebuyValue);
        }
    }

    /**
     * Default behaviour for pool states: balance updates are ignored and rebuy responses go
     * through the shared outcome mapping below.
     */
    private abstract class PoolRebuyChipsStateElement extends RebuyChipsStateElement {
        /**
         * Outer instance, used to reach the machine's handlerList from inner states.
         */
        protected PoolTableActionRebuyProposalStateMachine that = PoolTableActionRebuyProposalStateMachine.this;

        // override me
        protected void onPoolBalanceUpdate(long balance, long balanceGC, long playBalance, long gDollarBalance) {

        }

        // override me
        protected void onPoolRebuyResponse(RebuyStatus status, String description, String errorTitle,
                                           Map<String, String> dynamicVariables, long rebuyValue) {

            // Success counts only without a description; SUCCESS with a description falls to the
            // last branch and is shown as an error message.
            if (status == RebuyStatus.SUCCESS && description == null) {
                switchToState(new StateRebuySuccess(rebuyValue));
            } else if (status == RebuyStatus.STAKE_LIMITS_EXCEEDED) {
                switchToState(new RGStakeLimitRebuyErrorMessageState(errorTitle, description));
            } else {
                // A null or empty errorTitle falls back to the cashier title.
                String headline = (errorTitle == null || errorTitle.length() == 0) ?
                        ResourcesManager.getString(RR_basepokerapp.string.cashier_title) : errorTitle;
                switchToState(new StateRebuyErrorMessage(headline, description, dynamicVariables));
            }
        }
    }

    @Override
    protected void switchToPerformBuyInState(long chipsValueToRebuy) {
        switchToState(this.activeState, new StatePoolPerformRebuy(chipsValueToRebuy));
    }

    @Override
    protected StateElement getUserBalanceState() {
        // A fresh state is built on every call, so no timer carries over between balance requests.
        return new StatePoolRequestUserBalance();
    }

    @Override
    protected void switchToWaitingState() {
        switchToState(this.activeState, new StatePoolWaiting());
    }

    /**
     * Does nothing on entry but keeps the default response mapping, so a rebuy response arriving
     * while waiting still changes state.
     */
    public class StatePoolWaiting extends PoolRebuyChipsStateElement {
        @Override
        public void enter() {

        }
    }

    private class StatePoolRequestUserBalance extends PoolRebuyChipsStateElement implements TimerUtils.Callback {
        @Override
        public void enter() {
            // The timer is armed before the request goes out, so timeoutRef is already set when
            // the reply handler checks it.
            timeoutRef = TimerUtils.delayMS(3000, this);
            PGPoolRebuyHelper.sendPoolUserBalanceRequest(handlerList, poolEntryId);
        }

        @Override
        protected void onPoolBalanceUpdate(long balance, long balanceGC, long playBalance, long gDollarBalance) {
            // Cancels the timeout, then opens the buy-in dialog with all four balances from the
            // reply.
            synchronized (guard) {
                if (timeoutRef != null) {
                    timeoutRef.cancel();
                    timeoutRef = null;
                }

                switchToState(new StateShowingBuyInDialog(balance, balanceGC, playBalance, gDollarBalance));
            }
        }

        TimerUtils.Cancelable timeoutRef;

        public void onTimer(TimerUtils.Cancelable op) {
            synchronized (guard) {
                // A timer that was cancelled or replaced is ignored.
                if (timeoutRef != op) return;
                timeoutRef = null;

                // No response in time
                String headline = ResourcesManager.getString(RR_basepokerapp.string.cashier_dialog_headline);
                String msg = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general);

                // Reached when no balance reply came within 3000 ms.
                switchToState(new StateRebuyErrorMessage(headline, msg));
            }
        }
    }

    private class StatePoolPerformRebuy extends PoolRebuyChipsStateElement implements TimerUtils.Callback {

        @Override
        public void enter() {
            timeoutRef = TimerUtils.delayMS(3000, this);
            // Sends the chip amount given to the constructor for this pool entry.
            PGPoolRebuyHelper.sendPoolRebuyRequest(that.handlerList, poolEntryId, amount);
        }

        long amount;

        TimerUtils.Cancelable timeoutRef;

        public StatePoolPerformRebuy(long chipsToAction) {
            this.amount = chipsToAction;
        }

        public void onTimer(TimerUtils.Cancelable op) {
            synchronized (guard) {
                // A timer that was cancelled or replaced is ignored.
                if (timeoutRef != op) return;
                timeoutRef = null;

                // No response in time
                String headline = ResourcesManager.getString(RR_basepokerapp.string.cashier_dialog_headline);
                String msg = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general);

                switchToState(new StateRebuyErrorMessage(headline, msg));
            }
        }

        @Override
        protected void onPoolRebuyResponse(RebuyStatus status, String description, String errorTitle, Map<String, String> dynamicVariables, long rebuyValue) {
            synchronized (guard) {
                // The timeout is cancelled before the outcome is mapped, so it cannot later
                // replace the resulting state with an error.
                if (timeoutRef != null) {
                    timeoutRef.cancel();
                    timeoutRef = null;
                }

                super.onPoolRebuyResponse(status, description, errorTitle, dynamicVariables, rebuyValue);
            }
        }
    }

    @Override
    protected PGRefillPlayMoneyHelper createRefillHelper(PGRefillPlayMoneyHelper.Listener refillListener) {
        // The buy-more-chips request is already sent when the helper is returned.
        PGRefillPlayMoneyHelper helper = new PGRefillPlayMoneyHelper(refillHandlerList, guard);
        helper.requestBuyMoreChipsToPool(refillListener, poolEntryId);
        return helper;
    }
}
