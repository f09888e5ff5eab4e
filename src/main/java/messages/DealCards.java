/*
 * Message pairing a turn count with an untyped list of per-player deal cards. Getters and setters
 * read and replace the two fields, and toString writes them after the message name and number.
 * _getMessageName reports a fixed name constant.
 */
package messages;

import common.Message;

import java.util.List;

public class DealCards extends Message {

    private static final String MESSAGE_NAME = "DealCards";

    private int numberOfTurns;
    private List playerDealCards;

    public DealCards() {

    }

    /**
     * The playerCards argument fills the playerDealCards field; the list is stored by reference,
     * not copied.
     */
    public DealCards(int messageNumber, int numberOfTurns, List playerCards) {
        super(messageNumber);
        this.numberOfTurns = numberOfTurns;
        this.playerDealCards = playerCards;
    }

    /**
     * turnsCount becomes numberOfTurns; msgNumber is left to the implicit no-argument super
     * constructor.
     */
    public DealCards(int turnsCount, List playerDealCards) {
        this.numberOfTurns = turnsCount;
        this.playerDealCards = playerDealCards;
    }

    /**
     * @return Returns the numberOfTurns.
     */
    public int getNumberOfTurns() {
        return numberOfTurns;
    }

    /**
     * @param numberOfTurns The numberOfTurns to set.
     */
    public void setNumberOfTurns(int numberOfTurns) {
        this.numberOfTurns = numberOfTurns;
    }

    /**
     * @return Returns the playerDealCards.
     */
    public List getPlayerDealCards() {
        return playerDealCards;
    }

    /**
     * @param playerCards The playerDealCards to set.
     */
    public void setPlayerDealCards(List playerCards) {
        this.playerDealCards = playerCards;
    }

    @Override
    public String toString() {
        // With msgNumber 4, numberOfTurns 2 and an empty list this yields
        // |MN-DealCards|mN-4|nOT-2|pDC-[].
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|nOT-").append(numberOfTurns);
        buffer.append("|pDC-").append(playerDealCards);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
