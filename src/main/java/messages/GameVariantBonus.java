/*
 * Carries one game category together with lists of allowed stakes, seats, pools and game types, a
 * gvb flag, a bonus amount and an account currency type as a message. Fields are filled by either
 * constructor or by setters and read back unchanged through getters; toString writes all of them
 * on one pipe-delimited line.
 */
package messages;

import common.Message;

import java.util.List;

public class GameVariantBonus extends Message
{
	private final static String MESSAGE_NAME = "GameVariantBonus";

	private int gameCategory;
	/**
	 * The four allowed-lists are raw, so any element type goes in unchecked and readers must cast
	 * what they take out.
	 */
	private List allowedStakesInCents;
	private List allowedSeats;
	private List allowedPools;
	private List allowedGameTypes;
	private boolean gvb;
	/**
	 * A long, so amounts beyond the int range fit; no unit or currency conversion happens here,
	 * and accountCurrencyType is only stored beside it.
	 */
	private long bonusAmount;
	private String accountCurrencyType;

	/**
	 * Leaves the lists and currency type null, gvb false and the amounts zero.
	 */
	public GameVariantBonus()
	{
	}

	/** constructor with arguments */
	public GameVariantBonus(int msgNumber, int gameCategory, List allowedStakesInCents, List allowedSeats, List allowedPools, List allowedGameTypes, boolean gvb, final long bonusAmount, final String accountCurrencyType)
	{
		// Only the constructor taking msgNumber hands a message number to Message.
		super(msgNumber);
		this.gameCategory = gameCategory;
		// Each list is kept by reference, so the caller and this message share the same object.
		this.allowedStakesInCents = allowedStakesInCents;
		this.allowedSeats = allowedSeats;
		this.allowedPools = allowedPools;
		this.allowedGameTypes = allowedGameTypes;
		this.gvb = gvb;
		this.bonusAmount = bonusAmount;
		this.accountCurrencyType = accountCurrencyType;
	}

	public GameVariantBonus(int gameCategory, List allowedStakesInCents, List allowedSeats, List allowedPools, List allowedGameTypes, boolean gvb, final long bonusAmount, final String accountCurrencyType)
	{
		this.gameCategory = gameCategory;
		this.allowedStakesInCents = allowedStakesInCents;
		this.allowedSeats = allowedSeats;
		this.allowedPools = allowedPools;
		this.allowedGameTypes = allowedGameTypes;
		this.gvb = gvb;
		this.bonusAmount = bonusAmount;
		this.accountCurrencyType = accountCurrencyType;
	}

	public int getGameCategory()
	{
		return (this.gameCategory);
	}

	public void setGameCategory(int gameCategory)
	{
		this.gameCategory = gameCategory;
	}

	public List getAllowedStakesInCents()
	{
		return (this.allowedStakesInCents);
	}

	public void setAllowedStakesInCents(List allowedStakesInCents)
	{
		this.allowedStakesInCents = allowedStakesInCents;
	}

	public List getAllowedSeats()
	{
		return (this.allowedSeats);
	}

	public void setAllowedSeats(List allowedSeats)
	{
		this.allowedSeats = allowedSeats;
	}

	public List getAllowedPools()
	{
		return (this.allowedPools);
	}

	public void setAllowedPools(List allowedPools)
	{
		this.allowedPools = allowedPools;
	}

	public List getAllowedGameTypes()
	{
		return (this.allowedGameTypes);
	}

	public void setAllowedGameTypes(List allowedGameTypes)
	{
		this.allowedGameTypes = allowedGameTypes;
	}

	public boolean getGvb()
	{
		return (this.gvb);
	}

	public void setGvb(boolean gvb)
	{
		this.gvb = gvb;
	}

	public long getBonusAmount()
	{
		return (this.bonusAmount);
	}

	public void setBonusAmount(final long bonusAmount)
	{
		this.bonusAmount = bonusAmount;
	}

	public String getAccountCurrencyType()
	{
		return (this.accountCurrencyType);
	}

	public void setAccountCurrencyType(final String accountCurrencyType)
	{
		this.accountCurrencyType = accountCurrencyType;
	}

	/** @return string containing all attribute values of GameVariantBonus */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|gC-").append(gameCategory);
		buffer.append("|aSIC-").append(allowedStakesInCents);
		buffer.append("|aS-").append(allowedSeats);
		buffer.append("|aP-").append(allowedPools);
		buffer.append("|aGT-").append(allowedGameTypes);
		// The flag prints as true or false under tag g.
		buffer.append("|g-").append(gvb);
		buffer.append("|bA-").append(bonusAmount);
		// A null currency type prints as null.
		buffer.append("|aCT-").append(accountCurrencyType);
		return buffer.toString();
	}

	/** @return string of message name */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
