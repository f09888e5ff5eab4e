/*
 * A message with no fields of its own, identified only by its fixed name and the inherited
 * msgNumber.
 */
package messages;

import common.Message;

public class RequestSessionLimitsData extends Message {

	private static final String MESSAGE_NAME = "RequestSessionLimitsData"; 

	@Override
    public String toString(){

        // Uses the "|key-value" layout, so msgNumber 3 prints "|MN-RequestSessionLimitsData|mN-3".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestSessionLimitsData() {
		super();
	}

	public RequestSessionLimitsData(int msgNumber) {
		super(msgNumber);
	}

}
