/*
 * Carries a pool id and a raw list of delta events as a Message. The numbered constructor hands
 * msgNumber to Message, the unnumbered one does not, and the no-argument one leaves the id 0 and
 * the list null until the setters run. toString builds a pipe-delimited trace line.
 */
package messages;

import common.Message;

import java.util.List;

public class LSPoolPlayerListDeltaUpdate extends Message {
    private static final String MESSAGE_NAME = "LSPoolPlayerListDeltaUpdate";
    private int poolId;
    /**
     * The raw List is kept by reference, so later changes the caller makes to it show in this
     * message.
     */
    private List deltaEvents;
    
    public LSPoolPlayerListDeltaUpdate() {
    }
    
    public LSPoolPlayerListDeltaUpdate(int msgNumber, int poolId, List deltaEvents) {
        super(msgNumber);
        this.poolId = poolId;
        this.deltaEvents = deltaEvents;
    }
    
    public LSPoolPlayerListDeltaUpdate(int poolId, List deltaEvents) {
        super();
        this.poolId = poolId;
        this.deltaEvents = deltaEvents;
    }
    
    public int getPoolId() {
        return poolId;
    }
    
    public void setPoolId(int poolId) {
        this.poolId = poolId;
    }
    
    public List getDeltaEvents() {
        return deltaEvents;
    }
    
    public void setDeltaEvents(List deltaEvents) {
        this.deltaEvents = deltaEvents;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|pI-").append(poolId);
        sb.append("|dE-").append(deltaEvents);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
