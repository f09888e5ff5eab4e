/*
 * Describes a player's turn at the table: the amounts offered for each action, an optional slider
 * range, formatting, timer data and the player's balance, all fixed at construction. The UI reads
 * these through the getters, including the ITimerData ones that expose generation and expiry times
 * and whether time-bank time remains. It answers through one of the make methods. Each answer
 * holds this proposal as its originalProposal, so the listener from getResponseListener can tie it
 * back to this turn. A TimeResponse carries no action, while a Response carries the chosen action
 * and amount.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.Tuple;

import java.util.Arrays;

public class TableActionGamePlayTurnOptionsProposal
	implements
	ITableActionProposal,
	ITableActionProposal.ITimerData {
	
	final String proposalId;
	final long generatedAt;
	final long expiredAt;
	final int timeOutType;
	final Long[] options;
	final Long[] fixedCurrencyOptions;
	final String fixedCurrencyCode;
	final SliderOptions sliderOptions;
	final NumberFormatter formatter;
	final NumberFormatter sekFormatter;
	final long timeBankAvailableTime;
	final ITableActionResponse.Listener listener;
	final PokerLong playerBalance;

	/**
	 * Builds a proposal without the fixed-currency view: fixedCurrencyOptions, fixedCurrencyCode
	 * and sekFormatter are all left null, so their getters return null for instances made here.
	 */
	public TableActionGamePlayTurnOptionsProposal(
	        String proposalId,
	        long generatedAt,
	        long expiredAt,
	        int timeOutType,
	        Long[] options,
	        SliderOptions sliderOptions,
	        NumberFormatter formatter,
	        long timeBankAvailableTime,
	        ITableActionResponse.Listener listener,
	        PokerLong playerBalance) {
		this.proposalId = proposalId;
		this.generatedAt = generatedAt;
		this.expiredAt = expiredAt;
		this.timeOutType = timeOutType;
		this.options = options;
		this.fixedCurrencyOptions = null;
		this.fixedCurrencyCode = null;
		this.sliderOptions = sliderOptions;
		this.formatter = formatter;
		this.sekFormatter = null;
		this.timeBankAvailableTime = timeBankAvailableTime;
		this.listener = listener;
		this.playerBalance = playerBalance;
	}

	/**
	 * Same as the shorter constructor but also stores a second option array, its currency code and
	 * a second formatter, which getSEKOptions, getFixedCurrencyCode and getSEKFormatter return.
	 */
	public TableActionGamePlayTurnOptionsProposal(
			String proposalId,
			long generatedAt,
			long expiredAt,
			int timeOutType,
			Long[] options,
			Long[] fixedCurrencyOptions,
			String fixedCurrencyCode,
			SliderOptions sliderOptions,
			NumberFormatter formatter,
			NumberFormatter sekFormatter,
			long timeBankAvailableTime,
			ITableActionResponse.Listener listener,
			PokerLong playerBalance) {
		this.proposalId = proposalId;
		this.generatedAt = generatedAt;
		this.fixedCurrencyOptions = fixedCurrencyOptions;
		this.fixedCurrencyCode = fixedCurrencyCode;
		this.expiredAt = expiredAt;
		this.timeOutType = timeOutType;
		this.options = options;
		this.sliderOptions = sliderOptions;
		this.formatter = formatter;
		this.sekFormatter = sekFormatter;
		this.timeBankAvailableTime = timeBankAvailableTime;
		this.listener = listener;
		this.playerBalance = playerBalance;
	}

	public long getTimeBankAvailableTime() {
		return timeBankAvailableTime;
	}

	@Override
	public String getProposalId() { return proposalId; }

	@Override
	public TableActionProposalType getType() { return TableActionProposalType.POKER_ACTION; }

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return listener;
	}

	@Override
	public long getGeneratedAt() {
		return generatedAt;
	}

	@Override
	public long getExpiredAt() {
		return expiredAt;
	}

	@Override
	public int getTimeOutType() {
		return timeOutType;
	}
	
	/**
	 * Any positive remaining time counts; zero or a negative value means no time bank, so 0 gives
	 * false and 1 gives true.
	 */
	@Override
	public boolean hasTimeBank() {
		return timeBankAvailableTime > 0;
	}
	
	public Long[] getOptions() {
		return options;
	}

	/**
	 * Returns the fixedCurrencyOptions array given to the longer constructor, or null when the
	 * shorter constructor was used.
	 */
	public Long[] getSEKOptions() {
		return fixedCurrencyOptions;
	}

	public SliderOptions getSliderOptions() {
		return sliderOptions;
	}
	
	public NumberFormatter getFormatter() {
		return formatter;
	}
	public NumberFormatter getSEKFormatter() {
		return sekFormatter;
	}

	public String getFixedCurrencyCode() { return fixedCurrencyCode; }
	
	/**
	 * Shorthand for the three-argument form with forced set to false.
	 */
	public ITableActionResponse makeResponse(final ActionType type, final long amount) {
		return new Response(this, type, false, amount);
	}
	
	public ITableActionResponse makeResponse(final ActionType type, final boolean forced, final long amount) {
		return new Response(this, type, forced, amount);
	}
	
	/**
	 * The answer carries no action or amount, only the link back to this proposal.
	 */
	public ITableActionResponse makeTimeResponse() {
		return new TimeResponse(this);
	}

	public PokerLong getPlayerBalance() {
		return playerBalance;
	}

	public static class TimeResponse 
		implements 
		ITableActionResponse {
		
		private final ITableActionProposal originalProposal;

		public TimeResponse(ITableActionProposal originalProposal) {
			this.originalProposal = originalProposal;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}

	/**
	 * Holds the player's chosen action for this turn; amount is stored as given, with no check
	 * here against the slider range or the balance.
	 */
	public static class Response 
		implements 
		ITableActionResponse {
		
		private final ITableActionProposal originalProposal;
		private final ActionType actionType;
		private final boolean forced;
		private final long amount;

		public Response(final ITableActionProposal originalProposal, 
		                final ActionType actionType,
		                final boolean forced,
		                final long amount) {
			this.originalProposal = originalProposal;
			this.actionType = actionType;
			this.forced = forced;
			this.amount = amount;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}

		public ActionType getActionType() {
			return actionType;
		}

		public boolean isForced() {
			return forced;
		}

		public long getAmount() {
			return amount;
		}
	}

	/**
	 * Describes a bet slider running from minAmount to maxAmount in increments of step. It also
	 * holds preset amounts paired with a String label, plus a separate Long array returned by
	 * getSekOptions.
	 */
	public static class SliderOptions {
		
		private final ActionType actionType;
		
		private final long minAmount;
		
		private final long maxAmount;
		
		private final long step;
		
		private final Tuple.T2<String, Long>[] options;
		private final Long[] sekOptions;

		public SliderOptions(ActionType actionType, long minAmount, long maxAmount, long step, Tuple.T2<String, Long>[] options, Long[] sekOptions) {
			this.actionType = actionType;
			this.minAmount = minAmount;
			this.maxAmount = maxAmount;
			this.step = step;
			this.options = options;
			this.sekOptions = sekOptions;
		}

		public ActionType getActionType() {
			return actionType;
		}

		public long getMinAmount() {
			return minAmount;
		}

		public long getMaxAmount() {
			return maxAmount;
		}

		public long getStep() {
			return step;
		}

		public Tuple.T2<String, Long>[] getOptions() {
			return options;
		}

		public Long[] getSekOptions() {
			return sekOptions;
		}

		/**
		 * The text lists only the range, step and labelled options; actionType and sekOptions are
		 * left out.
		 */
		@Override
		public String toString() {
			return "SliderOptions{" +
					"minAmount=" + minAmount +
					", maxAmount=" + maxAmount +
					", step=" + step +
					", options=" + Arrays.toString(options) +
					'}';
		}
	}
}
