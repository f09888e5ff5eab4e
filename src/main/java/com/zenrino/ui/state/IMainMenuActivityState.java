/*
 * Actions the main menu view reports back to its state, such as switcher, menu, tile, login,
 * deposit and panic presses, plus queries for feature flags and destination URLs.
 */
package com.zenrino.ui.state;

import com.zenrino.config.PokerAppConfig;

public interface IMainMenuActivityState {

  void onSwitcherChanged(boolean isChecked);

  boolean isHomeGamesEnabled();

  /**
   * The menu press arrives either as an integer id or as a config menu item.
   */
  void onMenuButtonPressed(int whatId);

  void onMenuButtonPressed(PokerAppConfig.MainMenuItem menuItemId);

  void onCashbackButtonPressed();

  void onPanicButtonPressed();

  void onCommonLobbyMenuButtonPressed(PokerAppConfig.GAME_TYPE_ID gameTypeId);

  void onLoginButtonPressed();

  void onDepositButtonPressed();

  void autoLoginUserFromLobby();

  void onMoreInfoClick(PokerAppConfig.GAME_TYPE_ID gameTypeId);

  void onSportsTileClicked();

  void onCasinoTileClicked();

  void onHomeGamesTileClicked();

  boolean isDiceEnabled();

  String getHippiqueURL();

  String getSportsURL();

  String getCasinoURL();

  String getDiceURL();
  
  String getPostLoginPopupUrl();
}
