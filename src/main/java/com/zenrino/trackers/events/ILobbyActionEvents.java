/*
 * Callbacks for selecting a sit-and-go, tournament, pool table, ring table, free-play or spins
 * entry in the lobby. Each passes the chosen entry and its position on screen.
 */
package com.zenrino.trackers.events;

import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;

public interface ILobbyActionEvents {
    /**
     * Sit-and-go and free-play selections use the same tournament lobby entry type as tournament
     * selections.
     */
    void trackSelectSNG( PGMtctLobbyEntry pgMtctLobbyEntry ,int screenPosition);
    void trackSelectMtctTournament( PGMtctLobbyEntry pgMtctLobbyEntry ,int screenPosition);
    void trackSelectPoolTable( PGPoolLobbyEntry pgPoolLobbyEntry ,int screenPosition);
    void trackSelectRing( PGRingLobbyTableEntry pgPoolLobbyEntry , int screenPosition );
    void trackSelectFreePlay( PGMtctLobbyEntry pgMtctLobbyEntry ,int screenPosition);
    void trackSelectSpins(PGSngJpLobbyEntry pgSngLobbyEntry, int screenPosition);
}
