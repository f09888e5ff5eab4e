/*
 * Wraps a language pack update message together with a snapshot time in nanoseconds and a
 * full-update flag, so one Message carries both the payload and a time value. The constructors
 * take these three values with or without a message number; the empty one leaves them null, 0 and
 * false.
 */
package messages;

import common.Message;

public class LSTabIdDynamicLanguagePackDetails extends Message {
    private static final String MESSAGE_NAME = "LSTabIdDynamicLanguagePackDetails";
    /**
     * Held by reference; toString appends it through its own toString, so its text is nested in
     * this message's trace, or null is printed when it is unset.
     */
    private LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate;
    private long snapShotTimeInNanos;
    /**
     * Only stored and printed; this class does not branch on it, so any meaning of a full versus a
     * partial update lies with the code that reads it.
     */
    private boolean fullUpdate;
    
    public LSTabIdDynamicLanguagePackDetails() {
    }
    
    public LSTabIdDynamicLanguagePackDetails(int msgNumber, LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate, long snapShotTimeInNanos, boolean fullUpdate) {
        super(msgNumber);
        this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
    }
    
    public LSTabIdDynamicLanguagePackDetails(LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate, long snapShotTimeInNanos, boolean fullUpdate) {
        super();
        this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
    }
    
    public LSDynamicLanguagePackUpdate getDynamicLanguagePackUpdate() {
        return dynamicLanguagePackUpdate;
    }
    
    public void setDynamicLanguagePackUpdate(LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate) {
        this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
    }
    
    public long getSnapShotTimeInNanos() {
        return snapShotTimeInNanos;
    }
    
    public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }
    
    public boolean getFullUpdate() {
        return fullUpdate;
    }
    
    public void setFullUpdate(boolean fullUpdate) {
        this.fullUpdate = fullUpdate;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|dLPU-").append(dynamicLanguagePackUpdate);
        sb.append("|sSTIN-").append(snapShotTimeInNanos);
        sb.append("|fU-").append(fullUpdate);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
