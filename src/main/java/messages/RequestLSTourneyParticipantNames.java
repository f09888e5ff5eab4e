/*
 * Holds an mtctId, a list of participant numbers and a tournament category in a Message with its
 * own fixed name. Its fields, constructors and printed layout match the MTCT participant-name
 * request above; only the name returned by _getMessageName and printed by toString differs.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestLSTourneyParticipantNames extends Message {
    private static final String MESSAGE_NAME = "RequestLSTourneyParticipantNames";

    public RequestLSTourneyParticipantNames() {
    }

    public RequestLSTourneyParticipantNames(int msgNumber, int mtctId, List participantNos, int tournamentCategory) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.participantNos = participantNos;
        this.tournamentCategory = tournamentCategory;
    }

    public RequestLSTourneyParticipantNames(int mtctId, List participantNos, int tournamentCategory) {
        super();
        this.mtctId = mtctId;
        this.participantNos = participantNos;
        this.tournamentCategory = tournamentCategory;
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
    /**
     * This is a raw List, so the element type is not checked, and the stored reference is the
     * caller's own list, not a copy.
     */
    private List participantNos;

    public List getParticipantNos() {
        return participantNos;
    }

    public void setParticipantNos(List participantNos) {
        this.participantNos = participantNos;
    }
    private int tournamentCategory;

    public int getTournamentCategory() {
        return tournamentCategory;
    }

    public void setTournamentCategory(int tournamentCategory) {
        this.tournamentCategory = tournamentCategory;
    }

    /**
     * The list's own toString decides its text, so a standard empty ArrayList prints as |pN-[] and
     * a null reference prints as |pN-null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|mI-").append(mtctId);
        sb.append("|pN-").append(participantNos);
        sb.append("|tC-").append(tournamentCategory);

        return sb.toString();
    }
}
