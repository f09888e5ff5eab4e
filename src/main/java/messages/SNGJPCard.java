package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * Message describing one SNGJP card as a plain field holder. Nothing here checks ranges or nulls.
 * Every value is stored and returned exactly as given, and object fields are kept by reference, so
 * a caller that later changes a StringEx or the ticket list changes this message too.
 */
public class SNGJPCard extends Message{
	private final static String	MESSAGE_NAME		= "SNGJPCard";
	private int sngJPId;
	private StringEx name;	
	private int buyIn;
	private int tourneyFee;
	private boolean isTrnyFeeTypePercent;
	/**
	 * A short, so it holds -32768 to 32767. It sits next to isTrnyFeeTypePercent, but nothing here
	 * links the two values.
	 */
	private short trnyFeePercent ;
	private String gameCurrency;
	/**
	 * sngJPType, gamePlayType, buyInType and payOutType are bytes as well, with the same -128 to
	 * 127 range, and their setters store them unchecked.
	 */
	private byte sngJPType;
	private int gameType;
	private int limitType;
	private int maxSeats;
	/**
	 * A byte holds only -128 to 127. A caller that narrows an int with a cast wraps silently:
	 * (byte) 200 stores -56, and no setter catches it.
	 */
	private byte maxRegistrations;
	private byte gamePlayType;
	private int minMultiplier;
	private int maxMultiplier;
	/**
	 * A long, unlike the int buyIn and tourneyFee. Moving an amount from one of the long fields
	 * into an int field needs a cast, which keeps only the low 32 bits.
	 */
	private long defaultChips;
	private byte buyInType;
	/**
	 * Raw List, so the element type is not checked at compile time. Any object can be added, and
	 * readers must cast what they take out.
	 */
	private List tournmentTicketList;
	private boolean isPasswordProtected;
	private int serverPeerId;
	private long winUptoAmount;
	private String promotionalTitle;
	private String promotionalSubTitle;
	private byte payOutType;
	private long totalPrizeValue;
	private int jackpotTemplateId;
	private StringEx summary ;
	private String moreInfoUrl;
	private int blindDuration;
	private int subLiquidityType;
	private String imageId;
	private boolean customisedImage;
	private int	cardType;
	private int cardPropertiesId;
	
	/**
	 * Leaves every field at its Java default: 0 for numbers, false for flags, and null for
	 * strings, StringEx values and the list. toString still works then and prints "null" for
	 * those.
	 */
	public  SNGJPCard () {
	}
	
