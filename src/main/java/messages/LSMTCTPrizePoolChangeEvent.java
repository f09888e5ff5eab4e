/*
 * Reports a prize-pool change for one mtctId as a Message with totalPrizePool and placesPaid. It
 * is built whole or through setters and logged through toString.
 */
package messages;

import common.Message;

public class LSMTCTPrizePoolChangeEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTPrizePoolChangeEvent";
	private int             mtctId;
	/**
	 * A long, so totals above 2147483647 fit; placesPaid stays an int.
	 */
	private long            totalPrizePool;
	private int             placesPaid;


	public LSMTCTPrizePoolChangeEvent() {
	}

	public LSMTCTPrizePoolChangeEvent(int msgNumber, int mtctId, long totalPrizePool, int placesPaid) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.totalPrizePool = totalPrizePool;
		this.placesPaid = placesPaid;
	}

	public LSMTCTPrizePoolChangeEvent(
		int             mtctId,
		long            totalPrizePool,
		int             placesPaid) {
		this.mtctId = mtctId;
		this.totalPrizePool = totalPrizePool;
		this.placesPaid = placesPaid;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public long getTotalPrizePool() {
		return totalPrizePool;
	}

	public void setTotalPrizePool(long val) {
		totalPrizePool = val;
	}

	public int getPlacesPaid() {
		return placesPaid;
	}

	public void setPlacesPaid(int val) {
		placesPaid = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTPrizePoolChangeEvent.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		strBuff.append("|tPP-" + totalPrizePool);
		// The tag "|pP-" is the same one LSMTCTCustomPropertyChangeEvent uses for partyPoints, so
		// log readers must tell the two apart by the preceding MN segment.
		strBuff.append("|pP-" + placesPaid);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTPrizePoolChangeEvent.MESSAGE_NAME;
	}
}
