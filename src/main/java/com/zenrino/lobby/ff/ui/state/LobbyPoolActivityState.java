/*
 * Activity state for the pool lobby with the symbolic id "ff_lobby". It builds one of two lobby
 * view states depending on a brand configuration flag, and it takes its title from whichever view
 * state it built.
 */
package com.zenrino.lobby.ff.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;

@ActivityIdTag("LobbyPoolActivityId")
public class LobbyPoolActivityState extends LobbyBaseActivityState<PGPoolLobbyEntry> {
  @Override
  public String activityTitle() {
    // Delegates so the title follows whichever view state variant createLobbyViewState produced.
    return lobbyViewState.activityTitle();
  }

  @Override
  protected BaseLobbyViewState<PGPoolLobbyEntry> createLobbyViewState(PokerGameMoneyType gameMoneyType,
      PGPoolLobbyEntry category, int categoryOnboardingDisplayCount) {
    // When the brand enables the pool lobby, the LobbyPortPoolViewState variant is used; it runs
    // with no filter state and keeps its view mode and filter in its own settings. Otherwise the
    // plain LobbyPoolViewState is used, with a LobbyPoolFilterState.
    if (BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isPoolLobbyEnabled()) {
      return LobbyPortPoolViewState.createViewState(this, gameMoneyType, category);
    } else {
      return LobbyPoolViewState.createViewState(this, gameMoneyType, category);
    }
  }

  @Override
  public String symbolicId() {
    return "ff_lobby";
  }
}
