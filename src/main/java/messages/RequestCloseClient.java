/*
 * Request message that carries one StringEx description along with its constant name and inherited
 * msgNumber, and prints all three as a tagged string.
 */
package messages;

import common.Message;
import common.StringEx;

public class RequestCloseClient extends Message
{    
    private static final String MESSAGE_NAME = "RequestCloseClient";
    private StringEx desc;
    
    public RequestCloseClient()
    {
        super();
    }
    
    public RequestCloseClient(int msgNumber, StringEx desc)
    {
        super(msgNumber);
        this.desc = desc;
    }
    
    public RequestCloseClient(StringEx desc)
    {
        super();
        this.desc = desc;
    }
    
    public StringEx getDesc()
    {
        return desc;
    }
    
    public void setDesc(StringEx desc)
    {
        this.desc = desc;
    }
    
    /**
     * desc is appended as an Object, so its own toString supplies the text, and a null desc prints
     * as null.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|d-").append(desc);
        return sb.toString();
    }
            
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
