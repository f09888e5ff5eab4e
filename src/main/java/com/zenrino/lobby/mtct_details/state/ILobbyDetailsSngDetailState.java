package com.zenrino.lobby.mtct_details.state;

import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngDetailContainer;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;

/**
 * Detail page of a tournament details screen. It is attached to a container, gets entry updates
 * and handles the paging buttons of the players list.
 */
public interface ILobbyDetailsSngDetailState {

    public void onAttachToContainer(ILobbyDetailsSngDetailContainer container);

    public void onResume();

    public void onDataUpdate(PGMtctDetailsLobbyEntry data);

    public void onFirstButtonPressed();
    public void onPrevButtonPressed();
    public void onNextButtonPressed();
    public void onLastButtonPressed();
}
