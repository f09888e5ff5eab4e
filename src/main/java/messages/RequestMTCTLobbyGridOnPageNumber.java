/*
 * Carries an mtctId, a page number, a tournament category and a keepTableSubscription flag in a
 * named Message. Both constructors set all four values in that order, and one of them also passes
 * msgNumber to the Message constructor. The setters can change each value later, and toString
 * prints them after the name and msgNumber as one pipe-delimited line.
 */
package messages;

import common.Message;

public class RequestMTCTLobbyGridOnPageNumber extends Message {
    private static final String MESSAGE_NAME = "RequestMTCTLobbyGridOnPageNumber";

    public RequestMTCTLobbyGridOnPageNumber() {
    }

    /**
     * Three int parameters sit side by side, so mtctId, pageNumber and tournamentCategory can be
     * swapped without a compile error. pageNumber is not range-checked, so zero or negative values
     * are stored as given.
     */
    public RequestMTCTLobbyGridOnPageNumber(int msgNumber, int mtctId, int pageNumber, int tournamentCategory, boolean keepTableSubscription) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.pageNumber = pageNumber;
        this.tournamentCategory = tournamentCategory;
        this.keepTableSubscription = keepTableSubscription;
    }

    public RequestMTCTLobbyGridOnPageNumber(int mtctId, int pageNumber, int tournamentCategory, boolean keepTableSubscription) {
        super();
        this.mtctId = mtctId;
        this.pageNumber = pageNumber;
        this.tournamentCategory = tournamentCategory;
        this.keepTableSubscription = keepTableSubscription;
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
    private int pageNumber;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
    private int tournamentCategory;

    public int getTournamentCategory() {
        return tournamentCategory;
    }

    public void setTournamentCategory(int tournamentCategory) {
        this.tournamentCategory = tournamentCategory;
    }
    private boolean keepTableSubscription;

    public boolean getKeepTableSubscription() {
        return keepTableSubscription;
    }

    public void setKeepTableSubscription(boolean keepTableSubscription) {
        this.keepTableSubscription = keepTableSubscription;
    }

    /**
     * With msgNumber 3, mtctId 10, pageNumber 2, tournamentCategory 1 and the flag true, this
     * yields |MN-RequestMTCTLobbyGridOnPageNumber|mN-3|mI-10|pN-2|tC-1|kTS-true.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|mI-").append(mtctId);
        sb.append("|pN-").append(pageNumber);
        sb.append("|tC-").append(tournamentCategory);
        sb.append("|kTS-").append(keepTableSubscription);

        return sb.toString();
    }
}
