package messages;

import common.Message;

/**
 * Reports a balance change within a session. All four values are stored as given. Nothing here
 * checks that previousBalance plus transactionAmount equals currentBalance.
 */
public class PlayerBalanceInfo extends Message {

	private static final String MESSAGE_NAME = "PlayerBalanceInfo";

	private long previousBalance;
	/**
	 * The sign of transactionAmount is not constrained here.
	 */
	private long transactionAmount;
	private long currentBalance;
	private long sessionId;

	/** Empty Constructor */
	public PlayerBalanceInfo () {
	}

	/** Constructor with super class and all object properties */
	public PlayerBalanceInfo (final int msgNumber,
						final long previousBalance,
						final long transactionAmount,
						final long currentBalance,
						final long sessionId) {
		super( msgNumber);
		this.previousBalance = previousBalance;
		this.transactionAmount = transactionAmount;
		this.currentBalance = currentBalance;
		this.sessionId = sessionId;
	}

	/** Constructor with all object properties (no super class) */
	public PlayerBalanceInfo (final long previousBalance,
						final long transactionAmount,
						final long currentBalance,
						final long sessionId) {
		// msgNumber is left to the Message no-arg constructor.
		this.previousBalance = previousBalance;
		this.transactionAmount = transactionAmount;
		this.currentBalance = currentBalance;
		this.sessionId = sessionId;
	}

	/**
	* Gets previousBalance
	*
	* @return long - previousBalance
	*/
	
	public long getPreviousBalance() {
		return previousBalance;
	}
	/**
	* Sets previousBalance
	*
	* @param previousBalance - previousBalance
	*/
	
	public void setPreviousBalance( final long previousBalance) {
		this.previousBalance = previousBalance;
	}
	
	/**
	* Gets transactionAmount
	*
	* @return long - transactionAmount
	*/
	
	public long getTransactionAmount() {
		return transactionAmount;
	}
	/**
	* Sets transactionAmount
	*
	* @param transactionAmount - transactionAmount
	*/
	
	public void setTransactionAmount( final long transactionAmount) {
		this.transactionAmount = transactionAmount;
	}
	
	/**
	* Gets currentBalance
	*
	* @return long - currentBalance
	*/
	
	public long getCurrentBalance() {
		return currentBalance;
	}
	/**
	* Sets currentBalance
	*
	* @param currentBalance - currentBalance
	*/
	
	public void setCurrentBalance( final long currentBalance) {
		this.currentBalance = currentBalance;
	}
	
	/**
	* Gets sessionId
	*
	* @return long - sessionId
	*/
	
	public long getSessionId() {
		return sessionId;
	}
	/**
	* Sets sessionId
	*
	* @param sessionId - sessionId
	*/
	
	public void setSessionId( final long sessionId) {
		this.sessionId = sessionId;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("PlayerBalanceInfo");		
		buffer.append("|mN-")
					.append( msgNumber);
		// Fields print in declaration order. With 100, 25, 125 and session 9 the tail reads
		// "|pB-100|tA-25|cB-125|sI-9".
		buffer.append("|pB-")
					.append( previousBalance);
		buffer.append("|tA-")
					.append( transactionAmount);
		buffer.append("|cB-")
					.append( currentBalance);
		buffer.append("|sI-")
					.append( sessionId);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
