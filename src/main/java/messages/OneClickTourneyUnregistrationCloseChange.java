/*
 * Carries a single int card id inside a Message and renders it as a pipe-delimited debug string.
 */
package messages;

import common.Message;

public class OneClickTourneyUnregistrationCloseChange extends Message {


    private static final String MESSAGE_NAME = "OneClickTourneyUnregistrationCloseChange";

    private int cardId;

    public OneClickTourneyUnregistrationCloseChange() {
    }

    public OneClickTourneyUnregistrationCloseChange(int msgNumber, int cardId) {

        super(msgNumber);


        this.cardId = cardId;

    }

    /**
     * Unlike the two-argument constructor, this one skips super(msgNumber), so msgNumber keeps
     * whatever the no-argument Message constructor sets.
     */
    public OneClickTourneyUnregistrationCloseChange(int cardId) {
        this.cardId = cardId;
    }

    public int getCardId() {
        return this.cardId;
    }

    public void setCardId( int cardId ) {
        this.cardId = cardId;
    }

    /**
     * For msgNumber 5 and cardId 42 this yields
     * |MN-OneClickTourneyUnregistrationCloseChange|mN-5|cI-42.
     */
    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|cI-").append( this.cardId );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
