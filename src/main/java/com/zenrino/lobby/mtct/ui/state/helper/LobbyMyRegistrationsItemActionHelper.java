/*
 * Abstract base for the action run when a row in the player's tournament registrations is chosen.
 * helperForRegistration picks the subclass by registration type, and the caller then invokes
 * start. Subclasses either navigate through openTable or report back through the Listener without
 * navigating. The activity state, its app context, the registration and the listener are captured
 * once in the constructor and shared by all subclasses.
 */
package com.zenrino.lobby.mtct.ui.state.helper;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.ui.state.PokerActivityState;

public abstract class LobbyMyRegistrationsItemActionHelper {

    protected final PokerActivityState activityState;
    protected final AppContext appContext;
    protected final TournamentRegistrationVo registrationVo;
    protected final Listener listener;

    protected LobbyMyRegistrationsItemActionHelper(PokerActivityState activityState, TournamentRegistrationVo registrationVo, Listener listener) {
        this.activityState = activityState;
        // The app context is read from activityState here, so activityState must be non-null.
        this.appContext = activityState.appContext();
        this.registrationVo = registrationVo;
        this.listener = listener;
    }

    /**
     * Only the SNG_JP type gets the jackpot helper, and every other type falls through to the MTCT
     * helper. vo must be non-null because type() is called on it.
     */
    public static LobbyMyRegistrationsItemActionHelper helperForRegistration(PokerActivityState activityState, TournamentRegistrationVo vo, Listener listener) {
        LobbyMyRegistrationsItemActionHelper actionHelper;
        if (vo.type() == TournamentRegistrationVo.Type.SNG_JP) {
            actionHelper = new LobbyMySngJPRegistrationsItemActionHelper(activityState, vo, listener);
        } else {
            actionHelper = new LobbyMyMtctRegistrationsItemActionHelper(activityState, vo, listener);
        }
        return actionHelper;
    }

    public abstract void start();

    /**
     * The listener is notified first, then the table state is started. Both branches build the
     * same opening data from the unique id. Only the state class differs: the portrait table state
     * when portrait mode is enabled in the app config, otherwise TableActivityState, each resolved
     * through the factory.
     */
    protected void openTable(String tableUiqueID) {
        listener.onItemActionHelperComplete(this);

        TableActivityState.OpeningData openingData;
        Class clazz;
        if (activityState.appContext().appConfig().isPortraitEnabled()) {
            openingData = new TableActivityState.OpeningData(tableUiqueID);
            clazz = BaseActivityStateFactory.stateForBaseClass(PortTableActivityState.class);
        } else {
            openingData = new TableActivityState.OpeningData(tableUiqueID);
            clazz = BaseActivityStateFactory.stateForBaseClass(TableActivityState.class);
        }
        activityState.startActivityState(clazz, openingData);
    }

    /**
     * Called when a helper has finished, on both the navigating and the non-navigating paths.
     */
    public static interface Listener {
        void onItemActionHelperComplete(LobbyMyRegistrationsItemActionHelper helper);
    }

}
