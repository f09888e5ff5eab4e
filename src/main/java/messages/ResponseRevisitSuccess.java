/*
 * Reply message with no fields of its own; for number 2, toString yields
 * |MN-ResponseRevisitSuccess|mN-2, using the same name that _getMessageName returns.
 */
package messages;

import common.Message;

public class ResponseRevisitSuccess extends Message {

    private static final String MESSAGE_NAME = "ResponseRevisitSuccess";

    public ResponseRevisitSuccess(){

   }

    public ResponseRevisitSuccess(int msgNumber  ){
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
