/*
 * Holds the full description of one multi-table tourney as a message: identifiers, fees, seating,
 * schedule timestamps, break settings, chip and currency values, and late-registration rules.
 * Instances are filled either through one of the two all-field constructors or field by field
 * through the setters, and are read back through matching getters. No method checks or derives any
 * value, so every field is exactly what the caller last stored. The first constructor also passes
 * a message number up to Message, which toString prints right after the fixed message name.
 * toString flattens every field into one pipe-delimited line, and _getMessageName reports the
 * constant name.
 */
package messages;

import common.Message;
import common.StringEx;

import java.sql.Timestamp;
import java.util.List;

/**
 * Extends Message, which supplies the msgNumber field read in toString; everything else is plain
 * mutable state with no synchronization in this class, so an instance shared between threads that
 * set and read it needs outside locking.
 */
public class MTCTTourneyInfo extends Message{
    
    //Constant.
    private final static String MESSAGE_NAME = "MTCTTourneyInfo";
    //Class members.
    private int mtctId;
    /**
     * The StringEx fields (name, info, buyInInfo, tournamentDescription) are stored by reference
     * and printed through their own toString; a null one prints as the text null in toString
     * rather than failing.
     */
    private StringEx name;
    private StringEx info;
    private int gameType;
    private int maxSeats;
    private int buyIn;
    private int entryFee;
    private boolean isTrnyFeeTypePercent;
    private short trnyFeePercent;
    private byte colorCode;
    private int limitType;
    /**
     * Raw List whose element type is not fixed here; the constructors and setter keep the caller's
     * list object itself, so later changes to that list show up in this message and in toString.
     */
    private List tabIds;
    private int trnyTypeId;
    private int tableInfoId;
    /**
     * The five Timestamp fields are kept as given; nothing here checks that the announce,
     * registration and tourney start and end times are in order or non-null.
     */
    private Timestamp announceTime;
    private Timestamp registrationStartTime;
    private Timestamp registrationEndTime;
    private boolean allowLateRegistration;
    private Timestamp tourneyStartTime;
    private Timestamp tourneyEndTime;
    private int breakInterval;
    private int breakDuration;
    private int maxParticipants;
    private int status;
    private StringEx buyInInfo;
    private int mtsgId;
    /**
     * Filled from the argument called defStartChips in both constructors and in setDefaultChips;
     * it is a long, unlike the int buy-in, fee and bounty amounts.
     */
    private long defaultChips;
    private byte gamePlayType;
    private StringEx tournamentDescription;
    /**
     * Plain String rather than StringEx, like gameCurrency, so it prints directly as its text.
     */
    private String firstRankPlayerName;
    private int partyPoints;
    private byte familyId;
    private String gameCurrency;
    private int bountyAmount;
    private long unRegOffset;
    private boolean synchronisedBreakTrny;
    private int allowLateRegistrationTillLevel;
    private int mttType;
    private int trnyMinPlrs;
    private int quinteChampionshipFee;
    
