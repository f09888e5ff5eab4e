package com.zenrino.lobby.pool.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;

/**
 * Carries the same id as LobbyPoolActivityState's tag; all behavior comes from the base container.
 */
@ActivityIdTag("LobbyPoolActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class LobbyPoolActivityContainer extends LobbyBaseActivityContainer<PGPoolLobbyEntry>
{

}
