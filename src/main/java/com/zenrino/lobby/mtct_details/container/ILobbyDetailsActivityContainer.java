/*
 * Declares the contract for the tournament details screen: reaching its top panel, overview
 * container and category-specific container, switching between the overview and detail pages, and
 * hooks for session info, the radiator view and the regulatory footer.
 */
package com.zenrino.lobby.mtct_details.container;

import com.zenrino.lobby.mtct_details.vo.PGMtctSessionInfo;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.ITopPanelContainer;

public interface ILobbyDetailsActivityContainer {

    ITopPanelContainer getTopPanelContainer();

    ILobbyDetailsSngOverviewContainer getSngOverviewContainer();

    /**
     * Takes the tournament category, so an implementation can adjust the screen before it returns
     * the container.
     */
    IPortLobbyDetailsSngContainer getPortSngContainer(MtctCategory category);

    boolean isOverviewPageShowing();

    void showDetailPage();

    void showOverviewPage();

    RadiatorTableContainerHolder.IRadiatorView getRadiatorView();

    void setSessionInfo(PGMtctSessionInfo pgMtctSessionInfo);

    void setRegulationIconClickListener(IRegulationIconsView.Listener listener);

    /**
     * show or hide regulatory data in bottom footer(session and participant id)
     */
    void showRegulatoryInBottomFooter(boolean isVisible);
}
