/*
 * Builds a pool buy-in proposal from the balances and pool limits given at construction, and
 * publishes it to the proposal center under POOL_BUY_IN when attached. A response to that proposal
 * either starts a play-money refill through PGRefillPlayMoneyHelper or withdraws the proposal and
 * reports the chosen amount to the listener. The refill success and error callbacks run under the
 * shared guard and republish an updated proposal. Detaching, or a RESET_ALL_DATA event, withdraws
 * the proposal and cancels any refill in flight. onAttached must run first, because it stores the
 * center that every later publish or removal uses.
 */
package com.zenrino.poker.fastforward.proposals.state;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.TimerUtils;

public class PoolTableActionBuyInProposalState implements ITableActionProposalState, PGRefillPlayMoneyHelper.Listener
{
    public static final String STATE_ID = "PoolTableActionBuyInProposalState";


    /**
     * Receives the chosen amount and rebuy flag at most once, because the field is nulled right
     * after the call and on detach.
     */
    public interface Listener {
        void onPoolBuyInUserAction(long value, boolean rebuy);
    }

    /**
     * Lock shared with the refill helper; only the refill callbacks synchronize on it here.
     */
    protected final Object guard;

    private final long eventMask;
    private Listener listener;
    private TableActionProposalCenter center;
    /**
     * The proposal currently published, or null once removed; responses are matched against it by
     * identity.
     */
    private TableActionGenericBuyInProposal buyInProposal;

    private final BaseMessageHandlerList refillHandlerList;
    /**
     * Non-null only while a refill request is outstanding; callbacks from any other helper
     * instance are ignored by identity.
     */
    private PGRefillPlayMoneyHelper refillHelper;


    private final PoolTableInfo poolInfo;
    /**
     * Used together with the usable gDollar amount to compute the buy-in limits; userBalance is
     * only handed on to the proposal.
     */
    private final long userBalanceGC;
    private final long userBalance;
    private final CurrencyConverter currencyConverter;
    private final long expiredAt;
    private final String postBlindWarning;
    /**
     * Counted toward the limits only when the gDollar feature is enabled and the money type is
     * real.
     */
    private final long gDollarBalance;


    public PoolTableActionBuyInProposalState(Object guard, BaseMessageHandlerList poolHandlerList,
                                             Listener listener, PoolTableInfo poolInfo, long userBalance, long userBalanceGC,
                                             CurrencyConverter currencyConverter, long expiredAt, String postBlindWarning, long gDollarBalance) {

        this.guard = guard;
        this.refillHandlerList = poolHandlerList;
        this.listener = listener;

        // Only RESET_ALL_DATA is subscribed, it withdraws the proposal and cancels any refill.
        this.eventMask = TableProposalEventType.mask(TableProposalEventType.RESET_ALL_DATA);

        this.poolInfo = poolInfo;
        this.userBalance = userBalance;
        this.userBalanceGC = userBalanceGC;
        this.currencyConverter = currencyConverter;
        this.expiredAt = expiredAt;
        this.postBlindWarning = postBlindWarning;
        this.gDollarBalance = gDollarBalance;
    }

    //-------------------- ITableActionProposalState

    public String getStateId() {
        return STATE_ID;
    }

    public void onAttached(TableActionProposalCenter center) {
        this.center = center;

        long startTs = TimerUtils.calculateStartTs(expiredAt, 10000L);

        PokerGameMoneyType moneyType = poolInfo.spec.moneyType;
        boolean gcWarning = false;
        boolean gcCriticalWarning = false;

        // Warnings apply to PLAY money only, and both flags always match: userBalanceGC 499_999
        // sets both true, 500_000 leaves both false, and real money leaves both false.
        if (moneyType == PokerGameMoneyType.PLAY) {
            gcWarning = userBalanceGC < 500_000;
            gcCriticalWarning = gcWarning;
        }

        // This local shadows the field and stays 0 unless the feature is on for real money, so
        // play-money limits depend on userBalanceGC alone.
        long gDollarBalance = 0L;
        if(GlobalUtilsKt.isGDollarEnabled() && moneyType.isReal()) {
            gDollarBalance = this.gDollarBalance;
        }

        // Maximum is capped by available funds: pool max 2000, userBalanceGC 1500 and gDollar 300
        // give 1800, and buy-in is allowed if the pool minimum is at most 1800; funds below the
        // minimum can push the max under the min, with canBuyIn false.
        long maxBuyInAmount = Math.min(poolInfo.maxBuyInAmount, userBalanceGC + gDollarBalance);
        boolean canBuyIn = userBalanceGC + gDollarBalance >= poolInfo.minBuyInAmount;

        buyInProposal = new TableActionGenericBuyInProposal(getStateId(), TableActionProposalType.POOL_BUY_IN,
                -1, userBalance, userBalanceGC, poolInfo.minBuyInAmount, maxBuyInAmount,
                poolInfo.spec.bigBlind, currencyConverter, true, gcWarning, gcCriticalWarning,
                canBuyIn, startTs, expiredAt, null, postBlindWarning, false, this.center,
                poolInfo.spec.tableSeatCount, moneyType, gDollarBalance, false);

        this.center.putCookedProposal(TableActionProposalType.POOL_BUY_IN, buyInProposal);
    }

