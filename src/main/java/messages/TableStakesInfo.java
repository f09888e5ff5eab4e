/*
 * Holds one table stake row as a message: a stake id, a brand string, category, game and limit
 * codes, a lower and upper stake, small and big blinds, a trnyBuyin and trnyFee pair, a flag and a
 * level id. There is no logic beyond storing these values. Callers fill it through a constructor
 * or through the setters, and toString renders every field as tagged, pipe-separated text.
 */
package messages;

import common.Message;

public class TableStakesInfo extends Message {

	/**
	 * _getMessageName returns this value and toString prints it first, so changing it changes
	 * both.
	 */
	private static final String MESSAGE_NAME = "TableStakesInfo";
	
	private int stakeId;
	private String brandId;
	private int  tableCategory;
	private int gameType; 
	private int limitType;
	/**
	 * Values are stored exactly as passed. Nothing here checks that lowerStake is at most
	 * upperStake or that smallBlind is at most bigBlind, so lowerStake 200 with upperStake 100 is
	 * kept unchanged.
	 */
	private int lowerStake;
	private int upperStake;
	private int smallBlind;
	private int bigBlind;
	private int trnyBuyin;
	private int trnyFee;
	/**
	 * Read through getIsFFInfo and printed under the iFFI tag.
	 */
	private boolean isFFInfo;
	private int  levelId;
	
	/**
	 * Every field keeps its Java default (0, null for brandId, false for isFFInfo) until a setter
	 * is called.
	 */
	public TableStakesInfo() {
		super();
	}

	public TableStakesInfo(int msgNumber,int stakeId,String brandId,int tableCategory,int gameType,int limitType,
			int lowerStake,int upperStake,int smallBlind,int bigBlind,int trnyBuyin,int trnyFee,
			boolean isFFInfo,int levelId ) {
		super(msgNumber);
		this.stakeId=stakeId;
		this.brandId=brandId;
		this.tableCategory=tableCategory;
		this.gameType=gameType;
		this.limitType=limitType;
		this.lowerStake=lowerStake;
		this.upperStake=upperStake;
		this.smallBlind=smallBlind;
		this.bigBlind=bigBlind;
		this.trnyBuyin=trnyBuyin;
		this.trnyFee=trnyFee;
		this.isFFInfo=isFFInfo;
		this.levelId=levelId;
	}

	/**
	 * Assigns the same fields as the constructor above, but the implicit super() call leaves
	 * msgNumber to Message's no-argument constructor.
	 */
	public TableStakesInfo(int stakeId,String brandId,int tableCategory,int gameType,int limitType,
			int lowerStake,int upperStake,int smallBlind,int bigBlind,int trnyBuyin,int trnyFee,
			boolean isFFInfo,int levelId ){
		
		this.stakeId=stakeId;
		this.brandId=brandId;
		this.tableCategory=tableCategory;
		this.gameType=gameType;
		this.limitType=limitType;
		this.lowerStake=lowerStake;
		this.upperStake=upperStake;
		this.smallBlind=smallBlind;
		this.bigBlind=bigBlind;
		this.trnyBuyin=trnyBuyin;
		this.trnyFee=trnyFee;
		this.isFFInfo=isFFInfo;
		this.levelId=levelId;
		
	}

	public int getStakeId() {
		return stakeId;
	}

	public void setStakeId(int stakeId) {
		this.stakeId = stakeId;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public int getTableCategory() {
		return tableCategory;
	}

	public void setTableCategory(int tableCategory) {
		this.tableCategory = tableCategory;
	}

	public int getGameType() {
		return gameType;
	}

	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	public int getLimitType() {
		return limitType;
	}

	public void setLimitType(int limitType) {
		this.limitType = limitType;
	}

	public int getLowerStake() {
		return lowerStake;
	}

	public void setLowerStake(int lowerStake) {
		this.lowerStake = lowerStake;
	}

	public int getUpperStake() {
		return upperStake;
	}

	public void setUpperStake(int upperStake) {
		this.upperStake = upperStake;
	}

	public int getSmallBlind() {
		return smallBlind;
	}

	public void setSmallBlind(int smallBlind) {
		this.smallBlind = smallBlind;
	}

	public int getBigBlind() {
		return bigBlind;
	}

	public void setBigBlind(int bigBlind) {
		this.bigBlind = bigBlind;
	}

	public int getTrnyBuyin() {
		return trnyBuyin;
	}

	public void setTrnyBuyin(int trnyBuyin) {
		this.trnyBuyin = trnyBuyin;
	}

	public int getTrnyFee() {
		return trnyFee;
	}

	public void setTrnyFee(int trnyFee) {
		this.trnyFee = trnyFee;
	}

	public boolean getIsFFInfo() {
		return isFFInfo;
	}

	public void setIsFFInfo(boolean isFFInfo) {
		this.isFFInfo = isFFInfo;
	}

	public int getLevelId() {
		return levelId;
	}

	public void setLevelId(int levelId) {
		this.levelId = levelId;
	}

	/**
	 * Declared final, so a subclass cannot report a different message name.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Appends one tag per field in declaration order, after the name and message number. A null
	 * brandId is appended as the text null. With msgNumber 3, stakeId 7 and brandId "x", the text
	 * starts |MN-TableStakesInfo|mN-3|sI-7|bI-x.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|sI-").append(stakeId);
		buffer.append("|bI-").append(brandId);
		buffer.append("|tC-").append(tableCategory);
		buffer.append("|gT-").append(gameType);
		buffer.append("|lT-").append(limitType);
		buffer.append("|lS-").append(lowerStake);
		buffer.append("|uS-").append(upperStake);
		buffer.append("|sB-").append(smallBlind);
		buffer.append("|bB-").append(bigBlind);
		buffer.append("|tB-").append(trnyBuyin);
		buffer.append("|tF-").append(trnyFee);
		buffer.append("|iFFI-").append(isFFInfo);
		buffer.append("|lI-").append(levelId);

		return buffer.toString();
	}


}
