/*
 * Reply message with no body; toString prints the fixed name tag and then the inherited msgNumber,
 * and _getMessageName is final, so subclasses cannot rename it.
 */
package messages;

import common.Message;

public class ResponseReloginSuccess extends Message {

    private static final String MESSAGE_NAME = "ResponseReloginSuccess";

    public ResponseReloginSuccess(){

   }

    public ResponseReloginSuccess(int msgNumber  ){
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
