/*
 * Records a seat number with a short percentage and a long payoutInCents value as one Message,
 * filled by constructor or setters and printed in the shared tagged format.
 */
package messages;

import common.Message;

public class Payout extends Message {


    private static final String MESSAGE_NAME = "Payout";

    private short seatNo;
    /**
     * Both seatNo and payoutInPercentage are shorts, so ints must be cast; the class does not tie
     * the percentage to the long amount in any way.
     */
    private short payoutInPercentage;
    private long payoutInCents;

    public Payout() {
    }

    /**
     * seatNo and payoutInPercentage are adjacent short parameters, so swapping them compiles; the
     * seat comes first.
     */
    public Payout(int msgNumber, short seatNo, short payoutInPercentage, long payoutInCents) {

        super(msgNumber);


        this.seatNo = seatNo;
        this.payoutInPercentage = payoutInPercentage;
        this.payoutInCents = payoutInCents;

    }

    public Payout(short seatNo, short payoutInPercentage, long payoutInCents) {
        this.seatNo = seatNo;
        this.payoutInPercentage = payoutInPercentage;
        this.payoutInCents = payoutInCents;
    }

    public short getSeatNo() {
        return this.seatNo;
    }

    public void setSeatNo( short seatNo ) {
        this.seatNo = seatNo;
    }
    public short getPayoutInPercentage() {
        return this.payoutInPercentage;
    }

    public void setPayoutInPercentage( short payoutInPercentage ) {
        this.payoutInPercentage = payoutInPercentage;
    }
    public long getPayoutInCents() {
        return this.payoutInCents;
    }

    public void setPayoutInCents( long payoutInCents ) {
        this.payoutInCents = payoutInCents;
    }

    /**
     * For seat 2, percentage 50 and amount 12500, the tail reads |sN-2|pIP-50|pIC-12500.
     */
    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|sN-").append( this.seatNo );
        msgBuff.append("|pIP-").append( this.payoutInPercentage );
        msgBuff.append("|pIC-").append( this.payoutInCents );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
