/*
 * Registers the activity state for "NewLobbyActivityId", inheriting all behavior from
 * PokerActivityState.
 */
package com.zenrino.ui.state

import com.zenrino.core.ui.state.ActivityIdTag

@ActivityIdTag("NewLobbyActivityId")
class CpMainActivityState : PokerActivityState()
