/*
 * Describes one challenge template: game type and table info ids, limit type, seat count, speed, a
 * maxBuyin int, and four currency amounts for the lower and higher stake or blind limits, buy-in
 * and fee. Values pass in through either constructor or the setters and come back out unchanged;
 * no field is validated or derived from another. toString prints every field in declaration order
 * after the message name and number.
 */
package messages;

import common.Message;
import common.messages.CurrencyAmount;

public class ChallengeTemplate extends Message
{
	private static final String MESSAGE_NAME = "ChallengeTemplate";

	/**
	 * Plain int codes with no range checks; maxSeats is not compared with anything in this class.
	 */
	private int gameTypeId, tableInfoId, limitType, maxSeats, speed;
	
	/**
	 * Nothing here orders the lower and higher limits or relates the buy-in and fee to them; each
	 * reference is stored as given and may be null.
	 */
	private CurrencyAmount caStakesOrBlindsLowerLimit, caStakesOrBlindsHigherLimit, caBuyIn, caFee; 
	
	/**
	 * Unlike caBuyIn, this is an int rather than a CurrencyAmount, so no currency travels with it.
	 */
	private int maxBuyin;
	
//	 Constructors

	/** default constructor */
	public ChallengeTemplate()
	{

	}

	/** constructor with message number */
	public ChallengeTemplate(
			int msgNumber, 
			int gameTypeId, 
			int tableInfoId, 
			int limitType, 
			int maxSeats, 
			int speed, 
			CurrencyAmount caStakesOrBlindsLowerLimit, 
			CurrencyAmount caStakesOrBlindsHigherLimit,
			CurrencyAmount caBuyIn, 
			CurrencyAmount caFee, 
			int maxBuyin
			)
	{
		// Only this constructor passes a message number to Message; the field assignments below
		// are the same as in the other constructor.
		super(msgNumber);
		
		this.gameTypeId = gameTypeId;
		this.tableInfoId = tableInfoId;
		this.limitType = limitType;
		this.maxSeats = maxSeats;
		this.speed = speed;
		this.caStakesOrBlindsLowerLimit = caStakesOrBlindsLowerLimit;
		this.caStakesOrBlindsHigherLimit = caStakesOrBlindsHigherLimit;
		this.caBuyIn = caBuyIn; 
		this.caFee = caFee;
		this.maxBuyin = maxBuyin;
	}

	/** constructor without message number */
	public ChallengeTemplate(
			int gameTypeId, 
			int tableInfoId, 
			int limitType, 
			int maxSeats, 
			int speed, 
			CurrencyAmount caStakesOrBlindsLowerLimit, 
			CurrencyAmount caStakesOrBlindsHigherLimit,
			CurrencyAmount caBuyIn, 
			CurrencyAmount caFee, 
			int maxBuyin
		)
	{
		this.gameTypeId = gameTypeId;
		this.tableInfoId = tableInfoId;
		this.limitType = limitType;
		this.maxSeats = maxSeats;
		this.speed = speed;
		this.caStakesOrBlindsLowerLimit = caStakesOrBlindsLowerLimit;
		this.caStakesOrBlindsHigherLimit = caStakesOrBlindsHigherLimit;
		this.caBuyIn = caBuyIn; 
		this.caFee = caFee;
		this.maxBuyin = maxBuyin;
	}

	// Property accessors

	public int getGameTypeId()
	{
		return this.gameTypeId;
	}

	public void setGameTypeId(int gameTypeId)
	{
		this.gameTypeId = gameTypeId;
	}

	public int getTableInfoId()
	{
		return this.tableInfoId;
	}

	public void setTableInfoId(int tableInfoId)
	{
		this.tableInfoId = tableInfoId;
	}

	public int getLimitType()
	{
		return this.limitType;
	}

	public void setLimitType(int limitType)
	{
		this.limitType = limitType;
	}
	
	public int getMaxSeats()
	{
		return this.maxSeats;
	}

	public void setMaxSeats(int maxSeats)
	{
		this.maxSeats = maxSeats;
	}
	
	public int getSpeed()
	{
		return this.speed;
	}

	public void setSpeed(int speed)
	{
		this.speed = speed;
	}
	
	public CurrencyAmount getCaStakesOrBlindsLowerLimit()
	{
		return this.caStakesOrBlindsLowerLimit;
	}

	public void setCaStakesOrBlindsLowerLimit(CurrencyAmount caStakesOrBlindsLowerLimit)
	{
		this.caStakesOrBlindsLowerLimit = caStakesOrBlindsLowerLimit;
	}

	public CurrencyAmount getCaStakesOrBlindsHigherLimit()
	{
		return this.caStakesOrBlindsHigherLimit;
	}

	public void setCaStakesOrBlindsHigherLimit(CurrencyAmount caStakesOrBlindsHigherLimit)
	{
		this.caStakesOrBlindsHigherLimit = caStakesOrBlindsHigherLimit;
	}
	
	public CurrencyAmount getCaBuyIn()
	{
		return this.caBuyIn;
	}

	public void setCaBuyIn(CurrencyAmount caBuyIn)
	{
		this.caBuyIn = caBuyIn;
	}
	
	public CurrencyAmount getCaFee()
	{
		return this.caFee;
	}

	public void setCaFee(CurrencyAmount caFee)
	{
		this.caFee = caFee;
	}

	public int getMaxBuyin()
	{
		return this.maxBuyin;
	}

	public void setMaxBuyin(int maxBuyin)
	{
		this.maxBuyin = maxBuyin;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

			// Tags follow field order; with gameTypeId 1, maxSeats 2 and speed 0 the line contains
			// |gTI-1|...|mS-2|s-0, and amounts print through CurrencyAmount's toString or as null.
			buffer.append("|MN-").append(MESSAGE_NAME);
			buffer.append("|mN-").append(msgNumber);
			buffer.append("|gTI-").append(gameTypeId);
			buffer.append("|tII-").append(tableInfoId);
			buffer.append("|lT-").append(limitType);
			buffer.append("|mS-").append(maxSeats);
			buffer.append("|s-").append(speed);
			buffer.append("|cSOBLL-").append(caStakesOrBlindsLowerLimit);
			buffer.append("|cSOBHL-").append(caStakesOrBlindsHigherLimit);
			buffer.append("|cBI-").append(caBuyIn);
			buffer.append("|cF-").append(caFee);
			buffer.append("|mB-").append(maxBuyin);

		return buffer.toString();
	} 

	/**
	 * Final; returns the constant printed after MN.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}


}
