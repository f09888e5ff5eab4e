/*
 * Carries a tournament id, a bye-round flag and a raw order list as a Message. Each has a getter
 * and setter. toString prints the three in that order after the message name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class LSHeadsUpTourenyPlayerSequence extends Message {
    private static final String MESSAGE_NAME = "LSHeadsUpTourenyPlayerSequence";
    
    private int mtctId;
    /**
     * A primitive boolean, so a message built with the default constructor reads false until set.
     */
    private boolean isByeRound;
    /**
     * A raw List held by reference. Element types are not fixed here, so readers cast each entry.
     * Changes the caller makes to the list after passing it in show through.
     */
    private List orderList;

    /** Default Constructor */
    public LSHeadsUpTourenyPlayerSequence() { }

    /** All args Constructor
     * @param msgNumber
     * @param mtctId
     * @param isByeRound
     * @param orderList
     */
    public LSHeadsUpTourenyPlayerSequence(int msgNumber, int mtctId , boolean isByeRound , List orderList) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.isByeRound = isByeRound;
        this.orderList = orderList;
    }

    /** All args Constructor without msg number
     * @param mtctId
     * @param isByeRound
     * @param orderList
     */
    public LSHeadsUpTourenyPlayerSequence(int mtctId , boolean isByeRound , List orderList) {
        this.mtctId = mtctId;
        this.isByeRound = isByeRound;
        this.orderList = orderList;
    }
    
    public int getMtctId() {
        return mtctId;
    }
    
    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }
    
    /**
     * Named with a get prefix, so bean-style tools see the property as "isByeRound" through this
     * getter.
     */
    public boolean getIsByeRound() {
        return isByeRound;
    }
    
    public void setIsByeRound(boolean isByeRound) {
        this.isByeRound = isByeRound;
    }
    
    public List getOrderList() {
        return orderList;
    }
    
    public void setOrderList(List orderList) {
        this.orderList = orderList;
    }

    @Override
    public String toString(){
        // The flag prints as "true" or "false", and the list prints through its own toString. Id
        // 9, a bye round and an AbstractList-based list of 1 and 2 give "…|mI-9|iBR-true|oL-[1,
        // 2]".
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|mI-").append(this.mtctId);
        messageBuffer.append("|iBR-").append(this.isByeRound);
        messageBuffer.append("|oL-").append(this.orderList);
        return messageBuffer.toString();
    }

    /**
     * Returns the constant that toString writes after "MN-".
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