	/**
	 * Full form: msgNumber goes to Message, and each other argument is assigned to the field of
	 * the same name. The list is stored without copying.
	 */
	public  SNGJPCard (
		int msgNumber,
		int sngJPId,
		StringEx name,
		int buyIn,
		int tourneyFee,
		boolean isTrnyFeeTypePercent,
		short trnyFeePercent,
		String gameCurrency,
		byte sngJPType,
		int gameType,
		int limitType,
		int maxSeats,
		byte maxRegistrations,
		byte gamePlayType,
		int minMultiplier,
		int maxMultiplier,
		long defaultChips,
		byte buyInType,
		List tournmentTicketList,
		boolean isPasswordProtected,
		int serverPeerId,
		long winUptoAmount,
		String promotionalTitle,
		String promotionalSubTitle,
		byte payOutType,
		long totalPrizeValue,
		int jackpotTemplateId,
		StringEx summary,
		String moreInfoUrl,
		int blindDuration,
		int subLiquidityType,
		String imageId,
		boolean customisedImage,
		int cardType,
		int cardPropertiesId
	) {
		// super(msgNumber) has to be the first statement; msgNumber is held by Message, not by a
		// field of this class.
		super(msgNumber);
		this.sngJPId = sngJPId;
		this.name = name;
		this.buyIn = buyIn;
		this.tourneyFee = tourneyFee;
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.trnyFeePercent = trnyFeePercent;
		this.gameCurrency = gameCurrency;
		this.sngJPType = sngJPType;
		this.gameType = gameType;
		this.limitType = limitType;
		this.maxSeats = maxSeats;
		this.maxRegistrations = maxRegistrations;
		this.gamePlayType = gamePlayType;
		this.minMultiplier = minMultiplier;
		this.maxMultiplier = maxMultiplier;
		this.defaultChips = defaultChips;
		this.buyInType = buyInType;
		this.tournmentTicketList = tournmentTicketList;
		this.isPasswordProtected = isPasswordProtected;
		this.serverPeerId = serverPeerId;
		this.winUptoAmount = winUptoAmount;
		this.promotionalTitle = promotionalTitle;
		this.promotionalSubTitle = promotionalSubTitle;
		this.payOutType = payOutType;
		this.totalPrizeValue = totalPrizeValue;
		this.jackpotTemplateId = jackpotTemplateId;
		this.summary = summary;
		this.moreInfoUrl = moreInfoUrl;
		this.blindDuration = blindDuration;
		this.subLiquidityType = subLiquidityType;
		this.imageId = imageId;
		this.customisedImage = customisedImage;
		this.cardType = cardType;
		this.cardPropertiesId = cardPropertiesId;
	}
	/**
	 * Same as the form above but without msgNumber. Java inserts an implicit super() call here, so
	 * msgNumber keeps whatever the no-argument Message constructor leaves in it.
	 */
	public  SNGJPCard (
		int sngJPId,
		StringEx name,
		int buyIn,
		int tourneyFee,
		boolean isTrnyFeeTypePercent,
		short trnyFeePercent,
		String gameCurrency,
		byte sngJPType,
		int gameType,
		int limitType,
		int maxSeats,
		byte maxRegistrations,
		byte gamePlayType,
		int minMultiplier,
		int maxMultiplier,
		long defaultChips,
		byte buyInType,
		List tournmentTicketList,
		boolean isPasswordProtected,
		int serverPeerId,
		long winUptoAmount,
		String promotionalTitle,
		String promotionalSubTitle,
		byte payOutType,
		long totalPrizeValue,
		int jackpotTemplateId,
		StringEx summary,
		String moreInfoUrl,
		int blindDuration,
		int subLiquidityType,
		String imageId,
		boolean customisedImage,
		int cardType,
		int cardPropertiesId
	) {
		this.sngJPId = sngJPId;
		this.name = name;
		this.buyIn = buyIn;
		this.tourneyFee = tourneyFee;
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.trnyFeePercent = trnyFeePercent;
		this.gameCurrency = gameCurrency;
		this.sngJPType = sngJPType;
		this.gameType = gameType;
		this.limitType = limitType;
		this.maxSeats = maxSeats;
		this.maxRegistrations = maxRegistrations;
		this.gamePlayType = gamePlayType;
		this.minMultiplier = minMultiplier;
		this.maxMultiplier = maxMultiplier;
		this.defaultChips = defaultChips;
		this.buyInType = buyInType;
		this.tournmentTicketList = tournmentTicketList;
		this.isPasswordProtected = isPasswordProtected;
		this.serverPeerId = serverPeerId;
		this.winUptoAmount = winUptoAmount;
		this.promotionalTitle = promotionalTitle;
		this.promotionalSubTitle = promotionalSubTitle;
		this.payOutType = payOutType;
		this.totalPrizeValue = totalPrizeValue;
		this.jackpotTemplateId = jackpotTemplateId;
		this.summary = summary;
		this.moreInfoUrl = moreInfoUrl;
		this.blindDuration = blindDuration;
		this.subLiquidityType = subLiquidityType;
		this.imageId = imageId;
		this.customisedImage = customisedImage;
		this.cardType = cardType;
		this.cardPropertiesId = cardPropertiesId;
	}	
	/**
	*	Returns the Message Constant.
	*/
	public final String _getMessageName(){
		// Final, so a subclass cannot report another name. The same constant is also the first
		// value toString writes.
		return MESSAGE_NAME;
	}
	
	/**
	 * This function get the value of <sngJPId>.
	 *
	 * @return int
	 */
	public int getSngJPId() {
	 	return this.sngJPId;
 	}
	

	/**
	 * This function sets the value for <sngJPId>.
	 *
	 * @param argSngJPId set int
	 */
	public void setSngJPId(int argSngJPId) {
		this.sngJPId = argSngJPId;
	}

	/**
	 * This function get the value of <name>.
	 *
	 * @return StringEx
	 */
	public StringEx getName() {
	 	return this.name;
 	}
	

