/*
 * Reply message holding only the inherited number; the no-argument constructor leaves that number
 * to Message, and toString prints the fixed name before it.
 */
package messages;

import common.Message;

public class ResponseRevisitServerOverLoaded extends Message {

    private static final String MESSAGE_NAME = "ResponseRevisitServerOverLoaded";

    public ResponseRevisitServerOverLoaded(){

   }

    public ResponseRevisitServerOverLoaded(int msgNumber  ){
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
