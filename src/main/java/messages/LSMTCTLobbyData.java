/*
 * Holds one tournament's lobby listing as a Message subclass and does no computing of its own.
 * Values go in through one of two all-field constructors (only the first also passes a message
 * number to Message) or through per-field setters. They come out through the matching getters and
 * toString. The fields are the only state. Lists, Timestamps and nested objects are kept by
 * reference, so the code that fills the object and the code that reads it share the same
 * instances. toString writes every field as a pipe-separated line of short tags, and
 * _getMessageName always returns one fixed name.
 */
package messages;

import common.Message;
import common.StringEx;

import java.sql.Timestamp;
import java.util.List;

/**
 * Every method here only stores a value, returns one, or formats them. Nothing checks ranges,
 * nulls or whether related fields agree, so any such rule has to be kept by the code that fills
 * the object.
 */
public class LSMTCTLobbyData extends Message
{
	/**
	 * _getMessageName returns this constant and is final, so every instance, including any
	 * subclass instance, reports this same text.
	 */
	private static final String MESSAGE_NAME = "LSMTCTLobbyData";

	/**
	 * Both constructors and toString walk the fields in this exact declaration order, starting
	 * here. Putting a new field at the same position in all three keeps them easy to compare line
	 * by line.
	 */
	private int mtctId;
	/**
	 * java.sql.Timestamp is mutable and is stored and returned by reference here. Calling setTime
	 * on the instance after handing it in changes this object's value too, and the same holds for
	 * the other Timestamp fields.
	 */
	private Timestamp tourneyStartTime;
	/**
	 * Null after the no-argument constructor until setName runs. toString then prints n-null,
	 * because StringBuffer.append writes "null" for a null reference.
	 */
	private StringEx name;
	private int gameType;
	private int limitType;
	private int buyIn;
	private int entryFee;
	/**
	 * toString tags both this field and noOfParticipants as nOP-, so in that output the first nOP-
	 * is this count and the second is noOfParticipants.
	 */
	private int noOfPlayers;
	private int status;
	/**
	 * A byte, so the caller must narrow values outside -128 to 127 before passing them. toString
	 * prints it as a signed decimal number.
	 */
	private byte gamePlayType;
	/**
	 * Not compared with maxParticipants anywhere here. A count above the maximum is stored exactly
	 * as given.
	 */
	private int noOfParticipants;
	private int maxParticipants;
	private Timestamp announceTime;
	private Timestamp registrationStartTime;
	private Timestamp registrationEndTime;
	/**
	 * Late registration is spread across this flag, allowLateRegistrationTillLevel,
	 * lateRegInProgress, lrCloseTime and remainingLRTime. None is derived from another, so callers
	 * must set each one to agree with the rest.
	 */
	private boolean allowLateRegistration;
	private Timestamp tourneyEndTime;
	private int tourneyCurrentLevel;   //to be sent in lobby data
	/**
	 * A long, while buyIn and entryFee are ints. No conversion between these amounts happens in
	 * this class.
	 */
	private long totalPrizePool;
	private boolean addonSupported;
	/**
	 * Stored independently of addonSupported; a status is kept even when that flag is false.
	 */
	private byte rebuyAddonStatus;
	private String firstRankPlayerName;
	/**
	 * Raw List with no element type, so the element type goes unchecked at compile time. The
	 * reference is kept as given, not copied, and toString prints it through the list's own
	 * toString, or mE-null when unset.
	 */
	private List mtctEvents;
	private int totalRoundCount;
	private int maxSeats;
	private int mtsgId;
	private StringEx tournamentDescription;
	/**
	 * Raw List like mtctEvents: held by reference, with elements of any type.
	 */
	private List tabIds;
	private String gameCurrency;
	private int trnyTypeId;
	private StringEx buyInInfo;
	/**
	 * Printed as a signed number, so colorCode -1 appears in toString as |cC--1, with the tag's
	 * dash followed by the minus sign.
	 */
	private byte colorCode;
	private int partyPoints;
	private boolean lateRegInProgress;
	private boolean unregClosed;
	/**
	 * bountyType and bountyTopUpPercentage are separate fields further down. This class never
	 * combines the three, so each arrives and leaves exactly as set.
	 */
	private int bountyAmount;
	private int allowLateRegistrationTillLevel;
	private long unRegOffset;
	private int mttType;
	private int trnyMinPlrs;
	/**
	 * The field keeps its is prefix, so its accessors are getIsQuinteTourney and
	 * setIsQuinteTourney.
	 */
	private boolean isQuinteTourney;
	private int quintepokChampFee;
	/**
	 * One String rather than a list. This class never splits or parses it, so whatever separator
	 * the producer uses passes through unchanged.
	 */
	private String allowedCountryCodes;
	/**
	 * Raw List held by reference; a null or empty list is stored as given.
	 */
	private List qualifiers;
	private String image;
	private boolean isLink;
	/**
	 * Kept independently of isFeatured. Setting isFeatured to false leaves this position
	 * unchanged.
	 */
	private int featuredPosition;
	private boolean isFeatured;
	private String overLayText;
	private StringEx shortName;
	private int tournamentCategory;
	private int tournamentType;
	/**
	 * A short that isTrnyFeeTypePercent sits next to. Nothing here reads that flag to interpret
	 * this number, so both travel as separate values.
	 */
	private short trnyFeePercent;
	private boolean isTrnyFeeTypePercent;
	private int templateId; //static template Id
	/**
	 * guaranteedPrizePoolRanges is a separate list. No check ties this amount to those ranges or
	 * to totalPrizePool.
	 */
	private long guaranteedAmount;
	private boolean passwordProtected; // password controlled game property.
	private int participantEntryType;
	private int playerEntriesAllowed;
	/**
	 * A single int beside the eventSeriesTypes list further down. toString tags both eST-, so they
	 * are told apart only by position.
	 */
	private int eventSeriesType;
	private byte flightedMTTType;
	/**
	 * Raw List held by reference, independent of the single eventSeriesType above it.
	 */
	private List eventSeriesTypes;
	private byte bountyType;
	private int bountyTopUpPercentage;
	/**
	 * The nested objects here and in flightedData, mixmaxData, fontDetails and reentryInfo may be
	 * null. toString appends each through its own toString, or as null.
	 */
	private LSMultiDayData multiDayData; //Multi day MTCT data
	private LSFlightedData flightedData; //Flighted data
	/**
	 * Raw List held by reference, like the other List fields.
	 */
	private List guaranteedPrizePoolRanges;
	private byte blindLevelType;
	private int subLiquidityType;
	private String genderAllowed;
	private LSMixMaxData mixmaxData; //only for Mix Max tournament
	/**
	 * A long, unlike the Timestamp fields. Neither this nor remainingLRTime is computed from the
	 * other or from registrationEndTime.
	 */
	private long lrCloseTime;
	private MTCTFontDetails fontDetails;
	private long remainingLRTime;
	private boolean realNameGame; // tournament is Real name Game, by default tournament is Nick Name Game.
	private int ageRestrictionValue;
	private LSReentryInfo reentryInfo;

