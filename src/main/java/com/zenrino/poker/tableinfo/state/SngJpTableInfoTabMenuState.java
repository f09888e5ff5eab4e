/*
 * Tab menu with exactly two tabs, SNG_JP and HISTORY. addDefaultItems registers the two tag ids,
 * and setupTabContainers looks up the container for each of those ids and attaches the matching
 * tab state. setActive passes the same flag to both tabs. setData sends the history string to the
 * history tab and every other argument to the SNG JP tab.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoTabMenuItemTag;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuHistoryTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuSngJpTabState;
import com.zenrino.regulations.IRegulationIconsView;

import java.util.List;

public class SngJpTableInfoTabMenuState extends TableInfoTabMenuState {

    private TableInfoMenuSngJpTabState sngJpTabState = new TableInfoMenuSngJpTabState();
    private TableInfoMenuHistoryTabState historyTabState = new TableInfoMenuHistoryTabState();

    public SngJpTableInfoTabMenuState(IRegulationIconsView.Listener regulationIconsListener) {
        super(regulationIconsListener);
    }

    @Override
    protected void addDefaultItems() {
        // These tag ids must match the ones setupTabContainers uses to find each tab's container.
        addItem(TableInfoTabMenuItemTag.SNG_JP.getId());
        addItem(TableInfoTabMenuItemTag.HISTORY.getId());
    }

    @Override
    protected void setupTabContainers() {
        // The SNG_JP container goes to the SNG JP tab state; the HISTORY container is looked up
        // the same way and goes to the history tab.
        ITableInfoTabContainer tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.SNG_JP.getId());
        sngJpTabState.attachToContainer(tabContainer);

        tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.HISTORY.getId());
        historyTabState.attachToContainer(tabContainer);
    }

    @Override
    public void setActive(boolean active) {
        // Both tabs are switched together, with no per-tab condition.
        sngJpTabState.setActive(active);
        historyTabState.setActive(active);
    }

    @Override
    public void detachFromContainer() {
        super.detachFromContainer();
    }

    public void setData(int tournamentId,
                        String title,
                        String subtitle,
                        String prizePool,
                        List<String> players,
                        String history,
                        String playersInfo,
                        TableExtraInfoDataVo extraInfoDataVo) {
        // The history argument is the only one not passed to the SNG JP tab; it goes to the
        // history tab alone.
        sngJpTabState.setData(tournamentId, title, subtitle, prizePool, players, playersInfo, extraInfoDataVo);
        historyTabState.setData(history);
    }
}
