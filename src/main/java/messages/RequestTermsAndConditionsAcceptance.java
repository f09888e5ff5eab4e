/*
 * A payload-free message: toString and _getMessageName both draw on one private name constant, and
 * the two constructors differ only in whether they pass a msgNumber to Message.
 */
package messages;

import common.Message;

public class RequestTermsAndConditionsAcceptance extends Message {

	private static final String MESSAGE_NAME = "RequestTermsAndConditionsAcceptance"; 

    @Override
    public String toString(){

        // msgNumber 0 gives "|MN-RequestTermsAndConditionsAcceptance|mN-0".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestTermsAndConditionsAcceptance() {
		super();
	}

	public RequestTermsAndConditionsAcceptance(int msgNumber) {
		super(msgNumber);
	}

}