	private long defaultChips; // default chip amount
	/**
	 * A long, like defaultChips. No ratio between the two is computed or checked here.
	 */
	private long bigBlindAmount;
	private int speedFilterType;
	/**
	 * Last field in declaration order, and so also the last argument of both constructors and the
	 * last entry toString writes.
	 */
	private boolean onDemandMTCT;

	/**
	 * Leaves every field at its Java default (0, false or null) and runs Message's no-argument
	 * constructor. The object is then filled through setters, and a toString call before that
	 * prints 0, false or null for each field.
	 */
	public LSMTCTLobbyData()
	{
	}

	/**
	 * Builds a fully populated message. msgNumber goes to Message, and each other argument is
	 * copied into the field at the same position in declaration order. Many neighbouring
	 * parameters share a type, such as long runs of ints, so swapping two of them still compiles.
	 * Callers must match the order exactly. Lists, Timestamps and nested objects are stored by
	 * reference, not copied.
	 */
	public LSMTCTLobbyData(int msgNumber,
						   int mtctId,
						   Timestamp tourneyStartTime,
						   StringEx name,
						   int gameType,
						   int limitType,
						   int buyIn,
						   int entryFee,
						   int noOfPlayers,
						   int status,
						   byte gamePlayType,
						   int noOfParticipants,
						   int maxParticipants,
						   Timestamp announceTime,
						   Timestamp registrationStartTime,
						   Timestamp registrationEndTime,
						   boolean allowLateRegistration,
						   Timestamp tourneyEndTime,
						   int tourneyCurrentLevel,   //to be sent in lobby data
						   long totalPrizePool,
						   boolean addonSupported,
						   byte rebuyAddonStatus,
						   String firstRankPlayerName,
						   List mtctEvents,
						   int totalRoundCount,
						   int maxSeats,
						   int mtsgId,
						   StringEx tournamentDescription,
						   List tabIds,
						   String gameCurrency,
						   int trnyTypeId,
						   StringEx buyIn_info,
						   byte colorCode,
						   int partyPoints,
						   boolean lateRegInProgress,
						   boolean unregClosed,
						   int bountyAmount,
						   int allowLateRegistrationTillLevel,
						   long unRegOffset,
						   int mttType,
						   int trnyMinPlrs,
						   boolean isQuinteTourney,
						   int quintepokChampFee,
						   String allowedCountryCodes,
						   List qualifiers,
						   String image,
						   boolean isLink,
						   int featuredPosition,
						   boolean isFeatured,
						   String overLayText,
						   StringEx shortName,
						   int tournamentCategory,
						   int tournamentType,
						   short trnyFeePercent,
						   boolean isTrnyFeeTypePercent,
						   int templateId, //static template Id
						   long guaranteedAmount,
						   boolean passwordProtected, // password controlled game property.
						   int participantEntryType,
						   int playerEntriesAllowed,
						   int eventSeriesType,
						   byte flightedMTTType,
						   List eventSeriesTypes,
						   byte bountyType,
						   int bountyTopUpPercentage,
						   LSMultiDayData multiDayData, //Multi day MTCT data
						   LSFlightedData flightedData, //Flighted data
						   List guaranteedPrizePoolRanges,
						   byte blindLevelType,
						   int subLiquidityType,
						   String genderAllowed,
						   LSMixMaxData mixmaxData, //only for Mix Max tournament
						   long lrCloseTime,
						   MTCTFontDetails mtctFontDetails,
						   long remainingLRTime,
						   boolean isRealNameGame,
						   int ageRestrictionValue,
						   LSReentryInfo reentryInfo,
						   long defaultChips, // default chip amount
						   long bigBlindAmount,
						   int speedFilterType,
						   boolean onDemandMTCT)
	{
		// Java requires this call to come first. It hands msgNumber to Message, and toString later
		// prints that inherited value after mN-.
		super(msgNumber);
		this.mtctId = mtctId;
		this.tourneyStartTime = tourneyStartTime;
		this.name = name;
		this.gameType = gameType;
		this.limitType = limitType;
		this.buyIn = buyIn;
		this.entryFee = entryFee;
		this.noOfPlayers = noOfPlayers;
		this.status = status;
		this.gamePlayType = gamePlayType;
		this.noOfParticipants = noOfParticipants;
		this.maxParticipants = maxParticipants;
		this.announceTime = announceTime;
		this.registrationStartTime = registrationStartTime;
		this.registrationEndTime = registrationEndTime;
		this.allowLateRegistration = allowLateRegistration;
		this.tourneyEndTime = tourneyEndTime;
		this.tourneyCurrentLevel = tourneyCurrentLevel;   //to be sent in lobby data
		this.totalPrizePool = totalPrizePool;
		this.addonSupported = addonSupported;
		this.rebuyAddonStatus = rebuyAddonStatus;
		this.firstRankPlayerName = firstRankPlayerName;
		// Keeps the caller's list itself, so later changes the caller makes to it show up in this
		// message.
		this.mtctEvents = mtctEvents;
		this.totalRoundCount = totalRoundCount;
		this.maxSeats = maxSeats;
		this.mtsgId = mtsgId;
		this.tournamentDescription = tournamentDescription;
		this.tabIds = tabIds;
		this.gameCurrency = gameCurrency;
		this.trnyTypeId = trnyTypeId;
		// The parameter buyIn_info fills the field buyInInfo, which getBuyInInfo returns.
		this.buyInInfo = buyIn_info;
		this.colorCode = colorCode;
		this.partyPoints = partyPoints;
		this.lateRegInProgress =lateRegInProgress;
		this.unregClosed = unregClosed;
		this.bountyAmount = bountyAmount;
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
		this.unRegOffset = unRegOffset;
		this.mttType = mttType;
		this.trnyMinPlrs = trnyMinPlrs;
		this.isQuinteTourney = isQuinteTourney;
		this.quintepokChampFee = quintepokChampFee;
		this.allowedCountryCodes = allowedCountryCodes;
		this.qualifiers = qualifiers;
		this.image = image;
		this.isLink = isLink;
		this.featuredPosition =  featuredPosition;
		this.isFeatured = isFeatured;
		this.overLayText = overLayText;
		this.shortName = shortName;
		this.tournamentCategory = tournamentCategory;
		this.tournamentType = tournamentType;
		this.trnyFeePercent = trnyFeePercent;
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.templateId = templateId; //static template Id
		this.guaranteedAmount = guaranteedAmount;
		this.passwordProtected = passwordProtected;
		this.participantEntryType = participantEntryType;
		this.playerEntriesAllowed = playerEntriesAllowed;
		this.eventSeriesType = eventSeriesType;
		this.flightedMTTType = flightedMTTType;
		this.eventSeriesTypes = eventSeriesTypes;
		this.bountyType = bountyType;
		this.bountyTopUpPercentage = bountyTopUpPercentage;
		this.multiDayData = multiDayData; //Multi day MTCT data
		this.flightedData = flightedData; //Flighted data
		this.guaranteedPrizePoolRanges = guaranteedPrizePoolRanges;
		this.blindLevelType = blindLevelType;
		this.subLiquidityType = subLiquidityType;
		this.genderAllowed = genderAllowed;
		this.mixmaxData = mixmaxData; //only for Mix Max tournament
		this.lrCloseTime = lrCloseTime;
		// The parameter mtctFontDetails fills the field fontDetails, the one behind getFontDetails
		// and setFontDetails.
		this.fontDetails = mtctFontDetails;
		this.remainingLRTime = remainingLRTime;
		// The parameter isRealNameGame fills the field realNameGame, which getRealNameGame
		// returns.
		this.realNameGame = isRealNameGame; // tournament is Real name Game, by default tournament is Nick Name Game.
		this.ageRestrictionValue = ageRestrictionValue;
		this.reentryInfo = reentryInfo;

		this.defaultChips = defaultChips; // default chip amount
		this.bigBlindAmount = bigBlindAmount;
		this.speedFilterType = speedFilterType;
		this.onDemandMTCT = onDemandMTCT;
	}