    //Constructors.
    public MTCTTourneyInfo(){}
    /**
     * Constructor for a message with a known number: takes msgNumber first and then every field in
     * declaration order, copying each argument straight into its field without validation. Many
     * neighbouring arguments share a type (runs of ints, several Timestamps), so swapping two of
     * them still compiles; callers must match positions against the field list.
     */
    public MTCTTourneyInfo(int msgNumber,int mtctId,StringEx name,StringEx info,int gameType
    		,int maxSeats,int buyIn,int entryFee,boolean isTrnyFeeTypePercent,short trnyFeePercent
    		,byte colorCode,int limitType,List tabIds,int trnyTypeId,int tableInfoId
    		,Timestamp announceTime,Timestamp registrationStartTime,Timestamp registrationEndTime
    		,boolean allowLateRegistration,Timestamp tourneyStartTime,Timestamp tourneyEndTime
    		,int breakInterval,int breakDuration,int maxParticipants,int status,StringEx buyInInfo
    		,int mtsgId, long defStartChips, byte gamePlayType, StringEx tournamentDescription,
                String firstRankPlayerName, int partyPoints, byte familyId, String gameCurrency,int bountyAmount,long unRegOffset,
                boolean synchronisedBreakTrny, int allowLateRegistrationTillLevel, int mttType, int trnyMinPlrs,int quinteChampionshipFee){
        
        // Must stay the first statement; it hands msgNumber to Message, where toString later reads
        // it.
        super(msgNumber);
        this.mtctId = mtctId;
        this.name = name;
        this.info = info;
        this.gameType = gameType;
        this.maxSeats = maxSeats;
        this.buyIn = buyIn;
        this.entryFee = entryFee;
        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
        this.trnyFeePercent = trnyFeePercent;
        this.colorCode = colorCode;
        this.limitType = limitType;
        // The list reference is shared with the caller, not copied.
        this.tabIds = tabIds;
        this.trnyTypeId = trnyTypeId;
        this.tableInfoId = tableInfoId;
        this.announceTime = announceTime;
        this.registrationStartTime = registrationStartTime;
        this.registrationEndTime = registrationEndTime;
        this.allowLateRegistration = allowLateRegistration;
        this.tourneyStartTime = tourneyStartTime;
        this.tourneyEndTime = tourneyEndTime;
        this.breakInterval = breakInterval;
        this.breakDuration = breakDuration;
        this.maxParticipants = maxParticipants;
        this.status = status;  
        this.buyInInfo = buyInInfo;
        this.mtsgId = mtsgId;
        // The argument name differs from the field; defStartChips is stored as defaultChips.
        this.defaultChips = defStartChips;
        this.gamePlayType = gamePlayType;
        this.tournamentDescription = tournamentDescription;
        this.firstRankPlayerName = firstRankPlayerName;
        this.partyPoints = partyPoints;
        this.familyId = familyId;
        this.gameCurrency = gameCurrency;
        this.bountyAmount = bountyAmount;
        this.unRegOffset = unRegOffset;
        this.synchronisedBreakTrny = synchronisedBreakTrny;
        this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
        this.mttType = mttType;
        this.trnyMinPlrs = trnyMinPlrs;
        this.quinteChampionshipFee = quinteChampionshipFee;
    }
    /**
     * Same field-by-field copy as the constructor above but without msgNumber, so Java runs
     * Message's no-argument constructor implicitly before these assignments, and the message
     * number is whatever that constructor leaves; this class has no setter for it.
     */
    public MTCTTourneyInfo(int mtctId,StringEx name,StringEx info,int gameType
    		,int maxSeats,int buyIn,int entryFee,boolean isTrnyFeeTypePercent,short trnyFeePercent
    		,byte colorCode,int limitType,List tabIds,int trnyTypeId,int tableInfoId
    		,Timestamp announceTime,Timestamp registrationStartTime,Timestamp registrationEndTime
    		,boolean allowLateRegistration,Timestamp tourneyStartTime,Timestamp tourneyEndTime
    		,int breakInterval,int breakDuration,int maxParticipants,int status,StringEx buyInInfo
    		,int mtsgId, long defStartChips, byte gamePlayType, StringEx tournamentDescription,
                String firstRankPlayerName, int partyPoints, byte familyId, String gameCurrency,int bountyAmount,long unRegOffset,
                boolean synchronisedBreakTrny, int allowLateRegistrationTillLevel, int mttType, int trnyMinPlrs,int quinteChampionshipFee){
        
        this.mtctId = mtctId;
        this.name = name;
        this.info = info;
        this.gameType = gameType;
        this.maxSeats = maxSeats;
        this.buyIn = buyIn;
        this.entryFee = entryFee;
        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
        this.trnyFeePercent = trnyFeePercent;
        this.colorCode = colorCode;
        this.limitType = limitType;
        this.tabIds = tabIds;
        this.trnyTypeId = trnyTypeId;
        this.tableInfoId = tableInfoId;
        this.announceTime = announceTime;
        this.registrationStartTime = registrationStartTime;
        this.registrationEndTime = registrationEndTime;
        this.allowLateRegistration = allowLateRegistration;
        this.tourneyStartTime = tourneyStartTime;
        this.tourneyEndTime = tourneyEndTime;
        this.breakInterval = breakInterval;
        this.breakDuration = breakDuration;
        this.maxParticipants = maxParticipants;
        this.status = status;   
        this.buyInInfo = buyInInfo;
        this.mtsgId = mtsgId;
        this.defaultChips = defStartChips;
        this.gamePlayType = gamePlayType;
        this.tournamentDescription = tournamentDescription;
        this.firstRankPlayerName = firstRankPlayerName;
        this.partyPoints = partyPoints;
        this.familyId = familyId;
        this.gameCurrency = gameCurrency;
        this.bountyAmount = bountyAmount;
        this.unRegOffset = unRegOffset;
        this.synchronisedBreakTrny = synchronisedBreakTrny;
        this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
        this.mttType = mttType;
        this.trnyMinPlrs = trnyMinPlrs;
        this.quinteChampionshipFee = quinteChampionshipFee;

    }
    
