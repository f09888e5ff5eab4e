/*
 * Web container for the home game menu screen. After the base setup it binds the top panel and a
 * radiator view, with the footer radiator taking precedence over the header one, and hands both to
 * callers. setMenuSubStateListener keeps nothing, so this class does no sub-menu click handling.
 */
package com.zenrino.ui.container;

import android.os.Bundle;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.home_games.ui.view.IHomeGameMenuActivityContainer;
import com.zenrino.lobby.home_games.ui.view.ISubMenuClickListener;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.ui.view.ITopPanelContainer;

@ActivityIdTag("HomeGameRadiatorWebActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class HomeGameWebActivityContainer extends FragmentWebContainer implements IHomeGameMenuActivityContainer {
    protected RadiatorTableContainerHolder.IRadiatorView radiatorView;
    private ITopPanelContainer topPanelContainer;

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        topPanelContainer = (ITopPanelContainer) findViewById(R.id.top_panel);
        // Footer radiator first, header radiator as the fallback; the field stays null if the
        // layout has neither.
        radiatorView = (RadiatorTableContainerHolder.IRadiatorView) findViewById(R.id.common_footer_table_radiator);
        if (radiatorView == null) {
            radiatorView = (RadiatorTableContainerHolder.IRadiatorView) findViewById(R.id.header_table_radiator);
        }
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        return radiatorView;
    }

    @Override
    public void setMenuSubStateListener(ISubMenuClickListener subMenuClickListener) {
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return topPanelContainer;
    }

    @Override
    public void hideTopPanelContainer() {
        // Needs containerOnCreate to have found the top_panel view, or this call throws
        // NullPointerException.
        topPanelContainer.hideTopPanelView(true);
    }
}
