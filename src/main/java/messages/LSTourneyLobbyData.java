package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * Lobby data for the tourney identified by mtctId. It combines flat settings (breaks, deal making,
 * chips, fees) with nested messages for rounds, prizes, rebuys, shootouts, stacks, blinds,
 * heads-up order and time limits. Nothing is validated or derived here: each value is stored and
 * returned exactly as the caller supplies it.
 */
public class LSTourneyLobbyData extends Message {
	/**
	 * Message Name
	 */
	private static final String MESSAGE_NAME = "LSTourneyLobbyData";
	// mtct ID
	private int mtctId;
	// synchronised breaks activation details
	private boolean synchronisedBreakTrny;	
	// Default Chips
	private long defaultChips;	
	// Information
	private StringEx info;	
	// is tourney fee type percentage
	private boolean isTrnyFeeTypePercent;
	// duration of breaks
	private int breakDuration;
	// interval after which a break will be activated
	private int breakInterval;
	// indicates whether deal making feature is activated
	private boolean dealMakingOn;
	// total number of deal making requests
	private short noOfDealMakings;
	// end time of next break
	private long nextBreakTime;
	// next level value
	private long nextLevelValue;
	
	/**
	 * Nested messages are held by reference, not copied. The default constructor leaves every one
	 * of them null, and toString then prints the text null for each.
	 */
	private LSMTCTLobbyData mainLobbyData;
	private LSTourneyRoundInfo tourneyRoundInfo;
	private LSTourneyPrizeInfo prizeInfo;
	
	private LSTourneyRebuyAddonInfo rebuyAddonInfo;
	private LSTourneyShootoutInfo shootoutInfo;
	private LSTourneyLobbyStackInfo stackInfo;
	private LSTourneyBlindStructureDetails blindStructureDetails;
	private LSHeadsUpTourenyPlayerSequence headsUpTourenyPlayerSequence;
	/**
	 * Raw List, so the compiler does not check the element type. The caller's list is stored as
	 * is, so later changes to it show up here and in toString.
	 */
	private List byeRoundOrderList;
	private long addedPrizePool;
	private long ringFencedAmount;
	private int finalTableHandsPerLevel;
	
	private int nextLevelChangeType;
	private LSTourneyTimeToAct timetoAct;
	/**
	 * Both time banks have the same type, so swapping them in a constructor call still compiles.
	 * Keep the pre-flop value before the post-flop value.
	 */
	private LSTourneyTimeBank preFlopTimeBank;
    private LSTourneyTimeBank postFlopTimeBank;

	/**
	 * Default Constructor
	 */
	public LSTourneyLobbyData() {
	}