    //Get-Set methods.
    public int getMtctId(){
        return mtctId;
    }
    public void setMtctId(int mtctId){
        this.mtctId = mtctId;
    }
    public StringEx getName(){
        return name;
    }
    public void setName(StringEx name){
        this.name = name;
    }
    public StringEx getInfo(){
        return info;
    }
    public void setInfo(StringEx info){
        this.info = info;
    }
    public int getGameType(){
        return gameType;
    }
    public void setGameType(int gameType){
        this.gameType = gameType;
    }
    public int getMaxSeats(){
        return maxSeats;
    }
    public void setMaxSeats(int maxSeats){
        this.maxSeats = maxSeats;
    }
    public int getBuyIn(){
        return buyIn;
    }
    public void setBuyIn(int buyIn){
        this.buyIn = buyIn;
    }
    public int getEntryFee(){
        return entryFee;
    }
    public void setEntryFee(int entryFee){
        this.entryFee = entryFee;
    }
    /**
     * Getter named with get rather than is; the flag is only stored beside trnyFeePercent, and
     * nothing in this class combines the two into a fee amount.
     */
    public boolean getIsTrnyFeeTypePercent(){
        return isTrnyFeeTypePercent;
    }
    public void setIsTrnyFeeTypePercent(boolean isTrnyFeeTypePercent){
        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
    }
    public short getTrnyFeePercent(){
        return trnyFeePercent;
    }
    public void setTrnyFeePercent(short trnyFeePercent){
        this.trnyFeePercent = trnyFeePercent;
    }
    public byte getColorCode(){
        return colorCode;
    }
    public void setColorCode(byte colorCode){
        this.colorCode = colorCode;
    }
    public int getLimitType(){
        return limitType;
    }
    public void setLimitType(int limitType){
        this.limitType = limitType;
    }
    /**
     * Returns the stored list itself, so a caller that edits the result edits this message's table
     * ids too.
     */
    public List getTabIds(){
        return tabIds;
    }
    /**
     * Keeps the given list by reference; passing null makes toString print |tI-null.
     */
    public void setTabIds(List tabIds){
        this.tabIds = tabIds;
    }
    public int getTrnyTypeId(){
        return trnyTypeId;
    }
    public void setTrnyTypeId(int trnyTypeId){
        this.trnyTypeId = trnyTypeId;
    }
    public int getTableInfoId(){
        return tableInfoId;
    }
    public void setTableInfoId(int tableInfoId){
        this.tableInfoId = tableInfoId;
    }
    public Timestamp getAnnounceTime(){
        return announceTime;
    }
    public void setAnnounceTime(Timestamp announceTime){
        this.announceTime = announceTime;
    }
    public Timestamp getRegistrationStartTime(){
        return registrationStartTime;
    }
    public void setRegistrationStartTime(Timestamp regStartTime){
        this.registrationStartTime = regStartTime;
    }
    public Timestamp getRegistrationEndTime(){
        return registrationEndTime;
    }
    public void setRegistrationEndTime(Timestamp regEndTime){
        registrationEndTime = regEndTime;
    }
    public boolean getAllowLateRegistration(){
        return allowLateRegistration;
    }
    public void setAllowLateRegistration(boolean allowLateRegistration){
        this.allowLateRegistration = allowLateRegistration;
    }
    public Timestamp getTourneyStartTime(){
        return tourneyStartTime;
    }
    public void setTourneyStartTime(Timestamp tourneyStartTime){
        this.tourneyStartTime = tourneyStartTime;
    }
    public Timestamp getTourneyEndTime(){
        return tourneyEndTime;
    }
    public void setTourneyEndTime(Timestamp tourneyEndTime){
        this.tourneyEndTime = tourneyEndTime;
    }
    public int getBreakInterval(){
        return breakInterval;
    }
    public void setBreakInterval(int breakInterval){
        this.breakInterval = breakInterval;
    }
    public int getBreakDuration(){
        return breakDuration;
    }
    public void setBreakDuration(int breakDuration){
        this.breakDuration = breakDuration;
    }
    public int getMaxParticipants(){
        return maxParticipants;
    }
    public void setMaxParticipants(int maxParticipants){
        this.maxParticipants = maxParticipants;
    }
    public int getStatus(){
        return status;
    }
    public void setStatus(int status){
        this.status = status;
    }    
    public StringEx getBuyInInfo(){
        return buyInInfo;
    }
    public void setBuyInInfo(StringEx buyInInfo){
        this.buyInInfo = buyInInfo;
    } 
    public int getMtsgId(){
        return mtsgId;
    }
    public void setMtsgId(int mtsgId){
        this.mtsgId = mtsgId;
    }
    public long getDefaultChips(){
        return defaultChips;
    }
    /**
     * The parameter name matches the constructor argument defStartChips, not the field.
     */
    public void setDefaultChips(long defStartChips){
        this.defaultChips = defStartChips;
    }
    public byte getGamePlayType(){
        return this.gamePlayType;
    }
    public void setGamePlayType(byte gamePlayType){
        this.gamePlayType = gamePlayType;
    }
        public StringEx getTournamentDescription(){
        return tournamentDescription;
    }
    public void setTournamentDescription(StringEx tournamentDescription){
        this.tournamentDescription = tournamentDescription;
    }
       public String getFirstRankPlayerName(){
        return firstRankPlayerName;
    }
    public void setFirstRankPlayerName(String firstRankPlayerName){
        this.firstRankPlayerName = firstRankPlayerName;
    }
    public int getPartyPoints(){
        return this.partyPoints;
    }
    public void setPartyPoints(int partyPoints){
        this.partyPoints = partyPoints;
    }
    public byte getFamilyId(){
        return familyId;
    }
    public void setFamilyId(byte familyId){
        this.familyId =familyId;
    }
    public String getGameCurrency(){
        return this.gameCurrency;
    }
    public void setGameCurrency(String gameCurrency){
        this.gameCurrency=gameCurrency;
    } 
    public int getBountyAmount(){
        return bountyAmount;
    }
    public void setBountyAmount(int bountyAmount){
         this.bountyAmount=bountyAmount;
    }
    public long getUnRegOffset(){
        return unRegOffset;
    }
    public void setUnRegOffset(long unRegOffset){
        this.unRegOffset = unRegOffset;
    }
    public boolean getSynchronisedBreakTrny(){
        return synchronisedBreakTrny;
    }
    public void setSynchronisedBreakTrny(boolean synchronisedBreakTrny){
        this.synchronisedBreakTrny = synchronisedBreakTrny;
    }
    public int getAllowLateRegistrationTillLevel(){
        return allowLateRegistrationTillLevel;
    }
    public void setAllowLateRegistrationTillLevel(int allowLateRegistrationTillLevel){
        this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
    }
    public int getMttType(){
        return mttType;
    }
    public void setMttType(int mttType){
        this.mttType = mttType;
    }
    
