/*
 * Holds the details for one player removed from an mtctId: rank, participantNo and
 * eliminatedPosition, all plain ints stored with no range check. Values arrive through a
 * constructor or the setters and leave through the getters, toString and _getMessageName. toString
 * also reads msgNumber from Message, so an object built with the four-argument constructor prints
 * whatever Message's no-argument constructor left there.
 */
package messages;

import common.Message;

public class MTCTPlayerKickedOut extends Message {

    private static final String MESSAGE_NAME = "MTCTPlayerKickedOut";

    private int mtctId;

    private int rank;

    private int participantNo;

    private int eliminatedPosition;

    /**
     * Leaves all four ints at 0 until the setters run.
     */
    public MTCTPlayerKickedOut() {
    }

    public MTCTPlayerKickedOut(int msgNumber, int mtctId, int rank, int participantNo, int eliminatedPosition) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.rank = rank;
        this.participantNo = participantNo;
        this.eliminatedPosition = eliminatedPosition;
    }

    public MTCTPlayerKickedOut(int mtctId, int rank, int participantNo, int eliminatedPosition) {
        this.mtctId = mtctId;
        this.rank = rank;
        this.participantNo = participantNo;
        this.eliminatedPosition = eliminatedPosition;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getParticipantNo() {
        return participantNo;
    }

    public void setParticipantNo(int participantNo) {
        this.participantNo = participantNo;
    }

    public int getEliminatedPosition() {
        return eliminatedPosition;
    }

    public void setEliminatedPosition(int eliminatedPosition) {
        this.eliminatedPosition = eliminatedPosition;
    }

    /**
     * Output order is fixed as name, msgNumber, mI, r, pN, eP; mtctId 3, rank 10, participantNo 55
     * and eliminatedPosition 10 with msgNumber 1 give
     * "|MN-MTCTPlayerKickedOut|mN-1|mI-3|r-10|pN-55|eP-10".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append('|').append("MN").append('-').append(MESSAGE_NAME);
        buffer.append('|').append("mN").append('-').append(msgNumber);
        buffer.append('|').append("mI").append('-').append(mtctId);
        buffer.append('|').append("r").append('-').append(rank);
        buffer.append('|').append("pN").append('-').append(participantNo);
        buffer.append('|').append("eP").append('-').append(eliminatedPosition);
        return buffer.toString();
    }

    /**
     * Being final, subclasses cannot change the name reported here, which is the same one toString
     * prints after MN.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
