/*
 * Sends the client one table's id, its player list and its dealer and blind positions.
 * Constructors or setters fill the three fields, and the getters hand back the same objects.
 * toString prints all three after the message name and number.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * This message carries the players of a table along with its dealer and blind positions.
 *
 */
public class ResponsePlayerList extends Message {
    private static final String MESSAGE_NAME =
        "ResponsePlayerList";
    private int tableId;
    /**
     * A raw List, so no element type is enforced here. The list is kept by reference, not copied,
     * so later edits by the caller appear in this message.
     */
    private List players;
    private LSDealerBlindPositions dealerBlindPositions;
    
    public ResponsePlayerList() {
    }

    public ResponsePlayerList(int msgNum, int tId, List p, LSDealerBlindPositions dBP) {
        super(msgNum);
        this.tableId = tId;
        this.players = p;
        this.dealerBlindPositions = dBP;
    }

    public ResponsePlayerList(int tId, List p, LSDealerBlindPositions dBP) {
        this.tableId = tId;
        this.players = p;
        this.dealerBlindPositions = dBP;
    }

    public void setTableId(int tId) {
        this.tableId = tId;
    }

    public int getTableId() {
        return tableId;
    }

    public void setPlayers(List p) {
        this.players = p;
    }

    public List getPlayers() {
        return players;
    }

    public void setDealerBlindPositions(LSDealerBlindPositions dBP) {
        this.dealerBlindPositions = dBP;
    }

    public LSDealerBlindPositions getDealerBlindPositions() {
        return dealerBlindPositions;
    }    

    /**
     * For table 12 the output starts |MN-ResponsePlayerList|mN-n|tI-12 and then shows the list and
     * the positions object through their own toString, or null if unset.
     */
    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|tI-").append(tableId);
        strObj.append("|p-").append(players);
        strObj.append("|dBP-").append(dealerBlindPositions);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
