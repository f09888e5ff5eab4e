/*
 * Describes a deal-making state as a message: a player type byte, a payout list, a time value, a
 * remaining prize pool, a ring-fenced amount, a player list and the seat number from
 * chipLeaderSeatNo. The numbered constructor sets msgNumber through super, while the other relies
 * on the implicit super call. Both copy each argument straight into its field. Getters and setters
 * read and replace single fields with no checks, and toString writes all seven fields in
 * declaration order after the name and number. It is also nested inside DealMakingConfirmData,
 * where this toString becomes part of that message's line.
 */
package messages;

import common.Message;

import java.util.List;

public class DealMakingDetails extends Message {

    private static final String MESSAGE_NAME = "DealMakingDetails";

    private byte playerType;
    private List payoutData;
    /**
     * A long whose unit is not fixed by this class; it is copied and printed as given.
     */
    private long dealMakingTime;
    /**
     * The field name keeps its lower-case p, and the getter and setter follow it as
     * getRemainingprizePool and setRemainingprizePool.
     */
    private long remainingprizePool;
    private long ringFencedAmount;
    private List playerData;
    private byte chipLeaderSeatNo;

    public DealMakingDetails() {

    }

    /**
     * Three long parameters in a row, dealmakingTime, remainingprizePool and ringFencedAmnt, so a
     * swap compiles silently; the order must match.
     */
    public DealMakingDetails(int messageNumber, byte playerType, List payoutData, long dealmakingTime,
            long remainingprizePool, long ringFencedAmnt, List playerData, byte chipLeaderSeatNo) {
        super(messageNumber);
        this.playerType = playerType;
        this.payoutData = payoutData;
        this.dealMakingTime = dealmakingTime;
        this.remainingprizePool = remainingprizePool;
        this.ringFencedAmount = ringFencedAmnt;
        this.playerData = playerData;
        this.chipLeaderSeatNo = chipLeaderSeatNo;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public DealMakingDetails(byte playerType, List payoutData, long dealmakingTime, long remainingprizePool,
            long ringFencedAmnt, List playerData, byte chipLeaderSeatNo) {
        this.playerType = playerType;
        this.payoutData = payoutData;
        this.dealMakingTime = dealmakingTime;
        this.remainingprizePool = remainingprizePool;
        this.ringFencedAmount = ringFencedAmnt;
        this.playerData = playerData;
        this.chipLeaderSeatNo = chipLeaderSeatNo;
    }

    /**
     * @return Returns the playerType.
     */
    public byte getPlayerType() {
        return playerType;
    }

    /**
     * @param playerType
     *            The playerType to set.
     */
    public void setPlayerType(byte playerType) {
        this.playerType = playerType;
    }

    /**
     * @return Returns the payoutData.
     */
    public List getPayoutData() {
        return payoutData;
    }

    /**
     * @param payoutData
     *            The payoutData to set.
     */
    public void setPayoutData(List payoutData) {
        this.payoutData = payoutData;
    }

    /**
     * @return Returns the dealMakingTime.
     */
    public long getDealMakingTime() {
        return dealMakingTime;
    }

    /**
     * @param dealmakingTime
     *            The dealMakingTime to set.
     */
    public void setDealMakingTime(long dealmakingTime) {
        this.dealMakingTime = dealmakingTime;
    }

    /**
     * @return Returns the remainingprizePool.
     */
    public long getRemainingprizePool() {
        return remainingprizePool;
    }

    /**
     * @param remainingprizePool
     *            The remainingprizePool to set.
     */
    public void setRemainingprizePool(long remainingprizePool) {
        this.remainingprizePool = remainingprizePool;
    }

    /**
     * @return Returns the ringFencedAmount.
     */
    public long getRingFencedAmount() {
        return ringFencedAmount;
    }

    /**
     * @param ringFencedAmount
     *            The ringFencedAmount to set.
     */
    public void setRingFencedAmount(long ringFencedAmount) {
        this.ringFencedAmount = ringFencedAmount;
    }

    /**
     * @return Returns the playerData.
     */
    public List getPlayerData() {
        return playerData;
    }

    /**
     * @param playerData
     *            The playerData to set.
     */
    public void setPlayerData(List playerData) {
        this.playerData = playerData;
    }

    /**
     * @return Returns the chipLeaderSeatNo.
     */
    public byte getChipLeaderSeatNo() {
        return chipLeaderSeatNo;
    }

    /**
     * @param chipLeaderSeatNo
     *            The chipLeaderSeatNo to set.
     */
    public void setChipLeaderSeatNo(byte chipLeaderSeatNo) {
        this.chipLeaderSeatNo = chipLeaderSeatNo;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|pT-").append(playerType);
        // Both payoutData here and playerData below are written under the pD- tag, so the first
        // pD- entry is payouts and the second is players.
        buffer.append("|pD-").append(payoutData);
        buffer.append("|dMT-").append(dealMakingTime);
        buffer.append("|rP-").append(remainingprizePool);
        buffer.append("|rFA-").append(ringFencedAmount);
        buffer.append("|pD-").append(playerData);
        // With chipLeaderSeatNo 2 the line ends |cLSN-2; the default after the empty constructor
        // is 0.
        buffer.append("|cLSN-").append(chipLeaderSeatNo);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
