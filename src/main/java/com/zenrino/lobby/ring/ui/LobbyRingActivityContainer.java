package com.zenrino.lobby.ring.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;

/**
 * Carries the same id as LobbyRingActivityState's tag; all behavior comes from the base container.
 */
@ActivityIdTag("LobbyRingActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class LobbyRingActivityContainer extends LobbyBaseActivityContainer<PGRingLobbyTableEntry>
{

}
