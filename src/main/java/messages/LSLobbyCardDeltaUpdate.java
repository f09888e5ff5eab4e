/*
 * Bundles two raw lists, for delta updates and for the overall card order, with a snapshot time
 * and a lobby type into a Message. Each has a getter and setter. toString prints them in that
 * order after the message name and number. Nothing here relates the two lists to each other or
 * checks their contents.
 */
package messages;

import common.Message;

import java.util.List;

public class LSLobbyCardDeltaUpdate extends Message {
    private static final String MESSAGE_NAME = "LSLobbyCardDeltaUpdate";
    
    /**
     * Held by reference with a raw element type. Readers must cast entries, and the caller's later
     * edits to the list show through.
     */
    private List deltaUpdatesList;
    /**
     * A separate list from deltaUpdatesList, and also raw and held by reference. The class does
     * not check that it matches the updates in any way.
     */
    private List allCardsOrder;
    /**
     * A plain long copied as given. No clock is read and no unit is converted here.
     */
    private long snapShotTimeInNanos;
    /**
     * Any int is accepted, since no set of allowed values is defined in this class.
     */
    private int lobbyType;

    /** Default Constructor */
    public LSLobbyCardDeltaUpdate() { }

    /** All args Constructor
     * @param msgNumber
     * @param deltaUpdatesList
     * @param allCardsOrder
     * @param snapShotTimeInNanos
     * @param lobbyType
     */
    public LSLobbyCardDeltaUpdate(int msgNumber, List deltaUpdatesList , List allCardsOrder , long snapShotTimeInNanos , int lobbyType) {
        // The message number is passed to Message. The other constructor skips this and relies on
        // Message's no-argument constructor.
        super(msgNumber);
        this.deltaUpdatesList = deltaUpdatesList;
        this.allCardsOrder = allCardsOrder;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.lobbyType = lobbyType;
    }

    /** All args Constructor without msg number
     * @param deltaUpdatesList
     * @param allCardsOrder
     * @param snapShotTimeInNanos
     * @param lobbyType
     */
    public LSLobbyCardDeltaUpdate(List deltaUpdatesList , List allCardsOrder , long snapShotTimeInNanos , int lobbyType) {
        this.deltaUpdatesList = deltaUpdatesList;
        this.allCardsOrder = allCardsOrder;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.lobbyType = lobbyType;
    }
    
    public List getDeltaUpdatesList() {
        return deltaUpdatesList;
    }
    
    public void setDeltaUpdatesList(List deltaUpdatesList) {
        this.deltaUpdatesList = deltaUpdatesList;
    }
    
    public List getAllCardsOrder() {
        return allCardsOrder;
    }
    
    public void setAllCardsOrder(List allCardsOrder) {
        this.allCardsOrder = allCardsOrder;
    }
    
    public long getSnapShotTimeInNanos() {
        return snapShotTimeInNanos;
    }
    
    public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }
    
    public int getLobbyType() {
        return lobbyType;
    }
    
    public void setLobbyType(int lobbyType) {
        this.lobbyType = lobbyType;
    }

    @Override
    public String toString(){
        // Each list prints through its own toString, and a null list prints "null". For example,
        // two AbstractList-based lists [a] and [x, y], snapshot 500 and lobby type 2 give
        // "…|dUL-[a]|aCO-[x, y]|sSTIN-500|lT-2".
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|dUL-").append(this.deltaUpdatesList);
        messageBuffer.append("|aCO-").append(this.allCardsOrder);
        messageBuffer.append("|sSTIN-").append(this.snapShotTimeInNanos);
        messageBuffer.append("|lT-").append(this.lobbyType);
        return messageBuffer.toString();
    }

    /**
     * Returns the constant that toString writes after "MN-". It is final, so subclasses cannot
     * change it.
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
