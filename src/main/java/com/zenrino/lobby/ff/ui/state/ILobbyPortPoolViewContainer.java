/*
 * Declares the contract between the pool lobby state and a view that supports view modes and a
 * saved filter. The view reports mode choices, more-info clicks and its own filtered list to a
 * Listener, and the state pushes a mode and filter back through lobbyViewModeSelected.
 */
package com.zenrino.lobby.ff.ui.state;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;

import java.util.List;

public interface ILobbyPortPoolViewContainer<T> extends IBaseLobbyViewContainer<T> {
  public interface Listener<T> extends IBaseLobbyViewContainer.Listener<T> {
    void onLobbyViewModeSelected(LobbyViewMode mode);

    void onMoreInfoClick();

    void setFilteredFFTableList(List<PGPoolLobbyEntry> filteredLobbyEntries, PortBaseFilter portBaseFilter);
  }

  void lobbyViewModeSelected(LobbyViewMode mode, PortBaseFilter filter);
}
