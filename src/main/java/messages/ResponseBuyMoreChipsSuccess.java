/*
 * A success reply bundling a conversation id, two long balances, a byte refreshBalanceTypes and a
 * long rebuyAmountAC. Both constructors assign all five values in the same order; the shorter one
 * omits the message number. Each field has a matching getter and setter, and toString lists every
 * field under its short constructor key.
 */
package messages;

import common.Message;

/**
 * buy more chips succeeded
 *
 */
public class ResponseBuyMoreChipsSuccess extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsSuccess";
	private long conversationId; 
	private long partnerBalanceAC; 
	private long realMoneyBalanceAC; 
	/**
	 * Being a byte, it holds -128 to 127. StringBuffer widens it to int and appends decimal
	 * digits, for example |rBT-3.
	 */
	private byte refreshBalanceTypes; 
	private long rebuyAmountAC; 

	/**
	 * Leaves every field at 0 until set.
	 */
	public ResponseBuyMoreChipsSuccess() {
	}

	/**
	 * The three longs after cI are easy to swap without a compiler error, because they share a
	 * type.
	 */
	public ResponseBuyMoreChipsSuccess(int mN, long cI, long pBAC, long rMBAC, byte rBT, long rAAC) {
		super(mN);
		conversationId = cI;
		partnerBalanceAC = pBAC;
		realMoneyBalanceAC = rMBAC;
		refreshBalanceTypes = rBT;
		rebuyAmountAC = rAAC;
	}

	/**
	 * Argument order is cI, pBAC, rMBAC, rBT, rAAC, matching the fields. The message number is
	 * left to Message's no-argument constructor.
	 */
	public ResponseBuyMoreChipsSuccess(long cI, long pBAC, long rMBAC, byte rBT, long rAAC) {
		super();
		conversationId = cI;
		partnerBalanceAC = pBAC;
		realMoneyBalanceAC = rMBAC;
		refreshBalanceTypes = rBT;
		rebuyAmountAC = rAAC;
	}

	public long getConversationId() {
		return conversationId;
	}
	public void setConversationId(long param) {
		this.conversationId = param;
	}

	public long getPartnerBalanceAC() {
		return partnerBalanceAC;
	}
	public void setPartnerBalanceAC(long param) {
		this.partnerBalanceAC = param;
	}

	public long getRealMoneyBalanceAC() {
		return realMoneyBalanceAC;
	}
	public void setRealMoneyBalanceAC(long param) {
		this.realMoneyBalanceAC = param;
	}

	public byte getRefreshBalanceTypes() {
		return refreshBalanceTypes;
	}
	public void setRefreshBalanceTypes(byte param) {
		this.refreshBalanceTypes = param;
	}

	public long getRebuyAmountAC() {
		return rebuyAmountAC;
	}
	public void setRebuyAmountAC(long param) {
		this.rebuyAmountAC = param;
	}

	/**
	 * For message number 5 with fields 1, 2, 3, 0, 4, this gives
	 * |MN-ResponseBuyMoreChipsSuccess|mN-5|cI-1|pBAC-2|rMBAC-3|rBT-0|rAAC-4.
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("|MN-").append(MESSAGE_NAME);
		buf.append("|mN-").append(msgNumber);
		buf.append("|cI-").append(conversationId);
		buf.append("|pBAC-").append(partnerBalanceAC);
		buf.append("|rMBAC-").append(realMoneyBalanceAC);
		buf.append("|rBT-").append(refreshBalanceTypes);
		buf.append("|rAAC-").append(rebuyAmountAC); 
		return buf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	} 
}
