/*
 * Runs the "buy more chips" flow at a table as a set of inner state classes on top of
 * BaseTableActionStateMachine. handleEvent tracks the player's stack from status and hand-start
 * events. A buy-in request event either shows an error, when a non-fixed-limit stack is already at
 * or above the table maximum, or enters the subclass's balance state. That state leads to
 * StateShowingBuyInDialog, which posts a buy-in proposal and, on the reply, refills play money,
 * hands off to the subclass's buy-in state, or cancels. The success, cancel and error states
 * report BUY_MORE_CHIPS_RESULT to the center and return to the subclass's waiting state;
 * subclasses must set the spec limits and implement the abstract hooks.
 */
package com.zenrino.poker.cashgame.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.customization.delegates.TableMoneyTransferDelegate;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.events.TableEventPlayerStateChangedVo;
import com.zenrino.poker.common.proposals.state.BaseTableActionStateMachine;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.GlobalUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TableActionAbstractRebuyProposalStateMachine extends BaseTableActionStateMachine {
    /**
     * Reports the bought amount and returns straight to waiting, with no dialog.
     */
    public class StateRebuySuccess extends RebuyChipsStateElement {
        private final long rebuyAmount;

        public StateRebuySuccess(long rebuyAmount) {
            this.rebuyAmount = rebuyAmount;
        }

        @Override
        public void enter() {
            // Cancel and error report -1L on this same event, so the payload tells success from
            // failure.
            center.handleEvent(that, TableProposalEventType.BUY_MORE_CHIPS_RESULT, rebuyAmount);
            switchToWaitingState();
        }
    }

    /**
     * Error dialog whose yes button opens the responsible gaming limits page, with button labels
     * from RGStakeLimitViolationState. It uses the two-argument constructor, so its delegate is
     * null and the base response handling only returns to waiting before calling the hook.
     */
    public class RGStakeLimitRebuyErrorMessageState extends StateRebuyErrorMessage
    {
        public RGStakeLimitRebuyErrorMessageState( String title, String message)
        {
            super(title, message);
        }

        private String getNoBtnTitle()
        {
            return RGStakeLimitViolationState.getDismissDialogBtnLabel();
        }

        private String getYesBtnTitle()
        {
            return RGStakeLimitViolationState.getChangeLimitBtnLabel();
        }

        @Override
        protected TableActionGenericMessageProposal getCookedProposal() {
            return TableActionGenericMessageProposal.rgStakesDialog(getStateId(), TableActionProposalType.BUY_MORE_CHIPS_ERROR, title, message, getYesBtnTitle(), getNoBtnTitle(), that.center );
        }

        @Override
        protected void userActionOnDialog( boolean yesOrOkClicked )
        {
            // The other button needs no action here, because the base class has already switched
            // to waiting.
            if (yesOrOkClicked)
                RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage();
        }

    }

    /**
     * Reports a failed rebuy, shows a message dialog under BUY_MORE_CHIPS_ERROR and withdraws it
     * on exit. The constructor used decides the dialog: with a non-null delegate it is a yes/no
     * dialog, otherwise an OK dialog that carries spannableLinks.
     */
    public class StateRebuyErrorMessage extends RebuyChipsStateElement {
        protected final String title;
        protected final String message;
        protected final TableMoneyTransferDelegate delegate;
        /**
         * Starts as an empty insertion-ordered map. The third constructor replaces it with the
         * caller's map reference.
         */
        protected Map<String, String> spannableLinks = new LinkedHashMap<String, String>();

        public StateRebuyErrorMessage(String title, String message) {
            this.title = title;
            this.message = message;
            this.delegate = null;
        }

        public StateRebuyErrorMessage(String title, String message, TableMoneyTransferDelegate delegate)
        {
          this.title = title;
          this.message = message;
          this.delegate = delegate;
        }

        public StateRebuyErrorMessage(String title, String message, Map<String, String> spannableLinks )
        {
            this.title = title;
            this.message = message;
            this.delegate = null;
            this.spannableLinks = spannableLinks;
        }

        protected TableActionGenericMessageProposal getCookedProposal()
        {
            TableActionGenericMessageProposal cookedProposal;
            // Yes is labelled OK and no is labelled with the account button text, so pressing the
            // account button is what makes handleProposalResponse run the delegate.
            if (delegate != null)
            {
              String okText = ResourcesManager.getString( RR_basepokerapp.string.common_ok );
              String accountText = ResourcesManager.getString( RR_basepokerapp.string.main_menu_account_btn );
              cookedProposal = TableActionGenericMessageProposal.yesNoMessage(getStateId(), TableActionProposalType.BUY_MORE_CHIPS_ERROR, title, message, okText, accountText, center);
            }
            else
                cookedProposal = TableActionGenericMessageProposal.okMessage(getStateId(), TableActionProposalType.BUY_MORE_CHIPS_ERROR, title, message, spannableLinks, center);

            return cookedProposal;
        }

        @Override
        public void enter() {
            // The failure result is reported before the dialog appears, so the rebuy counts as
            // failed whichever button is pressed later.
            center.handleEvent(that, TableProposalEventType.BUY_MORE_CHIPS_RESULT, -1L);
            TableActionGenericMessageProposal cookedProposal = getCookedProposal();
            center.putCookedProposal(cookedProposal.getType(), cookedProposal);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            // Responses to any other proposal type are ignored while this state is active.
            if( response.originalProposal().getType() == TableActionProposalType.BUY_MORE_CHIPS_ERROR )
            {
                TableActionGenericMessageProposal.Response messageResponse = (TableActionGenericMessageProposal.Response) response;
                // Only the non-OK (account) button runs the delegate, passing the app context and
                // the table entry.
                if (delegate != null && !messageResponse.isYesOrOkClicked())
				  delegate.performAction(that.appContext, that.center.getGameTableEntry());
                switchToWaitingState();
                // This hook is called for every error-dialog response after the handling above, so
                // subclasses can react to the button pressed.
                userActionOnDialog(messageResponse.isYesOrOkClicked());
            }
        }

        /**
         * No-op by default; subclasses override it to act on the button pressed.
         */
        protected void userActionOnDialog( boolean yesOrOkClicked ){

        }

        @Override
        public void exit() {
            // Putting null for the type withdraws the error dialog.
            center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS_ERROR, null);
        }
    }

    /**
     * Same -1 result as an error, but with no dialog, for a buy-in dialog answered with no amount.
     */
    protected class StateRebuyCanceled extends RebuyChipsStateElement {
        @Override
        public void enter() {
            center.handleEvent(that, TableProposalEventType.BUY_MORE_CHIPS_RESULT, -1L);
            switchToWaitingState();
        }
    }

    /**
     * Holds the balances fetched by the subclass's balance state. enter() turns them into buy-in
     * limits and posts the dialog. This state is also the listener for play-money refill results,
     * which rebuild the dialog in place.
     */
    public class StateShowingBuyInDialog extends RebuyChipsStateElement implements PGRefillPlayMoneyHelper.Listener {
        /**
         * levelOneBalance is used as the real-money balance and levelTwoBalance as the play-money
         * balance.
         */
        public StateShowingBuyInDialog( long levelOneBalance, long levelOneBalanceGC, long levelTwoBalance, long levelOneGDollars ) {
            realBalance = levelOneBalance;
            playBalance = levelTwoBalance;
            realBalanceGC = levelOneBalanceGC;
            gDollarBalance = levelOneGDollars;
        }

        private TableActionGenericBuyInProposal proposal;
        protected PGRefillPlayMoneyHelper refillHelper;

        /**
         * Refill is offered only while the stack plus play balance is below this. For example,
         * 200000 + 250000 = 450000 allows a refill, while 300000 + 250000 = 550000 does not.
         */
        long PLAY_MONEY_LIMIT_TO_REFILL = 500000;

        long realBalance;
        long playBalance;
        long realBalanceGC;
        long gDollarBalance;

        @Override
        public void enter() {
            PokerGameMoneyType moneyType = that.spec.moneyType;
            long balance = moneyType == PokerGameMoneyType.REAL ? realBalance : playBalance;
            // For play money both values are the play balance; for real money the GC balance, not
            // realBalance, drives the limits.
            long balanceGC = moneyType == PokerGameMoneyType.REAL ? realBalanceGC : playBalance;
            // G-dollars count toward the limits only when the feature is enabled and the game is
            // real money.
            long optionalGStake = GlobalUtilsKt.isGDollarEnabled() && moneyType.isReal() ? gDollarBalance : 0;
            long minBuyIn = getMinBuyIn();
            long maxBuyIn = getMaxBuyIn(optionalGStake + balanceGC);
            // Example: optionalGStake 0, balanceGC 150, minBuyIn 200 gives false. Real money stops
            // below, while play money still shows the dialog with the flag off.
            boolean isMinimumBuyInAllowed = optionalGStake + balanceGC >= minBuyIn;

            if (moneyType.isReal() && optionalGStake + balanceGC < minBuyIn) {
                // tell user we cannot buy more chips
                String title, message;
                // A configured delegate selects the error texts and, through the three-argument
                // constructor, the yes/no dialog. A null delegate gives the cashier texts with an
                // OK dialog.
                TableMoneyTransferDelegate delegate = appContext.factoryClub().primitiveFactory().getTableCustomizationConfig().getMoneyTransferDelegate();
                if( delegate != null ){
                    title = ResourcesManager.getString( RR_basepokerapp.string.common_error );
                    message = ResourcesManager.getString( RR_basepokerapp.string.join_table_not_enough_money_to_join );
                }
                else{
                    title = ResourcesManager.getString( RR_basepokerapp.string.cashier_dialog_headline );
                    message = ResourcesManager.getString( RR_basepokerapp.string.cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips );
                }
                switchToState(new StateRebuyErrorMessage(title, message, delegate));
                // Returning here means no buy-in proposal is posted.
                return;
            }

            CurrencyConverter formatter = ToolBox.converterForGame(that.appContext, moneyType, that.spec.currencyCode, that.currencyRate);
            boolean isRefillAllowed=false;
            boolean isRefillAgainAllowed=false;

            // Both refill flags stay false for real money.
            if (moneyType == PokerGameMoneyType.PLAY) {
                isRefillAllowed = that.stackValueAtStartHand + balance >= PLAY_MONEY_LIMIT_TO_REFILL ? false : true;
                isRefillAgainAllowed = isRefillAllowed;
            }
            String warning = getAutoPostBlindWarning();
            // The proposal is kept so handleProposalResponse and the refill callbacks can match
            // and update it.
            proposal = new TableActionGenericBuyInProposal(getStateId(), TableActionProposalType.BUY_MORE_CHIPS,
                    -1, balance, balanceGC, minBuyIn, maxBuyIn, specSmallestUnit, formatter, false, isRefillAllowed, isRefillAgainAllowed, isMinimumBuyInAllowed,
                    -1, -1, null, warning, false, center, that.spec.tableSeatCount, moneyType, gDollarBalance, false);
            center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS, proposal);

        }

        /**
         * Fixed-limit tables cap only by funds. Otherwise the cap is the room left under the table
         * maximum: with specMaxBuyIn 1000, stack 400 and balance 2000, the result is min(600,
         * 2000) = 600.
         */
        private long getMaxBuyIn(long balance) {
            if (PokerBettingLimitType.FIXED_LIMIT == that.spec.limitType)
                return balance;

            return Math.min(specMaxBuyIn - stackValueAtStartHand, balance);
        }

        /**
         * A player who already had chips at hand start may add as little as specSmallestUnit; with
         * a zero stack the table minimum buy-in applies.
         */
        private long getMinBuyIn() {
            return stackValueAtStartHand > 0 ? specSmallestUnit : specMinBuyIn;
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            // Compared by reference with the proposal this state last posted, so replies to any
            // other proposal are dropped.
            if( response.originalProposal() == proposal) {
                TableActionGenericBuyInProposal.Response resp = (TableActionGenericBuyInProposal.Response) response;
                // A refill keeps this state active and its result arrives through the listener
                // callbacks. A positive amount starts the buy-in; zero or less cancels.
                if (resp.isRefill()) {
                    refillHelper = createRefillHelper(this);
                } else if (resp.getAmount() > 0) {
                    switchToPerformBuyInState(resp.getAmount());
                } else {
                    switchToState(new StateRebuyCanceled());
                }
            }
        }

        @Override
        public void exit() {
            center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS, null);
            // Cancelling and clearing the helper makes any later callback from it fail the
            // identity check in the listener methods.
            if (refillHelper != null) {
                refillHelper.cancel();
                refillHelper = null;
            }
        }

        @Override
        public void onRefillPlayMoneySuccess(PGRefillPlayMoneyHelper helper, long newBalance) {
            // The identity check ignores results from a helper that was cancelled or replaced.
            synchronized(guard) {
                if (refillHelper != helper)
                    return;
                refillHelper = null;
                // After a refill, the new balance is used for both balance values and for the
                // limits, with no G-dollar amount added.
                long maxBuyIn = getMaxBuyIn(newBalance);
                boolean isMinimumBuyInAllowed = newBalance >= getMinBuyIn();
                proposal = TableActionGenericBuyInProposal.update(proposal, newBalance, newBalance, maxBuyIn, false, false, isMinimumBuyInAllowed, null);
                // Posting under the same type replaces the dialog content shown to the user.
                center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS, proposal);

            }
        }

        @Override
        public void onRefillPlayMoneyError(PGRefillPlayMoneyHelper helper, String message) {
            synchronized(guard) {
                if (refillHelper != helper)
                    return;
                refillHelper = null;
                // The dialog is rebuilt from the current proposal with the error message attached.
                proposal = TableActionGenericBuyInProposal.update(proposal, true, false, message);
                center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS, proposal);
            }
        }
    }

    /**
     * Base for the rebuy states; that gives them the outer machine instance.
     */
    public abstract class RebuyChipsStateElement extends StateElement {
        protected final int REQUEST_TIMEOUT = 3000;
        protected TableActionAbstractRebuyProposalStateMachine that;
        protected RebuyChipsStateElement() {
            that = TableActionAbstractRebuyProposalStateMachine.this;
        }
    }

    public TableActionAbstractRebuyProposalStateMachine(String stateId, AppContext appContext, Object guard, TableActionProposalCenter center, BaseMessageHandlerList handlerList, BaseTableSpec spec, CurrencyRate currencyRate) {
        super(stateId, appContext, guard, center, handlerList);
        this.currencyRate = currencyRate;
        this.spec = spec;

        // The mask lists exactly the three event types that handleEvent branches on.
        eventMask = TableProposalEventType.mask(TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG, TableProposalEventType.PLAYER_STATUS_CHANGED, TableProposalEventType.TABLE_START_HAND);
    }

    final CurrencyRate currencyRate;
    protected final BaseTableSpec spec;

    protected TableEventPlayerStateChangedVo lastSeenPlayerState;
    /**
     * Captured while the player is not in a game or is sitting out, and refreshed at hand start.
     * It drives the max buy-in room, the minimum buy-in and the play-money refill threshold.
     */
    protected long stackValueAtStartHand;

    /**
     * These stay 0 unless a subclass constructor sets them.
     */
    protected long specSmallestUnit;
    protected long specMinBuyIn;
    protected long specMaxBuyIn;

    @Override
    public void handleEvent(TableProposalEventType eventType, Object payload ) {
        if( eventType == TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG ) {

            // Fixed-limit tables skip this check, just as getMaxBuyIn does not cap them by the
            // table maximum.
            if ((PokerBettingLimitType.FIXED_LIMIT != spec.limitType) && stackValueAtStartHand >= this.specMaxBuyIn) {
                String title = ResourcesManager.getString(RR_basepokerapp.string.cashier_title);
                String message = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_you_already_have_more_chips_than_the_max_buy_in_for_this_table);
                switchToState(activeState, new StateRebuyErrorMessage(title, message));
                return;
            }
            switchToState(activeState, getUserBalanceState()); //and start process of buy-in
        } else if(eventType == TableProposalEventType.PLAYER_STATUS_CHANGED)
        {
            lastSeenPlayerState = (TableEventPlayerStateChangedVo) payload;

            // The stack is only taken outside a hand, so chip changes during play do not move it.
            if( lastSeenPlayerState != null &&
                    (lastSeenPlayerState.playerState == PlayerState.NOT_IN_GAME || lastSeenPlayerState.playerState == PlayerState.SIT_OUT)  &&
                    lastSeenPlayerState.stack != null)
                stackValueAtStartHand = lastSeenPlayerState.stack.value; // take stack value from last player state before game starts
        }
        else if( eventType == TableProposalEventType.TABLE_START_HAND )
        {
            // At hand start the last seen stack is taken whatever its state, or 0 if none was
            // seen.
            stackValueAtStartHand = lastSeenPlayerState != null && lastSeenPlayerState.stack != null ? lastSeenPlayerState.stack.value : 0;
        }
    }

    @Override
    public void onAttached(TableActionProposalCenter proposalCenter) {
        // Every attach starts the flow in the subclass's waiting state.
        switchToWaitingState();
    }

    @Override
    public void onDetached() {
        super.onDetached();

        // Detaching clears both proposal types so that no rebuy dialog stays on screen.
        center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS_ERROR, null);
        center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS, null);
    }

    /**
     * Hook for a warning shown in the buy-in dialog; null by default.
     */
    protected String getAutoPostBlindWarning() {
        return null;
    }

    protected abstract StateElement getUserBalanceState();
    protected abstract void switchToPerformBuyInState(long amount);
    protected abstract void switchToWaitingState();

    protected abstract PGRefillPlayMoneyHelper createRefillHelper(PGRefillPlayMoneyHelper.Listener listener);
}
