/*
 * Holds two raw lists, realTableStakesInfo and playTableStakesInfo, in a Message. Both are stored
 * and returned by reference and are printed by toString in that order.
 */
package messages;

import common.Message;

import java.util.List;

public class TableStakeLevelInfoResponse extends Message {
    private static final String MESSAGE_NAME = "TableStakeLevelInfoResponse";

    /**
     * Neither list is copied or checked for null, so either may be null and then prints as null in
     * toString.
     */
    private List realTableStakesInfo;
    private List playTableStakesInfo;

    public TableStakeLevelInfoResponse() {
    }

    public TableStakeLevelInfoResponse(int messageNumber, List realTableStakesInfo, List playTableStakesInfo) {
        super(messageNumber);
        this.realTableStakesInfo = realTableStakesInfo;
        this.playTableStakesInfo = playTableStakesInfo;
    }

    /**
     * Skips super(int), so the message number comes from Message's no-argument constructor.
     */
    public TableStakeLevelInfoResponse(List realTableStakesInfo, List playTableStakesInfo) {
        this.realTableStakesInfo = realTableStakesInfo;
        this.playTableStakesInfo = playTableStakesInfo;
    }

    public List getRealTableStakesInfo() {
        return realTableStakesInfo;
    }

    public void setRealTableStakesInfo(List realTableStakesInfo) {
        this.realTableStakesInfo = realTableStakesInfo;
    }

    public List getPlayTableStakesInfo() {
        return playTableStakesInfo;
    }

    public void setPlayTableStakesInfo(List playTableStakesInfo) {
        this.playTableStakesInfo = playTableStakesInfo;
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        // The real list prints first and the play list second, each through its own toString.
        stringbuffer.append("|rTSI-" + realTableStakesInfo);
        stringbuffer.append("|pTSI-" + playTableStakesInfo);
        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