	/**
	 * Overloaded Constructor
	 * 
	 * @param msgNumber
	 * @param mtctId
	 * @param synchronisedBreakTrny
	 * @param defaultChips
	 * @param info
	 * @param isTrnyFeeTypePercent
	 * @param breakDuration
	 * @param breakInterval
	 * @param dealMakingOn
	 * @param noOfDealMakings
	 * @param nextBreakTime
	 * @param nextLevelValue
	 * @param mainLobbyData
	 * @param tourneyRoundInfo
	 * @param prizeInfo
	 * @param rebuyAddonInfo
	 * @param shootoutInfo
	 * @param stackInfo
	 * @param blindStructureDetails
	 * @param headsUpTourenyPlayerSequence
	 * @param byeRoundOrderList
	 * @param addedPrizePool
	 * @param ringFencedAmount
	 * @param finalTableHandsPerLevel
	 * @param nextLevelChangeType
	 * @param timetoAct
	 * @param preFlopTimeBank
	 * @param postFlopTimeBank
	 */
	public LSTourneyLobbyData(int msgNumber, int mtctId, boolean synchronisedBreakTrny, long defaultChips,
			StringEx info, boolean isTrnyFeeTypePercent, int breakDuration, int breakInterval,
			boolean dealMakingOn, short noOfDealMakings, long nextBreakTime, long nextLevelValue,
			LSMTCTLobbyData mainLobbyData, LSTourneyRoundInfo tourneyRoundInfo, LSTourneyPrizeInfo prizeInfo,
			LSTourneyRebuyAddonInfo rebuyAddonInfo, LSTourneyShootoutInfo shootoutInfo,
			LSTourneyLobbyStackInfo stackInfo, LSTourneyBlindStructureDetails blindStructureDetails,
			LSHeadsUpTourenyPlayerSequence headsUpTourenyPlayerSequence, List byeRoundOrderList,
			long addedPrizePool, long ringFencedAmount, int finalTableHandsPerLevel,
			int nextLevelChangeType, LSTourneyTimeToAct timetoAct , LSTourneyTimeBank preFlopTimeBank, LSTourneyTimeBank postFlopTimeBank) {
		// Passes the message number to Message. The constructor below has no message number and
		// relies on Message's no-argument constructor for it.
		super(msgNumber);
		this.mtctId = mtctId;
		this.synchronisedBreakTrny = synchronisedBreakTrny;
		this.defaultChips = defaultChips;
		this.info = info;
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.breakDuration = breakDuration;
		this.breakInterval = breakInterval;
		this.dealMakingOn = dealMakingOn;
		// noOfDealMakings is a short, range -32768 to 32767. A caller that casts a larger int
		// wraps silently, e.g. (short) 40000 becomes -25536.
		this.noOfDealMakings = noOfDealMakings;
		this.nextBreakTime = nextBreakTime;
		this.nextLevelValue = nextLevelValue;
		this.mainLobbyData = mainLobbyData;
		this.tourneyRoundInfo = tourneyRoundInfo;
		this.prizeInfo = prizeInfo;		
		this.rebuyAddonInfo = rebuyAddonInfo;
		this.shootoutInfo = shootoutInfo;
		this.stackInfo = stackInfo;
		this.blindStructureDetails = blindStructureDetails;
		this.headsUpTourenyPlayerSequence = headsUpTourenyPlayerSequence;
		this.byeRoundOrderList = byeRoundOrderList;
		this.addedPrizePool = addedPrizePool;
		this.ringFencedAmount = ringFencedAmount;
		this.finalTableHandsPerLevel = finalTableHandsPerLevel;
		this.nextLevelChangeType = nextLevelChangeType;
		this.timetoAct = timetoAct ;
		this.preFlopTimeBank = preFlopTimeBank ;
		this.postFlopTimeBank = postFlopTimeBank ;
	}
	
	/**
	 * Same fields as the constructor above, minus msgNumber. The implicit super() runs Message's
	 * no-argument constructor, so msgNumber keeps whatever that sets, and toString prints that
	 * value.
	 */
	public LSTourneyLobbyData(int mtctId, boolean synchronisedBreakTrny, long defaultChips,
			StringEx info, boolean isTrnyFeeTypePercent, int breakDuration, int breakInterval,
			boolean dealMakingOn, short noOfDealMakings, long nextBreakTime, long nextLevelValue,
			LSMTCTLobbyData mainLobbyData, LSTourneyRoundInfo tourneyRoundInfo, LSTourneyPrizeInfo prizeInfo,
			LSTourneyRebuyAddonInfo rebuyAddonInfo, LSTourneyShootoutInfo shootoutInfo,
			LSTourneyLobbyStackInfo stackInfo, LSTourneyBlindStructureDetails blindStructureDetails,
			LSHeadsUpTourenyPlayerSequence headsUpTourenyPlayerSequence, List byeRoundOrderList,
			long addedPrizePool, long ringFencedAmount, int finalTableHandsPerLevel,
			int nextLevelChangeType, LSTourneyTimeToAct timetoAct, LSTourneyTimeBank preFlopTimeBank, LSTourneyTimeBank postFlopTimeBank) {
		this.mtctId = mtctId;
		this.synchronisedBreakTrny = synchronisedBreakTrny;
		this.defaultChips = defaultChips;
		this.info = info;
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.breakDuration = breakDuration;
		this.breakInterval = breakInterval;
		this.dealMakingOn = dealMakingOn;
		this.noOfDealMakings = noOfDealMakings;
		this.nextBreakTime = nextBreakTime;
		this.nextLevelValue = nextLevelValue;
		this.mainLobbyData = mainLobbyData;
		this.tourneyRoundInfo = tourneyRoundInfo;
		this.prizeInfo = prizeInfo;		
		this.rebuyAddonInfo = rebuyAddonInfo;
		this.shootoutInfo = shootoutInfo;
		this.stackInfo = stackInfo;
		this.blindStructureDetails = blindStructureDetails;
		this.headsUpTourenyPlayerSequence = headsUpTourenyPlayerSequence;
		this.byeRoundOrderList = byeRoundOrderList;
		this.addedPrizePool = addedPrizePool;
		this.ringFencedAmount = ringFencedAmount;
		this.finalTableHandsPerLevel = finalTableHandsPerLevel;
		this.nextLevelChangeType = nextLevelChangeType;
		this.timetoAct = timetoAct ;
		this.preFlopTimeBank = preFlopTimeBank ;
		this.postFlopTimeBank = postFlopTimeBank ;
	}

