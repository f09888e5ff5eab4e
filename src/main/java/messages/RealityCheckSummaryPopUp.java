package messages;

import common.Message;

/**
 * Summary shown at a reality check. It holds the session length, net win, total wagered and total
 * won, with the user's currency code.
 */
public  class RealityCheckSummaryPopUp extends Message {

	private static final String MESSAGE_NAME = "RealityCheckSummaryPopUp";

	/**
	 * The field sessionDuration, denotes that the duration of the session.
	 */
	private int sessionDuration;

	/**
	 * The field netWinAmount, denotes that the net Amount won by the user
	 * during the session.
	 */
	private long netWinAmount;

	/**
	 * The field currencyCode, denotes that the currency code of the user.
	 */
	private String currencyCode;

	/**
	 * The field wagerAmt denotes that the total wager amount by the user during
	 * the session.
	 */
	private long wagerAmt;

	/**
	 * The field winAmt denotes that the total win amount by the user during the
	 * session.
	 */
	private long winAmt;

	/**
	 * Constructor.
	 */
	public RealityCheckSummaryPopUp() {
	}

	/**
	 * Constructor.
	 * 
	 * @param msgNumber
	 *            Message number
	 * @param sessionDuration
	 *            Specifies the duration of the session to elapse
	 * @param netWinAmount
	 *            Specifies the net win amount for the session.
	 * @param currencyCode
	 *            The currency code of the user.
	 * @param wagerAmt
	 *            Total wager amount during the session.
	 * @param winAmt
	 *            Total win amount during the session.
	 */
	public RealityCheckSummaryPopUp(int msgNumber, int sessionDuration,
			long netWinAmount, String currencyCode, long wagerAmt, long winAmt) {
		// Each value is stored as given. netWinAmount is kept apart from winAmt and wagerAmt and
		// is not worked out from them here.
		super(msgNumber);
		// The amounts are longs and sessionDuration is an int. None of them is sign-checked, so a
		// negative net win is carried unchanged.
		this.sessionDuration = sessionDuration;
		this.netWinAmount = netWinAmount;
		this.currencyCode = currencyCode;
		this.wagerAmt = wagerAmt;
		this.winAmt = winAmt;
	}

	/**
	 * Constructor.
	 * 
	 * @param sessionDuration
	 *            Specifies the duration of the session to elapse
	 * @param netWinAmount
	 *            Specifies the net win amount for the session.
	 * @param currencyCode
	 *            The currency code of the user.
	 * @param wagerAmt
	 *            Total wager amount during the session.
	 * @param winAmt
	 *            Total win amount during the session.
	 */
	public RealityCheckSummaryPopUp(int sessionDuration,
			long netWinAmount, String currencyCode, long wagerAmt, long winAmt) {
		// This constructor takes no msgNumber, so the number is left to the no-argument superclass
		// constructor.
		this.sessionDuration = sessionDuration;
		this.netWinAmount = netWinAmount;
		this.currencyCode = currencyCode;
		this.wagerAmt = wagerAmt;
		this.winAmt = winAmt;
	}

	/**
	 * Get the duration of the session.
	 * 
	 * @return Session duration.
	 */
	public int getSessionDuration() {
		return sessionDuration;
	}

	/**
	 * Set the session duration.
	 * 
	 * @param sessionDuration
	 *            Duration of the session.
	 */
	public void setSessionDuration(int sessionDuration) {
		// Each setter changes only its own field. The other values are never recomputed to match.
		this.sessionDuration = sessionDuration;
	}

	/**
	 * Get the net win amount.
	 * 
	 * @return Amount won by the user during the session.
	 */
	public long getNetWinAmount() {
		return netWinAmount;
	}

	/**
	 * Set the net win amount.
	 * 
	 * @param netWinAmount
	 *            Amount won by the user during the session.
	 */
	public void setNetWinAmount(long netWinAmount) {
		this.netWinAmount = netWinAmount;
	}

	/**
	 * Get the currency code.
	 * 
	 * @return Currency code of the user.
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * Set the currency code of the user.
	 * 
	 * @param currencyCode
	 *            Currency code of the user.
	 */
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Get the total wager amount during the session.
	 * 
	 * @return The total wager amount for the user.
	 */
	public long getWagerAmt() {
		return wagerAmt;
	}

	/**
	 * Set the total wager amount during the session.
	 * 
	 * @param wagerAmt
	 *            The total wager amount for the user.
	 */
	public void setWagerAmt(long wagerAmt) {
		this.wagerAmt = wagerAmt;
	}

	/**
	 * Get the total win amount during the session.
	 * 
	 * @return The total win amount for the user.
	 */
	public long getWinAmt() {
		return winAmt;
	}

	/**
	 * Set the total win amount during the session.
	 * 
	 * @param winAmt
	 *            The total win amount for the user.
	 */
	public void setWinAmt(long winAmt) {
		this.winAmt = winAmt;
	}

	
	/**
	 * Writes one "|key-value" pair per field after the name and message number. A missing currency
	 * code shows as "null".
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|sD-").append(sessionDuration);
		stringBuffer.append("|nWA-").append(netWinAmount);
		stringBuffer.append("|cC-").append(currencyCode);
		stringBuffer.append("|wA-").append(wagerAmt);
		stringBuffer.append("|wiA-").append(winAmt);
		return stringBuffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
