/*
 * Carries a smaller tourney update: each of its eleven fields also appears under the same name in
 * LSMTCTUpdateChanges, which holds seven more, among them the buy-in, country codes, end time and
 * multi-day data. Like that class it only stores, returns and prints values. It is filled either
 * by a full constructor or by the no-argument constructor plus setters, with no validation. Its
 * toString uses the same keys for the shared fields, so log lines of the two messages can be
 * compared field by field.
 */
package messages;

import common.Message;

import java.sql.Timestamp;
import java.util.List;

/**
 * Structure for sending LSMTCTUpdateMinChanges message.
 */
public class LSMTCTUpdateMinChanges extends Message
{
    /**
     * Single source for the name printed by toString and returned by _getMessageName.
     */
    private final static String MESSAGE_NAME = "LSMTCTUpdateMinChanges" ;

    private int mtctId ;
    private int currentLevel ;
    /**
     * Stays false under the no-argument constructor until setLateRegInProgress runs.
     */
    private boolean lateRegInProgress ;
    private int playerCount ;
    /**
     * Kept as a long, matching the field of the same name in LSMTCTUpdateChanges, so copying
     * between the two needs no narrowing.
     */
    private long totalPrizePool ;
    private int noOfParticipants ;
    private int status ;
    /**
     * Raw List kept by reference; element types are not checked, and the caller's later edits show
     * here.
     */
    private List events ;
    private List qualifiers ;
    private Timestamp tourneyStartTime ;
    private int maxSeats ;

    /**
     * Default Constructor.
     */
    public LSMTCTUpdateMinChanges()
    {
    }

    /**
     * Constructor for object
     */
    public LSMTCTUpdateMinChanges( int msgNumber,
                                   int aMtctId,
                                   int aCurrentLevel,
                                   boolean aLateRegInProgress,
                                   int aPlayerCount,
                                   long aTotalPrizePool,
                                   int aNoOfParticipants,
                                   int aStatus,
                                   List aEvents,
                                   List aQualifiers,
                                   Timestamp aTourneyStartTime,
                                   int aMaxSeats )
    {
        // Only this constructor hands the message number to Message.
        super( msgNumber ) ;
        mtctId = aMtctId ;
        currentLevel = aCurrentLevel ;
        lateRegInProgress = aLateRegInProgress ;
        playerCount = aPlayerCount ;
        totalPrizePool = aTotalPrizePool ;
        noOfParticipants = aNoOfParticipants ;
        status = aStatus ;
        events = aEvents ;
        qualifiers = aQualifiers ;
        tourneyStartTime = aTourneyStartTime ;
        maxSeats = aMaxSeats ;
    }

    /**
     * Constructor for object
     */
    public LSMTCTUpdateMinChanges( int aMtctId,
                                   int aCurrentLevel,
                                   boolean aLateRegInProgress,
                                   int aPlayerCount,
                                   long aTotalPrizePool,
                                   int aNoOfParticipants,
                                   int aStatus,
                                   List aEvents,
                                   List aQualifiers,
                                   Timestamp aTourneyStartTime,
                                   int aMaxSeats )
    {
        // Runs Message's no-argument constructor implicitly, so msgNumber is left as that
        // constructor sets it.
        mtctId = aMtctId ;
        currentLevel = aCurrentLevel ;
        lateRegInProgress = aLateRegInProgress ;
        playerCount = aPlayerCount ;
        totalPrizePool = aTotalPrizePool ;
        noOfParticipants = aNoOfParticipants ;
        status = aStatus ;
        events = aEvents ;
        qualifiers = aQualifiers ;
        tourneyStartTime = aTourneyStartTime ;
        maxSeats = aMaxSeats ;
    }

    /**
     * Gets mtctId
     */
    public int getMtctId ()
    {
        return mtctId ;
    }

    /**
     * Sets mtctId
     */
    public void setMtctId ( int aMtctId )
    {
        mtctId = aMtctId ;
    }

    /**
     * Gets currentLevel
     */
    public int getCurrentLevel ()
    {
        return currentLevel ;
    }

    /**
     * Sets currentLevel
     */
    public void setCurrentLevel ( int aCurrentLevel )
    {
        currentLevel = aCurrentLevel ;
    }

