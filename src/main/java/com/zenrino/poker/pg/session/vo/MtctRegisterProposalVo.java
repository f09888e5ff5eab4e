/*
 * Holds the figures a tournament registration proposal needs: buy-in, entry fee and bounty
 * amounts, the user's several balances, currency converters, entry counts, naming and
 * late-registration settings. The single-argument constructor carries only an fx snapshot id and
 * leaves every other field zero, false or null. The middle constructor leaves both fixed-currency
 * fields null and isRealNameGame false. Only the last constructor sets the fixed currency and the
 * real-name flag. All fields are public and most are final. isRealNameGame and mtctCategory can be
 * reassigned after construction.
 */
package com.zenrino.poker.pg.session.vo;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

public class MtctRegisterProposalVo {

    /**
     * Not final and false by default; only the full constructor takes a value for it.
     */
    public boolean isRealNameGame = false;

	public final MtctBuyInType buyInType;
	public final PokerGameMoneyType moneyType;
	public final CurrencyConverter currencyConverter;
	public final long lobbyBuyIn;
	public final long lobbyBuyInEntryFee;
	public final long lobbyBountyAmount;
	public final long balance;
	public final long freeRollBalance;
    public final long fppBalance;
    public final long fppBuyIn;
	public final boolean isFreerollOnly;
	public final boolean isPasswordProtected;
	public final int noOfEntriesUsed;
	public final String name;
	public final String warning;
	/**
	 * The only value the single-argument constructor keeps; every constructor sets it.
	 */
	public final long fxSnapshotId;
	public final MtctRegType regType;
	public final int prizeType;
	public final int maxSeats;
	/**
	 * Stored as a plain int beside the mtctCategory enum; nothing here keeps the two consistent.
	 */
	public final int tournamentCatogory;
	public final long tDollarBalance;
	public final int lateRegistrationTillLevel;
	public final boolean useLRCloseConfig;
	public final CurrencyConverter fixedCurrencyConverter;
	public final String fixedCurrencyCode;
	/**
	 * Not final, so callers may replace it after construction; the single-argument constructor
	 * leaves it null.
	 */
	public MtctCategory mtctCategory;

	
	/**
	 * A placeholder proposal: apart from the snapshot id, numbers are zero, flags false and
	 * references null, so readers must not expect a buy-in type or money type.
	 */
	public MtctRegisterProposalVo(long fxSnapshotId) {
		this.buyInType = null;
		this.moneyType = null;
		this.currencyConverter = null;
		this.lobbyBuyIn = 0;
		this.lobbyBuyInEntryFee = 0;
		this.lobbyBountyAmount = 0;
		this.balance = 0;
		this.freeRollBalance = 0;
        this.fppBalance = 0;
        this.fppBuyIn = 0;
		this.isFreerollOnly = false;
		this.isPasswordProtected = false;
		this.noOfEntriesUsed = 0;
		this.name = null;
		this.warning = null;
		this.fxSnapshotId = fxSnapshotId;
		this.regType = null;
		this.prizeType = 0;
		this.maxSeats = 0;
		this.tournamentCatogory = 0;
		this.tDollarBalance = 0;		
		this.lateRegistrationTillLevel = 0;
		this.useLRCloseConfig = false;
		this.fixedCurrencyConverter = null;
		this.fixedCurrencyCode = null;
		this.mtctCategory = null;
	}

