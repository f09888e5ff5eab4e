/*
 * Carries three long balances, a byte balanceFor and a further long balance as a Message. Values
 * come in through the setters or one of two constructors, which differ only in passing a message
 * number upward. toString lists them under short keys after the name and message number.
 */
package messages;

import common.Message;

public class UserBalance extends Message{

	
	private static final String MESSAGE_NAME = "UserBalance";
	private long playMoneyBalance;
	private long realMoneyBalance;
	private long realMoneyBalanceGC;
	private byte balanceFor;
	private long gDollarBalanceGC;
	
	public UserBalance(){
	}

	/**
	 * balanceFor is the only non-long argument. The other four are positional longs that compile
	 * in any order, so match the parameter order exactly.
	 */
	public UserBalance(long playMoneyBalance,long realMoneyBalance,long realMoneyBalanceGC,
			byte balanceFor,long gDollarBalanceGC){
		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance= realMoneyBalance;
		this.realMoneyBalanceGC=realMoneyBalanceGC;
		this.balanceFor = balanceFor;
		this.gDollarBalanceGC = gDollarBalanceGC;
	}
	
	public UserBalance(int msgNumber,long playMoneyBalance,long realMoneyBalance,long realMoneyBalanceGC,
			byte balanceFor,long gDollarBalanceGC){
		super(msgNumber);
		this.playMoneyBalance = playMoneyBalance;
		this.realMoneyBalance= realMoneyBalance;
		this.realMoneyBalanceGC=realMoneyBalanceGC;
		this.balanceFor = balanceFor;
		this.gDollarBalanceGC = gDollarBalanceGC;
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

	public byte getBalanceFor() {
		return balanceFor;
	}

	public void setBalanceFor(byte balanceFor) {
		this.balanceFor = balanceFor;
	}

	public long getGDollarBalanceGC() {
		return gDollarBalanceGC;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this qualifier.
	 * Renaming the parameter to gDollarBalanceGC without adding this would make it assign to
	 * itself.
	 */
	public void setGDollarBalanceGC(long dollarBalanceGC) {
		gDollarBalanceGC = dollarBalanceGC;
	}
	
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|pMB-").append(playMoneyBalance);
		buffer.append("|rMB-").append(realMoneyBalance);
		buffer.append("|rMBGC-").append(realMoneyBalanceGC);
		buffer.append("|bF-").append(balanceFor);
		buffer.append("|gDBGC-").append(gDollarBalanceGC);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
