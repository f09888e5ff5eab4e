/*
 * Handles a tap on a multi-table tournament registration. start either reopens a table the game
 * manager already holds, goes to the details lobby when the player has a rank, just completes when
 * the tournament is finished, or asks the tournament table finder where the player sits. The
 * search answer arrives through onFindMtctTableResult, which moves to the main thread and drops
 * answers whose reference does not match. It then either moves the tournament to the found table
 * or falls back to the details lobby. Every branch of start except the search notifies the
 * listener directly, and the search path does so once a matching answer is processed.
 */
package com.zenrino.lobby.mtct.ui.state.helper;

import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.session.PGFindTournamentTableHelper;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.ThreadUtils;

class LobbyMyMtctRegistrationsItemActionHelper extends LobbyMyRegistrationsItemActionHelper implements PGFindTournamentTableHelper.Listener {

    /**
     * Token returned by the table search. A result is acted on only when its reference is this
     * same object, and the field is cleared once handled so a repeated callback is ignored.
     */
    private Object findTableRef;

    LobbyMyMtctRegistrationsItemActionHelper(PokerActivityState activityState, TournamentRegistrationVo registrationVo, Listener listener) {
        super(activityState, registrationVo, listener);
    }

    @Override
    public void start() {
        TournamentsManager tournamentsManager = appContext.sessionState().tournamentsManager();
        // A null registration or missing lobby data leaves nothing to open, so the else branch
        // completes at once.
        if (registrationVo != null && registrationVo.getLobbyData() != null) {
            IGameTableEntry gameEntry = appContext.sessionState().gameManager().getMtctTournamentGameEntry(registrationVo.asMtct().getMtctId());
            // An existing game entry for this tournament id is reopened directly, before rank or
            // status are looked at.
            if (gameEntry != null) {
                openTable(gameEntry.getUniqueId());
            } else if (registrationVo.getRank() > 0) {
                openDetailsLobby();
            } else if (registrationVo.asMtct().getLobbyData().getMtctStatus().isFinished()) {
                listener.onItemActionHelperComplete(this);
            } else {
                // The dialog stays up until processFindMtctTableResult hides it on the main
                // thread.
                activityState.showProgressDialog(null);
                String playerScreenName = appContext.sessionState().serverUserProfile().getScreenName();
                // The returned reference is stored so the asynchronous answer can be matched to
                // this request. This helper is passed as the result listener.
                findTableRef = tournamentsManager.getMtctTableFinder().searchPlayerOnTable(
                        playerScreenName,
                        ToolBox.toDomain(registrationVo.asMtct().getLobbyData().getMoneyType()),
                        registrationVo.asMtct().getMtctId(),
                        registrationVo.asMtct().getLobbyData().getMtctCategory(),
                        this);
            }
        } else {
            listener.onItemActionHelperComplete(this);
        }
    }

    @Override
    public void onFindMtctTableResult(final Object searchRef, final int status, final int tableId) {
        // The callback may arrive on another thread, but the token check, dialog and navigation
        // work must run on the main thread.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // This is an identity comparison, not equals. Answers for any other or superseded
                // search are ignored, and they leave the progress dialog untouched.
                if (searchRef != findTableRef) { return; }
                findTableRef = null;

                processFindMtctTableResult(tableId);
            }
        });
    }

    /**
     * A negative table id sends the player to the details lobby. Any id of zero or above makes the
     * game manager move this tournament to that table, and the entry it returns is opened.
     */
    private void processFindMtctTableResult(int tableId) {
        activityState.hideProgressDialog();

        if (tableId < 0) {
            openDetailsLobby();
        } else {
            openTable(appContext.sessionState().gameManager().moveMtctToTable(
                    registrationVo.asMtct().getMtctId(),
                    registrationVo.asMtct().getLobbyData(),
                    tableId, null, false).getUniqueId());
        }
    }

    private void openDetailsLobby() {
        // The listener is notified before the details state starts. The opening data carries the
        // lobby data and its money type, with false as the third argument.
        listener.onItemActionHelperComplete(this);

        Class runningLobbyFactory = ActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class);
        LobbyDetailsActivityState.LobbyDetailsOpeningData data = new LobbyDetailsActivityState.LobbyDetailsOpeningData(
                registrationVo.asMtct().getLobbyData(),
                registrationVo.asMtct().getLobbyData().getMoneyType(),
                false);
        activityState.startActivityState(runningLobbyFactory, data);
    }

}
