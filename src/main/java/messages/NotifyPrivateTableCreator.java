/*
 * Holds a table's int id and an invitee string as a message, with getters, setters and a
 * pipe-delimited toString.
 */
package messages;

import common.Message;

public class NotifyPrivateTableCreator extends Message{
	private static final String MESSAGE_NAME="NotifyPrivateTableCreator";
	
	private int tableId;
	private String invitee;
	
	public NotifyPrivateTableCreator()
	{
	}
	public NotifyPrivateTableCreator(int msgNumber,int tableId,String invitee){
		super(msgNumber);
		this.tableId=tableId;
		this.invitee=invitee;
	}
	/**
	 * No message number is passed; it stays as Message's no-argument constructor leaves it.
	 */
	public NotifyPrivateTableCreator(int tableId,String invitee){
		this.tableId=tableId;
		this.invitee=invitee;
	}
	public int getTableId(){
		return tableId;
	}
	public void setTableId(int tableId){
		this.tableId=tableId;
	}
	public String getInvitee(){
		return invitee;
	}
	public void setInvitee(String invitee){
		this.invitee=invitee;
	}
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tI-").append(tableId);
		// A null invitee prints as "null"; table 42 with invitee "x" gives "|tI-42|i-x".
		buffer.append("|i-").append(invitee);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
