/*
 * Immutable buy-in proposal for one table seat. It holds the balances, the buy-in range and step,
 * the rebuy, refill and buy-in flags, the timer window and the table spec, and a buy-in screen
 * reads them through getters. Every field is final, so the three static update overloads each
 * build a new instance that copies the given proposal and swaps in only the values they receive;
 * holders must replace their reference with the returned object. Answers are wrapped in a nested
 * Response by the make*Response methods. ratHoleMessage builds a localized minimum-buy-in notice
 * from the rat-hole minimum, maxBuyIn, balanceGC and the spec.
 */
package com.zenrino.poker.mtct.proposals.cooked.portrait;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.LoggerD;

import java.util.Vector;

public class PortTableActionGenericBuyInProposal implements ITableActionProposal, ITableActionProposal.ITimerData {

    /**
     * Created per instance in the constructor under getClass().getSimpleName(), so a subclass logs
     * under its own name.
     */
    protected LoggerD.Log log;

    private final String proposalId;
    private final TableActionProposalType type;
    
    private final int seatNo;

    private final long balance;
    private final long balanceGC;
    
    /**
     * minBuyIn, step and ratHoleMinBuyIn are copied unchanged by every update overload. Only the
     * first overload replaces maxBuyIn.
     */
    private final long minBuyIn;
    private final long maxBuyIn;
    private final long step;
    
    private final CurrencyConverter converter;
    
    private final boolean rebuyVisible;
    private final boolean refillVisible;
    private final boolean refillEnabled;
    
    private final boolean buyInEnabled;
    
    /**
     * Exposed through the overridden getGeneratedAt and getExpiredAt as the timer window. Every
     * update copies both values, so a refreshed proposal keeps its original window.
     */
    private final long generatedAt;
    private final long expiredAt;
    
    private final String messageToUser;
    private final String warningText;
    /**
     * The first two update overloads reset this to false. Only the balance-only overload keeps the
     * current value.
     */
    private final boolean isRealNameDisplay;

    private final String tableTitle;

	/**
	 * ratHoleMessage reads limitType and moneyType from this spec, so it must be non-null before
	 * that method is called.
	 */
	private final BaseTableSpec spec;
    private final ITableActionResponse.Listener listener;

    private AppConsts.GameMode gameMode;

    private int tableProfileType;

	private final int tableSeatCount;

	/**
	 * ratHoleMessage compares this value with minBuyIn, maxBuyIn and balanceGC. A value below
	 * minBuyIn makes that method return an empty string.
	 */
	private final long ratHoleMinBuyIn;
    private final long gDollarBalance;

	private final boolean groupingDisabled;

	private IGameTableEntry mGameTableEntry;

    /**
     * Stores every argument exactly as passed, with no range or null checks. ratHoleMessage
     * dereferences the converter and spec, so those must be real objects before it is called.
     */
    public PortTableActionGenericBuyInProposal(String proposalId, TableActionProposalType type, int seatNo, long balance, long balanceGC, 
            long minBuyIn, long maxBuyIn, long step, CurrencyConverter converter, boolean rebuyVisible, boolean refillVisible, 
            boolean refillEnabled, boolean buyInEnabled, long generatedAt, long expiredAt, String messageToUser, String warningText, boolean isRealNameDisplay,String tableTitle, BaseTableSpec spec, ITableActionResponse.Listener listener, AppConsts.GameMode gameMode, int tableProfileType, int tableSeatCount, long ratHoleMinBuyIn, long gDollarBalance, boolean groupingDisabled, IGameTableEntry mGameTableEntry) {
		super();
	    log = LoggerD.getLogger(getClass().getSimpleName());
	    log.d("Morgan14 PortTableActionGenericBuyInProposal ()");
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
        this.tableTitle=tableTitle;
		this.spec = spec;
        this.listener = listener;
        this.gameMode = gameMode;
        this.tableProfileType = tableProfileType;
		this.tableSeatCount = tableSeatCount;
		this.ratHoleMinBuyIn = ratHoleMinBuyIn;
        this.gDollarBalance = gDollarBalance;
        this.groupingDisabled = groupingDisabled;
        this.mGameTableEntry = mGameTableEntry;
	}

