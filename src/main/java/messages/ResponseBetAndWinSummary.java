/*
 * Response message reporting a bet amount, a win amount and a currency string together; both full
 * constructors set all three, and each can be changed later through its setter. toString prints
 * them in that order after the name and number.
 */
package messages;

import common.Message;

public class ResponseBetAndWinSummary extends Message {

	private static final String MESSAGE_NAME = "ResponseBetAndWinSummary";
	/**
	 * Held as a long in whatever unit the sender uses; no scaling, rounding or validation happens
	 * here.
	 */
	private long betAmount;
	/**
	 * Stored independently of betAmount; no net result or difference between them is computed in
	 * this class.
	 */
	private long winAmount;
	private String gameCurrency;

	public ResponseBetAndWinSummary() {
		super();
	}

	public ResponseBetAndWinSummary(int msgNumber, long betAmount, long winAmount, String gameCurrency) {
		super(msgNumber);
		this.betAmount = betAmount;
		this.winAmount = winAmount;
		this.gameCurrency = gameCurrency;
	}

	/**
	 * Leaves the message number to Message's implicit no-arg constructor and fills the other three
	 * fields.
	 */
	public ResponseBetAndWinSummary(long betAmount, long winAmount, String gameCurrency) {
		this.betAmount = betAmount;
		this.winAmount = winAmount;
		this.gameCurrency = gameCurrency;
	}

	public long getBetAmount() {
		return betAmount;
	}

	public void setBetAmount(long betAmount) {
		this.betAmount = betAmount;
	}

	public long getWinAmount() {
		return winAmount;
	}

	public void setWinAmount(long winAmount) {
		this.winAmount = winAmount;
	}

	public String getGameCurrency() {
		return gameCurrency;
	}

	public void setGameCurrency(String gameCurrency) {
		this.gameCurrency = gameCurrency;
	}

	public String toString() {
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		// Bet 500, win 1200 and currency "EUR" with number 1 produce
		// |MN-ResponseBetAndWinSummary|mN-1|bA-500|wA-1200|gC-EUR.
		msgBuff.append("|bA-").append(betAmount);
		msgBuff.append("|wA-").append(winAmount);
		msgBuff.append("|gC-").append(gameCurrency);
		return msgBuff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
