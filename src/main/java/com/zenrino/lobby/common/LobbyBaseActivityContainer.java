/*
 * Base activity container for lobby screens. On creation it inflates the layout given by
 * getViewResId and looks up the lobby view container, table radiator, top panel, elapsed-time
 * footer and a regulation icons view, which it exposes through getters and visibility setters.
 * These references are valid only between containerOnCreate and containerOnDestroy.
 * containerOnDestroy clears their listeners and nulls them. The type parameter T is passed through
 * unchanged to the lobby view container type.
 */
package com.zenrino.lobby.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.BaseFragmentContainer;
import com.zenrino.lobby.ui.container.IBaseLobbyActivityContainer;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.DEElapsedTimerFooterPanelView;
import com.zenrino.ui.view.ITopPanelContainer;
import com.zenrino.utils.GlobalUtilsKt;

public class LobbyBaseActivityContainer<T> extends BaseFragmentContainer implements IBaseLobbyActivityContainer<T> {
    protected IBaseLobbyViewContainer<T> lobbyViewContainer;
    protected RadiatorTableContainerHolder.IRadiatorView radiatorView;
    protected IRegulationIconsView regulationIconsView;
    ITopPanelContainer topPanelContainer;
    private DEElapsedTimerFooterPanelView elapsedTimerFooterPanelView;

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);

        // The content must be set before the findViewById calls below, or each lookup returns
        // null.
        setContentView(getViewResId());

        // The views with these ids must implement the interfaces they are cast to. A view of
        // another type throws ClassCastException here.
        lobbyViewContainer = (IBaseLobbyViewContainer<T>) findViewById(R.id.lobby_view_container);

        radiatorView = (RadiatorTableContainerHolder.IRadiatorView) findViewById(R.id.common_footer_table_radiator);
        topPanelContainer = (ITopPanelContainer) findViewById(R.id.top_panel);
        elapsedTimerFooterPanelView = (DEElapsedTimerFooterPanelView) findViewById(R.id.elapsed_time_view_container);

        // The brand config decides which regulation view to look up: regulation_view when the
        // portrait dialog is enabled, and regulation_bar_view otherwise.
        View view = findViewById(
                BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isPortraitDialogEnabled() ? R.id.regulation_view :
                        R.id.regulation_bar_view);

        // The instanceof check leaves regulationIconsView null when the chosen view is absent or
        // of another type. This is why every later use of it is guarded against null.
        if (view instanceof IRegulationIconsView) {
            regulationIconsView = (IRegulationIconsView) view;
        }

        // The background is swapped for the new lobby colour only when the new lobby is enabled
        // and the layout contains the background image.
        if (GlobalUtilsKt.isNewLobbyEnabled()) {
            ImageView newLobbyBackgroundView = (ImageView) findViewById(R.id.ptm_common_lobby_bg);
            if (newLobbyBackgroundView != null) {
                newLobbyBackgroundView.setImageResource(R.color.new_lobby_bg_color);
            }
        }
    }

    @Override
    public IBaseLobbyViewContainer<T> getLobbyViewContainer() {
        return lobbyViewContainer;
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        return radiatorView;
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return topPanelContainer;
    }

    /**
     * This container has no portrait mini table holder, so it always returns null.
     */
    @Override
    public ITableContainerHolder getPortMiniTableContainerHolder() {
        return null;
    }

    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {
        if (regulationIconsView != null) {
            regulationIconsView.setListener(listener);
        }
    }

    @Override
    public void showRegulatoryInBottomFooter(boolean visible) {
        if (regulationIconsView != null) {
            regulationIconsView.setVisibility(visible);
        }
    }

    /**
     * Listeners are detached before the references are dropped, so these views stop calling back
     * into their former listeners after destruction. The base class is torn down last.
     */
    @Override
    protected void containerOnDestroy() {
        if (regulationIconsView != null) {
            regulationIconsView.setListener(null);
            regulationIconsView = null;
        }
        if (elapsedTimerFooterPanelView != null) {
            elapsedTimerFooterPanelView = null;
        }

        if (lobbyViewContainer != null) {
            lobbyViewContainer.setListener(null);
            lobbyViewContainer = null;
        }
        if (radiatorView != null) {
            radiatorView.setListener(null);
            radiatorView = null;
        }
        if (topPanelContainer != null) {
            topPanelContainer.setEventListener(null);
            topPanelContainer = null;
        }
        super.containerOnDestroy();
    }

    /**
     * Hiding uses GONE, so the footer takes no layout space. The call does nothing when the view
     * was not found or has already been cleared by destroy.
     */
    @Override
    public void showElapsedTimerFooterPanelView(boolean visible) {
        if (elapsedTimerFooterPanelView == null) {
            return;
        }
        if (visible) {
            elapsedTimerFooterPanelView.setVisibility(View.VISIBLE);
        } else {
            elapsedTimerFooterPanelView.setVisibility(View.GONE);
        }
    }
}
