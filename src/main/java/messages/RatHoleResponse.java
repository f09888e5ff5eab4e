/*
 * Carries a minimum amount together with a nested BlockSeatResponse as one message. The sender
 * fills it through a constructor or the setters, and the receiver reads the two fields back.
 * toString renders both in the shared pipe-delimited log form.
 */
package messages;

import common.Message;

public  class RatHoleResponse extends Message {

	private static final String MESSAGE_NAME = "RatHoleResponse";

	private long minAmount;
	private BlockSeatResponse blockSeatResponse;

	public RatHoleResponse() {}

	public RatHoleResponse(int msgNumber, long minAmount,
			BlockSeatResponse blockSeatResponse) {
		super(msgNumber);
		this.minAmount = minAmount;
		this.blockSeatResponse = blockSeatResponse;
	}

	public RatHoleResponse(long minAmount,
			BlockSeatResponse blockSeatResponse) {
		this.minAmount = minAmount;
		this.blockSeatResponse = blockSeatResponse;
	}

	public long getMinAmount() {
		return minAmount;
	}

	public void setMinAmount(long minAmount) {
		this.minAmount = minAmount;
	}

	public BlockSeatResponse getBlockSeatResponse() {
		return blockSeatResponse;
	}

	public void setBlockSeatResponse(BlockSeatResponse blockSeatResponse) {
		this.blockSeatResponse = blockSeatResponse;
	}

	
	/**
	 * Builds a pipe-separated line of tag-value pairs, and a null blockSeatResponse prints as
	 * "null"; e.g. msgNumber 7 and minAmount 500 with no response give
	 * |MN-RatHoleResponse|mN-7|mA-500|bSR-null.
	 */
	public String toString() {

		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|mA-").append(minAmount);
		stringBuffer.append("|bSR-").append(blockSeatResponse);

		return stringBuffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
