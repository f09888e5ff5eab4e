/*
 * Enumerates the game modes that TableFeltConfig pairs with a tab id.
 */
package com.zenrino.dynaimages.felts.vo;

public enum TableFeltGameMode {

	CASH_GAME, CASUAL_CASH_GAME, FASTFORWARD,
	SNG, SNGJP, SPINS_ULTRA,
	MTT, MTT_WPT, MTT_DTD, SPINS_EXPO_NORMAL, SPINS_EXPO_ULTRA;

}
