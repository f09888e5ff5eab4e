package com.zenrino.ui.state;

/**
 * Maintenance screen. Its texts and yes/no button visibility are pushed in by the state.
 */
public interface IMaintenanceActivityContainer {

	void attachToState(IMaintenanceActivityState iMaintenanceActivityState);

	void updateMaintenanceMessageText(String messageText);

	void updateCopyrightText(String copyright);

	void updateYesButtonTitle(String yesButtonTitle);

	void updateNoButtonTitle(String noButtonTitle);

	void showYesButton(boolean isShow);

	void showNoButton(boolean isShow);

}
