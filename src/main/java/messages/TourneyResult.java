/*
 * Reports a player's tourney finish as a message: rank, a win amount, a second amount with its
 * account currency code, a heads-up rematch dialogue time and an STT replay flag. The constructors
 * and setters store all six values as given. toString lists them in that order after the message
 * name and number.
 */
package messages;

import common.Message;

@SuppressWarnings("unchecked")
public class TourneyResult extends Message {
	private static final String MESSAGE_NAME = "TourneyResult";
	private int rank;
	/**
	 * Both amounts are int, unlike the long amounts in the level and uncalled-bet messages, so
	 * values above 2147483647 cannot be held.
	 */
	private int winAmount;
	private int amountAC;
	/**
	 * The only String field. It stays null under the no-argument constructor and then prints as
	 * |aCC-null.
	 */
	private String accountCurrencyCode;
	private int huRematchDialogueTime;
	private boolean sttReplayAllowed;

	public TourneyResult() {
	}

	public TourneyResult(int msgNumber, int rank, int winAmount, int amountAC, String accountCurrencyCode, int huRematchDialogueTime, boolean sttReplayAllowed) {
		super(msgNumber);
		this.rank = rank;
		this.winAmount = winAmount;
		this.amountAC = amountAC;
		this.accountCurrencyCode = accountCurrencyCode;
		this.huRematchDialogueTime = huRematchDialogueTime;
		this.sttReplayAllowed = sttReplayAllowed;
	}

	public TourneyResult(int rank, int winAmount, int amountAC, String accountCurrencyCode, int huRematchDialogueTime, boolean sttReplayAllowed) {
		this.rank = rank;
		this.winAmount = winAmount;
		this.amountAC = amountAC;
		this.accountCurrencyCode = accountCurrencyCode;
		this.huRematchDialogueTime = huRematchDialogueTime;
		this.sttReplayAllowed = sttReplayAllowed;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getWinAmount() {
		return winAmount;
	}

	public void setWinAmount(int winAmount) {
		this.winAmount = winAmount;
	}

	public int getAmountAC() {
		return amountAC;
	}

	public void setAmountAC(int amountAC) {
		this.amountAC = amountAC;
	}

	public String getAccountCurrencyCode() {
		return accountCurrencyCode;
	}

	public void setAccountCurrencyCode(String accountCurrencyCode) {
		this.accountCurrencyCode = accountCurrencyCode;
	}

	public int getHuRematchDialogueTime() {
		return huRematchDialogueTime;
	}

	public void setHuRematchDialogueTime(int huRematchDialogueTime) {
		this.huRematchDialogueTime = huRematchDialogueTime;
	}

	public boolean getSttReplayAllowed() {
		return sttReplayAllowed;
	}

	public void setSttReplayAllowed(boolean sttReplayAllowed) {
		this.sttReplayAllowed = sttReplayAllowed;
	}

	/**
	 * For rank 1, winAmount 500, amountAC 450, code EUR, time 10 and replay false, the output ends
	 * |r-1|wA-500|aAC-450|aCC-EUR|hRDT-10|sRA-false.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("TourneyResult");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|r-").append(rank);
		buffer.append("|wA-").append(winAmount);
		buffer.append("|aAC-").append(amountAC);
		buffer.append("|aCC-").append(accountCurrencyCode);
		buffer.append("|hRDT-").append(huRematchDialogueTime);
		buffer.append("|sRA-").append(sttReplayAllowed);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
