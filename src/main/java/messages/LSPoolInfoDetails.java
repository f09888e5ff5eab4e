/*
 * Describes one pool's setup: its name, seat count, game and limit types, blind, ante and buy-in
 * amounts, currency, pool type, color code, category and sub-liquidity type, tied to a pool id and
 * a table info id. It is a plain Message. The constructors copy each argument into the field of
 * the same name, the setters overwrite single fields, and toString prints every field in
 * declaration order behind a short tag. No method checks one field against another, such as the
 * minimum buy-in against the maximum.
 */
package messages;

import common.Message;
import common.StringEx;

public class LSPoolInfoDetails extends Message {

	private static final String MESSAGE_NAME = "LSPoolInfoDetails";

	private int poolId;
	/**
	 * Kept as the project's StringEx type rather than String, so it prints through StringEx's own
	 * toString.
	 */
	private StringEx poolName;
	private int noOfSeats;
	private int gameType;
	private int tableInfoId;
	/**
	 * Blind, buy-in and ante amounts are plain ints with no unit conversion in this class;
	 * whatever unit the sender uses passes through unchanged.
	 */
	private int smallBlindAmount;
	private int bigBlindAmount;
	/**
	 * The only field held as a plain String; it is null if never set and then prints as null.
	 */
	private String gameCurrency;
	private int poolTypeId;
	private int limitType;
	/**
	 * Bytes range from -128 to 127, and toString prints them as decimal numbers, e.g. |cC-5.
	 */
	private byte colorCode;
	private byte category;
	private int minBuyInAmount;
	private int maxBuyInAmount;
	private int subLiquidityType;
	private int anteCashAmount;

	/**
	 * Creates an empty message: poolName and gameCurrency are null and every number is zero until
	 * set.
	 */
	public LSPoolInfoDetails() {
	}

	/**
	 * Sixteen values follow msgNumber in a fixed order. Several neighbours share the int type
	 * (small then big blind, min then max buy-in), so swapped arguments compile without error.
	 */
	public LSPoolInfoDetails(int msgNumber, int poolId, StringEx poolName,
			int noOfSeats, int gameType, int tableInfoId, int smallBlindAmount,
			int bigBlindAmount, String gameCurrency, int poolTypeId,
			int limitType, byte colorCode, byte category, int minBuyInAmount,
			int maxBuyInAmount, int subLiquidityType, int anteCashAmount) {
		super(msgNumber);
		this.poolId = poolId;
		this.poolName = poolName;
		this.noOfSeats = noOfSeats;
		this.gameType = gameType;
		this.tableInfoId = tableInfoId;
		this.smallBlindAmount = smallBlindAmount;
		this.bigBlindAmount = bigBlindAmount;
		this.gameCurrency = gameCurrency;
		this.poolTypeId = poolTypeId;
		this.limitType = limitType;
		this.colorCode = colorCode;
		this.category = category;
		this.minBuyInAmount = minBuyInAmount;
		this.maxBuyInAmount = maxBuyInAmount;
		this.subLiquidityType = subLiquidityType;
		this.anteCashAmount = anteCashAmount;
	}

	/**
	 * Same argument order as the other constructor but without msgNumber, which is left to the
	 * no-argument Message constructor.
	 */
	public LSPoolInfoDetails(int poolId, StringEx poolName, int noOfSeats,
			int gameType, int tableInfoId, int smallBlindAmount,
			int bigBlindAmount, String gameCurrency, int poolTypeId,
			int limitType, byte colorCode, byte category, int minBuyInAmount,
			int maxBuyInAmount, int subLiquidityType, int anteCashAmount) {
		this.poolId = poolId;
		this.poolName = poolName;
		this.noOfSeats = noOfSeats;
		this.gameType = gameType;
		this.tableInfoId = tableInfoId;
		this.smallBlindAmount = smallBlindAmount;
		this.bigBlindAmount = bigBlindAmount;
		this.gameCurrency = gameCurrency;
		this.poolTypeId = poolTypeId;
		this.limitType = limitType;
		this.colorCode = colorCode;
		this.category = category;
		this.minBuyInAmount = minBuyInAmount;
		this.maxBuyInAmount = maxBuyInAmount;
		this.subLiquidityType = subLiquidityType;
		this.anteCashAmount = anteCashAmount;
	}

	public int getPoolId() {
		return poolId;
	}