	/**
	 * This function sets the value for <name>.
	 *
	 * @param argName set StringEx
	 */
	public void setName(StringEx argName) {
		this.name = argName;
	}

	/**
	 * This function get the value of <buyIn>.
	 *
	 * @return int
	 */
	public int getBuyIn() {
	 	return this.buyIn;
 	}
	

	/**
	 * This function sets the value for <buyIn>.
	 *
	 * @param argBuyIn set int
	 */
	public void setBuyIn(int argBuyIn) {
		this.buyIn = argBuyIn;
	}

	/**
	 * This function get the value of <tourneyFee>.
	 *
	 * @return int
	 */
	public int getTourneyFee() {
	 	return this.tourneyFee;
 	}
	

	/**
	 * This function sets the value for <tourneyFee>.
	 *
	 * @param argTourneyFee set int
	 */
	public void setTourneyFee(int argTourneyFee) {
		this.tourneyFee = argTourneyFee;
	}

	/**
	 * This function get the value of <isTrnyFeeTypePercent>.
	 *
	 * @return boolean
	 */
	public boolean getIsTrnyFeeTypePercent() {
	 	return this.isTrnyFeeTypePercent;
 	}
	

	/**
	 * This function sets the value for <isTrnyFeeTypePercent>.
	 *
	 * @param argIsTrnyFeeTypePercent set boolean
	 */
	public void setIsTrnyFeeTypePercent(boolean argIsTrnyFeeTypePercent) {
		this.isTrnyFeeTypePercent = argIsTrnyFeeTypePercent;
	}

	/**
	 * This function get the value of <trnyFeePercent>.
	 *
	 * @return short
	 */
	public short getTrnyFeePercent() {
	 	return this.trnyFeePercent;
 	}
	

	/**
	 * This function sets the value for <trnyFeePercent>.
	 *
	 * @param argTrnyFeePercent set short
	 */
	public void setTrnyFeePercent(short argTrnyFeePercent) {
		this.trnyFeePercent = argTrnyFeePercent;
	}

	/**
	 * This function get the value of <gameCurrency>.
	 *
	 * @return String
	 */
	public String getGameCurrency() {
	 	return this.gameCurrency;
 	}
	

	/**
	 * This function sets the value for <gameCurrency>.
	 *
	 * @param argGameCurrency set String
	 */
	public void setGameCurrency(String argGameCurrency) {
		this.gameCurrency = argGameCurrency;
	}

	/**
	 * This function get the value of <sngJPType>.
	 *
	 * @return byte
	 */
	public byte getSngJPType() {
	 	return this.sngJPType;
 	}
	

	/**
	 * This function sets the value for <sngJPType>.
	 *
	 * @param argSngJPType set byte
	 */
	public void setSngJPType(byte argSngJPType) {
		this.sngJPType = argSngJPType;
	}

	/**
	 * This function get the value of <gameType>.
	 *
	 * @return int
	 */
	public int getGameType() {
	 	return this.gameType;
 	}
	

	/**
	 * This function sets the value for <gameType>.
	 *
	 * @param argGameType set int
	 */
	public void setGameType(int argGameType) {
		this.gameType = argGameType;
	}

	/**
	 * This function get the value of <limitType>.
	 *
	 * @return int
	 */
	public int getLimitType() {
	 	return this.limitType;
 	}
	

	/**
	 * This function sets the value for <limitType>.
	 *
	 * @param argLimitType set int
	 */
	public void setLimitType(int argLimitType) {
		this.limitType = argLimitType;
	}

	/**
	 * This function get the value of <maxSeats>.
	 *
	 * @return int
	 */
	public int getMaxSeats() {
	 	return this.maxSeats;
 	}
	

	/**
	 * This function sets the value for <maxSeats>.
	 *
	 * @param argMaxSeats set int
	 */
	public void setMaxSeats(int argMaxSeats) {
		this.maxSeats = argMaxSeats;
	}

	/**
	 * This function get the value of <maxRegistrations>.
	 *
	 * @return byte
	 */
	public byte getMaxRegistrations() {
	 	return this.maxRegistrations;
 	}
	

	/**
	 * This function sets the value for <maxRegistrations>.
	 *
	 * @param argMaxRegistrations set byte
	 */
	public void setMaxRegistrations(byte argMaxRegistrations) {
		this.maxRegistrations = argMaxRegistrations;
	}

