package messages;

import common.Message;

import java.util.Map;

/**
 * Structure for sending LSPlayerBalances message.
 */
public class LSPlayerBalances extends Message
{
    /**
     * Wraps a single map. A default instance holds null.
     */
    private final static String MESSAGE_NAME = "LSPlayerBalances" ;

    /**
     * Raw Map held by reference, not copied. Its key and value types are not constrained here, and
     * getPlayerBalances returns this same map.
     */
    private Map playerBalances ;

    /**
     * Default Constructor.
     */
    public LSPlayerBalances()
    {
    }

    /**
     * Constructor for object
     */
    public LSPlayerBalances( int msgNumber,
                             Map aPlayerBalances )
    {
        // Only this constructor passes msgNumber up to Message.
        super( msgNumber ) ;
        playerBalances = aPlayerBalances ;
    }

    /**
     * Constructor for object
     */
    public LSPlayerBalances( Map aPlayerBalances )
    {
        playerBalances = aPlayerBalances ;
    }

    /**
     * Gets playerBalances
     */
    public Map getPlayerBalances ()
    {
        return playerBalances ;
    }

    /**
     * Sets playerBalances
     */
    public void setPlayerBalances ( Map aPlayerBalances )
    {
        playerBalances = aPlayerBalances ;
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
        // The map prints through its own toString, and null prints as "null".
        sb.append ("|pB-").append( playerBalances ) ;

        return sb.toString();
    }

    final public String _getMessageName()
    {
        return MESSAGE_NAME ;
    }
}
