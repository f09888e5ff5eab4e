/*
 * Sit-and-go version of the tournament table entry. Its members mirror the multi-table entry,
 * except that it reports the MTCT_SNG entry type and sit-and-go game mode. It also never signals a
 * first seating to the base class. Casino queries return null or false, and its lifecycle hooks
 * and mute calls do nothing.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;

public class MtctSngGameTableEntry extends MtctBaseGameTableEntry {
	/**
	 * No isFirstSeating argument: the base constructor always gets false for a sit-and-go entry.
	 */
	public MtctSngGameTableEntry(String id, AppContext appContext, PGMtctLobbyEntry lobbyEntry, int tableTypeId, boolean isWaiting) {
		super(id, appContext, lobbyEntry, tableTypeId, isWaiting, false);
	}

	@Override
	public int getTableSeatCount() {
		// Seat count is read from the lobby entry on each call.
		return lobbyEntry.getTableSeatCount();
	}

	@Override
	public boolean isLocked() {
		// The lock flag is the inherited field, read and written directly.
		return isLocked;
	}

	@Override
	public void setIsLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	/**
	 * Empty hooks: no extra setup on create or teardown on shutdown.
	 */
	@Override
	protected void onCreate() {
	}
	
	@Override
	protected void onShutdown() {
	}

	@Override
	public PokerGameEntryType getTableEntryType() {
		return PokerGameEntryType.MTCT_SNG;
	}

	@Override
	public PokerGameType getPokerGameType() {
		// Reads the lobby entry through its accessor rather than the field, so the game type
		// follows the current lobby entry.
		return getLobbyEntry().getGameType();
	}

	@Override
	public long getGameTableId() {
		// Uses the tournament id as the table id, and 0 when no lobby entry is present.
		return lobbyEntry != null ? lobbyEntry.getMtctId() : 0;
	}

	@Override
	public AppConsts.GameMode getGameMode() {
		return AppConsts.GameMode.SIT_AND_GO;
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