	/**
	 * Getter for mtctId
	 * 
	 * @return mtctId
	 */	
	public int getMtctId() {
		return mtctId;
	}

	/**
	 * Setter for mtctId
	 * 
	 * @param mtctId
	 */
	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	/**
	 * Getter for synchronisedBreakTrny
	 * 
	 * @return synchronisedBreakTrny
	 */	
	public boolean getSynchronisedBreakTrny() {
		return synchronisedBreakTrny;
	}

	/**
	 * Setter for synchronisedBreakTrny
	 * 
	 * @param synchronisedBreakTrny
	 */
	public void setSynchronisedBreakTrny(boolean synchronisedBreakTrny) {
		this.synchronisedBreakTrny = synchronisedBreakTrny;
	}

	/**
	 * Getter for defaultChips
	 * 
	 * @return defaultChips
	 */	
	public long getDefaultChips() {
		return defaultChips;
	}

	/**
	 * Setter for defaultChips
	 * 
	 * @param defaultChips
	 */
	public void setDefaultChips(long defaultChips) {
		this.defaultChips = defaultChips;
	}

	/**
	 * Getter for info
	 * 
	 * @return info
	 */	
	public StringEx getInfo() {
		return info;
	}

	/**
	 * Setter for info
	 * 
	 * @param info
	 */
	public void setInfo(StringEx info) {
		this.info = info;
	}

	/**
	 * Getter for isTrnyFeeTypePercent
	 * 
	 * @return isTrnyFeeTypePercent
	 */	
	public boolean getIsTrnyFeeTypePercent() {
		return isTrnyFeeTypePercent;
	}

	/**
	 * Setter for isTrnyFeeTypePercent
	 * 
	 * @param isTrnyFeeTypePercent
	 */
	public void setIsTrnyFeeTypePercent(boolean isTrnyFeeTypePercent) {
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
	}

	/**
	 * Getter for breakDuration
	 * 
	 * @return breakDuration
	 */	
	public int getBreakDuration() {
		return breakDuration;
	}

	/**
	 * Setter for breakDuration
	 * 
	 * @param breakDuration
	 */
	public void setBreakDuration(int breakDuration) {
		this.breakDuration = breakDuration;
	}

	/**
	 * Getter for breakInterval
	 * 
	 * @return breakInterval
	 */	
	public int getBreakInterval() {
		return breakInterval;
	}

	/**
	 * Setter for breakInterval
	 * 
	 * @param breakInterval
	 */
	public void setBreakInterval(int breakInterval) {
		this.breakInterval = breakInterval;
	}

	/**
	 * Getter for dealMakingOn
	 * 
	 * @return dealMakingOn
	 */	
	public boolean getDealMakingOn() {
		return dealMakingOn;
	}