	/**
	 * Does the same field-by-field copy as the constructor above, but without msgNumber. Java
	 * implicitly runs Message's no-argument constructor, so the message number is whatever that
	 * constructor sets. Neither constructor delegates to the other, so a change to the field list
	 * must be made in both.
	 */
	public LSMTCTLobbyData(int mtctId,
						   Timestamp tourneyStartTime,
						   StringEx name,
						   int gameType,
						   int limitType,
						   int buyIn,
						   int entryFee,
						   int noOfPlayers,
						   int status,
						   byte gamePlayType,
						   int noOfParticipants,
						   int maxParticipants,
						   Timestamp announceTime,
						   Timestamp registrationStartTime,
						   Timestamp registrationEndTime,
						   boolean allowLateRegistration,
						   Timestamp tourneyEndTime,
						   int tourneyCurrentLevel,   //to be sent in lobby data
						   long totalPrizePool,
						   boolean addonSupported,
						   byte rebuyAddonStatus,
						   String firstRankPlayerName,
						   List mtctEvents,
						   int totalRoundCount,
						   int maxSeats,
						   int mtsgId,
						   StringEx tournamentDescription,
						   List tabIds,
						   String gameCurrency,
						   int trnyTypeId,
						   StringEx buyIn_info,
						   byte colorCode,
						   int partyPoints,
						   boolean lateRegInProgress,
						   boolean unregClosed,
						   int bountyAmount,
						   int allowLateRegistrationTillLevel,
						   long unRegOffset,
						   int mttType,
						   int trnyMinPlrs,
						   boolean isQuinteTourney,
						   int quintepokChampFee,
						   String allowedCountryCodes,
						   List qualifiers,
						   String image,
						   boolean isLink,
						   int featuredPosition,
						   boolean isFeatured,
						   String overLayText,
						   StringEx shortName,
						   int tournamentCategory,
						   int tournamentType,
						   short trnyFeePercent,
						   boolean isTrnyFeeTypePercent,
						   int templateId, //static template Id
						   long guaranteedAmount,
						   boolean passwordProtected, // password controlled game property.
						   int participantEntryType,
						   int playerEntriesAllowed,
						   int eventSeriesType,
						   byte flightedMTTType,
						   List eventSeriesTypes,
						   byte bountyType,
						   int bountyTopUpPercentage,
						   LSMultiDayData multiDayData, //Multi day MTCT data
						   LSFlightedData flightedData, //Flighted data
						   List guaranteedPrizePoolRanges,
						   byte blindLevelType,
						   int subLiquidityType,
						   String genderAllowed,
						   LSMixMaxData mixmaxData, //only for Mix Max tournament
						   long lrCloseTime,
						   MTCTFontDetails mtctFontDetails,
						   long remainingLRTime,
						   boolean isRealNameGame,
						   int ageRestrictionValue,
						   LSReentryInfo reentryInfo,
						   long defaultChips, // default chip amount
						   long bigBlindAmount,
						   int speedFilterType,
						   boolean onDemandMTCT)
	{
		// Each assignment mirrors the same line in the first constructor, in the same order.
		this.mtctId = mtctId;
		this.tourneyStartTime = tourneyStartTime;
		this.name = name;
		this.gameType = gameType;
		this.limitType = limitType;
		this.buyIn = buyIn;
		this.entryFee = entryFee;
		this.noOfPlayers = noOfPlayers;
		this.status = status;
		this.gamePlayType = gamePlayType;
		this.noOfParticipants = noOfParticipants;
		this.maxParticipants = maxParticipants;
		this.announceTime = announceTime;
		this.registrationStartTime = registrationStartTime;
		this.registrationEndTime = registrationEndTime;
		this.allowLateRegistration = allowLateRegistration;
		this.tourneyEndTime = tourneyEndTime;
		this.tourneyCurrentLevel = tourneyCurrentLevel;   //to be sent in lobby data
		this.totalPrizePool = totalPrizePool;
		this.addonSupported =addonSupported;
		this.rebuyAddonStatus = rebuyAddonStatus;
		this.firstRankPlayerName = firstRankPlayerName;
		this.mtctEvents =mtctEvents;
		this.totalRoundCount = totalRoundCount;
		this.maxSeats = maxSeats;
		this.mtsgId = mtsgId;
		this.tournamentDescription = tournamentDescription;
		this.tabIds = tabIds;
		this.gameCurrency = gameCurrency;
		this.trnyTypeId = trnyTypeId;
		this.buyInInfo = buyIn_info;
		this.colorCode = colorCode;
		this.partyPoints = partyPoints;
		this.lateRegInProgress =lateRegInProgress;
		this.unregClosed = unregClosed;
		this.bountyAmount = bountyAmount;
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
		this.unRegOffset = unRegOffset;
		this.mttType = mttType;
		this.trnyMinPlrs = trnyMinPlrs;
		this.isQuinteTourney = isQuinteTourney;
		this.quintepokChampFee = quintepokChampFee;
		this.allowedCountryCodes = allowedCountryCodes;
		this.qualifiers = qualifiers;
		this.image = image;
		this.isLink = isLink;
		this.featuredPosition =  featuredPosition;
		this.isFeatured = isFeatured;
		this.overLayText = overLayText;
		this.shortName = shortName;
		this.tournamentCategory = tournamentCategory;
		this.tournamentType = tournamentType;
		this.trnyFeePercent = trnyFeePercent;
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.templateId = templateId; //static template Id
		this.guaranteedAmount = guaranteedAmount;
		this.passwordProtected = passwordProtected;
		this.participantEntryType = participantEntryType;
		this.playerEntriesAllowed = playerEntriesAllowed;
		this.eventSeriesType = eventSeriesType;
		this.flightedMTTType = flightedMTTType;
		this.eventSeriesTypes = eventSeriesTypes;
		this.bountyType = bountyType;
		this.bountyTopUpPercentage = bountyTopUpPercentage;
		this.multiDayData = multiDayData; //Multi day MTCT data
		this.flightedData = flightedData; //Flighted data
		this.guaranteedPrizePoolRanges = guaranteedPrizePoolRanges;
		this.blindLevelType = blindLevelType;
		this.subLiquidityType = subLiquidityType;
		this.genderAllowed = genderAllowed;
		this.mixmaxData = mixmaxData; //only for Mix Max tournament
		this.lrCloseTime = lrCloseTime;
		this.fontDetails = mtctFontDetails;
		this.remainingLRTime = remainingLRTime;
		this.realNameGame = isRealNameGame; // tournament is Real name Game, by default tournament is Nick Name Game.
		this.ageRestrictionValue = ageRestrictionValue;
		this.reentryInfo = reentryInfo;

		this.defaultChips = defaultChips;
		this.bigBlindAmount = bigBlindAmount;
		this.speedFilterType = speedFilterType;
		this.onDemandMTCT = onDemandMTCT;
	}

