/*
 * Bundles a TourneyResult, a raw list of player ranks and a run time in seconds into one Message.
 * The fields are plain references set through constructors or setters, and toString prints them in
 * declaration order after the name and msgNumber.
 */
package messages;

import common.Message;

import java.util.List;

public class TBTTourneyResult extends Message {
    private static final String MESSAGE_NAME = "TBTTourneyResult";

    private TourneyResult trnyResult;
    /**
     * Raw List with no element type or null check; callers share the same list object through the
     * getter and setter.
     */
    private List playersRanks;
    private int trnyRunTimeInSec;

    public TBTTourneyResult() {
    }

    public TBTTourneyResult(int messageNumber, TourneyResult trnyResult, List playersRanks, int trnyRunTimeInSec) {
        super(messageNumber);
        this.trnyResult = trnyResult;
        this.playersRanks = playersRanks;
        this.trnyRunTimeInSec = trnyRunTimeInSec;
    }

    public TBTTourneyResult(TourneyResult trnyResult, List playersRanks, int trnyRunTimeInSec) {
        this.trnyResult = trnyResult;
        this.playersRanks = playersRanks;
        this.trnyRunTimeInSec = trnyRunTimeInSec;
    }

    public TourneyResult getTrnyResult() {
        return trnyResult;
    }

    public void setTrnyResult(TourneyResult trnyResult) {
        this.trnyResult = trnyResult;
    }

    public List getPlayersRanks() {
        return playersRanks;
    }

    public void setPlayersRanks(List playersRanks) {
        this.playersRanks = playersRanks;
    }

    public int getTrnyRunTimeInSec() {
        return trnyRunTimeInSec;
    }

    public void setTrnyRunTimeInSec(int trnyRunTimeInSec) {
        this.trnyRunTimeInSec = trnyRunTimeInSec;
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        // A null trnyResult or playersRanks prints as the text null, because string concatenation
        // converts null that way; otherwise each object's own toString output is embedded as is.
        stringbuffer.append("|tR-" + trnyResult);
        stringbuffer.append("|pR-" + playersRanks);
        stringbuffer.append("|tRTIS-" + trnyRunTimeInSec);
        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
