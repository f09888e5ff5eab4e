/*
 * Message carrying one int lobby type id, set through either constructor or the setter, and
 * rendered by toString as tagged fields.
 */
package messages;

import common.Message;

public class ChangeTabRequest extends Message{
	private static final String MESSAGE_NAME = "ChangeTabRequest";
	private int lobbyTypeId;

	public ChangeTabRequest(){
	}

	public ChangeTabRequest(int msgNumber,int lobbyTypeId){
		super(msgNumber);
		this.lobbyTypeId = lobbyTypeId; 
	}

	/**
	 * Leaves the message number as Message's no-argument constructor sets it.
	 */
	public ChangeTabRequest(int lobbyTypeId){
		this.lobbyTypeId = lobbyTypeId; 
	}

	public int getLobbyTypeId(){
		return this.lobbyTypeId;
	}

	public void setLobbyTypeId(int lobbyTypeId){
		this.lobbyTypeId = lobbyTypeId;
	}

	/**
	 * Number 1 and lobby type 7 give |MN-ChangeTabRequest|mN-1|lTI-7.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|lTI-").append(this.lobbyTypeId);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
