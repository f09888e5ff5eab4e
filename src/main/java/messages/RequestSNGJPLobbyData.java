/*
 * Carries a raw java.util.List of tournament ids and a byte request type. Both constructors and
 * the setter store the list by reference, so later changes to the caller's list show through the
 * getter and toString.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestSNGJPLobbyData extends Message {

    private static final String MESSAGE_NAME = "RequestSNGJPLobbyData";

    /**
     * An untyped list, so nothing checks the element type, and null is accepted.
     */
    private java.util.List tournamentIDs;
    private byte tourneyRequestType;



    public RequestSNGJPLobbyData() {
    }

    public RequestSNGJPLobbyData(int messageNumber, java.util.List tournamentIDs, byte tourneyRequestType) {
        super(messageNumber);
        this.tournamentIDs = tournamentIDs;
        this.tourneyRequestType = tourneyRequestType;
    }

    /**
     * Uses the imported short name List for the same type, and passes no message number to
     * Message.
     */
    public RequestSNGJPLobbyData(List tournamentIDs, byte tourneyRequestType) {
        this.tournamentIDs = tournamentIDs;
        this.tourneyRequestType = tourneyRequestType;
    }



    public java.util.List getTournamentIDs() {
        return tournamentIDs;
    }

    public void setTournamentIDs(java.util.List tournamentIDs) {
        this.tournamentIDs = tournamentIDs;
    }


    public byte getTourneyRequestType() {
        return tourneyRequestType;
    }

    public void setTourneyRequestType(byte tourneyRequestType) {
        this.tourneyRequestType = tourneyRequestType;
    }




    public String toString(){
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        // Appended through its own toString, so a list holding 3 and 7 prints as [3, 7] and a null
        // list prints as null.
        msg.append("|tID-").append(tournamentIDs);
        msg.append("|tRT-").append(tourneyRequestType);
        return msg.toString();
    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
