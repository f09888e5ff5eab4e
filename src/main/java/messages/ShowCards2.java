/*
 * Carries a narrower card reveal than ShowCards: a seat number, a raw List of cards, one StringEx
 * value and a bestCards string. Each is stored as given by a constructor or a setter, and toString
 * prints them after the name and msgNumber.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class ShowCards2 extends Message {

    private static final String MESSAGE_NAME = "ShowCards2";

    // Data
    
    private byte seatNo;
    /**
     * A raw, untyped List kept by reference, so changes the caller makes to it afterwards appear
     * here and in toString.
     */
    private List cards;
    private StringEx handStrengthHi2;
    private String bestCards;
    
    // Constructors
    
    public ShowCards2 () 
    {
        super();
    }

    public ShowCards2 (
        int msgNumber,
        byte seatNo,
        List cards,
        StringEx handStrengthHi2,
        String bestCards
    ) {
        super(msgNumber);

        this.seatNo = seatNo;
        this.cards = cards;
        this.handStrengthHi2 = handStrengthHi2;
        this.bestCards = bestCards;
    }

    public ShowCards2 (
        byte seatNo,
        List cards,
        StringEx handStrengthHi2,
        String bestCards
    ) {
        // No number is passed, so msgNumber is left to Message's no-argument constructor.
        super();

        this.seatNo = seatNo;
        this.cards = cards;
        this.handStrengthHi2 = handStrengthHi2;
        this.bestCards = bestCards;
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
    
    public void setCards(List cards) 
    {
        this.cards = cards;
    }

    public StringEx getHandStrengthHi2() 
    {
        return handStrengthHi2;
    }
    
    public void setHandStrengthHi2(StringEx handStrengthHi2) 
    {
        this.handStrengthHi2 = handStrengthHi2;
    }

    public String getBestCards() 
    {
        return bestCards;
    }
    
    public void setBestCards(String bestCards) 
    {
        this.bestCards = bestCards;
    }
    
    public String toString () 
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // The byte widens to int when appended, so seat 2 prints as |sN-2.
        buffer.append("|sN-").append(seatNo);
        buffer.append("|c-").append(cards);
        // handStrengthHi2 is printed under hSH-, the same tag ShowCards uses for handStrengthHi.
        // Only the name after MN- tells the two lines apart.
        buffer.append("|hSH-").append(handStrengthHi2);
        buffer.append("|bC-").append(bestCards);
        return buffer.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
