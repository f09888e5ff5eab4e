/*
 * Declares the same view contract as IPortTableInfoDialogContainer, method for method, for the
 * table info menu. Its Listener's game-rules callback receives an ITableInfoMenuContainer instead.
 * A presenter drives buttons, panels and sub-containers through this type and hears user taps
 * through the registered Listener.
 */
package com.zenrino.poker.tableinfo.container;

import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.List;

public interface ITableInfoMenuContainer {
	void setupButtons();
    void show( boolean animated );
    void hideMenu( boolean animated );
    void setUserData(String baseUrl, String userData);	
	void disableButtons(List<TableInfoMenuItem> buttonsAmount, TableInfoMenuItem activeButton);
	void updateButtons(List<TableInfoMenuItem> buttonItems);
	void hideSubMenuView();
	void showCloseAllButton(boolean isShow);
	void showButtonsPanel(boolean isShow, boolean openLastItem);
	void showContentPanel(boolean isShow, boolean animated);
	
	/**
	 * Only infoContainer returns the plain tab type. The four settings accessors return
	 * ITableInfoMenuItemSettingsContainer, which extends that tab type, so every accessor can be
	 * treated as a tab container.
	 */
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
		 * Hands the menu container back to the listener, so it can reach the rules tab or other
		 * sub-containers.
		 */
		void onOpenGamerulestab(ITableInfoMenuContainer tableInfoMenuContainer);
	}
}
