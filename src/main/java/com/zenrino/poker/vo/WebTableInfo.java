/*
 * Plain mutable record of one table's id, game type, name, view object and four public flags.
 */
package com.zenrino.poker.vo;

public class WebTableInfo {

	public int tableId;
	public int gameType;
	public String name;
	public Object webview;
	
	public boolean isGameAlive;
	public boolean isNJBrand;
	public boolean isCasinoGameActive;
	public boolean isSngJpAllowed;
}
