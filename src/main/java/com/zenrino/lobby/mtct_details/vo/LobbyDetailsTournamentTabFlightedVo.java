/*
 * Groups a flighted display id, a flighted type and a pause value text in public fields.
 */
package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.FlightedMttType;

public class LobbyDetailsTournamentTabFlightedVo {
    public FlightedDisplayId flightedDisplayId;
    public FlightedMttType flightedMttType;
    public String tournamentPauseValue;
}
