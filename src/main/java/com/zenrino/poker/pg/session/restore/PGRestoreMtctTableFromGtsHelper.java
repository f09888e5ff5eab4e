/*
 * Restores tournament tables that game table statuses report but that have no lobby data yet. For
 * each status it records the seat count and table id under its mtct id, using the lock the caller
 * supplies, and asks the tournament info getter for lobby info on ids that were not already
 * pending. When the info arrives, each pending mtct's lobby entry gets the recorded seat count and
 * is handed to the games manager for table restoration. cancelForMtct drops a pending id so that a
 * later reply for it restores nothing.
 */
package com.zenrino.poker.pg.session.restore;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.pg.session.vo.RestoreMtctTableVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messages.GameTableStatus;

public class PGRestoreMtctTableFromGtsHelper implements PGTournamentInfoGetter.Listener {
	
	private final Object lock;
	private final GamesManager gamesManager;
	private final TournamentsManager tournamentsManager;
	PGTournamentInfoGetter tournamentsInfoGetter;
	/**
	 * Pending mtct ids mapped to the latest table status data for them; entries leave the map when
	 * an info reply names them or on cancel.
	 */
	private final Map<Integer, GtsVo> unknownMtctToGts;
	
	public PGRestoreMtctTableFromGtsHelper(AppContext context, Object lock) {
		this.lock = lock;
		gamesManager = context.sessionState().gameManager();
		tournamentsManager = context.sessionState().tournamentsManager();
		tournamentsInfoGetter = tournamentsManager.getTournamentInfoGetter();
		unknownMtctToGts = new HashMap<Integer, GtsVo>();
		
	}
	
	public void restoreMtctTablesWithoutLobbyData(final List<GameTableStatus> gameTablesWithMtct) {
		final Set<Integer> mtctIdsForInfo = new HashSet<Integer>();
		synchronized (lock) {
		for (GameTableStatus gts : gameTablesWithMtct) {
			// Only ids not already pending are requested again, but the put below still
			// overwrites, so with two statuses for the same mtct id the later status's seat count
			// and table id are the ones used.
			if (!unknownMtctToGts.containsKey(gts.getMtctId())) {
				mtctIdsForInfo.add(gts.getMtctId());
			}
			unknownMtctToGts.put
			(
					gts.getMtctId(),
					new GtsVo(gts.getMaxNoOfSeats(), gts.getTableId(), gts.getMtctId(), gts.getTrnyMixMaxType())
			);
		}
		}
		
		// Called after the lock is released; null is passed for SNG JP ids because only mtct info
		// is requested here.
		tournamentsInfoGetter.requestInfoBroadcast(mtctIdsForInfo, null, this);
	}
	
	@Override
	public void onTournamentInfoFetched(Object requestTag, Map<Integer, PGMtctLobbyEntry> mtctEntries, Map<Integer, PGSngJpLobbyEntry> sngJpEntries) {
		
		List<RestoreMtctTableVo> restoreMtctVos = new ArrayList<RestoreMtctTableVo>();
		
		synchronized (lock) {
			for (Map.Entry<Integer, PGMtctLobbyEntry> mtctEntry : mtctEntries.entrySet()) {
				final Integer mtctId = mtctEntry.getKey();
				final PGMtctLobbyEntry mtctLobbyEntry = mtctEntry.getValue();
				// Entries without lobby data, and ids that were cancelled or never queued here,
				// produce no restore.
				if (mtctLobbyEntry == null || !unknownMtctToGts.containsKey(mtctId))
					continue;

				GtsVo gtsVo = unknownMtctToGts.get(mtctId);
				// The seat count comes from the game table status, not from the lobby data.
				mtctLobbyEntry.setTableSeatCount(unknownMtctToGts.get(mtctId).maxSeat);
				restoreMtctVos.add(new RestoreMtctTableVo(mtctLobbyEntry, unknownMtctToGts.get(mtctId).tabeId));
			}
			// Every id in the reply is removed, including ones skipped above, so a repeated reply
			// cannot restore the same table twice.
			unknownMtctToGts.keySet().removeAll(mtctEntries.keySet());
		}

		// Runs outside the lock and receives every entry in the reply, not only the ones being
		// restored.
		this.tournamentsManager.tournamentRegisteredFromGameTable(mtctEntries.values());
		
		if (sngJpEntries != null && !sngJpEntries.isEmpty()) {
		}
		
		// The games manager is called only when at least one table matched a pending id.
		if (!restoreMtctVos.isEmpty()) {
			gamesManager.restoreTables(null, restoreMtctVos, null);
		}
	}
	
	public void cancelForMtct(int mtctId) {
		synchronized (lock) {
			unknownMtctToGts.remove(mtctId);
		}
	}
	
	/**
	 * Only maxSeat and tabeId are read back from this holder.
	 */
	private static class GtsVo {
		
		private final int maxSeat;
		private final int tabeId;
		private final int mtctcId;
		private final int mixMaxType;
		
		public GtsVo(final int maxSeat, final int tabeId, int mtctcId, int mixMaxType) {
			this.maxSeat = maxSeat;
			this.tabeId = tabeId;
			this.mtctcId = mtctcId;
			this.mixMaxType = mixMaxType;
		}
	}

}
