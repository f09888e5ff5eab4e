package messages;

import common.Message;
import common.StringEx;

/**
 * Failure reply for a rebuy/addon account closure. It carries a StringEx text and a response id.
 * Both stay null and 0 after the no-argument constructor.
 */
public class ResponseRebuyAddonAccClosureFailure extends Message {
	private StringEx rebuyAddonAccountClosureFailureMessage;
	private int responseId;

	private static final String MESSAGE_NAME =
		"ResponseRebuyAddonAccClosureFailure";
	
	public ResponseRebuyAddonAccClosureFailure() {
	}
	
	/**
	 * Takes the text first, then the id. ResponseRebuyAddonGenericFailure takes them the other way
	 * round. Since the types differ, a swapped call fails to compile rather than mixing values.
	 */
	public ResponseRebuyAddonAccClosureFailure(
		StringEx rebuyAddonAccountClosureFailureMessage,
		int responseId) {
			
		this.rebuyAddonAccountClosureFailureMessage =
			rebuyAddonAccountClosureFailureMessage;
		this.responseId = responseId;
	}
	
	/**
	 * Also sets the inherited message number through super(msgNo).
	 */
	public ResponseRebuyAddonAccClosureFailure(
		int msgNo,
		StringEx rebuyAddonAccountClosureFailureMessage,
		int responseId) {
			
		super(msgNo);
		this.rebuyAddonAccountClosureFailureMessage =
			rebuyAddonAccountClosureFailureMessage;
		this.responseId = responseId;
	}
	
	/**
	 * Gets the Rebuy/Addon Account Closure Failure Message attribute of the ResponseRebuyAddonAccClosureFailure object
	 *
	 * @return The RebuyAddonAccountClosureFailureMessage value
	 */
	public StringEx getRebuyAddonAccountClosureFailureMessage() {
		return this.rebuyAddonAccountClosureFailureMessage;
	}
	
	/**
	 * Sets the Rebuy/Addon Account Closure Failure Message attribute of the ResponseRebuyAddonAccClosureFailure object
	 *
	 * @param r_rebuyAddonAccountClosureFailureMessage The new RebuyAddonAccountClosureFailureMessage value
	 */
	public void setRebuyAddonAccountClosureFailureMessage(
		StringEx r_rebuyAddonAccountClosureFailureMessage) {
		this.rebuyAddonAccountClosureFailureMessage =
			r_rebuyAddonAccountClosureFailureMessage;
	}

    /**
     * Gets the ResponseId attribute of the ResponseRebuyAddonAccClosureFailure object
     *
     * @return The ResponseId value
     */
    public int getResponseId() {
        return this.responseId;
    }

    /**
     * Sets the ResponseId attribute of the ResponseRebuyAddonAccClosureFailure object
     *
     * @param r_responseId The new ResponseId value
     */
    public void setResponseId( int r_responseId ) {
        this.responseId = r_responseId;
    }
	
	/**
	 * Returns the string representation of this ResponseRebuyAddonAccClosureFailure object.
	 *
	 * @return Returns the string representation of this ResponseRebuyAddonAccClosureFailure object
	 */
	public String toString() {
		StringBuffer msgbuff = new StringBuffer();

		msgbuff.append("|MN-").append(MESSAGE_NAME);
		msgbuff.append("|mN-").append(msgNumber);
		// The StringEx is written through its toString; a null text appears as "null".
		msgbuff.append("|rAACFM-").append(rebuyAddonAccountClosureFailureMessage);
		msgbuff.append("|rI-").append(this.responseId);
		return msgbuff.toString();
	}
	
	/**
	 * Final, so a subclass cannot report a different message name.
	 */
	public final String _getMessageName() {
		return ResponseRebuyAddonAccClosureFailure.MESSAGE_NAME;
	}
}
