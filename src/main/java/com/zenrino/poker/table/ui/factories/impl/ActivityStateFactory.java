/*
 * Lists the activity state classes this module's factory knows about. setup passes sixteen classes
 * to registerClass in turn: the two table states, eleven lobby states, then the main, base parent
 * and dummy fragment states.
 */
package com.zenrino.poker.table.ui.factories.impl;

import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.lobby.ff.ui.state.LobbyPoolActivityState;
import com.zenrino.lobby.home_games.ui.state.LobbyHomeGamesActivityState;
import com.zenrino.lobby.home_games.ui.state.LobbyHomeGamesMenuActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyFreePlayActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctLiveActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbySngActivityState;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.lobby.ring.ui.state.LobbyRingActivityState;
import com.zenrino.lobby.sngjp.ui.state.LobbySngJpActivityState;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.ui.state.BaseParentActivityState;
import com.zenrino.ui.state.CpMainActivityState;
import com.zenrino.ui.state.DummyFragmentState;

public class ActivityStateFactory extends BaseActivityStateFactory {
    
    /**
     * The handler is forwarded unchanged to the base factory constructor.
     */
    public ActivityStateFactory(BaseActivityStateFactory handler) {
        super(handler);
    }

    @Override
    public void setup() {
        // Both table states are registered, while the container factory maps only the portrait
        // table container.
        registerClass(TableActivityState.class);
        registerClass(PortTableActivityState.class);
        registerClass(LobbyRingActivityState.class);
        registerClass(LobbyPoolActivityState.class);
        registerClass(LobbySngActivityState.class);
        registerClass(LobbySngJpActivityState.class);
        registerClass(LobbyFreePlayActivityState.class);
        registerClass(LobbyMtctActivityState.class);
        registerClass(LobbyMtctLiveActivityState.class);
        registerClass(LobbyMyRegistrationsActivityState.class);
        registerClass(LobbyDetailsActivityState.class);
        registerClass(LobbyHomeGamesMenuActivityState.class);
        registerClass(LobbyHomeGamesActivityState.class);

        // The last three come from the shared ui.state package rather than from the table or lobby
        // packages.
        registerClass(CpMainActivityState.class);
        registerClass(BaseParentActivityState.class);
        registerClass(DummyFragmentState.class);
    }

}