    /**
     * Refresh after a balance or limit change. It replaces both balances, maxBuyIn, the refill
     * flags, buyInEnabled and the message, copies everything else including gDollarBalance, and
     * resets isRealNameDisplay to false.
     */
    public static PortTableActionGenericBuyInProposal update(PortTableActionGenericBuyInProposal proposal, long balance, long balanceGC, long maxBuyIn, boolean refillVisible, boolean refillEnabled, boolean buyInEnabled, String messageToUser) {
    	LoggerD.d("Morgan14 PortTableActionGenericBuyInProposal update");
        return new PortTableActionGenericBuyInProposal(proposal.proposalId, proposal.type, proposal.seatNo, balance, balanceGC, proposal.minBuyIn, maxBuyIn,
                proposal.step, proposal.converter, proposal.rebuyVisible, refillVisible, refillEnabled, buyInEnabled, proposal.generatedAt, proposal.expiredAt,
                messageToUser, proposal.warningText, false, proposal.tableTitle, proposal.spec, proposal.listener, proposal.gameMode,
                proposal.tableProfileType, proposal.tableSeatCount, proposal.ratHoleMinBuyIn, proposal.gDollarBalance, proposal.groupingDisabled, proposal.mGameTableEntry);
    }
        
    /**
     * Refresh of only the refill flags and the user message. Balances, the buy-in range and
     * buyInEnabled are copied, and isRealNameDisplay is reset to false.
     */
    public static PortTableActionGenericBuyInProposal update(PortTableActionGenericBuyInProposal proposal, boolean refillVisible, boolean refillEnabled, String messageToUser) {
    	LoggerD.d("Morgan14 PortTableActionGenericBuyInProposal update");
        return new PortTableActionGenericBuyInProposal(proposal.proposalId, proposal.type, proposal.seatNo, proposal.balance, proposal.balanceGC, proposal.minBuyIn, proposal.maxBuyIn,
                proposal.step, proposal.converter, proposal.rebuyVisible, refillVisible, refillEnabled, proposal.buyInEnabled, proposal.generatedAt, proposal.expiredAt,
                messageToUser, proposal.warningText, false, proposal.tableTitle, proposal.spec, proposal.listener, proposal.gameMode,
                proposal.tableProfileType, proposal.tableSeatCount, proposal.ratHoleMinBuyIn, proposal.gDollarBalance, proposal.groupingDisabled, proposal.mGameTableEntry);
    }

