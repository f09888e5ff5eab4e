/*
 * Handles a tap on a jackpot sit-and-go registration entirely synchronously. It re-reads the
 * registration info by instance id from the tournaments manager. It then opens an existing game
 * entry, starts a new jackpot game while the tournament is unfinished and unranked, or otherwise
 * just reports completion to the listener.
 */
package com.zenrino.lobby.mtct.ui.state.helper;

import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.pg.session.vo.SngJpRegistrationVo;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.ui.state.PokerActivityState;

class LobbyMySngJPRegistrationsItemActionHelper extends LobbyMyRegistrationsItemActionHelper {

    LobbyMySngJPRegistrationsItemActionHelper(PokerActivityState activityState, TournamentRegistrationVo registrationVo, Listener listener) {
        super(activityState, registrationVo, listener);
    }

    @Override
    public void start() {
        TournamentsManager tournamentsManager = appContext.sessionState().tournamentsManager();

        // The later checks use this freshly fetched registration rather than the registrationVo
        // held by the helper.
        SngJpRegistrationVo sngJpTournament = tournamentsManager.getRegistrationInfoForSngJpTournament(registrationVo.asSngJp().getSngJpInstanceId());
        // Missing registration info or lobby data completes the helper without navigating.
        if (sngJpTournament == null || sngJpTournament.getLobbyData() == null) {
            listener.onItemActionHelperComplete(this);
        } else {
            GamesManager gamesManager = appContext.sessionState().gameManager();

            IGameTableEntry gameEntry = gamesManager.getSngJpTournamentGameEntry(registrationVo.asSngJp().getSngJpInstanceId());
            // An existing entry is reopened even for a finished tournament, because this check
            // comes before the status check.
            if (gameEntry != null) {
                openTable(gameEntry.getUniqueId());
            } else if (!sngJpTournament.getLobbyData().getMtctStatus().isFinished() && sngJpTournament.getRank() <= 0){
                gameEntry = gamesManager.startJpGame(sngJpTournament);
                openTable(gameEntry.getUniqueId());
            } else {
                listener.onItemActionHelperComplete(this);
            }
        }
    }

}
