/*
 * Holds six int settings describing one table type: game type, lower stakes limit, table info id,
 * maximum buy-in, limit type and maximum seats. Values are stored exactly as passed with no range
 * checks, so zero or negative numbers go through unchanged. toString renders them as tagged pairs.
 */
package messages;

import common.Message;

public class PvtTableType extends Message
{
	private static final String MESSAGE_NAME = "PvtTableType";
	
	private int gameTypeId;
	private int stakesLowerLimit;
	private int tableInfoId;
	private int maxBuyin;
	private int limitType;
	private int maxSeats;
	
	public PvtTableType( ) 
	{
	}
	
	/**
	 * All six arguments are ints, so their order matters: swapping maxBuyin and maxSeats still
	 * compiles but stores each value in the other's field.
	 */
	public PvtTableType(
		int msgNumber,  int gameTypeId, int stakesLowerLimit, int tableInfoId, int maxBuyin, int limitType, int maxSeats
		) 
	{
		
		super(msgNumber);	
		this.gameTypeId = gameTypeId;
		this.stakesLowerLimit = stakesLowerLimit;
		this.tableInfoId = tableInfoId;
		this.maxBuyin = maxBuyin;
		this.limitType = limitType;
		this.maxSeats = maxSeats;
	}	
	
	/**
	 * Assigns the same fields but takes no message number, which stays as Message's no-argument
	 * constructor leaves it.
	 */
	public PvtTableType(
		 int gameTypeId, int stakesLowerLimit, int tableInfoId, int maxBuyin, int limitType, int maxSeats
		) 
	{
	
		this.gameTypeId = gameTypeId;
		this.stakesLowerLimit = stakesLowerLimit;
		this.tableInfoId = tableInfoId;
		this.maxBuyin = maxBuyin;
		this.limitType = limitType;
		this.maxSeats = maxSeats;
	}		
		
	
	// Getter function
	
		
	public int getGameTypeId() {
		return gameTypeId;
	}		

	public int getStakesLowerLimit() {
		return stakesLowerLimit;
	}		

	public int getTableInfoId() {
		return tableInfoId;
	}		

	public int getMaxBuyin() {
		return maxBuyin;
	}		

	public int getLimitType() {
		return limitType;
	}		

	public int getMaxSeats() {
		return maxSeats;
	}		

	
	// Setter functions

	public void setGameTypeId ( int gameTypeId) {
		this.gameTypeId = gameTypeId;
	}

	public void setStakesLowerLimit ( int stakesLowerLimit) {
		this.stakesLowerLimit = stakesLowerLimit;
	}

	public void setTableInfoId ( int tableInfoId) {
		this.tableInfoId = tableInfoId;
	}

	public void setMaxBuyin ( int maxBuyin) {
		this.maxBuyin = maxBuyin;
	}

	public void setLimitType ( int limitType) {
		this.limitType = limitType;
	}

	public void setMaxSeats ( int maxSeats) {
		this.maxSeats = maxSeats;
	}

	/**
	 * Tags follow the constructor order, so gameTypeId 1, stakesLowerLimit 2, tableInfoId 30,
	 * maxBuyin 400, limitType 0 and maxSeats 9 give "...|gTI-1|sLL-2|tII-30|mB-400|lT-0|mS-9".
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|gTI-").append(gameTypeId);		
			mesgBuf.append("|sLL-").append(stakesLowerLimit);		
			mesgBuf.append("|tII-").append(tableInfoId);		
			mesgBuf.append("|mB-").append(maxBuyin);		
			mesgBuf.append("|lT-").append(limitType);		
			mesgBuf.append("|mS-").append(maxSeats);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return PvtTableType.MESSAGE_NAME;
		}	

}
