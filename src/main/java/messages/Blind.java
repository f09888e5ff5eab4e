/*
 * Describes one blind for a seat as a message: a type code, three long amounts, an accepted flag
 * and a byte seat number. Values go in through either constructor or the setters and come back
 * unchanged through the getters. No method links the amounts or checks the seat range. toString
 * writes all six fields in declaration order.
 */
package messages;

import common.Message;

public class Blind extends Message {
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public Blind() {
        super();
    }

    /**
     * Only this variant forwards msgNumber to the Message superclass. Arguments are positional,
     * and amount, deadAmt and deadAnteAmount are all long, so swapping two of them still compiles.
     */
    public Blind(int msgNumber,
        int blindType,
        long amount,
        long deadAmt,
        boolean accepted,
        byte seatNo,
        long deadAnteAmount) {
        super(msgNumber);
        this.blindType = blindType;
        this.amount = amount;
        this.deadAmt = deadAmt;
        this.accepted = accepted;
        this.seatNo = seatNo;
        this.deadAnteAmount = deadAnteAmount;
    }

    public Blind(int blindType,
        long amount,
        long deadAmt,
        boolean accepted,
        byte seatNo,
        long deadAnteAmount) {
        super();
        this.blindType = blindType;
        this.amount = amount;
        this.deadAmt = deadAmt;
        this.accepted = accepted;
        this.seatNo = seatNo;
        this.deadAnteAmount = deadAnteAmount;
    }

    public int getBlindType() {
        return blindType;
    }

    public void setBlindType(int blindType) {
        this.blindType = blindType;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getDeadAmt() {
        return deadAmt;
    }

    public void setDeadAmt(long deadAmt) {
        this.deadAmt = deadAmt;
    }

    public boolean getAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public byte getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(byte seatNo) {
        this.seatNo = seatNo;
    }

    public long getDeadAnteAmount() {
        return deadAnteAmount;
    }

    public void setDeadAnteAmount(long deadAnteAmount) {
        this.deadAnteAmount = deadAnteAmount;
    }
    
    public String toString() {
        // amount and accepted both print under the tag "|a-". A reader of this line tells them
        // apart only by position: amount follows bT, and accepted follows dA.
        StringBuffer sb = new StringBuffer(50);
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|bT-").append(blindType);
        sb.append("|a-").append(amount);
        sb.append("|dA-").append(deadAmt);
        sb.append("|a-").append(accepted);
        // seatNo is a byte and prints as a signed decimal, so seat 7 shows "|sN-7". Seat values
        // above 127 cannot be held in this field.
        sb.append("|sN-").append(seatNo);
        sb.append("|dAA-").append(deadAnteAmount);
        return sb.toString();
    }

    private static final String MESSAGE_NAME = "Blind";
    private int blindType;
    private long amount;
    private long deadAmt;
    private boolean accepted;
    private byte seatNo;
    private long deadAnteAmount;
}
