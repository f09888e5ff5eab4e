/*
 * Implements the rebuy flow for cash tables, reading the table id and buy-in limits from
 * CashTableInfo. From waiting, StateCashRequestUserBalance fetches balances and hands them to
 * StateShowingBuyInDialog. An accepted amount goes to StateCashPerformBuyIn, which sends it
 * through the shared buyMoreChipsHelper and moves to the success state or an error state. The
 * machine also gets failure notifications outside a request; these show a dialog only while the
 * flow is idle or already showing an error. Stake-limit and weekly-loss error codes lead to the
 * responsible gaming dialog.
 */
package com.zenrino.poker.cashgame.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.pg.PGCashBuyMoreChipsHelper;
import com.zenrino.poker.cashgame.pg.PGCashRequestUserBalanceHelper;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.StringUtils;

import java.util.Map;

public class TableActionCashRebuyProposalStateMachine extends TableActionAbstractRebuyProposalStateMachine implements PGCashBuyMoreChipsHelper.NotificationListener {
    public static final String STATE_ID = "TableActionCashRebuyProposalStateMachine";

    /**
     * Error codes compared with errorCode in the failure callbacks to pick the responsible gaming
     * dialog and its title.
     */
    private static final int CG_REBUY_STAKE_LIMITS = -32;
    private static final int R_MTCT_REBUY_ADDON_BLOCKED_STAKE_LIMITS = 2603;
    private static final int R_MTCT_REBUY_CASH_REBUY = 2609;

    private final int tableId;

    private final PGCashBuyMoreChipsHelper buyMoreChipsHelper;

    public TableActionCashRebuyProposalStateMachine(AppContext appContext, Object guard, TableActionProposalCenter center, BaseMessageHandlerList handlerList, CashTableInfo cashTableInfo, CurrencyRate currencyRate) {
        super(STATE_ID, appContext, guard, center, handlerList, cashTableInfo.spec, currencyRate);

        tableId = cashTableInfo.tableId;
        // The small blind becomes the smallest amount a player who already has chips may add.
        this.specSmallestUnit = cashTableInfo.spec.smallBlind;
        this.specMinBuyIn = cashTableInfo.minBuyInAmount;
        this.specMaxBuyIn = cashTableInfo.maxBuyInAmount;

        // One helper serves every buy-in request of this machine, with the machine registered for
        // its notifications.
        this.buyMoreChipsHelper = new PGCashBuyMoreChipsHelper(handlerList, appContext, guard, this);
    }

    @Override
    protected void switchToPerformBuyInState(long amount) {
        switchToState(activeState, new StateCashPerformBuyIn(amount));
    }

    @Override
    protected StateElement getUserBalanceState(){
        return new StateCashRequestUserBalance();
    }

    @Override
    protected void switchToWaitingState() {
        switchToState(activeState, new StateCashWaiting());
    }

    @Override
    protected PGRefillPlayMoneyHelper createRefillHelper(PGRefillPlayMoneyHelper.Listener listener) {
        // Each refill uses a new helper that is started at once. The dialog state keeps it to
        // match callbacks and to cancel it on exit.
        PGRefillPlayMoneyHelper refillHelper = new PGRefillPlayMoneyHelper(handlerList, guard);
        refillHelper.requestBuyMoreChips(listener);
        return refillHelper;
    }
    @Override
    public void onBuyMoreChipsFailed(PGCashBuyMoreChipsHelper helper, String message, String title, Map<String, String> urls, int errorCode) {
        // Notifications are ignored when no state is active or the flow is mid-request or showing
        // the buy-in dialog, so they never interrupt it.
        if (null == activeState || (!(activeState instanceof StateRebuyErrorMessage) && !(activeState instanceof StateCashWaiting)))
            return;

        if (errorCode == CG_REBUY_STAKE_LIMITS || errorCode == R_MTCT_REBUY_ADDON_BLOCKED_STAKE_LIMITS) {
            title = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
            switchToState(activeState, new RGStakeLimitRebuyErrorMessageState(title, message));
        } else {
            // The server's title is kept when present; only a null or empty one falls back to the
            // cashier title.
            if (StringUtils.isNullOrEmpty(title))
                title = ResourcesManager.getString(RR_basepokerapp.string.cashier_title);

            switchToState(activeState, new StateRebuyErrorMessage(title, message, urls));
        }
    }

