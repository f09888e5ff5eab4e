package messages;

import common.Message;
import common.StringEx;

/**
 * This will be sent to the client when the Rebuy Generic Failure happens.
 *
 */
public class ResponseRebuyGenericFailure extends Message {
    /**
     * Declared text first, then id, and toString writes them in that same order.
     */
    private StringEx message;
    private int responseId;

    private static final String MESSAGE_NAME = "ResponseRebuyGenericFailure";

    /**
	 * This will be sent to the client when the Rebuy Generic Failure 
	 * happens.
     */
    public ResponseRebuyGenericFailure() {
    }

    /**
     * Takes the text before the id, opposite to ResponseRebuyAddonGenericFailure. The types
     * differ, so a call in that class's order will not compile. The message number is left to
     * Message's no-argument constructor.
     */
    public ResponseRebuyGenericFailure( StringEx message, int responseId ) {
        super();
        this.message = message;
        this.responseId = responseId;

    }

    /**
     * Also sets the inherited message number through super(messageNumber).
     */
    public ResponseRebuyGenericFailure( int messageNumber ,StringEx message, int responseId ) {
        super( messageNumber );
        this.message = message;
        this.responseId = responseId;
    }

    /**
     * Gets the Message attribute of the ResponseRebuyGenericFailure object
     *
     * @return The Message value
     */
    public StringEx getMessage() {
        return this.message;
    }

    /**
     * Sets the Message attribute of the ResponseRebuyGenericFailure object
     *
     * @param  r_message The new Message value
     */
    public void setMessage( StringEx r_message ) {
        this.message = r_message;
    }

    /**
     * Gets the responseId attribute of the ResponseRebuyGenericFailure object
     *
     * @return The ResponseId value
     */
    public int getResponseId() {
        return this.responseId;
    }

    /**
     * Sets the responseId attribute of the ResponseRebuyGenericFailure object
     *
     * @param  r_responseId The new ResponseId value
     */
    public void setResponseId( int r_responseId ) {
        this.responseId = r_responseId;
    }

	/**
	 * Returns the string representation of this ResponseRebuyGenericFailure object.
	 *
	 * @return Returns the string representation of this ResponseRebuyGenericFailure object
	 */
	public String toString() {
        // Example output: |MN-ResponseRebuyGenericFailure|mN-5|m-text|rI-7. A null text appears as
        // "null".
        StringBuffer msgbuff = new StringBuffer();

        msgbuff.append( "|MN-" ).append( MESSAGE_NAME );
        msgbuff.append( "|mN-" ).append( this.msgNumber );
        msgbuff.append( "|m-" ).append( this.message );
        msgbuff.append( "|rI-" ).append( this.responseId );
        return msgbuff.toString();
    }

    /**
     * Final, so a subclass cannot report a different message name.
     */
    public final String _getMessageName(){  return ResponseRebuyGenericFailure.MESSAGE_NAME; }
}