	/**
	 * This function get the value of <gamePlayType>.
	 *
	 * @return byte
	 */
	public byte getGamePlayType() {
	 	return this.gamePlayType;
 	}
	

	/**
	 * This function sets the value for <gamePlayType>.
	 *
	 * @param argGamePlayType set byte
	 */
	public void setGamePlayType(byte argGamePlayType) {
		this.gamePlayType = argGamePlayType;
	}

	/**
	 * This function get the value of <minMultiplier>.
	 *
	 * @return int
	 */
	public int getMinMultiplier() {
	 	return this.minMultiplier;
 	}
	

	/**
	 * This function sets the value for <minMultiplier>.
	 *
	 * @param argMinMultiplier set int
	 */
	public void setMinMultiplier(int argMinMultiplier) {
		this.minMultiplier = argMinMultiplier;
	}

	/**
	 * This function get the value of <maxMultiplier>.
	 *
	 * @return int
	 */
	public int getMaxMultiplier() {
	 	return this.maxMultiplier;
 	}
	

	/**
	 * This function sets the value for <maxMultiplier>.
	 *
	 * @param argMaxMultiplier set int
	 */
	public void setMaxMultiplier(int argMaxMultiplier) {
		this.maxMultiplier = argMaxMultiplier;
	}

	/**
	 * This function get the value of <defaultChips>.
	 *
	 * @return long
	 */
	public long getDefaultChips() {
	 	return this.defaultChips;
 	}
	

	/**
	 * This function sets the value for <defaultChips>.
	 *
	 * @param argDefaultChips set long
	 */
	public void setDefaultChips(long argDefaultChips) {
		this.defaultChips = argDefaultChips;
	}

	/**
	 * This function get the value of <buyInType>.
	 *
	 * @return byte
	 */
	public byte getBuyInType() {
	 	return this.buyInType;
 	}
	

	/**
	 * This function sets the value for <buyInType>.
	 *
	 * @param argBuyInType set byte
	 */
	public void setBuyInType(byte argBuyInType) {
		this.buyInType = argBuyInType;
	}

	/**
	 * This function get the value of <tournmentTicketList>.
	 *
	 * @return List
	 */
	public List getTournmentTicketList() {
	 	// Returns the stored list itself, so edits made through it show up in this message and in
	 	// toString.
	 	return this.tournmentTicketList;
 	}
	

	/**
	 * This function sets the value for <tournmentTicketList>.
	 *
	 * @param argTournmentTicketList set List
	 */
	public void setTournmentTicketList(List argTournmentTicketList) {
		// Stores the reference as given. Null is accepted, and toString then prints "null" after
		// tTL.
		this.tournmentTicketList = argTournmentTicketList;
	}

	/**
	 * This function get the value of <isPasswordProtected>.
	 *
	 * @return boolean
	 */
	public boolean getIsPasswordProtected() {
	 	return this.isPasswordProtected;
 	}
	

	/**
	 * This function sets the value for <isPasswordProtected>.
	 *
	 * @param argIsPasswordProtected set boolean
	 */
	public void setIsPasswordProtected(boolean argIsPasswordProtected) {
		this.isPasswordProtected = argIsPasswordProtected;
	}

	/**
	 * This function get the value of <serverPeerId>.
	 *
	 * @return int
	 */
	public int getServerPeerId() {
	 	return this.serverPeerId;
 	}
	

	/**
	 * This function sets the value for <serverPeerId>.
	 *
	 * @param argServerPeerId set int
	 */
	public void setServerPeerId(int argServerPeerId) {
		this.serverPeerId = argServerPeerId;
	}

	/**
	 * This function get the value of <winUptoAmount>.
	 *
	 * @return long
	 */
	public long getWinUptoAmount() {
	 	return this.winUptoAmount;
 	}
	

	/**
	 * This function sets the value for <winUptoAmount>.
	 *
	 * @param argWinUptoAmount set long
	 */
	public void setWinUptoAmount(long argWinUptoAmount) {
		this.winUptoAmount = argWinUptoAmount;
	}

	/**
	 * This function get the value of <promotionalTitle>.
	 *
	 * @return String
	 */
	public String getPromotionalTitle() {
	 	return this.promotionalTitle;
 	}
	