	public void setPoolId(int poolId) {
		this.poolId = poolId;
	}

	public StringEx getPoolName() {
		return poolName;
	}

	public void setPoolName(StringEx poolName) {
		this.poolName = poolName;
	}

	public int getNoOfSeats() {
		return noOfSeats;
	}

	public void setNoOfSeats(int noOfSeats) {
		this.noOfSeats = noOfSeats;
	}

	public int getGameType() {
		return gameType;
	}

	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	public int getTableInfoId() {
		return tableInfoId;
	}

	public void setTableInfoId(int tableInfoId) {
		this.tableInfoId = tableInfoId;
	}

	public int getSmallBlindAmount() {
		return smallBlindAmount;
	}

	public void setSmallBlindAmount(int smallBlindAmount) {
		this.smallBlindAmount = smallBlindAmount;
	}

	public int getBigBlindAmount() {
		return bigBlindAmount;
	}

	public void setBigBlindAmount(int bigBlindAmount) {
		this.bigBlindAmount = bigBlindAmount;
	}

	public String getGameCurrency() {
		return gameCurrency;
	}

	public void setGameCurrency(String gameCurrency) {
		this.gameCurrency = gameCurrency;
	}

	public int getPoolTypeId() {
		return poolTypeId;
	}

	public void setPoolTypeId(int poolTypeId) {
		this.poolTypeId = poolTypeId;
	}

	public int getLimitType() {
		return limitType;
	}

	public void setLimitType(int limitType) {
		this.limitType = limitType;
	}

	public byte getColorCode() {
		return colorCode;
	}

	public void setColorCode(byte colorCode) {
		this.colorCode = colorCode;
	}

	public byte getCategory() {
		return category;
	}

	public void setCategory(byte category) {
		this.category = category;
	}

	public int getMinBuyInAmount() {
		return minBuyInAmount;
	}

	public void setMinBuyInAmount(int minBuyInAmount) {
		this.minBuyInAmount = minBuyInAmount;
	}

	public int getMaxBuyInAmount() {
		return maxBuyInAmount;
	}

	public void setMaxBuyInAmount(int maxBuyInAmount) {
		this.maxBuyInAmount = maxBuyInAmount;
	}

	public int getSubLiquidityType() {
		return subLiquidityType;
	}

	public void setSubLiquidityType(int subLiquidityType) {
		this.subLiquidityType = subLiquidityType;
	}

	/**
	 * @return the anteCashAmount
	 */
	public int getAnteCashAmount() {
		return anteCashAmount;
	}

	/**
	 * @param anteCashAmount
	 *            the anteCashAmount to set
	 */
	public void setAnteCashAmount(int anteCashAmount) {
		this.anteCashAmount = anteCashAmount;
	}

	/**
	 * Tags follow declaration order from pool id through ante amount, e.g. pool 7 with 6 seats
	 * starts |MN-LSPoolInfoDetails|mN-<msgNumber>|pI-7|pN- followed by the name, then |nOS-6.
	 */
	public String toString() {
		StringBuffer sbToString = new StringBuffer();
		sbToString.append("|MN-").append(MESSAGE_NAME);
		sbToString.append("|mN-").append(this.msgNumber);
		sbToString.append("|pI-").append(this.poolId);
		sbToString.append("|pN-").append(this.poolName);
		sbToString.append("|nOS-").append(this.noOfSeats);
		sbToString.append("|gT-").append(this.gameType);
		sbToString.append("|tII-").append(this.tableInfoId);
		sbToString.append("|sBA-").append(this.smallBlindAmount);
		sbToString.append("|bBA-").append(this.bigBlindAmount);
		sbToString.append("|gC-").append(this.gameCurrency);
		sbToString.append("|pTI-").append(this.poolTypeId);
		sbToString.append("|lT-").append(this.limitType);
		sbToString.append("|cC-").append(this.colorCode);
		sbToString.append("|c-").append(this.category);
		sbToString.append("|mBIA-").append(this.minBuyInAmount);
		sbToString.append("|mBIA-").append(this.maxBuyInAmount);
		sbToString.append("|sLT-").append(this.subLiquidityType);
		sbToString.append("|aCA-").append(this.anteCashAmount);

		return sbToString.toString();
	}

	/**
	 * Final, so every subclass reports the name LSPoolInfoDetails.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
