/*
 * Carries a numeric result code and the id of a favorite card, set through either payload
 * constructor or the setters, and prints both after the name and msgNumber. The two-argument
 * constructor omits the message number, and the no-arg one leaves responseCode at 0 and favoriteId
 * null.
 */
package messages;

import common.Message;

/**
 *
 * <code> ResponseDeleteFavoriteCard </code> Message class
 * This is the response given for deleting favorite cards
 *
 * */

public class ResponseDeleteFavoriteCard extends Message
{
    private static final String MESSAGE_NAME = "ResponseDeleteFavoriteCard";
    private int responseCode;
    private String favoriteId;

    public ResponseDeleteFavoriteCard() {
    }
    
    public ResponseDeleteFavoriteCard(int mMsgNumber, int responseCode, String favoriteId ) {
        super( mMsgNumber ); 
        this.responseCode = responseCode;
        this.favoriteId = favoriteId;
    }
    
    /**
     * No int reaches Message here, so msgNumber keeps what the implicit superclass no-arg
     * constructor leaves.
     */
    public ResponseDeleteFavoriteCard(int responseCode, String favoriteId ) {
        this.responseCode = responseCode;
        this.favoriteId = favoriteId;
    }
    
    public int	getResponseCode() {
        return this.responseCode;
    }
    
    public void	setResponseCode( int responseCode1 ) {
        this.responseCode = responseCode1;
    }
    
    public String getFavoriteId() {
        return this.favoriteId;
    }
    
    public void setFavoriteId( String favoriteId1) {
        this.favoriteId = favoriteId1;
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|rC-").append(this.responseCode);
        // A null favoriteId prints as the text null, so a default-built instance ends with
        // |rC-0|fI-null.
        sb.append("|fI-").append(this.favoriteId);
        return sb.toString();
    }
    
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
