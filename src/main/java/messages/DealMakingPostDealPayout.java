/*
 * Message for a single post-deal payout entry: an amount as a long, a percentage as a short and a
 * place as a byte. Values are stored and returned exactly as given, with no check that amount,
 * percentage and place agree with each other. toString writes them in that order after the name
 * and number.
 */
package messages;

import common.Message;

public class DealMakingPostDealPayout extends Message {

    private static final String MESSAGE_NAME = "DealMakingPostDealPayout";

    /**
     * A long, so large amounts do not overflow as an int would past 2147483647.
     */
    private long payoutInCents;
    /**
     * A short, from -32768 to 32767; no range check is made here, so values above 100 are stored
     * as given.
     */
    private short payoutinPercentage;
    /**
     * A byte; a place above 127 passed in by a cast would wrap to a negative number.
     */
    private byte place;

    public DealMakingPostDealPayout() {

    }

    public DealMakingPostDealPayout(int messageNumber, long payoutInCents, short payoutinPercentage, byte place) {
        super(messageNumber);
        this.payoutInCents = payoutInCents;
        this.payoutinPercentage = payoutinPercentage;
        this.place = place;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public DealMakingPostDealPayout(long payoutInCents, short payoutinPercentage, byte place) {
        this.payoutInCents = payoutInCents;
        this.payoutinPercentage = payoutinPercentage;
        this.place = place;
    }

    /**
     * @return Returns the payoutInCents.
     */
    public long getPayoutInCents() {
        return payoutInCents;
    }

    /**
     * @param payoutInCents
     *            The payoutInCents to set.
     */
    public void setPayoutInCents(long payoutInCents) {
        this.payoutInCents = payoutInCents;
    }

    /**
     * @return Returns the payoutinPercentage.
     */
    public short getPayoutinPercentage() {
        return payoutinPercentage;
    }

    /**
     * @param payoutinPercentage
     *            The payoutinPercentage to set.
     */
    public void setPayoutinPercentage(short payoutinPercentage) {
        this.payoutinPercentage = payoutinPercentage;
    }

    /**
     * @return Returns the place.
     */
    public byte getPlace() {
        return place;
    }

    /**
     * @param place
     *            The place to set.
     */
    public void setPlace(byte place) {
        this.place = place;
    }

    @Override
    public String toString() {
        // With msgNumber 9, payoutInCents 125000, payoutinPercentage 40 and place 1 this yields
        // |MN-DealMakingPostDealPayout|mN-9|pIC-125000|pP-40|p-1.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|pIC-").append(payoutInCents);
        buffer.append("|pP-").append(payoutinPercentage);
        buffer.append("|p-").append(place);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