    /**
     * Balance-only refresh that also replaces gDollarBalance. It is the one overload that keeps
     * every flag, the message and isRealNameDisplay unchanged.
     */
    public static PortTableActionGenericBuyInProposal update(PortTableActionGenericBuyInProposal proposal, long balance, long balanceGC, long gDollarBalance) {
    	LoggerD.d("Morgan14 PortTableActionGenericBuyInProposal update");
        return new PortTableActionGenericBuyInProposal(proposal.proposalId, proposal.type, proposal.seatNo, balance, balanceGC, proposal.minBuyIn, proposal.maxBuyIn,
                proposal.step, proposal.converter, proposal.rebuyVisible, proposal.refillVisible, proposal.refillEnabled, proposal.buyInEnabled, proposal.generatedAt, proposal.expiredAt,
                proposal.messageToUser, proposal.warningText, proposal.isRealNameDisplay, proposal.tableTitle, proposal.spec, proposal.listener, proposal.gameMode,
                proposal.tableProfileType, proposal.tableSeatCount, proposal.ratHoleMinBuyIn, gDollarBalance, proposal.groupingDisabled, proposal.mGameTableEntry);
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
	public TableActionProposalType getType() {
		return TableActionProposalType.PORT_POOL_BUY_IN;
	}
    
    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public String getTableTitle() {
        return tableTitle;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public long getBalance() {
        return balance;
    }

    public long getBalanceGC() {
        return balanceGC;
    }

    public long getMinBuyIn() {
        return minBuyIn;
    }

    public long getMaxBuyIn() {
        return maxBuyIn;
    }

    public long getRatHoleMinBuyIn() {
		return ratHoleMinBuyIn;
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

    public long getGDollarBalance() {
        return gDollarBalance;
    }

    @Override
    public long getGeneratedAt() {
        return generatedAt;
    }

    @Override
    public long getExpiredAt() {
        return expiredAt;
    }

    public String getMessageToUser() {
        return messageToUser;
    }
    
    public String getWarningText() {
    	return warningText;
    }
    
    public BaseTableSpec getSpec() {
		return spec;
	}

    public boolean isRealNameDisplay() {
        return isRealNameDisplay;
    }

    public AppConsts.GameMode getGameMode() {
        return gameMode;
    }

    public int getTableProfileType() {
        return tableProfileType;
    }

	public boolean isGroupingDisabled() { return this.groupingDisabled; }

    public IGameTableEntry getGameTableEntry(){ return this.mGameTableEntry; }

    /**
     * Answer to this proposal. The four-argument constructor builds a buy-in or cancel answer with
     * refill false. The one-argument constructor builds a refill answer with amount -1, rebuy
     * false and zero seats.
     */
    public static class Response implements ITableActionResponse {
        
        private final ITableActionProposal originalProposal;
        private final long amount;
        private final boolean rebuy;
        private final boolean refill;
		private final int numberOfSeats;
        
		public Response(ITableActionProposal originalProposal, long amount, boolean rebuy, int numberOfSeats) {
            this.originalProposal = originalProposal;
            this.amount = amount;
            this.rebuy = rebuy;
            this.refill = false;
			this.numberOfSeats = numberOfSeats;
        }
        
        public Response(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
            this.amount = -1;
            this.rebuy = false;
            this.refill = true;
			this.numberOfSeats = 0;
        }

        public long getAmount() {
            return amount;
        }

		public int getNumberOfSeats() {
			return numberOfSeats;
		}

        public boolean isRebuy() {
            return rebuy;
        }

        public boolean isRefill() {
            return refill;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }

    /**
     * Passes amount, rebuy and numberOfSeats through unchanged, with refill false.
     */
    public Response makeResponse(long amount, boolean rebuy, int numberOfSeats) {
        return new Response(this, amount, rebuy, numberOfSeats);
    }

    /**
     * Cancel is encoded as amount -1, rebuy false and zero seats. Only the refill flag (false
     * here, true in makeRefillResponse) separates it from a refill answer, which also carries -1.
     */
    public Response makeCancelResponse() {
        return new Response(this, -1, false, 0);
    }
    
    public Response makeRefillResponse() {
        return new Response(this);
    }

	public int getTableSeatCount() {
		return tableSeatCount;
	}

	/**
	 * Returns an empty string when ratHoleMinBuyIn is below minBuyIn. Otherwise it picks a string
	 * resource by limit type, money type and how the rat-hole minimum compares with maxBuyIn and
	 * balanceGC, and fills it through StringExUtils with chip amounts formatted by the converter.
	 */
	public String ratHoleMessage() {
		// The formatted rat-hole minimum, not minBuyIn. Every message below shows it as "the
		// minimum".
		String ratHoleMinBuyInChips = getConverter().gameToBalanceStr(ratHoleMinBuyIn);
		String maxBuyInChips = getConverter().gameToBalanceStr(maxBuyIn);
		// Each path past the early return assigns a resource text, so only that return yields this
		// initial value.
		String strMessage = "";
		if(ratHoleMinBuyIn < minBuyIn) {
			return strMessage;
		}

		// Read only in branches where balanceGC < ratHoleMinBuyIn, so there it always equals
		// ratHoleMinBuyIn. For example, rat-hole 500 and balanceGC 300 give 500, and both message
		// parameters get the formatted 500.
		long insufficientBalance = (balanceGC >= ratHoleMinBuyIn) ? 0 : ratHoleMinBuyIn;

		// Session backend resolver that StringExUtils needs to expand the resource text.
		AppContext appContext = BaseApplicationController.instance().appContext();
		StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
		// Fixed limit starts from ratholemsg_3 with the single minimum. Play-money tables keep it;
		// real-money tables replace it below.
		if(spec.limitType == PokerBettingLimitType.FIXED_LIMIT) {
			strMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_3);
			strMessage = StringExUtils.buildString(strMessage, appContext, stringExResolver, ratHoleMinBuyInChips);
			if(spec.moneyType == PokerGameMoneyType.REAL) {
				// Real money: ratholemsg_2 while the rat-hole minimum is below the maximum,
				// otherwise it_ratholemsg_4 with only the minimum.
				if(ratHoleMinBuyIn < maxBuyIn) {
					// Short balance puts the required amount first and the minimum second. With
					// enough balance the parameters become the range from minimum to maximum:
					// rat-hole 500, max 2000 and balanceGC 800 give the 500 and 2000 strings.
					if(balanceGC < ratHoleMinBuyIn) {
						strMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_2);
						Vector<String> params = new Vector<String>();
						params.add(converter.gameToBalanceStr(insufficientBalance));
						params.add(ratHoleMinBuyInChips);
						strMessage = StringExUtils.buildString(strMessage, appContext, stringExResolver, params);
					} else {
						strMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_2);
						Vector<String> params = new Vector<String>();
						params.add(ratHoleMinBuyInChips);
						params.add(maxBuyInChips);
						strMessage = StringExUtils.buildString(strMessage, appContext, stringExResolver, params);
					}
				} else {
					strMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_it_buyinchips_ratholemsg_4);
					strMessage = StringExUtils.buildString(strMessage, appContext, stringExResolver, ratHoleMinBuyInChips);
				}
			}
		} else {
			// Other limit types, any money type: ratholemsg_2 with two parameters while the
			// rat-hole minimum is below the maximum, else ratholemsg_1 with the single minimum.
			if(ratHoleMinBuyIn < maxBuyIn) {
				if(balanceGC < ratHoleMinBuyIn) {
					strMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_2);
					Vector<String> params = new Vector<String>();
					params.add(converter.gameToBalanceStr(insufficientBalance));
					params.add(ratHoleMinBuyInChips);
					strMessage = StringExUtils.buildString(strMessage, appContext, stringExResolver, params);
				} else {
					strMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_2);
					Vector<String> params = new Vector<String>();
					params.add(ratHoleMinBuyInChips);
					params.add(maxBuyInChips);
					strMessage = StringExUtils.buildString(strMessage, appContext, stringExResolver, params);
				}
			} else {
				strMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_1);
				strMessage = StringExUtils.buildString(strMessage, appContext, stringExResolver, ratHoleMinBuyInChips);
			}

			// Real-money override applied after the choice above. Equal minimum and maximum yields
			// ratholemsg_1 again, and a minimum above the maximum switches to it_ratholemsg_4. For
			// example, rat-hole 1500 and max 1000 first pick ratholemsg_1 and then end with
			// it_ratholemsg_4.
			if(spec.moneyType == PokerGameMoneyType.REAL) {
				if(ratHoleMinBuyIn == maxBuyIn) {
					strMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_1);
					strMessage = StringExUtils.buildString(strMessage, appContext, stringExResolver, ratHoleMinBuyInChips);
				} else if(ratHoleMinBuyIn > maxBuyIn) {
					strMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_it_buyinchips_ratholemsg_4);
					strMessage = StringExUtils.buildString(strMessage, appContext, stringExResolver, ratHoleMinBuyInChips);
				}
			}
		}

		return strMessage;
	}

	/**
	 * Timer data for this proposal: timeout type 0 and no time bank.
	 */
	@Override
	public int getTimeOutType() {
		return 0;
	}

	@Override
	public boolean hasTimeBank() {
		return false;
	}
}
