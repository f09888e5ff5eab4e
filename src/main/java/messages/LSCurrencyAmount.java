/*
 * Holds a currency code and a whole-number amount as a Message, with a getter and setter for each.
 * toString renders both, after the message name and number, as pipe-separated key-value segments.
 * Only the first constructor passes a message number on to Message.
 */
package messages;

import common.Message;

public class LSCurrencyAmount extends Message {
    private static final String MESSAGE_NAME = "LSCurrencyAmount";
    
    private String currencyCode;
    /**
     * Kept as a plain long with no scale or unit applied in this class, so toString prints the raw
     * integer exactly as stored.
     */
    private long currencyAmount;

    /** Default Constructor */
    public LSCurrencyAmount() { }

    /** All args Constructor
     * @param msgNumber
     * @param currencyCode
     * @param currencyAmount
     */
    public LSCurrencyAmount(int msgNumber, String currencyCode , long currencyAmount) {
        super(msgNumber);
        this.currencyCode = currencyCode;
        this.currencyAmount = currencyAmount;
    }

    /** All args Constructor without msg number
     * @param currencyCode
     * @param currencyAmount
     */
    public LSCurrencyAmount(String currencyCode , long currencyAmount) {
        // Message's no-argument constructor runs implicitly here, so msgNumber keeps whatever that
        // constructor leaves in it.
        this.currencyCode = currencyCode;
        this.currencyAmount = currencyAmount;
    }
    
    public String getCurrencyCode() {
        return currencyCode;
    }
    
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    
    public long getCurrencyAmount() {
        return currencyAmount;
    }
    
    public void setCurrencyAmount(long currencyAmount) {
        this.currencyAmount = currencyAmount;
    }

    @Override
    public String toString(){
        // With msgNumber 5, currencyCode "EUR" and amount 1500, this yields
        // "|MN-LSCurrencyAmount|mN-5|cC-EUR|cA-1500". A null code prints as "null".
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|cC-").append(this.currencyCode);
        messageBuffer.append("|cA-").append(this.currencyAmount);
        return messageBuffer.toString();
    }

    /**
     * Returns the same constant that toString writes after "MN-". It is final, so subclasses
     * cannot change it.
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
