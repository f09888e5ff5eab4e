/*
 * Describes one table as a Message: table id, player count, largest, smallest and total stack, a
 * server peer id and a table number. Values pass through constructors and setters unchecked, and
 * the class enforces no relation among the three stack figures. toString gives a pipe-delimited
 * snapshot for logs.
 */
package messages;

import common.Message;

public class MTCTTableStatus extends Message {
    
    private final static String MESSAGE_NAME = "MTCTTableStatus";
    
    private int tableId;
    /**
     * A byte holds -128 to 127, and anything the caller narrows to byte keeps only its low eight
     * bits.
     */
    private byte playerCount;
    /**
     * largestStack, smallestStack and totalStack are independent longs; nothing here requires
     * smallest ≤ largest ≤ total.
     */
    private long largestStack;
    private long smallestStack;
    private long totalStack;
    private int serverPeerId;
    /**
     * A short holds -32768 to 32767 and prints as a signed decimal.
     */
    private short tableNumber;
    
    public MTCTTableStatus() {    }
    
    public MTCTTableStatus(
        int msgNumber,
        int tableId,
        byte playerCount,
        long largestStack,
        long smallestStack,
        long totalStack,
        int serverPeerId,
        short tableNumber)  {
    
        super(msgNumber);
        this.tableId = tableId;
        this.playerCount = playerCount;
        this.largestStack = largestStack;
        this.smallestStack = smallestStack;
        this.totalStack = totalStack;
        this.serverPeerId = serverPeerId;
        this.tableNumber = tableNumber;
}

    /**
     * Without msgNumber, the message number comes from Message's no-argument constructor.
     */
    public MTCTTableStatus(
        int tableId,
        byte playerCount,
        long largestStack,
        long smallestStack,
        long totalStack,
        int serverPeerId,
        short tableNumber)  {
    
        this.tableId = tableId;
        this.playerCount = playerCount;
        this.largestStack = largestStack;
        this.smallestStack = smallestStack;
        this.totalStack = totalStack;
        this.serverPeerId = serverPeerId;
        this.tableNumber = tableNumber;
}

    public int getTableId()  { return tableId; }
    public void setTableId(int tableId)  { this.tableId = tableId; }

    public byte getPlayerCount()  { return playerCount; }
    public void setPlayerCount(byte playerCount)  { this.playerCount = playerCount; }

    public long getLargestStack()  { return largestStack; }
    public void setLargestStack(long largestStack)  { this.largestStack = largestStack; }

    public long getSmallestStack()  { return smallestStack; }
    public void setSmallestStack(long smallestStack)  { this.smallestStack = smallestStack; }

    public long getTotalStack()  { return totalStack; }
    public void setTotalStack(long totalStack)  { this.totalStack = totalStack; }

    public int getServerPeerId()  { return serverPeerId; }
    public void setServerPeerId(int serverPeerId)  { this.serverPeerId = serverPeerId; }

    public short getTableNumber()  { return tableNumber; }
    public void setTableNumber(short tableNumber)  { this.tableNumber = tableNumber; }

    /**
     * With message number 6, table 10, 3 players, stacks 500, 100 and 900, peer 2 and table number
     * 4, the result is "|MN-MTCTTableStatus|mN-6|tI-10|pC-3|lS-500|sS-100|tS-900|sPI-2|tN-4".
     */
    public String toString() {

        StringBuffer tmpSb = new StringBuffer();
        tmpSb.append("|MN-").append(MESSAGE_NAME);
        tmpSb.append("|mN-").append(msgNumber);
        tmpSb.append("|tI-").append(tableId);
        tmpSb.append("|pC-").append(playerCount);
        tmpSb.append("|lS-").append(largestStack);
        tmpSb.append("|sS-").append(smallestStack);
        tmpSb.append("|tS-").append(totalStack);
        tmpSb.append("|sPI-").append(serverPeerId);
        tmpSb.append("|tN-").append(tableNumber);

        return tmpSb.toString();
    }

    public final String _getMessageName() { return MESSAGE_NAME; }
}
