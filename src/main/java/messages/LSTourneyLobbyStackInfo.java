package messages;

import common.Message;

/**
 * Chip-stack and table statistics for the tourney identified by mtctId. No consistency is
 * enforced: smallestStack <= averageStack <= largestStack, and non-negative counts, are not
 * checked. Each value is stored as passed.
 */
public class LSTourneyLobbyStackInfo extends Message {
		
	/**
	 * Message Name
	 */
	private static final String MESSAGE_NAME = "LSTourneyLobbyStackInfo";		
	// mtct ID
	private int mtctId;
	// largest stack
	private long largestStack;	
	// smallest stack
	private long smallestStack;	
	// average stack
	private long averageStack;	
	// chips in play
	private long chipsInPlay;	
	// total tables count
	private int totalTablesCount;	
	// watchers count
	private int watchersCount;	
	
	/**
	 * Default Constructor
	 */
	public LSTourneyLobbyStackInfo() {
	}
	
	/**
	 * Overloaded Constructor
	 * 
	 * @param msgNumber
	 * @param mtctId
	 * @param largestStack
	 * @param smallestStack
	 * @param averageStack
	 * @param chipsInPlay
	 * @param totalTablesCount
	 * @param watchersCount
	 */
	public LSTourneyLobbyStackInfo(int msgNumber, int mtctId, long largestStack, long smallestStack,
			long averageStack, long chipsInPlay, int totalTablesCount, int watchersCount) {
		// Passes the message number to Message. The overload below leaves it to Message's
		// no-argument constructor.
		super(msgNumber);
		this.mtctId = mtctId;
		this.largestStack = largestStack;
		this.smallestStack = smallestStack;
		this.averageStack = averageStack;
		this.chipsInPlay = chipsInPlay;
		this.totalTablesCount = totalTablesCount;
		this.watchersCount = watchersCount;
	}
	
	/**
	 * No msgNumber parameter: the implicit super() decides the message number, so use the
	 * constructor above when the number matters.
	 */
	public LSTourneyLobbyStackInfo(int mtctId, long largestStack, long smallestStack,
			long averageStack, long chipsInPlay, int totalTablesCount, int watchersCount) {
		this.mtctId = mtctId;
		this.largestStack = largestStack;
		this.smallestStack = smallestStack;
		this.averageStack = averageStack;
		this.chipsInPlay = chipsInPlay;
		this.totalTablesCount = totalTablesCount;
		this.watchersCount = watchersCount;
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
	 * Getter for largestStack
	 * 
	 * @return largestStack
	 */	
	public long getLargestStack() {
		return largestStack;
	}

	/**
	 * Setter for largestStack
	 * 
	 * @param largestStack
	 */
	public void setLargestStack(long largestStack) {
		this.largestStack = largestStack;
	}

	/**
	 * Getter for smallestStack
	 * 
	 * @return smallestStack
	 */	
	public long getSmallestStack() {
		return smallestStack;
	}

	/**
	 * Setter for smallestStack
	 * 
	 * @param smallestStack
	 */
	public void setSmallestStack(long smallestStack) {
		this.smallestStack = smallestStack;
	}

	/**
	 * Getter for averageStack
	 * 
	 * @return averageStack
	 */	
	public long getAverageStack() {
		return averageStack;
	}

	/**
	 * Setter for averageStack
	 * 
	 * @param averageStack
	 */
	public void setAverageStack(long averageStack) {
		this.averageStack = averageStack;
	}

	/**
	 * Getter for chipsInPlay
	 * 
	 * @return chipsInPlay
	 */	
	public long getChipsInPlay() {
		return chipsInPlay;
	}

	/**
	 * Setter for chipsInPlay
	 * 
	 * @param chipsInPlay
	 */
	public void setChipsInPlay(long chipsInPlay) {
		this.chipsInPlay = chipsInPlay;
	}

	/**
	 * Getter for totalTablesCount
	 * 
	 * @return totalTablesCount
	 */	
	public int getTotalTablesCount() {
		return totalTablesCount;
	}

	/**
	 * Setter for totalTablesCount
	 * 
	 * @param totalTablesCount
	 */
	public void setTotalTablesCount(int totalTablesCount) {
		this.totalTablesCount = totalTablesCount;
	}

	/**
	 * Getter for watchersCount
	 * 
	 * @return watchersCount
	 */	
	public int getWatchersCount() {
		return watchersCount;
	}

	/**
	 * Setter for watchersCount
	 * 
	 * @param watchersCount
	 */
	public void setWatchersCount(int watchersCount) {
		this.watchersCount = watchersCount;
	}

	/**
	 * Builds a string representation of the message
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		// Prints "|key-value" pairs in field order after the message name and number, all as plain
		// numbers.
		StringBuffer xmlStr = new StringBuffer();
		xmlStr.append("|MN-").append(MESSAGE_NAME);
		xmlStr.append("|mN-").append(msgNumber);
		xmlStr.append("|mI-").append(mtctId);
		xmlStr.append("|lS-").append(largestStack);
		xmlStr.append("|sS-").append(smallestStack);
		xmlStr.append("|aS-").append(averageStack);
		xmlStr.append("|cIP-").append(chipsInPlay);
		xmlStr.append("|tTC-").append(totalTablesCount);
		xmlStr.append("|wC-").append(watchersCount);
		
		return xmlStr.toString();
	}
	
	
	
	/**
	 * Returns MESSAGE_NAME
	 * 
	 * @return String
	 */
	@Override
	public final String _getMessageName() {
		// Fixed name that toString also prints first; final, so subclasses cannot change it.
		return MESSAGE_NAME;
	}	
}
