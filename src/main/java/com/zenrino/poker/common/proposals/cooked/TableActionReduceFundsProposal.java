/*
 * Describes a reduce-funds prompt: buy-in limits and ante as long amounts, a currency converter
 * for display, a portrait-mode flag and the listener that receives the answer. The UI answers by
 * building a Response, either through makeResponse with the chosen amount or through
 * makeCancelResponse, which uses -1 and false as its marker. Each Response keeps a reference to
 * this proposal, so the listener can read the limits back when acting on it.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.utils.CurrencyConverter;

public class TableActionReduceFundsProposal implements ITableActionProposal {
    private final String proposalId;
    private final TableActionProposalType type;
    /**
     * Returned by both getListener and getResponseListener, so the two accessors always give the
     * same object.
     */
    private final ITableActionResponse.Listener listener;
    private final CurrencyConverter converter;
    private final long minBuyInThreshold;
    private final long maxBuyInSeatBalance;
    private final long ante;
    /**
     * Not final, but it has no setter, so it stays as passed to the constructor.
     */
    private boolean isPortraitMode;

    public TableActionReduceFundsProposal(String proposalId, TableActionProposalType type, long minBuyInThreshold, long maxBuyInSeatBalance,
                                          long ante, CurrencyConverter converter,
                                          ITableActionResponse.Listener listener,
                                          boolean isPortraitMode) {
        this.proposalId = proposalId;
        this.type = type;
        this.converter = converter;
        this.listener = listener;
        this.minBuyInThreshold = minBuyInThreshold;
        this.maxBuyInSeatBalance = maxBuyInSeatBalance;
        this.ante = ante;
        this.isPortraitMode = isPortraitMode;
    }

    public long getMinBuyInThreshold() {
        return minBuyInThreshold;
    }

    public long getMaxBuyInSeatBalance() {
        return maxBuyInSeatBalance;
    }

    public long getAnte() {
        return ante;
    }

    public boolean isPortraitMode() {
        return isPortraitMode;
    }

    public CurrencyConverter getConverter() {
        return converter;
    }

    public ITableActionResponse.Listener getListener() {
        return listener;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return type;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public Response makeResponse(long reducedAmount, boolean isReduceFunds) {
        // The amount and flag are stored as given, with no check against minBuyInThreshold or
        // maxBuyInSeatBalance.
        return new Response(this, reducedAmount, isReduceFunds);
    }

    public Response makeCancelResponse() {
        // Cancel is encoded as amount -1 with isReduceFunds false; makeResponse(-1, false) would
        // build an identical object, so those two values are the only marker.
        return new Response(this,-1l, false);
    }

    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        /**
         * -1 when the response was built as a cancel; otherwise whatever amount the caller passed.
         */
        private final long reducedAmount;
        private final boolean isReduceFunds;

        public Response(ITableActionProposal originalProposal, long reducedAmount, boolean isReduceFunds) {
            this.originalProposal = originalProposal;
            this.reducedAmount = reducedAmount;
            this.isReduceFunds = isReduceFunds;
        }

        /**
         * Gives the same values as makeCancelResponse when passed this proposal, so a cancel can
         * be built without the factory method.
         */
        public Response(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
            this.reducedAmount = -1L;
            this.isReduceFunds = false;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }

        public long getreducedAmount() {
            return reducedAmount;
        }

        public boolean isReduceFunds() {
            return isReduceFunds;
        }
    }

}
