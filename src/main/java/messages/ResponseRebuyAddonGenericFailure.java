package messages;

import common.Message;
import common.StringEx;

/**
 * This will be sent to the client when the Rebuy Addon Generic Failure happens.
 *
 */
public class ResponseRebuyAddonGenericFailure extends Message {
    /**
     * Declared id first, then text, and toString writes them in that same order.
     */
    private int responseId;
    private StringEx message;

    private static final String MESSAGE_NAME = "ResponseRebuyAddonGenericFailure";

    /**
	 * This will be sent to the client when the Rebuy Addon Generic Failure 
	 * happens.
     */
    public ResponseRebuyAddonGenericFailure() {
    }

    /**
     * Takes the id before the text, opposite to ResponseRebuyGenericFailure. The types differ, so
     * a call written in the other class's order will not compile.
     */
    public ResponseRebuyAddonGenericFailure( int responseId,StringEx message) {
        this.responseId = responseId;
        this.message = message;
    }

    /**
     * Also sets the inherited message number through super(messageNumber).
     */
    public ResponseRebuyAddonGenericFailure( int messageNumber ,int responseId,StringEx message) {
        super( messageNumber );
        this.responseId = responseId;
        this.message = message;
    }

    /**
     * Gets the responseId attribute of the ResponseRebuyAddonGenericFailure object
     *
     * @return The ResponseId value
     */
    public int getResponseId() {
        return this.responseId;
    }

    /**
     * Sets the responseId attribute of the ResponseRebuyAddonGenericFailure object
     *
     * @param  r_responseId The new ResponseId value
     */
    public void setResponseId( int r_responseId ) {
        this.responseId = r_responseId;
    }

    /**
     * Gets the Message attribute of the ResponseRebuyAddonGenericFailure object
     *
     * @return The Message value
     */
    public StringEx getMessage() {
        return this.message;
    }

    /**
     * Sets the Message attribute of the ResponseRebuyAddonGenericFailure object
     *
     * @param  r_message The new Message value
     */
    public void setMessage( StringEx r_message ) {
        this.message = r_message;
    }

	/**
	 * Returns the string representation of this ResponseRebuyAddonGenericFailure object.
	 *
	 * @return Returns the string representation of this ResponseRebuyAddonGenericFailure object
	 */
	public String toString() {
        // Example output: |MN-ResponseRebuyAddonGenericFailure|mN-5|rI-7|m-text. A null text
        // appears as "null".
        StringBuffer msgbuff = new StringBuffer();

        msgbuff.append( "|MN-" ).append( MESSAGE_NAME );
        msgbuff.append( "|mN-" ).append( this.msgNumber );
        msgbuff.append( "|rI-" ).append( this.responseId );
        msgbuff.append( "|m-" ).append( this.message );
        return msgbuff.toString();
    }

    /**
     * Final, so a subclass cannot report a different message name.
     */
    public final String _getMessageName(){  return ResponseRebuyAddonGenericFailure.MESSAGE_NAME; }

}
