/*
 * Announces a game by its numeric id, a seat number, an id string and a flag, as a message built
 * by either constructor or by setters and logged via toString.
 */
package messages;

import common.Message;

public class NewGame extends Message{
	private static final String MESSAGE_NAME="NewGame";
	
	private long  gameId;
	private byte  seatNo;
	/**
	 * Kept separately from gameId; nothing here derives one from the other.
	 */
	private String encGameId;
	private boolean privateGId;
	
	public NewGame()
	{
	}
	/**
	 * Sets the inherited message number through super, then fills the four fields.
	 */
	public NewGame(int msgNumber,long  gameId,byte  seatNo,String encGameId,boolean privateGId){
		super(msgNumber);
		this.gameId=gameId;
		this.seatNo=seatNo;
		this.encGameId=encGameId;
		this.privateGId=privateGId;
	}
	public NewGame(long  gameId,byte  seatNo,String encGameId,boolean privateGId){
		this.gameId=gameId;
		this.seatNo=seatNo;
		this.encGameId=encGameId;
		this.privateGId=privateGId;
	}
	public long  getGameId(){
		return gameId;
	}
	public void setGameId(long  gameId){
		this.gameId=gameId;
	}
	public byte  getSeatNo(){
		return seatNo;
	}
	public void setSeatNo(byte  seatNo){
		this.seatNo=seatNo;
	}
	public String getEncGameId(){
		return encGameId;
	}
	public void setEncGameId(String encGameId){
		this.encGameId=encGameId;
	}
	/**
	 * Named get rather than is, like the other accessors.
	 */
	public boolean getPrivateGId(){
		return privateGId;
	}
	public void setPrivateGId(boolean privateGId){
		this.privateGId=privateGId;
	}
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|gI-").append(gameId);
		buffer.append("|sN-").append(seatNo);
		buffer.append("|eGI-").append(encGameId);
		// The boolean prints as "true" or "false".
		buffer.append("|pGI-").append(privateGId);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
