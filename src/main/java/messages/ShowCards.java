/*
 * Carries one seat's card reveal as a message: a seat number, a raw List of cards, two StringEx
 * values, a show flag, a bestCards string and a type byte. Constructors and setters store each
 * value or reference as given, with no copying or checks. toString renders the fields in that
 * order after the name and msgNumber.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class ShowCards extends Message {

    private static final String MESSAGE_NAME = "ShowCards";

    // Data
    
    private byte seatNo;
    /**
     * A raw List with no element type, so any object can be added and nothing here checks it. The
     * reference is shared with whoever passed it, so later changes to that list show up in this
     * message.
     */
    private List cards;
    private StringEx handStrengthHi;
    private StringEx handStrengthLo;
    private boolean show;
    private String bestCards;
    private byte showCardsType;
    
    // Constructors
    
    public ShowCards () 
    {
        super();
    }

    public ShowCards (
        int msgNumber,
        byte seatNo,
        List cards,
        StringEx handStrengthHi,
        StringEx handStrengthLo,
        boolean show,
        String bestCards,
        byte showCardsType
    ) {
        super(msgNumber);

        this.seatNo = seatNo;
        this.cards = cards;
        this.handStrengthHi = handStrengthHi;
        this.handStrengthLo = handStrengthLo;
        this.show = show;
        this.bestCards = bestCards;
        this.showCardsType = showCardsType;
    }

    public ShowCards (
        byte seatNo,
        List cards,
        StringEx handStrengthHi,
        StringEx handStrengthLo,
        boolean show,
        String bestCards,
        byte showCardsType
    ) {
        // No number is passed, so msgNumber is left to Message's no-argument constructor.
        super();

        this.seatNo = seatNo;
        this.cards = cards;
        this.handStrengthHi = handStrengthHi;
        this.handStrengthLo = handStrengthLo;
        this.show = show;
        this.bestCards = bestCards;
        this.showCardsType = showCardsType;
    }

    // Methods
    
    public byte getSeatNo() 
    {
        return seatNo;
    }
    
    public void setSeatNo(byte seatNo) 
    {
        this.seatNo = seatNo;
    }

    public List getCards() 
    {
        return cards;
    }
    
    /**
     * Replaces the stored reference without copying, so the caller's list and this message share
     * one object.
     */
    public void setCards(List cards) 
    {
        this.cards = cards;
    }

    public StringEx getHandStrengthHi() 
    {
        return handStrengthHi;
    }
    
    public void setHandStrengthHi(StringEx handStrengthHi) 
    {
        this.handStrengthHi = handStrengthHi;
    }

    public StringEx getHandStrengthLo() 
    {
        return handStrengthLo;
    }
    
    public void setHandStrengthLo(StringEx handStrengthLo) 
    {
        this.handStrengthLo = handStrengthLo;
    }

    public boolean getShow() 
    {
        return show;
    }
    
    public void setShow(boolean show) 
    {
        this.show = show;
    }

    public String getBestCards() 
    {
        return bestCards;
    }
    
    public void setBestCards(String bestCards) 
    {
        this.bestCards = bestCards;
    }

    public byte getShowCardsType() 
    {
        return showCardsType;
    }
    
    public void setShowCardsType(byte showCardsType) 
    {
        this.showCardsType = showCardsType;
    }
    
    public String toString () 
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // StringBuffer has no append for byte, so the value widens to int and prints in decimal.
        // Seat 5 gives |sN-5, and a negative byte prints with a minus sign.
        buffer.append("|sN-").append(seatNo);
        // The list prints through its own toString, and a null list prints as null.
        buffer.append("|c-").append(cards);
        // StringEx values print through their toString, and a null one prints as null.
        buffer.append("|hSH-").append(handStrengthHi);
        buffer.append("|hSL-").append(handStrengthLo);
        buffer.append("|s-").append(show);
        buffer.append("|bC-").append(bestCards);
        // Widens to int like seatNo and prints in decimal.
        buffer.append("|sCT-").append(showCardsType);
        return buffer.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
