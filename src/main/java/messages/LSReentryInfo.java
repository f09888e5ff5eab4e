/*
 * Message carrying the re-entry buy-in, fee and chip count as plain values, with numbered,
 * unnumbered and empty constructors and a pipe-delimited toString for tracing. The class does no
 * arithmetic, so it sets no relation between the three values.
 */
package messages;

import common.Message;

public class LSReentryInfo extends Message {
    private static final String MESSAGE_NAME = "LSReentryInfo";
    private int reentryBuyIn;
    private int reentryFee;
    /**
     * Chips are a long while buy-in and fee are int, so chip counts above 2147483647 fit here but
     * not in the other two fields.
     */
    private long reentryChips;
    
    public LSReentryInfo() {
    }
    
    public LSReentryInfo(int msgNumber, int reentryBuyIn, int reentryFee, long reentryChips) {
        super(msgNumber);
        this.reentryBuyIn = reentryBuyIn;
        this.reentryFee = reentryFee;
        this.reentryChips = reentryChips;
    }
    
    public LSReentryInfo(int reentryBuyIn, int reentryFee, long reentryChips) {
        super();
        this.reentryBuyIn = reentryBuyIn;
        this.reentryFee = reentryFee;
        this.reentryChips = reentryChips;
    }
    
    public int getReentryBuyIn() {
        return reentryBuyIn;
    }
    
    public void setReentryBuyIn(int reentryBuyIn) {
        this.reentryBuyIn = reentryBuyIn;
    }
    
    public int getReentryFee() {
        return reentryFee;
    }
    
    public void setReentryFee(int reentryFee) {
        this.reentryFee = reentryFee;
    }
    
    public long getReentryChips() {
        return reentryChips;
    }
    
    public void setReentryChips(long reentryChips) {
        this.reentryChips = reentryChips;
    }
    
    /**
     * Prints the fields in declaration order; with buy-in 100, fee 10 and chips 1500, the tail
     * reads |rBI-100|rF-10|rC-1500.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|rBI-").append(reentryBuyIn);
        sb.append("|rF-").append(reentryFee);
        sb.append("|rC-").append(reentryChips);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
