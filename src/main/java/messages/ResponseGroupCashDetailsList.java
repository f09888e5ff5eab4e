/*
 * Carries two raw maps and a boolean, tabIdTableInfoDetailsMap, clearAllTabIdSnapShots and
 * tabIdTableDetailsMap, each with its own getter and setter. Both payload constructors take the
 * three values in that order, and only the four-argument form forwards a message number to
 * Message. toString lists the fields in the same order under tITIDM, cATISS and tITDM.
 */
package messages;

import common.Message;

import java.util.Map;

/**
 * <code> ResponseGroupCashDetailsList </code> Message class
 * This is the response given for getting the details of a table (Group Cash Table)
 *
 * */

public class ResponseGroupCashDetailsList extends Message {
    private static final String MESSAGE_NAME = "ResponseGroupCashDetailsList";
    private Map tabIdTableInfoDetailsMap;
    /**
     * Defaults to false after the no-arg constructor and is stored exactly as given; nothing in
     * this class acts on it.
     */
    private boolean clearAllTabIdSnapShots;
    private Map tabIdTableDetailsMap;
    
    public ResponseGroupCashDetailsList() {
    }
    
    public ResponseGroupCashDetailsList(int mMsgNumber, Map tabIdTableInfoDetailsMap, boolean clearAllTabIdSnapShots, Map tabIdTableDetailsMap) {
        super(mMsgNumber); 
        this.tabIdTableInfoDetailsMap = tabIdTableInfoDetailsMap;
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
    }
    
    /**
     * The two maps and the flag are kept as passed, and neither map is copied or checked for null.
     */
    public ResponseGroupCashDetailsList(Map tabIdTableInfoDetailsMap, boolean clearAllTabIdSnapShots, Map tabIdTableDetailsMap) {
        this.tabIdTableInfoDetailsMap = tabIdTableInfoDetailsMap;
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
    }
    
    public Map getTabIdTableInfoDetailsMap() {
        return this.tabIdTableInfoDetailsMap;
    }
    
    public void setTabIdTableInfoDetailsMap(Map tabIdTableInfoDetailsMap1) {
        this.tabIdTableInfoDetailsMap = tabIdTableInfoDetailsMap1;
    }
    
    public boolean getClearAllTabIdSnapShots() {
        return this.clearAllTabIdSnapShots;
    }
    
    public void setClearAllTabIdSnapShots(boolean clearAllTabIdSnapShots1) {
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots1;
    }
    
    public Map getTabIdTableDetailsMap() {
        return this.tabIdTableDetailsMap;
    }
    
    public void setTabIdTableDetailsMap(Map tabIdTableDetailsMap1) {
        this.tabIdTableDetailsMap = tabIdTableDetailsMap1;
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|tITIDM-").append(this.tabIdTableInfoDetailsMap);
        // For an instance whose three fields were never set, the tail reads
        // |tITIDM-null|cATISS-false|tITDM-null.
        sb.append("|cATISS-").append(this.clearAllTabIdSnapShots);
        sb.append("|tITDM-").append(this.tabIdTableDetailsMap);
        return sb.toString();
    }
    
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
