/*
 * Holds one optional StringEx description as a message object. The numbered constructor passes
 * msgNumber up to Message, while the other two leave it to Message's no-argument constructor.
 * toString joins the name, number and description, each behind a pipe-separated tag.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseRegistrationSuccess extends Message {

    private static final String MESSAGE_NAME = "ResponseRegistrationSuccess";

    public ResponseRegistrationSuccess(){

   }

    private StringEx desc;

    public ResponseRegistrationSuccess(int msgNumber , StringEx desc ){
        super(msgNumber);

        this.desc = desc;

    }

    public ResponseRegistrationSuccess(  StringEx desc ){

        this.desc = desc;

    }

    public StringEx getDesc(){

        return this.desc;

    }

    public void setDesc(  StringEx desc ){

        this.desc = desc;

    }

    public String toString(){
        StringBuffer sb = new StringBuffer();

        sb.append("|MN-").append( MESSAGE_NAME );
        sb.append("|mN-").append( msgNumber );
        // A null desc prints as the text null, because StringBuffer.append(Object) goes through
        // String.valueOf.
        sb.append("|d-").append( desc );

        return sb.toString();

    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }

}
