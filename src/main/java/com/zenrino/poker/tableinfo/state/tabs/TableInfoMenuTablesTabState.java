/*
 * Pages a list of table rows ten at a time, with server pages on top of local slices. setData
 * replaces the rows and the current server page, then updateRegisteredTables builds the visible
 * slice, puts a header row first and sets the four navigation buttons. Navigation callbacks move
 * between slices of the loaded rows directly. They ask the listener for another server page only
 * when stepping past the first or last slice, and then disable all buttons until setData delivers
 * new rows. lastButtonPressed keeps a Last jump's intent so the reload can show the final slice.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuTablesTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.NavigationButtonTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.ArrayList;
import java.util.List;

public class TableInfoMenuTablesTabState extends BaseTableInfoMenuTabState implements INavigationControlContainer.NavigationControlEventListener {

	/**
	 * Server page numbers start at 1, while slice indexes start at 0.
	 */
	private static final int FIRST_TABLES_PAGE_INDEX = 1;
	/**
	 * Rows per slice, and the length the padded list always reaches.
	 */
	private static final int MIN_TABLES_ITEMS_ON_PAGE = 10;

	private int tablesCurrentPage = FIRST_TABLES_PAGE_INDEX;
	/**
	 * Zero-based index of the ten-row slice within the rows of the current server page.
	 */
	private int tablesCurrentPagePart;
	private int totalPages;
	private NavigationButtonTag lastButtonPressed;

	private ArrayList<TableInfoMenuTablesTabCellVo> tables = new ArrayList<TableInfoMenuTablesTabCellVo>();
	/**
	 * Header row, inserted at index 0 of every list sent to the container.
	 */
	private TableInfoMenuTablesTabCellVo headerVo = new TableInfoMenuTablesTabCellVo(
			ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_table_column),
			ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players),
			ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_stacks_column), CellState.CELL_ENABLED);
	private TablesUpdatePageListener pageListener;

	protected ITableInfoMenuTablesTabContainer container() {
		return (ITableInfoMenuTablesTabContainer) container;
	}
	
	@Override
	public void attachToContainer(ITableInfoTabContainer container) {
		super.attachToContainer(container);
		// Registers for navigation button events; detachFromContainer clears this registration
		// before the base detach runs.
		container().setEventListener(this);
	}

	@Override
	public void detachFromContainer() {
		container().setEventListener(null);
		super.detachFromContainer();
	}

	/**
	 * The slice index is kept as it is; an out-of-range value is clamped when the slice is built.
	 */
	public void setData(List<TableInfoMenuTablesTabCellVo> registeredTablesVo, int totalPages, int currentPage) {
		tables.clear();
		tables.addAll(registeredTablesVo);
		this.totalPages = totalPages;
		this.tablesCurrentPage = currentPage;
		refreshUI();
	}

	@Override
	protected void updateUI() {
		updateRegisteredTables();
	}

	private void updateRegisteredTables() {

		// After a Last jump to another page the part was reset to 0 before the reload, so this
		// moves it to the final slice of the new rows.
		if (lastButtonPressed == NavigationButtonTag.LAST) {
			tablesCurrentPagePart = getMaxTablesPageParts() - 1;
		}

		ArrayList<TableInfoMenuTablesTabCellVo> list = getFilteredTablesList();
		// getFilteredTablesList returns a new list, so inserting the header leaves tables
		// untouched; the container receives eleven rows, the header plus ten.
		list.add(0, headerVo);

		updateButtons();
		container().updateDataList(list);
	}

	public ArrayList<TableInfoMenuTablesTabCellVo> getFilteredTablesList() {
		int filteredTablesIndex = 0;
		int size = tables.size();
		ArrayList<TableInfoMenuTablesTabCellVo> filteredTableList = new ArrayList<TableInfoMenuTablesTabCellVo>(
				MIN_TABLES_ITEMS_ON_PAGE);

		int tablesIndex = MIN_TABLES_ITEMS_ON_PAGE * tablesCurrentPagePart;
		// A slice starting past the data falls back to the last slice, ceil(size/10) - 1, but not
		// below 0. For example, 30 rows with slice 10 gives slice 2, which is rows 20-29.
		if (tablesIndex >= size) {
			tablesCurrentPagePart = Math.max(0, getMaxTablesPageParts() - 1);
			tablesIndex = MIN_TABLES_ITEMS_ON_PAGE * tablesCurrentPagePart;
		}

		while (tablesIndex < size && filteredTablesIndex < MIN_TABLES_ITEMS_ON_PAGE) {
			filteredTableList.add(tables.get(tablesIndex));
			filteredTablesIndex++;
			tablesIndex++;
		}

		// Pads with blank rows up to ten: starting at size - 1 and stopping before 9 adds 10 -
		// size rows, so 3 rows get 7 blanks and 10 rows get none.
		for (int index = filteredTableList.size() - 1; index < 9; index++) {
			TableInfoMenuTablesTabCellVo emptyPlayer = new TableInfoMenuTablesTabCellVo("", "", "", CellState.CELL_ENABLED);
			filteredTableList.add(emptyPlayer);
		}
		return filteredTableList;
	}

	@Override
	public void onFirstButtonPressed() {
		lastButtonPressed = NavigationButtonTag.FIRST;

		// Already at slice 0 of the first page, so nothing is redrawn and the buttons keep their
		// state.
		if (tablesCurrentPage == FIRST_TABLES_PAGE_INDEX && tablesCurrentPagePart == 0) {
			return;
		}

		else if (tablesCurrentPage == FIRST_TABLES_PAGE_INDEX) {
			tablesCurrentPagePart = 0;
			updateRegisteredTables();
		} else {
			tablesCurrentPagePart = 0;
			tablesCurrentPage = 1;
			updatePage(tablesCurrentPage);
			// Buttons stay disabled until setData delivers the requested page and updateButtons
			// runs again.
			disableAllPlayersButtons();
		}
	}

	@Override
	public void onPrevButtonPressed() {
		lastButtonPressed = NavigationButtonTag.PREV;

		if (tablesCurrentPagePart != 0) {
			tablesCurrentPagePart--;
			updateRegisteredTables();
		} else if (tablesCurrentPage != FIRST_TABLES_PAGE_INDEX) {
			// Set past every possible slice so that, once the previous page loads,
			// getFilteredTablesList clamps it to that page's last slice.
			tablesCurrentPagePart = MIN_TABLES_ITEMS_ON_PAGE;
			tablesCurrentPage--;
			updatePage(tablesCurrentPage);
			disableAllPlayersButtons();
		}
	}

	@Override
	public void onNextButtonPressed() {
		lastButtonPressed = NavigationButtonTag.NEXT;

		// Next stays inside the loaded rows until the last slice, then requests the following
		// server page unless this is the last one.
		if (tablesCurrentPagePart != getMaxTablesPageParts() - 1) {
			tablesCurrentPagePart++;
			updateRegisteredTables();
		}

		else if (tablesCurrentPage != totalPages) {
			tablesCurrentPagePart = 0;
			tablesCurrentPage++;
			updatePage(tablesCurrentPage);
			disableAllPlayersButtons();
		}
	}

	@Override
	public void onLastButtonPressed() {
		lastButtonPressed = NavigationButtonTag.LAST;

		if (tablesCurrentPage == totalPages && tablesCurrentPagePart == (getMaxTablesPageParts() - 1)) {
			return;
		}

		if (tablesCurrentPage == totalPages) {
			tablesCurrentPagePart = getMaxTablesPageParts() - 1;
			updateRegisteredTables();
		}

		else {
			tablesCurrentPagePart = 0;
			tablesCurrentPage = totalPages;
			updatePage(tablesCurrentPage);
			disableAllPlayersButtons();
		}
	}

	private int getMaxTablesPageParts() {
		// Slices needed for the loaded rows, at least 1: 25 rows give ceil(2.5) = 3, and 0 rows
		// give 1.
		int result = (int) Math.ceil((float) tables.size() / MIN_TABLES_ITEMS_ON_PAGE);
		if (result == 0) {
			result = 1;
		}
		return result;
	}

	private void updateButtons() {

		if (tables.isEmpty()) {
			disableAllPlayersButtons();
			return;
		}

		// First and Prev are enabled everywhere except slice 0 of page 1.
		boolean isEnabled = !((tablesCurrentPage == FIRST_TABLES_PAGE_INDEX) && tablesCurrentPagePart == 0);
		container().setFirstButtonEnabled(isEnabled);
		container().setPrevButtonEnabled(isEnabled);

		// Next and Last are enabled while another server page exists or the slice is not the last;
		// one page of 25 rows at slice 2 disables both.
		isEnabled = ((tablesCurrentPage != totalPages) && (totalPages > 1))
				|| (tablesCurrentPagePart != getMaxTablesPageParts() - 1);
		
		container().setNextButtonEnabled(isEnabled);
		container().setLastButtonEnabled(isEnabled);
	}

	private void disableAllPlayersButtons() {
		container().setFirstButtonEnabled(false);
		container().setPrevButtonEnabled(false);
		container().setNextButtonEnabled(false);
		container().setLastButtonEnabled(false);
	}

	/**
	 * Without a listener the request is dropped and the buttons stay disabled.
	 */
	private void updatePage(int page) {
		if (pageListener != null) {
			pageListener.updateTablesPage(page);
		}
	}

	public void setPageListener(TablesUpdatePageListener listener) {
		pageListener = listener;
	}

	/**
	 * Receives the one-based server page number to load.
	 */
	public interface TablesUpdatePageListener {
		void updateTablesPage(int page);
	}

}
