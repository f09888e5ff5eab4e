/*
 * Holds one rank proposal for a tournament or sit-and-go table, with the buy-in, fee, ticket and
 * opponent details that go with it, and turns the player's choice into a response. Four static
 * factories fix the RankType and fill the fields that case does not use with placeholders (-1 for
 * amounts and times, 0 for counts, null for names). They then hand off to the single constructor.
 * Every field is final and set once, so a proposal does not change after it is built. makeResponse
 * and makeCancelResponse build a Response that points back to this proposal.
 */
package com.zenrino.poker.mtct.proposals.cooked.portrait;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

/**
 * Which fields carry real values depends on rankType, which the factory used to build the object
 * decides.
 */
public class PortTableActionMttCommonRankProposal implements ITableActionProposal {
    final String proposalId;
    final RankType rankType;
    final String rankMessage;
    final MtctBuyInType buyInType;
    /**
     * Holds -1 when built by forMttReentry or forGenericRank, which take no buy-in or fee
     * argument.
     */
    final long buyIn;
    final long fee;
    final CurrencyConverter currencyConverter;
    final boolean hasTicket;
    /**
     * Comes from the session even for the factories that pass null for this argument.
     */
    final String myScreenName;
    final String opponentScreenName;
    /**
     * Holds -1 for replays and generic ranks; this class stores the caller's values without
     * reading them.
     */
    final long generatedAt;
    final long expiresAt;
    final ITableActionResponse.Listener listener;
    final byte ticketType;
    /**
     * Holds 0 from every factory except forSngRematch, which passes the caller's seat count and
     * category through.
     */
    final int maxSeats;
    final int tournamentCatory;
    /**
     * Holds null when built by forSngRematch, which has no money-type parameter; the other three
     * factories pass the caller's value.
     */
    private final PokerGameMoneyType gameMoneyType;
    /**
     * Holds 0 for replays and rematches; only forMttReentry and forGenericRank pass a caller
     * value.
     */
    final long bountyAmount;

    // The passed-in own screen name is ignored; it is always taken from the current session.
    public PortTableActionMttCommonRankProposal(String proposalId, RankType type,
                                                   String rankMessage,
                                                   byte ticketType,
                                                   MtctBuyInType buyInType,
                                                   long buyIn,
                                                   long fee,
                                                   CurrencyConverter currencyConverter,
                                                   boolean hasTicket,
                                                   String myScreenName,
                                                   String opponentScreenName,
                                                   long generatedAt,
                                                   long expiresAt,
                                                   ITableActionResponse.Listener listener,
                                                   int maxSeats,
                                                   int tournamentCatory,
                                                   PokerGameMoneyType gameMoneyType,
                                                   long bountyAmount
                                                   ) {
        this.proposalId = proposalId;
        this.rankType = type;
        this.rankMessage = rankMessage;
        this.buyInType = buyInType;
        this.buyIn = buyIn;
        this.fee = fee;
        this.currencyConverter = currencyConverter;
        this.hasTicket = hasTicket;
        // Read when the proposal is constructed, so this final field keeps the session's name from
        // that moment and does not follow later session changes.
        this.myScreenName = BaseApplicationController.instance().appContext().sessionState().serverUserProfile().getScreenName();
        this.opponentScreenName = opponentScreenName;
        this.generatedAt = generatedAt;
        this.expiresAt = expiresAt;
        this.listener = listener;
        this.ticketType = ticketType;
        this.maxSeats = maxSeats;
        this.tournamentCatory = tournamentCatory;
        this.gameMoneyType = gameMoneyType;
        this.bountyAmount = bountyAmount;
    }

    /**
     * Replay case: there is no opponent or timing, so names are null, both times are -1, and
     * seats, category and bounty are 0. The buy-in type, buy-in, fee, ticket flag and money type
     * are kept from the caller.
     */
    public static PortTableActionMttCommonRankProposal forSngReplay(String proposalId, String rankMessage,
                                                byte ticketType,
                                                MtctBuyInType buyInType,
                                                long buyIn,
                                                long fee,
                                                CurrencyConverter currencyConverter,
                                                boolean hasTicket,
                                                ITableActionResponse.Listener listener,
                                                PokerGameMoneyType gameMoneyType) {
        return new PortTableActionMttCommonRankProposal(proposalId,
                RankType.SNG_REPLAY,
                rankMessage,
                ticketType,
                buyInType,
                buyIn,
                fee,
                currencyConverter,
                hasTicket,
                null,
                null,
                -1,
                -1,
                listener,
                0,
                0,
                gameMoneyType,
                0
        );
    }
    
