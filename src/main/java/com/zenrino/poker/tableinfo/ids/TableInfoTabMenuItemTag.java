/*
 * Lists the info tabs with explicit ids 10 through 20, which stay stable when the constants are
 * reordered.
 */
package com.zenrino.poker.tableinfo.ids;

public enum TableInfoTabMenuItemTag { 
	BLINDS(10),
	PRIZES(11),
	PLAYERS(12),
	HISTORY(13),
	MTT(14),
	TABLES(15),
	SNG(16),
	SNG_JP(17),
	SUMMARY(18),
	SUMMARYDUMMY(19),
	GAMERULES(20);
	
	TableInfoTabMenuItemTag( int value ) {
		this.value = value;
	}
	
	public int getId() {
		return value;
	}
	
	private final int value;
}
