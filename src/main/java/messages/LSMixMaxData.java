/*
 * Holds a mixmaxType number alongside a raw list of entries, and only stores, returns and prints
 * them. The code does not fix the list's element type, and neither constructor nor setter checks
 * the type value or the list contents.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * Structure for sending LSMixMaxData message.
 */
public class LSMixMaxData extends Message
{
    private final static String MESSAGE_NAME = "LSMixMaxData" ;

    private int mixmaxType ;
    /**
     * Kept by reference, so adding to the caller's list after construction changes what
     * getMixmaxEntries and toString show.
     */
    private List mixmaxEntries ;

    /**
     * Default Constructor.
     */
    public LSMixMaxData()
    {
    }

    /**
     * Constructor for object
     */
    public LSMixMaxData( int msgNumber,
                         int aMixmaxType,
                         List aMixmaxEntries )
    {
        // Only this constructor passes a message number up to Message.
        super( msgNumber ) ;
        mixmaxType = aMixmaxType ;
        mixmaxEntries = aMixmaxEntries ;
    }

    /**
     * Constructor for object
     */
    public LSMixMaxData( int aMixmaxType,
                         List aMixmaxEntries )
    {
        mixmaxType = aMixmaxType ;
        mixmaxEntries = aMixmaxEntries ;
    }

    /**
     * Gets mixmaxType
     */
    public int getMixmaxType ()
    {
        return mixmaxType ;
    }

    /**
     * Sets mixmaxType
     */
    public void setMixmaxType ( int aMixmaxType )
    {
        mixmaxType = aMixmaxType ;
    }

    /**
     * Gets mixmaxEntries
     */
    public List getMixmaxEntries ()
    {
        return mixmaxEntries ;
    }

    /**
     * Sets mixmaxEntries
     */
    public void setMixmaxEntries ( List aMixmaxEntries )
    {
        mixmaxEntries = aMixmaxEntries ;
    }

    /**
     * Return the string representation of the message.
     * @return the string representation of the message.
     */
    public String toString ()
    {
        StringBuffer sb = new StringBuffer() ;
        sb.append ("|MN-").append( MESSAGE_NAME ) ;
        sb.append ("|mN-").append( msgNumber ) ;
        sb.append ("|mT-").append( mixmaxType ) ;
        // The list prints through its own toString; if it holds LSMixMaxEntry objects, each
        // element adds its own |MN-LSMixMaxEntry text inside the brackets.
        sb.append ("|mE-").append( mixmaxEntries ) ;

        return sb.toString();
    }

    final public String _getMessageName()
    {
        return MESSAGE_NAME ;
    }
}