	/**
	 * The accessors that follow are plain reads and writes of one field each, with no validation,
	 * copying or side effects. A setter accepts any value, including null for object fields and
	 * negative numbers for numeric ones.
	 */
	public int getMtctId()
	{
		return this.mtctId;
	}
	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	/**
	 * Returns the stored Timestamp itself, so calling setTime on the result changes this message.
	 */
	public Timestamp getTourneyStartTime()
	{
		return this.tourneyStartTime;
	}
	public void setTourneyStartTime(Timestamp tourneyStartTime)
	{
		this.tourneyStartTime = tourneyStartTime;
	}

	public StringEx getName()
	{
		return this.name;
	}
	public void setName(StringEx name)
	{
		this.name = name;
	}

	public int getGameType()
	{
		return this.gameType;
	}
	public void setGameType(int gameType)
	{
		this.gameType = gameType;
	}

	public int getLimitType()
	{
		return this.limitType;
	}
	public void setLimitType(int limitType)
	{
		this.limitType = limitType;
	}

	public int getBuyIn()
	{
		return this.buyIn;
	}
	public void setBuyIn(int buyIn)
	{
		this.buyIn = buyIn;
	}

	public int getEntryFee()
	{
		return this.entryFee;
	}
	public void setEntryFee(int entryFee)
	{
		this.entryFee = entryFee;
	}

