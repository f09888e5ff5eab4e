package com.zenrino.lobby.mtct.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

/**
 * Carries the same id as LobbySngActivityState's tag; all behavior comes from the base container.
 */
@ActivityIdTag("LobbySngActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class LobbySngActivityContainer extends LobbyBaseActivityContainer<PGMtctLobbyEntry>
{

}
