/*
 * A Message with no fields of its own: only its name and msgNumber are carried and printed.
 */
package messages;

import common.Message;

public class PCLClientLogoutMessage extends Message {


    private static final String MESSAGE_NAME = "PCLClientLogoutMessage";


    public PCLClientLogoutMessage() {
    }

    public PCLClientLogoutMessage(int msgNumber) {

        super(msgNumber);



    }


    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        // The output is just |MN-PCLClientLogoutMessage|mN- followed by msgNumber, for example
        // mN-3.
        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
