/*
 * Contract for the landscape overview panel of a tournament details screen; the owning activity
 * attaches it to a container, drives resume and pause, and pushes each lobby entry update through
 * onDataUpdate.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngOverviewContainer;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;

public interface ILobbyDetailsSngOverviewState {

    public void onAttachToContainer(ILobbyDetailsSngOverviewContainer container);
    public void onDetachFromContainer();

    public void onResume();
    public void onPause();

    public void onDataUpdate(PGMtctDetailsLobbyEntry data);

    public void disableRegisterButton();
    public void disableUnRegisterButton();

    public void changeStatusText(String text);

    public void onDetailsButtonPressed();
    public void onRegistrationButtonPressed();
    public void onUnRegistrationButtonPressed();
    public void onDepositButtonPressed();

    /**
     * The activity passes false after a successful registration, then re-sends the current entry
     * through onDataUpdate.
     */
    public void setRegistrationButtonEnabled(boolean enable);
    public void setUnRegistrationButtonEnabled(boolean enable);
}
