/*
 * Holds a tourney's multi-day layout: a day count, the current day, previous days' run time, the
 * current day's start time and a raw list named days. Values are stored as passed and printed by
 * toString. Nothing ties noOfDays to the list's size or keeps currentDay within noOfDays. It
 * shares three fields and their print keys with LSMultiDayChangeData.
 */
package messages;

import common.Message;

import java.sql.Timestamp;
import java.util.List;

/**
 * Structure for sending LSMultiDayData message.
 */
public class LSMultiDayData extends Message
{
    private final static String MESSAGE_NAME = "LSMultiDayData" ;

    /**
     * Kept apart from days; for example noOfDays 3 with a two-element list is stored without
     * complaint.
     */
    private int noOfDays ;
    private int currentDay ;
    private int prevDaysRunTime ;
    private Timestamp currentDayStartTime ;
    /**
     * Raw List held by reference; element types are not checked, so the caller decides what each
     * element is.
     */
    private List days ;

    /**
     * Default Constructor.
     */
    public LSMultiDayData()
    {
    }

    /**
     * Constructor for object
     */
    public LSMultiDayData( int msgNumber,
                           int aNoOfDays,
                           int aCurrentDay,
                           int aPrevDaysRunTime,
                           Timestamp aCurrentDayStartTime,
                           List aDays )
    {
        // Only this constructor sends msgNumber to Message.
        super( msgNumber ) ;
        noOfDays = aNoOfDays ;
        currentDay = aCurrentDay ;
        prevDaysRunTime = aPrevDaysRunTime ;
        currentDayStartTime = aCurrentDayStartTime ;
        days = aDays ;
    }

    /**
     * Constructor for object
     */
    public LSMultiDayData( int aNoOfDays,
                           int aCurrentDay,
                           int aPrevDaysRunTime,
                           Timestamp aCurrentDayStartTime,
                           List aDays )
    {
        noOfDays = aNoOfDays ;
        currentDay = aCurrentDay ;
        prevDaysRunTime = aPrevDaysRunTime ;
        currentDayStartTime = aCurrentDayStartTime ;
        days = aDays ;
    }

    /**
     * Gets noOfDays
     */
    public int getNoOfDays ()
    {
        return noOfDays ;
    }

    /**
     * Sets noOfDays
     */
    public void setNoOfDays ( int aNoOfDays )
    {
        noOfDays = aNoOfDays ;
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
     * Gets days
     */
    public List getDays ()
    {
        return days ;
    }

    /**
     * Sets days
     */
    public void setDays ( List aDays )
    {
        // Replaces the reference; a null list is accepted and prints as d-null.
        days = aDays ;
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
        sb.append ("|nOD-").append( noOfDays ) ;
        sb.append ("|cD-").append( currentDay ) ;
        sb.append ("|pDRT-").append( prevDaysRunTime ) ;
        sb.append ("|cDST-").append( currentDayStartTime ) ;
        // The list prints through its own toString, with each element's own toString text inside
        // it.
        sb.append ("|d-").append( days ) ;

        return sb.toString();
    }

    final public String _getMessageName()
    {
        return MESSAGE_NAME ;
    }
}
