package com.zenrino.lobby.mtct.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;

/**
 * Carries the same id as LobbyMyRegistrationsActivityState's tag; all behavior comes from the base container.
 */
@ActivityIdTag("LobbyMyRegistrationsActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class LobbyMyRegistrationsActivityContainer extends LobbyBaseActivityContainer<TournamentRegistrationVo>
{

}
