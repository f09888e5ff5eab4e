/*
 * Bundles a user balance, a StringEx text for the client, an FXConversionFactor, an int status, a
 * rebuy amount and an entry id in one Message subclass. The fields are set either all at once
 * through a constructor or one by one through setters, and toString writes them all after the
 * message name and number. The two object fields may be null, since nothing here checks them.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

public class PoolRebuyResponse extends Message {
    private static final String MESSAGE_NAME = "PoolRebuyResponse";
    private long userBalance;
    private StringEx messageToClient;
    private FXConversionFactor fXConversionFactor;
    /**
     * An int code; this class neither checks its range nor maps it to any meaning.
     */
    private int rebuyStatus;
    private long rebuyAmount;
    private long entryId;

    public PoolRebuyResponse() {
    }

    /**
     * Arguments follow the field declaration order, with the message number first and passed to
     * Message.
     */
    public PoolRebuyResponse(int messageNumber, long userBalance, StringEx messageToClient, FXConversionFactor fXConversionFactor, int rebuyStatus, long rebuyAmount, long entryId) {
        super(messageNumber);
        this.userBalance = userBalance;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        this.rebuyStatus = rebuyStatus;
        this.rebuyAmount = rebuyAmount;
        this.entryId = entryId;

    }

    public PoolRebuyResponse(long userBalance, StringEx messageToClient, FXConversionFactor fXConversionFactor, int rebuyStatus, long rebuyAmount, long entryId) {

        this.userBalance = userBalance;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        this.rebuyStatus = rebuyStatus;
        this.rebuyAmount = rebuyAmount;
        this.entryId = entryId;

    }

    public long getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(long userBalance) {
        this.userBalance = userBalance;
    }

    public StringEx getMessageToClient() {
        return messageToClient;
    }

    public void setMessageToClient(StringEx messageToClient) {
        this.messageToClient = messageToClient;
    }

    public FXConversionFactor getFXConversionFactor() {
        return fXConversionFactor;
    }

    public void setFXConversionFactor(FXConversionFactor fXConversionFactor) {
        this.fXConversionFactor = fXConversionFactor;
    }

    public int getRebuyStatus() {
        return rebuyStatus;
    }

    public void setRebuyStatus(int rebuyStatus) {
        this.rebuyStatus = rebuyStatus;
    }

    public long getRebuyAmount() {
        return rebuyAmount;
    }

    public void setRebuyAmount(long rebuyAmount) {
        this.rebuyAmount = rebuyAmount;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    /**
     * Object fields go through StringBuffer.append(Object), so messageToClient and
     * fXConversionFactor show their own toString text, or "null" when unset; a response built with
     * the no-argument constructor ends "|uB-0|mTC-null|fXCF-null|rS-0|rA-0|eI-0".
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|uB-");
        buffer.append(userBalance);
        buffer.append("|mTC-");
        buffer.append(messageToClient);
        buffer.append("|fXCF-");
        buffer.append(fXConversionFactor);
        buffer.append("|rS-");
        buffer.append(rebuyStatus);
        buffer.append("|rA-");
        buffer.append(rebuyAmount);
        buffer.append("|eI-");
        buffer.append(entryId);

        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
