/*
 * Declares the overview panel of a tournament details screen. It has setters for button titles,
 * show and enabled flags for the registration, unregistration, deposit and details buttons, status
 * and name texts, and progress bars with a label. attachToState binds the panel to an overview
 * state.
 */
package com.zenrino.lobby.mtct_details.container;

import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngOverviewState;

public interface ILobbyDetailsSngOverviewContainer {

    void setDetailsButtonTitle(String title);

    void setRegistrationButtonTitle(String title);

    void setDepositButtonTitle(String title);

    void setUnRegistrationButtonTitle(String title);

    /**
     * Each progress method pairs a float value with the text shown next to it.
     */
    void showProgress(float progress, String gameStage);

    void showLateRegProgress(float progress, String time);

    void setUnRegistrationButtonEnabled(boolean enabled);

    void setStatusText(String gameStage);

    void setTourneyName(String prizePool);

    void setTourneyType(String creator);

    void showRegistrationButton(boolean show);

    void showDetailsButton(boolean show);

    void showUnRegistrationButton(boolean show);

    void setDepositButtonEnabled(boolean enabled);

    void showDepositButton(boolean show);

    void showTourneyStatus(boolean show);

    void showRegistrationStatus(boolean show);

    void showRegistrationStatusText(String registrationStatus);

    void showRegistrationStatusTextWithLateRegColor(String registrationStatus);

    void setRegistrationButtonEnabled(boolean show);

    void showIndicator(boolean show);

    void showContent(boolean show);

    void showPausedRegProgress(float progress, String regStart);

	void attachToState(ILobbyDetailsSngOverviewState lobbyDetailsSngOverviewState);
	
}
