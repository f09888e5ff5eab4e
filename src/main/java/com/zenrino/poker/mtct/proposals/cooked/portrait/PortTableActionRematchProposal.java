/*
 * Holds a sit-and-go rematch proposal: buy-in, fee, ticket, opponent and timing details, plus the
 * player's own screen name read from the session. Its single factory fixes the rank type to
 * SNG_REMATCH from TableActionMtctCommonRankProposal.RankType and calls the private constructor,
 * so the factory is the only way to build one. All fields are final. Answers are built as
 * TableActionMtctCommonRankProposal.Response objects that point back to this proposal.
 */
package com.zenrino.poker.mtct.proposals.cooked.portrait;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

/**
 * Unlike PortTableActionMttCommonRankProposal, it has no bounty or tournament category field, and
 * it reports its own proposal type.
 */
public class PortTableActionRematchProposal implements ITableActionProposal {
    final String proposalId;
    final TableActionMtctCommonRankProposal.RankType rankType;
    final String rankMessage;
    final MtctBuyInType buyInType;
    final long buyIn;
    final long fee;
    final CurrencyConverter currencyConverter;
    final boolean hasTicket;
    final String myScreenName;
    final String opponentScreenName;
    final long generatedAt;
    final long expiresAt;
    final ITableActionResponse.Listener listener;
    final byte ticketType;
    final int maxSeats;
    private final PokerGameMoneyType gameMoneyType;

    /**
     * Private, so forSngRematch is the only entry point; there is no own-screen-name parameter
     * because the constructor always reads the name from the session.
     */
    private PortTableActionRematchProposal(String proposalId, TableActionMtctCommonRankProposal.RankType type,
                                                   String rankMessage,
                                                   byte ticketType,
                                                   MtctBuyInType buyInType,
                                                   long buyIn,
                                                   long fee,
                                                   CurrencyConverter currencyConverter,
                                                   boolean hasTicket,
                                                   String opponentScreenName,
                                                   long generatedAt,
                                                   long expiresAt,
                                                   ITableActionResponse.Listener listener,
                                                   int maxSeats,
                                                   PokerGameMoneyType gameMoneyType
                                                   ) {
        this.proposalId = proposalId;
        this.rankType = type;
        this.rankMessage = rankMessage;
        this.buyInType = buyInType;
        this.buyIn = buyIn;
        this.fee = fee;
        this.currencyConverter = currencyConverter;
        this.hasTicket = hasTicket;
        // Read once during construction, so the final field keeps the name the session had at that
        // moment.
        this.myScreenName = BaseApplicationController.instance().appContext().sessionState().serverUserProfile().getScreenName();
        this.opponentScreenName = opponentScreenName;
        this.generatedAt = generatedAt;
        this.expiresAt = expiresAt;
        this.listener = listener;
        this.ticketType = ticketType;
        this.maxSeats = maxSeats;
        this.gameMoneyType = gameMoneyType;
    }

/**
 * Passes every argument through unchanged. Unlike the rematch factory of
 * PortTableActionMttCommonRankProposal, it keeps the caller's money type instead of storing null.
 */
public static PortTableActionRematchProposal forSngRematch(String proposalId, String rankMessage,
                                                               byte ticketType,
                                                               MtctBuyInType buyInType,
                                                               long buyIn,
                                                               long fee,
                                                               CurrencyConverter currencyConverter,
                                                               boolean hasTicket,
                                                               String opponentScreenName,
                                                               long generatedAt,
                                                               long expiresAt,
                                                               ITableActionResponse.Listener listener,
                                                               int maxSeats,
                                                               PokerGameMoneyType gameMoneyType) {
        return new PortTableActionRematchProposal(proposalId,
                TableActionMtctCommonRankProposal.RankType.SNG_REMATCH,
                rankMessage,
                ticketType,
                buyInType,
                buyIn,
                fee,
                currencyConverter,
                hasTicket,
                opponentScreenName,
                generatedAt,
                expiresAt,
                listener,
                maxSeats,
                gameMoneyType
        );
    }
    
    @Override
    public String getProposalId() {
        return proposalId;
    }

    /**
     * Fixed to PORT_SNG_REMATCH, so the type alone tells this class apart from
     * PortTableActionMttCommonRankProposal, which always reports PORT_MTCT_GENERIC_RANK.
     */
    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.PORT_SNG_REMATCH;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public TableActionMtctCommonRankProposal.RankType getRankType() {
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

    public long getFee() {
        return fee;
    }

    public CurrencyConverter getCurrencyConverter() {
        return currencyConverter;
    }

    /**
     * Returns the ticket flag exactly as passed to the factory; nothing here checks it against
     * ticketType.
     */
    public boolean isHasTicket() {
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

    /**
     * Returns the same listener field as getResponseListener.
     */
    public ITableActionResponse.Listener getListener() {
        return listener;
    }

    public byte getTicketType() {
        return ticketType;
    }

    public int getMaxSeats() {
        return maxSeats;
    }
    
    public PokerGameMoneyType getGameMoneyType() {
        return gameMoneyType;
    }

    /**
     * Wraps the chosen buy-in type and amount as given, with no check against buyIn, fee or
     * hasTicket.
     */
    public TableActionMtctCommonRankProposal.Response makeResponse(MtctBuyInType buyInType, long amount) {
        return new TableActionMtctCommonRankProposal.Response(this, buyInType, amount);
    }

    /**
     * A cancel is a null buy-in type with an amount of -1, the same encoding
     * PortTableActionMttCommonRankProposal uses, so readers must allow a null getBuyInType.
     */
    public TableActionMtctCommonRankProposal.Response makeCancelResponse() {
        return new TableActionMtctCommonRankProposal.Response(this, null, -1);
    }
}