    /**
     * The proposal is removed while the center is still known, and the listener is nulled so a
     * late response reports nothing. Cancelling the refill nulls refillHelper, so pending
     * callbacks fail their identity check.
     */
    public void onDetached() {
        removeProposalIfAny();

        listener = null;

        cancelRefillHelper();
    }

    public void handleEvent(TableProposalEventType eventType, Object eventPayload) {
        if (eventType == TableProposalEventType.RESET_ALL_DATA) {
            removeProposalIfAny();
            cancelRefillHelper();
        }
    }

    public long eventMask() {
        return eventMask;
    }

    public void handleProposalResponse(ITableActionResponse response) {
        // Drops responses to proposals this state did not publish, including instances replaced by
        // a refill update.
        if (buyInProposal != response.originalProposal()) return;

        TableActionGenericBuyInProposal.Response r = (TableActionGenericBuyInProposal.Response) response;

        // The proposal stays published during a refill; the outcome arrives later through
        // onRefillPlayMoneySuccess or onRefillPlayMoneyError.
        if (r.isRefill()) {
            // play refill
            refillHelper = new PGRefillPlayMoneyHelper(refillHandlerList, guard);
            refillHelper.requestBuyMoreChipsToPool(this, poolInfo.poolId);
        } else {
            // Withdraw first, then notify, so the center no longer shows the proposal when the
            // listener acts.
            removeProposalIfAny();

            if (listener != null) {
                listener.onPoolBuyInUserAction(r.getAmount(), r.isRebuy());
                listener = null;
            }
        }
    }

    //-------------------- PGRefillPlayMoneyHelper.Listener

    public void onRefillPlayMoneySuccess(PGRefillPlayMoneyHelper o, long newBalance) {
        synchronized (guard) {
            // Stale results from a cancelled or replaced helper are ignored.
            if (refillHelper != o) return;
            cancelRefillHelper();

            // newBalance == playBalance == userBalance to table
            long maxBuyInAmount = Math.min(poolInfo.maxBuyInAmount, newBalance);
            boolean canBuyIn = newBalance >= poolInfo.minBuyInAmount;


            // The update derives a new proposal from the old one, so later responses must match
            // this new instance.
            buyInProposal = TableActionGenericBuyInProposal.update(buyInProposal, newBalance,
                    newBalance, maxBuyInAmount, false, false, canBuyIn, null);

            center.putCookedProposal(TableActionProposalType.POOL_BUY_IN, buyInProposal);
        }
    }

    public void onRefillPlayMoneyError(PGRefillPlayMoneyHelper o, String error) {
        synchronized (guard) {
            if (refillHelper != o) return;
            cancelRefillHelper();

            // The proposal is republished carrying the error text instead of being withdrawn.
            buyInProposal = TableActionGenericBuyInProposal.update(buyInProposal, true, false, error);

            center.putCookedProposal(TableActionProposalType.POOL_BUY_IN, buyInProposal);
        }
    }

    private void cancelRefillHelper() {
        if(refillHelper != null) {
            refillHelper.cancel();
            refillHelper = null;
        }
    }

    /**
     * Publishing null under the same type clears the proposal; this needs the center stored by
     * onAttached.
     */
    private void removeProposalIfAny() {
        if (buyInProposal != null) {
            center.putCookedProposal(TableActionProposalType.POOL_BUY_IN, null);
            buyInProposal = null;
        }
    }
}
