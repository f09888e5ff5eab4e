package com.zenrino.lobby.mtct_details.port_view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsMttDetailContainer;
import com.zenrino.lobby.mtct_details.container.IPortLobbyDetailsSngContainer;
import com.zenrino.lobby.mtct_details.container.LobbyDetailsBaseActivityContainer;
import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngDetailState;
import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngOverviewState;
import com.zenrino.lobby.mtct_details.state.IPortLobbyDetailsSngState;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.container.tabs.ITablesNavigationControlContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.ToasterPopupWindow;
import com.zenrino.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, paging controller and row-select listener for the pager adapter,
 * so taps inside adapter pages come back through onClick and rawSelected. The grid views pair up
 * by suffix: each even-numbered TextView, with the bare name counting as zero, holds a title and
 * the next odd one holds its value, for example topLeftTv2 and topLeftTv3.
 */
public class PortLobbyDetailsSngContainer extends RelativeLayout implements IPortLobbyDetailsSngContainer, LobbyDetailsBaseActivityContainer.ILobbyDetailsView, View.OnClickListener, PtmLobbyDetailsSngViewPagerAdapter.IPlayerNavigationController, PtmLobbyDetailsSngViewPagerAdapter.RowSelectListener {

    /**
     * Set by attachToState. While it is null, onClick sends paging taps to
     * playerNavigationListener instead, and the three action buttons do nothing.
     */
    private IPortLobbyDetailsSngState state;

    private Button actionButtonRegister;
    private Button actionButtonUnregister;
    private Button actionButtonDeposit;
    private ProgressBar activityIndicator;
    private TextView gameNameTitle;
    private TextView tvGameProgressType;
    private TextView tvGameProgressDesc;
    private TextView topLeftTv;
    private TextView topLeftTv1;
    private TextView topLeftTv2;
    private TextView topLeftTv3;
    private TextView topLeftTv4;
    private TextView topLeftTv5;
    private TextView topLeftTv6;
    private TextView topLeftTv7;
    private TextView topRightTv;
    private TextView topRightTv1;
    private TextView topRightTv2;
    private TextView topRightTv3;
    private TextView topRightTv4;
    private TextView topRightTv5;
    private TextView topRightTv6;
    private TextView topRightTv7;
    private TextView tvGameLevel;
    private TextView tvGameTimer;
    private TextView tvGameStart;
    private View viewLobbyDetailsPage;
    private PortLobbyDetailsTourneyTypeIconsView cvLobbyDetailsTourneyTypeIcons;
    private AppCompatImageView ivGameProgress;
    /**
     * Last text passed to showGameProgressTime; it is written to the timer before the grid is
     * repainted.
     */
    private String gameProgressTime;
    /**
     * Last text from updateLateRegBreak; the second switch of gameProgressUpdate writes it to the
     * start label in LATE_REG, RUNNING and BREAK modes.
     */
    private String nextBreakTime;
    private String sngPlayerProgress;
    /**
     * Shown as a toast whenever the STRUCTURE tab is selected; while null, selecting that tab only
     * dismisses any open toast.
     */
    private String finalTableBlindsMessage;
    /**
     * Holds at most one toast at a time; dismissToaster clears it before a new one is shown and
     * whenever this view goes GONE.
     */
    private ToasterPopupWindow toast;
    /**
     * Cells drawn by dataUpdatePhased and placed by list index; only the first three are drawn.
     */
    private List<LobbyDetailsSngDetailCellVo> flightedPhasedDataVo;

    /**
     * Cached cells pushed by the state. Each starts null and the drawing methods skip any that are
     * still null, so the matching slot keeps whatever text it had before.
     */
    private LobbyDetailsSngDetailCellVo voChips;
    private LobbyDetailsSngDetailCellVo voAverageStack;
    private LobbyDetailsSngDetailCellVo voSmallestStack;
    private LobbyDetailsSngDetailCellVo voLargestStack;
    private LobbyDetailsSngDetailCellVo voPrizePool;
    private LobbyDetailsBlindsCellVo voCurrentLevelBlind;
    private LobbyDetailsBlindsCellVo voNextLevelBlind;
    private LobbyDetailsSngDetailCellVo voCurrentLevel;
    private LobbyDetailsSngDetailCellVo voMinMaxPlayers;
    /**
     * Day-schedule cells, set only by the five-argument updateMultiDaySection and read by the
     * waiting and multi-day registration layouts.
     */
    private LobbyDetailsSngDetailCellVo currentDayStarts;
    private LobbyDetailsSngDetailCellVo currentDayPauses;
    private LobbyDetailsSngDetailCellVo nextDayResumes;
    private LobbyDetailsSngDetailCellVo voRegisteredPlayers;
    private LobbyDetailsSngDetailCellVo voBuyIn;
    private LobbyDetailsSngDetailCellVo voStartTime;
    private LobbyDetailsSngDetailCellVo voMaxPlayers;
    private LobbyDetailsSngDetailCellVo voRegularPrizePool;
    private LobbyDetailsSngDetailCellVo voBountyPrizePool;
    private LobbyDetailsSngDetailCellVo voCollectedPrizePool;
    private LobbyDetailsSngDetailCellVo voGuaranteedAmountPrizePool;
    private LobbyDetailsSngDetailCellVo voRunningTime;

    private ViewPager detailsViewPager;
    private TabLayout detailsTabLayout;
    private PtmLobbyDetailsSngViewPagerAdapter detailsViewPagerAdapter;
    private PtmLobbyDetailsSngViewPagerAdapter.IPlayerNavigationController navigationControllerListener;
    /**
     * Receives player paging taps only while no state is attached.
     */
    private INavigationControlContainer.NavigationControlEventListener playerNavigationListener;
    /**
     * Consulted only when no state is attached, a player listener is set, and the tapped id
     * matches none of the player paging ids.
     */
    private ITablesNavigationControlContainer.NavigationControlEventListener tablesNavigationListener;
    private ILobbyDetailsMttDetailContainer.LinkedTournamentRowSelectedListener linkedTournamentRowSelectedListener;
    /**
     * Created on the first setTabAdapter call that gets non-null data and then kept, so repeated
     * tab updates do not stack duplicate listeners on the tab layout.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * These lists are handed to the adapter by reference in onFinishInflate and are not reassigned
     * here. Every update clears and refills them in place, so after dataUpdated the adapter sees
     * the new contents without being given new lists.
     */
    private ArrayList<LobbyDetailsSngDetailCellVo> tournamentInfoDataList = new ArrayList<>();
    private ArrayList <LobbyDetailsPrizePoolCellVo> prizePoolDataList = new ArrayList <> ();
    private ArrayList<LobbyDetailsSngDetailPlayersCellVo> playersDataList = new ArrayList <> ();
    private ArrayList<TableInfoMenuPlayersTabCellVo> playersTableDataList = new ArrayList <> ();
    private ArrayList<LobbyDetailsBlindsCellVo> blindsDataList = new ArrayList <> ();
    private ArrayList<TableInfoMenuTablesTabCellVo> tablesDataList = new ArrayList <> ();
    private ArrayList<PGPokerTourneyMixMaxEntry> mixMaxDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsSngDetailCellVo> rebuyAddonsDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsSngDetailCellVo> multiDayDataList = new ArrayList<>();
    /**
     * Raw list because its entries may be of more than one type; rawSelected acts only on entries
     * whose class is exactly LobbyDetailsLinkedTournamentsCellVo.
     */
    private ArrayList linkedTournamentDataList = new ArrayList();

