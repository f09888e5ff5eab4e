/*
 * Turns a tournament details entry into the rows of a lobby details screen: an info section, a
 * prize pool section, a paged list of registered players and a blinds table. Each section is
 * pushed to an attached container, which is then told the data changed. Every data update or
 * resume rebuilds all four sections from the stored entry. The players list pages at two levels:
 * the server returns numbered pages of players, and this class shows each page ten rows at a time.
 * The navigation handlers therefore either move between local slices and redraw, or ask a
 * messaging component for another server page and disable the buttons until the next update
 * arrives. A container must be attached before any non-null update, because the update steps write
 * to it.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngDetailContainer;
import com.zenrino.lobby.mtct_details.model.PGLobbyDetailsMessageComponent;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctPlayerInfo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyBlindLevelEntry;
import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctPlayerPrizeType;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.lobby.vo.MtctUserTTPAwardType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.tableinfo.container.tabs.NavigationButtonTag;
import com.zenrino.poker.tableinfo.state.tabs.CellState;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The protected row builders and the stack and column-title hooks can be overridden to change
 * single rows. The row order and the paging state stay private to this class.
 */
public class LobbyDetailsSngDetailState implements ILobbyDetailsSngDetailState {

    /**
     * Server page numbers start at 1, so this is both the first page requested and the page at
     * which First and Prev stop moving.
     */
    private static final int FIRST_PLAYERS_PAGE_INDEX = 1;
    /**
     * Size of one local slice of a server page. It is also the number of player rows always shown,
     * because short slices are padded with blank entries up to this count.
     */
    private static final int MIN_PLAYER_ITEMS_ON_PAGE = 10;
    // blind level type whose level values are given in seconds
    private static final int BLIND_LEVEL_TYPE_TIME = 2;
    /**
     * Divisor that turns time-based blind level values from seconds into whole minutes. The
     * division is integer, so 90 seconds shows as 1.
     */
    private static final int SECONDS_IN_MINUTE = 60;

    /**
     * Latest entry received, kept even when null so that onResume can replay it. Every row builder
     * reads from it and assumes it is non-null.
     */
    PGMtctDetailsLobbyEntry detailsLobbyEntry;

    /**
     * Set by onAttachToContainer. The update methods and the button handlers call it without a
     * null check.
     */
    protected ILobbyDetailsSngDetailContainer container;
    /**
     * Remembers the last navigation action. LAST stays in effect until another button is pressed,
     * so each later rebuild of the players section jumps to the last slice again.
     */
    private NavigationButtonTag lastButtonPressed;
    /**
     * Shown as the value of the time-to-act and time-bank heading rows, whose figures appear in
     * the rows that follow them.
     */
    private final String emptyStringValue = "?";
    protected final AppContext appContext;
    protected final NumberFormatter numberFormatter;
    public LobbyDetailsSngDetailState(AppContext appContext, NumberFormatter numberFormatter) {
        this.appContext = appContext;
        this.numberFormatter = numberFormatter;
    }


    @Override
    public void onDataUpdate(PGMtctDetailsLobbyEntry detailsLobbyEntry) {
        // The entry is stored before the null check, so a null update clears the stored entry and
        // a later onResume does nothing.
        this.detailsLobbyEntry = detailsLobbyEntry;
        if (detailsLobbyEntry == null) {
            return;
        }

        // Each step reads the same stored entry. The container is notified only once, after all
        // four sections are pushed.
        updateTournamentInfo();
        updatePrizePool();
        updateRegisteredPlayers();
        updateBlinds();
        container.dataUpdated();
    }


    @Override
    public void onAttachToContainer(ILobbyDetailsSngDetailContainer container) {
        // Links both sides first and then asks the container to redraw, so it shows whatever it
        // already holds before the first data update.
        this.container = container;
        this.container.attachToState(this);
        this.container.dataUpdated();
    }

    @Override
    public void onResume() {
        // Rebuilds every section from the stored entry, for example after the screen returns to
        // the foreground. The paging position is kept.
        onDataUpdate(detailsLobbyEntry);
    }


    /**
     * Looks up the messaging component by its registered name on each call and casts it. A
     * component registered under that name with another type would make the cast fail.
     */
    private PGLobbyDetailsMessageComponent updater() {
        return (PGLobbyDetailsMessageComponent) appContext.sessionState().componentManager()
                .getComponent("PGLobbyDetailsMessageComponent");
    }


    /**
     * 1-based number of the server page whose players are held in the entry.
     */
    private int playersCurrentPage = FIRST_PLAYERS_PAGE_INDEX;
    /**
     * 0-based index of the ten-row slice shown from the current server page. For example, slice 2
     * covers list positions 20 to 29.
     */
    private int playersCurrentPagePart;

