/*
 * Holds five long amounts as a message: current and initial balance, total stake, loss and profit.
 * Either constructor or the setters can fill them, and toString logs them. No field is computed
 * from another here, and each value is stored exactly as passed, so any consistency between them,
 * such as profit against loss, is left to the sender.
 */
package messages;

import common.Message;

public class NetPositionDetails extends Message{
	private static final String MESSAGE_NAME="NetPositionDetails";
	
	private long  currentBalance;
	/**
	 * The capitalised field name is used as it stands by the constructors, the accessors and the
	 * "IB" label in toString.
	 */
	private long  InitialBalance;
	private long  totalStake;
	private long  loss;
	private long  profit;
	
	public NetPositionDetails()
	{
	}
	public NetPositionDetails(int msgNumber,long  currentBalance,long  InitialBalance,long  totalStake,long  loss,long  profit){
		super(msgNumber);
		this.currentBalance=currentBalance;
		this.InitialBalance=InitialBalance;
		this.totalStake=totalStake;
		this.loss=loss;
		this.profit=profit;
	}
	/**
	 * Makes the same assignments as the numbered constructor but sets no message number, so that
	 * value comes from Message's no-argument constructor.
	 */
	public NetPositionDetails(long  currentBalance,long  InitialBalance,long  totalStake,long  loss,long  profit){
		this.currentBalance=currentBalance;
		this.InitialBalance=InitialBalance;
		this.totalStake=totalStake;
		this.loss=loss;
		this.profit=profit;
	}
	public long  getCurrentBalance(){
		return currentBalance;
	}
	public void setCurrentBalance(long  currentBalance){
		this.currentBalance=currentBalance;
	}
	public long  getInitialBalance(){
		return InitialBalance;
	}
	public void setInitialBalance(long  InitialBalance){
		this.InitialBalance=InitialBalance;
	}
	public long  getTotalStake(){
		return totalStake;
	}
	public void setTotalStake(long  totalStake){
		this.totalStake=totalStake;
	}
	public long  getLoss(){
		return loss;
	}
	public void setLoss(long  loss){
		this.loss=loss;
	}
	public long  getProfit(){
		return profit;
	}
	public void setProfit(long  profit){
		this.profit=profit;
	}
	/**
	 * Fields print in declaration order; a current balance of 500 gives "|cB-500".
	 */
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|cB-").append(currentBalance);
		buffer.append("|IB-").append(InitialBalance);
		buffer.append("|tS-").append(totalStake);
		buffer.append("|l-").append(loss);
		buffer.append("|p-").append(profit);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
