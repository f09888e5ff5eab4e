/*
 * Restores tournament tables for registrations the session does not yet know about, first making
 * sure lobby data is available. Registrations with a positive rank are skipped. SNG JP
 * registrations that already have live lobby data go straight to the games manager, and the rest
 * wait for an info request. MTCT registrations with lobby data go to the table finder, and the
 * others wait for an info request. Info replies feed processLobbyData the same way, which searches
 * for the user's screen name in each mtct. onFindMtctTableResult then moves the mtct to the table
 * found. Three pending collections guarded by the caller's lock keep requests from being
 * duplicated.
 */
package com.zenrino.poker.pg.session.restore;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.session.PGFindTournamentTableHelper;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.pg.session.vo.SngJpRegistrationVo;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.utils.ToolBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PGRestoreMtctTableFromRegistrationHelper implements PGTournamentInfoGetter.Listener, PGFindTournamentTableHelper.Listener {

    private final AppContext appContext;
    private final Object lock;
    private final GamesManager gamesManager;
    private final TournamentsManager tournamentsManager;
    PGTournamentInfoGetter tournamentsInfoGetter;
    /**
     * Mtct ids whose lobby info was requested and not yet answered.
     */
    private final Set<Integer> mtctsWaitingForInfo;
    /**
     * Mtcts with lobby data that await a table finder result; a present key blocks a second search
     * for the same id.
     */
    private final Map<Integer, PGMtctLobbyEntry> mtctsWaitingForTable;
    /**
     * SNG JP registrations that await lobby info, keyed by instance id; the reply is combined with
     * the stored registration.
     */
    private final Map<Integer, SngJpRegistrationVo> sngJpWaitingForInfo;

    public PGRestoreMtctTableFromRegistrationHelper(AppContext appContext, Object lock) {
        this.appContext = appContext;
        this.lock = lock;
        gamesManager = appContext.sessionState().gameManager();
        tournamentsManager = appContext.sessionState().tournamentsManager();
        tournamentsInfoGetter = tournamentsManager.getTournamentInfoGetter();
        mtctsWaitingForInfo = new HashSet<Integer>();
        mtctsWaitingForTable = new HashMap<Integer, PGMtctLobbyEntry>();
        sngJpWaitingForInfo = new HashMap<Integer, SngJpRegistrationVo>();

    }

    public void restoreMtctTablesWithRegistration(final List<TournamentRegistrationVo> unknwonMtctRegistrations) {
        final Set<Integer> mtctIdsForInfo = new HashSet<Integer>();
        final Set<Integer> sngJpInstanceIdsForInfo = new HashSet<Integer>();
        final List<SngJpRegistrationVo> sngJpRegWithInfo = new ArrayList<SngJpRegistrationVo>();
        final List<PGMtctLobbyEntry> mtctWithInfo = new ArrayList<PGMtctLobbyEntry>();
        synchronized (lock) {
            for (TournamentRegistrationVo mtctReg : unknwonMtctRegistrations) {
                // A positive rank means no table is restored for that registration.
                if (mtctReg.getRank() > 0)
                    continue;

                if (mtctReg.type() == TournamentRegistrationVo.Type.SNG_JP) {
                    // Lobby data counts only when it has dyna data; null or lacking data falls to
                    // the info-request branch, while finished tournaments are dropped.
                    if (mtctReg.asSngJp().getLobbyData() != null && mtctReg.asSngJp().getLobbyData().hasDynaData()) {
                        if (!mtctReg.asSngJp().getLobbyData().getMtctStatus().isFinished()) {
                            sngJpRegWithInfo.add(mtctReg.asSngJp());
                        }
                    }
                    else if (!sngJpWaitingForInfo.containsKey(mtctReg.asSngJp().getSngJpInstanceId())) {
                        sngJpWaitingForInfo.put(mtctReg.asSngJp().getSngJpInstanceId(), mtctReg.asSngJp());
                        sngJpInstanceIdsForInfo.add(mtctReg.asSngJp().getSngJpInstanceId());
                    }
                    continue;
                }

                if (mtctReg.asMtct().getLobbyData() != null) {
                    if (!mtctReg.asMtct().getLobbyData().getMtctStatus().isFinished()) {
                        // The first registration for an mtct wins; later duplicates neither
                        // overwrite the lobby entry nor start another search.
                        if (!mtctsWaitingForTable.containsKey(mtctReg.asMtct().getMtctId())) {
                            mtctsWaitingForTable.put(mtctReg.asMtct().getMtctId(), mtctReg.asMtct().getLobbyData());
                            mtctWithInfo.add(mtctReg.asMtct().getLobbyData());
                        }
                    }
                }
                else {
                    if (!mtctsWaitingForInfo.contains(mtctReg.asMtct().getMtctId())) {
                        mtctsWaitingForInfo.add(mtctReg.asMtct().getMtctId());
                    }
                    // Unlike the table path, the id is requested again even when it is already
                    // pending.
                    mtctIdsForInfo.add(mtctReg.asMtct().getMtctId());
                }
            }
        }

        // Searches, restores and info requests are started after the lock is released.
        if (!sngJpRegWithInfo.isEmpty() || !mtctWithInfo.isEmpty())
            processLobbyData(mtctWithInfo, sngJpRegWithInfo);

        if (!sngJpInstanceIdsForInfo.isEmpty() || !mtctIdsForInfo.isEmpty())
            tournamentsInfoGetter.requestInfoBroadcast(mtctIdsForInfo, sngJpInstanceIdsForInfo, this);
    }

    @Override
    public void onTournamentInfoFetched(Object requestTag, Map<Integer, PGMtctLobbyEntry> mtctEntries, Map<Integer, PGSngJpLobbyEntry> sngJpEntries) {
        final List<SngJpRegistrationVo> sngJpRegWithInfo = new ArrayList<SngJpRegistrationVo>();
        final List<PGMtctLobbyEntry> mtctWithInfo = new ArrayList<PGMtctLobbyEntry>();
        synchronized (lock) {
            for (Map.Entry<Integer, PGMtctLobbyEntry> mtctEntry : mtctEntries.entrySet()) {
                final Integer mtctId = mtctEntry.getKey();
                final PGMtctLobbyEntry mtctLobbyEntry = mtctEntry.getValue();
                // Entries are skipped when missing, finished, not requested here, or already being
                // searched for.
                if (mtctLobbyEntry == null || mtctLobbyEntry.getMtctStatus().isFinished()
                        || !mtctsWaitingForInfo.contains(mtctId) || mtctsWaitingForTable.containsKey(mtctId))
                    continue;

                mtctWithInfo.add(mtctLobbyEntry);
                // Keyed by the entry's own mtct id rather than the reply's map key.
                mtctsWaitingForTable.put(mtctLobbyEntry.getMtctId(), mtctLobbyEntry);
            }

            for (Map.Entry<Integer, PGSngJpLobbyEntry> sngJpEntry : sngJpEntries.entrySet()) {
                final Integer sngJpInstanceId = sngJpEntry.getKey();
                final PGSngJpLobbyEntry sngJpLobbyEntry = sngJpEntry.getValue();
                if (sngJpLobbyEntry == null || sngJpLobbyEntry.getMtctStatus().isFinished() || !sngJpWaitingForInfo.containsKey(sngJpInstanceId))
                    continue;

                // The new registration keeps the stored participant number, rank and ids and takes
                // the freshly fetched lobby entry.
                sngJpRegWithInfo.add(new SngJpRegistrationVo(sngJpWaitingForInfo.get(sngJpInstanceId), sngJpLobbyEntry));
            }

            // Every answered id is cleared, including skipped ones, so a later reply for the same
            // id is ignored.
            mtctsWaitingForInfo.removeAll(mtctEntries.keySet());
            sngJpWaitingForInfo.keySet().removeAll(sngJpEntries.keySet());
        }

        if (!sngJpRegWithInfo.isEmpty() || !mtctWithInfo.isEmpty()) {
            processLobbyData(mtctWithInfo, sngJpRegWithInfo);
        }
    }

    private void processLobbyData(final List<PGMtctLobbyEntry> mtctLobbyEntries, List<SngJpRegistrationVo> sngJpRegistrations) {
        if (!mtctLobbyEntries.isEmpty()) {
            // The user's screen name is the key the table finder searches for.
            final String screenName = appContext.sessionState().serverUserProfile().getScreenName();
            for (PGMtctLobbyEntry mtctLobbyEntry : mtctLobbyEntries) {
                // One search per mtct; each result comes back through onFindMtctTableResult on
                // this object.
                tournamentsManager.getMtctTableFinder().searchPlayerOnTable(
                        screenName,
                        ToolBox.toDomain(mtctLobbyEntry.getMoneyType()),
                        mtctLobbyEntry.getMtctId(),
                        mtctLobbyEntry.getMtctCategory(),
                        this
                );
            }
        }

        if (!sngJpRegistrations.isEmpty()) {
            // SNG JP registrations are restored directly, without a table search.
            gamesManager.restoreTables(null, null, sngJpRegistrations);
        }
    }

    @Override
    public void onFindMtctTableResult(Object requestTag, int mtctId, int tableId) {
        PGMtctLobbyEntry mtctLobbyEntry;
        synchronized (lock) {
            // Removing under the lock lets each mtct act on at most one result; a cancelled mtct
            // yields null and is ignored.
            mtctLobbyEntry = mtctsWaitingForTable.remove(mtctId);
        }
        // A non-positive table id means no table was found; the entry is already removed, so no
        // retry follows.
        if (mtctLobbyEntry != null && tableId > 0)
            gamesManager.moveMtctToTable(mtctId, mtctLobbyEntry, tableId, null, false);
    }

    /**
     * Only mtct state is cleared; pending SNG JP registrations are left as they are.
     */
    public void cancelForMtct(int mtctId) {
        synchronized (lock) {
            mtctsWaitingForTable.remove(mtctId);
            mtctsWaitingForInfo.remove(mtctId);
        }
    }
}
