/*
 * Carries one int count as a Message. For count 3 after message 6, toString gives
 * |MN-ValidFreeRolls|mN-6|c-3, and the empty constructor leaves count at 0.
 */
package messages;

import common.Message;

public class ValidFreeRolls extends Message{

	
	private static final String MESSAGE_NAME = "ValidFreeRolls";
	private int count;

	public ValidFreeRolls(){
		
	}

	public ValidFreeRolls(int count){
		this.count=count;
	}
	
	public ValidFreeRolls(int msgNumber,int count){
		super(msgNumber);
		this.count=count;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|c-").append(count);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
