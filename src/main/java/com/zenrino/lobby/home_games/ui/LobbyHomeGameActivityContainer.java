/*
 * Binds the activity id "LobbyHomeGameActivityId" to the shared lobby container in native
 * orientation, typed to ring lobby table entries, and adds no behavior of its own.
 */
package com.zenrino.lobby.home_games.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;

@ActivityIdTag(value = "LobbyHomeGameActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class LobbyHomeGameActivityContainer extends LobbyBaseActivityContainer<PGRingLobbyTableEntry>
{

}
