/*
 * Lists the table info menu items; getId returns the ordinal, so inserting or reordering constants
 * shifts every later id.
 */
package com.zenrino.poker.tableinfo.ids;

public enum TableInfoMenuItemTag {
	INFO,
	GAME_RULES,

	SETTINGS,
	CASHIER,
	LEAVE,
	SIT_IN,
	SIT_OUT,
    REBUY_ADDON,
    DEAL_MAKING,
    ONBOARD_SCREEN,
    REDUCE_FUNDS,
    REDUCE_FUNDS_DISABLED,
    RAISE_SETTINGS,
    GAME_SETTINGS,
    LOBBY,


    CASHIER_PORTRAIT,
    TABLE_THEMES,

    TOURNEY_DETAILS_DIALOG;
	
	public int getId() {
		return ordinal();
	}
	
}
