/*
 * Multi-table tournament version of the tournament table entry. It fills in the base class's
 * abstract members, mostly from the lobby entry. It reports the MTCT_MTT entry type and tournament
 * game mode, and it answers every casino-related query with null or false. The creation and
 * shutdown hooks and the expo-spin mute calls do nothing here.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;

public class MtctMttGameTableEntry extends MtctBaseGameTableEntry {
	/**
	 * Passes isFirstSeating through unchanged, unlike the sit-and-go entry, which always passes
	 * false.
	 */
	public MtctMttGameTableEntry(String id, AppContext appContext, PGMtctLobbyEntry lobbyEntry, int tableTypeId, boolean isWaiting, boolean isFirstSeating) {
		super(id, appContext, lobbyEntry, tableTypeId, isWaiting, isFirstSeating);
	}

	@Override
	public int getTableSeatCount() {
		// Seat count comes straight from the lobby entry, so it follows whatever the lobby last
		// reported.
		return lobbyEntry.getTableSeatCount();
	}

	@Override
	public boolean isLocked() {
		// Reads and writes the inherited isLocked field with no further checks.
		return isLocked;
	}

	@Override
	public void setIsLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}
	
	/**
	 * Lifecycle hooks required by the base class; this entry needs no extra setup or teardown.
	 */
	@Override
	protected void onCreate() {
		
	}
	
	@Override
	protected void onShutdown() {
		
	}

	@Override
	public PokerGameEntryType getTableEntryType() {
		return PokerGameEntryType.MTCT_MTT;
	}

	@Override
	public PokerGameType getPokerGameType() {
		return lobbyEntry.getGameType();
	}

	@Override
	public long getGameTableId() {
		// The tournament id doubles as the table id; returns 0 when no lobby entry is set.
		return lobbyEntry != null ? lobbyEntry.getMtctId() : 0;
	}

	@Override
	public AppConsts.GameMode getGameMode() {
		return AppConsts.GameMode.TOURNAMENTS;
	}

	/**
	 * The casino members below report no web view, no formatter and an inactive casino.
	 */
	@Override
	public Object getCasinoWebView() {
		return null;
	}

	@Override
	public NumberFormatter getFormatter() {
		return null;
	}

	@Override
	public int getGameType() {
		return 3;
	}

	@Override
	public boolean getIsCasinoActive() {
		return false;
	}

	@Override
	public boolean getIsCasinoGameAlive() {
		return false;
	}

	@Override
	public void muteExpoSpins() {
	}

	@Override
	public void unMuteExpoSpins() {
	}
}
