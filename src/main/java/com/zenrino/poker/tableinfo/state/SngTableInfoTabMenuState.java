/*
 * Tab menu for SNG tables with six tabs: SNG, BLINDS, PRIZES, PLAYERS, TABLES and HISTORY. Each
 * tab id is bound to its tab state in setupTabContainers. setData fills the tabs from the lobby
 * tournament data and copes with null data. It also decides whether the TABLES tab appears: the
 * tab is hidden for the SNG_SINGLE_TABLE category. setActive applies that decision, then presses
 * the current tab again.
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

public class SngTableInfoTabMenuState extends TableInfoTabMenuState {

    /**
     * Starts true, so the TABLES tab counts as shown until setData sees the SNG_SINGLE_TABLE
     * category; setActive reads the value each time it runs.
     */
    private boolean showTablesTab = true;

    /**
     * The SNG tag is bound to this tournament tab state in setupTabContainers.
     */
    protected TableInfoMenuTournamentTabState tournamentTabState = new TableInfoMenuTournamentTabState();
    protected TableInfoMenuPrizePoolTabState prizePoolTabState = new TableInfoMenuPrizePoolTabState();
    protected TableInfoMenuBlindsTabState blindsTabState = new TableInfoMenuBlindsTabState();
    protected TableInfoMenuPlayersTabState playersTabState = new TableInfoMenuPlayersTabState();
    protected TableInfoMenuTablesTabState tablesTabState = new TableInfoMenuTablesTabState();
    protected TableInfoMenuHistoryTabState historyTabState = new TableInfoMenuHistoryTabState();

    public SngTableInfoTabMenuState(IRegulationIconsView.Listener regulationIconsListener) {
        super(regulationIconsListener);
    }

    @Override
    protected void addDefaultItems() {
        // These ids must match the lookups in setupTabContainers, where each one is paired with
        // its tab state.
        addItem(TableInfoTabMenuItemTag.SNG.getId());
        addItem(TableInfoTabMenuItemTag.BLINDS.getId());
        addItem(TableInfoTabMenuItemTag.PRIZES.getId());
        addItem(TableInfoTabMenuItemTag.PLAYERS.getId());
        addItem(TableInfoTabMenuItemTag.TABLES.getId());
        addItem(TableInfoTabMenuItemTag.HISTORY.getId());
    }

    @Override
    protected void setupTabContainers() {
        // Each tab container is looked up by the same tag id that addDefaultItems registered, then
        // attached to its tab state.
        ITableInfoTabContainer tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.SNG.getId());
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

    @Override
    public void setActive(boolean active) {
        tournamentTabState.setActive(active);
        prizePoolTabState.setActive(active);
        blindsTabState.setActive(active);
        playersTabState.setActive(active);
        // The tables tab is active only when it is shown; for example, with the SNG_SINGLE_TABLE
        // category showTablesTab is false, so the tab stays inactive even when active is true.
        tablesTabState.setActive(showTablesTab && active);
        historyTabState.setActive(active);

        // TABLES visibility is updated only when a container is attached and the menu is being
        // activated; deactivating leaves the tab's visibility as it was.
        if (container != null && active) {
            container.showTabItem(TableInfoTabMenuItemTag.TABLES.getId(), showTablesTab);
        }

        // The current tab is saved and activeTab is set to -1 before that tab is pressed again, so
        // the press is never made with activeTab already equal to the tab being pressed.
        int activeTab = this.activeTab;
        this.activeTab = -1;
        itemButtonPressed(activeTab);
    }

    public void setData(LobbyDetailsTournamentDataVo data, String gameName, int tournamentId, String history,
                        MtctCategory category, String registrationInfo, MtctBountyType bountyType,
                        LobbyDetailsTournamentTabMultiDayVo multiDayTabData,
                        LobbyDetailsTournamentTabFlightedVo flightedTabVo, TableExtraInfoDataVo tableExtraInfoDataVo) {

        // With null data the tournament tab gets null tab data and an empty prize pool, yet it is
        // still updated, along with history and the players tab's bounty and flighted info.
        LobbyDetailsTournamentTabDataVo tabData = data != null ? data.tournamentTabDataVo : null;
        String prizePool = data != null ? data.prizePool : "";
        tournamentTabState.setData(gameName, tournamentId, prizePool, tabData, registrationInfo, multiDayTabData, flightedTabVo, tableExtraInfoDataVo);
        historyTabState.setData(history);
        // Any category other than SNG_SINGLE_TABLE, null included, shows the TABLES tab; the new
        // value takes effect at the next setActive call.
        showTablesTab = category != MtctCategory.SNG_SINGLE_TABLE;
        // The players tab gets the bounty type and flighted data on every call, even when data is
        // null.
        playersTabState.setData(bountyType, flightedTabVo);

        // Prizes, blinds, the player list and the tables update only when data is present; with
        // null data those tabs keep what they showed before.
        if (data != null) {
            prizePoolTabState.setData(data.prizes, data.prizePool);
            blindsTabState.setData(data.blinds);

            playersTabState.setData(data.players, data.totalPlayersPages);
            // Tables data is skipped while the TABLES tab is hidden, so for a single-table SNG the
            // tables tab keeps its previous contents.
            if (showTablesTab) {
                tablesTabState.setData(data.tables, data.totalTablesPages, data.tablesActivePage);
            }
        }
    }

    /**
     * Each paging listener goes to its own tab and replaces whatever listener that tab held
     * before.
     */
    public void setPageListeners(TableInfoMenuPlayersTabState.PlayersUpdatePageListener playersListener, TableInfoMenuTablesTabState.TablesUpdatePageListener tablesListener) {
        playersTabState.setPageListener(playersListener);
        tablesTabState.setPageListener(tablesListener);
    }
}
