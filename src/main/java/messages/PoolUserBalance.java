/*
 * Carries three long balance figures, an entry id, a byte code and a fourth long figure named
 * gDollarBalanceGC in a Message subclass. Compared with PoolUserAllBalance it drops the partner
 * figures and refreshBalanceTypes and adds gDollarBalanceGC, which comes last in the constructors
 * and in toString. Values come from a constructor or the setters and are stored without checks.
 */
package messages;

import common.Message;

public class PoolUserBalance extends Message {
    private static final String MESSAGE_NAME = "PoolUserBalance";
    private long playMoneyBalance;
    private long realMoneyBalance;
    private long realMoneyBalanceGC;
    private long entryId;
    private byte balanceFor;
    /**
     * Declared after balanceFor, so in both constructors it is the final argument, following the
     * byte rather than the other balances.
     */
    private long gDollarBalanceGC;

    public PoolUserBalance() {
    }

    /**
     * Four longs in a row are followed by a byte and another long, so misordering the longs still
     * compiles and puts a value in the wrong field; the order is play, real, realGC, entry id,
     * balanceFor, gDollarBalanceGC.
     */
    public PoolUserBalance(int messageNumber, long playMoneyBalance,
                           long realMoneyBalance, long realMoneyBalanceGC,
                           long entryId, byte balanceFor, long gDollarBalanceGC) {
        super(messageNumber);
        this.playMoneyBalance = playMoneyBalance;
        this.realMoneyBalance = realMoneyBalance;
        this.realMoneyBalanceGC = realMoneyBalanceGC;
        this.entryId = entryId;
        this.balanceFor = balanceFor;
        this.gDollarBalanceGC = gDollarBalanceGC;

    }

    public PoolUserBalance(long playMoneyBalance, long realMoneyBalance,
                           long realMoneyBalanceGC, long entryId, byte balanceFor,
                           long gDollarBalanceGC) {

        this.playMoneyBalance = playMoneyBalance;
        this.realMoneyBalance = realMoneyBalance;
        this.realMoneyBalanceGC = realMoneyBalanceGC;
        this.entryId = entryId;
        this.balanceFor = balanceFor;
        this.gDollarBalanceGC = gDollarBalanceGC;

    }

    public long getPlayMoneyBalance() {
        return playMoneyBalance;
    }

    public void setPlayMoneyBalance(long playMoneyBalance) {
        this.playMoneyBalance = playMoneyBalance;
    }

    public long getRealMoneyBalance() {
        return realMoneyBalance;
    }

    public void setRealMoneyBalance(long realMoneyBalance) {
        this.realMoneyBalance = realMoneyBalance;
    }

    public long getRealMoneyBalanceGC() {
        return realMoneyBalanceGC;
    }

    public void setRealMoneyBalanceGC(long realMoneyBalanceGC) {
        this.realMoneyBalanceGC = realMoneyBalanceGC;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    public byte getBalanceFor() {
        return balanceFor;
    }

    public void setBalanceFor(byte balanceFor) {
        this.balanceFor = balanceFor;
    }

    public long getGDollarBalanceGC() {
        return gDollarBalanceGC;
    }

    public void setGDollarBalanceGC(long gDollarBalanceGC) {
        this.gDollarBalanceGC = gDollarBalanceGC;
    }

    /**
     * With play 100, real 200, realGC 300, entry 42, balanceFor 1, gDollar 0 and number 4 the
     * output is "|MN-PoolUserBalance|mN-4|pMB-100|rMB-200|rMBGC-300|eI-42|bF-1|gDBGC-0".
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|pMB-");
        buffer.append(playMoneyBalance);
        buffer.append("|rMB-");
        buffer.append(realMoneyBalance);
        buffer.append("|rMBGC-");
        buffer.append(realMoneyBalanceGC);
        buffer.append("|eI-");
        buffer.append(entryId);
        buffer.append("|bF-");
        buffer.append(balanceFor);
        buffer.append("|gDBGC-");
        buffer.append(gDollarBalanceGC);

        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
