/*
 * Gathers the data for a deal confirmation into one message: a payout type byte, a
 * confirmed-player count, a nested DealMakingDetails message, two untyped payout lists and a
 * responded flag. The numbered constructor sets msgNumber through super, while the other leaves it
 * to the implicit super call. Both store every reference as given, with no copy or null check.
 * toString writes all six fields in declaration order, and the nested details object contributes
 * its own pipe-separated text inside this line.
 */
package messages;

import common.Message;

import java.util.List;

public class DealMakingConfirmData extends Message {

    private static final String MESSAGE_NAME = "DealMakingConfirmData";

    private byte payoutType;
    private byte confirmedPlayers;
    /**
     * Itself a Message subclass, so its toString output, with its own |MN- and |mN- tags, is
     * spliced into this message's log line.
     */
    private DealMakingDetails dealMakingDetails;
    /**
     * Raw List fields, like postDealPayout below; the element type is not fixed here, and the
     * caller's list objects are kept, not copied.
     */
    private List customPayout;
    private List postDealPayout;
    /**
     * Defaults to false after the empty constructor; the getter follows the getX pattern rather
     * than isX.
     */
    private boolean hasResponded;

    public DealMakingConfirmData() {

    }

    /**
     * payoutType and confirmedPlayers are both bytes, as are customPayout and postDealPayout both
     * Lists, so swapped arguments compile; keep the declared order.
     */
    public DealMakingConfirmData(int messageNumber, byte payoutType, byte confirmedPlayers,
            DealMakingDetails dealMakingDetails, List customPayout, List postDealPayout, boolean hasResponded) {
        super(messageNumber);
        this.payoutType = payoutType;
        this.confirmedPlayers = confirmedPlayers;
        this.dealMakingDetails = dealMakingDetails;
        this.customPayout = customPayout;
        this.postDealPayout = postDealPayout;
        this.hasResponded = hasResponded;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public DealMakingConfirmData(byte payoutType, byte confirmedPlayers, DealMakingDetails dealMakingDetails,
            List customPayout, List postDealPayout, boolean hasResponded) {
        this.payoutType = payoutType;
        this.confirmedPlayers = confirmedPlayers;
        this.dealMakingDetails = dealMakingDetails;
        this.customPayout = customPayout;
        this.postDealPayout = postDealPayout;
        this.hasResponded = hasResponded;
    }

    /**
     * @return Returns the payoutType.
     */
    public byte getPayoutType() {
        return payoutType;
    }

    /**
     * @param payoutType
     *            The payoutType to set.
     */
    public void setPayoutType(byte payoutType) {
        this.payoutType = payoutType;
    }

    /**
     * @return Returns the confirmedPlayers.
     */
    public byte getConfirmedPlayers() {
        return confirmedPlayers;
    }

    /**
     * @param confirmedPlayers
     *            The confirmedPlayers to set.
     */
    public void setConfirmedPlayers(byte confirmedPlayers) {
        this.confirmedPlayers = confirmedPlayers;
    }

    /**
     * @return Returns the dealMakingDetails.
     */
    public DealMakingDetails getDealMakingDetails() {
        return dealMakingDetails;
    }

    /**
     * @param dealmakingDetails
     *            The dealMakingDetails to set.
     */
    public void setDealMakingDetails(DealMakingDetails dealmakingDetails) {
        this.dealMakingDetails = dealmakingDetails;
    }

    /**
     * @return Returns the customPayout.
     */
    public List getCustomPayout() {
        return customPayout;
    }

    /**
     * @param customPayout
     *            The customPayout to set.
     */
    public void setCustomPayout(List customPayout) {
        this.customPayout = customPayout;
    }

    /**
     * @return Returns the postDealPayout.
     */
    public List getPostDealPayout() {
        return postDealPayout;
    }

    /**
     * @param postDealPayout
     *            The postDealPayout to set.
     */
    public void setPostDealPayout(List postDealPayout) {
        this.postDealPayout = postDealPayout;
    }

    /**
     * @return Returns the hasResponded.
     */
    public boolean getHasResponded() {
        return hasResponded;
    }

    /**
     * @param hasResponded
     *            The hasResponded to set.
     */
    public void setHasResponded(boolean hasResponded) {
        this.hasResponded = hasResponded;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|pT-").append(payoutType);
        buffer.append("|cP-").append(confirmedPlayers);
        buffer.append("|dMD-").append(dealMakingDetails);
        // Uses the same cP- tag as confirmedPlayers two lines up; in the output only position
        // tells the two apart, confirmedPlayers first and customPayout second.
        buffer.append("|cP-").append(customPayout);
        buffer.append("|pDP-").append(postDealPayout);
        // A boolean appends true or false, so a responded player ends the line with |hR-true.
        buffer.append("|hR-").append(hasResponded);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
