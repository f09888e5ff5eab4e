/*
 * Holds several balance figures (total, cash-outable, PayPal and a list of restricted amounts)
 * together with a currency code, for transport as one message. Both populated constructors set
 * every field, and the one taking msgNumber also passes it to Message. The getters and setters
 * expose the fields one to one, and toString lists them in declaration order.
 */
package messages;

import common.Message;

import java.util.List;

public  class RealBalance extends Message {

    private static final String MESSAGE_NAME = "RealBalance";

    private long accountBalance;

    private String accountCurrency;

    private long cashOutableBalance;

    /**
     * A raw List with no element type; it is stored by reference exactly as given, so any later
     * change the caller makes to that list shows up here and in toString.
     */
    private List restrictedBalance;

    /**
     * The field name is capitalized, so the constructors and setter assign it without this.; the
     * lower-case payPalBalance parameter is a different identifier.
     */
    private long PayPalBalance;

    public RealBalance() {}

    public RealBalance(long accountBalance, String accountCurrency,
            long cashOutableBalance, List restrictedBalance, long payPalBalance) {
        this.accountBalance = accountBalance;
        this.accountCurrency = accountCurrency;
        this.cashOutableBalance = cashOutableBalance;
        this.restrictedBalance = restrictedBalance;
        PayPalBalance = payPalBalance;
    }

    public RealBalance(int msgNumber, long accountBalance,
            String accountCurrency, long cashOutableBalance,
            List restrictedBalance, long payPalBalance) {
        super(msgNumber);
        this.accountBalance = accountBalance;
        this.accountCurrency = accountCurrency;
        this.cashOutableBalance = cashOutableBalance;
        this.restrictedBalance = restrictedBalance;
        PayPalBalance = payPalBalance;
    }

    public long getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public long getCashOutableBalance() {
        return cashOutableBalance;
    }

    public void setCashOutableBalance(long cashOutableBalance) {
        this.cashOutableBalance = cashOutableBalance;
    }

    public List getRestrictedBalance() {
        return restrictedBalance;
    }

    public void setRestrictedBalance(List restrictedBalance) {
        this.restrictedBalance = restrictedBalance;
    }

    public long getPayPalBalance() {
        return PayPalBalance;
    }

    public void setPayPalBalance(long payPalBalance) {
        PayPalBalance = payPalBalance;
    }

    /**
     * A null currency or list prints as "null", and a non-null list prints through its own
     * toString.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        stringBuffer.append("|aB-").append(accountBalance);
        stringBuffer.append("|aC-").append(accountCurrency);
        stringBuffer.append("|cOB-").append(cashOutableBalance);
        stringBuffer.append("|rB-").append(restrictedBalance);
        stringBuffer.append("|PPB-").append(PayPalBalance);
        return stringBuffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
