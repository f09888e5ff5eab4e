/*
 * Maps activity id strings to the container classes that back them. setup fills the inherited map
 * with thirteen entries: the portrait table container under the TableActivityIds constant, and
 * lobby and dummy containers under string literals. The second constructor also forwards the
 * isMtct and isRing flags to the base factory.
 */
package com.zenrino.poker.table.ui.factory.impl;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.lobby.home_games.ui.LobbyHomeGameActivityContainer;
import com.zenrino.lobby.home_games.ui.LobbyHomeGameMenuActivityContainer;
import com.zenrino.lobby.mtct.ui.LobbyFreePlayActivityContainer;
import com.zenrino.lobby.mtct.ui.LobbyMtctActivityContainer;
import com.zenrino.lobby.mtct.ui.LobbyMtctLiveActivityContainer;
import com.zenrino.lobby.mtct.ui.LobbyMyRegistrationsActivityContainer;
import com.zenrino.lobby.mtct.ui.LobbySngActivityContainer;
import com.zenrino.lobby.mtct_details.container.PortLobbyDetailsActivityContainer;
import com.zenrino.lobby.pool.ui.LobbyPoolActivityContainer;
import com.zenrino.lobby.ring.ui.LobbyRingActivityContainer;
import com.zenrino.lobby.sngjp.ui.LobbySngJpActivityContainer;
import com.zenrino.poker.table.ui.consts.TableActivityIds;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.ui.container.DummyFragmentContainer;

public class ActivityContainerFactory extends BaseActivityContainerFactory {
    
    public ActivityContainerFactory(BaseActivityContainerFactory handler) {
        super(handler);
    }

    public ActivityContainerFactory(BaseActivityContainerFactory handler,
            boolean isMtct, boolean isRing) {
        super(handler, isMtct, isRing);
    }

    @Override
    public void setup() {
        // Only PortTableActivityId from TableActivityIds is mapped; TableActivityId and
        // BaseHeaderFooterActivityId get no container here.
        map.put(TableActivityIds.PortTableActivityId, PortTableActivityContainer.class);
        // Literal keys must match the id strings used at lookup exactly, because no shared
        // constant ties them together.
        map.put("LobbyRingActivityId", LobbyRingActivityContainer.class);
        map.put("LobbyPoolActivityId", LobbyPoolActivityContainer.class);
        map.put("LobbySngActivityId", LobbySngActivityContainer.class);
        map.put("LobbySngJpActivityId", LobbySngJpActivityContainer.class);
        map.put("LobbyMtctActivityId", LobbyMtctActivityContainer.class);
        map.put("LobbyMtctLiveActivityId", LobbyMtctLiveActivityContainer.class);
        map.put("LobbyFreePlayActivityId", LobbyFreePlayActivityContainer.class);
        map.put("LobbyMyRegistrationsActivityId", LobbyMyRegistrationsActivityContainer.class);
        // The details id resolves to the portrait details container, the only lobby entry here
        // whose class carries the Port prefix.
        map.put("LobbyDetailsActivityId", PortLobbyDetailsActivityContainer.class);
        map.put("LobbyHomeGamesMenuActivityId", LobbyHomeGameMenuActivityContainer.class);
        map.put("LobbyHomeGameActivityId", LobbyHomeGameActivityContainer.class);
        // All thirteen keys are distinct, so no entry overwrites another.
        map.put("DummyFragment", DummyFragmentContainer.class);
    }

}