    private AppCompatTextView targetEventName;
    private AppCompatTextView targetEventLabel;
    private View targetEventLayout;
    private IPortLobbyDetailsSngContainer.TargetEventSelectedListener targetEventSelectedListener;

    /**
     * Read once in onFinishInflate to configure the adapter and later in selectDefaultTab.
     * Assigning the field directly after inflation does not reach the adapter, while
     * setFromTableActivity updates both.
     */
    public boolean isFromTableActivity;

    /**
     * Display mode chosen by the status calls. gameProgressUpdate switches on it twice: once to
     * fill the grid and once to set the timer and start label. NONE and BREAK have no grid case,
     * so they leave the grid untouched.
     */
    private enum GameProgressType {
        NONE,
        REG,
        LATE_REG,
        PAUSED,
        PHASED,
        WAITING,
        BREAK,
        RUNNING,
        REG_SNG,
        RUNNING_SNG,
        REG_SNG_ON_DEMAND,
        RUNNING_SNG_ON_DEMAND,
        REG_MULTI_DAY
    }

    /**
     * Starts at NONE, so a refresh before any status call only blanks the start label.
     */
    private GameProgressType gameProgressTypeData = GameProgressType.NONE;

    /**
     * Only the attribute-set constructor is declared. Child lookups are deferred to
     * onFinishInflate, when the children exist.
     */
    public PortLobbyDetailsSngContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds the child views, wires the three action buttons to onClick, and builds the pager
     * adapter with the shared lists. The adapter is configured here but is attached to the pager
     * only in setTabAdapter, once tab data arrives.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor's preview the method stops here, leaving every view field and the
        // adapter null.
        if (isInEditMode()) {
            return;
        }

        viewLobbyDetailsPage = findViewById(R.id.ptm_lobby_details_page);
        activityIndicator = findViewById(R.id.lobby_details_sng_overview_activity_indicator);
        actionButtonRegister = findViewById(R.id.lobby_details_sng_overview_action_button_register);
        actionButtonUnregister = findViewById(R.id.lobby_details_sng_overview_action_button_unregister);
        actionButtonDeposit = findViewById(R.id.lobby_details_sng_overview_action_button_deposit);
        gameNameTitle = findViewById(R.id.lobby_details_sng_overview_game_name);
        tvGameProgressType = findViewById(R.id.lobby_details_sng_overview_game_progress_type);
        tvGameProgressDesc = findViewById(R.id.lobby_details_sng_overview_game_progress_desc);
        ivGameProgress = findViewById(R.id.ivGameProgress);
        tvGameLevel = findViewById(R.id.tvGameLevel);
        tvGameTimer = findViewById(R.id.tvGameTimer);
        tvGameStart = findViewById(R.id.tvGameStart);

        cvLobbyDetailsTourneyTypeIcons = findViewById(R.id.ptm_lobby_details_tourney_type);

        topRightTv = findViewById(R.id.top_right_tv);
        topRightTv1 = findViewById(R.id.top_right_tv1);
        topRightTv2 = findViewById(R.id.top_right_tv2);
        topRightTv3 = findViewById(R.id.top_right_tv3);
        topRightTv4 = findViewById(R.id.top_right_tv4);
        topRightTv5 = findViewById(R.id.top_right_tv5);
        topRightTv6 = findViewById(R.id.top_right_tv6);
        topRightTv7 = findViewById(R.id.top_right_tv7);
        topLeftTv = findViewById(R.id.top_left_tv);
        topLeftTv1 = findViewById(R.id.top_left_tv1);
        topLeftTv2 = findViewById(R.id.top_left_tv2);
        topLeftTv3 = findViewById(R.id.top_left_tv3);
        topLeftTv4 = findViewById(R.id.top_left_tv4);
        topLeftTv5 = findViewById(R.id.top_left_tv5);
        topLeftTv6 = findViewById(R.id.top_left_tv6);
        topLeftTv7 = findViewById(R.id.top_left_tv7);

        targetEventLayout = findViewById(R.id.ptm_lobby_details_mtt_target_events);
        targetEventLabel = findViewById(R.id.ptm_lobby_details_mtt_target_label);
        targetEventName = findViewById(R.id.ptm_lobby_details_mtt_target_event_name);
        detailsTabLayout = findViewById(R.id.lobby_details_mtt_summary_tabs);
        detailsViewPager = findViewById(R.id.lobby_details_mtt_summary_view_pager);

        actionButtonRegister.setOnClickListener(this);
        actionButtonUnregister.setOnClickListener(this);
        actionButtonDeposit.setOnClickListener(this);

