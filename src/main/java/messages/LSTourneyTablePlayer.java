/*
 * Describes one player at a tourney table as a Message: a participant number, a long balance and
 * three int bounty figures. Values arrive through constructors or setters and leave through
 * getters or a pipe-delimited toString. None is computed from another.
 */
package messages;

import common.Message;

public class LSTourneyTablePlayer extends Message{
	private static final String MESSAGE_NAME = "LSTourneyTablePlayer";
	private int participantNo;
	/**
	 * Balance is the only long. The three bounty figures are ints, so a caller holding long
	 * amounts must narrow them before passing them in.
	 */
	private long balance;
	private int noOfBounties;
	private int totalBountyWon;
	private int bountyOnPlayerHead;

	public LSTourneyTablePlayer() {
	}

	/**
	 * The last three int parameters run noOfBounties, totalBountyWon, bountyOnPlayerHead. All are
	 * ints, so a call with them out of order still compiles.
	 */
	public LSTourneyTablePlayer(int msgNumber, int participantNo,
			long balance, int noOfBounties,int totalBountyWon, int bountyOnPlayerHead) {
		super(msgNumber);
		this.participantNo = participantNo;
		this.balance = balance;
		this.noOfBounties = noOfBounties;
		this.totalBountyWon= totalBountyWon;
		this.bountyOnPlayerHead = bountyOnPlayerHead;
	}

	/**
	 * Takes the same fields without msgNumber, which stays at whatever Message's no-argument
	 * constructor sets.
	 */
	public LSTourneyTablePlayer(int participantNo, long balance,
			int noOfBounties,int totalBountyWon, int bountyOnPlayerHead) {
		this.participantNo = participantNo;
		this.balance = balance;
		this.noOfBounties = noOfBounties;
		this.totalBountyWon= totalBountyWon;
		this.bountyOnPlayerHead = bountyOnPlayerHead;
	}

	public int getParticipantNo() {
		return participantNo;
	}

	public void setParticipantNo(int participantNo) {
		this.participantNo = participantNo;
	}

	public long getBalance() {
		return balance;
	}

	public void setBalance(long balance) {
		this.balance = balance;
	}

	public int getNoOfBounties() {
		return noOfBounties;
	}

	public void setNoOfBounties(int noOfBounties) {
		this.noOfBounties = noOfBounties;
	}

	public int getTotalBountyWon() {
        return totalBountyWon;
    }

    public void setTotalBountyWon(int totalBountyWon) {
        this.totalBountyWon = totalBountyWon;
    }

    public int getBountyOnPlayerHead() {
		return bountyOnPlayerHead;
	}

	public void setBountyOnPlayerHead(int bountyOnPlayerHead) {
		this.bountyOnPlayerHead = bountyOnPlayerHead;
	}

	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("|MN-").append(MESSAGE_NAME);
		strBuf.append("|mN-").append(msgNumber);
		// For example, (1, 42, 15000L, 2, 300, 150) prints
		// |mN-1|pN-42|b-15000|nOB-2|tBW-300|bOPH-150 after the name key.
		strBuf.append("|pN-").append(participantNo);
		strBuf.append("|b-").append(balance);
		strBuf.append("|nOB-").append(noOfBounties);
		strBuf.append("|tBW-").append(totalBountyWon);
		strBuf.append("|bOPH-").append(bountyOnPlayerHead);
		return strBuf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
