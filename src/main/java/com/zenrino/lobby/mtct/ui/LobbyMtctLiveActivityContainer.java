package com.zenrino.lobby.mtct.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

/**
 * Carries the same id as LobbyMtctLiveActivityState's tag; all behavior comes from the base container.
 * Not a LobbyMtctActivityContainer: the lobby views tell the two apart with instanceof.
 */
@ActivityIdTag("LobbyMtctLiveActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class LobbyMtctLiveActivityContainer extends LobbyBaseActivityContainer<PGMtctLobbyEntry>
{

}
