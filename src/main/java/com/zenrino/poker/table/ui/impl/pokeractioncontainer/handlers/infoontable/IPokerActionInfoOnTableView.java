/*
 * Declares the setters that fill the table-info panel: tournament info, titles, players, hand
 * count and number, blinds, jackpot text and value, portrait game name, next level, and timer
 * texts.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPokerActionInfoOnTableView extends IPokerActionView {
	
	public void setTournamentInfo(String s);
	public void setupTitles(String hand, String players);
	public void setPlayers(String s);
	public void setHandCount(int i);
	public void setHandNumber(String string);
	public void setBlinds(String string);	
	public void setSngJpValues(String text, String value);
	public void setPortGameNameAndBuyIN(String s);
	public void setPortNextLevelAndBlinds(String s);
	public void setNextLevelTime(String s);
	public void regulationDisplayTime(String s);
	
}
