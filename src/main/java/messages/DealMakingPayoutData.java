/*
 * Message describing one payout option: a StringEx title, an untyped list of payouts and a byte
 * id. Constructors and setters store each value as given, and toString writes title, list and id
 * after the name and number. _getMessageName returns the fixed name constant.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class DealMakingPayoutData extends Message {

    private static final String MESSAGE_NAME = "DealMakingPayoutData";

    /**
     * Printed through StringEx's own toString in the log line; null prints as null.
     */
    private StringEx payoutTitle;
    /**
     * Raw List, stored by reference, so the caller's later edits to it show through this message.
     */
    private List payouts;
    private byte payoutId;

    public DealMakingPayoutData() {

    }

    public DealMakingPayoutData(int messageNumber, StringEx payoutTitle, List payouts, byte payoutId) {
        super(messageNumber);
        this.payoutTitle = payoutTitle;
        this.payouts = payouts;
        this.payoutId = payoutId;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public DealMakingPayoutData(StringEx payoutTitle, List payouts, byte payoutId) {
        this.payoutTitle = payoutTitle;
        this.payouts = payouts;
        this.payoutId = payoutId;
    }

    /**
     * @return Returns the payoutTitle.
     */
    public StringEx getPayoutTitle() {
        return payoutTitle;
    }

    /**
     * @param payoutTitle
     *            The payoutTitle to set.
     */
    public void setPayoutTitle(StringEx payoutTitle) {
        this.payoutTitle = payoutTitle;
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
     * @return Returns the payoutId.
     */
    public byte getPayoutId() {
        return payoutId;
    }

    /**
     * @param payoutId
     *            The payoutId to set.
     */
    public void setPayoutId(byte payoutId) {
        this.payoutId = payoutId;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // With payoutId 1 and an empty payouts list the tail of the line reads |p-[]|pI-1, after
        // whatever the title renders.
        buffer.append("|pT-").append(payoutTitle);
        buffer.append("|p-").append(payouts);
        buffer.append("|pI-").append(payoutId);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
