/*
 * Groups a raw list of table entries with a tab number, a StringEx traffic message, a lobby update
 * id and a snapshot flag into one Message. Nothing here interprets the flag or the id; they are
 * stored as given and echoed by toString after the name and msgNumber.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class TableOccupancyList extends Message {
    private static final String MESSAGE_NAME = "TableOccupancyList";

    /**
     * Raw List kept by reference with no element type check. The getter returns the same list
     * object, so callers that modify it also change this message.
     */
    private List tablesList;
    private int tabNumber;
    private StringEx trafficMessage;
    private int lobbyUpdateId;
    /**
     * The accessors for this flag are getIsSnapShot and setIsSnapShot, so the is prefix stays
     * inside the method names.
     */
    private boolean isSnapShot;

    public TableOccupancyList() {
    }

    public TableOccupancyList(int messageNumber, List tablesList, int tabNumber, StringEx trafficMessage, int lobbyUpdateId, boolean isSnapShot) {
        super(messageNumber);
        this.tablesList = tablesList;
        this.tabNumber = tabNumber;
        this.trafficMessage = trafficMessage;
        this.lobbyUpdateId = lobbyUpdateId;
        this.isSnapShot = isSnapShot;
    }

    public TableOccupancyList(List tablesList, int tabNumber, StringEx trafficMessage, int lobbyUpdateId, boolean isSnapShot) {
        this.tablesList = tablesList;
        this.tabNumber = tabNumber;
        this.trafficMessage = trafficMessage;
        this.lobbyUpdateId = lobbyUpdateId;
        this.isSnapShot = isSnapShot;
    }

    public List getTablesList() {
        return tablesList;
    }

    public void setTablesList(List tablesList) {
        this.tablesList = tablesList;
    }

    public int getTabNumber() {
        return tabNumber;
    }

    public void setTabNumber(int tabNumber) {
        this.tabNumber = tabNumber;
    }

    public StringEx getTrafficMessage() {
        return trafficMessage;
    }

    public void setTrafficMessage(StringEx trafficMessage) {
        this.trafficMessage = trafficMessage;
    }

    public int getLobbyUpdateId() {
        return lobbyUpdateId;
    }

    public void setLobbyUpdateId(int lobbyUpdateId) {
        this.lobbyUpdateId = lobbyUpdateId;
    }

    public boolean getIsSnapShot() {
        return isSnapShot;
    }

    public void setIsSnapShot(boolean isSnapShot) {
        this.isSnapShot = isSnapShot;
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        stringbuffer.append("|tL-" + tablesList);
        stringbuffer.append("|tN-" + tabNumber);
        stringbuffer.append("|tM-" + trafficMessage);
        stringbuffer.append("|lUI-" + lobbyUpdateId);
        // For an empty ArrayList, tab 2, a null traffic message, update id 17, snapshot true and
        // msgNumber 4, the line reads
        // |MN-TableOccupancyList|mN-4|tL-[]|tN-2|tM-null|lUI-17|iSS-true.
        stringbuffer.append("|iSS-" + isSnapShot);
        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
