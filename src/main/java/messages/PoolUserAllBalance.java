/*
 * Carries six long balance figures, an entry id and two byte codes in one Message subclass. By
 * name the figures split into three non-partner ones (play money, and real money both plain and
 * with a GC suffix) and three partner ones with AC, GC and play variants. Values arrive through
 * one of two constructors or the setters, and toString prints all nine after the message name and
 * number in declaration order. Nothing here checks, totals or converts the figures.
 */
package messages;

import common.Message;

public class PoolUserAllBalance extends Message {
    private static final String MESSAGE_NAME = "PoolUserAllBalance";
    /**
     * The balances are raw longs; this class applies no unit, scale or sign check, so negative
     * values are stored and printed as given.
     */
    private long playMoneyBalance;
    private long realMoneyBalance;
    private long realMoneyBalanceGC;
    private long partnerBalanceAC;
    private long partnerBalanceGC;
    private long partnerPlayBalance;
    private long entryId;
    /**
     * Byte codes, like refreshBalanceTypes below, hold -128 to 127; their meanings are not defined
     * in this class.
     */
    private byte balanceFor;
    private byte refreshBalanceTypes;

    public PoolUserAllBalance() {
    }

    /**
     * Arguments follow the field declaration order, so swapping two of the adjacent longs still
     * compiles and lands a value in the wrong balance.
     */
    public PoolUserAllBalance(int messageNumber, long playMoneyBalance, long realMoneyBalance, long realMoneyBalanceGC, long partnerBalanceAC, long partnerBalanceGC, long partnerPlayBalance, long entryId, byte balanceFor, byte refreshBalanceTypes) {
        super(messageNumber);
        this.playMoneyBalance = playMoneyBalance;
        this.realMoneyBalance = realMoneyBalance;
        this.realMoneyBalanceGC = realMoneyBalanceGC;
        this.partnerBalanceAC = partnerBalanceAC;
        this.partnerBalanceGC = partnerBalanceGC;
        this.partnerPlayBalance = partnerPlayBalance;
        this.entryId = entryId;
        this.balanceFor = balanceFor;
        this.refreshBalanceTypes = refreshBalanceTypes;

    }

    /**
     * Same nine values without a message number; msgNumber keeps what the implicit Message() call
     * sets.
     */
    public PoolUserAllBalance(long playMoneyBalance, long realMoneyBalance, long realMoneyBalanceGC, long partnerBalanceAC, long partnerBalanceGC, long partnerPlayBalance, long entryId, byte balanceFor, byte refreshBalanceTypes) {

        this.playMoneyBalance = playMoneyBalance;
        this.realMoneyBalance = realMoneyBalance;
        this.realMoneyBalanceGC = realMoneyBalanceGC;
        this.partnerBalanceAC = partnerBalanceAC;
        this.partnerBalanceGC = partnerBalanceGC;
        this.partnerPlayBalance = partnerPlayBalance;
        this.entryId = entryId;
        this.balanceFor = balanceFor;
        this.refreshBalanceTypes = refreshBalanceTypes;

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

    public long getPartnerBalanceAC() {
        return partnerBalanceAC;
    }

    public void setPartnerBalanceAC(long partnerBalanceAC) {
        this.partnerBalanceAC = partnerBalanceAC;
    }

    public long getPartnerBalanceGC() {
        return partnerBalanceGC;
    }

    public void setPartnerBalanceGC(long partnerBalanceGC) {
        this.partnerBalanceGC = partnerBalanceGC;
    }

    public long getPartnerPlayBalance() {
        return partnerPlayBalance;
    }

    public void setPartnerPlayBalance(long partnerPlayBalance) {
        this.partnerPlayBalance = partnerPlayBalance;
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

    public byte getRefreshBalanceTypes() {
        return refreshBalanceTypes;
    }

    public void setRefreshBalanceTypes(byte refreshBalanceTypes) {
        this.refreshBalanceTypes = refreshBalanceTypes;
    }

    /**
     * Bytes print as signed decimals, so a balanceFor of (byte) 200 appears as "|bF--56"; with all
     * balances 0, entry 42 and codes 1 and 2 the output ends "|pPB-0|eI-42|bF-1|rBT-2".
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
        buffer.append("|pBAC-");
        buffer.append(partnerBalanceAC);
        buffer.append("|pBGC-");
        buffer.append(partnerBalanceGC);
        buffer.append("|pPB-");
        buffer.append(partnerPlayBalance);
        buffer.append("|eI-");
        buffer.append(entryId);
        buffer.append("|bF-");
        buffer.append(balanceFor);
        buffer.append("|rBT-");
        buffer.append(refreshBalanceTypes);

        return buffer.toString();
    }

    /**
     * Final, so it always returns the same text as the MN tag.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
