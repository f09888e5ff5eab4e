/*
 * Carries no data of its own and overrides isPrivileged to return true for every instance; its
 * name and the inherited msgNumber make up its string form.
 */
package messages;

import common.Message;

public class RequestTourneyPrizeInfo extends Message {

	private static final String MESSAGE_NAME = "RequestTourneyPrizeInfo"; 

    @Override
    public String toString(){

        // msgNumber 6 gives "|MN-RequestTourneyPrizeInfo|mN-6".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestTourneyPrizeInfo() {
		super();
	}

	public RequestTourneyPrizeInfo(int msgNumber) {
		super(msgNumber);
	}

    @Override
    public boolean isPrivileged() {
    	return true;
    }
}