    /**
     * Gets lateRegInProgress
     */
    public boolean getLateRegInProgress ()
    {
        return lateRegInProgress ;
    }

    /**
     * Sets lateRegInProgress
     */
    public void setLateRegInProgress ( boolean aLateRegInProgress )
    {
        lateRegInProgress = aLateRegInProgress ;
    }

    /**
     * Gets playerCount
     */
    public int getPlayerCount ()
    {
        return playerCount ;
    }

    /**
     * Sets playerCount
     */
    public void setPlayerCount ( int aPlayerCount )
    {
        playerCount = aPlayerCount ;
    }

    /**
     * Gets totalPrizePool
     */
    public long getTotalPrizePool ()
    {
        return totalPrizePool ;
    }

    /**
     * Sets totalPrizePool
     */
    public void setTotalPrizePool ( long aTotalPrizePool )
    {
        totalPrizePool = aTotalPrizePool ;
    }

    /**
     * Gets noOfParticipants
     */
    public int getNoOfParticipants ()
    {
        return noOfParticipants ;
    }

    /**
     * Sets noOfParticipants
     */
    public void setNoOfParticipants ( int aNoOfParticipants )
    {
        noOfParticipants = aNoOfParticipants ;
    }

    /**
     * Gets status
     */
    public int getStatus ()
    {
        // status is a plain int with no range check, so any value set is returned unchanged.
        return status ;
    }

    /**
     * Sets status
     */
    public void setStatus ( int aStatus )
    {
        status = aStatus ;
    }

    /**
     * Gets events
     */
    public List getEvents ()
    {
        return events ;
    }

    /**
     * Sets events
     */
    public void setEvents ( List aEvents )
    {
        events = aEvents ;
    }

    /**
     * Gets qualifiers
     */
    public List getQualifiers ()
    {
        return qualifiers ;
    }

    /**
     * Sets qualifiers
     */
    public void setQualifiers ( List aQualifiers )
    {
        qualifiers = aQualifiers ;
    }

    /**
     * Gets tourneyStartTime
     */
    public Timestamp getTourneyStartTime ()
    {
        // The Timestamp is shared, not copied; changing the returned object changes this message.
        return tourneyStartTime ;
    }

    /**
     * Sets tourneyStartTime
     */
    public void setTourneyStartTime ( Timestamp aTourneyStartTime )
    {
        tourneyStartTime = aTourneyStartTime ;
    }

    /**
     * Gets maxSeats
     */
    public int getMaxSeats ()
    {
        return maxSeats ;
    }

    /**
     * Sets maxSeats
     */
    public void setMaxSeats ( int aMaxSeats )
    {
        maxSeats = aMaxSeats ;
    }

    /**
     * Return the string representation of the message.
     * @return the string representation of the message.
     */
    public String toString ()
    {
        // Builds the log text in the fixed field order below; reordering these lines changes the
        // text that log readers see.
        StringBuffer sb = new StringBuffer() ;
        // For msgNumber 0 and mtctId 12 the text starts |MN-LSMTCTUpdateMinChanges|mN-0|mI-12.
        sb.append ("|MN-").append( MESSAGE_NAME ) ;
        sb.append ("|mN-").append( msgNumber ) ;
        sb.append ("|mI-").append( mtctId ) ;
        sb.append ("|cL-").append( currentLevel ) ;
        sb.append ("|lRIP-").append( lateRegInProgress ) ;
        sb.append ("|pC-").append( playerCount ) ;
        sb.append ("|tPP-").append( totalPrizePool ) ;
        sb.append ("|nOP-").append( noOfParticipants ) ;
        sb.append ("|s-").append( status ) ;
        // A null list prints as e-null rather than throwing, because StringBuffer.append(Object)
        // writes null for a null reference.
        sb.append ("|e-").append( events ) ;
        sb.append ("|q-").append( qualifiers ) ;
        sb.append ("|tST-").append( tourneyStartTime ) ;
        sb.append ("|mS-").append( maxSeats ) ;

        return sb.toString();
    }

    /**
     * Final, so a subclass cannot change the reported name.
     */
    final public String _getMessageName()
    {
        return MESSAGE_NAME ;
    }
}
