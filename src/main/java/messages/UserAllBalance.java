/*
 * Bundles six long balances and one byte of refresh types into a single Message. Values are set
 * through either full constructor or the individual setters, and toString flattens them. The two
 * full constructors differ only in whether a message number is handed to the superclass. Their
 * parameter order matches the toString output order, and since six of the seven arguments are
 * longs the compiler cannot tell them apart.
 */
package messages;

import common.Message;

public class UserAllBalance extends Message{

	
	private static final String MESSAGE_NAME = "UserAllBalance";
	private long playMoneyBalance;
	private long realMoneyBalance;
	private long realMoneyBalanceGC;
	private long partnerBalanceAC;
	private long partnerBalanceGC;
	private long partnerPlayBalance;
	/**
	 * Held as one byte, which toString prints as a signed decimal, so a value above 127 set
	 * through a cast appears negative.
	 */
	private byte refreshBalanceTypes;
	
	public UserAllBalance(){
	}

	/**
	 * Arguments are positional and all but the last share the type long, so swapping two balances
	 * compiles silently. Keep call sites in the order shown.
	 */
	public UserAllBalance(long playMoneyBalance,long realMoneyBalance,long realMoneyBalanceGC,
			long partnerBalanceAC,long partnerBalanceGC,long partnerPlayBalance,byte refreshBalanceTypes){
		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance= realMoneyBalance;
		this.realMoneyBalanceGC=realMoneyBalanceGC;
		this.partnerBalanceAC = partnerBalanceAC;
		this.partnerBalanceGC = partnerBalanceGC;
		this.partnerPlayBalance = partnerPlayBalance;
		this.refreshBalanceTypes = refreshBalanceTypes;
	}
	
	public UserAllBalance(int msgNumber,long playMoneyBalance,long realMoneyBalance,long realMoneyBalanceGC,
			long partnerBalanceAC,long partnerBalanceGC,long partnerPlayBalance,byte refreshBalanceTypes){
		super(msgNumber);
		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance= realMoneyBalance;
		this.realMoneyBalanceGC=realMoneyBalanceGC;
		this.partnerBalanceAC = partnerBalanceAC;
		this.partnerBalanceGC = partnerBalanceGC;
		this.partnerPlayBalance = partnerPlayBalance;
		this.refreshBalanceTypes = refreshBalanceTypes;
	}

	public long getPlayMoneyBalance() {
		return playMoneyBalance;
	}

	public void setPlayMoneyBalance(long playMoneyBalance) {
		this.playMoneyBalance = playMoneyBalance;
	}

	public long getRealMoneyBalance() {
		return realMoneyBalance;
	}

	public void setRealMoneyBalance(long realMoneyBalance) {
		this.realMoneyBalance = realMoneyBalance;
	}

	public long getRealMoneyBalanceGC() {
		return realMoneyBalanceGC;
	}

	public void setRealMoneyBalanceGC(long realMoneyBalanceGC) {
		this.realMoneyBalanceGC = realMoneyBalanceGC;
	}

	public long getPartnerBalanceAC() {
		return partnerBalanceAC;
	}

	public void setPartnerBalanceAC(long partnerBalanceAC) {
		this.partnerBalanceAC = partnerBalanceAC;
	}

	public long getPartnerBalanceGC() {
		return partnerBalanceGC;
	}

	public void setPartnerBalanceGC(long partnerBalanceGC) {
		this.partnerBalanceGC = partnerBalanceGC;
	}

	public long getPartnerPlayBalance() {
		return partnerPlayBalance;
	}

	public void setPartnerPlayBalance(long partnerPlayBalance) {
		this.partnerPlayBalance = partnerPlayBalance;
	}

	public byte getRefreshBalanceTypes() {
		return refreshBalanceTypes;
	}

	public void setRefreshBalanceTypes(byte refreshBalanceTypes) {
		this.refreshBalanceTypes = refreshBalanceTypes;
	}
	
	/**
	 * Emits the keys pMB, rMB, rMBGC, pBAC, pBGC, pPB and rBT in field order. With every balance 0
	 * and refresh types 1 after message 9, the text ends |pPB-0|rBT-1.
	 */
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|pMB-").append(playMoneyBalance);
		buffer.append("|rMB-").append(realMoneyBalance);
		buffer.append("|rMBGC-").append(realMoneyBalanceGC);
		buffer.append("|pBAC-").append(partnerBalanceAC);
		buffer.append("|pBGC-").append(partnerBalanceGC);
		buffer.append("|pPB-").append(partnerPlayBalance);
		buffer.append("|rBT-").append(refreshBalanceTypes);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
