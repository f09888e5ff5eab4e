/*
 * A reply carrying a table id, a long game id, a status code and two int equity figures. The two
 * constructors assign these five values in the same order; one also forwards a message number.
 * Each field has a plain getter and setter, and toString writes every field as a tagged
 * pipe-separated pair.
 */
package messages;

import common.Message;

public class ResponseCashoutEquity extends Message {
	private static final String MESSAGE_NAME = "ResponseCashoutEquity";
	/**
	 * tableId is an int while gameId is a long, so game ids beyond int range still fit here.
	 */
	private int tableId;
	private long gameId;
	private int statusCode;
	private int equityPercentage;
	/**
	 * Typed as int, so an equity value outside int range cannot be stored in this field.
	 */
	private int equityValue;

	/**
	 * Leaves all five fields at 0 until the setters are called.
	 */
	public ResponseCashoutEquity() {
	}

	/**
	 * Four of the five values are ints, in the order table, game, status, percentage, value.
	 * Swapping two of the int parameters compiles without complaint.
	 */
	public ResponseCashoutEquity(int mN, int tI, long gI, int sC, int eP, int eV) {
		super(mN);
		tableId = tI;
		gameId = gI;
		statusCode = sC;
		equityPercentage = eP;
		equityValue = eV;
	}

	public ResponseCashoutEquity(int tI, long gI, int sC, int eP, int eV) {
		super();
		tableId = tI;
		gameId = gI;
		statusCode = sC;
		equityPercentage = eP;
		equityValue = eV;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int param) {
		this.tableId = param;
	}

	public long getGameId() {
		return gameId;
	}

	public void setGameId(long param) {
		this.gameId = param;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int param) {
		this.statusCode = param;
	}

	public int getEquityPercentage() {
		return equityPercentage;
	}

	public void setEquityPercentage(int param) {
		this.equityPercentage = param;
	}

	public int getEquityValue() {
		return equityValue;
	}

	public void setEquityValue(int param) {
		this.equityValue = param;
	}

	/**
	 * For example, |MN-ResponseCashoutEquity|mN-1|tI-9|gI-100|sC-0|eP-40|eV-250. Field order here
	 * follows the constructor parameters.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("|MN-").append(MESSAGE_NAME);
		buf.append("|mN-").append(msgNumber);
		buf.append("|tI-").append(tableId);
		buf.append("|gI-").append(gameId);
		buf.append("|sC-").append(statusCode);
		buf.append("|eP-").append(equityPercentage);
		buf.append("|eV-").append(equityValue);
		return buf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
