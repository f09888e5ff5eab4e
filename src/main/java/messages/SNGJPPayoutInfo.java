/*
 * Describes the prize side of an SNG jackpot payout as a message: jackpot and instance ids, a type
 * byte, a total prize, a raw list of prize entries, a nested SNGJPBountyInfo and a payout type
 * byte. SNGJPPayoutAnimation holds one as a field and embeds its toString output. Because it
 * extends Message with its own name, it can also be handled on its own. Values are set only
 * through the constructors and setters, with no checks.
 */
package messages;

import common.Message;

import java.util.List;

public class SNGJPPayoutInfo extends Message
{

    private static final String MESSAGE_NAME = "SNGJPPayoutInfo";

    private int sngJackpotID;
    private int sngJPInstanceID;
    private byte sngJPType;
    /**
     * A long, like the card's prize pool; nothing here checks that it matches the entries in
     * prizesInfo.
     */
    private long totalPrize;
    /**
     * A raw List, so the element type is unchecked. It is held and returned by reference, so
     * changes made through getPrizesInfo show up in this message.
     */
    private List prizesInfo;
    private SNGJPBountyInfo sngJPBountyInfo;
    private byte payoutType;

    public SNGJPPayoutInfo()
    {
    }

    /**
     * Forwards msgNumber to Message and copies the seven other arguments in field order.
     */
    public SNGJPPayoutInfo(int msgNumber, int sngJackpotID, int sngJPInstanceID, byte sngJPType, long totalPrize, List prizesInfo,
			SNGJPBountyInfo sngJPBountyInfo, byte payoutType)
    {
        super(msgNumber);
        this.sngJackpotID = sngJackpotID;
        this.sngJPInstanceID = sngJPInstanceID;
        this.sngJPType = sngJPType;
        this.totalPrize = totalPrize;
        this.prizesInfo = prizesInfo;
        this.sngJPBountyInfo = sngJPBountyInfo;
        this.payoutType = payoutType;
    }

    public SNGJPPayoutInfo(int sngJackpotID, int sngJPInstanceID, byte sngJPType, long totalPrize, List prizesInfo, SNGJPBountyInfo sngJPBountyInfo, byte payoutType)
    {
        this.sngJackpotID = sngJackpotID;
        this.sngJPInstanceID = sngJPInstanceID;
        this.sngJPType = sngJPType;
        this.totalPrize = totalPrize;
        this.prizesInfo = prizesInfo;
        this.sngJPBountyInfo = sngJPBountyInfo;
        this.payoutType = payoutType;
    }

    public int getSngJackpotID()
    {
        return sngJackpotID;
    }

    public void setSngJackpotID(int sngJackpotID)
    {
        this.sngJackpotID = sngJackpotID;
    }

    public int getSngJPInstanceID()
    {
        return sngJPInstanceID;
    }

    public void setSngJPInstanceID(int sngJPInstanceID)
    {
        this.sngJPInstanceID = sngJPInstanceID;
    }

    public byte getSngJPType()
    {
        return sngJPType;
    }

    public void setSngJPType(byte sngJPType)
    {
        this.sngJPType = sngJPType;
    }

    public long getTotalPrize()
    {
        return totalPrize;
    }

    public void setTotalPrize(long totalPrize)
    {
        this.totalPrize = totalPrize;
    }

    public List getPrizesInfo()
    {
        return prizesInfo;
    }

    public void setPrizesInfo(List prizesInfo)
    {
        this.prizesInfo = prizesInfo;
    }

    public SNGJPBountyInfo getSngJPBountyInfo()
    {
        return sngJPBountyInfo;
    }

    public void setSngJPBountyInfo(SNGJPBountyInfo sngJPBountyInfo)
    {
        this.sngJPBountyInfo = sngJPBountyInfo;
    }

    public byte getPayoutType()
    {
        return payoutType;
    }

    public void setPayoutType(byte payoutType)
    {
        this.payoutType = payoutType;
    }

    @Override
    public String toString()
    {
        // For sngJackpotID 4 and totalPrize 1000 the line includes "|sJID-4" and "|tP-1000". The
        // bounty info and the list print through their own toString, or as "null" when unset.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sJID-").append(sngJackpotID);
        buffer.append("|sJPIID-").append(sngJPInstanceID);
        buffer.append("|sJPT-").append(sngJPType);
        buffer.append("|tP-").append(totalPrize);
        buffer.append("|pI-").append(prizesInfo);
        buffer.append("|sJPBI-").append(sngJPBountyInfo);
        buffer.append("|pT-").append(payoutType);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
