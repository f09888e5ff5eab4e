/*
 * Carries a raw list of mtct ids, a byte tourneyRequestType and an int tournyType in a named
 * Message, set by either constructor or the setters and printed as one pipe-delimited line.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestMTCTLobbyData extends Message {
    private static final String MESSAGE_NAME = "RequestMTCTLobbyData";

    public RequestMTCTLobbyData() {
    }

    /**
     * tourneyRequestType is a byte, so any int argument, even a literal such as 1, needs a cast;
     * its values run from -128 to 127.
     */
    public RequestMTCTLobbyData(int msgNumber, List mtctIds, byte tourneyRequestType, int tournyType) {
        super(msgNumber);
        this.mtctIds = mtctIds;
        this.tourneyRequestType = tourneyRequestType;
        this.tournyType = tournyType;
    }

    public RequestMTCTLobbyData(List mtctIds, byte tourneyRequestType, int tournyType) {
        super();
        this.mtctIds = mtctIds;
        this.tourneyRequestType = tourneyRequestType;
        this.tournyType = tournyType;
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Kept by reference as a raw List, so the element type is unchecked and the caller's later
     * changes to the list show here.
     */
    private List mtctIds;

    public List getMtctIds() {
        return mtctIds;
    }

    public void setMtctIds(List mtctIds) {
        this.mtctIds = mtctIds;
    }
    private byte tourneyRequestType;

    public byte getTourneyRequestType() {
        return tourneyRequestType;
    }

    public void setTourneyRequestType(byte tourneyRequestType) {
        this.tourneyRequestType = tourneyRequestType;
    }
    private int tournyType;

    public int getTournyType() {
        return tournyType;
    }

    public void setTournyType(int tournyType) {
        this.tournyType = tournyType;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|mI-").append(mtctIds);
        sb.append("|tRT-").append(tourneyRequestType);
        sb.append("|tT-").append(tournyType);

        return sb.toString();
    }
}
