/*
 * Builds the tournament information dialog shown at a poker table for sit-and-go and multi-table
 * events. It turns a PGMtctDetailsLobbyEntry into labelled info rows, blind tables, prize lists
 * and player lists, and pushes them into the attached IPortTableInfoDialogTournamentView. setData
 * passes the tab data to the tab-menu state, stores the formatter and table data, then posts
 * onDataUpdate to the main thread; onDataUpdate stores the entry and runs each update step in a
 * fixed order. The player list is paged on two levels: server pages requested through
 * PGLobbyDetailsMessageComponent, and 20-row parts cut from the page already received. While the
 * dialog is visible, a one-second java.util.Timer reposts updateUI to the main thread so the
 * progress and countdown texts stay current.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.model.PGLobbyDetailsMessageComponent;
import com.zenrino.lobby.mtct_details.state.PortLobbyDetailsSngState;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabMultiDayVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctPlayerInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctSessionInfo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyBlindLevelEntry;
import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctPlayerPrizeType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.lobby.vo.MtctUserTTPAwardType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortTableInfoDialogTournamentView;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.container.tabs.NavigationButtonTag;
import com.zenrino.poker.tableinfo.state.tabs.CellState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuPlayersTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuTablesTabState;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Strings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PortSngTableInfoDialogState extends PortLobbyDetailsSngState implements IPortLobbyDetailsTableInfoDialogState, INavigationControlContainer.NavigationControlEventListener {
    /**
     * Period of the countdown timer, in milliseconds, passed to Timer.schedule as the delay
     * between ticks.
     */
    protected static final long COUNTDOWN_TIME = 1000L;
    /**
     * Server pages are numbered from 1. The navigation and button logic compares against this
     * value to detect the first page.
     */
    private static final int FIRST_PLAYERS_PAGE_INDEX = 1;

    /**
     * Number of player rows in one local part of a server page. getFilteredPlayersList always
     * returns exactly this many rows, padding with empty entries when needed.
     */
    private static final int MIN_PLAYER_ITEMS_ON_PAGE = 20;

    /**
     * Taken from the application controller in the constructor and set to null in onDetached.
     * Methods that read sessionState() or appConfig() therefore expect the state to still be
     * attached.
     */
    protected AppContext appContext;
    protected PortLobbyDetailsSngState.Listener listener;
    protected IPortTableInfoDialogTournamentView tableInfoDialogContainer;
    /**
     * Non-null only between startTournamentsCountdownTimer and stopTournamentsTimeTimer or
     * onDetached. Each start cancels the previous timer first, so at most one timer is ticking.
     */
    protected Timer updateTournamentsCountdownTimer;
    protected NumberFormatter numberFormatter;
    /**
     * Table-tab data from the last setData call. While it is null, onDataUpdate skips the
     * players-for-table and tables updates.
     */
    protected LobbyDetailsTournamentDataVo dataVo;

    /**
     * One-based number of the server page of registered players currently shown. It changes only
     * through the navigation button handlers.
     */
    private int playersCurrentPage = FIRST_PLAYERS_PAGE_INDEX;

    /**
     * Zero-based index of the 20-row slice shown from the current server page.
     * getFilteredPlayersList pulls it back when it points past the received list.
     */
    private int playersCurrentPagePart;
    /**
     * Minutes or hands value of the selected blind row. makeBlindsList sets it when a level
     * matches the current blind level.
     */
    protected long currentLevelTime;
    /**
     * Sum of the blind-level times, in minutes, from after the current level up to the
     * late-registration level. updateBlinds recomputes it after the blinds list is rebuilt.
     */
    protected long totalBlindsLateRegTimeMinTillLevel;
    /**
     * Current blind level as found by makeBlindsList; -1 until a running tournament's level
     * matches a row. It only changes when a row matches, so otherwise it keeps its last value.
     */
    protected int currentLevel = -1;
    protected boolean showTablesTab = true;
    protected LobbyDetailsTournamentTabFlightedVo flightedDayVo;
    protected MtctBountyType mtctBountyType;
    /**
     * Remembers which players navigation button was pressed last. A value of LAST makes every
     * later updateRegisteredPlayers jump to the last local part, until another button is pressed.
     */
    private NavigationButtonTag lastButtonPressed;
    /**
     * Header row of the blinds table. updateStaticData rebuilds it each time makeBlindsList runs,
     * so its column titles follow the entry's blind level type.
     */
    protected LobbyDetailsBlindsCellVo blindsHeaderRow;



    /**
     * The parent constructor receives the settings, listener and table entry. The application
     * context is then fetched once from the controller singleton and kept until the state is
     * detached.
     */
    public PortSngTableInfoDialogState(GameSettingsVo gameSettingsVo, IRegulationIconsView.Listener regulationIconsListener, IGameTableEntry gameTableEntry) {
        super(gameSettingsVo, regulationIconsListener, gameTableEntry);

        appContext = BaseApplicationController.instance().appContext();
    }

    @Override
    protected ITableInfoTabMenuState createInfoState(IRegulationIconsView.Listener regulationIconsListener) {
        // Supplies the SNG-specific tab menu state. sngTableInfoTabMenuState casts infoState back
        // to this type, so the two must stay in step.
        return new PortSngTableInfoTabDialogState(regulationIconsListener);
    }

    @Override
    public void attachToDialogContainer(IPortTableInfoDialogTournamentView container) {
        // The container is stored before it is attached, so callbacks it makes during
        // attachToState can already reach it through this state. A null container only clears the
        // reference.
        this.container = container;
        if (container != null) {
            container.attachToState(this);
            container.attachToState2(this);
        }
    }

    protected PortSngTableInfoTabDialogState sngTableInfoTabMenuState() {
        // The cast holds only because createInfoState returns a PortSngTableInfoTabDialogState.
        return (PortSngTableInfoTabDialogState) infoState;
    }

    @Override
    public void setData(LobbyDetailsTournamentDataVo dataVo, String resumeText, int picId, String sntTableTypelabel, MtctCategory mtctCategory, String bountyTypeLabel, MtctBountyType bountyType, LobbyDetailsTournamentTabMultiDayVo multiDayData, LobbyDetailsTournamentTabFlightedVo flightedDayData, TableExtraInfoDataVo tableChipValues, PGMtctDetailsLobbyEntry detailsLobbyEntry, NumberFormatter numberFormatter) {
        // The resume text is normalised into an entry label for the tab menu. The separate
        // sntTableTypelabel argument is still passed through unchanged.
        String sngTableTypeLabel = StringUtils.getUpdatedEntryName(resumeText);
        // Set data for tabs and cellVos inside them
        sngTableInfoTabMenuState().setData(dataVo, sngTableTypeLabel, picId, sntTableTypelabel, mtctCategory, bountyTypeLabel, bountyType, multiDayData, flightedDayData, tableChipValues);

        // The fields are assigned before the main-thread post, so onDataUpdate sees this call's
        // formatter, table data, bounty type and flighted data when it runs.
        this.numberFormatter = numberFormatter;
        this.dataVo = dataVo;
        this.mtctBountyType = bountyType;
        this.flightedDayVo = flightedDayData;

        // Update UI
        ThreadUtils.performOnMainThread(() ->
            onDataUpdate(detailsLobbyEntry));
    }

    @Override
    public void setPageListeners(TableInfoMenuPlayersTabState.PlayersUpdatePageListener playersPageListener, TableInfoMenuTablesTabState.TablesUpdatePageListener tablesPageListener) {
        // Forwards both page listeners to the tab menu state, which owns the players and tables
        // tabs.
        sngTableInfoTabMenuState().setPageListeners(playersPageListener, tablesPageListener);
    }

    @Override
    public void setMtctCategory(MtctCategory category) {
        // Rebuilds the lobby details tabs for the given category. The category lookup comes from
        // the parent, with true as its flag argument.
        container.updateLobbyDetailsTabs(getLobbyDetailsTabs(category, true));
    }

    @Override
    public void onDataUpdate(PGMtctDetailsLobbyEntry detailsLobbyEntry) {
        // Without an attached container there is nowhere to render, so the entry is not even
        // stored.
        if (container == null) {
            return;
        }

        // A null entry means data is still on the way: content is hidden and the loading indicator
        // shown, while the previously stored entry is kept.
        if (detailsLobbyEntry == null) {
            container.showContent(false);
            container.showIndicator(true);
            return;
        }

        // Only the first non-null entry swaps the indicator for the content; later refreshes leave
        // the visibility alone.
        if (this.detailsLobbyEntry == null) {
            container.showContent(true);
            container.showIndicator(false);
        }

        // Every update step below reads this field, so it must be assigned before any of them run.
        this.detailsLobbyEntry = detailsLobbyEntry;

        updateGameSpeedIcon();

        updateProgressView();

        updateTitles();


        updateTournamentInfo();

        updatePrizePool();
        updateBountyTypeIcon();
        updateMttOnDemandIcon();

        updateRegisteredPlayers();
        // updateBlinds must run before the timers read currentLevel and
        // totalBlindsLateRegTimeMinTillLevel on later ticks, because makeBlindsList sets both.
        updateBlinds();

        updateMttStack();
        updatePlayersMinMax();
        updateRegisteredPlayersCount();
        updateMaxPlayersCount();
        updateBuyIn();
        updateInfoChips();
        updateMaxSeats();

        updatePrizePoolData();
        updatePrizePoolList();

        updateSessionInfo();


        // The final-table hands-per-level toast only applies when the server sends a positive
        // value.
        if (this.detailsLobbyEntry.getFinalTableHandsPerLevel() > 0) {
            updateToastMessageBlindHandFinalTable();
        }

        // Table tabs need the data from setData; when only the lobby entry has arrived, they are
        // left as they are.
        if (dataVo != null) {
            updateRegisteredPlayersForTable();
            updateTables();
        }

        // Signals the container once, after all sections have been pushed.
        container.dataUpdated();
    }

    private void updateSessionInfo() {
        // Session and participation ids are only pushed when session info is present; otherwise
        // the container keeps what it had.
        PGMtctSessionInfo sessionInfo = detailsLobbyEntry.getSessionInfo();

        if (sessionInfo != null) {
            container.updateSessionInfo(sessionInfo.getSessionId(), sessionInfo.getParticipationId());
        }
    }

    private void updateRegisteredPlayersForTable() {
        String playerStackColumnTitle = null;

        // Flighted events label the stack column with the flighted title; all other events use the
        // regular SNG stack title.
        if (flightedDayVo == null) {
            playerStackColumnTitle = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_stack_column);
        } else {
            playerStackColumnTitle = ResourcesManager.getString(RR_basepokerapp.string.flighted_stack_column_title);
        }

        TableInfoMenuPlayersTabCellVo playerHeadRow = new TableInfoMenuPlayersTabCellVo(
                ResourcesManager.getString(RR_basepokerapp.string.ptm_ingame_menu_sng_players_tab_name_column),
                playerStackColumnTitle, CellState.CELL_ENABLED,
                ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column));

        // Only progressive and regular bounty events get the extra bounty columns in the header;
        // the KO column title is a literal "#KOs".
        if (mtctBountyType == MtctBountyType.PROGRESSIVE
                || mtctBountyType == MtctBountyType.REGULAR) {
            playerHeadRow.headValue(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_players_tab_bounty_text));
            playerHeadRow.totalHeads(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_players_tab_bounty_won));
            playerHeadRow.headsWon("#KOs");
            playerHeadRow.showSmallBountyIcon(false);
        }

        // The list is copied before the header row is inserted at index 0, so dataVo.players
        // itself is not changed.
        List<TableInfoMenuPlayersTabCellVo> items = new ArrayList<>(dataVo.players);
        items.add(0, playerHeadRow);

        container.updatePlayersDataList(items, detailsLobbyEntry.getLobbyEntry().getMtctBountyType());
        // The page counter uses the server's total page count together with the locally tracked
        // page number.
        int totalPagesWithPlayers = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;
        container.updateCurrentPage(playersCurrentPage, totalPagesWithPlayers);
    }

    private void updateTables() {
        // The header row is built fresh each time from resource strings, then placed ahead of a
        // copy of dataVo.tables.
        TableInfoMenuTablesTabCellVo tablesHeadRow = new TableInfoMenuTablesTabCellVo(
                ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_table_column),
                ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players),
                ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_stacks_column),
                CellState.CELL_ENABLED
        );

        List<TableInfoMenuTablesTabCellVo> items = new ArrayList<>(dataVo.tables);
        items.add(0, tablesHeadRow);

        // Button states are set before the list is pushed. Both read the same dataVo page fields.
        updateTableButtons();

        container.updateTablesDataList(items);
        container.updateTablesCurrentPage(dataVo.tablesActivePage, dataVo.totalTablesPages);
    }

    private void updateTableButtons() {
        // With no tables, or no table data at all, every paging button is disabled whatever the
        // page numbers say.
        if (dataVo == null || dataVo.tables == null || dataVo.tables.isEmpty()) {
            disableAllTableButtons();
        } else {
            int totalPages = dataVo.totalTablesPages;
            int activePage = dataVo.tablesActivePage;
            // Pages are one-based, so page 1, or any value below it, disables First and Prev.
            boolean notFirstPage = !(activePage <= 1);

            container.setTablesFirstButtonEnabled(notFirstPage);
            container.setTablesPrevButtonEnabled(notFirstPage);

            // Next and Last are disabled only when the active page equals the total. For example,
            // page 3 of 3 disables them, while page 2 of 3 enables them.
            boolean notLastPage = !(activePage == totalPages);

            container.setTablesNextButtonEnabled(notLastPage);
            container.setTablesLastButtonEnabled(notLastPage);
        }
    }

    private void disableAllTableButtons() {
        container.setTablesFirstButtonEnabled(false);
        container.setTablesLastButtonEnabled(false);
        container.setTablesNextButtonEnabled(false);
        container.setTablesPrevButtonEnabled(false);
    }

    /**
     * Entry point for the once-a-second timer. The guard covers ticks that arrive before the first
     * entry or after the container is gone.
     */
    protected void updateUI() {
        if (detailsLobbyEntry == null || detailsLobbyEntry.getLobbyEntry() == null || container == null) {
            return;
        }

        updateProgressView();
    }

    @Override
    protected void updateProgressView() {
        // All four values come from the lobby entry. The participant count is shown against the
        // maximum, both as a "count/max" label and as a ratio.
        MtctStatus status = detailsLobbyEntry.getLobbyEntry().getMtctStatus();
        MtctCategory category = detailsLobbyEntry.getLobbyEntry().getMtctCategory();
        int minPlayers = detailsLobbyEntry.getLobbyEntry().getParticipantCount();
        int maxPlayers = detailsLobbyEntry.getLobbyEntry().getMaxParticipantCount();


        // For example, 3 registered out of a maximum of 6 gives the label "3/6" and a progress
        // ratio of 0.5.
        String playersStatus = new StringBuilder().append(minPlayers).append("/").append(maxPlayers).toString();

        // While registration is open, MTCT events use the general progress view and every other
        // category uses the SNG registration progress view.
        if (status.isRegistraionAvailable()) {
            if (detailsLobbyEntry.getLobbyEntry().getMtctCategory() == MtctCategory.MTCT) {
                container.showProgress((float) minPlayers / maxPlayers, playersStatus);
                return;
            }

            container.showSNGRegProgress((float) minPlayers / maxPlayers, playersStatus);
            return;
        } else if (status.isRunning()) {
            if (category != MtctCategory.MTCT) {
                updateGameTimers();
                container.showSNGRegProgress((float) minPlayers / maxPlayers, playersStatus);
                container.showSNGRunningStatus(playersStatus, ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running));
            }
        } else if ((status.isFinished() || status == MtctStatus.REGISTRATION_CLOSED)
                && category != MtctCategory.MTCT) {
            container.showSNGRegProgress((float) minPlayers / maxPlayers, playersStatus);
            container.showSNGRegCloseStatus(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_registretion_is_closed_message_title));
        }
    }

    /**
     * Chooses which late-registration, break and level texts to refresh from the status flags. A
     * waiting status that is not a break leaves every text unchanged.
     */
    private void updateGameTimers() {
        if (detailsLobbyEntry == null || detailsLobbyEntry.getLobbyEntry() == null) {
            return;
        }

        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        // Time remaining until the start: positive before the start, zero or negative once it has
        // begun.
        long tourneyStartTime = lobbyEntry.getTourneyStartTime() - TimerUtils.timeStamp();

        MtctStatus status = lobbyEntry.getMtctStatus();
        boolean breakState = status.isBreak();
        boolean pauseState = status.isPaused();
        boolean waitingState = status.isWaitingState();
        boolean allowedLateReg = lobbyEntry.isAllowedLateReg();
        boolean lateRegistration = lobbyEntry.isLateRegistration();

        // Break takes precedence: if the status is a break, only the break branch below runs, even
        // when other flags are set.
        if (!breakState && !waitingState) {
            if (lateRegistration && status.isRunning()) {             //(1) MTT (LR, running)

                updateMTTLateRegBreak();
                updateMTTLateRegNextLevelTime();
                updateMTTLateRegLeftTime();
            } else if (!lateRegistration && status.isRunning()) {    //(2) MTT (No LR, running)

                updateMTTLateRegBreak();
                updateMTTLateRegNextLevelTime();
                updateMTTRunningTime();

            } else {                                            //(3) MTT  not started yet or finished or reg closed
                updateGameTimer(tourneyStartTime);
                updateMTTLateRegLeftTime();
            }

        } else if (breakState) {
            // During a break, the late-registration countdown is shown when late registration is
            // on; otherwise the elapsed running time is shown.
            if (lobbyEntry.isLateRegistration()) {                  //(4) MTT (LR, break)
                updateMTTLateRegBreak();
                updateMTTLateRegLeftTime();
            } else {                                            //(5) MTT (No LR, break)
                updateMTTLateRegBreak();
                updateMTTRunningTime();
            }
        }
    }

    protected void updateGameTimer(long tourneyStartTime) {
        // A start time still in the future is formatted as a countdown; zero or negative shows the
        // default no-time text.
        String progressTimeInfo = (tourneyStartTime > 0) ?
                MtctTimeUtils.getTourneyRunningTimeStringOnTable(tourneyStartTime) :
                ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time);

        container.showGameProgressTime(progressTimeInfo);
    }

    protected void updateMTTLateRegNextLevelTime() {
        // A level type of 2 marks minute-based levels. Even then, a next-level change type of 1
        // switches the dial back to counting hands.
        if (detailsLobbyEntry != null && detailsLobbyEntry.getLobbyEntry() != null
                && detailsLobbyEntry.getLobbyEntry().getBlindLevelType() == 2) // if event has levels based on minutes
        {
            if (detailsLobbyEntry.getNextLevelChangeType() == 1) // if played hands switch the next level
                updateRadialDialHands();
            else // else if time switches the next level
                updateRadialDialTime();
        } else // else if levels are based on hands
            updateRadialDialHands();
    }

    private void updateRadialDialTime() {
        // The next-level value is scaled by 1000 to match TimerUtils.timeStamp() and clamped at
        // zero. For example, 1,000 scaled is 1,000,000; at a timestamp of 990,000 the result is
        // 10,000 left.
        long nextLevelTime = Math.max(0, detailsLobbyEntry.getNextLevelValue() * 1000L
                - TimerUtils.timeStamp());

        if (nextLevelTime <= 0) {
            String text = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time);
            container.showGameProgressTime(text);
        } else {
            String text = MtctTimeUtils.getTourneyRunningTimeStringOnTable(nextLevelTime);
            container.showGameProgressTime(text);
        }
    }

    private void updateRadialDialHands() {
        long hands = 0;
        if (detailsLobbyEntry != null)
            hands = detailsLobbyEntry.getNextLevelValue();

        // Only positive counts of at most six digits are shown. For example, 999,999 is shown but
        // 1,000,000 falls to the default text; a count of 1 uses the singular hand string.
        if (hands > 0 && Long.toString(hands).length() <= 6) {  // hands played, up to six digits length
            String handsString = String.format(hands == 1 ? ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_details_sng_radial_dial_level_hand) : ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_details_sng_radial_dial_level_hands), hands);
            container.showGameProgressTime(handsString);
        } else {
            String text = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time);
            container.showGameProgressTime(text);
        }
    }

    protected void updateMTTLateReg() {
        String lrUntilEndOfLevel = ResourcesManager.getString(RR_basepokerapp.string.port_lobby_mtt_late_registration_until_end_of_level);
        // A positive level shows "until end of level N"; zero or -1 (no late registration) falls
        // back to the game type text.
        int levelId = getLateRegTillLevel();

        if (levelId > 0) {
            container.updateLateRegEnd(String.format(lrUntilEndOfLevel, levelId));
        } else {
            container.updateLateRegEnd(getGameType());
        }
    }

    protected void updateMTTLateRegBreak() {
        // The label is "on break" during a break and "to break" otherwise. The time line under it
        // is left empty once the computed time reaches zero.
        boolean isBreak = detailsLobbyEntry.getLobbyEntry().getMtctStatus() == MtctStatus.BREAK;
        long breakTime = getBreakTime();
        String textId = isBreak ? RR_basepokerapp.string.ingame_menu_mtt_tab_on_break : RR_basepokerapp.string.lobby_details_mtt_to_break;
        String breakText = ResourcesManager.getString(textId);

        if (breakTime <= 0)
            container.updateLateRegBreak(breakText + "\n");
        else {
            String tourneyBreakTime = MtctTimeUtils.getLeftTimeString(breakTime);
            container.updateLateRegBreak(breakText + "\n" + tourneyBreakTime);
        }
    }

    private long getBreakTime() {
        // During a break, the target is the end of the break: the next break time plus the
        // duration scaled by 1000. Otherwise it is the next break start. For example, a break at
        // 500,000 lasting 300 gives 800,000.
        long breakTime = detailsLobbyEntry.getLobbyEntry().getMtctStatus() == MtctStatus.BREAK ?
                detailsLobbyEntry.getNextBreakTime() + detailsLobbyEntry.getBreakDuration() * 1000 :
                detailsLobbyEntry.getNextBreakTime();

        return Math.max(0, breakTime - TimerUtils.timeStamp());
    }

    private void updateMTTLateReg3LeftTime() {
        // Counts down to the start time plus the summed late-registration level minutes. For
        // example, 20 minutes adds 1,200,000 ms to the start time.
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        boolean allowedLateReg = lobbyEntry.getTemplate().allowedLateReg;
        long startTime = lobbyEntry.getTourneyStartTime();
        long totalTime = totalBlindsLateRegTimeMinTillLevel;

        if (totalTime > 0 && allowedLateReg) {
            long totalTimeInMillis = totalTime * 60 * 1000;
            long left = Math.max(0, startTime + totalTimeInMillis - TimerUtils.timeStamp());

            String text = MtctTimeUtils.getRunningLeftTimeStringOnTourney(left);
            String formatString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_closes_in_format);
            container.updateLateRegEnd(String.format(formatString, text));
        } else {
            container.updateLateRegEnd(getGameType());
        }
    }

    private void updateMTTBreakLeftTime() {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        // Here lrCloseTime is read as a remaining amount with no scaling, and its sign alone
        // decides which text is shown.
        long left = Math.max(0, lobbyEntry.getDynamicInfo().lrCloseTime);

        if (left > 0) {

            String text = MtctTimeUtils.getRunningLeftTimeStringOnTourney(left);
            String formatString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_closes_in_format);
            container.updateLateRegEnd(String.format(formatString, text));
        } else {
            if (lobbyEntry.isAllowedLateReg() && lobbyEntry.isLateRegistration()) {
                updateMTTLateReg();
            } else {
                container.updateLateRegEnd(getGameType());
            }
        }
    }

    protected void updateMTTLateRegLeftTime() {
        // The remaining late-registration time is worked out from a different field depending on
        // the status, so each branch needs its own arithmetic.
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        long left = 0;

        if (lobbyEntry.getMtctStatus().isPaused()) {
            // While paused, lrCloseTime is treated as a remaining duration and scaled by 1000.
            left = Math.max(0, lobbyEntry.getDynamicInfo().lrCloseTime * 1000L);
        } else if (!lobbyEntry.getMtctStatus().isBreak()) {
            // While running, lrCloseTime is an offset from the start. For example, with a start of
            // 100,000, an offset of 600 and a timestamp of 650,000, the result is 50,000 left.
            left = Math.max(0, (lobbyEntry.getTourneyStartTime() + (lobbyEntry.getDynamicInfo().lrCloseTime * 1000L)) - TimerUtils.timeStamp());
        } else {
            // During a break, the server's remaining late-registration time is used, scaled by
            // 1000.
            left = Math.max(0, lobbyEntry.getDynamicInfo().remainingLateRegistrationTime * 1000L);
        }


        if (left > 0) {
            String text = MtctTimeUtils.getRunningLeftTimeStringOnTourney(left);

            // Under one minute, the formatted time is replaced by a "less than a minute" string
            // built with a value of 1. This needs a session, because the resolver comes from it.
            if (appContext.sessionState() != null && left / 1000 < 60) {
                text = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_closes_in_less_then_min);

                StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                text = StringExUtils.buildString(text, appContext, stringExResolver, 1L);
            }

            String formatString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_closes_in_format);
            container.updateLateRegEnd(String.format(formatString, text));
        } else {
            // Once the countdown has run out, an event that still has late registration shows its
            // till-level text; any other event shows the game type.
            if (lobbyEntry.isAllowedLateReg() && lobbyEntry.isLateRegistration()) {
                updateMTTLateReg();
            } else {
                container.updateLateRegEnd(getGameType());
            }
        }
    }

    protected void updateMTTRunningTime() {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        // Elapsed time since the start, clamped at zero, so a start still in the future shows the
        // game type instead.
        long left = Math.max(0, TimerUtils.timeStamp() - lobbyEntry.getTourneyStartTime());

        if (left > 0) {
            String text = MtctTimeUtils.getRunningLeftTimeStringOnTourney(left);
            String runningTime = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running_time);
            container.updateLateRegEnd(runningTime + ": " + text);
        } else {
            container.updateLateRegEnd(getGameType());
        }
    }

    private void updateTitles() {
        // The name goes through the same entry-name normalisation used in setData; the type line
        // is the limit type followed by the game type.
        container.setTourneyName(StringUtils.getUpdatedEntryName(detailsLobbyEntry.getLobbyEntry().getEntryName()));
        container.setTourneyType(PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getLimitType()) + " " +
                PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getGameType()));
    }

    @Override
    protected boolean isPlayerRegistered() {
        // The player counts as registered only if the session, its tournaments manager and
        // registration info for this tournament id all exist.
        int mtctId = detailsLobbyEntry.getLobbyEntry().getMtctId();
        return appContext.sessionState() != null && appContext.sessionState().tournamentsManager() != null && appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId) != null;
    }

    @Override
    public void onDetailsButtonPressed() {
        // Each button press is forwarded only when a listener is set; listener is cleared in
        // onDetached.
        if (listener != null)
            listener.onDetailsButtonPressed();
    }

    @Override
    public void onRegistrationButtonPressed() {
        if (listener != null)
            listener.onRegistrationButtonPressed();
    }

    @Override
    public void onUnRegistrationButtonPressed() {
        if (listener != null)
            listener.onUnRegistrationButtonPressed();
    }

    @Override
    public void onDepositButtonPressed() {
        if (listener != null)
            listener.onDepositButtonPressed();
    }

    @Override
    public void onFirstButtonPressed() {
        // The button is recorded before any early return, so a later data update can still honour
        // a LAST press.
        lastButtonPressed = NavigationButtonTag.FIRST;
        int totalPages = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;

        // Already on page 1, part 0, there is nothing to move to.
        if (playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX && playersCurrentPagePart == 0) {
            return;
        }

        // On page 1 only the local part resets, so the list is rebuilt from data already held
        // without a server request.
        if (playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX) {
            playersCurrentPagePart = 0;
            updateRegisteredPlayers();
            container.dataUpdated();
        } else {
            playersCurrentPagePart = 0;
            playersCurrentPage = FIRST_PLAYERS_PAGE_INDEX;
            // Any other page needs page 1 from the server. Buttons stay disabled until the reply's
            // data update calls updatePlayersButtons again.
            updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);

            disableAllPlayersButtons();
            container.updateCurrentPage(playersCurrentPage, totalPages);
        }
    }

    @Override
    public void onPrevButtonPressed() {
        lastButtonPressed = NavigationButtonTag.PREV;
        int totalPages = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;

        // Stepping back within the current server page is purely local.
        if (playersCurrentPagePart != 0) {
            playersCurrentPagePart--;
            updateRegisteredPlayers();
            container.dataUpdated();
        } else {
            if (playersCurrentPage != FIRST_PLAYERS_PAGE_INDEX) {
                // When moving to the previous server page, part 10 is a deliberately large index;
                // getFilteredPlayersList pulls it back to that page's last part once the new
                // page's players arrive.
                playersCurrentPagePart = 10;
                playersCurrentPage--;
                updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);
                disableAllPlayersButtons();
            }
            container.updateCurrentPage(playersCurrentPage, totalPages);
        }
    }

    @Override
    public void onNextButtonPressed() {
        lastButtonPressed = NavigationButtonTag.NEXT;
        int totalPages = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;

        // Moving forward within the current page is local until the last part. For example, with
        // 45 players the parts are 0, 1 and 2, so Next from part 2 leaves the page.
        if (playersCurrentPagePart != getMaxPlayerPageParts() - 1) {
            playersCurrentPagePart++;
            updateRegisteredPlayers();
            container.dataUpdated();
        } else {
            // On the last part of the last server page nothing is requested, but the page counter
            // is still refreshed.
            if (playersCurrentPage != detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers) {
                playersCurrentPagePart = 0;
                playersCurrentPage++;
                updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);

                disableAllPlayersButtons();
            }
            container.updateCurrentPage(playersCurrentPage, totalPages);
        }
    }

    @Override
    public void onLastButtonPressed() {
        lastButtonPressed = NavigationButtonTag.LAST;
        int totalPages = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;

        // Already on the last part of the last page, there is nothing to move to.
        if (playersCurrentPage == totalPages && playersCurrentPagePart == getMaxPlayerPageParts() - 1) {
            return;
        }

        // On the last server page only the local part jumps to its final slice.
        if (playersCurrentPage == totalPages) {
            playersCurrentPagePart = getMaxPlayerPageParts() - 1;
            updateRegisteredPlayers();
            container.dataUpdated();
        } else {
            // Part 0 is only a placeholder here. Because lastButtonPressed is LAST,
            // updateRegisteredPlayers moves to the last part once the new page's data arrives.
            playersCurrentPagePart = 0;
            playersCurrentPage = totalPages;
            updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);

            disableAllPlayersButtons();
            container.updateCurrentPage(playersCurrentPage, totalPages);
        }
    }

    private PGLobbyDetailsMessageComponent updater() {
        // The message component is looked up by name and cast on every call. A session must be
        // present.
        return (PGLobbyDetailsMessageComponent) appContext.sessionState().componentManager().getComponent("PGLobbyDetailsMessageComponent");
    }

    private int getMaxPlayerPageParts() {
        // Slices needed for the received player list, with a minimum of 1. For example, 45 players
        // gives ceil(45 / 20) = 3, and an empty list also gives 1.
        int parts = (int) Math.ceil((float) detailsLobbyEntry.getPlayersWithScreenNameList().size() / MIN_PLAYER_ITEMS_ON_PAGE);

        if (parts == 0) {
            parts = 1;
        }

        return parts;
    }

    private void updatePlayersButtons() {
        // With no players received, every players paging button is disabled.
        if (detailsLobbyEntry.getPlayersWithScreenNameList().isEmpty()) {
            disableAllPlayersButtons();
            return;
        }

        int totalPages = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;

        // First and Prev are enabled everywhere except on page 1, part 0.
        boolean notFirstButton = !(playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX && playersCurrentPagePart == 0);

        container.setPlayersFirstButtonEnabled(notFirstButton);
        container.setPlayersPrevButtonEnabled(notFirstButton);

        // Next and Last stay enabled while more server pages exist, or while the current page has
        // later parts. For example, with 1 page and 3 parts, they are disabled only at part 2.
        boolean notLastLastButton = (playersCurrentPage != totalPages && totalPages > 1)
                || playersCurrentPagePart != getMaxPlayerPageParts() - 1;

        container.setPlayersNextButtonEnabled(notLastLastButton);
        container.setPlayersLastButtonEnabled(notLastLastButton);
    }

    private void disableAllPlayersButtons() {
        container.setPlayersFirstButtonEnabled(false);
        container.setPlayersPrevButtonEnabled(false);
        container.setPlayersNextButtonEnabled(false);
        container.setPlayersLastButtonEnabled(false);
    }

    private void updateMttStack() {
        updateMTTAverageStack();
        updateMTTSmallestStack();
        updateMTTLargestStack();
    }

    private void updateMTTAverageStack() {
        // Each of the three stack rows is pushed only when its value is positive, so a zero leaves
        // the container's previous row in place.
        long avgStack = (detailsLobbyEntry.getTourneyLobbyStackInfo().getAverageStack());

        if (avgStack > 0) {
            // While registration is open, the average-stack label uses the in-game wording;
            // otherwise the lobby wording.
            String text = detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRegistraionAvailable() ?
                    ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_avg_stack) :
                    ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_average_stack);

            String stack = NumberFormatter.EMPTY.formatShortValue(avgStack, false);
            container.updateMTTAverageStack(new LobbyDetailsSngDetailCellVo(text, stack));
        }
    }

    private void updateMTTSmallestStack() {
        long smallestStack = (detailsLobbyEntry.getTourneyLobbyStackInfo().getSmallestStack());

        if (smallestStack > 0) {
            String text = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_smallest_stack);
            String stack = NumberFormatter.EMPTY.formatShortValue(smallestStack, false);

            container.updateMTTSmallestStack(new LobbyDetailsSngDetailCellVo(text, stack));
        }
    }

    private void updateMTTLargestStack() {
        long largestStack = (detailsLobbyEntry.getTourneyLobbyStackInfo().getLargestStack());

        if (largestStack > 0) {
            String text = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_largest_stack);
            String stack = NumberFormatter.EMPTY.formatShortValue(largestStack, false);

            container.updateMTTLargestStack(new LobbyDetailsSngDetailCellVo(text, stack));
        }
    }

    private void updateTournamentInfo() {
        // The rows are built in display order by makeTournamentInfoDataList and replace the whole
        // info section.
        List<LobbyDetailsSngDetailCellVo> collection = makeTournamentInfoDataList();

        container.updateInfoSection(collection);
    }

    private void updateStaticData() {
        // Sets the section titles and rebuilds the blinds header row. The last column is titled in
        // minutes for level type 2 and in hands otherwise.
        container.setInfoSectionTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_info));
        container.setBlindsSectionTitle(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));

        String level = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_lvl);
        String blinds = ResourcesManager.getString(RR_basepokerapp.string.common_blinds);
        String ante = ResourcesManager.getString(RR_basepokerapp.string.common_antes);
        String hands = detailsLobbyEntry != null && detailsLobbyEntry.getLobbyEntry() != null && detailsLobbyEntry.getLobbyEntry().getBlindLevelType() == 2 ? ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_sng_blind_levels_min) : ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_hands);

        // Without an entry, the header row defaults to level type 2, matching the minutes title
        // chosen above.
        if (detailsLobbyEntry != null && detailsLobbyEntry.getLobbyEntry() != null)
            blindsHeaderRow = new LobbyDetailsBlindsCellVo(level, blinds, ante, hands, detailsLobbyEntry.getLobbyEntry().getBlindLevelType());
        else
            blindsHeaderRow = new LobbyDetailsBlindsCellVo(level, blinds, ante, hands, 2);
    }

    @Override
    protected List<LobbyDetailsSngDetailCellVo> makeTournamentInfoDataList() {
        // Row order here is display order. Each conditional row appears only for the event kinds
        // it applies to.
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        List<LobbyDetailsSngDetailCellVo> collection = new ArrayList<>();

        collection.add(makeInfoTournamentIdRow());

        // The collected prize pool row is only added for MTCT events; the guarantee row needs a
        // positive guaranteed amount.
        if (lobbyEntry.getMtctCategory() == MtctCategory.MTCT)
            collection.add(makeCollectedPrizePoolRow());

        if (lobbyEntry.getGuaranteedAmount() > 0)
            collection.add(makeGuaranteedAmountPrizePoolRow());

        if (lobbyEntry.getMtctBountyType().isBounty()) {
            collection.add(makeRegularPrizePoolRow());
            collection.add(makeBountyPrizePoolRow());
        }

        collection.add(makeInfoBuyInRow());

        // The real-name row also refreshes the real-name icon, so that icon is only updated when
        // the app config enables real-name play.
        if (appContext.appConfig().isRealNameApplicable()) {
            collection.add(makeInfoRealNameGameRow());
            updateRealNameGameIcon();
        }

        if (lobbyEntry.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            collection.add(makeInfoProgressiveBountyValueRow());
            collection.add(makeInfoProgressiveBountyRow());
            collection.add(makeInfoProgressiveBountyEliminationRow());
        } else if (lobbyEntry.getMtctBountyType() == MtctBountyType.REGULAR) {
            collection.add(makeInfoBountyRow());
        }

        collection.add(makeInfoChipsRow());
        collection.add(makeInfoBlindLevelRow());

        if (detailsLobbyEntry.getFinalTableHandsPerLevel() > 0) {
            collection.add(makeInfoBlindHandFinalTableRow());
        }

        collection.add(makeInfoSyncBreakRow());
        collection.add(makeInfoMinPlayersRow());
        collection.add(makeInfoMaxPlayersRow());
        collection.add(makeInfoGameTypeRow());
        collection.add(makeInfoPlayersPerTableRow());

        // Decision-time rows appear only when time-to-act data exists. The time-bank array holds
        // pre-flop settings at index 0 and post-flop settings at index 1; each side's rows are
        // added independently.
        if (detailsLobbyEntry.getTimeToAct() != null) {
            collection.add(makeStandardDecisionTime());
            collection.add(makeStandardDecisionTimeBankPre());
            collection.add(makeStandardDecisionTimeBankPost());
        }

        if (detailsLobbyEntry.getTimeBank()[0] != null) {
            collection.add(makeTimeBankPreFlop());
            collection.add(makeInitialTimeBankPre());
            collection.add(makeReplenishTimeBankPre());
            collection.add(makeTimeBankCapPre());
            collection.add(makeRateOfReplenishPre());
        }
        if (detailsLobbyEntry.getTimeBank()[1] != null) {
            collection.add(makeTimeBankPostFlop());
            collection.add(makeInitialTimeBankPost());
            collection.add(makeReplenishTimeBankPost());
            collection.add(makeTimeBankCapPost());
            collection.add(makeRateOfReplenishPost());
        }

        return collection;
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoTournamentIdRow() {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String value = String.valueOf(lobbyEntry.getMtctId());
        String name = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_tournament_id);

        return new LobbyDetailsSngDetailCellVo(name, value);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoBuyInRow() {
        // Same buy-in text as updateBuyIn, built through the stored numberFormatter, so setData
        // must have supplied one.
        String formattedValue = detailsLobbyEntry.getLobbyEntry().makeBuyInWithFeeTextForPortrait(numberFormatter);
        String label = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in);

        return new LobbyDetailsSngDetailCellVo(label, formattedValue);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoProgressiveBountyValueRow() {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String value = numberFormatter.format(lobbyEntry.getBountyAmount());
        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_bounty_starting_bounty);

        return new LobbyDetailsSngDetailCellVo(name, value);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoProgressiveBountyRow() {
        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_progressive_bounty);

        return new LobbyDetailsSngDetailCellVo(name, ResourcesManager.getString(RR_basepokerapp.string.common_yes));
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoProgressiveBountyEliminationRow() {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        // The server expresses 100% as 10000, so the cash paid on elimination is 10000 minus the
        // top-up share, written before the percent sign.
        String value = NumberFormatter.EMPTY.format(10000L - lobbyEntry.getMtctBountyTopUpPercentage()) + "%"; // in server 100% = 10000
        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_progressive_bounty_cash_on_elimination);

        return new LobbyDetailsSngDetailCellVo(name, value);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoBountyRow() {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String label = numberFormatter.format(lobbyEntry.getBountyAmount());
        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_button_bounty);

        return new LobbyDetailsSngDetailCellVo(name, label);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoChipsRow() {
        // Starting chips use the short value format with true as its second argument here, while
        // updateInfoChips passes false.
        String value = NumberFormatter.EMPTY.formatShortValue(detailsLobbyEntry.getDefaultChips(), true);
        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_starting_chips);

        return new LobbyDetailsSngDetailCellVo(name, value);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeCollectedPrizePoolRow() {
        String name = ResourcesManager.getString(RR_basepokerapp.string.dm_Total_Prizepool);
        String value = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getCollectedPrizePool());

        return new LobbyDetailsSngDetailCellVo(name, value);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeBountyPrizePoolRow() {
        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_bounty_prize_pool);
        String value = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getBountyPrizePool());

        return new LobbyDetailsSngDetailCellVo(name, value);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeRegularPrizePoolRow() {
        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_regular_prize_pool);
        String value = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getRegularPrizePool());

        return new LobbyDetailsSngDetailCellVo(name, value);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeGuaranteedAmountPrizePoolRow() {
        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_guaranteed_amount_prize_pool);
        String value = numberFormatter.format(detailsLobbyEntry.getLobbyEntry().getGuaranteedAmount());

        return new LobbyDetailsSngDetailCellVo(name, value);
    }

    @Override
    protected void updateBuyIn() {
        String formattedValue = detailsLobbyEntry.getLobbyEntry().makeBuyInWithFeeTextForPortrait(numberFormatter);
        String label = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in);

        container.updateBuyIn(new LobbyDetailsSngDetailCellVo(label, formattedValue));
    }

    @Override
    protected void updateInfoChips() {
        String chips = NumberFormatter.EMPTY.formatShortValue(detailsLobbyEntry.getDefaultChips(), false);
        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_starting_chips);
        container.updateInfoChips(new LobbyDetailsSngDetailCellVo(name, chips));
    }

    private void updatePrizePoolData() {
        String label = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool);
        String amount = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getTotalPrizePool());

        container.updatePrizePoolData(new LobbyDetailsSngDetailCellVo(label, amount));
    }

    private void updateInfoMTTCurrentLevel() {
        int level = getMTTCurrentLevel();
        LobbyDetailsSngDetailCellVo currentLevelVo = null;

        if (level > 0) {
            String label = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_level);
            currentLevelVo = new LobbyDetailsSngDetailCellVo(label, String.valueOf(level));
        }

        container.updateInfoMTTCurrentLevel(currentLevelVo);
    }

    @Override
    protected int getMTTCurrentLevel() {
        return currentLevel;
    }

    private long getTotalBlindsLateRegTimeTillLevel(List<LobbyDetailsBlindsCellVo> blindsList) {
        int levelId = getLateRegTillLevel();

        if (levelId <= 0) {
            return 0;
        }

        long totalTimeMin = 0;

        for (LobbyDetailsBlindsCellVo item : blindsList) {
            try {
                int id = Integer.parseInt(item.level);
                if (id <= levelId) {
                    totalTimeMin += Long.parseLong(item.time);
                } else {
                    break;
                }
            } catch (NumberFormatException ignore) {
            }
        }

        return totalTimeMin;
    }

    @Override
    protected long getTotalBlindsLateRegTimeTillLevel(List<LobbyDetailsBlindsCellVo> blindsList, int currentLevel) {
        int levelId = getLateRegTillLevel();
        int currentL = Math.max(0, currentLevel);

        if (levelId <= 0) {
            return 0;
        }

        long totalTimeMin = 0;

        for (LobbyDetailsBlindsCellVo item : blindsList) {
            try {
                int id = Integer.parseInt(item.level);
                if ((currentL < id) && (id <= levelId)) {
                    totalTimeMin += Long.parseLong(item.time);
                }
            } catch (NumberFormatException ignore) {
            }
        }

        return totalTimeMin;
    }


    @Override
    protected int getLateRegTillLevel() {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();

        if (!lobbyEntry.isLateRegistration()) {
            return -1;
        }

        return lobbyEntry.getAllowLateRegistrationTillLevel();
    }


    private void updateInfoMTTCurrentLevelBlinds(List<LobbyDetailsBlindsCellVo> blindsList) {
        if (blindsList == null || blindsList.isEmpty()) {
            return;
        }

        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String label = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_blinds_ante);

        String blinds = "";
        String ante = "";

        if (lobbyEntry.getMtctStatus().isRunning()) {
            String level = String.valueOf(getMTTCurrentLevel());

            for (LobbyDetailsBlindsCellVo levelData : blindsList) {
                if (levelData.level.contains("-")) {
                    String[] levels = levelData.level.split("-");
                    int min = Integer.parseInt(levels[0]);
                    int max = Integer.parseInt(levels[1]);
                    int current = Integer.parseInt(level);

                    if (min <= current && current <= max) {
                        blinds = levelData.blind;
                        ante = levelData.ante;
                        break;
                    }
                } else if (levelData.level.equals(level)) {
                    blinds = levelData.blind;
                    ante = levelData.ante;
                    break;
                }
            }
        }

        container.updateInfoMTTCurrentLevelBlind(new LobbyDetailsBlindsCellVo(label, blinds, ante, "", 0));
    }

    private void updateInfoMTTNextLevelBlind(List<LobbyDetailsBlindsCellVo> blindsList) {
        if (blindsList == null || blindsList.isEmpty()) {
            return;
        }

        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String label = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_next_blinds);

        LobbyDetailsBlindsCellVo nextLevelBlind = getMTTNextLevelBlind(blindsList, getMTTCurrentLevel());

        if (nextLevelBlind != null) {
            nextLevelBlind.level = label;
        }

        container.updateInfoMTTNextLevelBlind(nextLevelBlind);
    }

    private LobbyDetailsBlindsCellVo getMTTNextLevelBlind(List<LobbyDetailsBlindsCellVo> blindsList, int currentLevel) {
        if (blindsList == null || blindsList.isEmpty() || // if blind list empty or null
                currentLevel <= 0 || // if current level is missing or non-positive
                !detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()) // if mtct is not running
        {
            return null;
        }

        String level = String.valueOf(Integer.parseInt(String.valueOf(currentLevel)) + 1);

        String blinds = "";
        String ante = "";
        String currentTime = "";
        String currentLvl = "";
        int currLevelType = 0;

        for (LobbyDetailsBlindsCellVo levelData : blindsList) {
            if (levelData.level.contains("-")) {
                String[] levels = levelData.level.split("-");
                int min = Integer.parseInt(levels[0]);
                int max = Integer.parseInt(levels[1]);
                int current = Integer.parseInt(level);

                if (min <= current && current <= max) {
                    blinds = levelData.blind;
                    ante = levelData.ante;
                    currentTime = levelData.time;
                    currentLvl = levelData.level;
                    currLevelType = levelData.blindLevelType;
                    break;
                }
            } else if (levelData.level.equals(level)) {
                blinds = levelData.blind;
                ante = levelData.ante;
                currentTime = levelData.time;
                currentLvl = levelData.level;
                currLevelType = levelData.blindLevelType;
                break;
            }
        }

        return new LobbyDetailsBlindsCellVo(currentLvl, blinds, ante, currentTime, currLevelType);
    }


    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoBlindLevelRow() {
        List<Integer> blindLevelValueList = new ArrayList<>();
        for (PGPokerTourneyBlindLevelEntry item : detailsLobbyEntry.getBlindInfo().getBlindLevelInfo()) {
            blindLevelValueList.add(item.blindLevelValue);
        }

        String blindLevelValues = "";

        if (detailsLobbyEntry.getLobbyEntry().getBlindLevelType() == 2) {
            blindLevelValues = Collections.min(blindLevelValueList) == Collections.max(blindLevelValueList) ?
                    Collections.min(blindLevelValueList) / 60 + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_min) :
                    Collections.min(blindLevelValueList) / 60 + " to " + Collections.max(blindLevelValueList) / 60 + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_min);
        } else {
            blindLevelValues = Collections.min(blindLevelValueList) == Collections.max(blindLevelValueList) ?
                    Collections.min(blindLevelValueList) + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_hands) :
                    Collections.min(blindLevelValueList) + " to " + Collections.max(blindLevelValueList) + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_hands);
        }

        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels);

        return new LobbyDetailsSngDetailCellVo(name, blindLevelValues);
    }


    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoSyncBreakRow() {
        String syncBreaks = detailsLobbyEntry.isSynchBreak() ?
                ResourcesManager.getString(RR_basepokerapp.string.common_yes) :
                ResourcesManager.getString(RR_basepokerapp.string.common_no);

        String syncBreaksText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_synch_breaks);

        return new LobbyDetailsSngDetailCellVo(syncBreaksText, syncBreaks);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoMinPlayersRow() {
        String minPlayers = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournamentlobby_min_players);
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();

        String values = MessageFormat.format("{0}", lobbyEntry.getMinPlayers());
        return new LobbyDetailsSngDetailCellVo(minPlayers, values);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoMaxPlayersRow() {
        String value = MessageFormat.format("{0}", detailsLobbyEntry.getLobbyEntry().getMaxParticipantCount());
        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournamentlobby_max_players);

        return new LobbyDetailsSngDetailCellVo(name, value);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoGameTypeRow() {
        String value = getGameType();
        String label = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_toaster_gametype);

        return new LobbyDetailsSngDetailCellVo(label, value);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoPlayersPerTableRow() {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String rule = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_lobby_maximum_of_players);
        int limit = lobbyEntry.getTableSeatCount();
        String value = String.format(rule, limit);

        String label = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_lobby_players_per_table);

        return new LobbyDetailsSngDetailCellVo(label, value);
    }

    @Override
    protected LobbyDetailsSngDetailCellVo makeInfoRealNameGameRow() {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();

        String textId = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_real_name_game_text);
        String yesNo = lobbyEntry.isRealNameGame() ?
                ResourcesManager.getString(RR_basepokerapp.string.common_yes) :
                ResourcesManager.getString(RR_basepokerapp.string.common_no);

        return new LobbyDetailsSngDetailCellVo(textId, yesNo);
    }

    @Override
    protected String getGameType() {
        return PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getLimitType()) + " " +
                PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getGameType());
    }

    @Override
    protected void updateMaxSeats() {
        // The seat maximum comes from the tournament template rather than from the dynamic info.
        int maxSeats = detailsLobbyEntry.getLobbyEntry().getTemplate().maxSeats;

        container.updateMaxSeats(maxSeats);
    }

    @Override
    protected void updatePlayersMinMax() {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        // Shown as "left/registered". For example, 12 players left of 30 gives "12/30".
        String leftPlayers = String.valueOf(lobbyEntry.getDynamicInfo().noOfPlayersLeftInGame);
        String allPlayers = String.valueOf(lobbyEntry.getDynamicInfo().noOfParticipants);
        String label = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournamentlobby_players);
        String value = leftPlayers + "/" + allPlayers;

        container.updatePlayersMinMax(new LobbyDetailsSngDetailCellVo(label, value));
    }

    @Override
    protected void updateRegisteredPlayersCount() {
        String playersCount = String.valueOf(detailsLobbyEntry.getLobbyEntry().getDynamicInfo().noOfParticipants);
        String name = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournamentlobby_registered);

        container.updateRegisteredPlayers(new LobbyDetailsSngDetailCellVo(name, playersCount));
    }

    @Override
    protected void updateMaxPlayersCount() {
        // Reuses the info-section row so the maximum player count reads the same in both places.
        container.updateMaxPlayersCount(makeInfoMaxPlayersRow());
    }

    @Override
    protected void updateGameSpeedIcon() {
        PokerGameSpeedType speedType = detailsLobbyEntry.getLobbyEntry().getGameSpeedType();
        // A missing speed type leaves the current icon untouched; otherwise the simplified type is
        // shown.
        if (speedType == null) return;

        container.updateGameSpeedIcon(speedType.simplify());
    }

    @Override
    protected void updateBountyTypeIcon() {
        container.updateBountyTypeIcon(detailsLobbyEntry.getLobbyEntry().getMtctBountyType());
    }

    @Override
    protected void updateMttOnDemandIcon() {
        container.updateMTTOnDemandIcon(detailsLobbyEntry.getLobbyEntry().isOnDemandMTCT());
    }

    @Override
    protected void updateRealNameGameIcon() {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();

        container.updateMTTRealNameGameIcon(lobbyEntry.isRealNameGame());
    }

    private void updatePrizePool() {
        // Builds the prize section as plain strings. updatePrizePoolList builds the same content
        // as cell objects.
        String totalPrizePool = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getTotalPrizePool());
        String totalPrizePoolText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool) + ": " + totalPrizePool;

        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String bounty = null;
        List<String> guarantees = new ArrayList<>();

        // Only one of the bounty line or the flighted qualification text is produced: regular
        // bounties need a positive amount, progressive bounties get the win explanation, and other
        // events may get flighted text.
        if (lobbyEntry.getMtctBountyType() == MtctBountyType.REGULAR && lobbyEntry.getBountyAmount() > 0) {
            bounty = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_each_bounty)
                    + ": " + numberFormatter.format(lobbyEntry.getBountyAmount());
        } else if (lobbyEntry.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            // the progressive bounty/super KO win explanation line
            String splerKoWin = NumberFormatter.EMPTY.format(lobbyEntry.getMtctBountyTopUpPercentage()) + "%";
            // Both shares are on the server's 10000 = 100% scale. The remainder is passed first
            // and the top-up second into the explanation format.
            String rest = NumberFormatter.EMPTY.format(10000L - lobbyEntry.getMtctBountyTopUpPercentage()) + "%";

            bounty = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_progressive_bounty_win_explanation);
            bounty = String.format(bounty, rest, splerKoWin);
        } else {
            // Flighted Data
            FlightedMttType flightedMttType = FlightedMttType.REGULAR;
            // For phased flighted events, the first template event is looked up among the target
            // events, and its display id gives the qualification text.
            if (lobbyEntry.getMtctSubType() == MtctSubType.PHASED_FLIGHTED
                    && detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents != null) {
                Object firstEvent = detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents.get(0);
                PGMtctLobbyEntry firstEntry = detailsLobbyEntry.getTargetEvents().get(firstEvent);
                if (firstEntry != null && firstEntry.getFlightedData() != null) {
                    guarantees.add(MtctFlightedData.getFLightedQualifiedString(PGPokerData.<FlightedDisplayId>fromServer(firstEntry.getFlightedData().getFlightedDisplayId(), FlightedDisplayId.class)));
                }
            }
        }

        // Prize pool messages are shown for every event that is not phased flighted, and for
        // phased flighted events with no pause; short-circuiting means flighted data is read only
        // in the flighted case.
        if (lobbyEntry.getMtctSubType() != MtctSubType.PHASED_FLIGHTED || lobbyEntry.getFlightedData().pauseType == MtctPauseType.NO_PAUSE) {
            guarantees.addAll(detailsLobbyEntry.getPrizeInfo().getPrizePoolMessages());
        }

        // When the guarantee depends on late-registration closing, the bounty line is replaced by
        // an asterisked message naming the level after the last late-registration level (for
        // example, 7 when registration runs until level 6), and the total gets a trailing
        // asterisk.
        if (detailsLobbyEntry.getPrizeInfo().shouldUseLRCloseConfig()) {
            String message = ResourcesManager.getString(RR_basepokerapp.string.prize_guarantee_tourny_message);
            message = String.format(message, lobbyEntry.getAllowLateRegistrationTillLevel() + 1);

            bounty = '*' + message;
            totalPrizePoolText = totalPrizePoolText + '*';
        }

        container.updatePrizePoolSection(totalPrizePoolText, bounty, guarantees);
    }

    private void updatePrizePoolList() {
        // Same decision steps as updatePrizePool, but the guarantees are cell objects and a column
        // header row is inserted at the top.
        String totalPrizePool = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getTotalPrizePool());
        String totalPrizePoolText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool) + ": " + totalPrizePool;

        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String bounty = null;
        List<LobbyDetailsPrizePoolCellVo> guarantees = new ArrayList<>();

        if (lobbyEntry.getMtctBountyType() == MtctBountyType.REGULAR && lobbyEntry.getBountyAmount() > 0) {
            bounty = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_each_bounty)
                    + ": " + numberFormatter.format(lobbyEntry.getBountyAmount());
        } else if (lobbyEntry.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            // the progressive bounty/super KO win explanation line
            String splerKoWin = NumberFormatter.EMPTY.format(lobbyEntry.getMtctBountyTopUpPercentage()) + "%";
            String rest = NumberFormatter.EMPTY.format(10000L - lobbyEntry.getMtctBountyTopUpPercentage()) + "%";

            bounty = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_progressive_bounty_win_explanation);
            bounty = String.format(bounty, rest, splerKoWin);
        } else {
            // Flighted Data
            FlightedMttType flightedMttType = FlightedMttType.REGULAR;
            if (lobbyEntry.getMtctSubType() == MtctSubType.PHASED_FLIGHTED
                    && detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents != null) {
                Object firstEvent = detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents.get(0);
                PGMtctLobbyEntry firstEntry = detailsLobbyEntry.getTargetEvents().get(firstEvent);
                if (firstEntry != null && firstEntry.getFlightedData() != null) {
                    int id = firstEntry.getFlightedData().getFlightedDisplayId();

                    // A positive display id picks the qualification text from the display id enum;
                    // otherwise the entry's flighted type is used, if present.
                    if (id > 0) {
                        String text = MtctFlightedData.getFLightedQualifiedString(PGPokerData.<FlightedDisplayId>fromServer(id, FlightedDisplayId.class));
                        guarantees.add(new LobbyDetailsPrizePoolCellVo(text));
                    } else {
                        flightedMttType = detailsLobbyEntry.getLobbyEntry().getFlightedMttType();
                        if (flightedMttType != null) {
                            String text = MtctFlightedData.getFLightedQualifiedString(flightedMttType, false);
                            guarantees.add(new LobbyDetailsPrizePoolCellVo(text));
                        }
                    }
                }
            }
        }

        // Same visibility rule for prize pool messages as in updatePrizePool.
        if (lobbyEntry.getMtctSubType() != MtctSubType.PHASED_FLIGHTED || lobbyEntry.getFlightedData().pauseType == MtctPauseType.NO_PAUSE) {
            guarantees.addAll(detailsLobbyEntry.getPrizeInfo().getPrizePoolMessagesVo());
        }

        if (detailsLobbyEntry.getPrizeInfo().shouldUseLRCloseConfig()) {
            String message = ResourcesManager.getString(RR_basepokerapp.string.prize_guarantee_tourny_message);
            message = String.format(message, lobbyEntry.getAllowLateRegistrationTillLevel() + 1);

            bounty = '*' + message;
            totalPrizePoolText = totalPrizePoolText + '*';
        }

        String rankStr = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_s_column);
        String prizeStr = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_s);
        String ticketStr = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_ticket_s);

        // The header row goes in at index 0 after all other rows, so it stays first in the list.
        guarantees.add(0, new LobbyDetailsPrizePoolCellVo(rankStr, prizeStr, ticketStr));

        container.updatePrizePoolList(totalPrizePoolText, bounty, guarantees);
    }

    @Override
    public void updateRegisteredPlayers() {
        List<LobbyDetailsSngDetailPlayersCellVo> playersDetailedVoList = null;

        // After a LAST press, this always selects the final part of the current page, including
        // when the requested last page arrives.
        if (lastButtonPressed == NavigationButtonTag.LAST) {
            playersCurrentPagePart = getMaxPlayerPageParts() - 1;
        }

        // Filtering may pull playersCurrentPagePart back, so updatePlayersButtons must run after
        // it to see the corrected part.
        List<PGMtctPlayerInfo> playersList = getFilteredPlayersList();
        playersDetailedVoList = makePlayerDataList(playersList);

        String name = ResourcesManager.getString(RR_basepokerapp.string.ptm_ingame_menu_sng_players_tab_name_column);
        String rank = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column);
        String bounty = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_players_tab_bounty_text);
        String stack = getPlayersStackColumnTitle();

        LobbyDetailsSngDetailPlayersCellVo playersHeadRow = new LobbyDetailsSngDetailPlayersCellVo(name, rank, stack, bounty);
        // The header row is inserted ahead of the 20 player rows.
        playersDetailedVoList.add(0, playersHeadRow);

        updatePlayersButtons();



        boolean bounty2 = detailsLobbyEntry.getLobbyEntry().getMtctBountyType().isBounty();
        container.updatePlayersSection(makePlayersSectionTitle(), playersDetailedVoList, bounty2);

        int totalPages = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;
        // The page counter is refreshed after each rebuild, using the server's total page count.
        container.updateCurrentPage(playersCurrentPage, totalPages);
    }

    @Override
    protected String getPlayersStackColumnTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_chips);
    }

    private String makePlayersSectionTitle() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players);
        // With participants, the title shows "left/participants" while late registration is on and
        // the event is running, and "participants(max)" otherwise. For example: "Players: 12/30"
        // or "Players: 5(9)".
        if (detailsLobbyEntry.getLobbyEntry().getParticipantCount() > 0) {
            if (detailsLobbyEntry.getLobbyEntry().isLateRegistration() && detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()) {
                title += ": " + detailsLobbyEntry.getLobbyEntry().getNoOfPlayersLeftInGame() + "/" + detailsLobbyEntry.getLobbyEntry().getParticipantCount();
            } else {
                title += ": " + detailsLobbyEntry.getLobbyEntry().getParticipantCount() + "(" + detailsLobbyEntry.getLobbyEntry().getMaxParticipantCount() + ")";
            }
        }

        return title;
    }

    private List<PGMtctPlayerInfo> getFilteredPlayersList() {
        // Returns the current 20-row slice of the received players, with names masked where
        // required.
        int size = detailsLobbyEntry.getPlayersWithScreenNameList().size();
        List<PGMtctPlayerInfo> list = new ArrayList<>(MIN_PLAYER_ITEMS_ON_PAGE);

        int startIndex = playersCurrentPagePart * MIN_PLAYER_ITEMS_ON_PAGE;

        // A part index past the end of the received list is pulled back here, for example after
        // onPrevButtonPressed sets part 10 or after the list shrinks. With 40 players the part
        // becomes ceil(40 / 20) - 1 = 1, so the start index is 20.
        if (startIndex >= size) {
            playersCurrentPagePart = Math.max(0, (getMaxPlayerPageParts() - 1));
            startIndex = playersCurrentPagePart * MIN_PLAYER_ITEMS_ON_PAGE;
        }

        // The signed-in player's own name is never masked; this needs a session and a server
        // profile.
        String currentPlayerName = appContext.sessionState().serverUserProfile().getScreenName();

        // The slice stops at the end of the list or after 20 rows. For example, part 2 of 45
        // players covers indexes 40 to 44.
        for (int i = startIndex; i < size && i < (startIndex + MIN_PLAYER_ITEMS_ON_PAGE); i++) {
            PGMtctPlayerInfo player = detailsLobbyEntry.getPlayersWithScreenNameList().get(i);

            if (isEnabledAnonymousPlayer() && !player.participantName.equals(currentPlayerName)) {
                // The masked name uses the one-based list position and is written back into the
                // entry's player object, so the mask persists on that object.
                player.participantName = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_masked_player_name), i + 1);
            }

            list.add(player);
        }

        // Pads the list with empty player objects until it has exactly 20 rows. For example, 5
        // players get 15 blanks, and an empty page gets 20.
        for (int i = list.size() - 1; i < MIN_PLAYER_ITEMS_ON_PAGE - 1; i++) {
            PGMtctPlayerInfo emptyIntarface = new PGMtctPlayerInfo();

            list.add(emptyIntarface);
        }

        return list;
    }

    private boolean isEnabledAnonymousPlayer() {
        // Players are only masked while registration is available.
        boolean enabled = detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRegistraionAvailable();
        // Masking needs the client-config flag, open registration and a single- or multi-table SNG
        // category; any null settings object turns it off.
        boolean isSng =
                detailsLobbyEntry.getLobbyEntry().getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE ||
                        detailsLobbyEntry.getLobbyEntry().getMtctCategory() == MtctCategory.SNG_MULTI_TABLE;

        return appContext.sessionState().backendDataState() != null &&
                appContext.sessionState().backendDataState().getClientConfigSettings() != null &&
                appContext.sessionState().backendDataState().getClientConfigSettings().enablePlayerMaskingInSng() &&
                enabled &&
                isSng;
    }

    private List<LobbyDetailsSngDetailPlayersCellVo> makePlayerDataList(List<PGMtctPlayerInfo> playersList) {
        List<LobbyDetailsSngDetailPlayersCellVo> playersDetailedVoList = new ArrayList<>(playersList.size());

        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        // Flighted days after day 1 show stacks and ranks even before the current day runs.
        boolean currentDayShown = lobbyEntry.getMtctSubType() == MtctSubType.PHASED_FLIGHTED
                && lobbyEntry.getFlightedMttType() != null
                && lobbyEntry.getFlightedMttType() != FlightedMttType.FLIGHTED_DAY1;


        for (PGMtctPlayerInfo playerInfo : playersList) {


            String rank;
            String chips;

            // Rank and stack columns stay blank unless the event is running, finished or showing a
            // later flighted day; a chips rank of -1 or below also leaves the rank blank.
            if (detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()
                    || detailsLobbyEntry.getLobbyEntry().getMtctStatus().isFinished()
                    || currentDayShown) {

                chips = formingPlayerStack(playerInfo);
                rank = playerInfo.chipsRank > -1 ?
                        playerInfo.chipsRank + "" :
                        "";
            } else {
                rank = "";
                chips = "";
            }

            String currentPlayerName = appContext.sessionState().serverUserProfile().getScreenName();

            // The signed-in player's row is selected (compared case-insensitively); players with a
            // positive final rank are disabled; everyone else is enabled.
            CellState state = playerInfo.participantName.equalsIgnoreCase(currentPlayerName) ?
                    CellState.CELL_SELECTED : playerInfo.rank > 0 ?
                    CellState.CELL_DISABLED : CellState.CELL_ENABLED;

            LobbyDetailsSngDetailPlayersCellVo cellValue =
                    new LobbyDetailsSngDetailPlayersCellVo(
                            playerInfo.participantName,
                            rank,
                            chips,
                            "",
                            state);

            // Bounty events show the total bounty won when positive; other events show the bounty
            // and special-bounty icons based on their counts.
            if (detailsLobbyEntry.getLobbyEntry().getMtctBountyType().isBounty()) {
                if (playerInfo.totalBountyWon > 0) {
                    cellValue.setTotalHeads(numberFormatter.format(playerInfo.totalBountyWon, true));
                }
            } else {
                cellValue.showBountyIcon(playerInfo.noOfBounties > 0);
                cellValue.showSpecialBountyIcon(playerInfo.specialBountyAmount > 0);
            }

            // Country codes are attached only when the app config asks for player flags.
            if (appContext.appConfig() != null && appContext.appConfig().showPlayerFlagInTourneyInfo()) {
                cellValue.setBioCountryCode(playerInfo.bioCountryCode);
            }

            playersDetailedVoList.add(cellValue);
        }

        return playersDetailedVoList;
    }

    @Override
    protected String formingPlayerStack(PGMtctPlayerInfo playerInfo) {
        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        // Day 1 players with qualified chips show those chips. Regular and day 1 players otherwise
        // show a prize or stack, and later flighted days do the same without the bye text. An
        // empty string means nothing to show.
        String stasckString = "";

        // Started Day 1 or Regular or Flighted Multi
        if (lobbyEntry.getFlightedMttType() != null && lobbyEntry.getFlightedMttType() == FlightedMttType.FLIGHTED_DAY1 && playerInfo.qualifiedChips > 0) {
            stasckString = NumberFormatter.EMPTY.format(playerInfo.qualifiedChips, true);
        }
        else if ((lobbyEntry.getFlightedMttType() == null || lobbyEntry.getFlightedMttType() == FlightedMttType.REGULAR) ||
               (lobbyEntry.getFlightedMttType() != null && lobbyEntry.getFlightedMttType() == FlightedMttType.FLIGHTED_DAY1)
             ) {

            // A chips value of -1 or below hides the column. A positive rank means the player has
            // finished, so prize text replaces the stack.
            if (playerInfo.chips > -1) {
                if (playerInfo.rank > 0) {
                    // TTP award winners get -1, so no template text is resolved for them.
                    int locAssetId = playerInfo.userTTPAwardType != MtctUserTTPAwardType.TTP_AWARD ? playerInfo.prizeMsgTemplateId : -1;
                    stasckString = getParticipantPrizeText(playerInfo.prizeAmt, locAssetId, playerInfo.prizeType);
                } else {
                    // In heads-up MTCT events, a player who received a bye shows the bye message
                    // instead of a stack.
                    stasckString = lobbyEntry.getMtctType() == MtctType.HEADSUP_MTCT && playerInfo.isByePlayer ?
                                                ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_bye_message) :
                                                NumberFormatter.EMPTY.format(playerInfo.chips, true);
                }
            }

        }
        // Day 2 to n (or last) + PlayTime and chips is available
        else if (playerInfo.chips >= 0) {
            // Later flighted days accept zero chips as shown, and apply the same finished-player
            // prize rule as above.
            if (playerInfo.rank > 0) {
                int locAssetId = playerInfo.userTTPAwardType != MtctUserTTPAwardType.TTP_AWARD ? playerInfo.prizeMsgTemplateId : -1;
                stasckString = getParticipantPrizeText(playerInfo.prizeAmt, locAssetId, playerInfo.prizeType);

            } else {
                stasckString = NumberFormatter.EMPTY.format(playerInfo.chips, true);
            }
        }

        return stasckString;
    }

    private String getParticipantPrizeText(int prizeAmount, int strResAssetId, MtctPlayerPrizeType prizeType) {
        String res = "";

        if (prizeAmount > 0) {
            // Chip prizes use the plain formatter; other prize types use the stored
            // numberFormatter.
            res += prizeType == MtctPlayerPrizeType.CHIPS
                    ? NumberFormatter.EMPTY.format(prizeAmount, true)
                    : numberFormatter.format(prizeAmount, true);
        }

        // A non-negative template id adds the resolved text, joined with " + " when an amount is
        // already present. For example, 500 chips plus a resolved ticket text gives "500 + "
        // followed by that text.
        if (strResAssetId >= 0) {
            String prizeText = appContext.sessionState().backendDataState().stringExResolverMtct().resolve(strResAssetId);

            if (!StringUtils.isNullOrEmpty(res)) {
                res += " + ";
            }

            if (!StringUtils.isNullOrEmpty(prizeText)) {
                res += prizeText;
            }
        }

        // When neither part produced text, the finished label is shown.
        if (Strings.isNullOrEmpty(res)) {
            res = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_players_tab_finished);
        }

        return res;
    }

    @Override
    protected void updateBlinds() {
        // makeBlindsList must run first, because it sets currentLevel, which the next three steps
        // and the late-registration total read.
        List<LobbyDetailsBlindsCellVo> blindsList = makeBlindsList();

        container.updateBlindsSection(blindsList);
        updateInfoMTTCurrentLevel();
        updateInfoMTTCurrentLevelBlinds(blindsList);
        updateInfoMTTNextLevelBlind(blindsList);
        totalBlindsLateRegTimeMinTillLevel = getTotalBlindsLateRegTimeTillLevel(blindsList, currentLevel);
    }

    @Override
    protected List<LobbyDetailsBlindsCellVo> makeBlindsList() {
        // Rebuilds the header row before it is placed first in the list.
        updateStaticData();

        List<LobbyDetailsBlindsCellVo> blindsList = new ArrayList<LobbyDetailsBlindsCellVo>();
        blindsList.add(blindsHeaderRow);

        // The current level is looked up only while the event runs; otherwise -1 leaves every row
        // enabled.
        int currentLevel = -1;
        if (detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()) {
            currentLevel = detailsLobbyEntry.getCurrentBlindLevel();
        }

        // Levels are numbered from 1 in list order, and that number is used both as the row label
        // and for comparison with the current level.
        int i = 1;
        for (PGPokerTourneyBlindLevelEntry blindInfo : detailsLobbyEntry.getBlindInfo().getBlindLevelInfo()) {
            String blind = NumberFormatter.EMPTY.formatShortValue(blindInfo.smallBlind, true)
                    + "/" + NumberFormatter.EMPTY.formatShortValue(blindInfo.bigBlind, true);
            String ante = blindInfo.ante > 0 ?
                    NumberFormatter.EMPTY.formatShortValue(blindInfo.ante, true) :
                    "-";
            String minOrBlinds;

            // Minute-based events show the blind info's overall level value divided by 60;
            // hand-based events show each level's own value.
            if (detailsLobbyEntry.getLobbyEntry().getBlindLevelType() == 2)
                minOrBlinds = "" + (detailsLobbyEntry.getBlindInfo().getBlindLevelValue()) / 60;
            else
                minOrBlinds = "" + blindInfo.blindLevelValue;

            CellState state;
            // Rows before the current level are disabled and the matching row is selected. For
            // example, with level 3, rows 1 and 2 are disabled, row 3 is selected and row 4 onward
            // are enabled.
            if (currentLevel > i) {
                state = CellState.CELL_DISABLED;
            } else if (currentLevel == i) {
                state = CellState.CELL_SELECTED;
                // The matching row also updates the currentLevel field and the level time. When no
                // row matches, both keep their previous values.
                this.currentLevel = currentLevel;
                currentLevelTime = getNumber(minOrBlinds);
            } else {
                state = CellState.CELL_ENABLED;
            }

            blindsList.add(new LobbyDetailsBlindsCellVo(String.valueOf(i), blind, ante, minOrBlinds, state, detailsLobbyEntry.getLobbyEntry().getBlindLevelType()));

            i++;
        }

        return blindsList;
    }

    /**
     * Parses the level time text, returning 0 when it is not a plain integer.
     */
    private long getNumber(String s) {
        long value;
        try {
            value = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            value = 0;
        }

        return value;
    }


    @Override
    protected LobbyDetailsTournamentTabMultiDayVo makeMultiDayVo(MtctMultiDayData multidayDataDaysData, MtctMultiDayData.Dynamic dynamicInfo) {
        // The current day is one-based and must lie between 1 and noOfDays; otherwise no vo is
        // built and null is returned.
        LobbyDetailsTournamentTabMultiDayVo multiDayDataVo = null;
        int currentDay = dynamicInfo.currentDay;
        if (multidayDataDaysData != null && currentDay > 0 && multidayDataDaysData.days.length > 0 && currentDay <= multidayDataDaysData.noOfDays) {
            MtctMultiDayData.DayData currentDayData = multidayDataDaysData.days[currentDay - 1];

            String tournamentPauseValue = "";
            // The pause text depends on the pause type: a clock time for time-based pauses, the
            // level for level-based pauses, and a resolved player-count string for player-based
            // pauses; any other type leaves it empty.
            if (currentDayData.pauseType == MtctPauseType.TIME_BASED) {
                tournamentPauseValue =  MtctTimeUtils.getFutureTimeString(currentDayData.resumeTime + TimerUtils.secondsToMs(currentDayData.pauseValue));
            } else if (currentDayData.pauseType == MtctPauseType.LEVEL_BASED) {
                tournamentPauseValue = String.format((ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt)), String.valueOf(currentDayData.pauseValue));
            } else if (currentDayData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {

                String value = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
                StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                tournamentPauseValue = StringExUtils.buildString(value, appContext, stringExResolver, currentDayData.pauseValue);
            }

            String tournamentResumeDay = null;
            String tournamentResumeValue = null;
            // The resume line is filled only when another day follows. For example, on day 2 of 3,
            // day 3's resume time is read from days[2].
            int nextDay = currentDay + 1;
            if (nextDay <= multidayDataDaysData.noOfDays) {
                tournamentResumeDay = String.format((ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt)), String.valueOf(nextDay));
                tournamentResumeValue = MtctTimeUtils.getFutureTimeString(multidayDataDaysData.days[nextDay - 1].resumeTime);
            }

            multiDayDataVo = new LobbyDetailsTournamentTabMultiDayVo();
            multiDayDataVo.tournamentPauseValue = tournamentPauseValue;
            multiDayDataVo.tournamentResumeDay = tournamentResumeDay;
            multiDayDataVo.tournamentResumeValue = tournamentResumeValue;
            multiDayDataVo.dynamicInfo = dynamicInfo;
        }
        return multiDayDataVo;
    }

    @Override
    protected LobbyDetailsTournamentTabFlightedVo makeFlightedData(MtctFlightedData flightedData, FlightedMttType flightedMttType) {
        // Without flighted data there is nothing to show, so null is returned.
        if (flightedData == null) {
            return null;
        }

        // Only level-based and player-count-based pauses set the pause text and the display id;
        // any other pause type keeps an empty text and None.
        FlightedDisplayId displayText = FlightedDisplayId.None;

        String tournamentPauseValue = "";
        if (flightedData.pauseType == MtctPauseType.LEVEL_BASED) {
            tournamentPauseValue = String.format((ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt)), String.valueOf(flightedData.pauseValue));
            displayText = PGPokerData.<FlightedDisplayId>fromServer(flightedData.flightedDisplayId, FlightedDisplayId.class);
        } else if (flightedData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {
            String value = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
            StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
            tournamentPauseValue = StringExUtils.buildString(value, appContext, stringExResolver, flightedData.pauseValue);
            displayText = PGPokerData.<FlightedDisplayId>fromServer(flightedData.flightedDisplayId, FlightedDisplayId.class);
        }

        LobbyDetailsTournamentTabFlightedVo flightedDataVo = new LobbyDetailsTournamentTabFlightedVo();
        flightedDataVo.flightedMttType = flightedMttType;
        flightedDataVo.tournamentPauseValue = tournamentPauseValue;
        flightedDataVo.flightedDisplayId = displayText;

        return flightedDataVo;
    }

    @Override
    public  void dialogVisible() {
        startTournamentsCountdownTimer();
    }

    @Override
    public  void dialogDismiss() {
        stopTournamentsTimeTimer();
    }

    protected void startTournamentsCountdownTimer() {
        // Any previous timer is cancelled first, so showing the dialog twice does not leave two
        // timers running.
        stopTournamentsTimeTimer();

        updateTournamentsCountdownTimer = new Timer();
        // The first tick runs at once and later ticks follow every COUNTDOWN_TIME ms on the
        // Timer's own thread.
        updateTournamentsCountdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                onTimerTick();
            }
        }, 0, COUNTDOWN_TIME);
    }

    protected void stopTournamentsTimeTimer() {
        if (updateTournamentsCountdownTimer != null) {
            updateTournamentsCountdownTimer.cancel();
            updateTournamentsCountdownTimer = null;
        }
    }

    private void onTimerTick() {
        // Timer ticks run off the main thread, so the UI refresh is reposted to it.
        ThreadUtils.performOnMainThread(this::updateUI);
    }

    @Override
    protected void onDetached() {
        // The parent detaches first; then references are dropped and the timer cancelled, so later
        // ticks do not run.
        super.onDetached();

        appContext = null;
        listener = null;
        numberFormatter = null;
        dataVo = null;
        if (updateTournamentsCountdownTimer != null) {
            updateTournamentsCountdownTimer.cancel();
            updateTournamentsCountdownTimer = null;
        }
    }

    @Override
    public void setMtctStatus(MtctRebuyAddonStatus mtctStatus) {

    }

    public void onDetachFromcontainer() {

    }

    /**
     * Callbacks for the details, registration and unregistration buttons.
     */
    public interface Listener {
        void onDetailsButtonPressed();

        void onRegistrationButtonPressed();

        void onUnRegistrationButtonPressed();
    }

}
