/*
 * A message wrapping one raw List, stored and returned by reference, with the same
 * header-plus-payload toString layout as the other messages.
 */
package messages;

import common.Message;

import java.util.List;

public  class RefreshTablesList extends Message {

    private static final String MESSAGE_NAME = "RefreshTablesList";

    /**
     * Shares the class name; the no-argument constructor leaves it null until setRefreshTablesList
     * is called.
     */
    private List refreshTablesList;

    public RefreshTablesList() {

    }

    public RefreshTablesList(List refreshTablesList) {
        this.refreshTablesList = refreshTablesList;
    }

    public RefreshTablesList(int msgNumber, List refreshTablesList) {
        super(msgNumber);
        this.refreshTablesList = refreshTablesList;
    }

    public List getRefreshTablesList() {
        return refreshTablesList;
    }

    public void setRefreshTablesList(List refreshTablesList) {
        this.refreshTablesList = refreshTablesList;
    }

    /**
     * An empty list prints as |rTL-[] for the usual List implementations, and a null one prints as
     * |rTL-null.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        stringBuffer.append("|rTL-").append(refreshTablesList);
        return stringBuffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
