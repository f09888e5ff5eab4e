/*
 * Bundles a table id, a snapshot time as a long and a raw list of delta events into a Message.
 * Each field has a getter and setter. toString prints the three fields in that order after the
 * message name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class LSFeaturedTableDetailsDeltaUpdate extends Message {
    private static final String MESSAGE_NAME = "LSFeaturedTableDetailsDeltaUpdate";
    
    private int tabId;
    /**
     * Held as a plain long. The class applies no unit conversion or clock reading, so the value is
     * whatever the sender supplies.
     */
    private long snapShotTimeInNanos;
    /**
     * The raw List type lets elements be any object, so readers must cast each event.
     */
    private List deltaEvents;

    /** Default Constructor */
    public LSFeaturedTableDetailsDeltaUpdate() { }

    /** All args Constructor
     * @param msgNumber
     * @param tabId
     * @param snapShotTimeInNanos
     * @param deltaEvents
     */
    public LSFeaturedTableDetailsDeltaUpdate(int msgNumber, int tabId , long snapShotTimeInNanos , List deltaEvents) {
        super(msgNumber);
        this.tabId = tabId;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.deltaEvents = deltaEvents;
    }

    /** All args Constructor without msg number
     * @param tabId
     * @param snapShotTimeInNanos
     * @param deltaEvents
     */
    public LSFeaturedTableDetailsDeltaUpdate(int tabId , long snapShotTimeInNanos , List deltaEvents) {
        this.tabId = tabId;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        // The list reference is stored as given, so changes the caller later makes to that list
        // show through this message.
        this.deltaEvents = deltaEvents;
    }
    
    public int getTabId() {
        return tabId;
    }
    
    public void setTabId(int tabId) {
        this.tabId = tabId;
    }
    
    public long getSnapShotTimeInNanos() {
        return snapShotTimeInNanos;
    }
    
    public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }
    
    public List getDeltaEvents() {
        return deltaEvents;
    }
    
    public void setDeltaEvents(List deltaEvents) {
        this.deltaEvents = deltaEvents;
    }

    @Override
    public String toString(){
        // The list prints through its own toString. Tab id 7, snapshot 1000 and an
        // AbstractList-based list of "a" and "b" give
        // "|MN-LSFeaturedTableDetailsDeltaUpdate|mN-…|tI-7|sSTIN-1000|dE-[a, b]". A null list
        // prints "null".
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|tI-").append(this.tabId);
        messageBuffer.append("|sSTIN-").append(this.snapShotTimeInNanos);
        messageBuffer.append("|dE-").append(this.deltaEvents);
        return messageBuffer.toString();
    }

    /**
     * Returns the constant that toString writes after "MN-".
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
