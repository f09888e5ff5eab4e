/*
 * Waits for two kinds of follow-up work on tournaments and reports once, when both are done. The
 * first is one tournament info fetch, matched by the ref stored through arm. The second is any
 * number of table lookups, keyed by MTCT id with the ref each lookup returned. Info results mark
 * finished, missing or cancelled tournaments as ended in the games manager, and table results move
 * an MTCT to its table. checkIfDone fires the listener once neither kind is outstanding, and both
 * callbacks run under lock.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.HashMap;
import java.util.Map;

public class PGTournamentRefreshDataHelper implements
    PGFindTournamentTableHelper.Listener,
    PGTournamentInfoGetter.Listener
{
    public interface Listener {
        public void onTournamentRefreshDataFinished(PGTournamentRefreshDataHelper sender);
    }

    private final Listener listener;
    private final GamesManager gm;

    private final Object lock = new Object();
    private Object getInfoRef;
    private HashMap<Integer, Object> getTableRef;

    public PGTournamentRefreshDataHelper(GamesManager gm, Listener listener) {
        this.listener = listener;
        this.gm = gm;
    }

    /**
     * Takes the refs returned by the info request and the table lookups. An empty map is stored as
     * null, so only the info fetch is awaited.
     */
    public void arm(Object getInfoRef, HashMap<Integer, Object> tourneyWithUpdatedScores) {
        this.getInfoRef = getInfoRef;
        this.getTableRef = tourneyWithUpdatedScores.isEmpty() ? null : tourneyWithUpdatedScores;
    }

    @Override
    public void onFindMtctTableResult(Object ref, int mtctId, int tableId) {
        synchronized (lock) {
            // Results for MTCT ids not awaited, or carrying a superseded ref, are ignored.
            if (getTableRef == null || getTableRef.get(mtctId) != ref) {
                return;
            }
            gm.moveMtctToTable(mtctId, null, tableId, null, false);
            getTableRef.remove(mtctId);
            if (getTableRef.isEmpty()) {
                getTableRef = null;
            }
            checkIfDone();
        }
    }

    @Override
    public void onTournamentInfoFetched(Object ref,
                                        Map<Integer, PGMtctLobbyEntry> mtctResults,
                                        Map<Integer, PGSngJpLobbyEntry> sngJpResults) {
        synchronized (lock) {
            if (getInfoRef != ref) { return; }

            // mandati i messaggi verso il model
            if (mtctResults != null && !mtctResults.isEmpty()) {
                for (Map.Entry<Integer,PGMtctLobbyEntry> en : mtctResults.entrySet()) {
                    final int mtctId = en.getKey();
                    final PGMtctLobbyEntry lobbyEntry = en.getValue();
                    final MtctStatus status = lobbyEntry != null ? lobbyEntry.getMtctStatus() : null;

                    String endStateMsg = null;
                    // A null entry, meaning no data came back for that id, is treated as an ended
                    // tournament. Statuses other than finished or cancelled leave the tournament
                    // alone.
                    if (status == null || status == MtctStatus.FINISHED) {
                        endStateMsg = ResourcesManager.getString(RR_basepokerapp.string.table_sng_tournamen_ended_message_title);
                    } else if (status.isCanceled()) {
                        endStateMsg = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_canceled_message);
                    }
                    if (endStateMsg != null) {
                        gm.mtctFinishedWithMessage(mtctId, endStateMsg);
                    }

                }
            }

            if (sngJpResults != null && !sngJpResults.isEmpty()) {
                for (Map.Entry<Integer,PGSngJpLobbyEntry> en : sngJpResults.entrySet()) {
                    final int mtctId = en.getKey();
                    final PGSngJpLobbyEntry lobbyEntry = en.getValue();
                    final MtctStatus status = lobbyEntry != null ? lobbyEntry.getMtctStatus() : null;

                    String endStateMsg = null;
                    if (status == null || status == MtctStatus.FINISHED) {
                        endStateMsg = ResourcesManager.getString(RR_basepokerapp.string.table_sng_tournamen_ended_message_title);
                    } else if (status.isCanceled()) {
                        endStateMsg = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_canceled_message);
                    }
                    if (endStateMsg != null) {
                        gm.sngJpFinishedWithMessage(mtctId, endStateMsg);
                    }
                }
            }

            // Clearing the ref also makes any later delivery with the same ref ignored.
            getInfoRef = null;
            checkIfDone();
        }
    }

    private void checkIfDone() {
        // Fires only once the info fetch and every table lookup have reported.
        if (getInfoRef != null || getTableRef != null) {
            return;
        }
        listener.onTournamentRefreshDataFinished(PGTournamentRefreshDataHelper.this);
    }
}
