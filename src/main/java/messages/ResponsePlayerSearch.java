/*
 * Delivers player search results to the client as a single raw List, with no element type checked
 * in this class.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * This is a response message for player searches.  This will be sent to the client.
 *
 */
public class ResponsePlayerSearch extends Message {
    private static final String MESSAGE_NAME =
        "ResponsePlayerSearch";
    /**
     * Kept by reference, so the caller's list is shared. It is null if never set, in which case
     * toString shows r-null.
     */
    private List result;
    
    public ResponsePlayerSearch() {
    }

    public ResponsePlayerSearch(int msgNum, List playerSearchResult) {
        super(msgNum);
        this.result = playerSearchResult;
    }

    public ResponsePlayerSearch(List playerSearchResult) {
        this.result = playerSearchResult;
    }

    public void setResult(List playerSearchResult) {
        this.result = playerSearchResult;
    }

    public List getResult() {
        return result;
    }    

    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        // With the standard List implementations an empty result prints as |r-[], because their
        // toString renders an empty list as [].
        strObj.append("|r-").append(result);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
