/*
 * Holds a balance report as a message: three long amounts and one formatting flag, set through a
 * constructor or the setters and read back through matching getters. Nothing here checks the
 * amounts or relates them to each other, so each is stored exactly as given. toString renders
 * every field into one pipe-delimited line.
 */
package messages;

import common.Message;

public class BalanceInfo extends Message {
    /**
     * Final and returns the constant below, so every instance reports the same name whatever its
     * field values.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public BalanceInfo() {
        super();
    }

    /**
     * Only this constructor passes a message number to the Message superclass. The four-argument
     * one calls the no-argument super constructor, so msgNumber keeps whatever Message sets.
     */
    public BalanceInfo(int msgNumber,
        long balance,
        boolean formatRequired,
        long inPlayBalance,
        long netBalance) {
        super(msgNumber);
        this.balance = balance;
        this.formatRequired = formatRequired;
        this.inPlayBalance = inPlayBalance;
        this.netBalance = netBalance;
    }

    public BalanceInfo(long balance,
        boolean formatRequired,
        long inPlayBalance,
        long netBalance) {
        super();
        this.balance = balance;
        this.formatRequired = formatRequired;
        this.inPlayBalance = inPlayBalance;
        this.netBalance = netBalance;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public boolean getFormatRequired() {
        return formatRequired;
    }

    public void setFormatRequired(boolean formatRequired) {
        this.formatRequired = formatRequired;
    }

    public long getInPlayBalance() {
        return inPlayBalance;
    }

    public void setInPlayBalance(long inPlayBalance) {
        this.inPlayBalance = inPlayBalance;
    }

    public long getNetBalance() {
        return netBalance;
    }

    public void setNetBalance(long netBalance) {
        this.netBalance = netBalance;
    }
    
    public String toString() {
        // Tags follow field order. For example, balance 500 and formatRequired true give
        // "|b-500|fR-true". 50 is only the starting capacity, and the buffer grows past it.
        StringBuffer sb = new StringBuffer(50);
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|b-").append(balance);
        sb.append("|fR-").append(formatRequired);
        sb.append("|iPB-").append(inPlayBalance);
        sb.append("|nB-").append(netBalance);
        return sb.toString();
    }

    private static final String MESSAGE_NAME = "BalanceInfo";
    private long balance;
    private boolean formatRequired;
    private long inPlayBalance;
    private long netBalance;
}
