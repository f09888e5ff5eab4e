package messages;

import common.Message;

/**
 * Carries a player's screen, full and real names with a game id and seat number. The no-argument
 * constructor leaves the names null and the numbers 0.
 */
public class ResponseRealName extends Message {
    
    private String screenName;
    private String fullName;
    private String realName;
    private long gameId;
    /**
     * Held as a byte, so seat numbers above 127 cannot be stored.
     */
    private byte seatNo;
	
    private static final String MESSAGE_NAME = "ResponseRealName";
    
    public ResponseRealName() {
    }
    
    public ResponseRealName(String screenName, String fullName, String realName, long gameId, byte seatNo) {
	this.screenName = screenName;
	this.fullName = fullName;
	this.realName = realName;
	this.gameId = gameId;
	this.seatNo = seatNo;
    }
    
    
    /**
     * Same as the five-argument form, but also sets the inherited message number through
     * super(msgNo).
     */
    public ResponseRealName(int msgNo, String screenName, String fullName, String realName, long gameId, byte seatNo) {
	super(msgNo);
	this.screenName = screenName;
	this.fullName = fullName;
	this.realName = realName;
	this.gameId = gameId;
	this.seatNo = seatNo;
    }
    
    /**
     * Returns screenName of this Response object.
     */
    
    public String getScreenName() {
	return screenName;
    }
    
    /*
     * Sets the screenName of this ResponseRealName object.
     */
    public void setScreenName(String screenName) {
	this.screenName = screenName;
    }
    
    /**
     * Returns fullName of this Response object.
     */
    
    public String getFullName() {
	return fullName;
    }
    
    /*
     * Sets the fullName of this ResponseRealName object.
     */
    public void setFullName(String fullName) {
	this.fullName = fullName;
    }
    
    /**
     * Returns realName of this Response object.
     */
    
    public String getRealName() {
	return realName;
    }
    
    /*
     * Sets the realName of this ResponseRealName object.
     */
    public void setRealName(String realName) {
	this.realName = realName;
    }
    
    /**
     * Returns gameId of this Response object.
     */
    
    public long getGameId() {
	return gameId;
    }
    
    /*
     * Sets the gameId of this ResponseRealName object.
     */
    public void setGameId(long gameId) {
	this.gameId = gameId;
    }
    
    /**
     * Returns seatNo of this Response object.
     */
    
    public byte getSeatNo() {
	return seatNo;
    }
    
    /*
     * Sets the seatNo of this ResponseRealName object.
     */
    public void setSeatNo(byte seatNo) {
	this.seatNo = seatNo;
    }
    
    
    /*
     * Returns the String representation of this ResponseRealName object.
     */
    
    public String toString() {
	// A null name is written as "null" rather than failing. Fields are written in constructor
	// argument order.
	StringBuffer msgBuff = new StringBuffer();
	
	msgBuff.append("|MN-").append(MESSAGE_NAME);
	msgBuff.append("|mN-").append(msgNumber);		
	msgBuff.append("|sN-").append(screenName);
	msgBuff.append("|fN-").append(fullName);
	msgBuff.append("|rN-").append(realName);
	msgBuff.append("|gI-").append(gameId);
	msgBuff.append("|sNo-").append(seatNo);
	return msgBuff.toString();
    }
    
    /**
     * Final, so a subclass cannot report a different message name.
     */
    public final String _getMessageName() {
	return ResponseRealName.MESSAGE_NAME;
    }
}
