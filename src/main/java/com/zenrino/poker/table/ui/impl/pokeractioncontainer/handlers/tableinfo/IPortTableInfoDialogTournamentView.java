/*
 * Portrait tournament table info dialog view formed by merging three contracts: the tournament tab
 * container, the lobby SNG details container and the portrait table info panel. It adds only a
 * listener for linked tournament row picks and attachToState2. Each @Override below restates an
 * inherited method in one place, and the compiler rejects any whose signature stops matching a
 * supertype.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo;

import com.zenrino.lobby.mtct_details.container.IPortLobbyDetailsSngContainer;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuTournamentTabContainer;
import com.zenrino.poker.tableinfo.state.IPortTableInfoDialogState;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.poker.vo.PokerGameSpeedType;

import java.util.List;

public interface IPortTableInfoDialogTournamentView extends ITableInfoMenuTournamentTabContainer, IPortLobbyDetailsSngContainer, IPortPokerTableInfoPanelView {

    /**
     * Callback for a pick in the linked tournaments section; it receives the row's cell value
     * object, not an index.
     */
    interface LinkedTournamentRowSelectedListener {
        void rowSelected(LobbyDetailsLinkedTournamentsCellVo row);
    }
    /**
     * Sets where rowSelected calls go; whether null clears it is left to the implementation.
     */
    void setLinkedTournamentRowSelectedListener(LinkedTournamentRowSelectedListener listener);

    /**
     * Declared here rather than inherited, so a caller holding only a supertype reference cannot
     * reach it.
     */
    void attachToState2(IPortTableInfoDialogState state);

    @Override
    void setFromTableActivity(boolean fromTable);

    @Override
    void dataUpdated();

    /**
     * Together with makeVisible, this is the pair that the unregister handler calls on
     * IPokerActionView-based views to show them and tear them down.
     */
    @Override
    void dismiss();

    @Override
    void makeVisible();

    @Override
    void setBlindsSectionTitle(String title);

    @Override
    void setInfoSectionTitle(String title);

    /**
     * Each of the four players paging buttons has its own call, and nothing here ties them
     * together, so the caller keeps them consistent with the page shown.
     */
    @Override
    void setPlayersFirstButtonEnabled(boolean enabled);

    @Override
    void setPlayersLastButtonEnabled(boolean enabled);

    @Override
    void setPlayersNextButtonEnabled(boolean enabled);

    @Override
    void setPlayersPrevButtonEnabled(boolean enabled);

    @Override
    void setStatusText(String text);

    /**
     * Also declared by IPortPokerTableInfoPanelView; the override merges both declarations into
     * one method.
     */
    @Override
    void setTableInfoExtras(TableExtraInfoDataVo info);

    /**
     * Tables paging buttons, mirroring the players set, with updateTablesCurrentPage as their page
     * counterpart.
     */
    @Override
    void setTablesFirstButtonEnabled(boolean enabled);

    @Override
    void setTablesLastButtonEnabled(boolean enabled);

    @Override
    void setTablesNextButtonEnabled(boolean enabled);

    @Override
    void setTablesPrevButtonEnabled(boolean enabled);

    @Override
    void setTourneyName(String name);

    @Override
    void setTourneyType(String type);

    /**
     * The progress calls that take a float pass it alongside their text, while this one and the
     * other show calls take text only.
     */
    @Override
    void showBreakProgress(String text);

    @Override
    void showContent(boolean show);

    @Override
    void showGameProgressTime(String time);

    @Override
    void showIndicator(boolean show);

    @Override
    void showLateRegProgress(float progress, String text);

    @Override
    void showPausedRegProgress(float progress, String text);

    @Override
    void showProgress(float progress, String text);

    @Override
    void showRegistrationStatus(boolean show);

    @Override
    void showRegistrationStatusText(String text);

    @Override
    void showRegistrationStatusTextWithLateRegColor(String text);

    @Override
    void showRunningProgress(String text);

    @Override
    void showSNGRegCloseStatus(String text);

    @Override
    void showSNGRegProgress(float progress, String text);

    @Override
    void showSNGRunningStatus(String status, String text);

    @Override
    void showTourneyStatus(boolean show);

    @Override
    void showWaitingProgress(String text);

    /**
     * Replaces the blinds section with the given list of blind cell objects.
     */
    @Override
    void updateBlindsSection(List<LobbyDetailsBlindsCellVo> blinds);

    @Override
    void updateBountyPrizePool(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateBountyTypeIcon(MtctBountyType bountyType);

    @Override
    void updateBuyIn(LobbyDetailsSngDetailCellVo cell);

    /**
     * Takes the current page and the page count as two ints.
     */
    @Override
    void updateCurrentPage(int page, int pageCount);

    @Override
    void updateGameSpeedIcon(PokerGameSpeedType speedType);

    @Override
    void updateInfoChips(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateInfoMTTCurrentLevel(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateInfoMTTCurrentLevelBlind(LobbyDetailsBlindsCellVo cell);

    @Override
    void updateInfoMTTNextLevelBlind(LobbyDetailsBlindsCellVo cell);

    @Override
    void updateInfoSection(List<LobbyDetailsSngDetailCellVo> cells);

    @Override
    void updateLateRegBreak(String text);

    @Override
    void updateLateRegEnd(String text);

    /**
     * rows is a raw List, so the compiler enforces no element type for it.
     */
    @Override
    void updateLinkedTournamentsSection(String title, List rows);

    @Override
    void updateLobbyDetailsTabs(List<LobbyDetailsTabConfigVo> tabs);

    @Override
    void updateMTTAverageStack(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateMTTFlightedStartingChips(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateMTTLargestStack(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateMTTRealNameGameIcon(boolean show);

    @Override
    void updateMTTSmallestStack(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateMaxPlayersCount(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateMaxSeats(int maxSeats);

    /**
     * Takes a title, a subtitle, the mix max entries and a boolean flag.
     */
    @Override
    void updateMixMaxSection(String title, String subTitle, List<PGPokerTourneyMixMaxEntry> entries, boolean flag);

    /**
     * Two overloads must be implemented: this list-only form, and the next one, which also takes
     * three separate cells.
     */
    @Override
    void updateMultiDaySection(String title, List<LobbyDetailsSngDetailCellVo> cells);

    @Override
    void updateMultiDaySection(String title, List<LobbyDetailsSngDetailCellVo> cells, LobbyDetailsSngDetailCellVo first,
            LobbyDetailsSngDetailCellVo second, LobbyDetailsSngDetailCellVo third);

    @Override
    void updatePhasedFlighted(boolean flag, List<LobbyDetailsSngDetailCellVo> cells);

    /**
     * The bounty type arrives with the players list, so a single call updates both.
     */
    @Override
    void updatePlayersDataList(List<TableInfoMenuPlayersTabCellVo> players, MtctBountyType bountyType);

    @Override
    void updatePlayersMinMax(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updatePlayersSection(String title, List<LobbyDetailsSngDetailPlayersCellVo> players, boolean flag);

    @Override
    void updatePrizePoolData(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updatePrizePoolList(String title, String subTitle, List<LobbyDetailsPrizePoolCellVo> prizes);

    /**
     * Takes prizes as plain strings, unlike updatePrizePoolList above, which takes prize pool cell
     * objects.
     */
    @Override
    void updatePrizePoolSection(String title, String subTitle, List<String> prizes);

    @Override
    void updateRebuyAddonSection(String title, String subTitle, List<LobbyDetailsSngDetailCellVo> cells);

    @Override
    void updateRegisteredPlayers(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateRegularPrizePool(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateRunningTime(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateStartTime(LobbyDetailsSngDetailCellVo cell);

    @Override
    void updateTablesCurrentPage(int page, int pageCount);

    /**
     * Replaces the tables list with the given cell objects; its paging is set through the tables
     * button and page calls above.
     */
    @Override
    void updateTablesDataList(List<TableInfoMenuTablesTabCellVo> tables);
}
