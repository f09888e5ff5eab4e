/*
 * Holds everything a buy-in dialog needs for one seat: the allowed buy-in range and step, the
 * player's balances, a currency converter, flags for which controls are shown or enabled, messages
 * and expiry times. Instances are immutable. The two static update methods build a fresh copy that
 * keeps the identity, seat, listener and timer fields while taking new balances, flags or message
 * text. The dialog answers with makeResponse, makeCancelResponse or makeRefillResponse, and each
 * Response points back to this proposal so the listener can match it. The timer data always
 * reports timeout type 0 and no time bank.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

public class TableActionGenericBuyInProposal
        implements
        ITableActionProposal,
		ITableActionProposal.ITimerData {

	/**
	 * The caller supplies this kind rather than the class fixing it, so getType returns whatever
	 * was passed in.
	 */
	private final String proposalId;
	private final TableActionProposalType type;
	private final int seatNo;
	private final long balance;
	private final long balanceGC;
	private final long minBuyIn;
	private final long maxBuyIn;
	private final long step;
	private final CurrencyConverter converter;
	/**
	 * Visibility and enabled state are separate flags, so a control can be shown but disabled, for
	 * example refillVisible true with refillEnabled false.
	 */
	private final boolean rebuyVisible;
	private final boolean refillVisible;
	private final boolean refillEnabled;
	private final boolean buyInEnabled;
	/**
	 * These timestamps are exposed through ITimerData; their units are whatever the caller
	 * supplies.
	 */
	private final long generatedAt;
	private final long expiredAt;
	private final String messageToUser;
	private final String warningText;
	private final boolean isRealNameDisplay;
	private final ITableActionResponse.Listener listener;
	private final int tableSeatCount;
	/**
	 * moneyType is exposed both directly and through a getter; the field is final, so neither
	 * route can change it.
	 */
	public final PokerGameMoneyType moneyType;
	private final long tdBalance;
	public final boolean isRatholeBuyIn;


    public TableActionGenericBuyInProposal(final String proposalId,
                                           final TableActionProposalType type,
                                           final int seatNo,
                                           final long balance,
                                           final long balanceGC,
                                           final long minBuyIn,
                                           final long maxBuyIn,
                                           final long step,
                                           final CurrencyConverter converter,
                                           final boolean rebuyVisible,
                                           final boolean refillVisible,
                                           final boolean refillEnabled,
                                           final boolean buyInEnabled,
                                           final long generatedAt,
                                           final long expiredAt,
                                           final String messageToUser,
                                           final String warningText,
										   final boolean isRealNameDisplay,
                                           final ITableActionResponse.Listener listener,
                                           final int tableSeatCount,
										   final PokerGameMoneyType moneyType,
										   final long tdBalance,
											final boolean isRatholeBuyIn) {
        this.proposalId = proposalId;
        this.type = type;
        this.seatNo = seatNo;
        this.balance = balance;
		this.balanceGC = balanceGC;
		this.minBuyIn = minBuyIn;
		this.maxBuyIn = maxBuyIn;
		this.step = step;
		this.converter = converter;
		this.rebuyVisible = rebuyVisible;
		this.refillVisible = refillVisible;
		this.refillEnabled = refillEnabled;
		this.buyInEnabled = buyInEnabled;
		this.generatedAt = generatedAt;
		this.expiredAt = expiredAt;
		this.messageToUser = messageToUser;
		this.warningText = warningText;
		this.isRealNameDisplay = isRealNameDisplay;
        this.listener = listener;
		this.tableSeatCount = tableSeatCount;
		this.moneyType = moneyType;
		this.tdBalance = tdBalance;
		this.isRatholeBuyIn = isRatholeBuyIn;
    }

	/**
	 * Returns a new instance rather than changing the given one, because all fields are final;
	 * callers must use the result. balance, balanceGC, maxBuyIn and messageToUser come from the
	 * arguments. minBuyIn, step, converter, warningText, moneyType and tdBalance are copied
	 * unchanged. isRealNameDisplay and isRatholeBuyIn are reset to false whatever the source held.
	 */
	public static TableActionGenericBuyInProposal update(
					final TableActionGenericBuyInProposal buyInProposal,
					final long balance,
					final long balanceGC,
					final long maxBuyIn,
					final boolean rebuyVisible,
					final boolean refillVisible,
					final boolean refillEnabled,
					final String messageToUser) {
		return new TableActionGenericBuyInProposal(
				buyInProposal.proposalId,
				buyInProposal.type,
				buyInProposal.seatNo,
				balance,
				balanceGC,
				buyInProposal.minBuyIn,
				maxBuyIn,
				buyInProposal.step,
				buyInProposal.converter,
				buyInProposal.rebuyVisible,
				rebuyVisible,
				refillVisible,
				refillEnabled,
				buyInProposal.generatedAt,
				buyInProposal.expiredAt,
				messageToUser,
				buyInProposal.warningText,
				false,
				buyInProposal.listener,
				buyInProposal.tableSeatCount,
				buyInProposal.moneyType,
				buyInProposal.tdBalance,
				false);
	}

	/**
	 * Keeps the balances, range, rebuy flag and buy-in flag from the source and replaces only the
	 * refill flags and the message. Like the other overload, it resets isRealNameDisplay and
	 * isRatholeBuyIn to false.
	 */
	public static TableActionGenericBuyInProposal update(
					final TableActionGenericBuyInProposal buyInProposal,
					final boolean refillVisible,
					final boolean refillEnabled,
					final String messageToUser) {
		return new TableActionGenericBuyInProposal(
				buyInProposal.proposalId,
				buyInProposal.type,
				buyInProposal.seatNo,
				buyInProposal.balance,
				buyInProposal.balanceGC,
				buyInProposal.minBuyIn,
				buyInProposal.maxBuyIn,
				buyInProposal.step,
				buyInProposal.converter,
				buyInProposal.rebuyVisible,
				refillVisible,
				refillEnabled,
				buyInProposal.buyInEnabled,
				buyInProposal.generatedAt,
				buyInProposal.expiredAt,
				messageToUser,
				buyInProposal.warningText,
				false,
				buyInProposal.listener,
				buyInProposal.tableSeatCount,
				buyInProposal.moneyType,
				buyInProposal.tdBalance,
				false);
	}

    @Override
    public String getProposalId() { return proposalId; }

    @Override
    public TableActionProposalType getType() { return type; }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public long getBalance() {
        return balance;
    }

	public long getTdBalance() {return tdBalance;}

	public long getBalanceGC() {
		return balanceGC;
	}

    public long getMinBuyIn() {
        return minBuyIn;
    }

    public long getMaxBuyIn() {
        return maxBuyIn;
    }

    public long getStep() {
        return step;
    }
    
    public CurrencyConverter getConverter() {
        return converter;
    }
    
    public boolean isRebuyVisible() {
        return rebuyVisible;
    }
    
    public boolean isRefillVisible() {
        return refillVisible;
    }
    
    public boolean isRefillEnabled() {
        return refillEnabled;
    }

    public boolean isBuyInEnabled() {
        return buyInEnabled;
    }

	public PokerGameMoneyType getMoneyType() {
		return moneyType;
	}
    
    @Override
	public long getGeneratedAt() { return generatedAt; }
    
    @Override
	public long getExpiredAt() { return expiredAt; }
    
    /**
     * These two timer methods report 0 as the timeout type and no time bank, whatever values the
     * instance was constructed with.
     */
    @Override
	public int getTimeOutType() { return 0; }
    
    @Override
	public boolean hasTimeBank() { return false; }
    
    public String getMessageToUser() { return messageToUser; }

    public String getWarningText() {return warningText;}

	public boolean isRealNameDisplay() { return isRealNameDisplay; }
    
    /**
     * amount is passed through without any check against minBuyIn, maxBuyIn or step, and refill is
     * false.
     */
    public Response makeResponse(final long amount, final boolean rebuy) {
        return new Response(this, amount, rebuy);
    }
    
    /**
     * Encodes a cancel as amount -1 with rebuy and refill both false. A listener tells a cancel
     * from a refill by isRefill, because both carry -1.
     */
    public Response makeCancelResponse() {
        return new Response(this, -1, false);
    }
    
    /**
     * Uses the one-argument Response constructor, which sets refill to true and amount to -1.
     */
    public Response makeRefillResponse() {
        return new Response(this);
    }

	public int getTableSeatCount() {
		return tableSeatCount;
	}

	public boolean isRatholeBuyIn() {
		return isRatholeBuyIn;
	}

    /**
     * Answers a buy-in proposal, where an amount of -1 marks a cancel or refill rather than a
     * chosen stake. For example, makeResponse(2000, true) gives amount 2000, rebuy true and refill
     * false.
     */
    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final long amount;
        private final boolean rebuy;
        private final boolean refill;
        
        public Response(ITableActionProposal originalProposal, 
                        long amount, 
                        boolean rebuy) {
            this.originalProposal = originalProposal;
            this.amount = amount;
            this.rebuy = rebuy;
            this.refill = false;
        }
        
        public Response(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
            this.amount = -1;
            this.rebuy = false;
            this.refill = true;
        }
        
        public long getAmount() { return amount; }
        
        public boolean isRebuy() { return rebuy; }
        
        public boolean isRefill() { return refill; }

        @Override
		public ITableActionProposal originalProposal() { return originalProposal; }
    }
}
