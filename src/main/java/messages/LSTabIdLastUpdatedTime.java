/*
 * Message pairing a tab id with a snapshot time in nanoseconds; unlike the tab detail messages, it
 * carries no payload and no full-update flag.
 */
package messages;

import common.Message;

public class LSTabIdLastUpdatedTime extends Message {
    private static final String MESSAGE_NAME = "LSTabIdLastUpdatedTime";
    private int tabId;
    /**
     * A long; the class takes no clock reading itself, so the value is whatever the caller
     * supplies.
     */
    private long snapShotTimeInNanos;
    
    public LSTabIdLastUpdatedTime() {
    }
    
    public LSTabIdLastUpdatedTime(int msgNumber, int tabId, long snapShotTimeInNanos) {
        super(msgNumber);
        this.tabId = tabId;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }
    
    public LSTabIdLastUpdatedTime(int tabId, long snapShotTimeInNanos) {
        super();
        this.tabId = tabId;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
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
    
    /**
     * Nothing is scaled or formatted as a time: for tab 3 and time 1000, the trace ends with
     * |tI-3|sSTIN-1000.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|tI-").append(tabId);
        sb.append("|sSTIN-").append(snapShotTimeInNanos);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