    @Override
    public void onFirstButtonPressed() {
        lastButtonPressed = NavigationButtonTag.FIRST;

        // Already on the very first row, so there is nothing to redraw.
        if (playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX && playersCurrentPagePart == 0) {
            return;
        }

        // The first server page is already loaded, so only the slice moves and the redraw happens
        // locally without a server request.
        if (playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX) {
            playersCurrentPagePart = 0;
            updateRegisteredPlayers();
            container.dataUpdated();
            return;
        }

        playersCurrentPagePart = 0;

        playersCurrentPage = FIRST_PLAYERS_PAGE_INDEX;
        // Requests page 1 for this tournament. The buttons stay disabled until the next
        // onDataUpdate rebuilds the players section and recomputes them.
        updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);
        disableAllPlayersButtons();

    }

    @Override
    public void onPrevButtonPressed() {
        lastButtonPressed = NavigationButtonTag.PREV;

        // Steps back inside the loaded page first. Only from slice 0 does Prev move to another
        // server page.
        if (playersCurrentPagePart != 0) {
            playersCurrentPagePart -= 1;
            updateRegisteredPlayers();
            container.dataUpdated();
            return;
        }

        if (playersCurrentPage != FIRST_PLAYERS_PAGE_INDEX) {
            // The slice is set to 10, which starts at index 100. getFilteredPlayersList clamps
            // that start to the last slice of the page that arrives, so with 30 players on the
            // previous page the view lands on slice 2.
            playersCurrentPagePart = MIN_PLAYER_ITEMS_ON_PAGE;
            playersCurrentPage -= 1;
            updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);
            disableAllPlayersButtons();
        }
    }

    @Override
    public void onNextButtonPressed() {
        lastButtonPressed = NavigationButtonTag.NEXT;

        // Moves forward locally until the last slice of the loaded page, whose index is
        // getMaxPlayerPageParts() - 1. With 25 players that is slice 2.
        if (playersCurrentPagePart != getMaxPlayerPageParts() - 1) {
            playersCurrentPagePart += 1;
            updateRegisteredPlayers();
            container.dataUpdated();
            return;
        }

        // Leaves the page only when a later server page exists. On the last slice of the last
        // page, Next does nothing.
        if (playersCurrentPage != detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers) {
            playersCurrentPagePart = 0;
            playersCurrentPage += 1;
            updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);
            disableAllPlayersButtons();
        }
    }

    @Override
    public void onLastButtonPressed() {
        lastButtonPressed = NavigationButtonTag.LAST;

        // Total server page count reported with the registered players.
        int lastPage = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;

        if (playersCurrentPage == lastPage && playersCurrentPagePart == getMaxPlayerPageParts() - 1) {
            return;
        }

        // On the last server page, Last only moves to its final slice locally.
        if (playersCurrentPage == lastPage) {
            playersCurrentPagePart = getMaxPlayerPageParts() - 1;
            updateRegisteredPlayers();
            container.dataUpdated();
            return;
        }

        // The slice is reset to 0 here, but lastButtonPressed is LAST, so updateRegisteredPlayers
        // moves to the final slice when the new page arrives.
        playersCurrentPagePart = 0;
        playersCurrentPage = lastPage;
        updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);
        disableAllPlayersButtons();

    }

    private int getMaxPlayerPageParts() {
        // Number of ten-row slices in the loaded page, rounded up and never below 1. For example,
        // 25 players give ceil(2.5) = 3 and 0 players give 1, so the last slice index is never
        // negative.
        int result = (int) Math.ceil(detailsLobbyEntry.getPlayersWithScreenNameList().size() / 10f);
        return result == 0 ? 1 : result;
    }

    private void updatePlayersButtons() {
        // With no players, every navigation button is disabled.
        if (detailsLobbyEntry.getPlayersWithScreenNameList().isEmpty()) {
            disableAllPlayersButtons();
            return;
        }

        int lastPage = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;
        // First and Prev share one rule. They are disabled only on slice 0 of page 1.
        boolean isPrevButtonEnabled =
                !(playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX && playersCurrentPagePart == 0);
        container.setPlayersFirstButtonEnabled(isPrevButtonEnabled);
        container.setPlayersPrevButtonEnabled(isPrevButtonEnabled);

        // This reads as (not on the last page and more than one page) or (not on the last slice),
        // because && binds tighter than ||. For example, with 3 pages, page 2 on its last slice
        // gives true, and page 3 on its last slice gives false.
        boolean isNextButtonEnabled = !(playersCurrentPage == lastPage)
                && lastPage > 1
                || playersCurrentPagePart != getMaxPlayerPageParts() - 1;

        // Next and Last share one enabled state.
        container.setPlayersNextButtonEnabled(isNextButtonEnabled);
        container.setPlayersLastButtonEnabled(isNextButtonEnabled);
    }


    /**
     * Used while a server page is awaited, so no further page request can start until the next
     * data update recomputes the buttons.
     */
    private void disableAllPlayersButtons() {
        container.setPlayersFirstButtonEnabled(false);
        container.setPlayersPrevButtonEnabled(false);
        container.setPlayersNextButtonEnabled(false);
        container.setPlayersLastButtonEnabled(false);
    }

    private void updateTournamentInfo() {
        List<LobbyDetailsSngDetailCellVo> infoDataList = makeTournamentInfoDataList();
        container.updateInfoSection(infoDataList);
    }

    private LobbyDetailsBlindsCellVo blindsHeaderRow;

    /**
     * Besides setting the section titles, this rebuilds the blinds header row. It is called from
     * makeBlindsList on every rebuild, so the header follows the current blind level type.
     */
    private void updateStaticData() {
        container.setInfoSectionTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_info));
        container.setBlindsSectionTitle(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));

        String levelTitle = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_lvl);
        String blindsTitle = ResourcesManager.getString(RR_basepokerapp.string.common_blinds);
        String antesTitle = ResourcesManager.getString(RR_basepokerapp.string.common_antes);
        // The last column title is in minutes for time-based levels and in hands otherwise. When
        // there is no entry or no lobby entry, the minutes title is chosen.
        String handsTillBlindsAriseTitle = detailsLobbyEntry != null && detailsLobbyEntry.getLobbyEntry() != null
                && detailsLobbyEntry.getLobbyEntry().getBlindLevelType() == BLIND_LEVEL_TYPE_TIME
                ? ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_min)
                : ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_hands);
        if (detailsLobbyEntry != null && detailsLobbyEntry.getLobbyEntry() != null) {
            blindsHeaderRow = new LobbyDetailsBlindsCellVo(levelTitle, blindsTitle, antesTitle,
                    handsTillBlindsAriseTitle, detailsLobbyEntry.getLobbyEntry().getBlindLevelType());
        } else {
            // Without a lobby entry, the header is built with the time-based type to match the
            // minutes title chosen above.
            blindsHeaderRow = new LobbyDetailsBlindsCellVo(levelTitle, blindsTitle, antesTitle,
                    handsTillBlindsAriseTitle, BLIND_LEVEL_TYPE_TIME);
        }
    }

    /**
     * Builds the info rows in display order: ID, buy-in, bounty rows, chips, blind levels, an
     * optional final-table row, sync breaks, max players, game type, then the optional time rows.
     */
    protected List<LobbyDetailsSngDetailCellVo> makeTournamentInfoDataList() {
        List<LobbyDetailsSngDetailCellVo> tournamentInfo = new ArrayList<LobbyDetailsSngDetailCellVo>();
        PGMtctLobbyEntry entry;

        tournamentInfo.add(makeInfoTournamentIdRow());
        tournamentInfo.add(makeInfoBuyInRow());

        entry = detailsLobbyEntry.getLobbyEntry();

        // A progressive bounty adds three rows and a regular bounty adds one. Any other bounty
        // type adds none.
        if (entry.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            tournamentInfo.add(makeInfoProgressiveBountyValueRow());
            tournamentInfo.add(makeInfoProgressiveBountyRow());
            tournamentInfo.add(makeInfoProgressiveBountyEliminationRow());
        } else if (entry.getMtctBountyType() == MtctBountyType.REGULAR) {
            tournamentInfo.add(makeInfoBountyRow());
        }

        tournamentInfo.add(makeInfoChipsRow());
        tournamentInfo.add(makeInfoBlindLevelRow());

        // The final-table blinds row appears only when a positive hands-per-level value is set.
        if (detailsLobbyEntry.getFinalTableHandsPerLevel() > 0) {
            tournamentInfo.add(makeInfoBlindHandFinalTableRow());
        }

        tournamentInfo.add(makeInfoSyncBreakRow());
        tournamentInfo.add(makeInfoMaxPlayersRow());
        tournamentInfo.add(makeInfoGameTypeRow());

        // A non-null time-to-act object adds a heading row followed by pre-flop and post-flop
        // standard decision times.
        if (detailsLobbyEntry.getTimeToAct() != null) {
            tournamentInfo.add(makeStandardDecisionTime());
            tournamentInfo.add(makeStandardDecisionTimeBankPre());
            tournamentInfo.add(makeStandardDecisionTimeBankPost());
        }
        // Index 0 of the time bank array holds the pre-flop settings and index 1 holds the
        // post-flop settings. Both indexes are read, so the array needs at least two elements.
        if (detailsLobbyEntry.getTimeBank()[0] != null) {
            tournamentInfo.add(makeTimeBankPreFlop());
            tournamentInfo.add(makeInitialTimeBankPre());
            tournamentInfo.add(makeReplenishTimeBankPre());
            tournamentInfo.add(makeTimeBankCapPre());
            tournamentInfo.add(makeRateOfReplenishPre());
        }
        if (detailsLobbyEntry.getTimeBank()[1] != null) {
            tournamentInfo.add(makeTimeBankPostFlop());
            tournamentInfo.add(makeInitialTimeBankPost());
            tournamentInfo.add(makeReplenishTimeBankPost());
            tournamentInfo.add(makeTimeBankCapPost());
            tournamentInfo.add(makeRateOfReplenishPost());
        }
        return tournamentInfo;
    }

    protected LobbyDetailsSngDetailCellVo makeInfoTournamentIdRow() {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();

        String titleText = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_tournament_id);
        String valueText = String.valueOf(entry.getMtctId());

        return new LobbyDetailsSngDetailCellVo(titleText, valueText);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoBuyInRow() {
        // The buy-in text, including the fee, is built by the lobby entry using the injected money
        // formatter.
        String buyInText = detailsLobbyEntry.getLobbyEntry().makeBuyInWithFeeText(numberFormatter);
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in);

        return new LobbyDetailsSngDetailCellVo(titleText, buyInText);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoProgressiveBountyValueRow() {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();

        // Money amounts go through the injected formatter. Plain counts elsewhere use
        // NumberFormatter.EMPTY.
        String valueText = numberFormatter.format(entry.getBountyAmount());
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_bounty_starting_bounty);

        return new LobbyDetailsSngDetailCellVo(title, valueText);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoProgressiveBountyRow() {
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_progressive_bounty);
        String valueText = ResourcesManager.getString(RR_basepokerapp.string.common_yes);
        return new LobbyDetailsSngDetailCellVo(titleText, valueText);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoProgressiveBountyEliminationRow() {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();

        // Shows 10000 minus the top-up value, using the same pair that updatePrizePool shows. For
        // example, a top-up value of 4000 gives 6000 to the formatter, followed by "%".
        String valueText =NumberFormatter.EMPTY.format(10000L - entry.getMtctBountyTopUpPercentage()) + "%";
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_progressive_bounty_cash_on_elimination);

        return new LobbyDetailsSngDetailCellVo(titleText, valueText);

    }

    protected LobbyDetailsSngDetailCellVo makeInfoBountyRow() {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();

        String valueText = numberFormatter.format(entry.getBountyAmount());
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_button_bounty);

        return new LobbyDetailsSngDetailCellVo(titleText, valueText);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoChipsRow() {
        // Starting chips are a plain count, so the EMPTY formatter is used instead of the money
        // formatter.
        String startingChipsText = NumberFormatter.EMPTY.format(detailsLobbyEntry.getDefaultChips());
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_starting_chips);

        return new LobbyDetailsSngDetailCellVo(titleText, startingChipsText);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoBlindLevelRow() {
        String blindsText;
        // Collects the per-level values so that the row can show their range.
        List<Integer> blinds = new ArrayList<Integer>();
        if (detailsLobbyEntry.getBlindInfo() != null) {
            for (PGPokerTourneyBlindLevelEntry polarisBlindLevel :
                    detailsLobbyEntry.getBlindInfo().getBlindLevelInfo()) {
                blinds.add(polarisBlindLevel.blindLevelValue);
            }

            // Collections.min and max need at least one level whenever blind info is present,
            // since both throw on an empty collection.
            if (detailsLobbyEntry.getLobbyEntry().getBlindLevelType() == BLIND_LEVEL_TYPE_TIME) {
                // Time-based values are in seconds and shown in minutes. For example, levels of
                // 300 to 600 seconds show as "5 to 10" followed by the minutes label, and levels
                // that are all 300 seconds show just "5".
                blindsText = Collections.min(blinds).equals(Collections.max(blinds)) ? Collections.min(blinds) / SECONDS_IN_MINUTE + " "
                        + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_min)
                        : Collections.min(blinds) / SECONDS_IN_MINUTE + " to "
                        + Collections.max(blinds) / SECONDS_IN_MINUTE + " "
                        + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_min);
            } else {
                // Hand-based values are shown as they are. Equal values give a single number and
                // unequal values give "min to max".
                blindsText = Collections.min(blinds).equals(Collections.max(blinds)) ? Collections.min(blinds) + " "
                        + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_hands) : Collections.min(blinds) + " to "
                        + Collections.max(blinds) + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_hands);
            }
        } else {
            // Without blind info the row is still added, with an empty value.
            blindsText = "";
        }
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels);

        return new LobbyDetailsSngDetailCellVo(title, blindsText);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoBlindHandFinalTableRow() {
        int handsPerLevel = detailsLobbyEntry.getFinalTableHandsPerLevel();

        StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
        // The hands-per-level count is substituted into a localized template through the backend
        // string resolver.
        String handsPerLevelString = StringExUtils.buildString(
                ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_details_mtct_blinds_final_table_n_hands),
                appContext,
                stringExResolver,
                handsPerLevel);

        String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_details_mtct_final_table_blinds);

        return new LobbyDetailsSngDetailCellVo(title, handsPerLevelString);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoSyncBreakRow() {
        // The value is the localized yes or no, chosen by the sync break flag.
        String syncBreakText = ResourcesManager.getString(detailsLobbyEntry.isSynchBreak() ?
                RR_basepokerapp.string.common_yes : RR_basepokerapp.string.common_no);
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_synch_breaks);

        return new LobbyDetailsSngDetailCellVo(titleText, syncBreakText);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoMaxPlayersRow() {
        String maxPlayers = String.valueOf(detailsLobbyEntry.getLobbyEntry().getMaxParticipantCount());
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournamentlobby_max_players);
        return new LobbyDetailsSngDetailCellVo(titleText, maxPlayers);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoGameTypeRow() {
        // The limit type and game type codes are each turned into display text and joined with a
        // space.
        String gameType = PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getLimitType()) + " " +
                PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getGameType());
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_toaster_gametype);
        return new LobbyDetailsSngDetailCellVo(titleText, gameType);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoSNGOnDemandRow() {
        String sngOnDemand;
        // The value is always the localized yes.
        sngOnDemand = ResourcesManager.getString(RR_basepokerapp.string.common_yes);
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_sng_on_demand);
        return new LobbyDetailsSngDetailCellVo(titleText, sngOnDemand);
    }

    protected LobbyDetailsSngDetailCellVo makeStandardDecisionTime() {
        String standardDecisionTime;
        // A heading row. The seconds values are in the two rows that follow it.
        standardDecisionTime = emptyStringValue;
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.standard_decision_time);

        return new LobbyDetailsSngDetailCellVo(titleText, standardDecisionTime);
    }

    protected LobbyDetailsSngDetailCellVo makeStandardDecisionTimeBankPre() {
        String standardDecisionTimeBankPre;
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.standard_decision_pre_flop);

        // Value in seconds followed by the localized seconds label.
        standardDecisionTimeBankPre = detailsLobbyEntry.getTimeToAct().getPreFlopStandardTime() + " "
                + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        return new LobbyDetailsSngDetailCellVo(titleText, standardDecisionTimeBankPre);
    }


    protected LobbyDetailsSngDetailCellVo makeStandardDecisionTimeBankPost() {
        String standardDecisionTimeBankPost;
        standardDecisionTimeBankPost = detailsLobbyEntry.getTimeToAct().getFlopStandardTime() + " "
                + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.standard_decision_post_flop);

        return new LobbyDetailsSngDetailCellVo(titleText, standardDecisionTimeBankPost);
    }


    protected LobbyDetailsSngDetailCellVo makeTimeBankPreFlop() {
        String timeBankPreFlop;
        // A heading row for the pre-flop time bank rows below it.
        timeBankPreFlop = emptyStringValue;
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.timebank_pre_flop);

        return new LobbyDetailsSngDetailCellVo(titleText, timeBankPreFlop);
    }


    protected LobbyDetailsSngDetailCellVo makeInitialTimeBankPre() {
        String timeBankPreFlopInitial = detailsLobbyEntry.getTimeBank()[0].getInitialTimeBankInSeconds() + " "
                + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.initial_timebank);

        return new LobbyDetailsSngDetailCellVo(titleText, timeBankPreFlopInitial);
    }

    protected LobbyDetailsSngDetailCellVo makeReplenishTimeBankPre() {
        String timeBankPreFlopReplenish = detailsLobbyEntry.getTimeBank()[0].getReplenishTimeInSeconds() + " "
                + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.replenish_timebank);

        return new LobbyDetailsSngDetailCellVo(titleText, timeBankPreFlopReplenish);
    }

    protected LobbyDetailsSngDetailCellVo makeRateOfReplenishPre() {
        String rateOfReplenishPre;
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.rate_of_replenish);
        // Exactly 1 takes the singular minute label and any other value takes the plural. For
        // example, 1 gives "1" with the singular label and 5 gives "5" with the plural.
        String minuteTitleText = detailsLobbyEntry.getTimeBank()[0].getRateOfReplenishTimeInMinutes() == 1
                ? ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_min_text)
                : ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_mins_text);
        rateOfReplenishPre = detailsLobbyEntry.getTimeBank()[0].getRateOfReplenishTimeInMinutes()
                                    + " " + minuteTitleText;
        return new LobbyDetailsSngDetailCellVo(titleText, rateOfReplenishPre);
    }

    protected LobbyDetailsSngDetailCellVo makeTimeBankCapPre() {
        String timeBankCapPre;
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.timebank_cap);
        // A cap of 0 is shown as "~". Any other value is shown in seconds.
        timeBankCapPre = detailsLobbyEntry.getTimeBank()[0].getTimeBankCapInSeconds() == 0 ? "~"
                : detailsLobbyEntry.getTimeBank()[0].getTimeBankCapInSeconds() + " "
                + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        return new LobbyDetailsSngDetailCellVo(titleText, timeBankCapPre);
    }

    protected LobbyDetailsSngDetailCellVo makeTimeBankPostFlop() {
        String timeBankPostFlop;
        // A heading row for the post-flop time bank rows below it.
        timeBankPostFlop = emptyStringValue;
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.timebank_post_flop);

        return new LobbyDetailsSngDetailCellVo(titleText, timeBankPostFlop);
    }


    protected LobbyDetailsSngDetailCellVo makeInitialTimeBankPost() {
        String timeBankPostFlopInitial = detailsLobbyEntry.getTimeBank()[1].getInitialTimeBankInSeconds() + " "
                + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.initial_timebank);

        return new LobbyDetailsSngDetailCellVo(titleText, timeBankPostFlopInitial);
    }

    protected LobbyDetailsSngDetailCellVo makeReplenishTimeBankPost() {
        String timeBankPostFlopReplenish = detailsLobbyEntry.getTimeBank()[1].getReplenishTimeInSeconds() + " "
                + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.replenish_timebank);

        return new LobbyDetailsSngDetailCellVo(titleText, timeBankPostFlopReplenish);
    }

    protected LobbyDetailsSngDetailCellVo makeRateOfReplenishPost() {
        String rateOfReplenishPost;
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.rate_of_replenish);
        // Same singular or plural choice as the pre-flop rate, applied to time bank index 1.
        String minuteTitleText = detailsLobbyEntry.getTimeBank()[1].getRateOfReplenishTimeInMinutes() == 1
                ? ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_min_text)
                : ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_mins_text);
        rateOfReplenishPost = detailsLobbyEntry.getTimeBank()[1].getRateOfReplenishTimeInMinutes()
                    + " " + minuteTitleText;
        return new LobbyDetailsSngDetailCellVo(titleText, rateOfReplenishPost);
    }

    protected LobbyDetailsSngDetailCellVo makeTimeBankCapPost() {
        String timeBankCapPost;
        String titleText = ResourcesManager.getString(RR_basepokerapp.string.timebank_cap);
        // Same cap rule as pre-flop: 0 is shown as "~".
        timeBankCapPost = detailsLobbyEntry.getTimeBank()[1].getTimeBankCapInSeconds() == 0 ? "~"
                : detailsLobbyEntry.getTimeBank()[1].getTimeBankCapInSeconds() + " "
                + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        return new LobbyDetailsSngDetailCellVo(titleText, timeBankCapPost);
    }

    private void updatePrizePool() {
        String totalPrizePool = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool);
        // The localized title, a colon, and the total prize pool formatted as money.
        totalPrizePool += ": " + numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getTotalPrizePool());

        // Stays null when no branch below sets it, and is passed as null to the container in that
        // case.
        String bountyPrizes = null;
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        List<String> prizePoolMessages = new ArrayList<String>();

        // A regular bounty line appears only when the bounty amount is positive.
        if (entry.getMtctBountyType() == MtctBountyType.REGULAR && entry.getBountyAmount() > 0) {
            bountyPrizes = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_each_bounty);
            bountyPrizes += ": " + numberFormatter.format(entry.getBountyAmount());
        } else if (entry.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            // The two shares are filled into the explanation template with the bounty share first
            // and the prize share second. For example, a top-up value of 4000 passes the formatted
            // 6000 and 4000.
            String prizes = NumberFormatter.EMPTY.format(entry.getMtctBountyTopUpPercentage()) + "%";
            String bounties = NumberFormatter.EMPTY.format(10000L - entry.getMtctBountyTopUpPercentage()) + "%";
            bountyPrizes = String.format(ResourcesManager.getString(
                    RR_basepokerapp.string.lobby_mtt_progressive_bounty_win_explanation), bounties, prizes);
        } else if (entry.getMtctSubType() == MtctSubType.PHASED_FLIGHTED) {
            FlightedMttType type = FlightedMttType.REGULAR;
            // For phased flighted events, the first template event is used as a key into the
            // target events map. A match that has flighted data adds a qualification message built
            // from its display id.
            if (detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents != null) {
                Object stageTemplateEventEntry = detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents.get(0);
                PGMtctLobbyEntry stageEventEntry = detailsLobbyEntry.getTargetEvents().get(stageTemplateEventEntry);
                if (stageEventEntry != null) {
                    if (stageEventEntry.getFlightedData() != null) {
                        FlightedDisplayId flightedType = PGPokerData.fromServer(
                                stageEventEntry.getFlightedData().getFlightedDisplayId(), FlightedDisplayId.class);
                        prizePoolMessages.add(MtctFlightedData.getFLightedQualifiedString(flightedType));
                    }
                }
            }
        }

        // Standard prize messages are appended unless this is a phased flighted event whose pause
        // type is not NO_PAUSE. For phased flighted events the flighted data is read here and must
        // be non-null.
        if (entry.getMtctSubType() != MtctSubType.PHASED_FLIGHTED
                || entry.getFlightedData().pauseType == MtctPauseType.NO_PAUSE)
            prizePoolMessages.addAll(detailsLobbyEntry.getPrizeInfo().getPrizePoolMessages());

        // Under the late registration close config, the bounty line is replaced by the guarantee
        // message and the total gets an asterisk. The level is shown plus one, so a stored level
        // of 5 appears as 6.
        if (detailsLobbyEntry.getPrizeInfo().shouldUseLRCloseConfig()) {
            String prizeGuaranteeTournymsg = "*" +
                    String.format(
                            ResourcesManager.getString(RR_basepokerapp.string.prize_guarantee_tourny_message),
                            entry.getAllowLateRegistrationTillLevel() + 1);
            bountyPrizes = prizeGuaranteeTournymsg;
            totalPrizePool += "*";
        }

        container.updatePrizePoolSection(totalPrizePool, bountyPrizes, prizePoolMessages);
    }

    private void updateRegisteredPlayers() {
        // After Last, the view always lands on the final slice, including when the new server page
        // arrives.
        if (lastButtonPressed == NavigationButtonTag.LAST) {
            playersCurrentPagePart = getMaxPlayerPageParts() - 1;
        }

        // The slice must be computed before the buttons are updated, because
        // getFilteredPlayersList may clamp playersCurrentPagePart.
        List<LobbyDetailsSngDetailPlayersCellVo> playersList = makePlayerDataList(getFilteredPlayersList());

        String position = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_name_column);
        String playerName = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column);
        String stack = getPlayersStackColumnTitle();
        // Column titles are passed in the same order as each player row's fields: name, rank,
        // stack.
        LobbyDetailsSngDetailPlayersCellVo headerRow = new LobbyDetailsSngDetailPlayersCellVo(position, playerName,
                stack);

        // The header goes in front of the ten padded player rows, giving eleven rows in all.
        playersList.add(0, headerRow);
        // Button states are computed from the possibly clamped slice.
        updatePlayersButtons();

        container.updatePlayersSection(makePlayersSectionTitle(), playersList);
    }

    protected String getPlayersStackColumnTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_stack_column);
    }

    private String makePlayersSectionTitle() {
        String playersSectionTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players);
        // With no participants, the title has no count. During late registration while the event
        // is running, it shows players left over participants, for example ": 45/60". Otherwise it
        // shows participants and the maximum, for example ": 6(9)".
        if (detailsLobbyEntry.getLobbyEntry().getParticipantCount() > 0) {
            if (detailsLobbyEntry.getLobbyEntry().isLateRegistration()
                    && detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()) {
                playersSectionTitle += ": " +
                        detailsLobbyEntry.getLobbyEntry().getNoOfPlayersLeftInGame()
                                + "/"
                                + detailsLobbyEntry.getLobbyEntry().getParticipantCount();
            } else {
                playersSectionTitle += ": " +
                        detailsLobbyEntry.getLobbyEntry().getParticipantCount()
                                + "("
                                + detailsLobbyEntry.getLobbyEntry().getMaxParticipantCount()
                                + ")";
            }
        }
        return playersSectionTitle;
    }

    private List<PGMtctPlayerInfo> getFilteredPlayersList() {
        int size = detailsLobbyEntry.getPlayersWithScreenNameList().size();
        // Returns exactly ten entries. The real players of the current slice come first and blank
        // entries follow.
        List<PGMtctPlayerInfo> filteredList = new ArrayList<PGMtctPlayerInfo>(MIN_PLAYER_ITEMS_ON_PAGE);
        int startIndex = playersCurrentPagePart * MIN_PLAYER_ITEMS_ON_PAGE;
        // A slice index past the end of the list is clamped to the last slice, never below 0. For
        // example, 40 players give slice 3 and 5 players give slice 0. The clamped value is
        // written back to playersCurrentPagePart.
        if (startIndex >= size) {
            playersCurrentPagePart = getMaxPlayerPageParts() - 1;
            startIndex = playersCurrentPagePart * MIN_PLAYER_ITEMS_ON_PAGE;
        }
        // The current user's screen name is the one name that masking leaves as it is.
        String authUserName  = appContext.sessionState().serverUserProfile().getScreenName();
        // Takes at most ten players, starting at the slice start and stopping at the end of the
        // list.
        for (int i = startIndex; i < size && i < startIndex + MIN_PLAYER_ITEMS_ON_PAGE; ++i) {
            PGMtctPlayerInfo mtctPlayerinfo = detailsLobbyEntry.getPlayersWithScreenNameList().get(i);
            // mask the names of all players except the current user
            if(isEnabledAnonymousPlayer() && !mtctPlayerinfo.participantName.equals(authUserName)) {
                // The masked label is written into the stored player object itself, so the entry
                // keeps the masked name for later rebuilds. The number is the absolute list
                // position, so index 12 shows 13.
                mtctPlayerinfo.participantName = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_masked_player_name), i + 1);
            }
            filteredList.add(mtctPlayerinfo);
        }
        // Pads with blank players up to ten. For example, 3 players make the loop run for i from 2
        // to 8, adding 7, and an empty list adds 10.
        for (int i = filteredList.size() - 1; i < MIN_PLAYER_ITEMS_ON_PAGE - 1; ++i) {
            filteredList.add(new PGMtctPlayerInfo());
        }
        return filteredList;
    }

    private boolean isEnabledAnonymousPlayer() {
        // Masking needs all three conditions: the client config flag, registration still
        // available, and a single-table or multi-table SNG category.
        boolean registrationAvailable = detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRegistraionAvailable();
        boolean isSNG =  detailsLobbyEntry.getLobbyEntry().getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE
                || detailsLobbyEntry.getLobbyEntry().getMtctCategory() == MtctCategory.SNG_MULTI_TABLE;
        return appContext.sessionState().backendDataState().getClientConfigSettings().enablePlayerMaskingInSng() &&
                registrationAvailable && isSNG;
    }

    private List<LobbyDetailsSngDetailPlayersCellVo> makePlayerDataList(List<PGMtctPlayerInfo> filteredPlayers) {
        List<LobbyDetailsSngDetailPlayersCellVo> playersList = new ArrayList<LobbyDetailsSngDetailPlayersCellVo>(
                filteredPlayers.size());
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        // For phased flighted events past day one, stacks and ranks are shown even before the
        // event is running.
        boolean isFlightedLaterDay = entry.getMtctSubType() == MtctSubType.PHASED_FLIGHTED &&
                entry.getFlightedMttType() != null &&
                entry.getFlightedMttType() != FlightedMttType.FLIGHTED_DAY1;

        for (PGMtctPlayerInfo info : filteredPlayers) {

            String playerName = info.participantName;
            String rank;
            String playerStack;

            // Stack and rank are filled only when the event is running, finished, or a later
            // flighted day. In every other case both are left empty.
            if (detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()
                    || detailsLobbyEntry.getLobbyEntry().getMtctStatus().isFinished()
                    || isFlightedLaterDay) {
                playerStack = formingPlayerStack(info);
                // A chips rank of -1 or lower is shown as an empty rank.
                rank = info.chipsRank > -1 ? String.valueOf(info.chipsRank) : "";
            } else {
                playerStack = "";
                rank = "";
            }

            LobbyDetailsSngDetailPlayersCellVo playerCellData = new LobbyDetailsSngDetailPlayersCellVo(playerName,
                    rank, playerStack);
            // The regular bounty icon needs a regular-bounty event and at least one bounty for the
            // player. The special bounty icon depends only on the player's special bounty amount.
            boolean showBountyIcon = detailsLobbyEntry.getLobbyEntry().getMtctBountyType()
                    == MtctBountyType.REGULAR && info.noOfBounties > 0;
            playerCellData.showBountyIcon(showBountyIcon);
            playerCellData.showSpecialBountyIcon(info.specialBountyAmount > 0);
            playersList.add(playerCellData);
        }

        return playersList;
    }

    protected String formingPlayerStack(PGMtctPlayerInfo info) {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        String playerStack;
        // Day-one flighted players with qualified chips show those chips. Day-one players without
        // any fall through to the last general branch below.
        if (entry.getFlightedMttType() != null &&
                entry.getFlightedMttType() == FlightedMttType.FLIGHTED_DAY1 &&
                info.qualifiedChips > 0) {
            playerStack = NumberFormatter.EMPTY.format(info.qualifiedChips, true);
        } else if (entry.getFlightedMttType() != null &&
                entry.getFlightedMttType() != FlightedMttType.REGULAR &&
                entry.getFlightedMttType() != FlightedMttType.FLIGHTED_DAY1) {
            if (info.rank > 0) {
                // For a TTP award the template id is replaced with -1, so getParticipantPrizeText
                // adds no resolved message and shows only the amount or the finished label.
                int prizeMsgTemplateId = info.userTTPAwardType == MtctUserTTPAwardType.TTP_AWARD ?
                        -1 :
                        info.prizeMsgTemplateId;
                playerStack = getParticipantPrizeText(
                        info.prizeAmt, prizeMsgTemplateId, info.prizeType);
            }
            else if (info.chips >= 0) {
                playerStack = NumberFormatter.EMPTY.format(info.chips, true);
            } else {
                playerStack = "";
            }
        } else if (info.chips > -1) {
            // For other events, a ranked player shows the finished label, a bye player in a
            // heads-up event shows the bye message, and everyone else shows chips. Chips of -1 or
            // lower give an empty stack.
            playerStack = info.rank > 0 ? ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_players_tab_finished) :
                    (entry.getMtctType() == MtctType.HEADSUP_MTCT && info.isByePlayer) ?
                            ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_bye_message) :
                            NumberFormatter.EMPTY.format(info.chips, true);
        } else {
            playerStack = "";
        }
        return playerStack;
    }


    private String getParticipantPrizeText(int prizeAmt, int prizeMsgTemplateId, MtctPlayerPrizeType prizeType) {
        String ifFinishedReplacement = "";
        // Chip prizes use the plain formatter and other prize types use the money formatter. An
        // amount of zero or less adds no text.
        if (prizeAmt > 0) {
            if (prizeType == MtctPlayerPrizeType.CHIPS) {
                ifFinishedReplacement += NumberFormatter.EMPTY.format(prizeAmt, true);
            } else {
                ifFinishedReplacement += numberFormatter.format(prizeAmt, true);

            }
        }

        // A negative template id skips the message. For example, an amount of 500 with template 7
        // gives the formatted 500, " + ", and then the resolved message.
        if (prizeMsgTemplateId >= 0) {
            StringExResolver resolver =
                    appContext.sessionState().backendDataState().stringExResolverMtct();
            String prizeMsg = resolver.resolve(prizeMsgTemplateId);

            if (StringUtils.isNullOrEmpty(ifFinishedReplacement) == false) {
                ifFinishedReplacement += " + ";
            }

            if (StringUtils.isNullOrEmpty(prizeMsg) == false) {
                ifFinishedReplacement += prizeMsg;
            }
        }

        // When neither an amount nor a message produced text, the finished label is used instead.
        if (Strings.isNullOrEmpty(ifFinishedReplacement)) {
            ifFinishedReplacement = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_players_tab_finished);
        }

        return ifFinishedReplacement;
    }

    private void updateBlinds() {
        List<LobbyDetailsBlindsCellVo> blindsList = makeBlindsList();
        container.updateBlindsSection(blindsList);

    }

    private List<LobbyDetailsBlindsCellVo> makeBlindsList() {
        // Must run first, so that blindsHeaderRow matches the current entry before it is added as
        // the first row.
        updateStaticData();

        List<LobbyDetailsBlindsCellVo> blindsList = new ArrayList<LobbyDetailsBlindsCellVo>();
        blindsList.add(blindsHeaderRow);

        // Outside a running event, the level is -1, so every row is enabled and none is selected.
        int currentLevel =
                detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning() ?
                        detailsLobbyEntry.getCurrentBlindLevel() : -1;

        if (detailsLobbyEntry.getBlindInfo() != null) {
            // Levels are numbered from 1 in list order, and currentLevel is compared against that
            // number.
            int level = 1;
            for (PGPokerTourneyBlindLevelEntry entry :
                    detailsLobbyEntry.getBlindInfo().getBlindLevelInfo()) {
                String blinds = NumberFormatter.EMPTY.format(entry.smallBlind, true) + "/" +
                        NumberFormatter.EMPTY.format(entry.bigBlind, true);

                String ante = NumberFormatter.EMPTY.format(entry.ante, true);

                String time;
                // For time-based levels, every row shows the same figure, taken from the blind
                // info as a whole and converted from seconds to minutes. Hand-based rows show each
                // level's own value.
                if (detailsLobbyEntry.getLobbyEntry().getBlindLevelType() == BLIND_LEVEL_TYPE_TIME) {
                    time = "" + detailsLobbyEntry.getBlindInfo().getBlindLevelValue() / SECONDS_IN_MINUTE;
                } else {
                    time = "" + entry.blindLevelValue;
                }
                // Earlier levels are disabled, the current level is selected and later levels are
                // enabled. For example, with current level 3, levels 1 and 2 are disabled and
                // level 3 is selected.
                CellState cellState = (currentLevel > level) ? CellState.CELL_DISABLED :
                        (currentLevel == level ? CellState.CELL_SELECTED : CellState.CELL_ENABLED);
                blindsList.add(new LobbyDetailsBlindsCellVo(String.valueOf(level), blinds, ante, time, cellState,
                        detailsLobbyEntry.getLobbyEntry().getBlindLevelType()));
                ++level;
            }
        }

        return blindsList;
    }

}