	/**
	 * This function sets the value for <promotionalTitle>.
	 *
	 * @param argPromotionalTitle set String
	 */
	public void setPromotionalTitle(String argPromotionalTitle) {
		this.promotionalTitle = argPromotionalTitle;
	}

	/**
	 * This function get the value of <promotionalSubTitle>.
	 *
	 * @return String
	 */
	public String getPromotionalSubTitle() {
	 	return this.promotionalSubTitle;
 	}
	

	/**
	 * This function sets the value for <promotionalSubTitle>.
	 *
	 * @param argPromotionalSubTitle set String
	 */
	public void setPromotionalSubTitle(String argPromotionalSubTitle) {
		this.promotionalSubTitle = argPromotionalSubTitle;
	}

	/**
	 * This function get the value of <payOutType>.
	 *
	 * @return byte
	 */
	public byte getPayOutType() {
	 	return this.payOutType;
 	}
	

	/**
	 * This function sets the value for <payOutType>.
	 *
	 * @param argPayOutType set byte
	 */
	public void setPayOutType(byte argPayOutType) {
		this.payOutType = argPayOutType;
	}

	/**
	 * This function get the value of <totalPrizeValue>.
	 *
	 * @return long
	 */
	public long getTotalPrizeValue() {
	 	return this.totalPrizeValue;
 	}
	

	/**
	 * This function sets the value for <totalPrizeValue>.
	 *
	 * @param argTotalPrizeValue set long
	 */
	public void setTotalPrizeValue(long argTotalPrizeValue) {
		this.totalPrizeValue = argTotalPrizeValue;
	}

	/**
	 * This function get the value of <jackpotTemplateId>.
	 *
	 * @return int
	 */
	public int getJackpotTemplateId() {
	 	return this.jackpotTemplateId;
 	}
	

	/**
	 * This function sets the value for <jackpotTemplateId>.
	 *
	 * @param argJackpotTemplateId set int
	 */
	public void setJackpotTemplateId(int argJackpotTemplateId) {
		this.jackpotTemplateId = argJackpotTemplateId;
	}

	/**
	 * This function get the value of <summary>.
	 *
	 * @return StringEx
	 */
	public StringEx getSummary() {
	 	return this.summary;
 	}
	

	/**
	 * This function sets the value for <summary>.
	 *
	 * @param argSummary set StringEx
	 */
	public void setSummary(StringEx argSummary) {
		this.summary = argSummary;
	}

	/**
	 * This function get the value of <moreInfoUrl>.
	 *
	 * @return String
	 */
	public String getMoreInfoUrl() {
	 	return this.moreInfoUrl;
 	}
	

	/**
	 * This function sets the value for <moreInfoUrl>.
	 *
	 * @param argMoreInfoUrl set String
	 */
	public void setMoreInfoUrl(String argMoreInfoUrl) {
		this.moreInfoUrl = argMoreInfoUrl;
	}

	/**
	 * This function get the value of <blindDuration>.
	 *
	 * @return int
	 */
	public int getBlindDuration() {
	 	return this.blindDuration;
 	}
	

	/**
	 * This function sets the value for <blindDuration>.
	 *
	 * @param argBlindDuration set int
	 */
	public void setBlindDuration(int argBlindDuration) {
		this.blindDuration = argBlindDuration;
	}

	/**
	 * This function get the value of <subLiquidityType>.
	 *
	 * @return int
	 */
	public int getSubLiquidityType() {
	 	return this.subLiquidityType;
 	}
	

	/**
	 * This function sets the value for <subLiquidityType>.
	 *
	 * @param argSubLiquidityType set int
	 */
	public void setSubLiquidityType(int argSubLiquidityType) {
		this.subLiquidityType = argSubLiquidityType;
	}

	/**
	 * This function get the value of <imageId>.
	 *
	 * @return String
	 */
	public String getImageId() {
	 	return this.imageId;
 	}
	

	/**
	 * This function sets the value for <imageId>.
	 *
	 * @param argImageId set String
	 */
	public void setImageId(String argImageId) {
		this.imageId = argImageId;
	}

