/*
 * Defines a data-less message with a public name constant and a non-final _getMessageName that
 * subclasses may override.
 */
package messages;

import common.Message;

public class RequestTourneyTabInfo extends Message {

   public static final String MESSAGE_NAME = "RequestTourneyTabInfo"; 

    @Override
    public String toString(){

        // Reads MESSAGE_NAME directly, so an overriding _getMessageName in a subclass would not
        // change this output; msgNumber 3 gives "|MN-RequestTourneyTabInfo|mN-3".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public  String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestTourneyTabInfo() {
		super();
	}

	public RequestTourneyTabInfo(int msgNumber) {
		super(msgNumber);
	}

}
