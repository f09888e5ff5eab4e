/*
 * Carries three request values, an mtctId, a list of participant numbers and a tournament
 * category, as a Message subtype with a fixed name. Values come in through either constructor or
 * the setters and are read back through the getters. toString renders them as one pipe-delimited
 * line, together with the inherited msgNumber.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestLSMTCTParticipantNames extends Message {
    private static final String MESSAGE_NAME = "RequestLSMTCTParticipantNames";

    public RequestLSMTCTParticipantNames() {
    }

    /**
     * Passes msgNumber up to the Message constructor; the other overload leaves msgNumber to
     * whatever Message's no-argument constructor sets.
     */
    public RequestLSMTCTParticipantNames(int msgNumber, int mtctId, List participantNos, int tournamentCategory) {
        super(msgNumber);
        this.mtctId = mtctId;
        // Keeps the caller's list reference rather than a copy, so later changes to that list
        // appear here; null is stored without a check.
        this.participantNos = participantNos;
        this.tournamentCategory = tournamentCategory;
    }

    public RequestLSMTCTParticipantNames(int mtctId, List participantNos, int tournamentCategory) {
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