	public int getNoOfPlayers()
	{
		return this.noOfPlayers;
	}
	public void setNoOfPlayers(int noOfPlayers)
	{
		this.noOfPlayers = noOfPlayers;
	}

	public int getStatus()
	{
		return this.status;
	}
	public void setStatus(int status)
	{
		this.status = status;
	}

	public byte getGamePlayType()
	{
		return this.gamePlayType;
	}
	public void setGamePlayType(byte gamePlayType)
	{
		this.gamePlayType = gamePlayType;
	}

	public int getNoOfParticipants()
	{
		return this.noOfParticipants;
	}
	public void setNoOfParticipants(int noOfParticipants)
	{
		this.noOfParticipants = noOfParticipants;
	}

	public int getMaxParticipants()
	{
		return this.maxParticipants;
	}
	public void setMaxParticipants(int maxParticipants)
	{
		this.maxParticipants = maxParticipants;
	}

	public Timestamp getAnnounceTime()
	{
		return this.announceTime;
	}
	public void setAnnounceTime(Timestamp announceTime)
	{
		this.announceTime = announceTime;
	}

	public Timestamp getRegistrationStartTime()
	{
		return this.registrationStartTime;
	}
	public void setRegistrationStartTime(Timestamp registrationStartTime)
	{
		this.registrationStartTime = registrationStartTime;
	}

	public Timestamp getRegistrationEndTime()
	{
		return this.registrationEndTime;
	}
	public void setRegistrationEndTime(Timestamp registrationEndTime)
	{
		this.registrationEndTime = registrationEndTime;
	}

	/**
	 * Boolean getters in this class use the get prefix, not is. Code that looks up accessors by
	 * name must expect getAllowLateRegistration.
	 */
	public boolean getAllowLateRegistration()
	{
		return this.allowLateRegistration;
	}
	public void setAllowLateRegistration(boolean allowLateRegistration)
	{
		this.allowLateRegistration = allowLateRegistration;
	}

	public Timestamp getTourneyEndTime()
	{
		return this.tourneyEndTime;
	}
	public void setTourneyEndTime(Timestamp tourneyEndTime)
	{
		this.tourneyEndTime = tourneyEndTime;
	}

	public int getTourneyCurrentLevel()
	{
		return this.tourneyCurrentLevel;
	}
	public void setTourneyCurrentLevel(int tourneyCurrentLevel)
	{
		this.tourneyCurrentLevel = tourneyCurrentLevel;
	}

	public long getTotalPrizePool()
	{
		return this.totalPrizePool;
	}
	public void setTotalPrizePool(long totalPrizePool)
	{
		this.totalPrizePool = totalPrizePool;
	}

	public boolean getAddonSupported()
	{
		return this.addonSupported;
	}
	public void setAddonSupported(boolean addonSupported)
	{
		this.addonSupported = addonSupported;
	}

	public byte getRebuyAddonStatus()
	{
		return this.rebuyAddonStatus;
	}
	public void setRebuyAddonStatus(byte rebuyAddonStatus)
	{
		this.rebuyAddonStatus = rebuyAddonStatus;
	}

	public String getFirstRankPlayerName()
	{
		return this.firstRankPlayerName;
	}
	public void setFirstRankPlayerName(String firstRankPlayerName)
	{
		this.firstRankPlayerName = firstRankPlayerName;
	}

	/**
	 * Returns the stored list itself, so adding or removing elements through it changes what this
	 * message holds.
	 */
	public List getMtctEvents()
	{
		return this.mtctEvents;
	}
	/**
	 * Replaces the reference only. The previous list is neither cleared nor merged.
	 */
	public void setMtctEvents(List mtctEvents)
	{
		this.mtctEvents = mtctEvents;
	}

	public int getTotalRoundCount()
	{
		return this.totalRoundCount;
	}
	public void setTotalRoundCount(int totalRoundCount)
	{
		this.totalRoundCount = totalRoundCount;
	}

	public int getMaxSeats()
	{
		return this.maxSeats;
	}
	public void setMaxSeats(int maxSeats)
	{
		this.maxSeats = maxSeats;
	}

	public int getMtsgId()
	{
		return this.mtsgId;
	}
	public void setMtsgId(int mtsgId)
	{
		this.mtsgId = mtsgId;
	}

	public StringEx getTournamentDescription()
	{
		return this.tournamentDescription;
	}
	public void setTournamentDescription(StringEx tournamentDescription)
	{
		this.tournamentDescription = tournamentDescription;
	}

	public List getTabIds()
	{
		return this.tabIds;
	}
	public void setTabIds(List tabIds)
	{
		this.tabIds =tabIds;
	}

	public String getGameCurrency()
	{
		return this.gameCurrency;
	}
	public void setGameCurrency(String gameCurrency)
	{
		this.gameCurrency = gameCurrency;
	}

	public int getTrnyTypeId()
	{
		return this.trnyTypeId;
	}
	public void setTrnyTypeId(int trnyTypeId)
	{
		this.trnyTypeId = trnyTypeId;
	}

