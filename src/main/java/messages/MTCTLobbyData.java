/*
 * Carries a flat record of 42 values for one lobby entry (ids, timestamps, amounts, counts, flags
 * and text) as a Message subclass, and adds nothing beyond storing and printing them. Either full
 * constructor fills every field in declaration order, and the longer one also hands a message
 * number to Message. The getters and setters then read or replace single fields with no
 * validation. toString walks the same fields in the same order into one pipe-separated line, and
 * _getMessageName returns the fixed type name.
 */
package messages;

import common.Message;

public class MTCTLobbyData extends Message {

	// Constants
	private static final String MESSAGE_NAME = "MTCTLobbyData";

	// Class properties
	private int mtctId;
	/**
	 * The four Timestamp fields are never checked or ordered against each other here, so a start
	 * time after the end time, or a null, is stored as given.
	 */
	private java.sql.Timestamp tourneyStartTime;
	/**
	 * The three StringEx fields are kept as given and reach toString only through their own string
	 * form.
	 */
	private common.StringEx name;
	private int gameType;
	private int limitType;
	/**
	 * buyIn and entryFee are separate ints, and nothing in this class adds them or derives
	 * totalPrizePool from them.
	 */
	private int buyIn;
	private int entryFee;
	private int noOfPlayers;
	private int status;
	/**
	 * Byte fields such as this one, rebuyAddonStatus and colorCode print as signed decimals in
	 * toString because StringBuffer widens a byte to int, so a stored (byte) 0xFF prints as -1.
	 */
	private byte gamePlayType;
	/**
	 * Nothing ties noOfParticipants to maxParticipants or noOfPlayers, so a count above its
	 * maximum is accepted.
	 */
	private int noOfParticipants;
	private int maxParticipants;
	private java.sql.Timestamp announceTime;
	private java.sql.Timestamp registrationStartTime;
	private java.sql.Timestamp registrationEndTime;
	/**
	 * allowLateRegistration, lateRegInProgress and allowLateRegistrationTillLevel are independent
	 * values, and no method here keeps them consistent.
	 */
	private boolean allowLateRegistration;
	private java.sql.Timestamp tourneyEndTime;
	/**
	 * tourneyCurrentLevel and totalRoundCount are ints with no bound checked here, either against
	 * allowLateRegistrationTillLevel or against each other.
	 */
	private int tourneyCurrentLevel;
	/**
	 * A long, unlike the int amounts above, so it can hold totals past Integer.MAX_VALUE
	 * (2147483647).
	 */
	private long totalPrizePool;
	private boolean addonSupported;
	private byte rebuyAddonStatus;
	/**
	 * firstRankPlayerName is a plain String that may be null, in which case toString prints null.
	 */
	private String firstRankPlayerName;
	/**
	 * Raw List with no element type fixed here; the constructors and the setter keep the caller's
	 * list itself, so later changes to that list show in this message and in toString.
	 */
	private java.util.List mtctEvents;
	private int totalRoundCount;
	private int maxSeats;
	private int mtsgId;
	private common.StringEx tournamentDescription;
	/**
	 * gameCurrency is a free String, and no code here checks it against the amounts, which are
	 * plain numbers with no currency attached.
	 */
	private String gameCurrency;
	private int trnyTypeId;
	private common.StringEx buyInInfo;
	private byte colorCode;
	private int partyPoints;
	
	private boolean lateRegInProgress;
	private boolean unregClosed;

	/**
	 * bountyAmount is an int, so unlike totalPrizePool it cannot exceed 2147483647.
	 */
	private int bountyAmount;	

	private int allowLateRegistrationTillLevel; 
	/**
	 * A long with no unit fixed in this class; it is stored and printed unchanged.
	 */
	private long unRegOffset;
	
	/**
	 * mttType, trnyTypeId and gameType are separate int codes that this class never interprets or
	 * cross-checks.
	 */
	private int mttType;
	private int trnyMinPlrs;
	private boolean isQuinteTourney;
	private int quintepokChampFee;
	
	/**
	 * One String rather than a collection; nothing here splits it or checks its format, and
	 * toString prints it as is.
	 */
	private String allowedCountryCodes;
	
	// Constructors
	public MTCTLobbyData() {
		// Leaves every field at its Java default (0, false or null) for callers that fill the
		// message through setters.
		super();
	}