	/**
	 * This function get the value of <customisedImage>.
	 *
	 * @return boolean
	 */
	public boolean getCustomisedImage() {
	 	return this.customisedImage;
 	}
	

	/**
	 * This function sets the value for <customisedImage>.
	 *
	 * @param argCustomisedImage set boolean
	 */
	public void setCustomisedImage(boolean argCustomisedImage) {
		this.customisedImage = argCustomisedImage;
	}

	/**
	 * This function get the value of <cardType>.
	 *
	 * @return int
	 */
	public int getCardType() {
	 	return this.cardType;
 	}
	

	/**
	 * This function sets the value for <cardType>.
	 *
	 * @param argCardType set int
	 */
	public void setCardType(int argCardType) {
		this.cardType = argCardType;
	}

	/**
	 * This function get the value of <cardPropertiesId>.
	 *
	 * @return int
	 */
	public int getCardPropertiesId() {
	 	return this.cardPropertiesId;
 	}
	

	/**
	 * This function sets the value for <cardPropertiesId>.
	 *
	 * @param argCardPropertiesId set int
	 */
	public void setCardPropertiesId(int argCardPropertiesId) {
		this.cardPropertiesId = argCardPropertiesId;
	}
	/**
	 * Builds a one-line "|tag-value" record: the message name first, then msgNumber, then every
	 * field in declaration order. For example, a card with msgNumber 5 and sngJPId 12 starts
	 * "|MN-SNGJPCard|mN-5|sJPI-12|n-". Null references print as "null" and booleans as true or
	 * false.
	 */
	public String toString() {
		StringBuffer _fsBuff = new StringBuffer();
		_fsBuff.append("|MN-").append(MESSAGE_NAME);
		// msgNumber is the field inherited from Message. After either constructor without
		// msgNumber, it holds that class's default.
		_fsBuff.append("|mN-").append(msgNumber);
		_fsBuff.append("|sJPI-").append(sngJPId); 
		// StringEx values, like the list under tTL, appear through their own toString.
		_fsBuff.append("|n-").append(name); 
		_fsBuff.append("|bI-").append(buyIn); 
		_fsBuff.append("|tF-").append(tourneyFee); 
		_fsBuff.append("|iTFTP-").append(isTrnyFeeTypePercent); 
		_fsBuff.append("|tFP-").append(trnyFeePercent); 
		_fsBuff.append("|gC-").append(gameCurrency); 
		_fsBuff.append("|sJPT-").append(sngJPType); 
		_fsBuff.append("|gT-").append(gameType); 
		_fsBuff.append("|lT-").append(limitType); 
		_fsBuff.append("|mS-").append(maxSeats); 
		// Bytes print as signed decimals, so a registration count that wrapped from 200 shows as
		// -56.
		_fsBuff.append("|mR-").append(maxRegistrations); 
		_fsBuff.append("|gPT-").append(gamePlayType); 
		_fsBuff.append("|mM-").append(minMultiplier); 
		_fsBuff.append("|mM-").append(maxMultiplier); 
		_fsBuff.append("|dC-").append(defaultChips); 
		_fsBuff.append("|bIT-").append(buyInType); 
		_fsBuff.append("|tTL-").append(tournmentTicketList); 
		_fsBuff.append("|iPP-").append(isPasswordProtected); 
		_fsBuff.append("|sPI-").append(serverPeerId); 
		_fsBuff.append("|wUA-").append(winUptoAmount); 
		_fsBuff.append("|pT-").append(promotionalTitle); 
		_fsBuff.append("|pST-").append(promotionalSubTitle); 
		_fsBuff.append("|pOT-").append(payOutType); 
		_fsBuff.append("|tPV-").append(totalPrizeValue); 
		_fsBuff.append("|jTI-").append(jackpotTemplateId); 
		_fsBuff.append("|s-").append(summary); 
		_fsBuff.append("|mIU-").append(moreInfoUrl); 
		_fsBuff.append("|bD-").append(blindDuration); 
		_fsBuff.append("|sLT-").append(subLiquidityType); 
		_fsBuff.append("|iI-").append(imageId); 
		_fsBuff.append("|cI-").append(customisedImage); 
		_fsBuff.append("|cT-").append(cardType); 
		_fsBuff.append("|cPI-").append(cardPropertiesId); 
		return _fsBuff.toString();
	}
}
