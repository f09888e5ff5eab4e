/*
 * Message reporting a chosen payout as an untyped list of payouts plus a byte payout type. The
 * constructors and setters store both as given, and toString writes the list and then the type
 * after the name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class DealMakingSelectedPayout extends Message {

    private static final String MESSAGE_NAME = "DealMakingSelectedPayout";

    /**
     * Raw List, stored by reference, not copied; nothing here fixes the element type.
     */
    private List payouts;
    private byte payoutType;

    public DealMakingSelectedPayout() {

    }

    public DealMakingSelectedPayout(int messageNumber, List payouts, byte payoutType) {
        super(messageNumber);
        this.payouts = payouts;
        this.payoutType = payoutType;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public DealMakingSelectedPayout(List payouts, byte payoutType) {
        this.payouts = payouts;
        this.payoutType = payoutType;
    }

    /**
     * @return Returns the payouts.
     */
    public List getPayouts() {
        return payouts;
    }

    /**
     * @param payouts
     *            The payouts to set.
     */
    public void setPayouts(List payouts) {
        this.payouts = payouts;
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

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // The list shows as its own toString, so two entries print inside one pair of brackets,
        // separated by a comma, and a null list prints null.
        buffer.append("|p-").append(payouts);
        buffer.append("|pT-").append(payoutType);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
