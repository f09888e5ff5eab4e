/*
 * Holds an int mtctid, a long championshipAmount and a byte counterStatus in a Message, with the
 * usual getters, setters and tagged toString.
 */
package messages;

import common.Message;

public class PMUQuintePokCounter extends Message {


    private static final String MESSAGE_NAME = "PMUQuintePokCounter";

    private int mtctid;
    /**
     * This is a long, so amounts beyond the int range fit; the class stores it without any unit
     * conversion.
     */
    private long championshipAmount;
    /**
     * This is a byte, so only -128 to 127 fits; an int of 130 cast in becomes -126.
     */
    private byte counterStatus;

    public PMUQuintePokCounter() {
    }

    public PMUQuintePokCounter(int msgNumber, int mtctid, long championshipAmount, byte counterStatus) {

        super(msgNumber);


        this.mtctid = mtctid;
        this.championshipAmount = championshipAmount;
        this.counterStatus = counterStatus;

    }

    /**
     * Leaves msgNumber to the Message no-argument constructor.
     */
    public PMUQuintePokCounter(int mtctid, long championshipAmount, byte counterStatus) {
        this.mtctid = mtctid;
        this.championshipAmount = championshipAmount;
        this.counterStatus = counterStatus;
    }

    public int getMtctid() {
        return this.mtctid;
    }

    public void setMtctid( int mtctid ) {
        this.mtctid = mtctid;
    }
    public long getChampionshipAmount() {
        return this.championshipAmount;
    }

    public void setChampionshipAmount( long championshipAmount ) {
        this.championshipAmount = championshipAmount;
    }
    public byte getCounterStatus() {
        return this.counterStatus;
    }

    public void setCounterStatus( byte counterStatus ) {
        this.counterStatus = counterStatus;
    }

    /**
     * For mtctid 4, championshipAmount 1500 and counterStatus 1, the tail is |m-4|cA-1500|cS-1; a
     * byte prints as a decimal number.
     */
    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|m-").append( this.mtctid );
        msgBuff.append("|cA-").append( this.championshipAmount );
        msgBuff.append("|cS-").append( this.counterStatus );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
