/*
 * Declares the state for a tournament lobby details dialog. It combines the dialog lifecycle and
 * container binding inherited from IPortTableInfoDialogState with handling of navigation control
 * events. It adds setters that feed the state tournament data, rebuy and addon status, page
 * listeners for the players and tables tabs, and a listener for the menu state. The data setter
 * takes the whole tournament bundle in one call, so one call refreshes everything the dialog
 * shows.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabMultiDayVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuPlayersTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuTablesTabState;
import com.zenrino.utils.NumberFormatter;

public interface IPortLobbyDetailsTableInfoDialogState extends IPortTableInfoDialogState, INavigationControlContainer.NavigationControlEventListener {
	
	/**
	 * Besides the value objects, this takes already formatted strings for history, secondary
	 * history and entry fee, and a formatter for points values.
	 */
	void setData(LobbyDetailsTournamentDataVo data, String history, int tableId, String secondaryHistory, 
			MtctCategory category, String entryFee, MtctBountyType bountyType,
            LobbyDetailsTournamentTabMultiDayVo backStageVo, LobbyDetailsTournamentTabFlightedVo flightedVo,
            TableExtraInfoDataVo extraInfoDataVo,
            PGMtctDetailsLobbyEntry tabviewData, NumberFormatter pointsFormatter);
			
	void setMtctStatus( MtctRebuyAddonStatus status );
	
	/**
	 * The players and tables tabs each take their own paging listener, so each tab can report page
	 * changes on its own.
	 */
	void setPageListeners( TableInfoMenuPlayersTabState.PlayersUpdatePageListener playersPageListener, TableInfoMenuTablesTabState.TablesUpdatePageListener tablesPageListener );
	
	void setStateListener( TableInfoMenuState.InfoMenuStateListener stateListener );
	
}