    private class StateCashPerformBuyIn extends CashRebuyChipsStateElement implements PGCashBuyMoreChipsHelper.Listener {
        long amount;

        public StateCashPerformBuyIn(long amount) {
            this.amount = amount;
        }

        @Override
        public void enter() {
            // The request carries the table id and amount, and this state receives the result.
            that.buyMoreChipsHelper.requestBuyMoreChips(that.tableId, amount, this);
        }

        @Override
        public void onBuyMoreChipsSuccess(PGCashBuyMoreChipsHelper helper, long amount) {
            switchToState(new StateRebuySuccess(amount));
        }

        @Override
        public void onBuyMoreChipsFailed(PGCashBuyMoreChipsHelper helper, String message, String title, Map<String, String> urls, int errorCode) {
            // Both stake-limit codes and the weekly-loss code use the RG dialog, whose yes button
            // opens the limits page; only the title differs.
            if (errorCode == CG_REBUY_STAKE_LIMITS || errorCode == R_MTCT_REBUY_ADDON_BLOCKED_STAKE_LIMITS) {
                title = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
                switchToState(new RGStakeLimitRebuyErrorMessageState(title, message));
            } else if (errorCode == R_MTCT_REBUY_CASH_REBUY) {
                title = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                switchToState(new RGStakeLimitRebuyErrorMessageState(title, message));
            } else {
                if (StringUtils.isNullOrEmpty(title))
                    title = ResourcesManager.getString(RR_basepokerapp.string.cashier_title);
                switchToState(new StateRebuyErrorMessage(title, message, urls));
            }
        }
    }

    /**
     * Fetches the user's balances for this table and opens the buy-in dialog, or shows a general
     * cashier error on failure.
     */
    private class StateCashRequestUserBalance extends CashRebuyChipsStateElement implements PGCashRequestUserBalanceHelper.Listener {
        PGCashRequestUserBalanceHelper balanceHelper;
        @Override
        public void enter() {
            // A new helper is made on each entry and kept so exit can cancel a request still in
            // flight.
            balanceHelper = new PGCashRequestUserBalanceHelper(handlerList, guard);
            balanceHelper.requestUserBalance(that.tableId, this);
        }

        @Override
        public void onUserBalanceSuccess(PGCashRequestUserBalanceHelper helper, long levelOneBalance, long levelOneBalanceGC, long levelTwoBalance, long levelOneGDollars) {
            // Clearing it before the switch keeps exit from cancelling a request that has already
            // finished.
            balanceHelper = null;
            switchToState(new StateShowingBuyInDialog(levelOneBalance, levelOneBalanceGC, levelTwoBalance, levelOneGDollars));
        }

        @Override
        public void onUserBalanceFailed(PGCashRequestUserBalanceHelper helper) {
            balanceHelper = null;
            String title = ResourcesManager.getString( RR_basepokerapp.string.cashier_title );
            String message = ResourcesManager.getString( RR_basepokerapp.string.cashier_error_general );
            switchToState(new StateRebuyErrorMessage(title, message));
        }

        @Override
        public void exit() {
            if (balanceHelper != null) {
                balanceHelper.cancel();
                balanceHelper = null;
            }
        }
    }

    /**
     * Idle state that does nothing; handleEvent on the machine starts the next rebuy from here.
     */
    public class StateCashWaiting extends CashRebuyChipsStateElement {
        @Override
        public void enter() {
        }
    }

    private abstract class CashRebuyChipsStateElement extends RebuyChipsStateElement {
        /**
         * Hides the inherited field with the cash subclass type, so states can reach tableId and
         * buyMoreChipsHelper; both fields refer to the same instance.
         */
        protected TableActionCashRebuyProposalStateMachine that = TableActionCashRebuyProposalStateMachine.this;
    }
}
