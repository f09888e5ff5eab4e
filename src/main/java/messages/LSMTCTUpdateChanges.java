/*
 * Carries one update of a tourney's state as a plain holder of eighteen values on top of Message,
 * with no logic beyond storing, returning and printing them. A caller fills it either through one
 * of the two full constructors or through the no-argument constructor followed by the setters.
 * Nothing checks ranges, nulls or how fields relate, so playerCount may exceed maxSeats and a
 * start time may come after the end time. toString renders every field as a "|key-value" pair for
 * logs, and the nested multi-day value prints through its own toString.
 */
package messages;

import common.Message;
import common.StringEx;

import java.sql.Timestamp;
import java.util.List;

/**
 * Structure for sending LSMTCTUpdateChanges message.
 */
public class LSMTCTUpdateChanges extends Message
{
    /**
     * Name returned by _getMessageName and printed first by toString; both read this one constant,
     * so renaming the message means changing only this value.
     */
    private final static String MESSAGE_NAME = "LSMTCTUpdateChanges" ;

    /**
     * Primitive fields left unset by the no-argument constructor keep Java's defaults, zero or
     * false, until a setter runs.
     */
    private int mtctId ;
    private int currentLevel ;
    /**
     * Object fields such as this one stay null after the no-argument constructor; toString then
     * prints the text null rather than failing.
     */
    private StringEx buyInInfo ;
    private int partyPoints ;
    private String allowedCountryCodes ;
    private String firstRankPlayerName ;
    private Timestamp tourneyEndTime ;
    private boolean lateRegInProgress ;
    private int playerCount ;
    /**
     * Held as a long, unlike the int counts, so sums above 2,147,483,647 fit without overflow.
     */
    private long totalPrizePool ;
    private int noOfParticipants ;
    private int status ;
    private boolean unregClosed ;
    /**
     * Holds another Message subclass; toString embeds that object's full
     * "|MN-LSMultiDayChangeData..." text inside this message's output.
     */
    private LSMultiDayChangeData multiDayChangeData ;
    /**
     * Raw List with no element type, so nothing here checks what it holds; the caller's list is
     * kept by reference, not copied, and later changes to it show through getEvents and toString.
     */
    private List events ;
    private List qualifiers ;
    private Timestamp tourneyStartTime ;
    private int maxSeats ;

    /**
     * Default Constructor.
     */
    public LSMTCTUpdateChanges()
    {
    }

    /**
     * Constructor for object
     */
    public LSMTCTUpdateChanges( int msgNumber,
                                int aMtctId,
                                int aCurrentLevel,
                                StringEx aBuyInInfo,
                                int aPartyPoints,
                                String aAllowedCountryCodes,
                                String aFirstRankPlayerName,
                                Timestamp aTourneyEndTime,
                                boolean aLateRegInProgress,
                                int aPlayerCount,
                                long aTotalPrizePool,
                                int aNoOfParticipants,
                                int aStatus,
                                boolean aUnregClosed,
                                LSMultiDayChangeData aMultiDayChangeData,
                                List aEvents,
                                List aQualifiers,
                                Timestamp aTourneyStartTime,
                                int aMaxSeats )
    {
        // Passes the message number up to Message; only this constructor sets it, while the other
        // leaves it to Message's no-argument constructor.
        super( msgNumber ) ;
        mtctId = aMtctId ;
        currentLevel = aCurrentLevel ;
        buyInInfo = aBuyInInfo ;
        partyPoints = aPartyPoints ;
        allowedCountryCodes = aAllowedCountryCodes ;
        firstRankPlayerName = aFirstRankPlayerName ;
        tourneyEndTime = aTourneyEndTime ;
        lateRegInProgress = aLateRegInProgress ;
        playerCount = aPlayerCount ;
        totalPrizePool = aTotalPrizePool ;
        noOfParticipants = aNoOfParticipants ;
        status = aStatus ;
        unregClosed = aUnregClosed ;
        multiDayChangeData = aMultiDayChangeData ;
        events = aEvents ;
        qualifiers = aQualifiers ;
        tourneyStartTime = aTourneyStartTime ;
        maxSeats = aMaxSeats ;
    }

