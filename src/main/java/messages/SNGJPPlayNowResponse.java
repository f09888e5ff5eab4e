/*
 * Holds the reply to a play-now request: the jackpot ID, a result code, requested and available
 * entry counts, a StringEx message, two balances, a ticket count, an FX snapshot ID with its
 * FXRateDetails, and a remaining-entries count. Callers fill it through one of the long
 * constructors or through the setters, and read it back through the getters. No field is checked
 * or derived here. toString joins every field into one labelled line, and _getMessageName returns
 * the fixed name.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXRateDetails;

public class SNGJPPlayNowResponse extends Message {

    private static final String MESSAGE_NAME = "SNGJPPlayNowResponse";

	private int sngJackpotID;
	private int responseCode;
	private int requestedEntries;
	private int availableEntries;
	/**
	 * Stays null after the no-argument constructor, and toString then prints "null" for it instead
	 * of failing.
	 */
	private StringEx responseMessage;
	private long accountBalance;
	private int availableTickets;
	private long fxSnapshotID;
	/**
	 * Stored by reference as given, so later changes to the passed FXRateDetails object also show
	 * through this message.
	 */
	private FXRateDetails fxDetails;
	private long tdBalance;
	private int remainingEntries;
    

	public SNGJPPlayNowResponse() {
		super();
	}

	/**
	 * Takes eleven values in field order. Several neighbours share a type, the int counts and the
	 * long balances, so swapped arguments still compile. Match the positions carefully.
	 */
	public SNGJPPlayNowResponse(int sngJackpotID, int responseCode, int requestedEntries, int availableEntries, StringEx responseMessage, long accountBalance, int availableTickets, long fxSnapshotID, FXRateDetails fxDetails, long tdBalance, int remainingEntries) {
		super();
		this.sngJackpotID = sngJackpotID;
		this.responseCode = responseCode;
		this.requestedEntries = requestedEntries;
		this.availableEntries = availableEntries;
		this.responseMessage = responseMessage;
		this.accountBalance = accountBalance;
		this.availableTickets = availableTickets;
		this.fxSnapshotID = fxSnapshotID;
		this.fxDetails = fxDetails;
		this.tdBalance = tdBalance;
		this.remainingEntries = remainingEntries;
	}

	/**
	 * Makes the same assignments, except that _mN goes to the Message constructor first.
	 */
	public SNGJPPlayNowResponse(int _mN, int sngJackpotID, int responseCode, int requestedEntries, int availableEntries, StringEx responseMessage, long accountBalance, int availableTickets, long fxSnapshotID, FXRateDetails fxDetails, long tdBalance, int remainingEntries) {
		super(_mN);
		this.sngJackpotID = sngJackpotID;
		this.responseCode = responseCode;
		this.requestedEntries = requestedEntries;
		this.availableEntries = availableEntries;
		this.responseMessage = responseMessage;
		this.accountBalance = accountBalance;
		this.availableTickets = availableTickets;
		this.fxSnapshotID = fxSnapshotID;
		this.fxDetails = fxDetails;
		this.tdBalance = tdBalance;
		this.remainingEntries = remainingEntries;
	}

	public int getSngJackpotID() {
		return this.sngJackpotID;
	}

	public void setSngJackpotID(int sngJackpotID) {
		this.sngJackpotID = sngJackpotID;
	}

	public int getResponseCode() {
		return this.responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public int getRequestedEntries() {
		return this.requestedEntries;
	}

	public void setRequestedEntries(int requestedEntries) {
		this.requestedEntries = requestedEntries;
	}

	public int getAvailableEntries() {
		return this.availableEntries;
	}

	public void setAvailableEntries(int availableEntries) {
		this.availableEntries = availableEntries;
	}

	public StringEx getResponseMessage() {
		return this.responseMessage;
	}

	public void setResponseMessage(StringEx responseMessage) {
		this.responseMessage = responseMessage;
	}

	public long getAccountBalance() {
		return this.accountBalance;
	}

	public void setAccountBalance(long accountBalance) {
		this.accountBalance = accountBalance;
	}

	public int getAvailableTickets() {
		return this.availableTickets;
	}

	public void setAvailableTickets(int availableTickets) {
		this.availableTickets = availableTickets;
	}

	public long getFxSnapshotID() {
		return this.fxSnapshotID;
	}

	public void setFxSnapshotID(long fxSnapshotID) {
		this.fxSnapshotID = fxSnapshotID;
	}

	public FXRateDetails getFxDetails() {
		return this.fxDetails;
	}

	public void setFxDetails(FXRateDetails fxDetails) {
		this.fxDetails = fxDetails;
	}

	public long getTdBalance() {
		return this.tdBalance;
	}

	public void setTdBalance(long tdBalance) {
		this.tdBalance = tdBalance;
	}

	public int getRemainingEntries() {
		return this.remainingEntries;
	}

	public void setRemainingEntries(int remainingEntries) {
		this.remainingEntries = remainingEntries;
	}


    /**
     * Appends the fields in declaration order after the name and the inherited msgNumber. An
     * object field is appended through its own toString, or as "null" when unset.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|sJID-").append(this.sngJackpotID);
		sb.append("|rC-").append(this.responseCode);
		sb.append("|rE-").append(this.requestedEntries);
		sb.append("|aE-").append(this.availableEntries);
		sb.append("|rM-").append(this.responseMessage);
		sb.append("|aB-").append(this.accountBalance);
		sb.append("|aT-").append(this.availableTickets);
		sb.append("|fSID-").append(this.fxSnapshotID);
		sb.append("|fD-").append(this.fxDetails);
		sb.append("|tB-").append(this.tdBalance);
		sb.append("|rE-").append(this.remainingEntries);
        return sb.toString();
    }
    /**
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
}
