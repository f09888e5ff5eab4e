package com.zenrino.customization.delegates;

import com.zenrino.lobby.common.FilterPredicateValues;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;

import java.util.Map;
import java.util.Set;

/**
 * Filter keys, titles and predicate values of the SNG and MTT lobby filters. isRing selects the
 * variant for the ring lobby.
 */
public interface ILobbyFilterDataProvider {

    String[][] sngFilterPredicateKeys(boolean isRing);

    Set<String> defaultSngFilterPredicateKeys(boolean isRing);

    Map<String, FilterPredicateValues> sngFilterPlayersPredicateValues();

    Map<String, PokerGameSpeedType> sngFilterSpeedPredicateValues();

    Map<String, PokerGameType> sngFilterPokerGameType();

    Map<String, FilterPredicateValues> sngFilterBuyInPredicateValues(boolean isRing);

    Map<String, String> sngFilterButtonTitles(boolean isRing);

    String[][] mttFilterPredicateKeys(boolean isRing);

    Set<String> defaultMttFilterPredicateKeys(boolean isRing);

    Map<String, PokerGameSpeedType> mttFilterSpeedPredicateValues(boolean isRing);

    Map<String, FilterPredicateValues> mttFilterBuyInPredicateValues(boolean isRing);

    Map<String, String> mttFilterButtonTitles(boolean isRing);
}
