/*
 * Reply message with no fields of its own beyond the inherited number; toString prints its fixed
 * name and that number, and the final _getMessageName returns the same name.
 */
package messages;

import common.Message;

public class ResponseReloginInvalidSessionKey extends Message {

    private static final String MESSAGE_NAME = "ResponseReloginInvalidSessionKey";

    public ResponseReloginInvalidSessionKey(){

   }

    public ResponseReloginInvalidSessionKey(int msgNumber  ){
        super(msgNumber);

    }

    public String toString(){
        StringBuffer sb = new StringBuffer();

        sb.append("|MN-").append( MESSAGE_NAME );
        sb.append("|mN-").append( msgNumber );

        return sb.toString();

    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }

}