	public StringEx getBuyInInfo()
	{
		return this.buyInInfo;
	}
	/**
	 * The parameter name differs from the field name buyInInfo, as it does in the constructors.
	 */
	public void setBuyInInfo(StringEx buyIn_info)
	{
		this.buyInInfo = buyIn_info;
	}

	public byte getColorCode()
	{
		return this.colorCode;
	}
	public void setColorCode(byte colorCode)
	{
		this.colorCode = colorCode;
	}

	public int getPartyPoints()
	{
		return this.partyPoints;
	}
	public void setPartyPoints(int partyPoints)
	{
		this.partyPoints = partyPoints;
	}

	public boolean getLateRegInProgress()
	{
		return this.lateRegInProgress;
	}
	public void setLateRegInProgress(boolean lateRegInProgress)
	{
		this.lateRegInProgress = lateRegInProgress;
	}

	public boolean getUnregClosed()
	{
		return this.unregClosed;
	}
	public void setUnregClosed(boolean unregClosed)
	{
		this.unregClosed = unregClosed;
	}

	public int getBountyAmount()
	{
		return this.bountyAmount;
	}
	public void setBountyAmount(int bountyAmount)
	{
		this.bountyAmount = bountyAmount;
	}

	public int getAllowLateRegistrationTillLevel()
	{
		return this.allowLateRegistrationTillLevel;
	}
	public void setAllowLateRegistrationTillLevel(int allowLateRegistrationTillLevel)
	{
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
	}

	public long getUnRegOffset()
	{
		return this.unRegOffset;
	}
	public void setUnRegOffset(long unRegOffset)
	{
		this.unRegOffset = unRegOffset;
	}

	public int getMttType()
	{
		return this.mttType;
	}
	public void setMttType(int mttType)
	{
		this.mttType = mttType;
	}

	public int getTrnyMinPlrs()
	{
		return this.trnyMinPlrs;
	}
	public void setTrnyMinPlrs(int trnyMinPlrs)
	{
		this.trnyMinPlrs = trnyMinPlrs;
	}

	/**
	 * Named after the field's is prefix, so the getter reads getIsQuinteTourney.
	 */
	public boolean getIsQuinteTourney()
	{
		return this.isQuinteTourney;
	}
	public void setIsQuinteTourney(boolean isQuinteTourney)
	{
		this.isQuinteTourney = isQuinteTourney;
	}

	public int getQuintepokChampFee()
	{
		return this.quintepokChampFee;
	}
	public void setQuintepokChampFee(int quintepokChampFee)
	{
		this.quintepokChampFee = quintepokChampFee;
	}

	public String getAllowedCountryCodes()
	{
		return this.allowedCountryCodes;
	}
	public void setAllowedCountryCodes(String allowedCountryCodes)
	{
		this.allowedCountryCodes = allowedCountryCodes;
	}

	public List getQualifiers()
	{
		return this.qualifiers;
	}
	public void setQualifiers(List qualifiers)
	{
		this.qualifiers = qualifiers;
	}

	public String getImage()
	{
		return this.image;
	}
	public void setImage(String image)
	{
		this.image = image;
	}

	/**
	 * Another get-prefixed boolean getter shaped by an is-prefixed field, like getIsFeatured and
	 * getIsTrnyFeeTypePercent.
	 */
	public boolean getIsLink()
	{
		return this.isLink;
	}
	public void setIsLink(boolean isLink)
	{
		this.isLink = isLink;
	}

	public int getFeaturedPosition()
	{
		return this.featuredPosition;
	}
	public void setFeaturedPosition(int featuredPosition)
	{
		this.featuredPosition = featuredPosition;
	}

	public boolean getIsFeatured()
	{
		return this.isFeatured;
	}
	public void setIsFeatured(boolean isFeatured)
	{
		this.isFeatured = isFeatured;
	}

	public String getOverLayText()
	{
		return this.overLayText;
	}
	public void setOverLayText(String overLayText)
	{
		this.overLayText = overLayText;
	}

	public StringEx getShortName()
	{
		return this.shortName;
	}
	public void setShortName(StringEx shortName)
	{
		this.shortName = shortName;
	}

	public int getTournamentCategory()
	{
		return this.tournamentCategory;
	}
	public void setTournamentCategory(int tournamentCategory)
	{
		this.tournamentCategory = tournamentCategory;
	}

	public int getTournamentType()
	{
		return this.tournamentType;
	}
	public void setTournamentType(int tournamentType)
	{
		this.tournamentType = tournamentType;
	}

	public short getTrnyFeePercent()
	{
		return this.trnyFeePercent;
	}
	public void setTrnyFeePercent(short trnyFeePercent)
	{
		this.trnyFeePercent = trnyFeePercent;
	}

	public boolean getIsTrnyFeeTypePercent()
	{
		return this.isTrnyFeeTypePercent;
	}
	public void setIsTrnyFeeTypePercent(boolean isTrnyFeeTypePercent)
	{
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
	}

	public int getTemplateId()
	{
		return this.templateId; //static template Id
	}
	public void setTemplateId(int templateId)
	{
		this.templateId = templateId;
	}

	public long getGuaranteedAmount()
	{
		return this.guaranteedAmount;
	}
	public void setGuaranteedAmount(long guaranteedAmount)
	{
		this.guaranteedAmount = guaranteedAmount;
	}

	public boolean getPasswordProtected()
	{
		return this.passwordProtected; // password controlled game property.
	}
	public void setPasswordProtected(boolean passwordProtected)
	{
		this.passwordProtected = passwordProtected;
	}

	public int getParticipantEntryType()
	{
		return this.participantEntryType;
	}
	public void setParticipantEntryType(int participantEntryType)
	{
		this.participantEntryType = participantEntryType;
	}

