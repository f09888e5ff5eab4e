/*
 * Reports a status change for one MTCT as a Message: the MTCT id, an int status, a first-rank
 * player name and two flags for late registration in progress and unregistration closed. Values go
 * in through either constructor or the setters and come out unchanged through the getters.
 * toString lists them after the name and message number.
 */
package messages;

import common.Message;

public class MTCTStatusChangeEvent extends Message {
    
    private final static String MESSAGE_NAME = "MTCTStatusChangeEvent";
    
    private int mtctId;
    private int status;
    /**
     * May be null; it is stored and printed as given, and a null name prints as "null".
     */
    private String firstRankPlayerName;
    private boolean lateRegInProgress;
    private boolean unregClosed;
    
    public MTCTStatusChangeEvent() {    }
    
    public MTCTStatusChangeEvent(
        int msgNumber,
        int mtctId,
        int status,
        String firstRankPlayerName,
        boolean lateRegInProgress,
        boolean unregClosed)  {
    
        super(msgNumber);
        this.mtctId = mtctId;
        this.status = status;
        this.firstRankPlayerName = firstRankPlayerName;
        this.lateRegInProgress = lateRegInProgress;
        this.unregClosed = unregClosed;
}

    /**
     * Does not forward a message number, so the value from Message's no-argument constructor stays
     * in place.
     */
    public MTCTStatusChangeEvent(
        int mtctId,
        int status,
        String firstRankPlayerName,
        boolean lateRegInProgress,
        boolean unregClosed)  {
    
        this.mtctId = mtctId;
        this.status = status;
        this.firstRankPlayerName = firstRankPlayerName;
        this.lateRegInProgress = lateRegInProgress;
        this.unregClosed = unregClosed;
}

    public int getMtctId()  { return mtctId; }
    public void setMtctId(int mtctId)  { this.mtctId = mtctId; }

    public int getStatus()  { return status; }
    public void setStatus(int status)  { this.status = status; }

    public String getFirstRankPlayerName()  { return firstRankPlayerName; }
    public void setFirstRankPlayerName(String firstRankPlayerName)  { this.firstRankPlayerName = firstRankPlayerName; }

    public boolean getLateRegInProgress()  { return lateRegInProgress; }
    public void setLateRegInProgress(boolean lateRegInProgress)  { this.lateRegInProgress = lateRegInProgress; }

    public boolean getUnregClosed()  { return unregClosed; }
    public void setUnregClosed(boolean unregClosed)  { this.unregClosed = unregClosed; }

    /**
     * With message number 1, mtctId 77, status 3, name "Ann", late registration on and
     * unregistration open, the output is
     * "|MN-MTCTStatusChangeEvent|mN-1|mI-77|s-3|fRPN-Ann|lRIP-true|uC-false".
     */
    public String toString() {

        StringBuffer tmpSb = new StringBuffer();
        tmpSb.append("|MN-").append(MESSAGE_NAME);
        tmpSb.append("|mN-").append(msgNumber);
        tmpSb.append("|mI-").append(mtctId);
        tmpSb.append("|s-").append(status);
        tmpSb.append("|fRPN-").append(firstRankPlayerName);
        tmpSb.append("|lRIP-").append(lateRegInProgress);
        tmpSb.append("|uC-").append(unregClosed);

        return tmpSb.toString();
    }

    public final String _getMessageName() { return MESSAGE_NAME; }
}
