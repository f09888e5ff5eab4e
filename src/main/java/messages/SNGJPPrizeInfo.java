/*
 * Holds one prize row: a rank, a long prize amount and a byte prize type. The values are set
 * through the constructors or setters, and toString prints them as a labelled line.
 */
package messages;

import common.Message;

public class SNGJPPrizeInfo extends Message {

    private static final String MESSAGE_NAME = "SNGJPPrizeInfo";

	private int rank;
	private long prizeAmount;
	/**
	 * Being a byte, this field holds only -128 to 127, so a caller passing an int to setPrizeType
	 * must cast it.
	 */
	private byte prizeType;
    

	public SNGJPPrizeInfo() {
		super();
	}

	public SNGJPPrizeInfo(int rank, long prizeAmount, byte prizeType) {
		super();
		this.rank = rank;
		this.prizeAmount = prizeAmount;
		this.prizeType = prizeType;
	}

	public SNGJPPrizeInfo(int _mN, int rank, long prizeAmount, byte prizeType) {
		super(_mN);
		this.rank = rank;
		this.prizeAmount = prizeAmount;
		this.prizeType = prizeType;
	}

	public int getRank() {
		return this.rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public long getPrizeAmount() {
		return this.prizeAmount;
	}

	public void setPrizeAmount(long prizeAmount) {
		this.prizeAmount = prizeAmount;
	}

	public byte getPrizeType() {
		return this.prizeType;
	}

	public void setPrizeType(byte prizeType) {
		this.prizeType = prizeType;
	}


    /**
     * The byte prizeType is widened to int when appended, so a type of 2 prints as "|pT-2" and a
     * negative byte keeps its minus sign.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|r-").append(this.rank);
		sb.append("|pA-").append(this.prizeAmount);
		sb.append("|pT-").append(this.prizeType);
        return sb.toString();
    }
    /**
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
}
