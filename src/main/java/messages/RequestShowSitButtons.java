/*
 * Defines a data-less message: only its constant name and the msgNumber inherited from Message set
 * one instance apart from another.
 */
package messages;

import common.Message;

public class RequestShowSitButtons extends Message {

   private static final String MESSAGE_NAME = "RequestShowSitButtons"; 

    @Override
    public String toString(){

        // msgNumber 8 gives "|MN-RequestShowSitButtons|mN-8"; the number is read straight from the
        // inherited field.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestShowSitButtons() {
		super();
	}

	public RequestShowSitButtons(int msgNumber) {
		super(msgNumber);
	}

}
