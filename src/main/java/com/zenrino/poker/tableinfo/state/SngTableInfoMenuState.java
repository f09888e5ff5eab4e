/*
 * Table info menu for SNG tables: it overrides the createInfoState hook so the base menu uses an
 * SngTableInfoTabMenuState. It forwards tournament data and page listeners to that tab menu. The
 * game name is run through StringUtils.getUpdatedEntryName before it is passed on, and every other
 * argument is forwarded as given.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabMultiDayVo;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuPlayersTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuTablesTabState;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.utils.StringUtils;

public class SngTableInfoMenuState extends TableInfoMenuState {

    public SngTableInfoMenuState(GameSettingsVo mainSettingsVo, IRegulationIconsView.Listener regulationIconsListener, IGameTableEntry gameTableEntry) {
        super(mainSettingsVo, regulationIconsListener, gameTableEntry);
    }

    @Override
    protected ITableInfoTabMenuState createInfoState(IRegulationIconsView.Listener regulationIconsListener) {
        return new SngTableInfoTabMenuState(regulationIconsListener);
    }

    /**
     * The cast is valid only while infoState is the object made by createInfoState; any other type
     * makes the calls below throw ClassCastException.
     */
    protected SngTableInfoTabMenuState sngTableInfoTabMenuState() {
        return (SngTableInfoTabMenuState)infoState;
    }

    public void setData(LobbyDetailsTournamentDataVo data, String gameName, int tournamentId, String history, MtctCategory category, String registrationInfo, MtctBountyType bountyType, LobbyDetailsTournamentTabMultiDayVo multiDayTabData, LobbyDetailsTournamentTabFlightedVo flightedTabVo, TableExtraInfoDataVo tableExtraInfoDataVo) {
        // Only the game name is changed here; the rest of the data reaches the tab menu as
        // received.
        gameName = StringUtils.getUpdatedEntryName(gameName);
        sngTableInfoTabMenuState().setData(data, gameName, tournamentId, history, category, registrationInfo, bountyType, multiDayTabData, flightedTabVo, tableExtraInfoDataVo);
    }

    /**
     * Forwards the players and tables paging listeners to the tab menu, which gives each one to
     * its own tab.
     */
    public void setPageListeners(TableInfoMenuPlayersTabState.PlayersUpdatePageListener playersListener, TableInfoMenuTablesTabState.TablesUpdatePageListener tablesListener) {
        sngTableInfoTabMenuState().setPageListeners(playersListener, tablesListener);
    }


}
