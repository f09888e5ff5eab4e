/*
 * Server reply to a pool join. It bundles the user's balance after success, how many requested
 * entries were rejected, the entry ids assigned, the player's pool status, a message for the
 * client, a currency conversion factor, a join status code and a list of tracker ids. The object
 * only holds these values: nothing here relates noOfEntriesRejected to the size of entryIds or
 * checks poolJoinStatus. Both lists are kept by reference, so later changes the caller makes to
 * them show up in the getters and in toString.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

import java.util.List;

public class JoinPoolResponse extends Message {
	private static final String MESSAGE_NAME = "JoinPoolResponse";

	/**
	 * After success of joinPool request of a user, this tag contains his balance
	 * amount.
	 */
	private long userBalance;
	/**
	 * Number of pool entry requests which are rejected.
	 */
	private int noOfEntriesRejected;
	/**
	 * Entry Ids assigned for the pool entries which are joined by a user.
	 */
	private List entryIds;
	/**
	 * Denotes current state of player in the pool system.
	 */
	private PlayerStatus playerStatus;
	/**
	 * Message to show to the client (it can be error message, or success message
	 * or neutral message)
	 */
	private StringEx messageToClient;
	/**
	 * Currency conversion factor.
	 */
	private FXConversionFactor fXConversionFactor;
	/**
	 * Pool Join Status.
	 */
	private int poolJoinStatus;
	/**
	 * List of tracker IDs.
	 */
	private List trackerIdList;

	public JoinPoolResponse() {
		super();
	}

	/**
	 * Takes the message number and then eight values in field order. Because several of them share
	 * a type, swapping noOfEntriesRejected with poolJoinStatus, or entryIds with trackerIdList,
	 * still compiles, so check argument order at call sites.
	 */
	public JoinPoolResponse(int msgNumber, long userBalance, int noOfEntriesRejected, List entryIds, PlayerStatus playerStatus, StringEx messageToClient, FXConversionFactor fXConversionFactor, int poolJoinStatus, List trackerIdList) {
		super(msgNumber);
		this.userBalance = userBalance;
		this.noOfEntriesRejected = noOfEntriesRejected;
		this.entryIds = entryIds;
		this.playerStatus = playerStatus;
		this.messageToClient = messageToClient;
		this.fXConversionFactor = fXConversionFactor;
		this.poolJoinStatus = poolJoinStatus;
		this.trackerIdList = trackerIdList;
	}

	/**
	 * Same as the nine-argument form, except that the message number is left to the no-argument
	 * Message constructor.
	 */
	public JoinPoolResponse(long userBalance, int noOfEntriesRejected, List entryIds, PlayerStatus playerStatus, StringEx messageToClient, FXConversionFactor fXConversionFactor, int poolJoinStatus, List trackerIdList) {
		super();
		this.userBalance = userBalance;
		this.noOfEntriesRejected = noOfEntriesRejected;
		this.entryIds = entryIds;
		this.playerStatus = playerStatus;
		this.messageToClient = messageToClient;
		this.fXConversionFactor = fXConversionFactor;
		this.poolJoinStatus = poolJoinStatus;
		this.trackerIdList = trackerIdList;
	}

	/**
	 * Returns the balance as stored. The field comment ties it to a successful join, and nothing
	 * here clears or changes it when the join fails.
	 */
	public long getUserBalance() {
		return userBalance;
	}

	public void setUserBalance(long userBalance) {
		this.userBalance = userBalance;
	}

	public int getNoOfEntriesRejected() {
		return noOfEntriesRejected;
	}

	public void setNoOfEntriesRejected(int noOfEntriesRejected) {
		this.noOfEntriesRejected = noOfEntriesRejected;
	}

	public List getEntryIds() {
		return entryIds;
	}

	public void setEntryIds(List entryIds) {
		this.entryIds = entryIds;
	}

	public PlayerStatus getPlayerStatus() {
		return playerStatus;
	}

	public void setPlayerStatus(PlayerStatus playerStatus) {
		this.playerStatus = playerStatus;
	}

	public StringEx getMessageToClient() {
		return messageToClient;
	}

	public void setMessageToClient(StringEx messageToClient) {
		this.messageToClient = messageToClient;
	}

	public FXConversionFactor getFXConversionFactor() {
		return fXConversionFactor;
	}

	public void setFXConversionFactor(FXConversionFactor fXConversionFactor) {
		this.fXConversionFactor = fXConversionFactor;
	}

	public int getPoolJoinStatus() {
		return poolJoinStatus;
	}

	public void setPoolJoinStatus(int poolJoinStatus) {
		this.poolJoinStatus = poolJoinStatus;
	}

	public List getTrackerIdList() {
		return trackerIdList;
	}

	public void setTrackerIdList(List trackerIdList) {
		this.trackerIdList = trackerIdList;
	}

	/**
	 * Prints every field, including object-valued ones through their own toString. A null field
	 * such as playerStatus or messageToClient appears as "null" rather than raising an error.
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		buff.append("|uB-" + userBalance);
		buff.append("|nOER-" + noOfEntriesRejected);
		buff.append("|eI-" + entryIds);
		buff.append("|pS-" + playerStatus);
		buff.append("|mTC-" + messageToClient);
		buff.append("|fXCF-" + fXConversionFactor);
		buff.append("|pJS-" + poolJoinStatus);
		buff.append("|tIL-" + trackerIdList);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
