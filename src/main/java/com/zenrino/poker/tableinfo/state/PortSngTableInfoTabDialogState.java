/*
 * Drives the six tabs of a sit-and-go tournament info dialog: tournament, blinds, prizes, players,
 * tables and history. Each tab has its own state object. setupTabContainers binds these states to
 * views by tag. setData splits a lobby detail bundle among them, and setActive switches them on or
 * off together. The tables tab appears only when the category is not a single-table sit-and-go.
 * setData records that choice in a flag, and the next activation applies it.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabMultiDayVo;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoTabMenuItemTag;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuBlindsTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuHistoryTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuPlayersTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuPrizePoolTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuTablesTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuTournamentTabState;
import com.zenrino.regulations.IRegulationIconsView;

public class PortSngTableInfoTabDialogState extends TableInfoTabMenuState {

	
    /**
     * Starts as true, so the tables tab is shown until setData sees a single-table category.
     */
    protected boolean showTablesTab = true;

    {
        // Instance initializers run after the superclass constructor returns and before the
        // constructor body below. From then on, these states exist for setData and
        // setPageListeners even while nothing is attached.
        tournamentTabState = new TableInfoMenuTournamentTabState();
        prizePoolTabState = new TableInfoMenuPrizePoolTabState();
        blindsTabState = new TableInfoMenuBlindsTabState();
        playersTabState = new TableInfoMenuPlayersTabState();
        tablesTabState = new TableInfoMenuTablesTabState();
        historyTabState = new TableInfoMenuHistoryTabState();
    }

    protected TableInfoMenuTournamentTabState tournamentTabState;
    protected TableInfoMenuPrizePoolTabState prizePoolTabState;
    protected TableInfoMenuBlindsTabState blindsTabState;
    protected TableInfoMenuPlayersTabState playersTabState;
    protected TableInfoMenuTablesTabState tablesTabState;
    protected TableInfoMenuHistoryTabState historyTabState;

    public PortSngTableInfoTabDialogState(IRegulationIconsView.Listener regIconListener) {
    	super(regIconListener);
    }

    @Override
	protected void addDefaultItems() {
		addItem(TableInfoTabMenuItemTag.SNG.getId());
		addItem(TableInfoTabMenuItemTag.BLINDS.getId());
		addItem(TableInfoTabMenuItemTag.PRIZES.getId());
		addItem(TableInfoTabMenuItemTag.PLAYERS.getId());
		addItem(TableInfoTabMenuItemTag.TABLES.getId());
		addItem(TableInfoTabMenuItemTag.HISTORY.getId());
	}

	@Override
	protected void setupTabContainers() {
		ITableInfoTabContainer tabContainer;

		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.SNG.getId());
		tournamentTabState.attachToContainer(tabContainer);

		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.BLINDS.getId());
		blindsTabState.attachToContainer(tabContainer);

		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.PRIZES.getId());
		prizePoolTabState.attachToContainer(tabContainer);

		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.PLAYERS.getId());
		playersTabState.attachToContainer(tabContainer);

		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.TABLES.getId());
		tablesTabState.attachToContainer(tabContainer);

		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.HISTORY.getId());
		historyTabState.attachToContainer(tabContainer);
	}

	/**
	 * The tables state becomes active only if its tab is shown. The visibility itself is applied
	 * only when attached and activating, so a category change from setData takes effect here.
	 */
	@Override
	public void setActive(boolean active) {
		tournamentTabState.setActive(active);
		prizePoolTabState.setActive(active);
		blindsTabState.setActive(active);
		playersTabState.setActive(active);
		tablesTabState.setActive(showTablesTab && active);
		historyTabState.setActive(active);

		if (container != null && active) {
			container.showTabItem(TableInfoTabMenuItemTag.TABLES.getId(), showTablesTab);
		}

		int selectedTab = activeTab;
		// reset and press the previously active tab again
		activeTab = -1;
		itemButtonPressed( selectedTab );
	}

    /**
     * With null data, the tournament, history and players states are still updated, using a null
     * tab bundle and an empty prize pool. The prizes, blinds, player list and tables updates are
     * skipped. The tables state receives data only when its tab will be shown, so a single-table
     * category leaves it holding whatever it had before.
     */
    public void setData(LobbyDetailsTournamentDataVo data, String tableName, int tableId, String history, MtctCategory category,
                        String entryFee, MtctBountyType bountyType,
                        LobbyDetailsTournamentTabMultiDayVo backStageVo, LobbyDetailsTournamentTabFlightedVo flightedVo,
                        TableExtraInfoDataVo extraData) {

		LobbyDetailsTournamentTabDataVo tabData = data != null ? data.tournamentTabDataVo : null;
        String prizePool = data != null ? data.prizePool : "";
        tournamentTabState.setData(tableName, tableId, prizePool, tabData, entryFee, backStageVo, flightedVo, extraData);
        historyTabState.setData(history);

        // This is recomputed on every call. SNG_SINGLE_TABLE gives false, and any other category,
        // null included, gives true.
        showTablesTab = (category != MtctCategory.SNG_SINGLE_TABLE);

        // Bounty type and flight info reach the players state even when data is null.
        playersTabState.setData(bountyType, flightedVo);
        if (data != null) {
            prizePoolTabState.setData( data.prizes, data.prizePool );
            blindsTabState.setData( data.blinds );
            playersTabState.setData( data.players, data.totalPlayersPages );
            if (showTablesTab) {
                tablesTabState.setData( data.tables, data.totalTablesPages, data.tablesActivePage );
            }
        }
	}

	/**
	 * Each listener goes straight to its tab state. Those states exist from construction, so this
	 * can be called before attaching.
	 */
	public void setPageListeners( TableInfoMenuPlayersTabState.PlayersUpdatePageListener playersPageListener, TableInfoMenuTablesTabState.TablesUpdatePageListener tablesPageListener ) {
        playersTabState.setPageListener( playersPageListener );
        tablesTabState.setPageListener( tablesPageListener );
	}

}
