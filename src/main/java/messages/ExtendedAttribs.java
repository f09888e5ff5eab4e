/*
 * Wraps a single Hashtable of extended attributes in a Message, and toString prints the name,
 * msgNumber and the table.
 */
package messages;

import common.Message;

import java.util.Hashtable;

/**
 * Holds extended attributes.
 */
public class ExtendedAttribs extends Message
{
    private static final String MESSAGE_NAME = "ExtendedAttribs";
    
    /**
     * A table passed to a constructor or to setExtendedAttribs is kept by reference, so the sender
     * and this message share it. It stays null after the no-argument constructor.
     */
    private Hashtable extendedAttribs;
    
    public ExtendedAttribs()
    {

    }
    
    public ExtendedAttribs(   int msgNumber,
                        Hashtable extendedAttribs
                    )
    {
        super(msgNumber);
        this.extendedAttribs= extendedAttribs;
    }
    
    public ExtendedAttribs(   Hashtable extendedAttribs
                    )
    {
        this.extendedAttribs = extendedAttribs;
    }
    
    

    

   /**
    * Gets the extendedAttribs attribute.
    * @return Hashtable
    */
    public Hashtable getExtendedAttribs()
    {
        return extendedAttribs;
    }

   /**
    * Sets the extendedAttribs attribute.
    * @param Hashtable The attribute to set.
    */
    public void setExtendedAttribs(Hashtable extendedAttribs)
    {
        this.extendedAttribs = extendedAttribs;
    }
    
    

    public String toString()
    {
       
        StringBuffer sb = new StringBuffer();
         
        sb.append("|MN-" + MESSAGE_NAME);
        sb.append("|mN-" + msgNumber);
        
        // Hashtable's toString renders entries as {key=value, ...} in no guaranteed order, and a
        // null table prints as null.
        sb.append("|eA-" + extendedAttribs);
        
        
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
