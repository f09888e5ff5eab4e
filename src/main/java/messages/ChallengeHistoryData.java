/*
 * Carries one challenge's history record as a message: numeric ids and type codes, seat counts,
 * opponent and creator names, a table id and five currency amounts for stakes, buy-in and
 * winnings. Either constructor fills every field at once, and the accessors afterwards read or
 * replace single values. No method checks or derives anything, so relations such as occupiedSeat
 * against maxSeat are left to the caller. toString flattens all fields, plus the inherited message
 * number, into one pipe-delimited line with short tags, and _getMessageName reports the fixed name
 * that also heads that line.
 */
package messages;

import common.Message;
import common.messages.CurrencyAmount;

public class ChallengeHistoryData extends Message
{
	/**
	 * Fixed name returned by _getMessageName and written after the MN tag in toString, so both
	 * always agree.
	 */
	private static final String MESSAGE_NAME = "ChallengeHistoryData";

	/**
	 * Type and status values are plain ints with no range checks here; occupiedSeat and maxSeat
	 * are stored independently and never compared in this class.
	 */
	private int challengeId, challengeType, challengeStatus, gameType, limitType, maxSeat, occupiedSeat;
	
	private String opponent;
	
	/**
	 * Each amount, including OpponentWinCurrencyAmount below, is held by reference, so later
	 * changes a caller makes to the same CurrencyAmount object show up in this message; any may be
	 * null, in which case toString prints null for it.
	 */
	private CurrencyAmount lStakeCurrencyAmount, uStakeCurrencyAmount, buyinCurrencyAmount, winCurrencyAmount;
	
	 private CurrencyAmount OpponentWinCurrencyAmount;
	
	private boolean isSender;
	private String creatorName;
	private int tableId;

//	 Constructors

	/** default constructor */
	public ChallengeHistoryData()
	{

	}

	/** constructor with message number */
	public ChallengeHistoryData(
			int msgNumber,
			int challengeId,
			int challengeType,
			int challengeStatus,
			int gameType,
			int limitType,
			int maxSeat,
			int occupiedSeat,
			String opponent,
			CurrencyAmount lStakeCurrencyAmount,
			CurrencyAmount uStakeCurrencyAmount,
			CurrencyAmount buyinCurrencyAmount,
			CurrencyAmount winCurrencyAmount,
			CurrencyAmount OpponentWinCurrencyAmount,
			boolean isSender,
			String creatorName,
			int tableId
			
		)
	{
		// Passes the message number to Message, the only difference from the constructor below,
		// which leaves msgNumber as Message's no-argument constructor sets it.
		super(msgNumber);
		this.challengeId = challengeId;
		this.challengeType = challengeType;
		this.challengeStatus = challengeStatus;
		this.gameType = gameType;
		this.limitType = limitType;
		this.maxSeat = maxSeat;
		this.occupiedSeat = occupiedSeat;
		this.opponent = opponent;
		this.lStakeCurrencyAmount = lStakeCurrencyAmount;
		this.uStakeCurrencyAmount = uStakeCurrencyAmount;
		this.buyinCurrencyAmount = buyinCurrencyAmount;
		this.winCurrencyAmount = winCurrencyAmount;
		this.OpponentWinCurrencyAmount = OpponentWinCurrencyAmount;
		this.isSender = isSender;
		this.creatorName = creatorName;
		this.tableId = tableId;
	}

	/** constructor without message number */
	public ChallengeHistoryData(
			int challengeId,
			int challengeType,
			int challengeStatus,
			int gameType,
			int limitType,
			int maxSeat,
			int occupiedSeat,
			String opponent,
			CurrencyAmount lStakeCurrencyAmount,
			CurrencyAmount uStakeCurrencyAmount,
			CurrencyAmount buyinCurrencyAmount,
			CurrencyAmount winCurrencyAmount,
			 CurrencyAmount OpponentWinCurrencyAmount,
			boolean isSender,
			String creatorName,
			int tableId
		)
	{
		// No super(msgNumber) call here, so Java runs Message's no-argument constructor
		// implicitly; use the other constructor when the message number must be set at creation.
		this.challengeId = challengeId;
		this.challengeType = challengeType;
		this.challengeStatus = challengeStatus;
		this.gameType = gameType;
		this.limitType = limitType;
		this.maxSeat = maxSeat;
		this.occupiedSeat = occupiedSeat;
		this.opponent = opponent;
		this.lStakeCurrencyAmount = lStakeCurrencyAmount;
		this.uStakeCurrencyAmount = uStakeCurrencyAmount;
		this.buyinCurrencyAmount = buyinCurrencyAmount;
		this.winCurrencyAmount = winCurrencyAmount;
		this.OpponentWinCurrencyAmount = OpponentWinCurrencyAmount;
		this.isSender = isSender;
		this.creatorName = creatorName;
		this.tableId = tableId;
		
	}

