/*
 * Carries a rollback notice as a message: a cause code, an account balance, a vector of currencies
 * and a fallback currency string, each kept in a plain field with a getter and setter. The
 * numbered constructor passes its message number to the Message superclass, while the other filled
 * constructor leaves msgNumber to the implicit no-argument super call. The empty constructor
 * leaves every field at its Java default, 0 or null. toString builds a pipe-separated log line
 * from the name constant and each field, and _getMessageName returns that same constant.
 */
package messages;

import common.Message;

import java.util.Vector;

public class CurrencyRollback extends Message {

    /**
     * The only source of the name, used by both toString and _getMessageName, so the log line and
     * the reported name cannot drift apart.
     */
    private static final String MESSAGE_NAME = "CurrencyRollback";

    private byte cause;
    private long accountBalance;
    /**
     * Raw Vector with no element type; the constructor and setter store the caller's reference,
     * not a copy, so later changes to that vector show through this message.
     */
    private Vector currencyList;
    private String fallbackCurrency;

    public CurrencyRollback() {

    }

    public CurrencyRollback(int messageNumber, byte cause, long accountBalance, Vector currencyList,
            String fallbackCurrency) {
        super(messageNumber);
        this.cause = cause;
        this.accountBalance = accountBalance;
        this.currencyList = currencyList;
        this.fallbackCurrency = fallbackCurrency;
    }

    /**
     * No super(messageNumber) call here, so msgNumber keeps whatever the no-argument Message
     * constructor gives it.
     */
    public CurrencyRollback(byte cause, long accountBalance, Vector currencyList, String fallbackCurrency) {

        this.cause = cause;
        this.accountBalance = accountBalance;
        this.currencyList = currencyList;
        this.fallbackCurrency = fallbackCurrency;
    }

    /**
     * @return Returns the cause.
     */
    public byte getCause() {
        return cause;
    }

    /**
     * @param cause
     *            The cause to set.
     */
    public void setCause(byte cause) {
        this.cause = cause;
    }

    /**
     * @return Returns the accountBalance.
     */
    public long getAccountBalance() {
        return accountBalance;
    }

    /**
     * @param accountBalance
     *            The accountBalance to set.
     */
    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * @return Returns the currencyList.
     */
    public Vector getCurrencyList() {
        return currencyList;
    }

    /**
     * @param currencyList
     *            The currencyList to set.
     */
    public void setCurrencyList(Vector currencyList) {
        this.currencyList = currencyList;
    }

    /**
     * @return Returns the fallbackCurrency.
     */
    public String getFallbackCurrency() {
        return fallbackCurrency;
    }

    /**
     * @param fallbackCurrency
     *            The fallbackCurrency to set.
     */
    public void setFallbackCurrency(String fallbackCurrency) {
        this.fallbackCurrency = fallbackCurrency;
    }

    @Override
    public String toString() {
        // With msgNumber 7, cause 2, accountBalance 500, an empty vector and fallbackCurrency EUR
        // this gives |MN-CurrencyRollback|mN-7|c-2|aB-500|cL-[]|fC-EUR; a null vector or currency
        // prints as null.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|c-").append(cause);
        buffer.append("|aB-").append(accountBalance);
        buffer.append("|cL-").append(currencyList);
        buffer.append("|fC-").append(fallbackCurrency);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
