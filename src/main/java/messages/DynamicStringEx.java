package messages;

import common.Message;

/**
 * Defines the dynamic string extension.
 */
public class DynamicStringEx extends Message
{
    private static final String MESSAGE_NAME = "DynamicStringEx";
    
    private int literalId;

    private String literalValue;

    public DynamicStringEx()
    {

    }

    /**
     * Nothing checks that literalId and literalValue belong together. Any int and any string,
     * including null, is accepted.
     */
    public DynamicStringEx(   int msgNumber,
                              int literalId,
                              String literalValue
                          )
    {
        super(msgNumber);
        this.literalId = literalId;
        this.literalValue = literalValue;
    }

    /**
     * Since super(msgNumber) is not called, the message number is left to the no-arg Message
     * constructor.
     */
    public DynamicStringEx(   int literalId,
                              String literalValue
                          )
    {
        this.literalId = literalId;
        this.literalValue = literalValue;
    }

    

   /**
    * Gets the literalId attribute.
    * Returns the identifier of the literal.
    * @return int
    */
    public int getLiteralId()
    {
        return literalId;
    }

   /**
    * Sets the literalId attribute.
    * Sets the identifier of the literal.
    * @param int The attribute to set.
    */
    public void setLiteralId(int literalId)
    {
        this.literalId = literalId;
    }

   /**
    * Gets the literalValue attribute.
    * Returns the value of the literal string. 
    * @return String the value of the literal as a string
    */
    public String getLiteralValue()
    {
        return literalValue;
    }

   /**
    * Sets the literalValue attribute.
    * Sets the literal value
    * @param String The attribute to set.
    */
    public void setLiteralValue(String literalValue)
    {
        this.literalValue = literalValue;
    }

    

    public String toString()
    {
       
        StringBuffer sb = new StringBuffer();
         
        sb.append("|MN-" + MESSAGE_NAME);
        sb.append("|mN-" + msgNumber);
        
        sb.append("|lI-" + literalId);
        
        // A null literalValue prints as "null", which looks the same as a literal whose text is
        // "null".
        sb.append("|lV-" + literalValue);
        
        
        return sb.toString();
    }

    /**
     * Gets the message name.
     * @return The message name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