	public int getPlayerEntriesAllowed()
	{
		return this.playerEntriesAllowed;
	}
	public void setPlayerEntriesAllowed(int playerEntriesAllowed)
	{
		this.playerEntriesAllowed = playerEntriesAllowed;
	}

	public int getEventSeriesType()
	{
		return this.eventSeriesType;
	}
	public void setEventSeriesType(int eventSeriesType)
	{
		this.eventSeriesType = eventSeriesType;
	}

	public byte getFlightedMTTType()
	{
		return this.flightedMTTType;
	}
	public void setFlightedMTTType(byte flightedMTTType)
	{
		this.flightedMTTType = flightedMTTType;
	}

	public List getEventSeriesTypes()
	{
		return this.eventSeriesTypes;
	}
	public void setEventSeriesTypes(List eventSeriesTypes)
	{
		this.eventSeriesTypes = eventSeriesTypes;
	}

	public byte getBountyType()
	{
		return this.bountyType;
	}
	public void setBountyType(byte bountyType)
	{
		this.bountyType = bountyType;
	}

	public int getBountyTopUpPercentage()
	{
		return this.bountyTopUpPercentage;
	}
	public void setBountyTopUpPercentage(int bountyTopUpPercentage)
	{
		this.bountyTopUpPercentage = bountyTopUpPercentage;
	}

	/**
	 * Returns the nested object itself, or null when none was set.
	 */
	public LSMultiDayData getMultiDayData()
	{
		return this.multiDayData; //Multi day MTCT data
	}
	public void setMultiDayData(LSMultiDayData multiDayData)
	{
		this.multiDayData = multiDayData;
	}

	public LSFlightedData getFlightedData()
	{
		return this.flightedData; //Flighted data
	}
	public void setFlightedData(LSFlightedData flightedData)
	{
		this.flightedData = flightedData;
	}

	/**
	 * Returns the live list reference; callers that only read should not modify it.
	 */
	public List getGuaranteedPrizePoolRanges()
	{
		return this.guaranteedPrizePoolRanges;
	}
	public void setGuaranteedPrizePoolRanges(List guaranteedPrizePoolRanges)
	{
		this.guaranteedPrizePoolRanges = guaranteedPrizePoolRanges;
	}

	public byte getBlindLevelType()
	{
		return this.blindLevelType;
	}
	public void setBlindLevelType(byte blindLevelType)
	{
		this.blindLevelType = blindLevelType;
	}

	public int getSubLiquidityType()
	{
		return this.subLiquidityType;
	}
	public void setSubLiquidityType(int subLiquidityType)
	{
		this.subLiquidityType = subLiquidityType;
	}

	public String getGenderAllowed()
	{
		return this.genderAllowed;
	}
	public void setGenderAllowed(String genderAllowed)
	{
		this.genderAllowed = genderAllowed;
	}

	public LSMixMaxData getMixmaxData()
	{
		return this.mixmaxData;
	}
	public void setMixmaxData(LSMixMaxData mixmaxData)
	{
		this.mixmaxData = mixmaxData;
	}

	public long getLrCloseTime()
	{
		return this.lrCloseTime;
	}
	public void setLrCloseTime(long lrCloseTime)
	{
		this.lrCloseTime = lrCloseTime;
	}

	public MTCTFontDetails getFontDetails()
	{
		return this.fontDetails;
	}
	/**
	 * The parameter here is named fontDetails, while the constructors call it mtctFontDetails;
	 * both fill the same field.
	 */
	public void setFontDetails(MTCTFontDetails fontDetails)
	{
		this.fontDetails = fontDetails;
	}

	public long getRemainingLRTime()
	{
		return this.remainingLRTime;
	}
	public void setRemainingLRTime(long remainingLRTime)
	{
		this.remainingLRTime = remainingLRTime;
	}

	/**
	 * False after the no-argument constructor until setRealNameGame(true) is called.
	 */
	public boolean getRealNameGame()
	{
		return this.realNameGame;
	}
	public void setRealNameGame(boolean realNameGame)
	{
		this.realNameGame = realNameGame;
	}

	public int getAgeRestrictionValue()
	{
		return this.ageRestrictionValue;
	}
	public void setAgeRestrictionValue(int ageRestrictionValue)
	{
		this.ageRestrictionValue = ageRestrictionValue;
	}

	public LSReentryInfo getReentryInfo()
	{
		return this.reentryInfo;
	}
	public void setReentryInfo(LSReentryInfo reentryInfo)
	{
		this.reentryInfo = reentryInfo;
	}

	public long getDefaultChips()
	{
		return this.defaultChips;
	}
	public void setDefaultChips(long defaultChips)
	{
		this.defaultChips = defaultChips;
	}

	public long getBigBlindAmount()
	{
		return this.bigBlindAmount;
	}
	public void setBigBlindAmount(long bigBlindAmount)
	{
		this.bigBlindAmount = bigBlindAmount;
	}

	public int getSpeedFilterType()
	{
		return this.speedFilterType;
	}
	public void setSpeedFilterType(int speedFilterType)
	{
		this.speedFilterType = speedFilterType;
	}

	public boolean getOnDemandMTCT()
	{
		return this.onDemandMTCT;
	}
	public void setOnDemandMTCT(boolean onDemandMTCT)
	{
		this.onDemandMTCT = onDemandMTCT;
	}

