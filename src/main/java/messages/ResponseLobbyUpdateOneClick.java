package messages;

import common.Message;

import java.util.List;
import java.util.Map;

/**
 * Bean of a message.
 * 
 * 
 */
public class ResponseLobbyUpdateOneClick extends Message
{
    /**
     * The name returned by _getMessageName and printed first by toString.
     */
    private static final String MESSAGE_NAME = "ResponseLobbyUpdateOneClick";
    /**
     * The Map and the Lists are raw types, so element types are unchecked at compile time. Every
     * collection is stored by reference, not copied, so a caller changing one later changes this
     * message.
     */
    private Map allCardsMap;
    /**
     * The order lists are kept apart from allCardsMap. Nothing here checks that their elements
     * appear in the map.
     */
    private List allCardsOrder;
    private List topCardsOrder;
    private int lobbyType;
    /**
     * Kept as a raw long. No unit conversion happens here, and toString prints the bare number.
     */
    private long snapShotTimeInNanos;
    /**
     * Defaults to false after the empty constructor. Its getter is getIsFullUpdate, so bean-style
     * property lookup sees the property as "isFullUpdate".
     */
    private boolean isFullUpdate;
    private List deletedCardIds;
    /**
     * This flag is independent of isFullUpdate and deletedCardIds. No combination of them is
     * rejected here.
     */
    private boolean clearAllOneClickUpdate;
    private List tourneyTicketCards;

