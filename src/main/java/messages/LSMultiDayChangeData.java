/*
 * Holds the multi-day values that can change during a tourney: the current day, previous days' run
 * time, the current day's start, the next day and its resume level. It is the type of the
 * multiDayChangeData field in LSMTCTUpdateChanges, whose toString embeds this class's output. It
 * shares currentDay, prevDaysRunTime and currentDayStartTime, with their print keys, with
 * LSMultiDayData, but lacks that class's day count and list. Its methods only store, return or
 * print values, without checks.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

/**
 * Structure for sending LSMultiDayChangeData message.
 */
public class LSMultiDayChangeData extends Message
{
    private final static String MESSAGE_NAME = "LSMultiDayChangeData" ;

    private int currentDay ;
    /**
     * An int with no unit stated here and no bound; negative values are accepted.
     */
    private int prevDaysRunTime ;
    /**
     * Null after the no-argument constructor, and then printed as cDST-null.
     */
    private Timestamp currentDayStartTime ;
    private int nextDay ;
    /**
     * Not compared with nextDay or any other field; any int is kept.
     */
    private int nextDayResumeLevel ;

    /**
     * Default Constructor.
     */
    public LSMultiDayChangeData()
    {
    }

    /**
     * Constructor for object
     */
    public LSMultiDayChangeData( int msgNumber,
                                 int aCurrentDay,
                                 int aPrevDaysRunTime,
                                 Timestamp aCurrentDayStartTime,
                                 int aNextDay,
                                 int aNextDayResumeLevel )
    {
        // Only this form sets msgNumber through Message.
        super( msgNumber ) ;
        currentDay = aCurrentDay ;
        prevDaysRunTime = aPrevDaysRunTime ;
        currentDayStartTime = aCurrentDayStartTime ;
        nextDay = aNextDay ;
        nextDayResumeLevel = aNextDayResumeLevel ;
    }

    /**
     * Constructor for object
     */
    public LSMultiDayChangeData( int aCurrentDay,
                                 int aPrevDaysRunTime,
                                 Timestamp aCurrentDayStartTime,
                                 int aNextDay,
                                 int aNextDayResumeLevel )
    {
        // Relies on Message's implicit no-argument constructor for msgNumber.
        currentDay = aCurrentDay ;
        prevDaysRunTime = aPrevDaysRunTime ;
        currentDayStartTime = aCurrentDayStartTime ;
        nextDay = aNextDay ;
        nextDayResumeLevel = aNextDayResumeLevel ;
    }

    /**
     * Gets currentDay
     */
    public int getCurrentDay ()
    {
        return currentDay ;
    }

    /**
     * Sets currentDay
     */
    public void setCurrentDay ( int aCurrentDay )
    {
        currentDay = aCurrentDay ;
    }

    /**
     * Gets prevDaysRunTime
     */
    public int getPrevDaysRunTime ()
    {
        return prevDaysRunTime ;
    }

    /**
     * Sets prevDaysRunTime
     */
    public void setPrevDaysRunTime ( int aPrevDaysRunTime )
    {
        prevDaysRunTime = aPrevDaysRunTime ;
    }

    /**
     * Gets currentDayStartTime
     */
    public Timestamp getCurrentDayStartTime ()
    {
        // Returns the shared Timestamp; changing it changes this object.
        return currentDayStartTime ;
    }

    /**
     * Sets currentDayStartTime
     */
    public void setCurrentDayStartTime ( Timestamp aCurrentDayStartTime )
    {
        currentDayStartTime = aCurrentDayStartTime ;
    }

    /**
     * Gets nextDay
     */
    public int getNextDay ()
    {
        return nextDay ;
    }

    /**
     * Sets nextDay
     */
    public void setNextDay ( int aNextDay )
    {
        nextDay = aNextDay ;
    }

    /**
     * Gets nextDayResumeLevel
     */
    public int getNextDayResumeLevel ()
    {
        return nextDayResumeLevel ;
    }

    /**
     * Sets nextDayResumeLevel
     */
    public void setNextDayResumeLevel ( int aNextDayResumeLevel )
    {
        nextDayResumeLevel = aNextDayResumeLevel ;
    }

    /**
     * Return the string representation of the message.
     * @return the string representation of the message.
     */
    public String toString ()
    {
        StringBuffer sb = new StringBuffer() ;
        // This text is nested verbatim when the object is a field of LSMTCTUpdateChanges, so that
        // message's log line carries a second |MN- marker; for example currentDay 2 and nextDay 3
        // appear there as |cD-2 and |nD-3.
        sb.append ("|MN-").append( MESSAGE_NAME ) ;
        sb.append ("|mN-").append( msgNumber ) ;
        sb.append ("|cD-").append( currentDay ) ;
        sb.append ("|pDRT-").append( prevDaysRunTime ) ;
        sb.append ("|cDST-").append( currentDayStartTime ) ;
        sb.append ("|nD-").append( nextDay ) ;
        sb.append ("|nDRL-").append( nextDayResumeLevel ) ;

        return sb.toString();
    }

    final public String _getMessageName()
    {
        return MESSAGE_NAME ;
    }
}
