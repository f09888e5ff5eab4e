/*
 * Runs the reduce-funds flow for a player at a cash table as a small state machine of nested
 * states that post cooked proposals to the table's proposal center and react to the user's
 * responses. Attaching starts in an idle state; a request-dialogue event opens the dialog, a
 * positive amount sends a reduce request through the funds helper, and the result is shown as an
 * OK message before returning to idle. A zero or negative amount instead reports a cancel to the
 * center and returns to idle. Player-state and hand-start events keep stackValueAtStartHand
 * current, and that value seeds the dialog.
 */
package com.zenrino.poker.cashgame.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.pg.PGCashGameReduceFundsHelper;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionReduceFundsProposal;
import com.zenrino.poker.common.proposals.events.TableEventPlayerStateChangedVo;
import com.zenrino.poker.common.proposals.state.BaseTableActionStateMachine;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;

/**
 * Also registered as a reduce-funds helper listener, but the requests sent from
 * StateCashReduceFundsAction report to that state, so these outer callbacks only act in the states
 * they check.
 */
public class TableActionReduceFundsPropsalStateMachine
        extends BaseTableActionStateMachine implements PGCashGameReduceFundsHelper.Listener {

    CashTableInfo tableInfo;
    final protected BaseTableSpec spec;
    final CurrencyRate currencyRate;
    private final int tableId;
    protected long specSmallestUnit;
    protected long specMinBuyIn;
    protected long specMaxBuyIn;
    /**
     * Stack used to seed the dialog and the buy-in limits; it is refreshed on hand start and on
     * player-state events only while the player is out of the game or sitting out.
     */
    protected long stackValueAtStartHand;

    private final PGCashGameReduceFundsHelper reduceFundsHelper;
    private PokerLong getSeatbalance;
    private boolean isPortraitMode;

    public TableActionReduceFundsPropsalStateMachine(String stateId,
                                                    AppContext appContext,
                                                    Object tag,
                                                    TableActionProposalCenter center,
                                                    BaseMessageHandlerList messageHandlerList,
                                                    CashTableInfo tableInfo,
                                                    BaseTableSpec spec,
                                                    CurrencyRate currencyRate,
                                                    PokerLong getSeatbalance , boolean isPortraitMode) {
        super(stateId, appContext, tag, center, messageHandlerList);
        this.currencyRate = currencyRate;
        this.tableInfo = tableInfo;
        this.spec = spec;
        tableId = tableInfo.tableId;
        // Built with the shared handler list and guard; StateCashReduceFundsAction sends its
        // request through this helper.
        reduceFundsHelper = new PGCashGameReduceFundsHelper(handlerList, this.appContext, guard);
        this.getSeatbalance = getSeatbalance;
        this.isPortraitMode = isPortraitMode;
        // Limits the events delivered to handleEvent to these three types, which are exactly the
        // branches handled there.
        eventMask = TableProposalEventType.mask(
                TableProposalEventType.INFO_REDUCE_FUNDS_IN_REQUEST_DIALOGUE,
                TableProposalEventType.PLAYER_STATUS_CHANGED,
                TableProposalEventType.TABLE_START_HAND);
    }

    /**
     * Payload of the most recent PLAYER_STATUS_CHANGED event; it is null before the first one and
     * whenever an event carried null.
     */
    protected TableEventPlayerStateChangedVo lastSeenPlayerState;

    @Override
    public void handleEvent(TableProposalEventType eventType, Object messageObject) {
        if (eventType == TableProposalEventType.INFO_REDUCE_FUNDS_IN_REQUEST_DIALOGUE) {
            final String title = ResourcesManager.getString(RR_basepokerapp.string.cashier_title);
            final String message = ResourcesManager.getString(
                    RR_basepokerapp.string.cashier_error_you_already_have_more_chips_than_the_max_buy_in_for_this_table);
            // The dialog is seeded with the stack from the most recent player-state event, or the
            // last known value when no such event carried a stack.
            if (lastSeenPlayerState != null && lastSeenPlayerState.stack != null) {
                stackValueAtStartHand = lastSeenPlayerState.stack.value;
            }
            // Leaves whatever state is active and opens the dialog with the spec's threshold, the
            // current stack value and the ante.
            switchToState(activeState, new StateShowingReduceFundsDialog(tableInfo.spec.balanceThresholdValue, stackValueAtStartHand,tableInfo.spec.ante));
        } else if (eventType == TableProposalEventType.PLAYER_STATUS_CHANGED) {
            TableEventPlayerStateChangedVo vo = (TableEventPlayerStateChangedVo) messageObject;
            lastSeenPlayerState = vo;
            // While the player is in a hand, later stack changes are not copied, so the stack from
            // hand start stays in effect. For example, with 1000 at hand start and 800 reported
            // mid-hand while playing, the value stays 1000 until the player sits out or a new hand
            // starts.
            if (lastSeenPlayerState != null && (lastSeenPlayerState.playerState == PlayerState.NOT_IN_GAME || lastSeenPlayerState.playerState == PlayerState.SIT_OUT) && lastSeenPlayerState.stack != null) {
                stackValueAtStartHand = lastSeenPlayerState.stack.value;
            }
            System.out.println("In Reduce funds Player status changed");
        } else if (eventType == TableProposalEventType.TABLE_START_HAND) {
            // At hand start, takes the last reported stack, or 0 when no event with a stack has
            // been seen.
            stackValueAtStartHand = (lastSeenPlayerState != null && lastSeenPlayerState.stack != null) ? lastSeenPlayerState.stack.value : 0;
            System.out.println("In Reduce funds Table start hand");
        }
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        // Every attach restarts in the idle state that the outer success callback accepts.
        switchToState(activeState, new StateReduceWaiting());
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Clears both proposal slots so that no dialog or message stays posted once the machine is
        // detached.
        center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_ERROR, null);
        center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_DIALOGUE, null);
    }

    @Override
    public void onReduceFundsSuccess(PGCashGameReduceFundsHelper helper, String pwMessageStr, long moneyLeft) {
        // Turns a success into a message only in the error-message state or the initial idle
        // state; in any other state the callback is ignored.
        if (activeState != null && (activeState instanceof StateReduceFundsErrorMessage || activeState instanceof StateReduceWaiting)) {
            String message = pwMessageStr.toString();
            switchToState(activeState, new StateReduceFundsErrorMessage("", message));
        }
    }
    @Override
    public void onReduceFundsFailed(PGCashGameReduceFundsHelper helper, String errorMsg) {

    }

    protected abstract class ReduceFundsStateElement extends StateElement {
        protected final int REQUEST_TIMEOUT = 3000;

        /**
         * Alias that lets the nested states reach the outer machine's fields and center.
         */
        protected TableActionReduceFundsPropsalStateMachine that = TableActionReduceFundsPropsalStateMachine.this;
    }

    protected class StateShowingReduceFundsDialog extends ReduceFundsStateElement {

        private TableActionReduceFundsProposal proposal;
        protected PGRefillPlayMoneyHelper refillHelper;
        long PLAY_MONEY_LIMIT_TO_REFILL = 500_000;
        int thresholdBalance;
        long seatBlance;
        long ante;
        public StateShowingReduceFundsDialog(int thresholdBalance , long seatBlance , long ante) {
            this.thresholdBalance = thresholdBalance;
            this.seatBlance = seatBlance;
            this.ante = ante;
        }

        @Override
        public void enter() {
            PokerGameMoneyType moneyType = that.spec.moneyType;
            // Converter picked from the money type, currency code and rate, so the proposal can
            // format amounts in the table's currency.
            CurrencyConverter fc = ToolBox.converterForGame(that.appContext, moneyType, that.spec.currencyCode, that.currencyRate);
            proposal = new TableActionReduceFundsProposal(getStateId(), TableActionProposalType.REDUCE_FUNDS_DIALOGUE, thresholdBalance , seatBlance , ante, fc, that.center, that.isPortraitMode);
            that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_DIALOGUE, proposal);
        }

        /**
         * For fixed limit the cap is the balance; otherwise it is the table maximum minus the
         * current stack, capped by the balance. For example, max 10000, stack 4000 and balance
         * 9000 give min(6000, 9000) = 6000.
         */
        private long getMaxBuyIn(long bal) {
            long maxBuyInBase;
            if (PokerBettingLimitType.FIXED_LIMIT == that.spec.limitType) {
                maxBuyInBase = bal;
            } else {
                // exclude this players stack in that max buyin
                maxBuyInBase = (that.specMaxBuyIn - that.stackValueAtStartHand);
            }
            return Math.min(maxBuyInBase, bal);

        }

        private long getMinBuyIn() {
            // A player who already has chips may go as low as the smallest unit; a player with no
            // stack must meet the table minimum.
            return that.stackValueAtStartHand > 0 ? that.specSmallestUnit : that.specMinBuyIn;
        }

        @Override
        public void handleProposalResponse(ITableActionResponse resp) {
            // Matches by identity, so only a response to this dialog instance drives a transition;
            // a response to any other proposal just clears the dialog slot.
            if (resp.originalProposal() == proposal) {
                TableActionReduceFundsProposal.Response response = (TableActionReduceFundsProposal.Response) resp;
                // Any amount of zero or less counts as a cancel rather than a request.
                if (response.getreducedAmount() > 0) {
                    switchToState(new StateCashReduceFundsAction(response.getreducedAmount()));
                } else {
                    switchToState(new StateReduceFundsCanceled());
                }
            } else {
                that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_DIALOGUE, null);
            }
        }

        @Override
        public void exit() {
            // Removes the dialog whenever this state is left, whichever transition was taken.
            that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_DIALOGUE, null);
        }
    }

    protected class StateReduceFundsCanceled extends ReduceFundsStateElement {
        @Override
        public void enter() {
            // Reports -1 as the reduce-funds result so listeners on the center can tell that no
            // request was made.
            that.center.handleEvent(that, TableProposalEventType.INFOR_REDUCE_FUNDS_RESULT, -1L);
            switchToState(new StateReduceFundsWaiting());
        }
    }

    protected class StateReduceFundsErrorMessage extends ReduceFundsStateElement {
        private final String title;
        private final String message;

        public StateReduceFundsErrorMessage(String title, String message) {
            this.title = title;
            this.message = message;
        }

        @Override
        public void enter() {
            // The same OK-style message serves both success text and error text, posted under
            // REDUCE_FUNDS_ERROR.
            TableActionGenericMessageProposal p1 = TableActionGenericMessageProposal.okMessage(
                    getStateId(), TableActionProposalType.REDUCE_FUNDS_ERROR, title, message, that.center);
            that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_ERROR, p1);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse resp) {
            // Matches by proposal type rather than identity, so any REDUCE_FUNDS_ERROR response
            // closes this state.
            if (resp.originalProposal().getType() == TableActionProposalType.REDUCE_FUNDS_ERROR) {
                TableActionGenericMessageProposal.Response response = (TableActionGenericMessageProposal.Response) resp;
                // A response other than OK clears the message at once; in every case exit then
                // clears both slots.
                if (!response.isYesOrOkClicked()) {
                    that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_ERROR, null);
                }
                switchToState(new StateReduceFundsWaiting());
            }
        }

        @Override
        public void exit() {
            that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_ERROR, null);
            that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_DIALOGUE, null);
        }
    }

    /**
     * Initial idle state set on attach; unlike StateReduceFundsWaiting, it lets the outer success
     * callback show a message.
     */
    public class StateReduceWaiting extends ReduceFundsStateElement {

        @Override
        public void enter() {
        }
    }

    /**
     * Idle state reached after a cancel or an acknowledged message; the outer success callback
     * ignores it.
     */
    public class StateReduceFundsWaiting extends ReduceFundsStateElement {
        @Override
        public void enter() {
        }
    }

    private class StateCashReduceFundsAction extends ReduceFundsStateElement implements PGCashGameReduceFundsHelper.Listener {

        long amount;

        public StateCashReduceFundsAction(long amount) {
            this.amount = amount;
        }

        @Override
        public void enter() {
            // Passes this state as the listener, so the outcome of this request comes back here
            // rather than to the outer machine.
            that.reduceFundsHelper.requestReduceFunds(that.tableId, amount, this);
        }


        @Override
        public void onReduceFundsSuccess(PGCashGameReduceFundsHelper helper, String pwMessageStr, long moneyLeft) {
            System.out.print("inside the state");
            String message = pwMessageStr.toString();
            // Shows the text supplied with the success under an empty title.
            switchToState(new StateReduceFundsErrorMessage("", message));
        }


        @Override
        public void onReduceFundsFailed(PGCashGameReduceFundsHelper helper, String errorMsg) {
            // Failure text is shown under the cashier title.
            switchToState(new StateReduceFundsErrorMessage(
                    ResourcesManager.getString(RR_basepokerapp.string.cashier_title), errorMsg));
        }
    }
}