	/**
	 * Setter for dealMakingOn
	 * 
	 * @param dealMakingOn
	 */
	public void setDealMakingOn(boolean dealMakingOn) {
		this.dealMakingOn = dealMakingOn;
	}

	/**
	 * Getter for noOfDealMakings
	 * 
	 * @return noOfDealMakings
	 */	
	public short getNoOfDealMakings() {
		return noOfDealMakings;
	}

	/**
	 * Setter for noOfDealMakings
	 * 
	 * @param noOfDealMakings
	 */
	public void setNoOfDealMakings(short noOfDealMakings) {
		this.noOfDealMakings = noOfDealMakings;
	}

	/**
	 * Getter for nextBreakTime
	 * 
	 * @return nextBreakTime
	 */	
	public long getNextBreakTime() {
		return nextBreakTime;
	}

	/**
	 * Setter for nextBreakTime
	 * 
	 * @param nextBreakTime
	 */
	public void setNextBreakTime(long nextBreakTime) {
		this.nextBreakTime = nextBreakTime;
	}

	/**
	 * Getter for nextLevelValue
	 * 
	 * @return nextLevelValue
	 */	
	public long getNextLevelValue() {
		return nextLevelValue;
	}

	/**
	 * Setter for nextLevelValue
	 * 
	 * @param nextLevelValue
	 */
	public void setNextLevelValue(long nextLevelValue) {
		this.nextLevelValue = nextLevelValue;
	}

	/**
	 * Getter for mainLobbyData
	 * 
	 * @return mainLobbyData
	 */	
	public LSMTCTLobbyData getMainLobbyData() {
		return mainLobbyData;
	}

	/**
	 * Setter for mainLobbyData
	 * 
	 * @param mainLobbyData
	 */
	public void setMainLobbyData(LSMTCTLobbyData mainLobbyData) {
		this.mainLobbyData = mainLobbyData;
	}
	
	/**
	 * Getter for tourneyRoundInfo
	 * 
	 * @return tourneyRoundInfo
	 */	
	public LSTourneyRoundInfo getTourneyRoundInfo() {
		return tourneyRoundInfo;
	}

	/**
	 * Setter for tourneyRoundInfo
	 * 
	 * @param tourneyRoundInfo
	 */
	public void setTourneyRoundInfo(LSTourneyRoundInfo tourneyRoundInfo) {
		this.tourneyRoundInfo = tourneyRoundInfo;
	}

	/**
	 * Getter for prizeInfo
	 * 
	 * @return prizeInfo
	 */	
	public LSTourneyPrizeInfo getPrizeInfo() {
		return prizeInfo;
	}

	/**
	 * Setter for prizeInfo
	 * 
	 * @param prizeInfo
	 */
	public void setPrizeInfo(LSTourneyPrizeInfo prizeInfo) {
		this.prizeInfo = prizeInfo;
	}

	/**
	 * Getter for rebuyAddonInfo
	 * 
	 * @return rebuyAddonInfo
	 */	
	public LSTourneyRebuyAddonInfo getRebuyAddonInfo() {
		return rebuyAddonInfo;
	}

	/**
	 * Setter for rebuyAddonInfo
	 * 
	 * @param rebuyAddonInfo
	 */
	public void setRebuyAddonInfo(LSTourneyRebuyAddonInfo rebuyAddonInfo) {
		this.rebuyAddonInfo = rebuyAddonInfo;
	}

	/**
	 * Getter for shootoutInfo
	 * 
	 * @return shootoutInfo
	 */	
	public LSTourneyShootoutInfo getShootoutInfo() {
		return shootoutInfo;
	}

	/**
	 * Setter for shootoutInfo
	 * 
	 * @param shootoutInfo
	 */
	public void setShootoutInfo(LSTourneyShootoutInfo shootoutInfo) {
		this.shootoutInfo = shootoutInfo;
	}

