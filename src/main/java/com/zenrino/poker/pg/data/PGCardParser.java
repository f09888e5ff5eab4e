/*
 * Turns short text card codes into Card objects. The first character selects the value and the
 * second the suit, both looked up in static tables that are filled once at class load. An optional
 * integer selects a card type through a third table. Every batch method walks its input in order
 * and fills an array of the same length, one card per code.
 */
package com.zenrino.poker.pg.data;

import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.Card.Suit;
import com.zenrino.poker.vo.Card.Type;
import com.zenrino.poker.vo.Card.Value;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PGCardParser {

	/**
	 * Keys are case-sensitive: values use uppercase letters and digits, suits use lowercase
	 * letters. 'X' maps to face-down in the value table and to no suit in the suit table. Any
	 * character not listed gives null from get().
	 */
	private static Map<Character, Value> valueMap = new HashMap<Character, Value>();
	private static Map<Character, Suit> suitMap = new HashMap<Character, Suit>();
	private static Map<Integer, Type> typeMap = new HashMap<Integer, Type>();
	
	static {
		valueMap.put('X', Value.FACE_DOWN);
		valueMap.put('A', Value.ACE);
		valueMap.put('2', Value.TWO);
		valueMap.put('3', Value.THREE);
		valueMap.put('4', Value.FOUR);
		valueMap.put('5', Value.FIVE);
		valueMap.put('6', Value.SIX);
		valueMap.put('7', Value.SEVEN);
		valueMap.put('8', Value.EIGHT);
		valueMap.put('9', Value.NINE);
		valueMap.put('T', Value.TEN);
		valueMap.put('J', Value.JACK);
		valueMap.put('Q', Value.QUEEN);
		valueMap.put('K', Value.KING);
		
		suitMap.put('X', Suit.NONE);
		suitMap.put('c', Suit.CLUBS);
		suitMap.put('d', Suit.DIAMONDS);
		suitMap.put('h', Suit.HEARTS);
		suitMap.put('s', Suit.SPADES);

		typeMap.put(-99, Type.RABBIT_FACE_DOWN);
		typeMap.put(0, Type.NORMAL);
		typeMap.put(1, Type.RABBIT);
		typeMap.put(2, Type.RIT_TOP);
		typeMap.put(3, Type.RIT_BOTTOM);
	}
	
	/**
	 * The output array has the list's size and keeps its order. An empty list yields an empty
	 * array.
	 */
	public static Card[] fromStrings(List<String> cards) {
		Card[] res = new Card[cards.size()];
		int i = 0;
		
		for (String c : cards) {
			// The byte widens to int, so this calls the three-argument fromString. Since -1 is not
			// a key of typeMap, each card is built with a null Type.
			res[i] = fromString(c, (byte) -1);
			i++;
		}
		
		return res;
		
	}

	/**
	 * Every code gets the same type. The byte widens to int and is boxed to Integer for the
	 * lookup, so 0 through 3 and -99 match entries.
	 */
	public static Card[] fromStrings(List<String> cards, byte type) {
		Card[] res = new Card[cards.size()];
		Iterator<String> it = cards.iterator();
		int i = 0;
		
		while (it.hasNext()) {
			res[i] = fromString(it.next(), type);
			i++;
		}
		
		return res;
	}

	public static Card[] fromStrings(String[] cards) {
		Card[] res = new Card[cards.length];
		int i = 0;
		
		for (String c : cards) {
			res[i++] = fromString(c, (byte) -1);
		}
		
		return res;
	}
	
	/**
	 * Only the first two characters are read: "Ah" gives ACE with HEARTS, and "Tc9" ignores the
	 * '9'. A string shorter than two characters throws StringIndexOutOfBoundsException.
	 */
	public static Card fromString(String card) {
		char val = card.charAt(0);
		char suit = card.charAt(1);
		
		Suit s = suitMap.get(suit);
		Value v = valueMap.get(val);
		
		return new Card(v, s);
	}
	
	public static Card fromString(String card, int type) {
		char val = card.charAt(0);
		char suit = card.charAt(1);
		
		Suit s = suitMap.get(suit);
		Value v = valueMap.get(val);
		// For example, 1 gives RABBIT and -99 gives RABBIT_FACE_DOWN. Any other number gives a
		// null Type.
		Type t = typeMap.get(type);
		
		return new Card(v, s, t);
	}
	
}
