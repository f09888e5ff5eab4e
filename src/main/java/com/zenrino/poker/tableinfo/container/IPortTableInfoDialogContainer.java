/*
 * The view side of the table info dialog. It shows and hides the menu, buttons and content panels,
 * and it keeps the menu buttons in step with a list of TableInfoMenuItem values. It also hands out
 * five sub-containers, each switched on or off by its matching setActive method. User taps come
 * back through the nested Listener passed to setListener.
 */
package com.zenrino.poker.tableinfo.container;

import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.List;

public interface IPortTableInfoDialogContainer {
	void setupButtons();
    void show( boolean animated );
    void hideMenu( boolean animated );
    void setUserData(String baseUrl, String userData);	
	/**
	 * The first argument is a list of menu items rather than a number. The second marks which of
	 * those items is the active button.
	 */
	void disableButtons(List<TableInfoMenuItem> buttonsAmount, TableInfoMenuItem activeButton);
	void updateButtons(List<TableInfoMenuItem> buttonItems);
	void hideSubMenuView();
	void showCloseAllButton(boolean isShow);
	void showButtonsPanel(boolean isShow, boolean openLastItem);
	void showContentPanel(boolean isShow, boolean animated);
	
	ITableInfoTabMenuContainer infoContainer();	
	ITableInfoMenuItemSettingsContainer settingsContainer();
	ITableInfoMenuItemSettingsContainer raiseSettingsContainer();
	ITableInfoMenuItemSettingsContainer gameSettingsContainer();
	ITableInfoMenuItemSettingsContainer tableThemeSettingsContainer();
	
	void setActiveInfoContainer(boolean isActiveContainer);
	void setActiveSettingsContainer(boolean isActiveContainer);
	void setActiveRaiseSettingsContainer(boolean isActiveContainer);
	void setActiveGameSettingsContainer(boolean isActiveContainer);
	void setActiveTableThemeSettingsContainer(boolean isActiveContainer);

	void setListener(Listener listener);
	public interface Listener
	{
		void onOpenButtonPressed();
		void itemButtonPressed(int menuItem);
		void onSubMenuBackButtonPressed();
		void onCloseAllButtonPressed();
		/**
		 * The dialog passes itself in, so the listener can reach its sub-containers from this
		 * callback.
		 */
		void onOpenGamerulestab(IPortTableInfoDialogContainer tableInfoDialogContainer);
	}
}
