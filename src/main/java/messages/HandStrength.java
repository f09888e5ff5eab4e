/*
 * Carries a hand description, a high flag, a board type code, a card string and a rank together as
 * one Message. It is built either with an explicit message number or through the superclass's
 * no-argument constructor. Each field has a plain getter and setter with no checks, and toString
 * renders the fields in a fixed pipe-delimited order.
 */
package messages;

import common.Message;
import common.StringEx;

public class HandStrength extends Message
{
  /**
   * Leaves every field at its Java default (null description and cards, false, 0, 0), so the
   * setters must fill it before use.
   */
  public HandStrength ()
  {

  }

  /**
   * Passes the message number up to Message, then stores each argument unchanged.
   */
  public HandStrength ( int  p_msgNumber, StringEx p_handDescription,
                       boolean p_isHigh,
                        int p_boardType,
                        String p_cards,
                        int p_rank)
  {
     super(p_msgNumber);
    this.handDescription = p_handDescription;
    this.isHigh = p_isHigh;
    this.boardType = p_boardType;
    this.cards = p_cards;
    this.rank = p_rank;

  }


  /**
   * Same as the numbered form, except the number is left to whatever Message's no-argument
   * constructor sets.
   */
  public HandStrength ( StringEx p_handDescription,
                       boolean p_isHigh,
                        int p_boardType,
                        String p_cards,
                        int p_rank)
  {
     super();
    this.handDescription = p_handDescription;
    this.isHigh = p_isHigh;
    this.boardType = p_boardType;
    this.cards = p_cards;
    this.rank = p_rank;
  }


  private StringEx handDescription ;
  public StringEx getHandDescription()
  {
     return handDescription;
  }
  public void setHandDescription(StringEx p_handDescription)
  {
      handDescription = p_handDescription;
  }

  private boolean isHigh ;
  public boolean getIsHigh()
  {
     return isHigh;
  }
  public void setIsHigh(boolean p_isHigh)
  {
      isHigh = p_isHigh;
  }

  private int boardType ;
  public int getBoardType()
  {
     return boardType;
  }
  public void setBoardType(int p_boardType)
  {
      boardType = p_boardType;
  }

  private String cards ;
  public String getCards()
  {
     return cards;
  }
  public void setCards(String p_cards)
  {
      cards = p_cards;
  }

  private int rank ;
  public int getRank()
  {
     return rank;
  }
  public void setRank(int p_rank)
  {
      rank = p_rank;
  }



  /**
   * For description d, high true, board type 2, cards x and rank 1 the result ends
   * |hD-d|iH-true|bT-2|c-x|r-1. A null description or card string prints as null.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|hD-").append(handDescription);
    Hstringbuffer.append("|iH-").append(isHigh);
    Hstringbuffer.append("|bT-").append(boardType);
    Hstringbuffer.append("|c-").append(cards);
    Hstringbuffer.append("|r-").append(rank);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "HandStrength";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
