package com.zenrino.ui.state;

/**
 * Maintenance state, told by its container which button was pressed.
 */
public interface IMaintenanceActivityState {

	void onYesButtonPressed(IMaintenanceActivityContainer state);

	void onNoButtonPressed(IMaintenanceActivityContainer state);

}
