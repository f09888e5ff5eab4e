/*
 * Defines a message that carries nothing but the msgNumber from Message; its name is a private
 * constant returned by the final _getMessageName.
 */
package messages;

import common.Message;

public class RequestSitoutAtNextBBOff extends Message {

   private static final String MESSAGE_NAME = "RequestSitoutAtNextBBOff"; 

    @Override
    public String toString(){

        // msgNumber 2 renders as "|MN-RequestSitoutAtNextBBOff|mN-2".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestSitoutAtNextBBOff() {
		super();
	}

	public RequestSitoutAtNextBBOff(int msgNumber) {
		super(msgNumber);
	}

}
