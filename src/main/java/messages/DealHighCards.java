/*
 * Message giving the seat of the high card together with an untyped list of the dealt cards per
 * player. Both filled constructors store the seat byte and the list reference as given, and the
 * setters replace them. toString writes the seat, then the list, after the name and message
 * number.
 */
package messages;

import common.Message;

import java.util.List;

public class DealHighCards extends Message {

    private static final String MESSAGE_NAME = "DealHighCards";

    /**
     * Filled from the seatNo constructor parameter; stays 0 after the empty constructor.
     */
    private byte highCardSeat;
    private List playerDealCards;

    public DealHighCards() {

    }

    public DealHighCards(int messageNumber, byte seatNo, List playerCards) {
        super(messageNumber);
        this.highCardSeat = seatNo;
        this.playerDealCards = playerCards;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public DealHighCards(byte seatNo, List playerCards) {
        this.highCardSeat = seatNo;
        this.playerDealCards = playerCards;
    }

    /**
     * @return Returns the highCardSeat.
     */
    public byte getHighCardSeat() {
        return highCardSeat;
    }

    /**
     * @param highCardSeat
     *            The highCardSeat to set.
     */
    public void setHighCardSeat(byte highCardSeat) {
        this.highCardSeat = highCardSeat;
    }

    /**
     * @return Returns the playerDealCards.
     */
    public List getPlayerDealCards() {
        return playerDealCards;
    }

    /**
     * @param playerCards
     *            The playerDealCards to set.
     */
    public void setPlayerDealCards(List playerCards) {
        this.playerDealCards = playerCards;
    }

    @Override
    public String toString() {
        // With msgNumber 3, seat 6 and a null list this yields
        // |MN-DealHighCards|mN-3|hCS-6|pDC-null.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|hCS-").append(highCardSeat);
        buffer.append("|pDC-").append(playerDealCards);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