	/**
	 * Builds one line of pipe-separated tag-value pairs. The message name and msgNumber come
	 * first, then every field in declaration order. Object values go through their own toString,
	 * so unset ones print null and lists print their elements. For example, mtctId 42 with nothing
	 * else set gives |MN-LSMTCTLobbyData, then |mN- with the message number, then
	 * |mI-42|tST-null|n-null|gT-0 and so on.
	 */
	@Override
	public String toString()
	{
		// The buffer is local to this call, so StringBuffer's per-append locking has no effect on
		// the resulting text.
		StringBuffer buffer = new StringBuffer();
		// The class name is written as a literal equal to MESSAGE_NAME. If one is renamed without
		// the other, this line and _getMessageName disagree.
		buffer.append("|MN-").append("LSMTCTLobbyData");
		// msgNumber is inherited from Message; its value depends on which constructor built the
		// object.
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|tST-").append(tourneyStartTime);
		buffer.append("|n-").append(name);
		buffer.append("|gT-").append(gameType);
		buffer.append("|lT-").append(limitType);
		buffer.append("|bI-").append(buyIn);
		buffer.append("|eF-").append(entryFee);
		buffer.append("|nOP-").append(noOfPlayers);
		buffer.append("|s-").append(status);
		buffer.append("|gPT-").append(gamePlayType);
		// Reuses the nOP- tag already given to noOfPlayers, so only position tells the two counts
		// apart.
		buffer.append("|nOP-").append(noOfParticipants);
		buffer.append("|mP-").append(maxParticipants);
		buffer.append("|aT-").append(announceTime);
		buffer.append("|rST-").append(registrationStartTime);
		buffer.append("|rET-").append(registrationEndTime);
		buffer.append("|aLR-").append(allowLateRegistration);
		buffer.append("|tET-").append(tourneyEndTime);
		buffer.append("|tCL-").append(tourneyCurrentLevel);
		buffer.append("|tPP-").append(totalPrizePool);
		buffer.append("|aS-").append(addonSupported);
		buffer.append("|rAS-").append(rebuyAddonStatus);
		buffer.append("|fRPN-").append(firstRankPlayerName);
		buffer.append("|mE-").append(mtctEvents);
		buffer.append("|tRC-").append(totalRoundCount);
		buffer.append("|mS-").append(maxSeats);
		// Reuses the mI- tag that marks mtctId near the start of the line.
		buffer.append("|mI-").append(mtsgId);
		buffer.append("|tD-").append(tournamentDescription);
		buffer.append("|tI-").append(tabIds);
		buffer.append("|gC-").append(gameCurrency);
		buffer.append("|tTI-").append(trnyTypeId);
		buffer.append("|bII-").append(buyInInfo);
		buffer.append("|cC-").append(colorCode);
		buffer.append("|pP-").append(partyPoints);
		buffer.append("|lRIP-").append(lateRegInProgress);
		buffer.append("|uC-").append(unregClosed);
		buffer.append("|bA-").append(bountyAmount);
		buffer.append("|aLRTL-").append(allowLateRegistrationTillLevel);
		buffer.append("|uRO-").append(unRegOffset);
		buffer.append("|mT-").append(mttType);
		buffer.append("|tMP-").append(trnyMinPlrs);
		buffer.append("|iQT-").append(isQuinteTourney);
		buffer.append("|qCF-").append(quintepokChampFee);
		buffer.append("|aCC-").append(allowedCountryCodes);
		buffer.append("|q-").append(qualifiers);
		buffer.append("|i-").append(image);
		buffer.append("|iL-").append(isLink);
		buffer.append("|fP-").append(featuredPosition);
		buffer.append("|iF-").append(isFeatured);
		buffer.append("|oLT-").append(overLayText);
		buffer.append("|sN-").append(shortName);
		buffer.append("|tC-").append(tournamentCategory);
		buffer.append("|tT-").append(tournamentType);
		buffer.append("|tFP-").append(trnyFeePercent);
		buffer.append("|iTFTP-").append(isTrnyFeeTypePercent);
		// Reuses the tI- tag already used for tabIds.
		buffer.append("|tI-").append(templateId);
		buffer.append("|gA-").append(guaranteedAmount);
		// Reuses the pP- tag already used for partyPoints.
		buffer.append("|pP-").append(passwordProtected);
		buffer.append("|pET-").append(participantEntryType);
		buffer.append("|pEA-").append(playerEntriesAllowed);
		buffer.append("|eST-").append(eventSeriesType);
		buffer.append("|fMTTT-").append(flightedMTTType);
		// Reuses the eST- tag of eventSeriesType two entries earlier.
		buffer.append("|eST-").append(eventSeriesTypes);
		buffer.append("|bT-").append(bountyType);
		buffer.append("|bTUP-").append(bountyTopUpPercentage);
		buffer.append("|mDD-").append(multiDayData);
		buffer.append("|fD-").append(flightedData);
		buffer.append("|gPPR-").append(guaranteedPrizePoolRanges);
		buffer.append("|bLT-").append(blindLevelType);
		buffer.append("|sLT-").append(subLiquidityType);
		// Reuses the gA- tag already used for guaranteedAmount.
		buffer.append("|gA-").append(genderAllowed);
		buffer.append("|mD-").append(mixmaxData);
		buffer.append("|lCT-").append(lrCloseTime);
		// Reuses the fD- tag already used for flightedData.
		buffer.append("|fD-").append(fontDetails);
		buffer.append("|rLRT-").append(remainingLRTime);
		buffer.append("|rNG-").append(realNameGame);
		buffer.append("|aRV-").append(ageRestrictionValue);
		buffer.append("|rI-").append(reentryInfo);

		buffer.append("|dC-").append(defaultChips);
		buffer.append("|bBA-").append(bigBlindAmount);
		buffer.append("|sFT-").append(speedFilterType);
		buffer.append("|oDMTCT-").append(onDemandMTCT);

		// The result has no trailing separator; it ends with the onDemandMTCT value.
		return buffer.toString();
	}

	/**
	 * Final, so no subclass can change the reported name. It returns the shared constant, so every
	 * call gives the same String instance.
	 */
	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