	// Property accessors

	public int getChallengeId()
	{
		return this.challengeId;
	}

	public void setChallengeId(int challengeId)
	{
		this.challengeId = challengeId;
	}

	public int getChallengeType()
	{
		return this.challengeType;
	}

	public void setChallengeType(int challengeType)
	{
		this.challengeType = challengeType;
	}

	public int getChallengeStatus()
	{
		return this.challengeStatus;
	}

	public void setChallengeStatus(int challengeStatus)
	{
		this.challengeStatus = challengeStatus;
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

	public int getMaxSeat()
	{
		return this.maxSeat;
	}

	public void setMaxSeat(int maxSeat)
	{
		this.maxSeat = maxSeat;
	}

	public int getOccupiedSeat()
	{
		return this.occupiedSeat;
	}

	public void setOccupiedSeat(int occupiedSeat)
	{
		this.occupiedSeat = occupiedSeat;
	}

	public String getOpponent()
	{
		return this.opponent;
	}

	public void setOpponent(String opponent)
	{
		this.opponent = opponent;
	}
	
	public CurrencyAmount getLStakeCurrencyAmount()
	{
		return lStakeCurrencyAmount;
	}

	public void setLStakeCurrencyAmount(CurrencyAmount lStakeCurrencyAmount)
	{
		this.lStakeCurrencyAmount = lStakeCurrencyAmount;
	}
	public CurrencyAmount getUStakeCurrencyAmount()
	{
		return uStakeCurrencyAmount;
	}

	public void setUStakeCurrencyAmount(CurrencyAmount uStakeCurrencyAmount)
	{
		this.uStakeCurrencyAmount = uStakeCurrencyAmount;
	}
	
	public CurrencyAmount getBuyinCurrencyAmount()
	{
		return buyinCurrencyAmount;
	}

	public void setBuyinCurrencyAmount(CurrencyAmount buyinCurrencyAmount)
	{
		this.buyinCurrencyAmount = buyinCurrencyAmount;
	}
	
	
	public CurrencyAmount getWinCurrencyAmount()
	{
		return winCurrencyAmount;
	}

	public void setWinCurrencyAmount(CurrencyAmount winCurrencyAmount)
	{
		this.winCurrencyAmount = winCurrencyAmount;
	}
	
	public CurrencyAmount getOpponentWinCurrencyAmount()
	{
		return OpponentWinCurrencyAmount;
	}
	public void setOpponentWinCurrencyAmount(CurrencyAmount opponentWinCurrencyAmount)
	{
		this.OpponentWinCurrencyAmount = opponentWinCurrencyAmount;
	}

	public boolean getIsSender()
	{
		return this.isSender;
	}

	public void setIsSender(boolean isSender)
	{
		this.isSender = isSender;
	}
	
	public String getCreatorName()
	{
		return this.creatorName;
	}

	public void setCreatorName(String creatorName)
	{
		this.creatorName = creatorName;
	}
	
	public int getTableId()
	{
		return this.tableId;
	}

	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}

	public String toString()
	{
		// StringBuffer's append renders null references as the text null, ints in decimal and
		// booleans as true or false, so this method does not throw on unset fields.
		StringBuffer buffer = new StringBuffer();

			// Fields follow in declaration order, each behind its own short tag; for challengeId
			// 12, maxSeat 2, occupiedSeat 1 and a null opponent the middle of the line reads
			// |cI-12|...|mS-2|oS-1|o-null, with no trailing separator.
			buffer.append("|MN-").append(MESSAGE_NAME);
			buffer.append("|mN-").append(msgNumber);
			buffer.append("|cI-").append(challengeId);
			buffer.append("|cT-").append(challengeType);
			buffer.append("|cS-").append(challengeStatus);
			buffer.append("|gT-").append(gameType);
			buffer.append("|lT-").append(limitType);
			buffer.append("|mS-").append(maxSeat);
			buffer.append("|oS-").append(occupiedSeat);
			buffer.append("|o-").append(opponent);
			// Currency amounts are written through CurrencyAmount's own toString, so their format
			// is defined there.
			buffer.append("|lSCA-").append(lStakeCurrencyAmount);
			buffer.append("|uSCA-").append(uStakeCurrencyAmount);
			buffer.append("|bCA-").append(buyinCurrencyAmount);
			buffer.append("|wCA-").append(winCurrencyAmount);
			buffer.append("|OWCA-").append(OpponentWinCurrencyAmount);
			buffer.append("|iS-").append(isSender);
			buffer.append("|cN-").append(creatorName);
			buffer.append("|tI-").append(tableId);
		
		return buffer.toString();
	} 

	/**
	 * Final, so subclasses cannot change the name; returns the same constant that toString prints
	 * after MN.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}


}
