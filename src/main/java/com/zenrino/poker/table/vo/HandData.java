/*
 * Mutable state of one hand under a fixed handId: cards, pots, blinds and hand-strength text. The
 * opponent strength table is created lazily under a lock.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;

import java.util.Hashtable;

public class HandData {

    public final String handId;

    public HandStrength ownHandStrength;
    public PokerBettingRound roundNumber;
    public Card[] communityCards;
    public byte cardType;
    public Card[] ritCommunityCards;
    public Hashtable<Card[][], String> opponentB2HandStrength;

    public PokerLong currentPot; // current pot in a betting round.
    public PokerLong totalPot;
    public SidePotPokerLong[] sidePots;

    public PokerLong[] potWinners;
    public int SbPlayer;
    public int BbPlayer;

  public Card[] newCommunityCards;
  public Card[] newRitCommunityCards;
  /**
   * Holds -1 until a pot number is stored here.
   */
  public int uncalledpotwinnersPotnumber = -1;

    public boolean ritTriggered = false;
    public boolean ritTopCardsEvaluated = false;


    /**
     * Both pots start at PokerLong.ZERO, so they are non-null and can be added to at once.
     */
    public HandData(final String nHandId) {
        this.handId = nHandId;
        this.currentPot = PokerLong.ZERO;
        this.totalPot = PokerLong.ZERO;
    }

    /**
     * Creates the table on first use inside synchronized(this), so two threads cannot each create
     * their own. Hashtable rejects a null key or value, and array keys match only by identity, not
     * by their contents.
     */
    public void addOpponentB2HandStrength(Card[][] seatPockerCards, String handStrength) {
        synchronized (this) {
            if (null == opponentB2HandStrength) {
                opponentB2HandStrength = new Hashtable<>();
            }
            opponentB2HandStrength.put(seatPockerCards, handStrength);
        }
    }
}
