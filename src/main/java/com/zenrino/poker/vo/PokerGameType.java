/*
 * Lists poker variants plus an ALL constant. simplify folds OMAHA_HI_LOW into OMAHA_HI and returns
 * every other constant unchanged, and filtersInUse gives the subset used as filters.
 */
package com.zenrino.poker.vo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PokerGameType 
{
	TEXAS_HOLDEM,
	OMAHA_HI,
	OMAHA_HI_LOW,
	STUD,
	STUD_HI_LOW,
	EASY_HOLDEM,
	DOUBLE_HOLDEM,
    SHORT_DECK,
	ALL;

	public PokerGameType simplify() {
		if (PokerGameType.this == PokerGameType.OMAHA_HI_LOW){
			return PokerGameType.OMAHA_HI;
		} else {
			return PokerGameType.this;
		}
	}

    /**
     * Returns a fresh mutable list of six variants on each call, leaving out STUD, STUD_HI_LOW and
     * ALL, so a caller can change it without affecting later calls.
     */
    public static List<PokerGameType> filtersInUse(){
        List<PokerGameType> interestedIn = new ArrayList<PokerGameType>(
                Arrays.asList(
                        PokerGameType.TEXAS_HOLDEM,
                        PokerGameType.DOUBLE_HOLDEM, 
                        PokerGameType.EASY_HOLDEM , 
                        PokerGameType.OMAHA_HI,
                        PokerGameType.OMAHA_HI_LOW,
                        PokerGameType.SHORT_DECK
                ));
        return interestedIn;
    }
}
