/*
 * Plain holder of card data for an animation: the full card set, the newly added cards, a
 * card-type byte and whether to animate. Two constructors fill extra fields, one the ritCards
 * array and the other rabbitValue and gameId; otherwise those stay at their defaults, null or 0.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import com.zenrino.poker.vo.Card;

public class CardAnimationMeta
{
	public boolean shouldAnimate;
	public int rabbitValue;
	public long gameId;
	public byte cardType;
	public Card[] newCards;
	public Card[] totalCards;
	public Card[] ritCards;
	
	public CardAnimationMeta(Card[] totalCards, byte cardType, boolean shouldAnimate, Card[] newCards)
	{
		this.totalCards = totalCards;
		this.cardType = cardType;
		this.shouldAnimate = shouldAnimate;
		this.newCards = newCards;
	}
	
	public CardAnimationMeta(Card[] totalCards, byte cardType, boolean shouldAnimate, Card[] newCards, Card[] rit)
	{
		this.totalCards = totalCards;
		this.cardType = cardType;
		this.shouldAnimate = shouldAnimate;
		this.newCards = newCards;
		this.ritCards = rit;
	}

	public CardAnimationMeta(Card[] totalCards, byte cardType, boolean shouldAnimate, Card[] newCards, int rabbitValue, long gameId)
	{
		this(totalCards, cardType, shouldAnimate, newCards);
		this.rabbitValue = rabbitValue;
		this.gameId = gameId;
	}
}
