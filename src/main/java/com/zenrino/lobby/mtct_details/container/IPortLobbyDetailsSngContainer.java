/*
 * Declares the full portrait tournament details container: one object that is both the overview
 * panel and the detail view, since it extends both contracts. Callers push cell values into it
 * section by section: header icons, tabs, chip and blind levels, stack sizes, progress texts,
 * paged player and table lists, prize pools, target events and session info. Two listeners report
 * navigation and target-event taps back, and attachToState binds it to its port state.
 */
package com.zenrino.lobby.mtct_details.container;

import com.zenrino.lobby.mtct_details.state.IPortLobbyDetailsSngState;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.poker.vo.PokerGameSpeedType;

import java.util.List;

/**
 * Because it joins both contracts, the base activity container can hand out its overview view cast
 * to this type.
 */
public interface IPortLobbyDetailsSngContainer extends ILobbyDetailsMttDetailContainer, ILobbyDetailsSngOverviewContainer {
    void setFromTableActivity(boolean fromTableActivity);

    void setPlayerNavigationListener(INavigationControlContainer.NavigationControlEventListener listener);

    void setTargetEventSelectedListener(TargetEventSelectedListener listener);

    void updateBountyTypeIcon(MtctBountyType tourneyBountyType);

    void updateGameSpeedIcon(PokerGameSpeedType pokerGameSpeedType);

    void updateMTTOnDemandIcon(boolean show);

    void showDefaultTab(LobbyDetailsTabConfigVo.TabType tabType, boolean show);

    void updateLobbyDetailsTabs(List<LobbyDetailsTabConfigVo> items);

    void updateInfoChips(LobbyDetailsSngDetailCellVo chipsCell);

    void updateInfoMTTCurrentLevel(LobbyDetailsSngDetailCellVo cell);

    void updateInfoMTTCurrentLevelBlind(LobbyDetailsBlindsCellVo cell);

    void updateInfoMTTNextLevelBlind(LobbyDetailsBlindsCellVo cell);

    void updateMTTSmallestStack(LobbyDetailsSngDetailCellVo cell);

    void updateMTTAverageStack(LobbyDetailsSngDetailCellVo cell);

    void updateMTTLargestStack(LobbyDetailsSngDetailCellVo cell);

    void updateMTTRealNameGameIcon(boolean visible);

    void showGameProgressTime(String runningTime);

    void showGameProgressStatus(float progress, String status);

    void showBreakProgress(String breakStatus);

    void updateRunningTime(LobbyDetailsSngDetailCellVo cell);

    void updatePhasedFlighted(boolean show, List<LobbyDetailsSngDetailCellVo> registeredPlayerCells);

    void updateMTTFlightedStartingChips(LobbyDetailsSngDetailCellVo cell);

    void updatePlayersDataList(List<TableInfoMenuPlayersTabCellVo> cells, MtctBountyType tourneyBountyType);

    void updateTablesDataList(List<TableInfoMenuTablesTabCellVo> cells);

    /**
     * Waiting and running progress take only the text to show, unlike the float-plus-text progress
     * methods.
     */
    void showWaitingProgress(String waitingText);

    void showRunningProgress(String runningText);

    void updateLateRegEnd(String text);

    void updateLateRegBreak(String text);

    /**
     * The four tables-tab paging buttons (first, previous, next, last) are enabled one by one,
     * each with its own call.
     */
    void setTablesPrevButtonEnabled(boolean block);

    void setTablesNextButtonEnabled(boolean block);

    void setTablesFirstButtonEnabled(boolean block);

    void setTablesLastButtonEnabled(boolean block);

    /**
     * Page position is given as the current page plus the total page count nrPages.
     */
    void updateTablesCurrentPage(int currentPage, int nrPages);

    void updateCurrentPage(int currentPage, int nrPages);

    void updateGuaranteedAmountPrizePool(LobbyDetailsSngDetailCellVo cell);

    void updateRegularPrizePool(LobbyDetailsSngDetailCellVo cell);

    void updateBountyPrizePool(LobbyDetailsSngDetailCellVo cell);

    void updateTargetEvents(
            List<LobbyDetailsLinkedTournamentsCellVo> cells,
            MtctStatus tourneyStatus
    );

    void updateCollectedPrizePoolData(LobbyDetailsSngDetailCellVo cell);

    void updatePrizePoolData(LobbyDetailsSngDetailCellVo cell);

    void showSNGRegCloseStatus(String registrationCloseStatus);

    void updateStartTime(LobbyDetailsSngDetailCellVo cell);

    /**
     * Registration progress pairs a float value with the status text, while the
     * registration-close, running and on-demand states take texts only.
     */
    void showSNGRegProgress(float registrationProgress, String registrationStatus);

    void showSNGRunningStatus(String runningStatus, String tablesStatus);

    void showSNGOnDemandRegStatus(String waitingPlayersStatus, String runningStatus);

    void updateRegisteredPlayers(LobbyDetailsSngDetailCellVo cell);

    void updatePlayersMinMax(LobbyDetailsSngDetailCellVo cell);

    void updateBuyIn(LobbyDetailsSngDetailCellVo cell);

    void updatePlayersSection(String playersSectionTitle, List<LobbyDetailsSngDetailPlayersCellVo> registeredPlayerCells, boolean showMoreIndicator);

    /**
     * Overload of the inherited linked-tournaments update that adds whether to show a
     * late-registration alert and the late-registration time text.
     */
    void updateLinkedTournamentsSection(String linkedTournamentsTitle, List linkedTournamentsCells, boolean showLateRegAlert, String lateRegTime);

    void setFinalTableToastMessage(String finalTableToastMessage);

    void updateMaxSeats(int maxSeats);

    /**
     * Also declared by the dialog contract. Here the session and participation ids arrive as plain
     * strings, whereas the activity contract takes a PGMtctSessionInfo.
     */
    void updateSessionInfo(String sessionId, String participationId);

    void updatePrizePoolList(String prize, String prizeRequiredEntrants, List<LobbyDetailsPrizePoolCellVo> prizeCells);

    void updateMaxPlayersCount(LobbyDetailsSngDetailCellVo cell);

    void updateMultiDayData(float multiDayProgress, String multiDayStatus);
    /**
     * Callback for a tap on a target event, handing back that event's cell value.
     */
    public static interface TargetEventSelectedListener {
        void onTargetEventSelected(LobbyDetailsLinkedTournamentsCellVo targetEvent);
    }

    /**
     * Overloads the inherited attachToState, taking the port state instead of the overview state,
     * so an implementation must provide both methods.
     */
    void attachToState(IPortLobbyDetailsSngState portLobbyDetailsSngState);

}
