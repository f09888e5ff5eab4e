/*
 * Registers the lobby's free-play screen under the "LobbyFreePlayActivityId" activity id with
 * native orientation; all behaviour comes from the generic base container for PGMtctLobbyEntry
 * items.
 */
package com.zenrino.lobby.mtct.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

@ActivityIdTag("LobbyFreePlayActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class LobbyFreePlayActivityContainer extends LobbyBaseActivityContainer<PGMtctLobbyEntry>
{

}
