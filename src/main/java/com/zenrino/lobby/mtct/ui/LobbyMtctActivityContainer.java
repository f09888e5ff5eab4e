package com.zenrino.lobby.mtct.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

/**
 * Carries the same id as LobbyMtctActivityState's tag; all behavior comes from the base container.
 */
@ActivityIdTag("LobbyMtctActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class LobbyMtctActivityContainer extends LobbyBaseActivityContainer<PGMtctLobbyEntry>
{

}