	/**
	 * Getter for stackInfo
	 * 
	 * @return stackInfo
	 */	
	public LSTourneyLobbyStackInfo getStackInfo() {
		return stackInfo;
	}

	/**
	 * Setter for stackInfo
	 * 
	 * @param stackInfo
	 */
	public void setStackInfo(LSTourneyLobbyStackInfo stackInfo) {
		this.stackInfo = stackInfo;
	}

	/**
	 * Getter for blindStructureDetails
	 * 
	 * @return blindStructureDetails
	 */	
	public LSTourneyBlindStructureDetails getBlindStructureDetails() {
		return blindStructureDetails;
	}

	/**
	 * Setter for blindStructureDetails
	 * 
	 * @param blindStructureDetails
	 */
	public void setBlindStructureDetails(
			LSTourneyBlindStructureDetails blindStructureDetails) {
		this.blindStructureDetails = blindStructureDetails;
	}

	/**
	 * Getter for headsUpTourenyPlayerSequence
	 * 
	 * @return headsUpTourenyPlayerSequence
	 */	
	public LSHeadsUpTourenyPlayerSequence getHeadsUpTourenyPlayerSequence() {
		return headsUpTourenyPlayerSequence;
	}

	/**
	 * Setter for headsUpTourenyPlayerSequence
	 * 
	 * @param headsUpTourenyPlayerSequence
	 */
	public void setHeadsUpTourenyPlayerSequence(
			LSHeadsUpTourenyPlayerSequence headsUpTourenyPlayerSequence) {
		this.headsUpTourenyPlayerSequence = headsUpTourenyPlayerSequence;
	}

	/**
	 * Getter for byeRoundOrderList
	 * 
	 * @return byeRoundOrderList
	 */	
	public List getByeRoundOrderList() {
		// Returns the stored list itself, so a caller that modifies it changes this message too.
		return byeRoundOrderList;
	}

	/**
	 * Setter for byeRoundOrderList
	 * 
	 * @param byeRoundOrderList
	 */
	public void setByeRoundOrderList(List byeRoundOrderList) {
		this.byeRoundOrderList = byeRoundOrderList;
	}

	/**
	 * Getter for addedPrizePool
	 * 
	 * @return addedPrizePool
	 */	
	public long getAddedPrizePool() {
		return addedPrizePool;
	}

	/**
	 * Setter for addedPrizePool
	 * 
	 * @param addedPrizePool
	 */
	public void setAddedPrizePool(long addedPrizePool) {
		this.addedPrizePool = addedPrizePool;
	}

	/**
	 * Getter for ringFencedAmount
	 * 
	 * @return ringFencedAmount
	 */	
	public long getRingFencedAmount() {
		return ringFencedAmount;
	}

	/**
	 * Setter for ringFencedAmount
	 * 
	 * @param ringFencedAmount
	 */
	public void setRingFencedAmount(long ringFencedAmount) {
		this.ringFencedAmount = ringFencedAmount;
	}

	/**
	 * Getter for finalTableHandsPerLevel
	 * 
	 * @return finalTableHandsPerLevel
	 */	
	public int getFinalTableHandsPerLevel() {
		return finalTableHandsPerLevel;
	}

	/**
	 * Setter for finalTableHandsPerLevel
	 * 
	 * @param finalTableHandsPerLevel
	 */
	public void setFinalTableHandsPerLevel(int finalTableHandsPerLevel) {
		this.finalTableHandsPerLevel = finalTableHandsPerLevel;
	}

	/**
	 * Getter for nextLevelChangeType
	 * 
	 * @return nextLevelChangeType
	 */	
	public int getNextLevelChangeType() {
		return nextLevelChangeType;
	}

	/**
	 * Setter for nextLevelChangeType
	 * 
	 * @param nextLevelChangeType
	 */
	public void setNextLevelChangeType(int nextLevelChangeType) {
		this.nextLevelChangeType = nextLevelChangeType;
	}
	
	/**
	 * Getter for timetoAct
	 * 
	 * @return timetoAct
	 */	
	public LSTourneyTimeToAct getTimetoAct() {
		return timetoAct;
	}