    /**
     * Rematch case: buy-in, fee, ticket, opponent, timing, seat count and category all come from
     * the caller, but the money type is null and the bounty is 0.
     */
    public static PortTableActionMttCommonRankProposal forSngRematch(String proposalId, String rankMessage,
                                                               byte ticketType,
                                                               MtctBuyInType buyInType,
                                                               long buyIn,
                                                               long fee,
                                                               CurrencyConverter currencyConverter,
                                                               boolean hasTicket,
                                                               String myScreenName,
                                                               String opponentScreenName,
                                                               long generatedAt,
                                                               long expiresAt,
                                                               ITableActionResponse.Listener listener,
                                                               int maxSeats,
                                                               int tournamentCatory) {
        return new PortTableActionMttCommonRankProposal(proposalId,
                RankType.SNG_REMATCH,
                rankMessage,
                ticketType,
                buyInType,
                buyIn,
                fee,
                currencyConverter,
                hasTicket,
                myScreenName,
                opponentScreenName,
                generatedAt,
                expiresAt,
                listener,
                maxSeats,
                tournamentCatory,
                null,
                0
        );
    }
    
    /**
     * Re-entry case: the buy-in type is fixed to CASH, buy-in and fee are -1, hasTicket is false
     * and both names are null. Only the timing, money type, bounty and converter come from the
     * caller.
     */
    public static PortTableActionMttCommonRankProposal forMttReentry(String proposalId, 
                                                                     String rankMessage,
                                                                     byte ticketType,
                                                                     long generatedAt,
                                                                     long expiresAt,
                                                                     ITableActionResponse.Listener listener,
                                                                     PokerGameMoneyType gameMoneyType,
                                                                     long bountyAmount,
                                                                     CurrencyConverter currencyConverter) {
        return new PortTableActionMttCommonRankProposal(proposalId,
                RankType.MTCT_REENTY,
                rankMessage,
                ticketType,
                MtctBuyInType.CASH,
                -1,
                -1,
                currencyConverter,
                false,
                null,
                null,
                generatedAt,
                expiresAt,
                listener,
                0,0,
                gameMoneyType,
                bountyAmount
        );
    }
    
    /**
     * Uses the same placeholders as forMttReentry and also sets both times to -1, so
     * getGeneratedAt and getExpiresAt return -1 for this case.
     */
    public static PortTableActionMttCommonRankProposal forGenericRank(String proposalId, 
                                                                     String rankMessage,
                                                                     byte ticketType,
                                                                     ITableActionResponse.Listener listener,
                                                                     PokerGameMoneyType gameMoneyType,
                                                                     long bountyAmount,
                                                                     CurrencyConverter currencyConverter) {
        return new PortTableActionMttCommonRankProposal(proposalId,
                RankType.GENERIC_RANK,
                rankMessage,
                ticketType,
                MtctBuyInType.CASH,
                -1,
                -1,
                currencyConverter,
                false,
                null,
                null,
                -1,
                -1,
                listener,
                0,0,
                gameMoneyType,
                bountyAmount
        );
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    /**
     * Returns the same type whatever rankType holds, so code that must tell the four cases apart
     * has to read getRankType.
     */
    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.PORT_MTCT_GENERIC_RANK;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }
    
    public PokerGameMoneyType getGameMoneyType() {
        return gameMoneyType;
    }

    public RankType getRankType() {
        return rankType;
    }

    public String getRankMessage() {
        return rankMessage;
    }

    public MtctBuyInType getBuyInType() {
        return buyInType;
    }

    public long getBuyIn() {
        return buyIn;
    }

    public byte getTicketType() {
        return ticketType;
    }

    public long getFee() {
        return fee;
    }

    public CurrencyConverter getCurrencyConverter() {
        return currencyConverter;
    }

    public boolean hasTicket() {
        return hasTicket;
    }

    public String getMyScreenName() {
        return myScreenName;
    }

    public String getOpponentScreenName() {
        return opponentScreenName;
    }

    public long getGeneratedAt() {
        return generatedAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public int getMaxSeats() {
        return maxSeats;
    }

    public int getTournamentCatory() {
        return tournamentCatory;
    }

    public long getBountyAmount() {
        return bountyAmount;
    }

    /**
     * Stores the chosen buy-in type and amount exactly as given; nothing here checks them against
     * buyIn, fee or hasTicket.
     */
    public Response makeResponse(MtctBuyInType buyInType, long amount) {
        return new Response(this, buyInType, amount);
    }

    /**
     * A cancel is encoded as a null buy-in type and an amount of -1, so code reading a Response
     * must allow a null getBuyInType.
     */
    public Response makeCancelResponse() {
        return new Response(this, null, -1);
    }

    /**
     * Set only through the factories, but the public constructor accepts any value, so a direct
     * caller can pair a type with any field combination.
     */
    public static enum RankType {
        GENERIC_RANK, MTCT_REENTY, SNG_REMATCH, SNG_REPLAY;
    }

    /**
     * Keeps the proposal as the interface type, so this class can wrap any ITableActionProposal
     * and not only the enclosing class.
     */
    public static class Response implements ITableActionResponse {

        private final ITableActionProposal originalProposal;
        private final MtctBuyInType buyInType;
        /**
         * The chosen amount, or -1 when the Response comes from makeCancelResponse.
         */
        private final long amount;

        public Response(ITableActionProposal originalProposal, MtctBuyInType buyInType, long amount) {
            this.originalProposal = originalProposal;
            this.buyInType = buyInType;
            this.amount = amount;
        }

        public MtctBuyInType getBuyInType() {
            return buyInType;
        }

        public long getAmount() {
            return amount;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }

    }
}
