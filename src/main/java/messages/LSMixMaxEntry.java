/*
 * Holds one entry of three ints, startRange, endRange and value, with getters, setters and a
 * logging toString. No check orders the range ends, so startRange may exceed endRange. No method
 * here tests whether a number falls inside the range.
 */
package messages;

import common.Message;

/**
 * Structure for sending LSMixMaxEntry message.
 */
public class LSMixMaxEntry extends Message
{
    private final static String MESSAGE_NAME = "LSMixMaxEntry" ;

    /**
     * Zero under the no-argument constructor, as are endRange and value.
     */
    private int startRange ;
    private int endRange ;
    private int value ;

    /**
     * Default Constructor.
     */
    public LSMixMaxEntry()
    {
    }

    /**
     * Constructor for object
     */
    public LSMixMaxEntry( int msgNumber,
                          int aStartRange,
                          int aEndRange,
                          int aValue )
    {
        // Stores the message number in Message; the three-argument constructor does not.
        super( msgNumber ) ;
        startRange = aStartRange ;
        endRange = aEndRange ;
        value = aValue ;
    }

    /**
     * Constructor for object
     */
    public LSMixMaxEntry( int aStartRange,
                          int aEndRange,
                          int aValue )
    {
        // No validation: for example startRange 10 and endRange 5 are stored exactly as given.
        startRange = aStartRange ;
        endRange = aEndRange ;
        value = aValue ;
    }

    /**
     * Gets startRange
     */
    public int getStartRange ()
    {
        return startRange ;
    }

    /**
     * Sets startRange
     */
    public void setStartRange ( int aStartRange )
    {
        startRange = aStartRange ;
    }

    /**
     * Gets endRange
     */
    public int getEndRange ()
    {
        return endRange ;
    }

    /**
     * Sets endRange
     */
    public void setEndRange ( int aEndRange )
    {
        endRange = aEndRange ;
    }

    /**
     * Gets value
     */
    public int getValue ()
    {
        return value ;
    }

    /**
     * Sets value
     */
    public void setValue ( int aValue )
    {
        value = aValue ;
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
        // For startRange 1, endRange 5 and value 20 this part reads |sR-1|eR-5|v-20.
        sb.append ("|sR-").append( startRange ) ;
        sb.append ("|eR-").append( endRange ) ;
        sb.append ("|v-").append( value ) ;

        return sb.toString();
    }

    final public String _getMessageName()
    {
        return MESSAGE_NAME ;
    }
}
