/*
 * Holds one delta update for a single table id: an int id, a snapshot time in nanoseconds and a
 * raw list of delta events, plus the message number inherited from Message. Values come in through
 * a constructor or setters and go out through getters, toString and _getMessageName.
 */
package messages;

import common.Message;

import java.util.List;

/** This class represents a message type that is used to send Table
 * Info delta details as per table id to the world.
 */

public class LSTabIdTableInfoDeltaUpdate extends Message {

    private static final String MESSAGE_NAME = "LSTabIdTableInfoDeltaUpdate";
    
    private int tabId;

    private long snapShotTimeInNanos;

    private List deltaEvents;

    public LSTabIdTableInfoDeltaUpdate() {
    }

    /**
     * msgNumber goes to the Message constructor, and the other three fields are stored as given.
     */
    public LSTabIdTableInfoDeltaUpdate(int msgNumber, int tabId, long snapShotTimeInNanos, List deltaEvents) {
        super(msgNumber);

        this.tabId = tabId; 
        this.snapShotTimeInNanos = snapShotTimeInNanos; 
        // The list is kept by reference, so later changes the caller makes to it show up in this
        // message.
        this.deltaEvents = deltaEvents;
    }

  /**
   * Uses the no-argument Message constructor, so msgNumber keeps whatever value that constructor
   * sets.
   */
  public LSTabIdTableInfoDeltaUpdate(int tabId, long snapShotTimeInNanos, List deltaEvents) {

        this.tabId = tabId; 
        this.snapShotTimeInNanos = snapShotTimeInNanos; 
        this.deltaEvents = deltaEvents;
    }

    /* TabId getter method */
    public int getTabId() {
        return tabId;
    }

    /* TabId setter method */
    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    /* SnapShotTimeInNanos getter method */
    public long getSnapShotTimeInNanos() {
        return snapShotTimeInNanos;
    }

    /* SnapShotTimeInNanos setter method */
    public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    /* DeltaEvents getter method */
    public List getDeltaEvents() {
        return deltaEvents;
    }

    /* DeltaEvents setter method */
    public void setDeltaEvents(List deltaEvents) {
        this.deltaEvents = deltaEvents;
    }

    /**
     * Joins tagged fields, each led by a pipe. For example, tabId 7, snapshot 100 and events [a]
     * give "|MN-LSTabIdTableInfoDeltaUpdate|mN-n|tI-7|sSTIN-100|dE-[a]", and a null list prints as
     * null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        String prefix = "|";
        sb.append(prefix).append("MN-").append(MESSAGE_NAME);
        sb.append(prefix).append("mN-").append(msgNumber);
        sb.append(prefix).append("tI-").append(tabId);
        sb.append(prefix).append("sSTIN-").append(snapShotTimeInNanos);
        sb.append(prefix).append("dE-").append(deltaEvents);
        return sb.toString();
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
