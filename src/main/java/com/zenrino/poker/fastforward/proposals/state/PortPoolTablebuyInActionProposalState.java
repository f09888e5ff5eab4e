package com.zenrino.poker.fastforward.proposals.state;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionGenericBuyInProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.TimerUtils;

/**
 * Portrait variant of PoolTableActionBuyInProposalState: shows the pool buy-in proposal
 * (PORT_POOL_BUY_IN) and, for play money, listens for refill results so the proposal can be rebuilt
 * with the new balance. The answer also carries the number of entries chosen.
 */
public class PortPoolTablebuyInActionProposalState implements ITableActionProposalState, PGRefillPlayMoneyHelper.Listener
{
    public static final String STATE_ID = "PortPoolTablebuyInActionProposalState";


    public interface Listener {
        void onPoolBuyInUserAction(long value, boolean rebuy, int optedBuyInLimit);
    }

    protected final Object guard;

    private final long eventMask;
    private Listener listener;
    private TableActionProposalCenter center;
    private PortTableActionGenericBuyInProposal buyInProposal;

    private final BaseMessageHandlerList refillHandlerList;
    private PGRefillPlayMoneyHelper refillHelper;


    private final PoolTableInfo poolInfo;
    private final long userBalanceGC;
    private final long userBalance;
    private final CurrencyConverter currencyConverter;
    private final long expiredAt;
    private final String postBlindWarning;
    private final long gDollarBalance;


    public PortPoolTablebuyInActionProposalState(Object guard, BaseMessageHandlerList poolHandlerList,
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

        // For play money, a GC balance under 500,000 raises both the warning and the critical
        // warning together.
        if (moneyType == PokerGameMoneyType.PLAY) {
            gcWarning = userBalanceGC < 500_000;
            gcCriticalWarning = gcWarning;
        }

        // G dollars only count towards the buy-in range when the feature is enabled and the table
        // uses real money.
        long gDollarBalance = 0L;
        if(GlobalUtilsKt.isGDollarEnabled() && moneyType.isReal()) {
            gDollarBalance = this.gDollarBalance;
        }

        long maxBuyInAmount = Math.min(poolInfo.maxBuyInAmount, userBalanceGC + gDollarBalance);
        boolean canBuyIn = userBalanceGC + gDollarBalance >= poolInfo.minBuyInAmount;

        buyInProposal = new PortTableActionGenericBuyInProposal(getStateId(), TableActionProposalType.PORT_POOL_BUY_IN,
                -1, userBalance, userBalanceGC, poolInfo.minBuyInAmount, maxBuyInAmount,
                poolInfo.spec.bigBlind, currencyConverter, true, gcWarning, gcCriticalWarning,
                canBuyIn, startTs, expiredAt, null, postBlindWarning, false, poolInfo.name, poolInfo.spec,
                this.center, AppConsts.GameMode.FF, 0, poolInfo.spec.tableSeatCount,
                poolInfo.minBuyInAmount, gDollarBalance, false, this.center.getGameTableEntry());

        this.center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, buyInProposal);
    }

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
        // Identity check, so responses to an earlier or replaced proposal are ignored.
        if (buyInProposal != response.originalProposal()) return;

        PortTableActionGenericBuyInProposal.Response r = (PortTableActionGenericBuyInProposal.Response) response;

        // The proposal stays published during a refill; the result arrives later through the
        // refill callbacks.
        if (r.isRefill()) {
            // play refill
            refillHelper = new PGRefillPlayMoneyHelper(refillHandlerList, guard);
            refillHelper.requestBuyMoreChipsToPool(this, poolInfo.poolId);
        } else {
            removeProposalIfAny();

            // The listener is cleared after one call, so a buy-in is reported at most once.
            if (listener != null) {
                listener.onPoolBuyInUserAction(r.getAmount(), r.isRebuy(), r.getNumberOfSeats());
                listener = null;
            }
        }
    }

    //-------------------- PGRefillPlayMoneyHelper.Listener

    public void onRefillPlayMoneySuccess(PGRefillPlayMoneyHelper o, long newBalance) {
        synchronized (guard) {
            if (refillHelper != o) return;
            cancelRefillHelper();

            // newBalance == playBalance == userBalance to table
            long maxBuyInAmount = Math.min(poolInfo.maxBuyInAmount, newBalance);
            boolean canBuyIn = newBalance >= poolInfo.minBuyInAmount;

            buyInProposal = PortTableActionGenericBuyInProposal.update(buyInProposal, newBalance,
                    newBalance, maxBuyInAmount, false, false, canBuyIn, null);

            center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, buyInProposal);
        }
    }

    public void onRefillPlayMoneyError(PGRefillPlayMoneyHelper o, String error) {
        synchronized (guard) {
            if (refillHelper != o) return;
            cancelRefillHelper();

            buyInProposal = PortTableActionGenericBuyInProposal.update(buyInProposal, true, false, error);

            center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, buyInProposal);
        }
    }

    private void cancelRefillHelper() {
        if(refillHelper != null) {
            refillHelper.cancel();
            refillHelper = null;
        }
    }

    private void removeProposalIfAny() {
        if (buyInProposal != null) {
            center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, null);
            buyInProposal = null;
        }
    }
}