	/**
	 * Arguments follow field order exactly, and long runs of them share type int (buyIn, entryFee,
	 * noOfPlayers, status), so swapping two still compiles and silently stores each value in the
	 * other's field.
	 */
	public MTCTLobbyData(int msgNumber, int mtctId, java.sql.Timestamp tourneyStartTime, common.StringEx name, int gameType, int limitType, int buyIn, int entryFee, int noOfPlayers, int status, byte gamePlayType, int noOfParticipants, int maxParticipants, java.sql.Timestamp announceTime, java.sql.Timestamp registrationStartTime, java.sql.Timestamp registrationEndTime, boolean allowLateRegistration, java.sql.Timestamp tourneyEndTime, int tourneyCurrentLevel, long totalPrizePool, boolean addonSupported, byte rebuyAddonStatus, String firstRankPlayerName, java.util.List mtctEvents, int totalRoundCount, int maxSeats, int mtsgId, common.StringEx tournamentDescription, String gameCurrency, int trnyTypeId, common.StringEx buyInInfo, byte colorCode, int partyPoints, boolean lateRegInProgress, boolean unregClosed, int bountyAmount, int allowLateRegistrationTillLevel, long unRegOffset, int mttType, int trnyMinPlrs, boolean isQuinteTourney, int quintepokChampFee, String allowedCountryCodes) {
		// Hands msgNumber to Message, and toString later reads it back as the inherited msgNumber
		// field.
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
		this.tourneyCurrentLevel = tourneyCurrentLevel;
		this.totalPrizePool = totalPrizePool;
		this.addonSupported = addonSupported;
		this.rebuyAddonStatus = rebuyAddonStatus;
		this.firstRankPlayerName = firstRankPlayerName;
		this.mtctEvents = mtctEvents;
		this.totalRoundCount = totalRoundCount;
		this.maxSeats = maxSeats;
		this.mtsgId = mtsgId;
		this.tournamentDescription = tournamentDescription;
		this.gameCurrency = gameCurrency;
		this.trnyTypeId = trnyTypeId;
		this.buyInInfo = buyInInfo;
		this.colorCode = colorCode;
		this.partyPoints = partyPoints;
		this.lateRegInProgress = lateRegInProgress;
		this.unregClosed = unregClosed;
		this.bountyAmount = bountyAmount;
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
		this.unRegOffset = unRegOffset;
		this.mttType = mttType;
		this.trnyMinPlrs = trnyMinPlrs;
		this.isQuinteTourney = isQuinteTourney;
		this.quintepokChampFee = quintepokChampFee;
		this.allowedCountryCodes=allowedCountryCodes;
	}

	/**
	 * Makes the same assignments as the constructor above except msgNumber; Java inserts an
	 * implicit super() call here, so msgNumber keeps whatever Message's no-argument constructor
	 * leaves.
	 */
	public MTCTLobbyData(int mtctId, java.sql.Timestamp tourneyStartTime, common.StringEx name, int gameType, int limitType, int buyIn, int entryFee, int noOfPlayers, int status, byte gamePlayType, int noOfParticipants, int maxParticipants, java.sql.Timestamp announceTime, java.sql.Timestamp registrationStartTime, java.sql.Timestamp registrationEndTime, boolean allowLateRegistration, java.sql.Timestamp tourneyEndTime, int tourneyCurrentLevel, long totalPrizePool, boolean addonSupported, byte rebuyAddonStatus, String firstRankPlayerName, java.util.List mtctEvents, int totalRoundCount, int maxSeats, int mtsgId, common.StringEx tournamentDescription, String gameCurrency, int trnyTypeId, common.StringEx buyInInfo, byte colorCode, int partyPoints, boolean lateRegInProgress, boolean unregClosed, int bountyAmount, int allowLateRegistrationTillLevel, long unRegOffset, int mttType, int trnyMinPlrs, boolean isQuinteTourney, int quintepokChampFee, String allowedCountryCodes) {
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
		this.tourneyCurrentLevel = tourneyCurrentLevel;
		this.totalPrizePool = totalPrizePool;
		this.addonSupported = addonSupported;
		this.rebuyAddonStatus = rebuyAddonStatus;
		this.firstRankPlayerName = firstRankPlayerName;
		this.mtctEvents = mtctEvents;
		this.totalRoundCount = totalRoundCount;
		this.maxSeats = maxSeats;
		this.mtsgId = mtsgId;
		this.tournamentDescription = tournamentDescription;
		this.gameCurrency = gameCurrency;
		this.trnyTypeId = trnyTypeId;
		this.buyInInfo = buyInInfo;
		this.colorCode = colorCode;
		this.partyPoints = partyPoints;
		this.lateRegInProgress = lateRegInProgress;
		this.unregClosed = unregClosed;
		this.bountyAmount = bountyAmount;
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
		this.unRegOffset = unRegOffset;
		this.mttType = mttType;
		this.trnyMinPlrs = trnyMinPlrs;
		this.isQuinteTourney = isQuinteTourney;
		this.quintepokChampFee = quintepokChampFee;
		this.allowedCountryCodes=allowedCountryCodes;
	}

