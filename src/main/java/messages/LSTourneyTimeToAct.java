/*
 * Packages two int timing values, one for pre-flop and one for the flop, into a Message that can
 * be built with or without a message number and changed later through plain setters. Nothing is
 * validated, so negative or zero times pass through unchanged. toString writes the fixed name, the
 * inherited msgNumber and both times as pipe-separated fields.
 */
package messages;

import common.Message;

public class LSTourneyTimeToAct extends Message {
    private int preFlopStandardTime;
    private int flopStandardTime;
    private static final String MESSAGE_NAME = "LSTourneyTimeToAct";

    public LSTourneyTimeToAct() {
    }

    public LSTourneyTimeToAct(int msgNumber, int preFlopStandardTime, int flopStandardTime) {
        super(msgNumber);
        this.preFlopStandardTime = preFlopStandardTime;
        this.flopStandardTime = flopStandardTime;
    }

    public LSTourneyTimeToAct(int preFlopStandardTime, int flopStandardTime) {
        super();
        this.preFlopStandardTime = preFlopStandardTime;
        this.flopStandardTime = flopStandardTime;
    }

    public int getPreFlopStandardTime() {
        return preFlopStandardTime;
    }

    public void setPreFlopStandardTime(int preFlopStandardTime) {
        this.preFlopStandardTime = preFlopStandardTime;
    }

    public int getFlopStandardTime() {
        return flopStandardTime;
    }

    public void setFlopStandardTime(int flopStandardTime) {
        this.flopStandardTime = flopStandardTime;
    }

    /**
     * Fields appear in a fixed order: msgNumber 5 with times 15 and 20 gives
     * "|MN-LSTourneyTimeToAct|mN-5|pFST-15|fST-20".
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        stringBuffer.append("|pFST-").append(preFlopStandardTime);
        stringBuffer.append("|fST-").append(flopStandardTime);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