    /**
     * Constructor for object
     */
    public LSMTCTUpdateChanges( int aMtctId,
                                int aCurrentLevel,
                                StringEx aBuyInInfo,
                                int aPartyPoints,
                                String aAllowedCountryCodes,
                                String aFirstRankPlayerName,
                                Timestamp aTourneyEndTime,
                                boolean aLateRegInProgress,
                                int aPlayerCount,
                                long aTotalPrizePool,
                                int aNoOfParticipants,
                                int aStatus,
                                boolean aUnregClosed,
                                LSMultiDayChangeData aMultiDayChangeData,
                                List aEvents,
                                List aQualifiers,
                                Timestamp aTourneyStartTime,
                                int aMaxSeats )
    {
        // With no explicit super call, Message's no-argument constructor runs implicitly and
        // msgNumber keeps whatever value that gives it; use the first constructor when the number
        // matters.
        mtctId = aMtctId ;
        currentLevel = aCurrentLevel ;
        buyInInfo = aBuyInInfo ;
        partyPoints = aPartyPoints ;
        allowedCountryCodes = aAllowedCountryCodes ;
        firstRankPlayerName = aFirstRankPlayerName ;
        tourneyEndTime = aTourneyEndTime ;
        lateRegInProgress = aLateRegInProgress ;
        playerCount = aPlayerCount ;
        totalPrizePool = aTotalPrizePool ;
        noOfParticipants = aNoOfParticipants ;
        status = aStatus ;
        unregClosed = aUnregClosed ;
        multiDayChangeData = aMultiDayChangeData ;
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
        // Plain assignment with no check; any int, negative values included, is accepted.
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
     * Gets buyInInfo
     */
    public StringEx getBuyInInfo ()
    {
        // Returns the stored reference itself, so the caller shares the object with this message.
        return buyInInfo ;
    }

    /**
     * Sets buyInInfo
     */
    public void setBuyInInfo ( StringEx aBuyInInfo )
    {
        buyInInfo = aBuyInInfo ;
    }

    /**
     * Gets partyPoints
     */
    public int getPartyPoints ()
    {
        return partyPoints ;
    }

    /**
     * Sets partyPoints
     */
    public void setPartyPoints ( int aPartyPoints )
    {
        partyPoints = aPartyPoints ;
    }

    /**
     * Gets allowedCountryCodes
     */
    public String getAllowedCountryCodes ()
    {
        return allowedCountryCodes ;
    }

    /**
     * Sets allowedCountryCodes
     */
    public void setAllowedCountryCodes ( String aAllowedCountryCodes )
    {
        allowedCountryCodes = aAllowedCountryCodes ;
    }

    /**
     * Gets firstRankPlayerName
     */
    public String getFirstRankPlayerName ()
    {
        return firstRankPlayerName ;
    }

    /**
     * Sets firstRankPlayerName
     */
    public void setFirstRankPlayerName ( String aFirstRankPlayerName )
    {
        firstRankPlayerName = aFirstRankPlayerName ;
    }

    /**
     * Gets tourneyEndTime
     */
    public Timestamp getTourneyEndTime ()
    {
        // Timestamp is mutable and is returned as held, so calling setTime on the result changes
        // this message's value too.
        return tourneyEndTime ;
    }

    /**
     * Sets tourneyEndTime
     */
    public void setTourneyEndTime ( Timestamp aTourneyEndTime )
    {
        tourneyEndTime = aTourneyEndTime ;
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
     * Gets unregClosed
     */
    public boolean getUnregClosed ()
    {
        // Returns false unless set, since the no-argument constructor leaves the field at its
        // default.
        return unregClosed ;
    }

    /**
     * Sets unregClosed
     */
    public void setUnregClosed ( boolean aUnregClosed )
    {
        unregClosed = aUnregClosed ;
    }

    /**
     * Gets multiDayChangeData
     */
    public LSMultiDayChangeData getMultiDayChangeData ()
    {
        return multiDayChangeData ;
    }

    /**
     * Sets multiDayChangeData
     */
    public void setMultiDayChangeData ( LSMultiDayChangeData aMultiDayChangeData )
    {
        // Replaces the nested value; passing null makes toString print mDCD-null.
        multiDayChangeData = aMultiDayChangeData ;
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
        // Stores the list by reference; null is accepted and later prints as q-null.
        qualifiers = aQualifiers ;
    }

    /**
     * Gets tourneyStartTime
     */
    public Timestamp getTourneyStartTime ()
    {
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
        // A local buffer; each append returns the buffer, which lets the key and value calls chain
        // on one line.
        StringBuffer sb = new StringBuffer() ;
        // Each pair is a pipe, a short key and a dash, then the value; for example msgNumber 3 and
        // mtctId 7 begin the text as |MN-LSMTCTUpdateChanges|mN-3|mI-7.
        sb.append ("|MN-").append( MESSAGE_NAME ) ;
        // msgNumber is read from Message, so it shows whatever the chosen constructor or Message
        // left there.
        sb.append ("|mN-").append( msgNumber ) ;
        sb.append ("|mI-").append( mtctId ) ;
        sb.append ("|cL-").append( currentLevel ) ;
        // buyInInfo is appended through its own toString, or as null when unset.
        sb.append ("|bII-").append( buyInInfo ) ;
        sb.append ("|pP-").append( partyPoints ) ;
        sb.append ("|aCC-").append( allowedCountryCodes ) ;
        sb.append ("|fRPN-").append( firstRankPlayerName ) ;
        // A non-null Timestamp prints in its yyyy-mm-dd hh:mm:ss.fffffffff form.
        sb.append ("|tET-").append( tourneyEndTime ) ;
        sb.append ("|lRIP-").append( lateRegInProgress ) ;
        sb.append ("|pC-").append( playerCount ) ;
        sb.append ("|tPP-").append( totalPrizePool ) ;
        sb.append ("|nOP-").append( noOfParticipants ) ;
        sb.append ("|s-").append( status ) ;
        sb.append ("|uC-").append( unregClosed ) ;
        sb.append ("|mDCD-").append( multiDayChangeData ) ;
        // The list prints through its own toString; a list built on AbstractCollection shows each
        // element's text inside brackets, such as [a, b], and an empty one prints [].
        sb.append ("|e-").append( events ) ;
        sb.append ("|q-").append( qualifiers ) ;
        sb.append ("|tST-").append( tourneyStartTime ) ;
        sb.append ("|mS-").append( maxSeats ) ;

        return sb.toString();
    }

    /**
     * Declared final, so subclasses cannot change the name this class reports; it returns the same
     * constant toString prints first.
     */
    final public String _getMessageName()
    {
        return MESSAGE_NAME ;
    }
}
