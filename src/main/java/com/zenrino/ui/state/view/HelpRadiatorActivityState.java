/*
 * Help screen state that also drives a radiator view taken from its top-panel container. The
 * radiator state is built in onAttached before the superclass attaches. It is resumed after the
 * superclass and paused before it, mirroring lifecycle order. It stays null when there is no
 * container, hence the null checks.
 */
package com.zenrino.ui.state.view;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.ui.state.HelpActivityState;
import com.zenrino.ui.view.ITopPanelTableRadiatorView;

@ActivityIdTag("HelpRadiatorActivityId")
public class HelpRadiatorActivityState extends HelpActivityState {

    protected RadiatorViewState radiatorViewState;

    @Override
    protected void onResume() {
        super.onResume();
        if (radiatorViewState != null) {
            radiatorViewState.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (radiatorViewState != null) {
            radiatorViewState.onPause();
        }
        super.onPause();
    }

    @Override
    public void onAttached() {
        if (getContainer() != null) {
            // The container must implement ITopPanelTableRadiatorView, or this cast throws.
            ITopPanelTableRadiatorView container = (ITopPanelTableRadiatorView)getContainer();
            radiatorViewState = new RadiatorViewState(this, container.getRadiatorView());
        }
        super.onAttached();
    }
}
