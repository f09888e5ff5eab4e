/*
 * Reports a table count and a player count as two ints inside a Message. Constructors set both at
 * once and setters change each one; toString prints them after the message name and msgNumber.
 */
package messages;

import common.Message;

public class LobbyPlayerTableCounts extends Message {
    private int tableCount;
    private int playerCount;
    private static final String MESSAGE_NAME = "LobbyPlayerTableCounts";

    public LobbyPlayerTableCounts() {
    }

    public LobbyPlayerTableCounts(int msgNumber, int tableCount,
                                  int playerCount) {
        super(msgNumber);
        this.tableCount = tableCount;
        this.playerCount = playerCount;
    }

    /**
     * Table count comes before player count, and both are ints, so swapped arguments are not
     * caught by the compiler.
     */
    public LobbyPlayerTableCounts(int tableCount, int playerCount) {
        super();
        this.tableCount = tableCount;
        this.playerCount = playerCount;
    }

    public int getTableCount() {
        return tableCount;
    }

    public void setTableCount(int tableCount) {
        this.tableCount = tableCount;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // msgNumber 2 with 4 tables and 30 players gives
        // "|MN-LobbyPlayerTableCounts|mN-2|tC-4|pC-30".
        stringBuffer.append("|tC-").append(tableCount);
        stringBuffer.append("|pC-").append(playerCount);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
