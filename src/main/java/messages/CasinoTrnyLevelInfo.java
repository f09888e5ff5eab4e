package messages;

import common.Message;

/**
 * One level of a level structure: its id, number of games, duration, bet limits and owning
 * structure id. Nothing here checks that minBet is at most maxBet or that the counts are positive.
 */
public class CasinoTrnyLevelInfo extends Message
{
	private static final String MESSAGE_NAME = "CasinoTrnyLevelInfo";
	
	/** Level Id for level structure. */
	private int levelId;
	
	/** no. of Games In Level. */
	private int gamesCount;
	
	/** Duration for which the level must be played. */
	private int duration;
	
	/** MinBet in level. */
	private int minBet;
	
	/** MaxBet in level. */
	private int maxBet;
	
	/** Level structure Id. */
	private int levelStructId;
	
	
	/**
	 * Default constructor.
	 */
	public CasinoTrnyLevelInfo()
	{
	}
		
	/**
	  * Constructs message with an unique message id.
	  * @param messageNbr		an unique message id
	  * @param levelId		level Id for level structure. 
	  * @param gamesCount		no. of Games In Level. 
	  * @param duration		duration for which the level must be played. 
	  * @param minBet		minBet in level. 
	  * @param maxBet		maxBet in level. 
	  * @param levelStructId		level structure Id. 
	  */
	 public CasinoTrnyLevelInfo(int messageNbr , int levelId, int gamesCount, int duration, int minBet, int maxBet, int levelStructId)
	 {
		 // All six arguments are int, so any reorder still compiles. The order is levelId,
		 // gamesCount, duration, minBet, maxBet, levelStructId.
		 super(messageNbr);		
		 this.levelId = levelId;
		 this.gamesCount = gamesCount;
		 this.duration = duration;
		 this.minBet = minBet;
		 this.maxBet = maxBet;
		 this.levelStructId = levelStructId;
	 }
		
	 /** 
	 * Constructs message without message id.
	 * @param levelId		level Id for level structure. 
	 * @param gamesCount		no. of Games In Level. 
	 * @param duration		duration for which the level must be played. 
	 * @param minBet		minBet in level. 
	 * @param maxBet		maxBet in level. 
	 * @param levelStructId		level structure Id. 
	 */
	public CasinoTrnyLevelInfo(int levelId, int gamesCount, int duration, int minBet, int maxBet, int levelStructId)
	{
		// No message number is passed; Message's no-argument constructor runs implicitly.
		this.levelId = levelId;
		this.gamesCount = gamesCount;
		this.duration = duration;
		this.minBet = minBet;
		this.maxBet = maxBet;
		this.levelStructId = levelStructId;
	}

	/**
	 * Return the value of the level Id for level structure.
	 */
	public int getLevelId()
	{
		return levelId;
	}
	
	/**
	 * Updates the value of the level Id for level structure.
	 */
	public void setLevelId(int levelId)
	{
		this.levelId = levelId;
	}
	
	/**
	 * Return the value of the no. of Games In Level.
	 */
	public int getGamesCount()
	{
		return gamesCount;
	}
	
	/**
	 * Updates the value of the no. of Games In Level.
	 */
	public void setGamesCount(int gamesCount)
	{
		this.gamesCount = gamesCount;
	}
	
	/**
	 * Return the value of the duration for which the level must be played.
	 */
	public int getDuration()
	{
		return duration;
	}
	
	/**
	 * Updates the value of the duration for which the level must be played.
	 */
	public void setDuration(int duration)
	{
		this.duration = duration;
	}
	
	/**
	 * Return the value of the minBet in level.
	 */
	public int getMinBet()
	{
		return minBet;
	}
	
	/**
	 * Updates the value of the minBet in level.
	 */
	public void setMinBet(int minBet)
	{
		this.minBet = minBet;
	}
	
	/**
	 * Return the value of the maxBet in level.
	 */
	public int getMaxBet()
	{
		return maxBet;
	}
	
	/**
	 * Updates the value of the maxBet in level.
	 */
	public void setMaxBet(int maxBet)
	{
		this.maxBet = maxBet;
	}
	
	/**
	 * Return the value of the level structure Id.
	 */
	public int getLevelStructId()
	{
		return levelStructId;
	}
	
	/**
	 * Updates the value of the level structure Id.
	 */
	public void setLevelStructId(int levelStructId)
	{
		this.levelStructId = levelStructId;
	}
	
	/**
	 * Format and output readable data form of this class
	 */
	public String toString()
	{
		// Fields print in declaration order, which log readers rely on to tell fields apart.
		StringBuffer b = new StringBuffer();
		b.append("|MN-").append(MESSAGE_NAME);
		b.append("|mN-").append(msgNumber);
		b.append("|lI-").append(levelId);
		b.append("|gC-").append(gamesCount);
		b.append("|d-").append(duration);
		// Both bets print under the tag mB: the first is minBet and this second one is maxBet, so
		// only position tells them apart.
		b.append("|mB-").append(minBet);
		b.append("|mB-").append(maxBet);
		b.append("|lSI-").append(levelStructId);
		return b.toString();
	}
	
	/**
	 * Final so no subclass can report a name other than MESSAGE_NAME.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