        navigationControllerListener = this;
        detailsViewPagerAdapter = new PtmLobbyDetailsSngViewPagerAdapter(getContext());
        // Uses the field as it stands at inflate time, which is false unless it was assigned
        // before inflation finished; setFromTableActivity updates the adapter later.
        detailsViewPagerAdapter.setFromTableActivity(isFromTableActivity);
        detailsViewPagerAdapter.setTournamentInfoDataList(tournamentInfoDataList);
        detailsViewPagerAdapter.setPrizePoolDataList(prizePoolDataList);
        detailsViewPagerAdapter.setPlayerDataList(this.playersDataList);
        detailsViewPagerAdapter.setPlayerTableDataList(this.playersTableDataList);
        detailsViewPagerAdapter.setBlindsDataList(this.blindsDataList);
        detailsViewPagerAdapter.setStatsDataList(this.linkedTournamentDataList);
        detailsViewPagerAdapter.setMixMaxDataList(this.mixMaxDataList);
        detailsViewPagerAdapter.setMultiDaysDataList(this.multiDayDataList);
        detailsViewPagerAdapter.setRebuyAddonsDataList(this.rebuyAddonsDataList);
        detailsViewPagerAdapter.setTablesDataList(this.tablesDataList);
        // The adapter's paging buttons and linked-tournament rows report back to this view through
        // onClick and rawSelected.
        detailsViewPagerAdapter.setPlayersNavigationController(this);
        detailsViewPagerAdapter.setRowSelectorListener(this);
    }

    /**
     * A null list changes nothing. Each call sets the adapter on the pager again and links the tab
     * layout to it again, so the tabs are rebuilt from the new configuration every time.
     */
    private void setTabAdapter(List<LobbyDetailsTabConfigVo> tabsData) {
        if (tabsData == null) return;

        detailsViewPagerAdapter.setTabsData(tabsData);
        detailsViewPager.setAdapter(detailsViewPagerAdapter);
        detailsTabLayout.setupWithViewPager(detailsViewPager);
        // Has an effect only when the screen was opened from the table activity; see
        // selectDefaultTab.
        selectDefaultTab(LobbyDetailsTabConfigVo.TabType.PLAYERS);

        if (tabSelectedListener == null) {
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is mapped to its type through the adapter, so the check follows
                // the configured tab order rather than a fixed index.
                if (detailsViewPagerAdapter.getTabTag(tab.getPosition()) == LobbyDetailsTabConfigVo.TabType.STRUCTURE) {
                    showToastMessage(finalTableBlindsMessage);
                } else {
                    dismissToaster();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        detailsTabLayout.addOnTabSelectedListener(tabSelectedListener);
        }
    }

    /**
     * Selects every tab whose adapter tag equals tabType; if several match, the last one selected
     * wins. Does nothing outside the table activity, before the tab layout is bound, or for a null
     * type.
     */
    private void selectDefaultTab(LobbyDetailsTabConfigVo.TabType tabType) {
        if (detailsTabLayout == null) return;
        if (!isFromTableActivity) return;
        if (tabType == null) return;

        for (int i = 0; i < detailsTabLayout.getTabCount(); i++) {
            if (detailsViewPagerAdapter.getTabTag(i) != null && detailsViewPagerAdapter.getTabTag(i) == tabType) {
                if (detailsTabLayout.getTabAt(i) != null) {
                    detailsTabLayout.getTabAt(i).select();
                }
            }
        }
    }

    /**
     * How a tap is routed depends on whether a state is attached. With a state, the action buttons
     * are matched by identity and the player paging buttons by id, and both go to the state; table
     * paging ids are not handled on this path. Without a state, player paging ids go to
     * playerNavigationListener. Table paging ids reach tablesNavigationListener only if that
     * player listener exists and no player id matched.
     */
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        final int viewId = v.getId();

        if(state != null) {
            if (v == actionButtonRegister) {
                state.onRegistrationButtonPressed();
            } else if (v == actionButtonUnregister) {
                state.onUnRegistrationButtonPressed();
            } else if (v == actionButtonDeposit) {
                state.onDepositButtonPressed();
            }

            // Runs after the button checks with no else between them, so one tap is tested against
            // both sets. Prev and next accept either the arrow or its text label.
            if (viewId == R.id.first_btn) {
                state.onFirstButtonPressed();
            } else if (viewId == R.id.prev_btn || viewId == R.id.previous_text) {
                state.onPrevButtonPressed();
            } else if (viewId == R.id.next_btn || viewId == R.id.next_text) {
                state.onNextButtonPressed();
            } else if (viewId == R.id.last_btn) {
                state.onLastButtonPressed();
            }
        } else if(playerNavigationListener != null) {
            if (viewId == R.id.first_btn) {
                playerNavigationListener.onFirstButtonPressed();
            } else if (viewId == R.id.prev_btn || viewId == R.id.previous_text) {
                playerNavigationListener.onPrevButtonPressed();
            } else if (viewId == R.id.next_btn || viewId == R.id.next_text) {
                playerNavigationListener.onNextButtonPressed();
            } else if (viewId == R.id.last_btn) {
                playerNavigationListener.onLastButtonPressed();
            } else if (tablesNavigationListener != null) {
                if (viewId == R.id.tables_first_btn) {
                    tablesNavigationListener.onTableFirstButtonPressed();
                } else if (viewId == R.id.tables_prev_btn || viewId == R.id.tables_previous_text) {
                    tablesNavigationListener.onTablePrevButtonPressed();
                } else if (viewId == R.id.tables_next_btn || viewId == R.id.tables_next_text) {
                    tablesNavigationListener.onTableNextButtonPressed();
                } else if (viewId == R.id.tables_last_btn) {
                    tablesNavigationListener.onTableLastButtonPressed();
                }
            }
        }
    }

    @Override
    public void setTargetEventSelectedListener(IPortLobbyDetailsSngContainer.TargetEventSelectedListener targetEventSelectedListener) {
        this.targetEventSelectedListener = targetEventSelectedListener;
    }

    @Override
    public void attachToState(IPortLobbyDetailsSngState state) {
        this.state = state;
    }

    /**
     * Writes straight to the status description label with a separator in front, so "12m" is shown
     * as " | 12m".
     */
    @Override
    public void updateLateRegEnd(String desc) {
        this.tvGameProgressDesc.setText(" | " + desc);
    }

    /**
     * Both this and updateMTTFlightedStartingChips fill voChips, so whichever is called later
     * decides what the chips slot shows.
     */
    @Override
    public void updateInfoChips(LobbyDetailsSngDetailCellVo cell) {
        voChips = cell;
    }

    @Override
    public void updateMTTFlightedStartingChips(LobbyDetailsSngDetailCellVo cell) {
        voChips = cell;
    }

    @Override
    public void updateMTTAverageStack(LobbyDetailsSngDetailCellVo cell) {
        voAverageStack = cell;
    }

    @Override
    public void updateMTTSmallestStack(LobbyDetailsSngDetailCellVo cell) {
        voSmallestStack = cell;
    }

    @Override
    public void updateMTTLargestStack(LobbyDetailsSngDetailCellVo cell) {
        voLargestStack = cell;
    }

    /**
     * Forwards the seat count to the icon row at once, unlike the cell setters, which wait for a
     * repaint.
     */
    @Override
    public void updateMaxSeats(int seats) {

        cvLobbyDetailsTourneyTypeIcons.showSitterIcon(seats);

    }

    /**
     * Switches to the multi-day registration layout and repaints the header at once; the grid
     * follows on the next gameProgressUpdate.
     */
    @Override
    public void updateMultiDayData(float progress, String dsc) {
        gameProgressTypeData = GameProgressType.REG_MULTI_DAY;
        registeringState();
    }

    @Override
    public void updatePrizePoolData(LobbyDetailsSngDetailCellVo cell) {
        voPrizePool = cell;
    }

    @Override
    public void updatePlayersMinMax(LobbyDetailsSngDetailCellVo cell) {
        voMinMaxPlayers = cell;
    }

    @Override
    public void updateInfoMTTCurrentLevel(LobbyDetailsSngDetailCellVo cell) {
        voCurrentLevel = cell;
    }

    @Override
    public void updateInfoMTTCurrentLevelBlind(LobbyDetailsBlindsCellVo cell) {
        voCurrentLevelBlind = cell;
    }

    @Override
    public void updateInfoMTTNextLevelBlind(LobbyDetailsBlindsCellVo cell) {
        voNextLevelBlind = cell;
    }

    /**
     * Replaces the prize-pool tab's rows in place; the adapter shows them after dataUpdated.
     */
    @Override
    public void updatePrizePoolList(String mainPrizePool, String breakdown, List<LobbyDetailsPrizePoolCellVo> items) {
        prizePoolDataList.clear();
        prizePoolDataList.addAll(items);
    }

    @Override
    public void updateMTTRealNameGameIcon(boolean isRealNameGame) {
        cvLobbyDetailsTourneyTypeIcons.showRealNameIcon(isRealNameGame);
    }

    @Override
    public void updateMTTOnDemandIcon(boolean isOnDemandGame) {
        cvLobbyDetailsTourneyTypeIcons.showMttOnDemandIcon(isOnDemandGame);
    }

    /**
     * A compareTo result of zero means the same enum constant, so at most one of the turbo and
     * hyper-turbo icons is shown and any other speed hides both. A null speed leaves both icons as
     * they were.
     */
    @Override
    public void updateGameSpeedIcon(PokerGameSpeedType gameSpeed) {
        if (gameSpeed == null) {
            return;
        }
        cvLobbyDetailsTourneyTypeIcons.showTurboIcon(gameSpeed.compareTo(PokerGameSpeedType.TURBO) == 0);
        cvLobbyDetailsTourneyTypeIcons.showHyperIcon(gameSpeed.compareTo(PokerGameSpeedType.HYPER_TURBO) == 0);
    }

    /**
     * PROGRESSIVE shows only the progressive bounty icon, REGULAR only the kickout icon, and any
     * other type hides both; null changes nothing.
     */
    @Override
    public void updateBountyTypeIcon(MtctBountyType mtctBountyType) {

        if (mtctBountyType == null) {
            return;
        }
        cvLobbyDetailsTourneyTypeIcons.showProgressiveBountyIcon(mtctBountyType == MtctBountyType.PROGRESSIVE);
        cvLobbyDetailsTourneyTypeIcons.showProgressiveKickoutIcon(mtctBountyType == MtctBountyType.REGULAR);
    }

    /**
     * A true flag switches to PHASED and repaints the header, while false keeps the current mode.
     * The list is stored either way and is drawn by dataUpdatePhased.
     */
    @Override
    public void updatePhasedFlighted(boolean isPhasedFlightedGame, List<LobbyDetailsSngDetailCellVo> flightedPhasedDataVo) {
        if (isPhasedFlightedGame) {
            gameProgressTypeData = GameProgressType.PHASED;
            registeringState();
        }
        this.flightedPhasedDataVo = flightedPhasedDataVo;
    }

    @Override
    public void updateRegisteredPlayers(LobbyDetailsSngDetailCellVo cell) {
        voRegisteredPlayers = cell;
    }

    @Override
    public void updateStartTime(LobbyDetailsSngDetailCellVo cell) {
        voStartTime = cell;
    }

    /**
     * Paging positions go straight to the adapter, which owns the players page controls.
     */
    @Override
    public void updateCurrentPage(int lastPlayersPos, int totalRegPlayers) {
        detailsViewPagerAdapter.updateCurrentPage(lastPlayersPos, totalRegPlayers);
    }

    @Override
    public void updateTablesCurrentPage(int lastTablePos, int totalTables) {
        detailsViewPagerAdapter.updateTablesCurrentPage(lastTablePos, totalTables);
    }

    /**
     * Writes the time to the timer and then repaints at once. In PAUSED, WAITING and BREAK modes
     * the repaint replaces it with the no-time text. In both SNG registration modes it is replaced
     * by a registered/max count whenever both of those cells are cached.
     */
    @Override
    public void showGameProgressTime(String time) {

        gameProgressTime = time;
        tvGameTimer.setText(gameProgressTime);
        gameProgressUpdate();
    }

    /**
     * Sets the start label now and keeps the text for later repaints in late-registration, running
     * and break modes.
     */
    @Override
    public void updateLateRegBreak(String time) {

        nextBreakTime = time;
        tvGameStart.setText(nextBreakTime);
    }

    @Override
    public void setRegistrationButtonTitle(String text) {
        actionButtonRegister.setText(text);
    }

    @Override
    public void setTourneyName(String text) {
        gameNameTitle.setText(text);
    }

    @Override
    public void setUnRegistrationButtonTitle(String text) {
        actionButtonUnregister.setText(text);
    }

    @Override
    public void setDepositButtonTitle(String text) {
        actionButtonDeposit.setText(text);
    }

    /**
     * Indicator and page are shown alternately. The page becomes INVISIBLE rather than GONE, so it
     * keeps its layout space while loading.
     */
    @Override
    public void showIndicator(boolean indicatorVisible) {
        activityIndicator.setVisibility(indicatorVisible ? VISIBLE : GONE);
        showLobbyDetailsLayout(!indicatorVisible);
    }

    /**
     * A true argument makes the page visible; false hides it but keeps its space.
     */
    private void showLobbyDetailsLayout(boolean indicatorVisible) {
        viewLobbyDetailsPage.setVisibility(indicatorVisible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void showRegistrationButton(boolean visible) {
        actionButtonRegister.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void showUnRegistrationButton(boolean visible) {
        actionButtonUnregister.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void showDepositButton(boolean visible) {
        actionButtonDeposit.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setRegistrationButtonEnabled(boolean enabled) {
        actionButtonRegister.setEnabled(enabled);
    }

    @Override
    public void setUnRegistrationButtonEnabled(boolean enabled) {
        actionButtonUnregister.setEnabled(enabled);
    }

    @Override
    public void setDepositButtonEnabled(boolean enabled) {
        actionButtonDeposit.setEnabled(enabled);
    }

    /**
     * Selects REG_SNG and paints the same registering header that registeringState draws;
     * dataUpdateSngReg fills the grid on the next repaint.
     */
    @Override
    public void showSNGRegProgress(float progress, String text) {
        gameProgressTypeData = GameProgressType.REG_SNG;
        tvGameProgressType.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_registering));
        tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_reg_text_color));
        ivGameProgress.setImageResource(R.drawable.ptm_lobby_details_mtt_details_reg_circle);
    }

    /**
     * Stores progress in sngPlayerProgress and uses the description as the status label, drawn in
     * the pause colour with the newer paused circle. RUNNING_SNG shares the running grid and
     * leaves the start label as it was.
     */
    @Override
    public void showSNGRunningStatus(String progress, String description) {
        sngPlayerProgress = progress;
        gameProgressTypeData = GameProgressType.RUNNING_SNG;
        tvGameProgressType.setText(description);
        tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_pause_text_color));
        ivGameProgress.setImageResource(R.drawable.ic_ptm_lobby_details_mtt_details_paused_circle_new);
    }

    /**
     * Paints the same header as REG_SNG but selects the on-demand layout, which leads with start
     * time and average stack instead of registered players and chips.
     */
    @Override
    public void showSNGOnDemandRegStatus(String progress, String on_demand_status) {
        gameProgressTypeData = GameProgressType.REG_SNG_ON_DEMAND;
        tvGameProgressType.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_registering));
        tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_reg_text_color));
        ivGameProgress.setImageResource(R.drawable.ptm_lobby_details_mtt_details_reg_circle);
    }

    @Override
    public void updateMaxPlayersCount(LobbyDetailsSngDetailCellVo cell) {
        voMaxPlayers = cell;
    }

    @Override
    public void updateBuyIn(LobbyDetailsSngDetailCellVo cell) {
        voBuyIn = cell;
    }

    /**
     * setTabAdapter ignores null tab data.
     */
    @Override
    public void updateLobbyDetailsTabs(List<LobbyDetailsTabConfigVo> tabDataList) {
        setTabAdapter(tabDataList);
    }

    /**
     * Changes only the status label text; the colour, icon and mode stay as the previous status
     * call set them.
     */
    @Override
    public void showSNGRegCloseStatus(String description) {
        tvGameProgressType.setText(description);
    }

    @Override
    public void updateRegularPrizePool(LobbyDetailsSngDetailCellVo cell) {
        voRegularPrizePool = cell;
    }

    @Override
    public void updateBountyPrizePool(LobbyDetailsSngDetailCellVo cell) {
        voBountyPrizePool = cell;
    }

    @Override
    public void updateCollectedPrizePoolData(LobbyDetailsSngDetailCellVo cell) {
        voCollectedPrizePool = cell;
    }

    @Override
    public void updateGuaranteedAmountPrizePool(LobbyDetailsSngDetailCellVo cell) {
        voGuaranteedAmountPrizePool = cell;
    }

    /**
     * Selects REG. Its grid fills the first three left pairs and hides the bottom pairs, and the
     * start label reads "to start".
     */
    @Override
    public void showProgress(float progress, String description) {
        gameProgressTypeData = GameProgressType.REG;
        registeringState();
    }

    /**
     * Selects LATE_REG with its own colour and icon. The grid shows stack figures on the left and
     * blinds, players and prize pool on the right.
     */
    @Override
    public void showLateRegProgress(float progress, String description) {
        gameProgressTypeData = GameProgressType.LATE_REG;
        tvGameProgressType.setText(description);
        tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_late_reg_text_color));
        ivGameProgress.setImageResource(R.drawable.ptm_lobby_details_mtt_details_late_reg_circle);
    }

    /**
     * Sets PAUSED and the paused label; pauseState then clears the timer and applies the pause
     * colour and icon.
     */
    @Override
    public void showPausedRegProgress(float progress, String description) {
        gameProgressTypeData = GameProgressType.PAUSED;
        tvGameProgressType.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_paused));
        pauseState();
    }

    /**
     * Does not change the mode, so the next repaint still follows the previous mode; only the
     * label, timer, colour and icon are updated now.
     */
    @Override
    public void showBreakProgress(String description) {
        tvGameProgressType.setText(description);
        pauseState();
    }

    @Override
    public void showRunningProgress(String description) {
        gameProgressTypeData = GameProgressType.RUNNING;
        tvGameProgressType.setText(description);
        tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_pause_text_color));
        ivGameProgress.setImageResource(R.drawable.ic_ptm_lobby_details_mtt_details_paused_circle_new);
    }

    /**
     * Uses the description for both the status label and the start label, but the next repaint
     * replaces the start label with the waiting text.
     */
    @Override
    public void showWaitingProgress(String description) {
        gameProgressTypeData = GameProgressType.WAITING;
        tvGameProgressType.setText(description);
        tvGameStart.setText(description);
        pauseState();
    }

    @Override
    public void updateRunningTime(LobbyDetailsSngDetailCellVo cell) {
        voRunningTime = cell;

    }

    /**
     * Shared header for REG, PHASED and REG_MULTI_DAY: the registering text, its colour and the
     * registration circle.
     */
    private void registeringState() {
        tvGameProgressType.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_registering));
        tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_reg_text_color));
        ivGameProgress.setImageResource(R.drawable.ptm_lobby_details_mtt_details_reg_circle);
    }

    /**
     * Header styling for paused, break and waiting. It leaves the status label text alone, so
     * callers set it themselves.
     */
    private void pauseState() {
        tvGameTimer.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time));
        tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_pause_text_color));
        ivGameProgress.setImageResource(R.drawable.ptm_lobby_details_mtt_details_paused_circle);
    }

    /**
     * Replaces the info tab rows in place for the adapter.
     */
    @Override
    public void updateInfoSection(List<LobbyDetailsSngDetailCellVo> items) {
        tournamentInfoDataList.clear();
        tournamentInfoDataList.addAll(items);
    }

    @Override
    public void updateBlindsSection(List<LobbyDetailsBlindsCellVo> items) {
        blindsDataList.clear();
        blindsDataList.addAll(items);
    }

    @Override
    public void updatePlayersSection(String description, List<LobbyDetailsSngDetailPlayersCellVo> items) {
        playersDataList.clear();
        playersDataList.addAll(items);
    }

    /**
     * Same as the two-argument form, but also passes the bounty-tab flag to the adapter.
     */
    @Override
    public void updatePlayersSection(String description, List<LobbyDetailsSngDetailPlayersCellVo> items, boolean isBountyTab) {
        playersDataList.clear();
        playersDataList.addAll(items);
        detailsViewPagerAdapter.setBounty(isBountyTab);
    }

    /**
     * Refills the table-style player rows and passes the bounty type on to the adapter for them.
     */
    @Override
    public void updatePlayersDataList(List<TableInfoMenuPlayersTabCellVo> items, MtctBountyType type) {
        playersTableDataList.clear();
        playersTableDataList.addAll(items);
        detailsViewPagerAdapter.setMtctBountyType(type);
    }

    /**
     * Keeps the field and the adapter in step. The adapter took the field's value at inflate time,
     * so this call is what updates it afterwards.
     */
    @Override
    public void setFromTableActivity(boolean tableActivity) {
        this.isFromTableActivity = tableActivity;
        detailsViewPagerAdapter.setFromTableActivity(tableActivity);
    }

    @Override
    public void setPlayerNavigationListener(INavigationControlContainer.NavigationControlEventListener navigationControlListener) {
        playerNavigationListener = navigationControlListener;
    }

    /**
     * Sets the table paging listener, which onClick uses only when no state is attached.
     */
    public void setTablesNavigationListener(ITablesNavigationControlContainer.NavigationControlEventListener tablesNavigationControlListener) {
        tablesNavigationListener = tablesNavigationControlListener;
    }

    @Override
    public void updateTablesDataList(List<TableInfoMenuTablesTabCellVo> items) {
        tablesDataList.clear();
        tablesDataList.addAll(items);

    }

    /**
     * Posts the refresh to the main thread through NativeUtilityFactory. There the adapter redraws
     * its pages from the shared lists, and then the header and grid repaint from the cached cells.
     */
    @Override
    public void dataUpdated() {
        NativeUtilityFactory.instance().performOnMainThread(new Runnable() {
            @Override
            public void run() {

                // The adapter stays null when onFinishInflate returned early in the layout editor.
                if (detailsViewPagerAdapter != null) {
                    detailsViewPagerAdapter.dataUpdated();
                }
                gameProgressUpdate();
            }
        });
    }

    /**
     * The first switch fills the grid for the current mode. The second sets the start label and,
     * for PAUSED, WAITING and BREAK, also the timer.
     */
    private void gameProgressUpdate() {
        switch (gameProgressTypeData) {
            case REG:
                dataUpdateReg();
                break;

            case PAUSED:
                dataUpdatePaused();
                break;

            case PHASED:
                dataUpdatePhased();
                break;

            // Late registration, running and SNG running share one grid: stack figures on the
            // left, blinds and prize pool on the right, plus the level label.
            case LATE_REG:
                dataUpdateLateReg();
                dataUpdateRunning();
                break;

            case RUNNING:
                dataUpdateLateReg();
                dataUpdateRunning();
                break;

            case RUNNING_SNG:
                dataUpdateLateReg();
                dataUpdateRunning();
                break;

            case WAITING:
                dataUpdateWaiting();
                break;

            case REG_SNG:
                dataUpdateSngReg();
                break;

            case REG_SNG_ON_DEMAND:
                dataUpdateSngOnDemandReg();
                break;

            case REG_MULTI_DAY:
                dataUpdateRegMultiDay();
                break;

        }

        switch (gameProgressTypeData) {
            case REG:
            case PHASED:
                tvGameStart.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_to_start));
                break;

            case PAUSED:
                tvGameTimer.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time));
                tvGameStart.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_paused));
                break;

            case WAITING:
                tvGameTimer.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time));
                tvGameStart.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting));
                break;

            case LATE_REG:
            case RUNNING:
                tvGameStart.setText(nextBreakTime);
                break;

            case BREAK:
                tvGameTimer.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time));
                tvGameStart.setText(nextBreakTime);
                break;

            // The start label keeps its last text, for example whatever updateLateRegBreak wrote.
            case RUNNING_SNG:
                // Do Nothing
                break;

            default:
                // Reached by NONE and by the SNG and multi-day registration modes.
                tvGameStart.setText("");
        }
    }

    /**
     * Starts from the REG grid, then overwrites the first and third right pairs with the current
     * day's pause cell and the next day's resume cell, when they are present.
     */
    private void dataUpdateRegMultiDay() {
        dataUpdateReg();

        if (currentDayPauses != null) {
            topRightTv.setText(currentDayPauses.title);
            topRightTv1.setText(currentDayPauses.value);
        }

        if (nextDayResumes != null) {
            topRightTv4.setText(nextDayResumes.title);
            topRightTv5.setText(nextDayResumes.value);
        }
    }

    /**
     * Refreshes only the level label; the rest of the running grid comes from dataUpdateLateReg,
     * which gameProgressUpdate calls first.
     */
    private void dataUpdateRunning() {
        gameCurrentLevel();
    }

    /**
     * The timer becomes registered over maximum, so the values "4" and "6" give "4/6", but only
     * when both cells exist. The left side shows registered players, chips and maximum players;
     * the right side shows buy-in and prize pool, with the prize value in the prize-pool text
     * appearance.
     */
    private void dataUpdateSngReg() {

        if (voRegisteredPlayers != null && voMaxPlayers != null)
            tvGameTimer.setText(voRegisteredPlayers.value + "/" + voMaxPlayers.value);
        if(voRegisteredPlayers != null) {
            topLeftTv.setText(voRegisteredPlayers.title);
            topLeftTv1.setText(voRegisteredPlayers.value);
        }
        if(voChips != null) {
            topLeftTv2.setText(voChips.title);
            topLeftTv3.setText(voChips.value);
        }
        if(voMaxPlayers != null) {
            topLeftTv6.setText(voMaxPlayers.title);
            topLeftTv7.setText(voMaxPlayers.value);
        }

        if(voBuyIn != null) {
            topRightTv.setText(voBuyIn.title);
            topRightTv1.setText(voBuyIn.value);
        }
        if(voPrizePool != null) {
            topRightTv6.setText(voPrizePool.title);
            topRightTv7.setText(voPrizePool.value);
            topRightTv7.setTextAppearance(getContext(), R.style.ptm_lobby_details_sng_overview_field_prize_pool);
        }
        // Only the late-registration and running grid sets rows 4/5 back to VISIBLE. showBottomRow
        // covers only rows 6/7, so other modes shown after an SNG mode keep rows 4/5 hidden.
        topLeftTv4.setVisibility(GONE);
        topLeftTv5.setVisibility(GONE);
        topRightTv4.setVisibility(GONE);
        topRightTv5.setVisibility(GONE);
    }

    /**
     * Uses the same timer count as dataUpdateSngReg. The left side swaps in start time and average
     * stack, and registered players move to the bottom pair.
     */
    private void dataUpdateSngOnDemandReg() {

        if (voRegisteredPlayers != null && voMaxPlayers != null)
            tvGameTimer.setText(voRegisteredPlayers.value + "/" + voMaxPlayers.value);
        if(voStartTime != null) {
            topLeftTv.setText(voStartTime.title);
            topLeftTv1.setText(voStartTime.value);
        }
        if(voAverageStack != null) {
            topLeftTv2.setText(voAverageStack.title);
            topLeftTv3.setText(voAverageStack.value);
        }
        if(voRegisteredPlayers != null) {
            topLeftTv6.setText(voRegisteredPlayers.title);
            topLeftTv7.setText(voRegisteredPlayers.value);
        }
        topLeftTv4.setVisibility(GONE);
        topLeftTv5.setVisibility(GONE);

        if(voBuyIn != null) {
            topRightTv.setText(voBuyIn.title);
            topRightTv1.setText(voBuyIn.value);
        }
        if(voPrizePool != null) {
            topRightTv6.setText(voPrizePool.title);
            topRightTv7.setText(voPrizePool.value);
            topRightTv7.setTextAppearance(getContext(), R.style.ptm_lobby_details_sng_overview_field_prize_pool);
        }
        topRightTv4.setVisibility(GONE);
        topRightTv5.setVisibility(GONE);
    }

    /**
     * Fills start time, average stack and registered players into the first three left pairs and
     * hides the bottom pairs of both columns. The right column keeps whatever an earlier mode
     * wrote there.
     */
    private void dataUpdateReg() {

        if(voStartTime != null) {
            topLeftTv.setText(voStartTime.title);
            topLeftTv1.setText(voStartTime.value);
        }
        if(voAverageStack != null) {
            topLeftTv2.setText(voAverageStack.title);
            topLeftTv3.setText(voAverageStack.value);
        }
        if(voRegisteredPlayers != null) {
            topLeftTv4.setText(voRegisteredPlayers.title);
            topLeftTv5.setText(voRegisteredPlayers.value);
        }

        hideBottomRow();
    }

    /**
     * The bottom pairs are shown when either the smallest stack or the prize pool is cached; if
     * neither is, their visibility stays as an earlier mode left it. The third pairs on both sides
     * are forced visible because the SNG layouts hide them.
     */
    private void dataUpdateLateReg() {

        if(voChips != null) {
            topLeftTv.setText(voChips.title);
            topLeftTv1.setText(voChips.value);
        }

        if(voAverageStack != null) {
            topLeftTv2.setText(voAverageStack.title);
            topLeftTv3.setText(voAverageStack.value);
        }

        if(voLargestStack != null) {
            topLeftTv4.setText(voLargestStack.title);
            topLeftTv5.setText(voLargestStack.value);
        }

        if(voSmallestStack != null) {
            topLeftTv6.setText(voSmallestStack.title);
            topLeftTv7.setText(voSmallestStack.value);
            showBottomRow();
        }

        topLeftTv4.setVisibility(VISIBLE);
        topLeftTv5.setVisibility(VISIBLE);
        topRightTv4.setVisibility(VISIBLE);
        topRightTv5.setVisibility(VISIBLE);
        dataLateRegRightSide();

        gameCurrentLevel();
    }

    /**
     * Right column for the running modes: current and next blinds in the first two pairs, players
     * and prize pool below them. A blind of "100/200" with an ante of "25" is shown as "100/200 -
     * 25".
     */
    private void dataLateRegRightSide() {
        if (voCurrentLevelBlind != null) {
            topRightTv.setText(voCurrentLevelBlind.level);
            // Without an ante ("-"), show only the blind.
            if (voCurrentLevelBlind.ante.contentEquals("-")) {
                topRightTv1.setText(voCurrentLevelBlind.blind);
            } else {
                topRightTv1.setText(String.format("%s - %s", voCurrentLevelBlind.blind, voCurrentLevelBlind.ante));
            }
        }

        if (voNextLevelBlind != null) {
            topRightTv2.setText(voNextLevelBlind.level);
            // Without an ante ("-"), show only the blind.
            if (voNextLevelBlind.ante.contentEquals("-")) {
                topRightTv3.setText(voNextLevelBlind.blind);
            } else {
                topRightTv3.setText(String.format("%s - %s", voNextLevelBlind.blind, voNextLevelBlind.ante));
            }
        }

        if (voMinMaxPlayers != null) {
            topRightTv4.setText(voMinMaxPlayers.title);
            topRightTv5.setText(voMinMaxPlayers.value);
        }

        if (voPrizePool != null) {
            topRightTv6.setText(voPrizePool.title);
            topRightTv7.setText(voPrizePool.value);
            topRightTv7.setTextAppearance(getContext(), R.style.ptm_lobby_details_sng_overview_field_prize_pool);
            showBottomRow();
        }
    }

    /**
     * Joins title and value with a space, so "Level" and "7" give "Level 7". A blank or
     * whitespace-only value clears the label, and a missing cell leaves it unchanged.
     */
    private void gameCurrentLevel() {
        if (voCurrentLevel != null) {

            // TextUtils.isEmpty is true for null as well, so trim() is only reached for a non-null
            // value.
            if (!TextUtils.isEmpty(voCurrentLevel.value) && !voCurrentLevel.value.trim().isEmpty()) {
                tvGameLevel.setText(voCurrentLevel.title + " " + voCurrentLevel.value);
            } else {
                tvGameLevel.setText("");
            }
        }
    }

    /**
     * Only the first left pair is refreshed, and the other left pairs keep the previous mode's
     * text. The right column gets the full running layout and may reveal the bottom pairs.
     */
    private void dataUpdatePaused() {

        if(voChips != null) {
            topLeftTv.setText(voChips.title);
            topLeftTv1.setText(voChips.value);
        }

        gameCurrentLevel();
        dataLateRegRightSide();
    }

    /**
     * Average stack and registered players fill the second and third left pairs, then the flighted
     * cells overwrite by index: 0 goes to the first left pair, 1 to the first right pair and 2 to
     * the third right pair. A null or empty list returns before hideBottomRow, so the bottom pairs
     * keep their earlier visibility.
     */
    private void dataUpdatePhased() {

        if(voAverageStack != null) {
            topLeftTv2.setText(voAverageStack.title);
            topLeftTv3.setText(voAverageStack.value);
        }
        if(voRegisteredPlayers != null) {
            topLeftTv4.setText(voRegisteredPlayers.title);
            topLeftTv5.setText(voRegisteredPlayers.value);
        }

        if (flightedPhasedDataVo == null || flightedPhasedDataVo.isEmpty()) {
            return;
        }

        // Indices above 2 match no case and are skipped.
        for (int i = 0; i < flightedPhasedDataVo.size(); i++) {
            LobbyDetailsSngDetailCellVo cellVo = flightedPhasedDataVo.get(i);
            switch (i) {
                case 0:
                    topLeftTv.setText(cellVo.title);
                    topLeftTv1.setText(cellVo.value);
                    break;

                case 1:
                    topRightTv.setText(cellVo.title);
                    topRightTv1.setText(cellVo.value);
                    break;

                case 2:
                    topRightTv4.setText(cellVo.title);
                    topRightTv5.setText(cellVo.value);
                    break;
            }
        }
        hideBottomRow();
    }

    /**
     * The bottom pairs are the sixth and seventh views of each column.
     */
    private void hideBottomRow() {
        topRightTv6.setVisibility(GONE);
        topRightTv7.setVisibility(GONE);
        topLeftTv6.setVisibility(GONE);
        topLeftTv7.setVisibility(GONE);
    }

    private void showBottomRow() {
        topRightTv6.setVisibility(VISIBLE);
        topRightTv7.setVisibility(VISIBLE);
        topLeftTv6.setVisibility(VISIBLE);
        topLeftTv7.setVisibility(VISIBLE);
    }


    /**
     * Waiting layout: running time, players and the day schedule, with the second right pair
     * blanked and the bottom pairs hidden. The setAllCaps(false) on topLeftTv3 is not undone by
     * any other mode.
     */
    private void dataUpdateWaiting() {
        if (voRunningTime != null) {
            topLeftTv3.setAllCaps(false);
            topLeftTv2.setText(voRunningTime.title);
            topLeftTv3.setText(voRunningTime.value);
        }
        if (voMinMaxPlayers != null) {
            topLeftTv4.setText(voMinMaxPlayers.title);
            topLeftTv5.setText(voMinMaxPlayers.value);
        }
        if (currentDayStarts != null) {
            topLeftTv.setText(currentDayStarts.title);
            topLeftTv1.setText(currentDayStarts.value);
        }
        if (currentDayPauses != null) {
            topRightTv.setText(currentDayPauses.title);
            topRightTv1.setText(currentDayPauses.value);
        }
        if (nextDayResumes != null) {
            topRightTv4.setText(nextDayResumes.title);
            topRightTv5.setText(nextDayResumes.value);
        }
        topRightTv2.setText("");
        topRightTv3.setText("");
        hideBottomRow();
    }

    /**
     * Paging enable flags pass straight to the adapter, which owns the paging controls on its
     * pages.
     */
    @Override
    public void setPlayersFirstButtonEnabled(boolean isEnabled) {
        detailsViewPagerAdapter.setPlayersFirstButtonEnabled(isEnabled);
    }

    @Override
    public void setPlayersPrevButtonEnabled(boolean isEnabled) {
        detailsViewPagerAdapter.setPlayersPrevButtonEnabled(isEnabled);
    }

    @Override
    public void setPlayersNextButtonEnabled(boolean isEnabled) {
        detailsViewPagerAdapter.setPlayersNextButtonEnabled(isEnabled);
    }

    @Override
    public void setPlayersLastButtonEnabled(boolean isEnabled) {
        detailsViewPagerAdapter.setPlayersLastButtonEnabled(isEnabled);
    }

    @Override
    public void setTablesFirstButtonEnabled(boolean isEnabled) {
        detailsViewPagerAdapter.setTablesFirstButtonEnabled(isEnabled);
    }

    @Override
    public void setTablesPrevButtonEnabled(boolean isEnabled) {
        detailsViewPagerAdapter.setTablesPrevButtonEnabled(isEnabled);
    }

    @Override
    public void setTablesNextButtonEnabled(boolean isEnabled) {
        detailsViewPagerAdapter.setTablesNextButtonEnabled(isEnabled);
    }

    @Override
    public void setTablesLastButtonEnabled(boolean isEnabled) {
        detailsViewPagerAdapter.setTablesLastButtonEnabled(isEnabled);
    }

    /**
     * Only the first linked tournament becomes the target shown in the header, and a null or empty
     * list hides that row. The cell is stored as the layout's tag and captured by the click
     * handler. The handler checks the listener at tap time, so a listener set later still receives
     * the tap.
     */
    @Override
    public void updateTargetEvents(List<LobbyDetailsLinkedTournamentsCellVo> items, MtctStatus tourneyStatus) {
        final LobbyDetailsLinkedTournamentsCellVo linkedTourney;

        if (items != null && !items.isEmpty()) {
            linkedTourney = items.get(0);
            targetEventLayout.setVisibility(VISIBLE);

            String targetLabel = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_details_mtt_target);

            targetEventLabel.setText(targetLabel);
            targetEventName.setText(StringUtils.getUpdatedEntryName(linkedTourney.title));
            targetEventLayout.setTag(linkedTourney);
            targetEventLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (targetEventSelectedListener != null) {
                        targetEventSelectedListener.onTargetEventSelected(linkedTourney);
                    }
                }
            });
        } else {
            targetEventLayout.setVisibility(GONE);
        }
    }

    /**
     * With null items the rebuy/add-on list ends up empty rather than keeping its old rows.
     */
    @Override
    public void updateRebuyAddonSection(String description, String tourneyType, List<LobbyDetailsSngDetailCellVo> items) {
        rebuyAddonsDataList.clear();

        if (items != null) rebuyAddonsDataList.addAll(items);
    }

    @Override
    public void updateMultiDaySection(String description, List<LobbyDetailsSngDetailCellVo> items) {
        multiDayDataList.clear();

        if (items != null) multiDayDataList.addAll(items);
    }

    /**
     * Also stores the three day-schedule cells used by the waiting and multi-day registration
     * grids; a null cell makes its slots keep their earlier text.
     */
    @Override
    public void updateMultiDaySection(String description, List<LobbyDetailsSngDetailCellVo> items, LobbyDetailsSngDetailCellVo currDayStart, LobbyDetailsSngDetailCellVo currDayPauses, LobbyDetailsSngDetailCellVo nextDayResumes) {
        multiDayDataList.clear();

        if (items != null) multiDayDataList.addAll(items);

        this.currentDayStarts = currDayStart;
        this.currentDayPauses = currDayPauses;
        this.nextDayResumes = nextDayResumes;
    }

    @Override
    public void setLinkedTournamentRowSelectedListener(ILobbyDetailsMttDetailContainer.LinkedTournamentRowSelectedListener linkedTournamentRowSelectedListener) {
        this.linkedTournamentRowSelectedListener = linkedTournamentRowSelectedListener;
    }

    /**
     * Refills the linked-tournament rows; rawSelected indexes into this list by the tapped row's
     * tag.
     */
    @Override
    public void updateLinkedTournamentsSection(String description, List items) {

        linkedTournamentDataList.clear();

        if (items != null) {
            linkedTournamentDataList.addAll(items);
        }
    }

    /**
     * Also passes the satellite availability flag and message to the adapter.
     */
    @Override
    public void updateLinkedTournamentsSection(String description, List items, boolean isSatsAvailable, String satsMessage) {

        linkedTournamentDataList.clear();

        if (items != null) {
            linkedTournamentDataList.addAll(items);
        }

        detailsViewPagerAdapter.setSatsDataAvailable(isSatsAvailable, satsMessage);
    }

    /**
     * Selects a tab only for the default-tab cell, and selectDefaultTab then acts only when opened
     * from the table activity.
     */
    @Override
    public void showDefaultTab(LobbyDetailsTabConfigVo.TabType tabType, boolean isDefaultTabCell) {
        if (isDefaultTabCell) {
            selectDefaultTab(tabType);
        }
    }

    @Override
    public void setFinalTableToastMessage(String message) {
        finalTableBlindsMessage = message;
    }

    /**
     * Any open toast is dismissed first, so at most one is shown, and a null message only
     * dismisses. The new toast uses the long duration and is placed at the bottom centre of this
     * view.
     */
    public void showToastMessage(String toastMessage) {
        dismissToaster();
        if (toastMessage != null) {
            final View toastWindow = inflateToasterViewWithMessage(toastMessage);
            toast = ToasterPopupWindow.createToasterWindow(ToasterPopupWindow.DURATION_LONG);
            toast.setContentView(toastWindow);
            toast.show(PortLobbyDetailsSngContainer.this, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }

    private void dismissToaster() {
        if (toast != null) {
            toast.dismiss();
            toast = null;
        }
    }

    /**
     * Inflates the toaster layout without a parent, hides its header and enlarges the message by a
     * fifth of its pixel size, so 30px becomes 36px.
     */
    private View inflateToasterViewWithMessage(String message) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.sng_toaster, null);
        TextView headerTextView = popupView.findViewById(R.id.lobby_toaster_header_text);
        headerTextView.setVisibility(GONE);
        TextView valueTextView = popupView.findViewById(R.id.lobby_toaster_value_text);
        valueTextView.setText(message);
        // Enlarge the message text by 20%
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (valueTextView.getTextSize() + .2 * (valueTextView.getTextSize())));

        return popupView;
    }

    /**
     * The mix-max list is refreshed only when the icon is visible, so a hidden icon leaves the
     * previous entries in place. The icon's visibility is updated on every call.
     */
    @Override
    public void updateMixMaxSection(String description, String tmTotal, List<PGPokerTourneyMixMaxEntry> items, boolean isMixMaxIconVisible) {
        if (isMixMaxIconVisible) {
            mixMaxDataList.clear();
            mixMaxDataList.addAll(items);
        }

        cvLobbyDetailsTourneyTypeIcons.showMixMaxIcon(isMixMaxIconVisible);
    }

    @Override
    public void updateSessionInfo(String message, String timer) {
        // Do Nothing
    }

    @Override
    public void updatePrizePoolSection(String mainPrizePool, String breakdown, List<String> items) {
        // Do Nothing
    }

    @Override
    public void showTourneyStatus(boolean isRegistered) {
        // Do Nothing

    }

    @Override
    public void setTourneyType(String tourneyType) {
        // Do Nothing

    }

    @Override
    public void setDetailsButtonTitle(String text) {
        // Do Nothing
    }

    @Override
    public void setStatusText(String text) {
        // Do Nothing
    }

    @Override
    public void setInfoSectionTitle(String text) {
        // Do Nothing
    }

    @Override
    public void setBlindsSectionTitle(String text) {
        // Do Nothing
    }

    @Override public void showRegistrationStatus(boolean registered) {
        // Do Nothing
    }

    @Override public void showRegistrationStatusText(String status) {
        // Do Nothing
    }

    @Override public void showRegistrationStatusTextWithLateRegColor(String status) {
        // Do Nothing
    }

    @Override
    public void showContent(boolean show) {
        // Do Nothing
    }

    @Override
    public void showDetailsButton(boolean canShow) {
        // Do Nothing
    }

    @Override public void showGameProgressStatus(float progress, String description) {
        // Do Nothing
    }

    /**
     * Called by the adapter for a tapped linked-tournament row. The view's tag must hold the row's
     * Integer position in linkedTournamentDataList. Entries whose class is not exactly
     * LobbyDetailsLinkedTournamentsCellVo are ignored, and nothing happens while no listener is
     * set.
     */
    @Override
    public void rawSelected(View view) {
        if (linkedTournamentRowSelectedListener != null) {
            int position = (int) view.getTag();
            Object itemVo = linkedTournamentDataList.get(position);
            if (itemVo.getClass() == LobbyDetailsLinkedTournamentsCellVo.class) {
                LobbyDetailsLinkedTournamentsCellVo linkedTourney = (LobbyDetailsLinkedTournamentsCellVo) itemVo;
                linkedTournamentRowSelectedListener.rowSelected(linkedTourney);
            }
        }
    }

    /**
     * Dismissing on GONE keeps a structure-tab toast from staying on screen after this container
     * is hidden.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            dismissToaster();
        }
    }

    /**
     * Android also calls this when an ancestor's visibility changes, so hiding a parent dismisses
     * the toast too.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == GONE) {
            dismissToaster();
        }
    }

    /**
     * attachToState keeps only an IPortLobbyDetailsSngState; these overloads for the other state
     * types ignore their argument.
     */
    @Override
    public void attachToState(ILobbyDetailsSngDetailState lobbyDetailsMTTState) {
        // Do Nothing
    }

    @Override
    public void attachToState(ILobbyDetailsSngOverviewState state) {
        // Do Nothing
    }

    /**
     * Reads each button's background, so it must run after inflation. Afterwards those drawables
     * no longer invalidate the buttons.
     */
    public void clearViews() {
        // Detach the buttons' background drawables from their views.
        actionButtonDeposit.getBackground().setCallback(null);
        actionButtonRegister.getBackground().setCallback(null);
        actionButtonUnregister.getBackground().setCallback(null);
    }
}
