/*
 * Describes one row of a tourney tables grid as a Message: table id and number, player count, the
 * largest and smallest stacks as longs, and a server peer id. Constructors or setters fill the
 * fields, getters read them back, and toString flattens them into a pipe-delimited line.
 */
package messages;

import common.Message;

public class LSTourneyTablesGridRowDetails extends Message {
    private static final String MESSAGE_NAME = "LSTourneyTablesGridRowDetails";
    /**
     * tableId and tableNumber are separate fields; tableId is first and tableNumber last in each
     * constructor and in toString.
     */
    private int tableId;
    private int playerCount;
    /**
     * largestStack and smallestStack are set independently. Nothing keeps largestStack at or above
     * smallestStack, so the sender must supply a consistent pair.
     */
    private long largestStack;
    private long smallestStack;
    private int serverPeerId;
    private int tableNumber;

    public LSTourneyTablesGridRowDetails() {
    }

    /**
     * Takes six positional values after msgNumber: four ints and two longs. Swapping largestStack
     * and smallestStack compiles without complaint.
     */
    public LSTourneyTablesGridRowDetails(int msgNumber, int tableId, int playerCount, long largestStack, long smallestStack, int serverPeerId,int tableNumber) {
        super(msgNumber);
        this.tableId = tableId;
        this.playerCount = playerCount;
        this.largestStack = largestStack;
        this.smallestStack = smallestStack;
        this.serverPeerId = serverPeerId;
        this.tableNumber = tableNumber;
    }

    public LSTourneyTablesGridRowDetails(int tableId, int playerCount, long largestStack, long smallestStack, int serverPeerId,int tableNumber) {
        this.tableId = tableId;
        this.playerCount = playerCount;
        this.largestStack = largestStack;
        this.smallestStack = smallestStack;
        this.serverPeerId = serverPeerId;
        this.tableNumber = tableNumber;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    public long getLargestStack() {
        return largestStack;
    }

    public void setLargestStack(long largestStack) {
        this.largestStack = largestStack;
    }

    public long getSmallestStack() {
        return smallestStack;
    }

    public void setSmallestStack(long smallestStack) {
        this.smallestStack = smallestStack;
    }

    public int getServerPeerId() {
        return serverPeerId;
    }

    public void setServerPeerId(int serverPeerId) {
        this.serverPeerId = serverPeerId;
    }

    public int getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(int tableNumber) {
        this.tableNumber = tableNumber;
    }

    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("|MN-").append(MESSAGE_NAME);
        strBuf.append("|mN-").append(msgNumber);
        // For example, tableId 12, 6 players, stacks 9000 and 1500, peer 3 and table 4 give
        // |tI-12|pC-6|lS-9000|sS-1500|sPI-3|tN-4.
        strBuf.append("|tI-").append(tableId);
        strBuf.append("|pC-").append(playerCount);
        strBuf.append("|lS-").append(largestStack);
        strBuf.append("|sS-").append(smallestStack);
        strBuf.append("|sPI-").append(serverPeerId);
        strBuf.append("|tN-").append(tableNumber);
        return strBuf.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