    /**
     * This constructor creates an empty bean.
     */
    public ResponseLobbyUpdateOneClick()
    {
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param msgNumber
     *            the int argument.
     * @param allCardsMap
     *            the Map argument.
     * @param allCardsOrder
     *            the List argument.
     * @param topCardsOrder
     *            the List argument.
     * @param lobbyType
     *            the int argument.
     * @param snapShotTimeInNanos
     *            the long argument.
     * @param isFullUpdate
     *            the boolean argument.
     * @param deletedCardIds
     *            the List argument.
     * @param clearAllOneClickUpdate
     *            the boolean argument.
     * @param tourneyTicketCards
     *            the List argument.
     */
    public ResponseLobbyUpdateOneClick(final int msgNumber, final Map allCardsMap,
            final List allCardsOrder, final List topCardsOrder, final int lobbyType,
            final long snapShotTimeInNanos, final boolean isFullUpdate, final List deletedCardIds,
            final boolean clearAllOneClickUpdate, final List tourneyTicketCards)
    {
        // Hands msgNumber to Message. The other constructor sets the same nine fields but leaves
        // msgNumber alone.
        super(msgNumber);
        this.allCardsMap = allCardsMap;
        this.allCardsOrder = allCardsOrder;
        this.topCardsOrder = topCardsOrder;
        this.lobbyType = lobbyType;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.isFullUpdate = isFullUpdate;
        this.deletedCardIds = deletedCardIds;
        this.clearAllOneClickUpdate = clearAllOneClickUpdate;
        this.tourneyTicketCards = tourneyTicketCards;
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param allCardsMap
     *            the Map argument.
     * @param allCardsOrder
     *            the List argument.
     * @param topCardsOrder
     *            the List argument.
     * @param lobbyType
     *            the int argument.
     * @param snapShotTimeInNanos
     *            the long argument.
     * @param isFullUpdate
     *            the boolean argument.
     * @param deletedCardIds
     *            the List argument.
     * @param clearAllOneClickUpdate
     *            the boolean argument.
     * @param tourneyTicketCards
     *            the List argument.
     */
    public ResponseLobbyUpdateOneClick(final Map allCardsMap, final List allCardsOrder,
            final List topCardsOrder, final int lobbyType, final long snapShotTimeInNanos,
            final boolean isFullUpdate, final List deletedCardIds,
            final boolean clearAllOneClickUpdate, final List tourneyTicketCards)
    {
        // There is no super(msgNumber) here, so msgNumber is left to Message's no-argument
        // constructor.
        this.allCardsMap = allCardsMap;
        this.allCardsOrder = allCardsOrder;
        this.topCardsOrder = topCardsOrder;
        this.lobbyType = lobbyType;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.isFullUpdate = isFullUpdate;
        this.deletedCardIds = deletedCardIds;
        this.clearAllOneClickUpdate = clearAllOneClickUpdate;
        this.tourneyTicketCards = tourneyTicketCards;
    }

    /**
     * This method returns the allCardsMap.
     * 
     * @return Map
     */
    public Map getAllCardsMap()
    {
        return allCardsMap;
    }

    /**
     * This method sets the allCardsMap.
     * 
     * @param allCardsMap
     *            the Map argument.
     */
    public void setAllCardsMap(final Map allCardsMap)
    {
        this.allCardsMap = allCardsMap;
    }

    /**
     * This method returns the allCardsOrder.
     * 
     * @return List
     */
    public List getAllCardsOrder()
    {
        return allCardsOrder;
    }

    /**
     * This method sets the allCardsOrder.
     * 
     * @param allCardsOrder
     *            the List argument.
     */
    public void setAllCardsOrder(final List allCardsOrder)
    {
        this.allCardsOrder = allCardsOrder;
    }

    /**
     * This method returns the topCardsOrder.
     * 
     * @return List
     */
    public List getTopCardsOrder()
    {
        return topCardsOrder;
    }

    /**
     * This method sets the topCardsOrder.
     * 
     * @param topCardsOrder
     *            the List argument.
     */
    public void setTopCardsOrder(final List topCardsOrder)
    {
        this.topCardsOrder = topCardsOrder;
    }

    /**
     * This method returns the lobbyType.
     * 
     * @return int
     */
    public int getLobbyType()
    {
        return lobbyType;
    }

    /**
     * This method sets the lobbyType.
     * 
     * @param lobbyType
     *            the int argument.
     */
    public void setLobbyType(final int lobbyType)
    {
        this.lobbyType = lobbyType;
    }

    /**
     * This method returns the snapShotTimeInNanos.
     * 
     * @return long
     */
    public long getSnapShotTimeInNanos()
    {
        return snapShotTimeInNanos;
    }

    /**
     * This method sets the snapShotTimeInNanos.
     * 
     * @param snapShotTimeInNanos
     *            the long argument.
     */
    public void setSnapShotTimeInNanos(final long snapShotTimeInNanos)
    {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    /**
     * This method returns the isFullUpdate.
     * 
     * @return boolean
     */
    public boolean getIsFullUpdate()
    {
        return isFullUpdate;
    }

    /**
     * This method sets the isFullUpdate.
     * 
     * @param isFullUpdate
     *            the boolean argument.
     */
    public void setIsFullUpdate(final boolean isFullUpdate)
    {
        this.isFullUpdate = isFullUpdate;
    }

    /**
     * This method returns the deletedCardIds.
     * 
     * @return List
     */
    public List getDeletedCardIds()
    {
        // Returns the stored list itself, or null if none was set.
        return deletedCardIds;
    }

    /**
     * This method sets the deletedCardIds.
     * 
     * @param deletedCardIds
     *            the List argument.
     */
    public void setDeletedCardIds(final List deletedCardIds)
    {
        this.deletedCardIds = deletedCardIds;
    }

    /**
     * This method returns the clearAllOneClickUpdate.
     * 
     * @return boolean
     */
    public boolean getClearAllOneClickUpdate()
    {
        return clearAllOneClickUpdate;
    }

    /**
     * This method sets the clearAllOneClickUpdate.
     * 
     * @param clearAllOneClickUpdate
     *            the boolean argument.
     */
    public void setClearAllOneClickUpdate(final boolean clearAllOneClickUpdate)
    {
        this.clearAllOneClickUpdate = clearAllOneClickUpdate;
    }

    /**
     * This method returns the tourneyTicketCards.
     * 
     * @return List
     */
    public List getTourneyTicketCards()
    {
        return tourneyTicketCards;
    }

    /**
     * This method sets the tourneyTicketCards.
     * 
     * @param tourneyTicketCards
     *            the List argument.
     */
    public void setTourneyTicketCards(final List tourneyTicketCards)
    {
        this.tourneyTicketCards = tourneyTicketCards;
    }

    /**
     * This method overrides toString method to dump the required data.
     * 
     * @return a string.
     */
    public String toString()
    {
        // Fields are printed in declaration order. For example, lobbyType 2, isFullUpdate true and
        // an empty deletedCardIds give "...|lT-2|...|iFU-true|dCI-[]|...".
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // Each collection is expanded in full, so a large map makes a long log line. A null one
        // prints as "null".
        buffer.append("|aCM-").append(allCardsMap);
        buffer.append("|aCO-").append(allCardsOrder);
        buffer.append("|tCO-").append(topCardsOrder);
        buffer.append("|lT-").append(lobbyType);
        buffer.append("|sSTIN-").append(snapShotTimeInNanos);
        buffer.append("|iFU-").append(isFullUpdate);
        buffer.append("|dCI-").append(deletedCardIds);
        buffer.append("|cAOCU-").append(clearAllOneClickUpdate);
        buffer.append("|tTC-").append(tourneyTicketCards);

        return buffer.toString();
    }

    /**
     * This method returns the message name.
     * 
     * @return the string.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
