/*
 * Reports a selected lobby entry and its position to each tracker in a private copy of the
 * constructor's list, in list order; an exception from one tracker skips the trackers after it.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.trackers.events.ILobbyActionEvents;

import java.util.ArrayList;
import java.util.List;

public class LobbyActionsCompositeTracker implements ILobbyActionEvents {

	private final List<ILobbyActionEvents> trackers; 
	
	public LobbyActionsCompositeTracker(List<ILobbyActionEvents> list)
	{
		// The copy keeps the tracker set fixed after construction; a null list throws
		// NullPointerException.
		trackers = new ArrayList<ILobbyActionEvents>(list);
	}
	
	/**
	 * selectedPosition is forwarded as received; the composite does not check it against any list
	 * bounds, so negative or stale positions reach trackers too.
	 */
	@Override
	public void trackSelectPoolTable(PGPoolLobbyEntry selectedPoolEntry,
			int selectedPosition) {
		for(ILobbyActionEvents tracker : trackers)
		{
			tracker.trackSelectPoolTable(selectedPoolEntry, selectedPosition);
		}
		
	}

	@Override
	public void trackSelectMtctTournament(PGMtctLobbyEntry selectedMttEntry,
			int selectedPosition) {
		for(ILobbyActionEvents tracker : trackers)
		{
			tracker.trackSelectMtctTournament(selectedMttEntry, selectedPosition);
		}
		
	}

	@Override
	public void trackSelectRing(PGRingLobbyTableEntry entry,
			int selectedPosition) {
		for(ILobbyActionEvents tracker : trackers)
		{
			tracker.trackSelectRing(entry, selectedPosition);
		}
	}

	/**
	 * SNG and free-play selections both take a PGMtctLobbyEntry, so the method chosen, not the
	 * entry type, tells trackers which lobby the selection came from.
	 */
	@Override
	public void trackSelectSNG(PGMtctLobbyEntry selectedEntry,
			int selectedPosition) {
		for(ILobbyActionEvents tracker : trackers)
		{
			tracker.trackSelectSNG(selectedEntry, selectedPosition);
		}
		
	}

	@Override
	public void trackSelectFreePlay(PGMtctLobbyEntry selectedEntry,
			int selectedPosition) {
		for(ILobbyActionEvents tracker : trackers)
		{
			tracker.trackSelectFreePlay(selectedEntry, selectedPosition);
		}
	}

	@Override
	public void trackSelectSpins(PGSngJpLobbyEntry selectedMttEntry,
			int selectedPosition) {
		for(ILobbyActionEvents tracker : trackers)
		{
			tracker.trackSelectSpins(selectedMttEntry, selectedPosition);
		}
		
	}

}
