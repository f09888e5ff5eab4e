/*
 * Callback that receives the sub-menu type whose menu button was pressed.
 */
package com.zenrino.lobby.home_games.ui.view;

import com.zenrino.lobby.home_games.vo.SubMenuType;

public interface ISubMenuClickListener {
    void onMenuButtonPressed(SubMenuType subMenuType);
}
