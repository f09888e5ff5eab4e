/*
 * Bundles one player's figures for a game as a Message: amounts bet, net result, win flag, hand
 * text, balances before and after, rake, and two show-cards integers. Fields are filled all at
 * once by a constructor or singly by setters, read by getters, and printed in declaration order by
 * toString.
 */
package messages;

import common.Message;

public class ArjelGameSummaryPlayerInfo extends Message {
	private static final String MESSAGE_NAME = "ArjelGameSummaryPlayerInfo";
	/**
	 * None of the money fields is checked against the others; netAmount, initialBalance, endBlance
	 * and rake are stored exactly as passed, so any relation between them is up to the builder.
	 */
	private long totalBetInGame;
	private long netAmount;
	private boolean won;
	private String handStrengthCards;
	private long initialBalance;
	private long endBlance;
	private long rake;
	/**
	 * Stored as int, not boolean, so it can hold values other than 0 and 1; no range is checked.
	 */
	private int showCards;
	private int showCardsRound;

	public ArjelGameSummaryPlayerInfo() {
	}

	/**
	 * Seven of the parameters are long or int in a row, so passing initialBalance and endBlance,
	 * or showCards and showCardsRound, in swapped order compiles without warning.
	 */
	public ArjelGameSummaryPlayerInfo(int messageNumber, long totalBetInGame, long netAmount, boolean won, String handStrengthCards, long initialBalance, long endBlance, long rake, int showCards, int showCardsRound) {
		super(messageNumber);
		this.totalBetInGame = totalBetInGame;
		this.netAmount = netAmount;
		this.won = won;
		this.handStrengthCards = handStrengthCards;
		this.initialBalance = initialBalance;
		this.endBlance = endBlance;
		this.rake = rake;
		this.showCards = showCards;
		this.showCardsRound = showCardsRound;
	}

	/**
	 * Same as the constructor above except that no number reaches Message, so msgNumber keeps the
	 * superclass default.
	 */
	public ArjelGameSummaryPlayerInfo(long totalBetInGame, long netAmount, boolean won, String handStrengthCards, long initialBalance, long endBlance, long rake, int showCards, int showCardsRound) {
		this.totalBetInGame = totalBetInGame;
		this.netAmount = netAmount;
		this.won = won;
		this.handStrengthCards = handStrengthCards;
		this.initialBalance = initialBalance;
		this.endBlance = endBlance;
		this.rake = rake;
		this.showCards = showCards;
		this.showCardsRound = showCardsRound;
	}

	public long getTotalBetInGame() {
		return totalBetInGame;
	}

	public void setTotalBetInGame(long totalBetInGame) {
		this.totalBetInGame = totalBetInGame;
	}

	public long getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(long netAmount) {
		this.netAmount = netAmount;
	}

	/**
	 * Returns the raw flag; it is not derived from netAmount.
	 */
	public boolean getWon() {
		return won;
	}

	public void setWon(boolean won) {
		this.won = won;
	}

	public String getHandStrengthCards() {
		return handStrengthCards;
	}

	public void setHandStrengthCards(String handStrengthCards) {
		this.handStrengthCards = handStrengthCards;
	}

	public long getInitialBalance() {
		return initialBalance;
	}

	public void setInitialBalance(long initialBalance) {
		this.initialBalance = initialBalance;
	}

	public long getEndBlance() {
		return endBlance;
	}

	public void setEndBlance(long endBlance) {
		this.endBlance = endBlance;
	}

	public long getRake() {
		return rake;
	}

	public void setRake(long rake) {
		this.rake = rake;
	}

	public int getShowCards() {
		return showCards;
	}

	public void setShowCards(int showCards) {
		this.showCards = showCards;
	}

	public int getShowCardsRound() {
		return showCardsRound;
	}

	public void setShowCardsRound(int showCardsRound) {
		this.showCardsRound = showCardsRound;
	}

	/**
	 * Tags follow field order; with msgNumber 2, bet 100, net -100, won false, hand null, balances
	 * 500 and 400, rake 0, showCards 0 and round 0, output is
	 * |MN-ArjelGameSummaryPlayerInfo|mN-2|tBIG-100|nA--100|w-false|hSC-null|iB-500|eB-400|r-0|sC-0|sCR-0.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		result.append("|tBIG-").append(totalBetInGame);
		result.append("|nA-").append(netAmount);
		result.append("|w-").append(won);
		result.append("|hSC-").append(handStrengthCards);
		result.append("|iB-").append(initialBalance);
		result.append("|eB-").append(endBlance);
		result.append("|r-").append(rake);
		result.append("|sC-").append(showCards);
		result.append("|sCR-").append(showCardsRound);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
