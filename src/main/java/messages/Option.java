/*
 * Holds an option id, a title list and a long amount as one Message. Constructors and setters fill
 * the fields, and toString flattens them into tagged pipe-separated text.
 */
package messages;

import common.Message;

import java.util.List;

public class Option extends Message {


    private static final String MESSAGE_NAME = "Option";

    private int optionId;
    /**
     * This is a raw List, so element types are not checked, and the caller's list is stored by
     * reference, not copied.
     */
    private List optionTitle;
    private long amount;

    public Option() {
    }

    public Option(int msgNumber, int optionId, List optionTitle, long amount) {

        super(msgNumber);


        this.optionId = optionId;
        this.optionTitle = optionTitle;
        this.amount = amount;

    }

    /**
     * Leaves msgNumber to the no-argument Message constructor instead of setting it.
     */
    public Option(int optionId, List optionTitle, long amount) {
        this.optionId = optionId;
        this.optionTitle = optionTitle;
        this.amount = amount;
    }

    public int getOptionId() {
        return this.optionId;
    }

    public void setOptionId( int optionId ) {
        this.optionId = optionId;
    }
    public List getOptionTitle() {
        return this.optionTitle;
    }

    public void setOptionTitle( List optionTitle ) {
        this.optionTitle = optionTitle;
    }
    public long getAmount() {
        return this.amount;
    }

    public void setAmount( long amount ) {
        this.amount = amount;
    }

    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|oI-").append( this.optionId );
        // A null title appends the text null, while a list appends its own toString form.
        msgBuff.append("|oT-").append( this.optionTitle );
        msgBuff.append("|a-").append( this.amount );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