    public int getTrnyMinPlrs(){
        return trnyMinPlrs;
    }
    
    public void setTrnyMinPlrs(int trnyMinPlrs){
        this.trnyMinPlrs = trnyMinPlrs;
    }
    public int getQuinteChampionshipFee(){
        return quinteChampionshipFee;
    }
    public void setQuinteChampionshipFee(int quinteChampionshipFee){
        this.quinteChampionshipFee  = quinteChampionshipFee;
    }
    
    
    //to string method.
    public String toString() {

        // Builds one line of |label-value pairs in field order; each label is a short
        // abbreviation, and each value is whatever StringBuffer.append prints for that type.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        // msgNumber comes from Message; for an instance built with the constructor that skips it,
        // this prints whatever value Message's no-argument constructor left.
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|mI-").append(mtctId);
        // A null name goes through append(Object) and prints as |n-null.
        buffer.append("|n-").append(name);
        buffer.append("|i-").append(info);
        buffer.append("|gT-").append(gameType);
        buffer.append("|mS-").append(maxSeats);
        buffer.append("|bI-").append(buyIn);
        buffer.append("|eF-").append(entryFee);
        // Booleans print as true or false, for example |iTFTP-false.
        buffer.append("|iTFTP-").append(isTrnyFeeTypePercent);
        buffer.append("|tFP-").append(trnyFeePercent);
        // Byte fields such as colorCode, gamePlayType and familyId print as decimal numbers: a
        // colorCode of 3 gives |cC-3.
        buffer.append("|cC-").append(colorCode);
        buffer.append("|lT-").append(limitType);
        // Prints the list's own toString; for an ArrayList holding 1 and 2 that is |tI-[1, 2].
        buffer.append("|tI-").append(tabIds);
        buffer.append("|tTI-").append(trnyTypeId);
        buffer.append("|tII-").append(tableInfoId);
        // Timestamps print in their JDBC form yyyy-mm-dd hh:mm:ss.fffffffff, and a null one prints
        // as null.
        buffer.append("|aT-").append(announceTime);
        buffer.append("|rST-").append(registrationStartTime);
        buffer.append("|rET-").append(registrationEndTime);
        buffer.append("|aLR-").append(allowLateRegistration);
        buffer.append("|tST-").append(tourneyStartTime);
        buffer.append("|tET-").append(tourneyEndTime);
        // The |bI- label was already used for buyIn above; only its position in the line tells
        // breakInterval apart, so a reader of this text must go by order, not by label.
        buffer.append("|bI-").append(breakInterval);
        buffer.append("|bD-").append(breakDuration);
        buffer.append("|mP-").append(maxParticipants);
        buffer.append("|s-").append(status);
        buffer.append("|bII-").append(buyInInfo);
        // Likewise |mI- appeared earlier for mtctId; this second |mI- is mtsgId.
        buffer.append("|mI-").append(mtsgId);
        buffer.append("|dC-").append(defaultChips);
        buffer.append("|gPT-").append(gamePlayType);
        buffer.append("|tD-").append(tournamentDescription);
        // A plain String is appended as-is, so a name that contains a pipe character would look
        // like an extra field boundary to anything splitting this line on |.
        buffer.append("|fRPN-").append(firstRankPlayerName);
        buffer.append("|pP-").append(partyPoints);  
        buffer.append("|fI-").append(familyId);  
        buffer.append("|gC-").append(gameCurrency);  
        buffer.append("|bA-").append(bountyAmount);
        buffer.append("|uRO-").append(unRegOffset);
        buffer.append("|sBT-").append(synchronisedBreakTrny);
        buffer.append("|aLRTL-").append(allowLateRegistrationTillLevel);
        buffer.append("|mT-").append(mttType);
        buffer.append("|tMP-").append(trnyMinPlrs);
        buffer.append("|qCF-").append(quinteChampionshipFee);
        // The result starts with |MN-MTCTTourneyInfo and has one entry per field plus the message
        // number, with no trailing separator.
        return buffer.toString();
    }

    /**
     * Final, so subclasses cannot change the reported name; it returns the same constant that
     * toString prints after |MN-.
     */
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    
}