	/**
	 * Argument order differs from field order (fxSnapshotId comes before name and warning), so
	 * positional callers must follow this signature rather than the field list.
	 */
	public MtctRegisterProposalVo(MtctBuyInType buyInType,
								  PokerGameMoneyType moneyType,
								  CurrencyConverter currencyConverter,
								  long lobbyBuyIn,
								  long lobbyBuyInEntryFee,
								  long lobbyBountyAmount,
								  long balance,
								  long freeRollBalance,
								  long fppBalance, long fppBuyIn,
								  boolean isFreerollOnly,
								  boolean isPasswordProtected,
								  int noOfEntriesUsed,
								  long fxSnapshotId,
								  String name,
								  String warning,
								  MtctRegType regType,
								  int prizeType,
								  int maxSeats,
								  int tournamentCatogory,
								  long tDollarBalance ,
								  int lateRegistrationTillLevel, 
								  boolean useLRCloseConfig,
								  MtctCategory mtctCategory) {

		this.buyInType = buyInType;
		this.moneyType = moneyType;
		this.currencyConverter = currencyConverter;
		this.lobbyBuyIn = lobbyBuyIn;
		this.lobbyBuyInEntryFee = lobbyBuyInEntryFee;
		this.lobbyBountyAmount = lobbyBountyAmount;
		this.balance = balance;
		this.freeRollBalance = freeRollBalance;
        this.fppBalance = fppBalance;
        this.fppBuyIn = fppBuyIn;
		this.isFreerollOnly = isFreerollOnly;
		this.isPasswordProtected = isPasswordProtected;
		this.noOfEntriesUsed = noOfEntriesUsed;
		this.fxSnapshotId = fxSnapshotId;
		this.name = name;
		this.warning = warning;
		this.regType = regType;
		this.prizeType = prizeType;
		this.maxSeats = maxSeats;
		this.tournamentCatogory = tournamentCatogory;
		this.tDollarBalance = tDollarBalance;
		this.useLRCloseConfig = useLRCloseConfig;
		this.lateRegistrationTillLevel = lateRegistrationTillLevel;
		// The fixed-currency fields are final and must be assigned, so this form sets them to
		// null.
		this.fixedCurrencyConverter = null;
		this.fixedCurrencyCode = null;
		this.mtctCategory = mtctCategory;
	}
	
	/**
	 * Like the previous constructor, but with the fixed converter and code after the regular
	 * converter and isRealNameGame just before the category.
	 */
	public MtctRegisterProposalVo(MtctBuyInType buyInType,
								  PokerGameMoneyType moneyType,
								  CurrencyConverter currencyConverter,
								  CurrencyConverter fixedCurrencyConverter,
								  String fixedCurrencyCode,
								  long lobbyBuyIn,
								  long lobbyBuyInEntryFee,
								  long lobbyBountyAmount,
								  long balance,
								  long freeRollBalance,
								  long fppBalance,
								  long fppBuyIn,
								  boolean isFreerollOnly,
								  boolean isPasswordProtected,
								  int noOfEntriesUsed,
								  long fxSnapshotId,
								  String name,
								  String warning,
								  MtctRegType regType,
								  int prizeType,
								  int maxSeats,
								  int tournamentCatogory,
								  long tDollarBalance ,
								  int lateRegistrationTillLevel, 
								  boolean useLRCloseConfig, 
								  boolean isRealNameGame,
								  MtctCategory mtctCategory) {
		
		this.buyInType = buyInType;
		this.moneyType = moneyType;
		this.currencyConverter = currencyConverter;
		this.fixedCurrencyConverter = fixedCurrencyConverter;
		this.fixedCurrencyCode = fixedCurrencyCode;
		this.lobbyBuyIn = lobbyBuyIn;
		this.lobbyBuyInEntryFee = lobbyBuyInEntryFee;
		this.lobbyBountyAmount = lobbyBountyAmount;
		this.balance = balance;
		this.freeRollBalance = freeRollBalance;
        this.fppBalance = fppBalance;
        this.fppBuyIn = fppBuyIn;
		this.isFreerollOnly = isFreerollOnly;
		this.isPasswordProtected = isPasswordProtected;
		this.noOfEntriesUsed = noOfEntriesUsed;
		this.fxSnapshotId = fxSnapshotId;
		this.name = name;
		this.warning = warning;
		this.regType = regType;
		this.prizeType = prizeType;
		this.maxSeats = maxSeats;
		this.tournamentCatogory = tournamentCatogory;
		this.tDollarBalance = tDollarBalance;
		this.useLRCloseConfig = useLRCloseConfig;
		this.lateRegistrationTillLevel = lateRegistrationTillLevel;
		this.isRealNameGame = isRealNameGame;
		this.mtctCategory = mtctCategory;
	}	
}
