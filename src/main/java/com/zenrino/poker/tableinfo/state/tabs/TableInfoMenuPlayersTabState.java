/*
 * Shows a paged players table under a header row, splitting each server page of players into local
 * parts of ten rows. The server page number is kept here, and page changes go out through
 * PlayersUpdatePageListener. setData(list, totalPages) stores one server page's rows and the page
 * count, then requests a render. The container's navigation callbacks either move between local
 * parts directly, or request another server page and disable all buttons until the next render
 * sets them again. The other setData rebuilds the header from the bounty type and flighted info.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuPlayersTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.NavigationButtonTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.ArrayList;
import java.util.List;

public class TableInfoMenuPlayersTabState extends BaseTableInfoMenuTabState
	implements INavigationControlContainer.NavigationControlEventListener {

	/**
	 * Server pages are numbered from 1, and local parts from 0.
	 */
	private static final int FIRST_PLAYERS_PAGE_INDEX = 1;

	/**
	 * Sets how many rows each local part holds and the size every rendered part is padded to.
	 */
	private static final int MIN_PLAYER_ITEMS_ON_PAGE = 10;

	private int playersCurrentPage = FIRST_PLAYERS_PAGE_INDEX;
	/**
	 * Zero-based index of the ten-row slice of players currently shown.
	 */
	private int playersCurrentPagePart;
	private int totalPages;

	/**
	 * Remembered so that a render after LAST lands on the final part of the newly loaded page.
	 */
	private NavigationButtonTag lastButtonPressed;

	private TableInfoMenuPlayersTabCellVo headerVo;

	private ArrayList<TableInfoMenuPlayersTabCellVo> players = new ArrayList<TableInfoMenuPlayersTabCellVo>();
	private PlayersUpdatePageListener pageListener;
	private MtctBountyType mtctBountyType = MtctBountyType.NONE;
	private LobbyDetailsTournamentTabFlightedVo flightedVo;

	public interface PlayersUpdatePageListener {
		void updatePlayersPage(int newPage);
	}

	public TableInfoMenuPlayersTabState() {
		super();

		updateHeadersVO();
	}

	@Override
	public void attachToContainer(ITableInfoTabContainer container) {
		super.attachToContainer(container);

		// The listener is registered after the base attach so container() resolves to the new
		// container; detachFromContainer clears it before the base detach.
		container().setEventListener(this);
	}

	@Override
	public void detachFromContainer() {
		container().setEventListener(null);
		super.detachFromContainer();
	}

	protected ITableInfoMenuPlayersTabContainer container() {
		return (ITableInfoMenuPlayersTabContainer) container;
	}

	@Override
	protected void updateUI() {
		updateRegisteredPlayers();
	}

	private void updateRegisteredPlayers() {
		// After LAST, every render forces the last part; for example, 23 players give parts 0 to
		// 2, so part 2 is shown.
		if (lastButtonPressed == NavigationButtonTag.LAST) {
			playersCurrentPagePart = getMaxPlayerPageParts() - 1;
		}

		List<TableInfoMenuPlayersTabCellVo> registeredPlayers = getFilteredPlayersList();

		ArrayList<TableInfoMenuPlayersTabCellVo> data = new ArrayList<TableInfoMenuPlayersTabCellVo>(registeredPlayers);
		// The header is always at index 0, ahead of the ten padded rows, so the container receives
		// eleven entries.
		data.add(0, headerVo);

		container().updateDataList(data, mtctBountyType);

		updatePlayersButtons();
	}

	public void setData(MtctBountyType mtctBountyType, LobbyDetailsTournamentTabFlightedVo flightedVo) {
		// flightedVo is compared by reference. The header is rebuilt only on a change, and no
		// render is requested, so the new header appears on the next render.
		if (this.mtctBountyType != mtctBountyType || this.flightedVo != flightedVo) {
			this.mtctBountyType = mtctBountyType;
			this.flightedVo = flightedVo;
			updateHeadersVO();
		}
	}

	public void setData(List<TableInfoMenuPlayersTabCellVo> data, int totalPages) {
		players.clear();
		players.addAll(data);

		this.totalPages = totalPages;

		refreshUI();
	}

	private void updateHeadersVO() {
		String subTitle2String = null;
		if (flightedVo == null) {
			subTitle2String = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_stack_column);
		} else {
			subTitle2String = ResourcesManager.getString(RR_basepokerapp.string.flighted_stack_column_title);
		}
		headerVo = new TableInfoMenuPlayersTabCellVo(
			ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_name_column),
			subTitle2String,
			CellState.CELL_ENABLED,
			ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column));
		// Bounty columns are added only for PROGRESSIVE or REGULAR; other types keep the plain
		// name, stack and rank header.
		if (mtctBountyType == MtctBountyType.PROGRESSIVE || mtctBountyType == MtctBountyType.REGULAR) {
			headerVo.headValue(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_players_tab_bounty_text));
			headerVo.totalHeads(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_players_tab_bounty_won));
			headerVo.headsWon("#KOs");
			headerVo.showSmallBountyIcon(false);
		}
	}

	private List<TableInfoMenuPlayersTabCellVo> getFilteredPlayersList() {
		int size = players.size();
		List<TableInfoMenuPlayersTabCellVo> filteredList = new ArrayList<TableInfoMenuPlayersTabCellVo>(
			MIN_PLAYER_ITEMS_ON_PAGE);
		// If the part points past the data, it is pulled back to the last part; for example, part
		// 10 with 23 players gives index 100, so part 2 starting at index 20 is used.
		int indexFrom = playersCurrentPagePart * MIN_PLAYER_ITEMS_ON_PAGE;
		if (indexFrom >= size) {
			playersCurrentPagePart = getMaxPlayerPageParts() - 1;
			indexFrom = playersCurrentPagePart * MIN_PLAYER_ITEMS_ON_PAGE;
		}

		// Copies at most ten rows, and fewer on the last part.
		for (int i = indexFrom; (i < size && i < (indexFrom + MIN_PLAYER_ITEMS_ON_PAGE)); i++) {
			filteredList.add(players.get(i));
		}

		// pad the page with empty cells up to the minimum page size
		for (int i = filteredList.size() - 1; i < (MIN_PLAYER_ITEMS_ON_PAGE - 1); i++) {
			// Starting at size minus one and stopping below nine adds exactly enough blanks: 3
			// rows get 7, 0 rows get 10, and a full part gets none.
			filteredList.add(new TableInfoMenuPlayersTabCellVo(CellState.CELL_ENABLED));
		}

		return filteredList;
	}

	@Override
	public void onFirstButtonPressed() {
		lastButtonPressed = NavigationButtonTag.FIRST;

		// At page 1 part 0 there is nothing to do. On page 1 only the local part resets; otherwise
		// page 1 is requested from the listener.
		if (playersCurrentPage == 1 && playersCurrentPagePart == 0) {
			return;
		} else if (playersCurrentPage == 1) {
			playersCurrentPagePart = 0;
			updateRegisteredPlayers();
		} else {
			playersCurrentPagePart = 0;
			playersCurrentPage = FIRST_PLAYERS_PAGE_INDEX;
			updatePage(playersCurrentPage);
			disableAllPlayersButtons();
		}
	}

	@Override
	public void onPrevButtonPressed() {
		lastButtonPressed = NavigationButtonTag.PREV;

		if (playersCurrentPagePart != 0) {
			playersCurrentPagePart--;
			updateRegisteredPlayers();
		} else if (playersCurrentPage != 1) {
			// Moving back a server page sets a part index that the clamp in getFilteredPlayersList
			// pulls back to the last part when the loaded page has at most 100 players.
			playersCurrentPagePart = MIN_PLAYER_ITEMS_ON_PAGE;
			playersCurrentPage--;
			updatePage(playersCurrentPage);
			disableAllPlayersButtons();
		}

	}

	@Override
	public void onNextButtonPressed() {
		lastButtonPressed = NavigationButtonTag.NEXT;

		// Advances within the page while parts remain; otherwise it loads the next server page at
		// part 0, unless already on the last page.
		if (playersCurrentPagePart != getMaxPlayerPageParts() - 1) {
			playersCurrentPagePart++;
			updateRegisteredPlayers();
		} else if (playersCurrentPage != totalPages) {
			playersCurrentPagePart = 0;
			playersCurrentPage++;
			updatePage(playersCurrentPage);
			disableAllPlayersButtons();
		}
	}

	@Override
	public void onLastButtonPressed() {
		lastButtonPressed = NavigationButtonTag.LAST;

		// On the last page only the part jumps. From another page the part is set to 0 here and
		// later moved to the last part by the LAST check in updateRegisteredPlayers.
		if ((playersCurrentPage == totalPages) && playersCurrentPagePart == getMaxPlayerPageParts() - 1) {
			return;
		} else if (playersCurrentPage == totalPages) {
			playersCurrentPagePart = getMaxPlayerPageParts() - 1;
			updateRegisteredPlayers();
		} else {
			playersCurrentPagePart = 0;
			playersCurrentPage = totalPages;
			updatePage(playersCurrentPage);
			disableAllPlayersButtons();
		}
	}

	private int getMaxPlayerPageParts() {
		// Ceiling of rows over ten, never below 1: 0 players give 1 part, 10 give 1, and 11 give
		// 2.
		int pageParts = (int) Math.ceil((float) players.size() / (float) MIN_PLAYER_ITEMS_ON_PAGE);
		if (pageParts == 0) {
			pageParts = 1;
		}
		return pageParts;
	}

	private void updatePlayersButtons() {

		// With no rows there is nothing to navigate, whatever totalPages says.
		if (players.isEmpty()) {
			disableAllPlayersButtons();
			return;
		}

		int maxPlayersPage = totalPages;
		// First and Prev are enabled anywhere except page 1 part 0.
		boolean enableButtons = !(playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX && playersCurrentPagePart == 0);
		container().setFirstButtonEnabled(enableButtons);
		container().setPrevButtonEnabled(enableButtons);
		// Next and Last stay enabled while a later server page exists or more parts remain on this
		// page; with totalPages 1 and 23 players they turn off at part 2.
		enableButtons = (playersCurrentPage != maxPlayersPage && maxPlayersPage > 1) || (playersCurrentPagePart != getMaxPlayerPageParts() - 1);
		container().setNextButtonEnabled(enableButtons);
		container().setLastButtonEnabled(enableButtons);
	}

	private void disableAllPlayersButtons() {
		container().setFirstButtonEnabled(false);
		container().setPrevButtonEnabled(false);
		container().setNextButtonEnabled(false);
		container().setLastButtonEnabled(false);
	}

	private void updatePage(int playersCurrentpage) {
		// Without a listener the page request is dropped, and the buttons the caller disabled stay
		// off until another render.
		if (pageListener != null) {
			pageListener.updatePlayersPage(playersCurrentpage);
		}
	}

	public void setPageListener(PlayersUpdatePageListener pageListener) {
		this.pageListener = pageListener;
	}
}
