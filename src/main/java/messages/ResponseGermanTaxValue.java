/*
 * Wraps one raw map, germanTaxInPercCentsMap, which both payload constructors store by reference
 * and the getter returns as is; toString appends it under the gTIPCM tag.
 */
package messages;

import common.Message;

import java.util.Map;

/**
 * <code>ResponseGermanTaxValue</code> Message class.
 * This is the response containing the German tax percentage map.
 */
public class ResponseGermanTaxValue extends Message
{
    private static final String MESSAGE_NAME = "ResponseGermanTaxValue";
    /**
     * The map's key and value types are not declared here, so a reader must cast entries; the
     * class never reads or checks them itself.
     */
    private Map germanTaxInPercCentsMap;

    public ResponseGermanTaxValue() {}
    
    public ResponseGermanTaxValue(int mMsgNumber , Map germanTaxMap)
    { 
        super(mMsgNumber);
        this.germanTaxInPercCentsMap = germanTaxMap;
    }
    
    /**
     * Leaves the message number to Message's no-arg constructor.
     */
    public ResponseGermanTaxValue(Map germanTaxMap)
    {
        this.germanTaxInPercCentsMap = germanTaxMap;
    }
    
    public Map getGermanTaxInPercCentsMap() 
    { 
        return this.germanTaxInPercCentsMap; 
    }
    
    public void setGermanTaxInPercCentsMap( Map germanTaxMap ) 
    { 
        this.germanTaxInPercCentsMap = germanTaxMap;
    }

    @Override
    public String toString() 
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|gTIPCM-").append(this.germanTaxInPercCentsMap);
        return sb.toString();
    }

    @Override
    public final String _getMessageName() 
    {
        return MESSAGE_NAME;
    }

}
