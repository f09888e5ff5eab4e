/*
 * Main menu view contract. The state attaches with its menu items and an offline flag, then
 * configures through it the money-type switcher, lobby tiles and buttons, the drawer, the
 * radiator, regulation icons, last-login and timer views, and the real-time connection lifecycle.
 */
package com.zenrino.ui.state;

import com.zenrino.config.MainMenuItems;
import com.zenrino.drawermenu.container.IDrawerMenuContainer;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.ILastLoginTimeView;
import com.zenrino.ui.view.IPlayerAndTableCountsContainer;
import com.zenrino.ui.view.ITopPanelContainerProvider;

import java.util.ArrayList;
import java.util.List;

public interface IMainMenuActivityContainer extends ITopPanelContainerProvider {

	/**
	 * The items list is an untyped ArrayList, and offlineMode is fixed at attach time.
	 */
	void attachToState(IMainMenuActivityState mainMenuActivityState, ArrayList items, boolean offlineMode);

	IDrawerMenuContainer getDrawerContainer();
	
	void setupSwitcher(boolean isRealMoneyMode);

	RadiatorTableContainerHolder.IRadiatorView getRadiatorView();

	boolean canRestoreLoginSession();

	void setMainLobbyDynamicItems(List<MainMenuItems> mainMenuItems);

	void updateMyTournamentsCount(String myTournaments); 

	void hideLicenceView();
	
	void toggleLicenceViewVisibility();
	
	void updateButtons(ArrayList button, boolean isShowSubTitle);
	
	void showPlayerAndTableCounts(boolean show);
	
	void activeUserInteraction(int period, int dementorId);

	void setDepositVisible(boolean is);

	void setMoneyTypeSwitchVisible(boolean isRealMoneyMode);

	/**
	 * Opens the container's RTMS connection; closeRTMSConnection is its counterpart.
	 */
	void startRTMSConnection();

	void closeRTMSConnection();

	void setupAdditionsView(String realBalanceString, String freeTournamentsString);

	/**
	 * Sets up the Expo view; cleanExpoWebviewObjects releases its web view objects.
	 */
	void initExpo();
	
	void cleanExpoWebviewObjects();

	/**
	 * Forwards the state's opening data to the view.
	 */
	void onOpeningData(BaseActivityState.BaseOpeningData openingData);

	void hideHomeGamesTile(boolean hide);

	void setRegulationIconClickListener(final IRegulationIconsView.Listener listener);
	
	IPlayerAndTableCountsContainer getPlayerAndTableCountsContainer();

	void disableUserInteraction();
	
	void sendBannerImage(String imgUrl);
	
	void initPLPDialog();

	/**
	 * Shows the last-login label built from the given data; hideLastLogin removes it.
	 */
	void showLastLogin(ILastLoginTimeView.LastLoginTimeLabelData labelData);

	void hideLastLogin();
	
	void showElapsedTimerView(boolean show);
}
