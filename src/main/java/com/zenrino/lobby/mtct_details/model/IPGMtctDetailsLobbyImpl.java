/*
 * Declares the callbacks a tournament-lobby details handler receives, one method per server
 * message type: authorization codes in two message forms, player and table grid pages, full lobby
 * details, delta changes, participant names and the heads-up player sequence.
 */
package com.zenrino.lobby.mtct_details.model;

import messages.ItaliaAuthorizationCodes;
import messages.LSItaliaAuthorizationCodes;
import messages.ResponseLSHeadsUpTourenyPlayerSequence;
import messages.ResponseLSMTCTParticipantNames;
import messages.ResponseTourenyLobbyPlayersGrid;
import messages.ResponseTourenyLobbyTablesGrid;
import messages.ResponseTourneyLobbyDeltaChanges;
import messages.ResponseTourneyLobbyDetails;

public interface IPGMtctDetailsLobbyImpl {

    void onItaliaAuthorizationCodes(ItaliaAuthorizationCodes messageSingle);

    void onItaliaAuthorizationCodes(LSItaliaAuthorizationCodes message);

    void responseTourneyLobbyPlayersGrid(ResponseTourenyLobbyPlayersGrid message);

    void responseTourneyLobbyTablesGrid(ResponseTourenyLobbyTablesGrid message);

    void responseTourneyLobbyDeltaChanges(ResponseTourneyLobbyDeltaChanges message);

    /**
     * Shares the delta-changes name with the method above, so the full-details message and the
     * delta message reach different bodies, picked at compile time by the argument type.
     */
    void responseTourneyLobbyDeltaChanges(ResponseTourneyLobbyDetails message);

    void responseLsmtParticipantNames(ResponseLSMTCTParticipantNames message);

    void responseLSHeadsUpTourneyPlayerSequence(ResponseLSHeadsUpTourenyPlayerSequence message);
}
