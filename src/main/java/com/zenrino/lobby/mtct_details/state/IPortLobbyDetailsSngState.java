/*
 * Portrait-mode state that serves as both overview and detail view; the activity attaches it to
 * the portrait container and then sets the tournament category.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.lobby.mtct_details.container.IPortLobbyDetailsSngContainer;
import com.zenrino.lobby.vo.MtctCategory;

public interface IPortLobbyDetailsSngState extends ILobbyDetailsSngOverviewState, ILobbyDetailsSngDetailState {

    public void onAttachToContainer(IPortLobbyDetailsSngContainer container);

    public void setMtctCategory(MtctCategory mtctCategory);

}
