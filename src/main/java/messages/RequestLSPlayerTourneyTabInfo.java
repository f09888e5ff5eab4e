/*
 * Bundles an mtctId, a tournament category, a screen name and a table id into a named Message.
 * Both constructors fill all four values and differ only in whether msgNumber goes to the Message
 * constructor. Getters and setters expose each value on its own, and toString prints them in
 * constructor order after the name and msgNumber.
 */
package messages;

import common.Message;

public class RequestLSPlayerTourneyTabInfo extends Message {
    private static final String MESSAGE_NAME = "RequestLSPlayerTourneyTabInfo";

    public RequestLSPlayerTourneyTabInfo() {
    }

    /**
     * Three of the four value parameters are ints, so swapped arguments still compile; keep the
     * order mtctId, tournamentCategory, screenName, tableId.
     */
    public RequestLSPlayerTourneyTabInfo(int msgNumber, int mtctId, int tournamentCategory, String screenName, int tableId) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.tournamentCategory = tournamentCategory;
        this.screenName = screenName;
        this.tableId = tableId;
    }

    public RequestLSPlayerTourneyTabInfo(int mtctId, int tournamentCategory, String screenName, int tableId) {
        super();
        this.mtctId = mtctId;
        this.tournamentCategory = tournamentCategory;
        this.screenName = screenName;
        this.tableId = tableId;
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    private int mtctId;

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }
    private int tournamentCategory;

    public int getTournamentCategory() {
        return tournamentCategory;
    }

    public void setTournamentCategory(int tournamentCategory) {
        this.tournamentCategory = tournamentCategory;
    }
    private String screenName;

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }
    private int tableId;

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    /**
     * A null screenName prints as the text null, because StringBuffer.append converts a null
     * String that way, so the line is still produced.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|mI-").append(mtctId);
        sb.append("|tC-").append(tournamentCategory);
        sb.append("|sN-").append(screenName);
        sb.append("|tI-").append(tableId);

        return sb.toString();
    }
}
