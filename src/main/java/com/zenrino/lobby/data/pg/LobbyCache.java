/*
 * Process-wide store of lobby entries and table templates keyed by integer id, held in static
 * concurrent maps grouped by game kind. Callers get the live maps through static getters and read
 * or write them directly; nothing in this class fills, copies or clears them. A tournament lookup
 * searches the six tournament maps in a fixed order and returns the first hit. A diagnostic method
 * logs the sizes of those same six maps.
 */
package com.zenrino.lobby.data.pg;

import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.ff.vo.PGPoolLobbyTemplateInfo;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.home_games.vo.PGHomeGamesTableTemplate;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableTemplate;
import com.zenrino.utils.LoggerD;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LobbyCache {

    /**
     * Six maps sharing one value type; getValueFromTournyCache checks them in the order declared
     * here, starting with this one.
     */
    private static Map<Integer, PGMtctLobbyEntry> sngCachedEntryMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();
    private static Map<Integer, PGMtctLobbyEntry> freePlayCachedEntryMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();
    private static Map<Integer, PGMtctLobbyEntry> mttCachedEntryMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();
    private static Map<Integer, PGMtctLobbyEntry> mttPromoCachedEntryMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();
    private static Map<Integer, PGMtctLobbyEntry> liveMttCachedEntryMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();
    private static Map<Integer, PGMtctLobbyEntry> linkedTournamentCacheMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();

    /**
     * Cash-game table entries and their templates; neither the tournament lookup nor the size log
     * reads them.
     */
    private static Map<Integer, PGRingLobbyTableEntry> cashGameTableEntryCacheMap = new ConcurrentHashMap<Integer, PGRingLobbyTableEntry>();
    private static Map<Integer, PGRingLobbyTableTemplate> cachedTableTemplatesMap = new ConcurrentHashMap<Integer, PGRingLobbyTableTemplate>();

    private static Map<Integer, PGPoolLobbyEntry> ffTableEntryCacheMap = new ConcurrentHashMap<Integer, PGPoolLobbyEntry>();
    private static Map<Integer, PGPoolLobbyTemplateInfo> ffCachedTableTemplatesMap = new ConcurrentHashMap<Integer, PGPoolLobbyTemplateInfo>();

    private static Map<Integer, PGHomeGameLobbyTableEntry> homeGamesTableEntryCacheMap = new ConcurrentHashMap<Integer, PGHomeGameLobbyTableEntry>();
    private static Map<Integer, PGHomeGamesTableTemplate> cachedHomeGameTableTemplatesMap = new ConcurrentHashMap<Integer, PGHomeGamesTableTemplate>();

    /**
     * Instance logger; the static methods below log through LoggerD directly instead.
     */
    private final LoggerD.Log log = LoggerD.getLogger("LobbyCache");

    /**
     * Returns the shared map itself, so puts and removes by any caller are seen by every other
     * caller.
     */
    public static Map<Integer, PGMtctLobbyEntry> getSngCachedEntryMap() {
        return sngCachedEntryMap;
    }

    public static Map<Integer, PGMtctLobbyEntry> getFreePlayCachedEntryMap() {
        return freePlayCachedEntryMap;
    }

    public static Map<Integer, PGMtctLobbyEntry> getMttCachedEntryMap() {
        return mttCachedEntryMap;
    }

    public static Map<Integer, PGMtctLobbyEntry> getMttPromoCachedEntryMap() {
        return mttPromoCachedEntryMap;
    }

    public static Map<Integer, PGMtctLobbyEntry> getLiveMttCachedEntryMap() {
        return liveMttCachedEntryMap;
    }

    public static Map<Integer, PGMtctLobbyEntry> getLinkedTournamentCacheMap() {
        return linkedTournamentCacheMap;
    }

    public static Map<Integer, PGRingLobbyTableEntry> getCashGameTableEntryCacheMap() {
        return cashGameTableEntryCacheMap;
    }

    public static Map<Integer, PGRingLobbyTableTemplate> getCachedTableTemplatesMap() {
        return cachedTableTemplatesMap;
    }

    public static Map<Integer, PGPoolLobbyEntry> getFfTableEntryCacheMap() {
        return ffTableEntryCacheMap;
    }

    public static Map<Integer, PGPoolLobbyTemplateInfo> getFfCachedTableTemplatesMap() {
        return ffCachedTableTemplatesMap;
    }

    public static Map<Integer, PGHomeGameLobbyTableEntry> getHomeGameTableEntryCacheMap() {
        return homeGamesTableEntryCacheMap;
    }

    public static Map<Integer, PGHomeGamesTableTemplate> getCachedHomeGameTableTemplatesMap() {
        return cachedHomeGameTableTemplatesMap;
    }

    /**
     * Checks each map with containsKey before get, in the order SNG, free play, MTT, MTT promo,
     * live MTT, linked. An id present in two maps resolves to the earlier one: id 42 held in both
     * the MTT and linked maps returns the MTT entry.
     */
    public static PGMtctLobbyEntry getValueFromTournyCache(int tournyID) {
        if (sngCachedEntryMap.containsKey(tournyID)) {
            return sngCachedEntryMap.get(tournyID);
        } else if (freePlayCachedEntryMap.containsKey(tournyID)) {
            return freePlayCachedEntryMap.get(tournyID);
        } else if (mttCachedEntryMap.containsKey(tournyID)) {
            return mttCachedEntryMap.get(tournyID);
        } else if (mttPromoCachedEntryMap.containsKey(tournyID)) {
            return mttPromoCachedEntryMap.get(tournyID);
        } else if (liveMttCachedEntryMap.containsKey(tournyID)) {
            return liveMttCachedEntryMap.get(tournyID);
        } else if (linkedTournamentCacheMap.containsKey(tournyID)) {
            return linkedTournamentCacheMap.get(tournyID);
        }
        // Reached when none of the six tournament maps holds the id.
        return null;
    }

    /**
     * Builds the message only when debug logging is on. The caller string is prefixed to mark
     * where the snapshot was taken. Concurrent map sizes are momentary and can change while the
     * line is formatted.
     */
    public static void printCacheSize(String caller) {
        if (LoggerD.isLoggableD()) {
            // Arguments must follow the placeholder order. Free play comes last here, though it is
            // second in the lookup.
            LoggerD.d("LobbyCache " + caller + " " + String.format(
                    "CacheSize SNG = %s, MTT = %s, MTTPromo = %s, MTTLive = %s, Linked = %s, MTTFreePlay = %s",
                    sngCachedEntryMap.size(),
                    mttCachedEntryMap.size(),
                    mttPromoCachedEntryMap.size(),
                    liveMttCachedEntryMap.size(),
                    linkedTournamentCacheMap.size(),
                    freePlayCachedEntryMap.size()));
        }
    }
}
