/*
 * Hosts the sit-and-go lobby and chooses between the standard and portrait view states from the
 * app configuration. createLobbyViewState records whether portrait mode is enabled, and
 * setupTopPanel reads that flag to add a blurred background and a lobby back-button label.
 * setupTopPanel therefore relies on createLobbyViewState having run first; before that the flag is
 * false. The title comes from the current lobby view state.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

@ActivityIdTag("LobbySngActivityId")
public class LobbySngActivityState extends LobbyBaseActivityState<PGMtctLobbyEntry>
{

  private boolean isPortraitTableEnabled;
  
  @Override
  public String symbolicId()
  {
    return "sng_lobby";
  }

  @Override
  protected BaseLobbyViewState<PGMtctLobbyEntry> createLobbyViewState(
                                                                      PokerGameMoneyType moneyType,
                                                                      PGMtctLobbyEntry place,
                                                                      int selectedTabIndex)
  {
    // The config is read again each time a view state is created, so the flag follows the most
    // recent setting.
    isPortraitTableEnabled = appContext().appConfig().isPortraitEnabled();
    if (!isPortraitTableEnabled) {
      return LobbySngViewState.createViewState(this, moneyType, place);
    }
    else {
      return PortLobbySnGViewState.createViewState(this, moneyType, place);
    }    
  }
  
  @Override
  public String activityTitle()
  {
    return lobbyViewState.activityTitle();
  }
  
  @Override
  public void setupTopPanel(boolean withBackButton)
  {
    super.setupTopPanel(withBackButton);
    if (isPortraitTableEnabled)
    {
      topPanelState.updateBackgroundBlur();
      
      String backBtnLabelId = ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_lobby);
      topPanelState.updateBackButtonLabel(backBtnLabelId);
    } 
  }
  
}
