/*
 * Sends the client a raw Map named tabIdPoolDetailsMap together with a clearAllTabIdSnapShots
 * flag. The class only stores these two values and hands them back, so any effect of the flag
 * rests with the receiver.
 */
package messages;

import common.Message;

import java.util.Map;

/**
 * This is a response message to the request for a pool details list.
 */

public class ResponsePoolDetailsList extends Message {
    private static final String MESSAGE_NAME =
        "ResponsePoolDetailsList";
    /**
     * False after the no-argument constructor unless setClearAllTabIdSnapShots is called.
     */
    private boolean clearAllTabIdSnapShots;
    /**
     * Held by reference and untyped, so entries are neither copied nor checked.
     */
    private Map tabIdPoolDetailsMap;
    
    public ResponsePoolDetailsList() {
    }

    public ResponsePoolDetailsList(int msgNum,
                                   boolean cAtiSS,
                                   Map tiPdeM) {
        super(msgNum);
        this.clearAllTabIdSnapShots = cAtiSS;
        this.tabIdPoolDetailsMap = tiPdeM;
    }

    public ResponsePoolDetailsList(boolean cAtiSS,
                                   Map tiPdeM) {
        this.clearAllTabIdSnapShots = cAtiSS;
        this.tabIdPoolDetailsMap = tiPdeM;
    }

    public void setClearAllTabIdSnapShots(boolean cAtiSS) {
        this.clearAllTabIdSnapShots = cAtiSS;
    }

    public boolean getClearAllTabIdSnapShots() {
        return clearAllTabIdSnapShots;
    }

    public void setTabIdPoolDetailsMap(Map tiPdeM) {
        this.tabIdPoolDetailsMap = tiPdeM;
    }

    public Map getTabIdPoolDetailsMap() {
        return tabIdPoolDetailsMap;
    }    

    /**
     * For message 6 with the flag true and an empty HashMap the output is
     * |MN-ResponsePoolDetailsList|mN-6|cATISS-true|tIPDM-{}.
     */
    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|cATISS-").append(clearAllTabIdSnapShots);
        strObj.append("|tIPDM-").append(tabIdPoolDetailsMap);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