	/**
	 * Setter for timetoAct
	 * 
	 * @param timetoAct
	 */
	public void setTimetoAct(LSTourneyTimeToAct timetoAct) {
		this.timetoAct = timetoAct;
	}

	/**
	 * Getter for preFlopTimeBank
	 * 
	 * @return preFlopTimeBank
	 */	
	public LSTourneyTimeBank getPreFlopTimeBank() {
		return preFlopTimeBank;
	}

	/**
	 * Setter for preFlopTimeBank
	 * 
	 * @param preFlopTimeBank
	 */
	public void setPreFlopTimeBank(LSTourneyTimeBank preFlopTimeBank) {
		this.preFlopTimeBank = preFlopTimeBank;
	}

	/**
	 * Getter for postFlopTimeBank
	 * 
	 * @return postFlopTimeBank
	 */	
	public LSTourneyTimeBank getPostFlopTimeBank() {
		return postFlopTimeBank;
	}

	/**
	 * Setter for postFlopTimeBank
	 * 
	 * @param postFlopTimeBank
	 */
	public void setPostFlopTimeBank(LSTourneyTimeBank postFlopTimeBank) {
		this.postFlopTimeBank = postFlopTimeBank;
	}
	
	/**
	 * Builds a string representation of the message
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		// Builds a single line of "|key-value" pairs, starting with the message name and number,
		// then the fields in declaration order. Nested messages, info and the list are appended
		// through their own toString, so their content appears inline. Any null field is printed
		// as the text null.
		StringBuffer xmlStr = new StringBuffer();
		xmlStr.append("|MN-").append(MESSAGE_NAME);
		// msgNumber is inherited from Message rather than declared in this class.
		xmlStr.append("|mN-").append(msgNumber);
		xmlStr.append("|mI-").append(mtctId);
		xmlStr.append("|sBT-").append(synchronisedBreakTrny);
		xmlStr.append("|dC-").append(defaultChips);
		xmlStr.append("|i-").append(info);
		xmlStr.append("|iTFTP-").append(isTrnyFeeTypePercent);
		xmlStr.append("|bD-").append(breakDuration);
		xmlStr.append("|bI-").append(breakInterval);
		xmlStr.append("|dMO-").append(dealMakingOn);
		xmlStr.append("|nODM-").append(noOfDealMakings);
		xmlStr.append("|nBT-").append(nextBreakTime);
		xmlStr.append("|nLV-").append(nextLevelValue);
		
		xmlStr.append("|mLD-").append(mainLobbyData);
		
		xmlStr.append("|tRI-").append(tourneyRoundInfo);
		xmlStr.append("|pI-").append(prizeInfo);	
		xmlStr.append("|rAI-").append(rebuyAddonInfo);
		xmlStr.append("|sI-").append(shootoutInfo);		
		xmlStr.append("|sI-").append(stackInfo);
		xmlStr.append("|bSD-").append(blindStructureDetails);
		xmlStr.append("|hUTPS-").append(headsUpTourenyPlayerSequence);
		xmlStr.append("|bROL-").append(byeRoundOrderList);
		xmlStr.append("|aPP-").append(addedPrizePool);
		xmlStr.append("|rFA-").append(ringFencedAmount);
		xmlStr.append("|fTHPL-").append(finalTableHandsPerLevel);
		xmlStr.append("|nLCT-").append(nextLevelChangeType);
		xmlStr.append("|tA-").append(timetoAct);
		xmlStr.append("|pFTB-").append(preFlopTimeBank) ;
		xmlStr.append("|pFTB-").append(postFlopTimeBank) ;
		
		return xmlStr.toString();
	}

	/**
	 * Returns MESSAGE_NAME
	 * 
	 * @return String
	 */
	@Override
	public final String _getMessageName() {
		// Always returns the same name that toString prints first. It is final, so subclasses
		// cannot report a different name.
		return MESSAGE_NAME;
	}

}
