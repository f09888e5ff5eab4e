/*
 * Holds one day's pause and resume settings as plain values: a pause type and value, a resume
 * time, a resume level and a display type. Constructors and setters store values as passed,
 * getters return them unchanged, and toString prints them with short keys for logs. Nothing here
 * interprets the type codes or checks that they agree with the other fields.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

/**
 * Structure for sending LSMultiDayWiseData message.
 */
public class LSMultiDayWiseData extends Message
{
    private final static String MESSAGE_NAME = "LSMultiDayWiseData" ;

    /**
     * A bare int code; no constant or check in this class limits its values.
     */
    private int pauseType ;
    private int pauseValue ;
    /**
     * Null after the no-argument constructor until setResumeTime or the full constructor runs.
     */
    private Timestamp resumeTime ;
    private int resumeLevel ;
    private int displayType ;

    /**
     * Default Constructor.
     */
    public LSMultiDayWiseData()
    {
    }

    /**
     * Constructor for object
     */
    public LSMultiDayWiseData( int msgNumber,
                               int aPauseType,
                               int aPauseValue,
                               Timestamp aResumeTime,
                               int aResumeLevel,
                               int aDisplayType )
    {
        // The only constructor here that sets msgNumber through Message.
        super( msgNumber ) ;
        pauseType = aPauseType ;
        pauseValue = aPauseValue ;
        resumeTime = aResumeTime ;
        resumeLevel = aResumeLevel ;
        displayType = aDisplayType ;
    }

    /**
     * Constructor for object
     */
    public LSMultiDayWiseData( int aPauseType,
                               int aPauseValue,
                               Timestamp aResumeTime,
                               int aResumeLevel,
                               int aDisplayType )
    {
        // msgNumber is left to Message's no-argument constructor, called implicitly.
        pauseType = aPauseType ;
        pauseValue = aPauseValue ;
        resumeTime = aResumeTime ;
        resumeLevel = aResumeLevel ;
        displayType = aDisplayType ;
    }

    /**
     * Gets pauseType
     */
    public int getPauseType ()
    {
        return pauseType ;
    }

    /**
     * Sets pauseType
     */
    public void setPauseType ( int aPauseType )
    {
        pauseType = aPauseType ;
    }

    /**
     * Gets pauseValue
     */
    public int getPauseValue ()
    {
        return pauseValue ;
    }

    /**
     * Sets pauseValue
     */
    public void setPauseValue ( int aPauseValue )
    {
        pauseValue = aPauseValue ;
    }

    /**
     * Gets resumeTime
     */
    public Timestamp getResumeTime ()
    {
        // Returns the stored Timestamp itself, shared with the caller.
        return resumeTime ;
    }

    /**
     * Sets resumeTime
     */
    public void setResumeTime ( Timestamp aResumeTime )
    {
        resumeTime = aResumeTime ;
    }

    /**
     * Gets resumeLevel
     */
    public int getResumeLevel ()
    {
        return resumeLevel ;
    }

    /**
     * Sets resumeLevel
     */
    public void setResumeLevel ( int aResumeLevel )
    {
        resumeLevel = aResumeLevel ;
    }

    /**
     * Gets displayType
     */
    public int getDisplayType ()
    {
        return displayType ;
    }

    /**
     * Sets displayType
     */
    public void setDisplayType ( int aDisplayType )
    {
        displayType = aDisplayType ;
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
        // For pauseType 1 and pauseValue 30 the output holds |pT-1|pV-30.
        sb.append ("|pT-").append( pauseType ) ;
        sb.append ("|pV-").append( pauseValue ) ;
        sb.append ("|rT-").append( resumeTime ) ;
        sb.append ("|rL-").append( resumeLevel ) ;
        sb.append ("|dT-").append( displayType ) ;

        return sb.toString();
    }

    final public String _getMessageName()
    {
        // Same constant that toString prints under MN; the method is final, so subclasses keep
        // this name.
        return MESSAGE_NAME ;
    }
}
