/*
 * Reply message carrying only the number from Message; the numbered constructor is the one path
 * here that sets it, and toString shows it after the fixed name.
 */
package messages;

import common.Message;

public class ResponseReloginServerOverloaded extends Message {

    private static final String MESSAGE_NAME = "ResponseReloginServerOverloaded";

    public ResponseReloginServerOverloaded(){

   }

    public ResponseReloginServerOverloaded(int msgNumber  ){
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
