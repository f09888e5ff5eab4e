/*
 * Reply message with no body of its own, holding only the number inherited from Message; for
 * number 7, toString gives |MN-ResponseReloginDBError|mN-7.
 */
package messages;

import common.Message;

public class ResponseReloginDBError extends Message {

    private static final String MESSAGE_NAME = "ResponseReloginDBError";

    public ResponseReloginDBError(){

   }

    public ResponseReloginDBError(int msgNumber  ){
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
