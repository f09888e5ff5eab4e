/*
 * Holds a lobby filter and sort selection, with empty selection sets and ascending, time-based
 * sorting as the starting state.
 */
package com.zenrino.lobby.sngjp.vo;

import com.zenrino.poker.vo.PokerGameType;

import java.util.HashSet;
import java.util.Set;

public class PortBaseFilter 
{
	public Set<String>            selectedbuyInList;
	public Set<PokerGameType>     selectedPokerGameType;
	/**
	 * Starts true; the other isFrom flags below likewise start true, presumably one flag per sort
	 * direction.
	 */
	public boolean                isFromMinToMax;
	public Set<Integer>			  clubIds;
	public boolean 				  isFromTime;
	public boolean 				  isFromPlayer;
	public boolean 				  isFromName;
	/**
	 * Names which of the four sort keys is active; it starts as TIME.
	 */
	public SortType               activatedSort;

	public enum SortType
	{
            TIME, AMOUNT, PLAYERS,NAME
	}

	public PortBaseFilter() {
		selectedbuyInList      = new HashSet<>();
		selectedPokerGameType  = new HashSet<>();
		isFromMinToMax = 	   true;
        clubIds        =       new HashSet<>();
		isFromTime = true; 
		isFromPlayer = true;
		isFromName = true;
		activatedSort          = SortType.TIME;

	}
	
	
}
