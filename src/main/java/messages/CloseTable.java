/*
 * Message carrying a table id, a StringEx message, a delay in seconds, a long block time and a
 * strike flag. Both full constructors set all five fields in the same order, one also passing the
 * message number to Message; the no-argument constructor leaves them at Java defaults (0, null,
 * false) until the setters fill them.
 */
package messages;

import common.Message;
import common.StringEx;

public class CloseTable extends Message{
	private static final String MESSAGE_NAME = "CloseTable";
	private int tableId;
	/**
	 * A StringEx, not a String; toString prints it through its own toString, or as null when
	 * unset.
	 */
	private StringEx message;
	private int delayInSecs;
	private long athBlockTime;
	private boolean athStrikePresent;

	public CloseTable(){
	}

	public CloseTable(int msgNumber,int tableId,StringEx message,int delayInSecs,long athBlockTime,boolean athStrikePresent){
		super(msgNumber);
		this.tableId = tableId; 
		this.message = message; 
		this.delayInSecs = delayInSecs; 
		this.athBlockTime = athBlockTime; 
		this.athStrikePresent = athStrikePresent; 
	}

	public CloseTable(int tableId,StringEx message,int delayInSecs,long athBlockTime,boolean athStrikePresent){
		this.tableId = tableId; 
		this.message = message; 
		this.delayInSecs = delayInSecs; 
		this.athBlockTime = athBlockTime; 
		this.athStrikePresent = athStrikePresent; 
	}

	public int getTableId(){
		return this.tableId;
	}

	public void setTableId(int tableId){
		this.tableId = tableId;
	}

	public StringEx getMessage(){
		return this.message;
	}

	public void setMessage(StringEx message){
		this.message = message;
	}

	public int getDelayInSecs(){
		return this.delayInSecs;
	}

	public void setDelayInSecs(int delayInSecs){
		this.delayInSecs = delayInSecs;
	}

	public long getAthBlockTime(){
		return this.athBlockTime;
	}

	public void setAthBlockTime(long athBlockTime){
		this.athBlockTime = athBlockTime;
	}

	public boolean getAthStrikePresent(){
		return this.athStrikePresent;
	}

	public void setAthStrikePresent(boolean athStrikePresent){
		this.athStrikePresent = athStrikePresent;
	}

	/**
	 * Table 8, no message, delay 5, block time 0, no strike and number 1 give
	 * |MN-CloseTable|mN-1|tI-8|m-null|dIS-5|aBT-0|aSP-false.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|tI-").append(this.tableId);
		sb.append("|m-").append(this.message);
		sb.append("|dIS-").append(this.delayInSecs);
		sb.append("|aBT-").append(this.athBlockTime);
		sb.append("|aSP-").append(this.athStrikePresent);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
