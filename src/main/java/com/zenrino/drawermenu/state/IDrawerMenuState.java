/*
 * Defines the presenter side of the drawer menu, which binds to and unbinds from a container,
 * handles item clicks and lifecycle calls, and tracks the money mode for the balance.
 */
package com.zenrino.drawermenu.state;

import com.zenrino.drawermenu.container.IDrawerMenuContainer;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.MainMenuActivityState;

public interface IDrawerMenuState {
	void attachToContainer(IDrawerMenuContainer container);

	void detachFromContainer();

	void onItemClicked(int position);

	void setMainMenuActivityState(MainMenuActivityState mainMenuActivityState);

	void showDrawerMenu(boolean show);

	void setGameMoneyType(PokerGameMoneyType moneyType);

	void onResume();

	void onPause();
}
