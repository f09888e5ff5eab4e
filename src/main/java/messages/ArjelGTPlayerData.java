/*
 * Holds one player's identity for a session as a message: an account name, a front-end id, an IP
 * address string and two long session ids. The strings are kept as passed, with no parsing or
 * format check. toString writes all five fields after the message name and number.
 */
package messages;

import common.Message;

public  class ArjelGTPlayerData extends Message{
	private static final String MESSAGE_NAME = "ArjelGTPlayerData";
	private String playerAccountName;
	private String playerFrontEndId;
	/**
	 * This is a plain String, and nothing here parses it or checks that it is a valid address.
	 */
	private String playerIp;
	private long sessionId;
	/**
	 * This id is kept separate from sessionId. Both are independent longs that stay 0 after the
	 * no-argument constructor.
	 */
	private long trnyIbsSessionId;

	public ArjelGTPlayerData(){
	}

	public ArjelGTPlayerData(int msgNumber, String playerAccountName, String playerFrontEndId, String playerIp, long sessionId, long trnyIbsSessionId ){
		super(msgNumber);
		this.playerAccountName=playerAccountName;
		this.playerFrontEndId=playerFrontEndId;
		this.playerIp=playerIp;
		this.sessionId=sessionId;
		this.trnyIbsSessionId=trnyIbsSessionId;
	}

	public ArjelGTPlayerData(String playerAccountName, String playerFrontEndId, String playerIp, long sessionId, long trnyIbsSessionId ){
		this.playerAccountName=playerAccountName;
		this.playerFrontEndId=playerFrontEndId;
		this.playerIp=playerIp;
		this.sessionId=sessionId;
		this.trnyIbsSessionId=trnyIbsSessionId;
	}

	public String getPlayerAccountName(){
		return this .playerAccountName;
	}

	public void setPlayerAccountName(String playerAccountName){
		this.playerAccountName=playerAccountName;
	}

	public String getPlayerFrontEndId(){
		return this .playerFrontEndId;
	}

	public void setPlayerFrontEndId(String playerFrontEndId){
		this.playerFrontEndId=playerFrontEndId;
	}

	public String getPlayerIp(){
		return this .playerIp;
	}

	public void setPlayerIp(String playerIp){
		this.playerIp=playerIp;
	}

	public long getSessionId(){
		return this .sessionId;
	}

	public void setSessionId(long sessionId){
		this.sessionId=sessionId;
	}

	public long getTrnyIbsSessionId(){
		return this .trnyIbsSessionId;
	}

	public void setTrnyIbsSessionId(long trnyIbsSessionId){
		this.trnyIbsSessionId=trnyIbsSessionId;
	}

	/**
	 * For account a1, front end f1, IP text ip1 and sessions 5 and 6, the tail is
	 * |pAN-a1|pFEI-f1|pI-ip1|sI-5|tISI-6.
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|pAN-").append(this.playerAccountName);
		sb.append("|pFEI-").append(this.playerFrontEndId);
		sb.append("|pI-").append(this.playerIp);
		sb.append("|sI-").append(this.sessionId);
		sb.append("|tISI-").append(this.trnyIbsSessionId);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
