/*
 * Carries one raw map and two raw lists, tabIdTableDetailsMap, tableInfos and deletedTableInfos,
 * which the constructors and setters store by reference and the getters hand back unchanged.
 * toString appends all three in declaration order under the tags tITDM, tI and dTI, so an unset
 * collection shows as null rather than causing an error.
 */
package messages;

import common.Message;

import java.util.List;
import java.util.Map;

/**
 *
 * <code> ResponseFeatureGamesLobbyUpdate </code> Message class
 * This is the response given for getting the feature games Lobby Update
 */
public class ResponseFeatureGamesLobbyUpdate extends Message {
    private static final String MESSAGE_NAME = "ResponseFeatureGamesLobbyUpdate";
    private Map tabIdTableDetailsMap;
    /**
     * No element type is declared, so callers must cast what they read from tableInfos and
     * deletedTableInfos.
     */
    private List tableInfos;
    private List deletedTableInfos;

    public ResponseFeatureGamesLobbyUpdate() {
    }
    
    public ResponseFeatureGamesLobbyUpdate(int mMsgNumber, Map tabIdTableDetailsMap, List tableInfos, List deletedTableInfos) {
        super(mMsgNumber);
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
        this.tableInfos = tableInfos;
        this.deletedTableInfos = deletedTableInfos;
    }
    
    /**
     * Omits the message number; the map and both lists may be null, since nothing here checks
     * them.
     */
    public ResponseFeatureGamesLobbyUpdate(Map tabIdTableDetailsMap, List tableInfos, List deletedTableInfos) {
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
        this.tableInfos = tableInfos;
        this.deletedTableInfos = deletedTableInfos;
    }
    
    public Map getTabIdTableDetailsMap() {
        return this.tabIdTableDetailsMap;
    }
    
    public void setTabIdTableDetailsMap(Map tabIdTableDetailsMap1) {
        this.tabIdTableDetailsMap = tabIdTableDetailsMap1;
    }
    
    public List getTableInfos() {
        return this.tableInfos;
    }
    
    public void setTableInfos(List tableInfos1) {
        this.tableInfos = tableInfos1;
    }
    
    public List getDeletedTableInfos() {
        return this.deletedTableInfos;
    }
    
    public void setDeletedTableInfos(List deletedTableInfos1) {
        this.deletedTableInfos = deletedTableInfos1;
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|tITDM-").append(this.tabIdTableDetailsMap);
        sb.append("|tI-").append(this.tableInfos);
        // A list appends through its own toString, so an empty ArrayList would show as |dTI-[].
        sb.append("|dTI-").append(this.deletedTableInfos);
        return sb.toString();
    }
    
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
