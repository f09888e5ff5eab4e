/*
 * Response message pairing an int response code with a string favorite id; both are set together
 * by either full constructor and can be replaced later through the setters.
 */
package messages;

import common.Message;

public class ResponseAddFavoriteCard extends Message {
	
	private static final String MESSAGE_NAME = "ResponseAddFavoriteCard";
	private int responseCode;
    /**
     * Kept as a String and never parsed here, so any text, or null, is carried unchanged.
     */
    private String favoriteId;
	public ResponseAddFavoriteCard() {
	    super();
	}
	public ResponseAddFavoriteCard(int msgNumber, int responseCode, String favoriteId) {
		super(msgNumber);
	        this.responseCode = responseCode;
	        this.favoriteId = favoriteId;
	}
	/**
	 * Calls super() explicitly, so the message number is whatever Message's no-arg constructor
	 * sets.
	 */
	public ResponseAddFavoriteCard(int responseCode, String favoriteId) {
	        super();
	        this.responseCode = responseCode;
	        this.favoriteId = favoriteId;
	}
	public int getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}
	public String getFavoriteId() {
		return favoriteId;
	}
	public void setFavoriteId(String favoriteId) {
		this.favoriteId = favoriteId;
	}
	
	public String toString() {
	        StringBuffer msgBuff = new StringBuffer();
	        msgBuff.append("|MN-").append(MESSAGE_NAME);
	        msgBuff.append("|mN-").append(msgNumber);
	        // Code 0 and id "f1" with number 3 produce
	        // |MN-ResponseAddFavoriteCard|mN-3|rC-0|fI-f1; a null id prints as null.
	        msgBuff.append("|rC-").append(responseCode);
	        msgBuff.append("|fI-").append(favoriteId);
	        return msgBuff.toString();
	}
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
}