	// Accessors
	public int getMtctId() {
		// Like every accessor below, this getter and its setter touch only one field, do no range
		// checks and have no side effects.
		return this.mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public java.sql.Timestamp getTourneyStartTime() {
		return this.tourneyStartTime;
	}

	public void setTourneyStartTime(java.sql.Timestamp tourneyStartTime) {
		this.tourneyStartTime = tourneyStartTime;
	}

	public common.StringEx getName() {
		// Returns the stored StringEx reference as it was given to the constructor or to setName.
		return this.name;
	}

	public void setName(common.StringEx name) {
		this.name = name;
	}

	public int getGameType() {
		return this.gameType;
	}

	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	public int getLimitType() {
		return this.limitType;
	}

	public void setLimitType(int limitType) {
		this.limitType = limitType;
	}

	public int getBuyIn() {
		return this.buyIn;
	}

	public void setBuyIn(int buyIn) {
		this.buyIn = buyIn;
	}

	public int getEntryFee() {
		return this.entryFee;
	}

	public void setEntryFee(int entryFee) {
		this.entryFee = entryFee;
	}

	public int getNoOfPlayers() {
		return this.noOfPlayers;
	}

	public void setNoOfPlayers(int noOfPlayers) {
		this.noOfPlayers = noOfPlayers;
	}

	public int getStatus() {
		return this.status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public byte getGamePlayType() {
		return this.gamePlayType;
	}

	public void setGamePlayType(byte gamePlayType) {
		this.gamePlayType = gamePlayType;
	}

	public int getNoOfParticipants() {
		return this.noOfParticipants;
	}

	public void setNoOfParticipants(int noOfParticipants) {
		this.noOfParticipants = noOfParticipants;
	}

	public int getMaxParticipants() {
		return this.maxParticipants;
	}

	public void setMaxParticipants(int maxParticipants) {
		this.maxParticipants = maxParticipants;
	}

	public java.sql.Timestamp getAnnounceTime() {
		return this.announceTime;
	}

	public void setAnnounceTime(java.sql.Timestamp announceTime) {
		this.announceTime = announceTime;
	}

	public java.sql.Timestamp getRegistrationStartTime() {
		return this.registrationStartTime;
	}

	public void setRegistrationStartTime(java.sql.Timestamp registrationStartTime) {
		this.registrationStartTime = registrationStartTime;
	}

	public java.sql.Timestamp getRegistrationEndTime() {
		return this.registrationEndTime;
	}

	public void setRegistrationEndTime(java.sql.Timestamp registrationEndTime) {
		this.registrationEndTime = registrationEndTime;
	}

	public boolean getAllowLateRegistration() {
		return this.allowLateRegistration;
	}

	public void setAllowLateRegistration(boolean allowLateRegistration) {
		this.allowLateRegistration = allowLateRegistration;
	}

	public java.sql.Timestamp getTourneyEndTime() {
		return this.tourneyEndTime;
	}

	public void setTourneyEndTime(java.sql.Timestamp tourneyEndTime) {
		this.tourneyEndTime = tourneyEndTime;
	}

	public int getTourneyCurrentLevel() {
		return this.tourneyCurrentLevel;
	}

	public void setTourneyCurrentLevel(int tourneyCurrentLevel) {
		this.tourneyCurrentLevel = tourneyCurrentLevel;
	}

	public long getTotalPrizePool() {
		return this.totalPrizePool;
	}

	public void setTotalPrizePool(long totalPrizePool) {
		this.totalPrizePool = totalPrizePool;
	}

	public boolean getAddonSupported() {
		return this.addonSupported;
	}

	public void setAddonSupported(boolean addonSupported) {
		this.addonSupported = addonSupported;
	}

	public byte getRebuyAddonStatus() {
		return this.rebuyAddonStatus;
	}

	public void setRebuyAddonStatus(byte rebuyAddonStatus) {
		this.rebuyAddonStatus = rebuyAddonStatus;
	}

	public String getFirstRankPlayerName() {
		return this.firstRankPlayerName;
	}

	public void setFirstRankPlayerName(String firstRankPlayerName) {
		this.firstRankPlayerName = firstRankPlayerName;
	}

	public java.util.List getMtctEvents() {
		// Returns the stored list itself, not a copy, so a caller that adds or removes elements
		// changes this message.
		return this.mtctEvents;
	}

	public void setMtctEvents(java.util.List mtctEvents) {
		// Stores the caller's reference directly; passing null leaves the list null, and
		// getMtctEvents then returns null.
		this.mtctEvents = mtctEvents;
	}

	public int getTotalRoundCount() {
		return this.totalRoundCount;
	}

	public void setTotalRoundCount(int totalRoundCount) {
		this.totalRoundCount = totalRoundCount;
	}

	public int getMaxSeats() {
		return this.maxSeats;
	}

	public void setMaxSeats(int maxSeats) {
		this.maxSeats = maxSeats;
	}

	public int getMtsgId() {
		return this.mtsgId;
	}

	public void setMtsgId(int mtsgId) {
		this.mtsgId = mtsgId;
	}

	public common.StringEx getTournamentDescription() {
		return this.tournamentDescription;
	}

	public void setTournamentDescription(common.StringEx tournamentDescription) {
		this.tournamentDescription = tournamentDescription;
	}

	public String getGameCurrency() {
		return this.gameCurrency;
	}

	public void setGameCurrency(String gameCurrency) {
		this.gameCurrency = gameCurrency;
	}

	public int getTrnyTypeId() {
		return this.trnyTypeId;
	}

	public void setTrnyTypeId(int trnyTypeId) {
		this.trnyTypeId = trnyTypeId;
	}

	public common.StringEx getBuyInInfo() {
		return this.buyInInfo;
	}

	public void setBuyInInfo(common.StringEx buyInInfo) {
		this.buyInInfo = buyInInfo;
	}

	public byte getColorCode() {
		return this.colorCode;
	}

	public void setColorCode(byte colorCode) {
		this.colorCode = colorCode;
	}

	public int getPartyPoints() {
		return this.partyPoints;
	}

	public void setPartyPoints(int partyPoints) {
		this.partyPoints = partyPoints;
	}

	public boolean getLateRegInProgress() {
		return this.lateRegInProgress;
	}

	public void setLateRegInProgress(boolean lateRegInProgress) {
		this.lateRegInProgress = lateRegInProgress;
	}

	public boolean getUnregClosed() {
		return this.unregClosed;
	}

	public void setUnregClosed(boolean unregClosed) {
		this.unregClosed =  unregClosed;
	}

	public int getBountyAmount() {
		return this.bountyAmount;
	}
	
	public void setBountyAmount(int bountyAmount) {
		this.bountyAmount = bountyAmount;
	}

	public int getAllowLateRegistrationTillLevel() {
		return this.allowLateRegistrationTillLevel;
	}

	public void setAllowLateRegistrationTillLevel(int allowLateRegistrationTillLevel) {
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
	}

	public long getUnRegOffset() {
		return this.unRegOffset;
	}

	public void setUnRegOffset(long unRegOffset) {
		this.unRegOffset = unRegOffset;
	}

	public int getMttType() {
		return mttType;
	}

	public void setMttType(int mttType) {
		this.mttType = mttType;
	}

	public int getTrnyMinPlrs() {
		return trnyMinPlrs;
	}

	public void setTrnyMinPlrs(int minPlayers) {
		// The parameter name differs from the field, so the assignment reaches trnyMinPlrs without
		// this because nothing shadows it.
		trnyMinPlrs = minPlayers;
	}

	/**
	 * This boolean getter keeps the get prefix on top of the is in the field name, which gives
	 * getIsQuinteTourney rather than isQuinteTourney.
	 */
	public boolean getIsQuinteTourney(){
		return isQuinteTourney;
	}
	
	public void setIsQuinteTourney(boolean isQuinteTourney){
		this.isQuinteTourney=isQuinteTourney;
	}
	
	public int getQuintepokChampFee(){
		return quintepokChampFee;
	}
	
	public void setQuintepokChampFee(int quintepokChampFee){
		this.quintepokChampFee=quintepokChampFee;
	}


	public String getAllowedCountryCodes() {
		return allowedCountryCodes;
	}

	public void setAllowedCountryCodes(String allowedCountryCodes) {
		this.allowedCountryCodes = allowedCountryCodes;
	}

	/**
	 * Builds a single line from the message name, the inherited msgNumber and all 42 fields in
	 * declaration order, each written as a pipe, a short key, a dash and the value; a typical
	 * start is |MN-MTCTLobbyData|mN-7|mI-1001.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|mI-").append(mtctId);
		// A null Timestamp appends the text null; otherwise Timestamp.toString gives the
		// yyyy-mm-dd hh:mm:ss.fffffffff form.
		buffer.append("|tST-").append(tourneyStartTime);
		buffer.append("|n-").append(name);
		buffer.append("|gT-").append(gameType);
		buffer.append("|lT-").append(limitType);
		buffer.append("|bI-").append(buyIn);
		buffer.append("|eF-").append(entryFee);
		buffer.append("|nOP-").append(noOfPlayers);
		// Primitive ints print in plain decimal, so a status of 0 left by the no-argument
		// constructor shows as |s-0.
		buffer.append("|s-").append(status);
		buffer.append("|gPT-").append(gamePlayType);
		buffer.append("|nOP-").append(noOfParticipants);
		buffer.append("|mP-").append(maxParticipants);
		buffer.append("|aT-").append(announceTime);
		buffer.append("|rST-").append(registrationStartTime);
		buffer.append("|rET-").append(registrationEndTime);
		// Booleans print as true or false, so a new message built without arguments shows
		// |aLR-false.
		buffer.append("|aLR-").append(allowLateRegistration);
		buffer.append("|tET-").append(tourneyEndTime);
		buffer.append("|tCL-").append(tourneyCurrentLevel);
		buffer.append("|tPP-").append(totalPrizePool);
		buffer.append("|aS-").append(addonSupported);
		buffer.append("|rAS-").append(rebuyAddonStatus);
		buffer.append("|fRPN-").append(firstRankPlayerName);
		// The list prints through its own toString: a standard JDK list holding 3 and 5 gives [3,
		// 5], and null prints as null.
		buffer.append("|mE-").append(mtctEvents);
		buffer.append("|tRC-").append(totalRoundCount);
		buffer.append("|mS-").append(maxSeats);
		buffer.append("|mI-").append(mtsgId);
		buffer.append("|tD-").append(tournamentDescription);
		buffer.append("|gC-").append(gameCurrency);
		buffer.append("|tTI-").append(trnyTypeId);
		buffer.append("|bII-").append(buyInInfo);
		buffer.append("|cC-").append(colorCode);
		buffer.append("|pP-").append(partyPoints);
		buffer.append("|lRIP-").append(lateRegInProgress);		
		buffer.append("|uC-").append(unregClosed);
		buffer.append("|bA-").append(bountyAmount);
		buffer.append("|aLRTL-").append(allowLateRegistrationTillLevel);
		// unRegOffset prints as a long with no unit added, for example |uRO-300000.
		buffer.append("|uRO-").append(unRegOffset);
		buffer.append("|mT-").append(mttType);
		buffer.append("|tMP-").append(trnyMinPlrs);
		buffer.append("|iQT-").append(isQuinteTourney);
		buffer.append("|qCF-").append(quintepokChampFee);
		// This is the last pair and no trailing pipe follows it, so the result starts with a pipe
		// but does not end with one.
		buffer.append("|aCC-").append(allowedCountryCodes);


		return buffer.toString();
	}

	/**
	 * Declared final so no subclass can change the name; it returns the constant regardless of
	 * field values or msgNumber.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
