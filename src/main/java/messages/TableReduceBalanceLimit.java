/*
 * Carries an int balanceLimit and a String gameCurrency as a Message, with plain accessors and a
 * pipe-delimited toString.
 */
package messages;

import common.Message;

public class TableReduceBalanceLimit extends Message {
    private static final String MESSAGE_NAME = "TableReduceBalanceLimit";

    /**
     * An int, so values are limited to the int range, and no sign or bound check is applied on the
     * way in.
     */
    private int balanceLimit;
    private String gameCurrency;

    public TableReduceBalanceLimit() {
    }

    public TableReduceBalanceLimit(int messageNumber, int balanceLimit, String gameCurrency) {
        super(messageNumber);
        this.balanceLimit = balanceLimit;
        this.gameCurrency = gameCurrency;
    }

    /**
     * Does not call super(int); msgNumber is left to Message's no-argument constructor.
     */
    public TableReduceBalanceLimit(int balanceLimit, String gameCurrency) {
        this.balanceLimit = balanceLimit;
        this.gameCurrency = gameCurrency;
    }

    public int getBalanceLimit() {
        return balanceLimit;
    }

    public void setBalanceLimit(int balanceLimit) {
        this.balanceLimit = balanceLimit;
    }

    public String getGameCurrency() {
        return gameCurrency;
    }

    public void setGameCurrency(String gameCurrency) {
        this.gameCurrency = gameCurrency;
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        stringbuffer.append("|bL-" + balanceLimit);
        // With balanceLimit 500 and a null currency, the tail prints as |bL-500|gC-null.
        stringbuffer.append("|gC-" + gameCurrency);
        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
