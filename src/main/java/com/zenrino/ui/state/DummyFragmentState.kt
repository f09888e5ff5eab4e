/*
 * Registers the activity state for "DummyFragment", inheriting all behavior from
 * PokerActivityState.
 */
package com.zenrino.ui.state

import com.zenrino.core.ui.state.ActivityIdTag

@ActivityIdTag(
    "DummyFragment"
)
class DummyFragmentState : PokerActivityState()
