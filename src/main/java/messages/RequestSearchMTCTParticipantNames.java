/*
 * Carries an int id, a search string and an int category. The string is kept exactly as passed,
 * with no trimming, case change or null check, and toString prints all three after the name and
 * number.
 */
package messages;

import common.Message;

public class RequestSearchMTCTParticipantNames extends Message {

    private static final String MESSAGE_NAME = "RequestSearchMTCTParticipantNames";

    private int mtctId;
    /**
     * May be null or empty, and either is stored and passed on as is.
     */
    private String searchString;
    private int tournamentCategory;



    public RequestSearchMTCTParticipantNames() {
    }

    public RequestSearchMTCTParticipantNames(int messageNumber, int mtctId, String searchString, int tournamentCategory) {
        super(messageNumber);
        this.mtctId = mtctId;
        this.searchString = searchString;
        this.tournamentCategory = tournamentCategory;
    }

    /**
     * Forwards no message number to Message.
     */
    public RequestSearchMTCTParticipantNames(int mtctId, String searchString, int tournamentCategory) {
        this.mtctId = mtctId;
        this.searchString = searchString;
        this.tournamentCategory = tournamentCategory;
    }



    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }


    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }


    public int getTournamentCategory() {
        return tournamentCategory;
    }

    public void setTournamentCategory(int tournamentCategory) {
        this.tournamentCategory = tournamentCategory;
    }




    /**
     * For example, number 1, id 12, search ab and category 0 print as
     * |MN-RequestSearchMTCTParticipantNames|mN-1|mI-12|sS-ab|tC-0, and a null search string prints
     * as null.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        msg.append("|mI-").append(mtctId);
        msg.append("|sS-").append(searchString);
        msg.append("|tC-").append(tournamentCategory);
        return msg.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
