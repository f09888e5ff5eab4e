/*
 * Adds a radiator view to the general web activity. It builds a RadiatorViewState from the
 * container's radiator view when attached. The radiator is resumed before the base web state and
 * paused after it, so its active period wraps the base one.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.ui.view.ITopPanelTableRadiatorView;

@ActivityIdTag("GeneralRadiatorWebActivityId")
public class GeneralRadiatorWebActivityState extends GeneralWebActivityState {
    protected RadiatorViewState radiatorViewState;

    @Override
    protected void onResume() {
        if (radiatorViewState != null)
            radiatorViewState.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (radiatorViewState != null)
            radiatorViewState.onPause();
    }

    @Override
    public void onAttached() {
        // The container is cast to ITopPanelTableRadiatorView, so any container here must
        // implement it. With no container the radiator state stays null, and the null checks in
        // onResume and onPause skip it.
        if (getContainer() != null) {
            ITopPanelTableRadiatorView container = (ITopPanelTableRadiatorView) getContainer();
            radiatorViewState = new RadiatorViewState(this, container.getRadiatorView());
        }
        super.onAttached();
    }
}
