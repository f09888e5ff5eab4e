/*
 * A proposal for the in-table tournament registration dialog. It wraps one MtctRegisterProposalVo,
 * and getType always returns MTCT_REGISTRATION_DIALOG. The player's answer comes back as a
 * Response built by makeResponse, with the buy-in type, amount, password, number of games and
 * number of tickets. makeCancelResponse marks a cancel with null and -1 fillers instead of a flag.
 */
package com.zenrino.poker.mtct.proposals.cooked;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class TableActionMtctRegistrationOnTableProposal implements ITableActionProposal {

	private final String proposalId;
	private final MtctRegisterProposalVo registrationProposalVo;
	private final ITableActionResponse.Listener responseListener;
	
	public TableActionMtctRegistrationOnTableProposal(String proposalId,
			MtctRegisterProposalVo registrationProposalVo, ITableActionResponse.Listener responseListener) {
		this.proposalId = proposalId;
		this.registrationProposalVo = registrationProposalVo;
		this.responseListener = responseListener;
	}
	
	@Override
	public String getProposalId() {
		return proposalId;
	}
	
	@Override
	public TableActionProposalType getType() {
		return TableActionProposalType.MTCT_REGISTRATION_DIALOG;
	}

	
	public MtctRegisterProposalVo getRegistrationProposalVo() {
		return registrationProposalVo;
	}

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return responseListener;
	}
	
	/**
	 * Carries the registration choice to the listener from getResponseListener, together with the
	 * proposal it answers.
	 */
	public static class Response implements ITableActionResponse {

		private final ITableActionProposal originalProposal;
		private final MtctBuyInType buyInType;
		private final long amount;
		private final String password;
		private final int numGames;
		private final int numTickets;
		
		public Response(ITableActionProposal originalProposal, MtctBuyInType buyInType, long amount,
				String password, int numGames, int numTickets) {
			this.originalProposal = originalProposal;
			this.buyInType = buyInType;
			this.amount = amount;
			this.password = password;
			this.numGames = numGames;
			this.numTickets = numTickets;
		}
		
		public MtctBuyInType getBuyInType() {
			return buyInType;
		}

		public long getAmount() {
			return amount;
		}

		public String getPassword() {
			return password;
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
	
	/**
	 * Copies each argument unchanged; nothing here checks amount, numGames or numTickets against
	 * the wrapped registration data.
	 */
	public Response makeResponse(MtctBuyInType buyInType, long amount, String password,
			int numGames, int numTickets) {
		return new Response(this, buyInType, amount, password, numGames, numTickets);
	}
	
	/**
	 * A cancel is marked only by a null buyInType and password and -1 for amount, numGames and
	 * numTickets, so a code reading the Response must check these values to tell it from an
	 * accept.
	 */
	public Response makeCancelResponse() {
		return new Response(this, null, -1, null, -1, -1);
	}
}
