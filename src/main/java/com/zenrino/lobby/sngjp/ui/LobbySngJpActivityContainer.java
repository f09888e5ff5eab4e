package com.zenrino.lobby.sngjp.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;

/**
 * Carries the same id as LobbySngJpActivityState's tag; all behavior comes from the base container.
 */
@ActivityIdTag("LobbySngJpActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class LobbySngJpActivityContainer extends LobbyBaseActivityContainer<PGSngJpLobbyEntry>
{

}
