/*
 * Immutable rank proposal carrying the rank, the win amount, buy-in and fee, ticket data, balances
 * and, for rematches, both screen names and a timer window. Three static factories build the SNG
 * replay, SNG rematch and generic-rank variants and pass placeholders (-1, 0 or null) for values a
 * variant does not use. Readers should check getRankType before trusting those getters.
 * makeResponse and makeCancelResponse wrap this proposal in a Response with buy-in type, amount,
 * game count and ticket count.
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

public class PortTableActionMtctCommonRankProposal implements ITableActionProposal {

    final String proposalId;
    
    final TableActionMtctCommonRankProposal.RankType rankType;
    final String rankMessage;
    final MtctBuyInType buyInType;
    
    final long buyIn;
    final long fee;
    final CurrencyConverter currencyConverter;
    final boolean ticketOnly;
    
    final String myScreenName;
    final String opponentScreenName;
    
    final long generatedAt;
    final long expiresAt;

	final ITableActionResponse.Listener listener;

	final byte ticketType;

	final int maxSeats;

	final int tournamentCatory;

	final int rank;

	final String winAmount;

	public final PokerGameMoneyType moneyType;

	private final int availableTickets;
	private final long accountBalance;
	private final long tdBalance;

	/**
	 * Stores the arguments as given except the own screen name. That name is read from the
	 * session, so BaseApplicationController must already hold a session user profile whenever any
	 * factory runs.
	 */
	public PortTableActionMtctCommonRankProposal(String proposalId, TableActionMtctCommonRankProposal.RankType rankType, String rankMessage, byte ticketType, MtctBuyInType buyInType, long buyIn,
                                                 long fee, CurrencyConverter currencyConverter, boolean ticketOnly, String screenName, String opponentScreenName, long generatedAt, long expiresAt,
                                                 ITableActionResponse.Listener listener, int maxSeats, int tournamentCatory, int rank, String winAmount, PokerGameMoneyType moneyType, int availableTickets,
			long accountBalance, long tdBalance) {
		super();
        this.proposalId = proposalId;
        this.rankType = rankType;
        this.buyInType = buyInType;
        this.buyIn = buyIn;
        this.fee = fee;
        this.rankMessage = rankMessage;
        this.currencyConverter = currencyConverter;
        this.ticketOnly = ticketOnly;
        
        // The own screen name is always taken from the session profile; the passed one is ignored
        myScreenName = BaseApplicationController.instance().appContext().sessionState().serverUserProfile().getScreenName(); 
        this.opponentScreenName = opponentScreenName;

        this.generatedAt = generatedAt;
        this.expiresAt = expiresAt;
        
        this.listener = listener;

	    this.ticketType = ticketType;

	    this.maxSeats = maxSeats;

	    this.tournamentCatory = tournamentCatory;

	    this.rank = rank;

	    this.winAmount = winAmount;

	    this.moneyType = moneyType;

	    this.availableTickets = availableTickets;

	    this.accountBalance = accountBalance;

	    this.tdBalance = tdBalance;
    }
    /**
     * Replay variant: null screen names, -1 for generatedAt and expiresAt, and zero maxSeats and
     * category. Buy-in data, rank, win amount and balances are kept.
     */
    public static PortTableActionMtctCommonRankProposal forSngReplay(String proposalId, String rankMessage, byte ticketType, MtctBuyInType buyInType, 
            long buyIn, long fee, CurrencyConverter currencyConverter, boolean ticketOnly, int rank, String winAmount, ITableActionResponse.Listener listener
			, PokerGameMoneyType moneyType, int availableTickets, long accountBalance, long tdBalance) {
        return new PortTableActionMtctCommonRankProposal(proposalId, TableActionMtctCommonRankProposal.RankType.SNG_REPLAY, rankMessage, ticketType, buyInType, buyIn, fee, 
                currencyConverter,  ticketOnly, null, null, -1, -1, listener, 0, 0, rank, winAmount,
				moneyType, availableTickets, accountBalance, tdBalance
        );
    }
    
    /**
     * Rematch variant: the only factory that passes an opponent name, a timer window, a seat count
     * and a category through.
     */
    public static PortTableActionMtctCommonRankProposal forSngRematch(String proposalId, String rankMessage, byte ticketType, MtctBuyInType buyInType, 
            long buyIn, long fee, CurrencyConverter currencyConverter, boolean ticketOnly, String myScreenName, String opponentScreenName, 
			long generatedAt, long expiresAt, ITableActionResponse.Listener listener, int maxSeats, int tournamentCatory, int rank, String winAmount,
			PokerGameMoneyType moneyType, int availableTickets, long accountBalance, long tdBalance) {
        return new PortTableActionMtctCommonRankProposal(proposalId, TableActionMtctCommonRankProposal.RankType.SNG_REMATCH, rankMessage, ticketType, buyInType, buyIn, fee,
                currencyConverter,  ticketOnly, myScreenName, opponentScreenName, generatedAt, expiresAt, listener, maxSeats, tournamentCatory,
				rank, winAmount, moneyType, availableTickets, accountBalance, tdBalance
        );
    }
    
    /**
     * Generic rank variant: buy-in type CASH, buyIn and fee -1, a null currency converter and
     * ticketOnly false. getCurrencyConverter therefore returns null for this variant.
     */
    public static PortTableActionMtctCommonRankProposal forGenericRank(String proposalId, String rankMessage, byte ticketType, int rank, String winAmount,
			ITableActionResponse.Listener listener, PokerGameMoneyType moneyType, int availableTickets, long accountBalance, long tdBalance) {
        return new PortTableActionMtctCommonRankProposal(proposalId, TableActionMtctCommonRankProposal.RankType.GENERIC_RANK, rankMessage, ticketType, MtctBuyInType.CASH, -1, -1,
				null, false, null, null, -1, -1, listener, 0, 0, rank, winAmount, moneyType, availableTickets, accountBalance,
				tdBalance);
    }
    
    @Override
    public String getProposalId() {
        return proposalId;
    }
    
    /**
     * Reports PORT_SNG_GENERIC_RANK for every variant. Only getRankType tells replay, rematch and
     * generic rank apart.
     */
    @Override
	public TableActionProposalType getType() {
		return TableActionProposalType.PORT_SNG_GENERIC_RANK;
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

    public boolean isTicketOnly() {
        return ticketOnly;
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

    public ITableActionResponse.Listener getListener() {
        return listener;
    }

    public byte getTicketType() {
        return ticketType;
    }

    public int getMaxSeats() {
        return maxSeats;
    }

    public int getTournamentCatory() {
        return tournamentCatory;
    }

    public int getRank() {
        return rank;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public PokerGameMoneyType getMoneyType() {
		return moneyType;
	}

	public int getAvailableTickets() {
		return availableTickets;
	}

	public long getAccountBalance() {
		return accountBalance;
	}

	public long getTdBalance() {
		return tdBalance;
	}

	public enum RankType {
        GENERIC_RANK, MTCT_REENTY, SNG_REMATCH, SNG_REPLAY
    }
    
    /**
     * Answer to a rank proposal. Buy-in type, amount, game count and ticket count are passed
     * through exactly as the caller gives them.
     */
    public static class Response implements ITableActionResponse {
        
        private final ITableActionProposal originalProposal;
        private final MtctBuyInType buyInType;
        private final long amount;
        private int numGames;
        private int numTickets;
        
        public Response(ITableActionProposal originalProposal, MtctBuyInType buyInType, long amount, int numGames, int numTickets) {
            this.originalProposal = originalProposal;
            this.buyInType = buyInType;
            this.amount = amount;
            this.numGames = numGames;
            this.numTickets = numTickets;
        }

        public MtctBuyInType getBuyInType() {
			return buyInType;
		}

        public long getAmount() {
            return amount;
        }

		public int getNumGames() {
			return numGames;
		}

		public int getNumTickets() {
			return numTickets;
		}

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }

    public Response makeResponse(MtctBuyInType buyInType, long amount, int numGames, int numTickets) {
        return new Response(this, buyInType, amount, numGames, numTickets);
    }
    
    /**
     * Cancel is encoded as a null buy-in type and -1 for amount, games and tickets. Callers
     * reading a Response must therefore allow getBuyInType to be null.
     */
    public Response makeCancelResponse() {
        return new Response(this, null, -1, -1, -1);
    }
}
