/*
 * Carries no data beyond the msgNumber it inherits from Message; both constructors only delegate
 * to Message, and toString and _getMessageName share one private name constant.
 */
package messages;

import common.Message;

public class RequestServerClosckReSync extends Message {

	private static final String MESSAGE_NAME = "RequestServerClosckReSync"; 

    @Override
    public String toString(){

        // Yields "|MN-RequestServerClosckReSync|mN-12" when msgNumber is 12.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestServerClosckReSync() {
		super();
	}

	public RequestServerClosckReSync(int msgNumber) {
		super(msgNumber);
	}

}
