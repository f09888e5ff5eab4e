/*
 * Groups an account balance, its currency string, cash-outable, net and PayPal balances, and a
 * list of restricted balances into one message. Values pass unchanged from constructor or setter
 * to getter and toString. The class does no arithmetic linking them.
 */
package messages;

import common.Message;

import java.util.List;

public class NetRealBalance extends Message{
	private static final String MESSAGE_NAME="NetRealBalance";
	
	private long  accountBalance;
	private String accountCurrency;
	private long  cashOutableBalance;
	/**
	 * Raw List, so the element type isn't checked. The getter returns this same reference, so
	 * changes a caller makes to it show up in the message.
	 */
	private List  restrictedBalance;
	private long  netAccountBalance;
	private long  payPalBalance;
	
	public NetRealBalance()
	{
	}
	public NetRealBalance(int msgNumber,long  accountBalance,String accountCurrency,long  cashOutableBalance,List  restrictedBalance,long  netAccountBalance,long  payPalBalance){
		super(msgNumber);
		this.accountBalance=accountBalance;
		this.accountCurrency=accountCurrency;
		this.cashOutableBalance=cashOutableBalance;
		this.restrictedBalance=restrictedBalance;
		this.netAccountBalance=netAccountBalance;
		this.payPalBalance=payPalBalance;
	}
	/**
	 * Omits the message number, leaving it as Message's no-argument constructor sets it.
	 */
	public NetRealBalance(long  accountBalance,String accountCurrency,long  cashOutableBalance,List  restrictedBalance,long  netAccountBalance,long  payPalBalance){
		this.accountBalance=accountBalance;
		this.accountCurrency=accountCurrency;
		this.cashOutableBalance=cashOutableBalance;
		this.restrictedBalance=restrictedBalance;
		this.netAccountBalance=netAccountBalance;
		this.payPalBalance=payPalBalance;
	}
	public long  getAccountBalance(){
		return accountBalance;
	}
	public void setAccountBalance(long  accountBalance){
		this.accountBalance=accountBalance;
	}
	public String getAccountCurrency(){
		return accountCurrency;
	}
	public void setAccountCurrency(String accountCurrency){
		this.accountCurrency=accountCurrency;
	}
	public long  getCashOutableBalance(){
		return cashOutableBalance;
	}
	public void setCashOutableBalance(long  cashOutableBalance){
		this.cashOutableBalance=cashOutableBalance;
	}
	public List  getRestrictedBalance(){
		return restrictedBalance;
	}
	public void setRestrictedBalance(List  restrictedBalance){
		this.restrictedBalance=restrictedBalance;
	}
	public long  getNetAccountBalance(){
		return netAccountBalance;
	}
	public void setNetAccountBalance(long  netAccountBalance){
		this.netAccountBalance=netAccountBalance;
	}
	public long  getPayPalBalance(){
		return payPalBalance;
	}
	public void setPayPalBalance(long  payPalBalance){
		this.payPalBalance=payPalBalance;
	}
	/**
	 * Labels are the initials of the field names, in field order.
	 */
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|aB-").append(accountBalance);
		// A null currency is appended as the text "null".
		buffer.append("|aC-").append(accountCurrency);
		buffer.append("|cOB-").append(cashOutableBalance);
		// The list prints through its own toString, so an ArrayList holding 10 and 20 gives
		// "|rB-[10, 20]", and a null list gives "|rB-null".
		buffer.append("|rB-").append(restrictedBalance);
		buffer.append("|nAB-").append(netAccountBalance);
		buffer.append("|pPB-").append(payPalBalance);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
