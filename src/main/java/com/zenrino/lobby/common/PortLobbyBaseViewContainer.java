/*
 * An abstract lobby screen view that binds its child views once the XML layout is inflated, wires
 * their click handlers, and shows one shared item adapter as a grid, a list or an infinite
 * carousel. Filter choices (buy-in amounts, game types, sort direction) live in a PortBaseFilter
 * that the filter panel and the sort boxes update before handing work to subclass hooks such as
 * onFilterList and the sort methods. Subclasses supply the adapter, the sorting and filtering, and
 * flags that decide which controls are shown. On entry it may show a table-balance-limit popup
 * inflated from a ViewStub, or an anti-table-hopping popup. Every listener it set is cleared again
 * when the view leaves the window.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.core.ui.CpBaseFragment;
import com.zenrino.core.ui.activity.BaseActivityContainer;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.lobby.mtct.ui.LobbyMtctActivityContainer;
import com.zenrino.lobby.mtct.ui.LobbyMtctLiveActivityContainer;
import com.zenrino.lobby.ring.ui.TableBalanceLimitPopupViewContainer;
import com.zenrino.lobby.ring.ui.state.ILobbyPortRingViewContainer;
import com.zenrino.lobby.sngjp.ui.discretescrollview.DSVOrientation;
import com.zenrino.lobby.sngjp.ui.discretescrollview.DiscreteScrollView;
import com.zenrino.lobby.sngjp.ui.discretescrollview.InfiniteScrollAdapter;
import com.zenrino.lobby.sngjp.ui.discretescrollview.transform.ScaleTransformer;
import com.zenrino.lobby.sngjp.ui.instadotlib.InstaDotView;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.lobby.view.filter.IFilterCompositeButtonView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.RouteManager;
import com.zenrino.ui.utils.ViewUtilsKt;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.GlobalUtilsKt;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * DATA is the lobby row type; it flows from the subclass adapter through LobbyItemViewHolder
 * clicks to the outer listener unchanged.
 */
public abstract class PortLobbyBaseViewContainer <DATA> extends ConstraintLayout implements IBaseLobbyViewContainer<DATA>, LobbyItemViewHolder.Listener<DATA>,
        PortLobbyCommonFilterView.PortLobbyCommonFilterViewListener, PortLobbyFilterAdapter.LobbyFilterAdapterListener,
        View.OnClickListener , TableBalanceLimitPopupViewContainer.TableBalanceCallback {
    /**
     * Null until setListener is called, so every use below checks it first, except checkAthPopup,
     * which also casts it.
     */
    protected IBaseLobbyViewContainer.Listener<DATA> listener;
    protected TextView tableCountTV;
    protected boolean isTabConfigured;
    protected IMtctLobbyViewContainer.TabType currentTab;
    protected TextView noTableFoundTextView;
    protected View progressView;
    protected TextView rangeMinTV, rangeMaxTV;
    protected ImageView changerIV, filterIV;
    protected ImageButton flagImageBtn;
    protected CheckBox sortCB, playersSortCB, timeSortCB, nameSortCB;
    protected View infoButton, carousalLayout, listAndGridLayout, filterHeaderLayout;
    protected PortLobbyCommonFilterView filterLayout;
    protected Button playNowBtn;
    protected RelativeLayout playNowParent;
    protected TextView convertedCurrenyTV;
    protected PortLobbyInfoView infoLayout;
    protected DiscreteScrollView carousalView;
    protected ImageView adBannerIV;
    protected NumberFormatterMap numberFormatterMap;
    protected ViewPager lobbyViewPager;
    protected RecyclerView gridRV;
    protected TabLayout tabLayout;
    /**
     * Filled lazily by getAdapter. The grid or list RecyclerView and the carousel wrapper share
     * this one instance. handleLobbyConfiguration and setNumberFormatterMap read the field
     * directly, so they rely on getAdapter having already run, which setUpCarousal does during
     * onFinishInflate.
     */
    protected PortLobbyCommonAdapter<DATA> adapter;
    protected InstaDotView instaDotView;

    /**
     * Wraps adapter so the carousel can scroll without end. It is built once and reused across
     * mode switches; only its observer is registered and unregistered.
     */
    public InfiniteScrollAdapter<LobbyBaseViewHolder<DATA>> infiniteScrollAdapter;
    /**
     * Buy-in entry meaning "every buy-in", added by setDefaultFilterData when no saved filter
     * applies.
     */
    public static String DEFAULT_ALL = "0";
    private RelativeLayout filtersLayout;
    private View commonLobbyHeaderTopLine;

    /**
     * Current filter state. The buy-in handler mutates it in place, and setSavedFilterData may
     * swap in a whole new instance.
     */
    protected PortBaseFilter portBaseFilter = new PortBaseFilter();
    /**
     * Starts in GRID mode. previousLobbyViewMode stays null until updateViewsBasedOnMode first
     * finishes its switch, and is then used to skip rebuilding a mode that is already showing.
     */
    protected LobbyViewMode lobbyViewMode = LobbyViewMode.GRID, previousLobbyViewMode;
    public PokerAppConfig config;
    /**
     * showAth asks for an anti-table-hopping popup that is delayed until a listener exists;
     * checkAthPopup clears it once the popup has been requested.
     */
    protected boolean depositButtonEnabled, showAth = false;

    protected Button reset, apply;
    protected ToggleButton filter_omaha, filter_holdem, filter_all, filter_shortdeck;
    public static int ALL = 1;
    private PortLobbyFilterAdapter filterAdapter;
    private GridView filterGridView;
    /**
     * False until onFinishInflate reads the device type; the column counts and the tablet tab
     * width depend on it.
     */
    private boolean isTablet;
    /**
     * One instance is kept for the whole view life and reattached each time the screen returns to
     * grid mode.
     */
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),isTablet ? 3 : 2);

    /**
     * Inflated from tableBalanceLimitViewStub at most once, because a ViewStub can only be
     * inflated a single time; later calls reuse this reference.
     */
    private TableBalanceLimitPopupViewContainer tableBalanceLimitPopupView;
    public ViewStub tableBalanceLimitViewStub;


    /**
     * The constructor used for XML inflation. View lookups wait until onFinishInflate because the
     * children do not exist yet.
     */
    public PortLobbyBaseViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    protected void onPlayNowClick(){
        // onPlayNowClickPerform runs only when RouteManager invokes this callback for PLAY_NOW, so
        // whether and when the subclass action runs depends on that routing step.
        RouteManager.Companion.getInstance().executeFn(InternalActionItems.PLAY_NOW, result -> {
            System.out.println("===> result:  " + result + "     " + this.getClass().getName());
            onPlayNowClickPerform();
            return null;
        });
    }

    protected void onPlayUltraClick(){
        // Same routing as onPlayNowClick, but for PLAY_ULTRA. Its perform hook has an empty
        // default, so only subclasses that support it need to override it.
        RouteManager.Companion.getInstance().executeFn(InternalActionItems.PLAY_ULTRA, result -> {
            System.out.println("===> result:  " + result + "     " + this.getClass().getName());
            onPlayUltraClickPerform();
            return null;
        });
    }

    protected abstract void onPlayNowClickPerform();
    
    protected void onPlayUltraClickPerform(){}

    protected abstract void showAthPopup();

    @Override
    public void checkAthPopupMessage() {
        // The app context is checked for null before its config is read. The popup appears only
        // when anti-table-hopping is enabled and the minimum hand count is positive: a count of 0
        // shows nothing, a count of 5 shows it.
        if (BaseApplicationController.instance().appContext() != null && BaseApplicationController.instance().appContext().appConfig().isAntiTableHoppingEnabled()) {
            if (getMinimumHandCount(BaseApplicationController.instance().appContext()) > 0) {
                showAthPopup();
            }
        }
    }

    protected abstract void onLobbyFilterChanged();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In a layout preview the app singletons used below are not set up, so binding stops here.
        if (isInEditMode()) {
            return;
        }
        // Read before initAndSetupViews, which hides the short-deck filter based on this config.
        // If config stays null, that filter stays visible.
        if (BaseApplicationController.instance().appContext() != null) {
            config = BaseApplicationController.instance().appContext().appConfig();
        }
        isTablet = NativeUtilityFactory.instance().isTablet();
        // The field initializer ran before isTablet was known
        gridLayoutManager.setSpanCount(isTablet ? 3 : 2);
        // The order matters: views must be bound before listeners attach to them. setUpCarousal
        // also creates the adapter through getRecyclerViewAdapter, so a subclass must be able to
        // return it this early.
        initAndSetupViews();
        setupListeners();
        setUpGridRecyclerView();
        setUpCarousal();
    }

    /**
     * Binds each child view by id. The filter grid and the apply and reset buttons are looked up
     * inside filterLayout, so that layout must contain them.
     */
    private void initAndSetupViews() {
        noTableFoundTextView = (TextView) findViewById(R.id.ptm_common_lobby_no_table_found_text);
        progressView = findViewById(R.id.ptm_common_lobby_progress_view);
        tableCountTV = (TextView) findViewById(R.id.ptm_lobby_common_filter_total_table_value);
        playNowParent = (RelativeLayout) findViewById(R.id.ptm_common_lobby_play_now_layout);

        tabLayout = (TabLayout) findViewById(R.id.ptm_common_lobby_tabs);
        lobbyViewPager = (ViewPager) findViewById(R.id.ptm_common_lobby_view_pager);

        gridRV = (RecyclerView) findViewById(R.id.ptm_common_lobby_grid_rv);
        carousalLayout = findViewById(R.id.ptm_common_lobby_carousal_parent);
        carousalView = (DiscreteScrollView) findViewById(R.id.ptm_common_lobby_carousal);

        rangeMinTV = (TextView) findViewById(R.id.ptm_common_lobby_range_min);
        rangeMaxTV = (TextView) findViewById(R.id.ptm_common_lobby_range_max);
        instaDotView = (InstaDotView) findViewById(R.id.ptm_common_lobby_dots);

        changerIV = (ImageView) findViewById(R.id.ptm_common_lobby_changer_iv);
        filterIV = (ImageView) findViewById(R.id.ptm_common_lobby_filter_iv);

        sortCB = (CheckBox) findViewById(R.id.ptm_common_lobby_sort_cb);
        playersSortCB = (CheckBox) findViewById(R.id.ptm_common_lobby_players_sort_cb);
        timeSortCB = (CheckBox) findViewById(R.id.ptm_common_lobby_time_sort_cb);
        nameSortCB = (CheckBox) findViewById(R.id.ptm_common_lobby_name_sort_cb);
        flagImageBtn = (ImageButton)findViewById(R.id.ptm_common_lobby_flag_img_btn);

        infoButton = findViewById(R.id.ptm_lobby_info_btn);
        adBannerIV = (ImageView) findViewById(R.id.ptm_lobby_ad_banner);
        listAndGridLayout = findViewById(R.id.ptm_common_lobby_list_layout);
        playNowBtn = (Button) findViewById(R.id.ptm_common_lobby_play_now_btn);
        convertedCurrenyTV = (TextView) findViewById(R.id.ptm_lobby_play_now_converted_currency);

        infoLayout = (PortLobbyInfoView) findViewById(R.id.ptm_common_lobby_info_layout);

        filterLayout = (PortLobbyCommonFilterView) findViewById(R.id.ptm_common_lobby_filter_layout);
        filterHeaderLayout = findViewById(R.id.ptm_lobby_filter_header_ll);
        filter_all = (ToggleButton) findViewById(R.id.ptm_lobby_filter_all);
        filter_holdem = (ToggleButton) findViewById(R.id.ptm_lobby_filter_holdem);
        filter_omaha = (ToggleButton) findViewById(R.id.ptm_lobby_filter_omaha);
        filter_shortdeck = (ToggleButton) findViewById(R.id.ptm_lobby_filter_shortdeck);
        // A local copy of the config field. A null config skips the check and leaves short deck
        // available.
        PokerAppConfig config = this.config;
        if (config != null && !config.isEnableShortDeck())
            filter_shortdeck.setVisibility(GONE);

        filterGridView = (GridView) filterLayout.findViewById(R.id.ptm_lobby_common_filter_selected_buy_in_grid_view);

        apply = (Button) filterLayout.findViewById(R.id.ptm_lobby_common_filter_apply_btn);
        apply.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_apply));

        reset = (Button) filterLayout.findViewById(R.id.ptm_lobby_common_filter_reset_btn);
        reset.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_reset));

        // Passing this as listener routes each buy-in toggle into filterBuyInSelectedData.
        filterAdapter = new PortLobbyFilterAdapter(getContext(), this);

        // The buy-in chip grid uses 5 columns on a tablet and 4 on a phone.
        filterGridView.setNumColumns(isTablet ? 5 : 4);
        filterGridView.setAdapter(filterAdapter);

        tableBalanceLimitViewStub = (ViewStub) findViewById(R.id.table_balance_limit_popup);

        filtersLayout = findViewById(R.id.ptm_common_lobby_header_line);
        commonLobbyHeaderTopLine = findViewById(R.id.ptm_common_lobby_header_top_line);

        playNowBtn.setText(getString(RR_basepokerapp.string.lobby_sng_jp_play_now));
        filter_omaha.setText(getString(RR_basepokerapp.string.ptm_lobby_filter_omaha));
        filter_holdem.setText(getString(RR_basepokerapp.string.spins_filter_holdem));
        filter_all.setText(getString(RR_basepokerapp.string.spins_filter_all));
        filter_shortdeck.setText(getString(RR_basepokerapp.string.common_gametype_short_deck));

        // Both start hidden; prepareUiAfterFilter and handleLobbyConfiguration reveal them once
        // data exists.
        changerIV.setVisibility(INVISIBLE);
        infoButton.setVisibility(INVISIBLE);

        // Apply stays dimmed at half opacity and disabled until prepareUiAfterFilter sees at least
        // one matching table.
        apply.setEnabled(false);
        apply.setAlpha(0.5f);

        playNowParent.setVisibility(View.GONE);

        // tabLayout is optional in the layout, so the tablet width tweak runs only when it is
        // present.
        if (isTablet && tabLayout != null) {
            customTabletConfig();
        }

        // Both header views are optional. The new-lobby background replaces the header and hides
        // its top divider line.
        if (filtersLayout != null && GlobalUtilsKt.isNewLobbyEnabled()) {
            filtersLayout.setBackground(ViewUtilsKt.getNewLobbyTopPanelBG());
            if(commonLobbyHeaderTopLine != null){
                commonLobbyHeaderTopLine.setVisibility(GONE);
            }
        }
    }

    /**
     * Set width for tablet on tabLayout component
     */
    private void customTabletConfig(){
        // Makes the tab bar wrap its content but at least 70% of the screen width wide. For
        // example, a 1600 px wide display gives a minimum of 1120 px, and the cast truncates any
        // fraction.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;

        ViewGroup.LayoutParams params = tabLayout.getLayoutParams();
        // The layout params can be null if the tab bar has no params yet, so a placeholder is
        // created that only needs to carry the new width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(0, 0);
        }
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tabLayout.setLayoutParams(params);
        tabLayout.setMinimumWidth((int)(displayWidth * 0.7));
    }

    protected void showTableBalanceLimitPopupView() {
        // Runs only in real-money mode with a session. The balance popup needs all of these: a
        // backend limit, the feature flag, the user not having opted out, and the client
        // visibility switch.
        AppContext appContext = BaseApplicationController.instance().appContext();

        if (appContext != null && appContext.sessionState() != null && appContext.sessionState().userSettings().isMainMenuInRealMoneyMode()) {

            boolean doNotShowTableBalancePopupEnabled = appContext.sessionState().userSettings().gameSettings().isDoNotShowTableBalancePopupEnabled();

            if (appContext.sessionState().backendDataState().getTableReduceBalanceLimit() != null
                    && appContext.appConfig().isTableBalanceReduceChipsEnabled()
                    && !doNotShowTableBalancePopupEnabled && AppConsts.ClientConfig.isTableBalanceLimitPopupVisibility) {
                int balanceLimit = appContext.sessionState().backendDataState().getTableReduceBalanceLimit().getBalanceLimit();
                String message = String.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_COMMON_BALANCE_REDUCE_CHIPS_NEW), balanceLimit);
                // A limit of 0 or less never inflates the stub. A popup already inflated earlier
                // is still shown below with the new message.
                if (tableBalanceLimitPopupView == null && tableBalanceLimitViewStub != null && balanceLimit > 0) {
                    tableBalanceLimitPopupView = (TableBalanceLimitPopupViewContainer) tableBalanceLimitViewStub.inflate();
                    tableBalanceLimitPopupView.setListener(this);
                }

                if (tableBalanceLimitPopupView != null) {
                    // The listener is set again on every show because onDetachedFromWindow clears
                    // it.
                    tableBalanceLimitPopupView.setListener(this);
                    tableBalanceLimitPopupView.makeVisible();
                    tableBalanceLimitPopupView.updateView(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_COMMON_TABLEBALANCELIMIT), message);
                }

            } else if (appContext.appConfig().isAntiTableHoppingEnabled()) {
                if (getMinimumHandCount(appContext) > 0) {
                    showAthPopup();
                }
            }
        }
    }

    /**
     * Reads the anti-table-hopping minimum step count from backend state. Callers treat any value
     * above 0 as a reason to show the popup.
     */
    private int getMinimumHandCount(AppContext appContext){
        return appContext.sessionState().backendDataState().getAthMinStepCount();
    }

    /**
     * Syncs the controls to a filter: the buy-in sort box is checked when sorting is ascending,
     * and the adapter marks the stored buy-in selections.
     */
    protected void setFilterBarUi(PortBaseFilter portBaseFilter){
        Log.d("TEST","SORT SETTING - IS FROM MIN TO MAX : " + portBaseFilter.isFromMinToMax);
        sortCB.setChecked(portBaseFilter.isFromMinToMax);
        filterAdapter.setSelectedBuyIns(portBaseFilter.selectedbuyInList);
    }

    /**
     * Looks up a localized string by key through ResourcesManager.
     */
    protected String getString(String stringKey) {
        return ResourcesManager.getString(stringKey);
    }

    private void setUpGridRecyclerView() {

        // Picks the layout manager for the starting mode, which is GRID at inflation. CAROUSAL
        // leaves the RecyclerView without a manager here, because updateViewsBasedOnMode handles
        // it.
        switch (lobbyViewMode) {
            case GRID:
                gridRV.setLayoutManager(gridLayoutManager);
                break;
            case LIST:
                LinearLayoutManager layoutM = new LinearLayoutManager(getContext());
                gridRV.setLayoutManager(layoutM);
                break;
        }

    }

    private void setUpCarousal() {
        // Horizontal carousel with 150 ms item transitions. The centered item is scaled up to 105%
        // and side items down to 80%. Fling sliding is turned off, although a threshold is still
        // set.
        carousalView.setOrientation(DSVOrientation.HORIZONTAL);
        carousalView.setItemTransitionTimeMillis(150);
        carousalView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.80f)
                .setMaxScale(1.05f)
                .build());
        carousalView.setSlideOnFling(false);
        carousalView.setSlideOnFlingThreshold(3000);
        // Calling getAdapter here is the first point where the subclass adapter is created.
        getAdapter().setDotLayout(instaDotView);

    }

    protected abstract PortLobbyCommonAdapter<DATA> getRecyclerViewAdapter();


    private void setupListeners() {
        // The filter toggles, apply and reset all go to this class's onClick(View). Because the
        // class is abstract and does not define it, concrete subclasses must.
        filter_holdem.setOnClickListener(this);
        filter_omaha.setOnClickListener(this);
        filter_all.setOnClickListener(this);
        filter_shortdeck.setOnClickListener(this);
        apply.setOnClickListener(this);
        reset.setOnClickListener(this);
        filterLayout.setFilterViewListener(this);

        changerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The changer switches between GRID and CAROUSAL. LIST keeps its mode, since the
                // changer is hidden in list mode.
                switch (lobbyViewMode) {
                    case GRID:
                        lobbyViewMode = LobbyViewMode.CAROUSAL;
                        break;
                    case CAROUSAL:
                        lobbyViewMode = LobbyViewMode.GRID;
                        break;
                    case LIST:
                        break;
                }
                // The subclass is told about the new mode before the views are rebuilt for it.
                updateLobbyType(lobbyViewMode);
                updateViewsBasedOnMode();

            }
        });


        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoLayout.setVisibility(View.VISIBLE);

            }
        });

        sortCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether this sort counts as active is read from portBaseFilter.activatedSort,
                // which this handler does not change. The first tap on an inactive sort selects it
                // alone and forces it checked. Later taps pass on the checkbox's toggled state.
                if(portBaseFilter.activatedSort != PortBaseFilter.SortType.AMOUNT) {
                    playersSortCB.setSelected(false);
                    timeSortCB.setSelected(false);
                    nameSortCB.setSelected(false);
                    sortCB.setSelected(true);
                    sortCB.setChecked(true);
                    sortLobbyItems(true);
                } else {
                    sortLobbyItems(sortCB.isChecked());
                }
            }
        });

        timeSortCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same pattern as the buy-in sort box, applied to the time sort.
                if(portBaseFilter.activatedSort != PortBaseFilter.SortType.TIME) {
                    playersSortCB.setSelected(false);
                    nameSortCB.setSelected(false);
                    sortCB.setSelected(false);
                    timeSortCB.setSelected(true);
                    timeSortCB.setChecked(true);
                    sortTimeLobbyItems(true);
                } else {
                    sortTimeLobbyItems(timeSortCB.isChecked());
                }
            }
        });

        playersSortCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same pattern as the buy-in sort box, applied to the player-count sort.
                if(portBaseFilter.activatedSort != PortBaseFilter.SortType.PLAYERS) {
                    timeSortCB.setSelected(false);
                    nameSortCB.setSelected(false);
                    sortCB.setSelected(false);
                    playersSortCB.setSelected(true);
                    playersSortCB.setChecked(true);
                    sortPlayerLobbyItems(true);
                } else {
                    sortPlayerLobbyItems(playersSortCB.isChecked());
                }
            }
        });

        nameSortCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same pattern as the buy-in sort box, applied to the name sort.
                if (portBaseFilter.activatedSort != PortBaseFilter.SortType.NAME) {
                    playersSortCB.setSelected(false);
                    timeSortCB.setSelected(false);
                    sortCB.setSelected(false);
                    nameSortCB.setSelected(true);
                    nameSortCB.setChecked(true);
                    sortNameLobbyItems(true);
                } else {
                    sortNameLobbyItems(nameSortCB.isChecked());
                }
            }
        });

        filterIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the filter panel asks the host to hide its second top panel.
                // onFilterCloseClick, onFilterApplyClick and onFilterResetClick ask for it back.
                if (listener != null) {
                    listener.hideTopPanelViewTwo(true);
                }
                filterLayout.setVisibility(View.VISIBLE);

            }
        });

        playNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayNowClick();
            }
        });

        infoLayout.morInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreInfoClick();
            }
        });

    }

    protected abstract void onMoreInfoClick();

    public void setListener(IBaseLobbyViewContainer.Listener<DATA> listener) {
        // If a popup was requested before any listener existed, it is shown as soon as one
        // arrives.
        this.listener = listener;
        if (this.showAth)
            checkAthPopup();
    }

    public void checkAthPopup(){
        if (this.showAth) {
            if (listener != null) {
                ((ILobbyPortRingViewContainer.Listener) listener).showAthPopup();
                this.showAth = false;
            }
        }
    }

    public void setNumberFormatterMap(NumberFormatterMap numberFormatterMap) {
        this.numberFormatterMap = numberFormatterMap;
        // The adapter must already exist, which holds once onFinishInflate has run setUpCarousal.
        adapter.setNumberFormatterMap(this.numberFormatterMap);
    }

    public NumberFormatterMap getNumberFormatterMap() {
        return this.numberFormatterMap;
    }
    public PortBaseFilter getPortBaseFilter() {
        return portBaseFilter;

    }

    @Override
    public void setSpinnerVisible(boolean visible) {
        // INVISIBLE rather than GONE, so hiding the spinner keeps its space in the layout.
        progressView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setNoEntryText(String text) {
        noTableFoundTextView.setText(text);
    }

    @Override
    public void onFilterCloseClick() {
        filterLayout.setVisibility(GONE);
        if (listener != null) {
            listener.hideTopPanelViewTwo(false);
        }

    }

    public void onLobbyItemClick(int position, DATA item) {
        if (listener != null) {
            listener.onLobbyItemClick(position, item);
        }
    }

    /**
     * Intentionally empty; the no-table text is shown and hidden by prepareUiAfterFilter instead.
     */
    @Override
    public void setNoEntryTextVisible(boolean visible) {
    }

    @Override
    public void updateTableList(List<DATA> dataList) {
        // An empty list is ignored, so the screen keeps showing the previous rows. Only a
        // non-empty list reaches the subclass.
        if (!dataList.isEmpty()) {
            updateLobbyWithCachedConfigurations(dataList);
        }
    }

    @Override
    public void showDepositButton(boolean visible) {
    }

    @Override
    public void hideFiltersResultCountContainer() {
        // No implementation
    }

    @Override
    public void updateFilterResultCount(String message, final long totalCountSeats, final long actualCountSeats) {
        // No implementation
    }


    @Override
    public ILobbyFilterView getFilterView() {
        // No implementation
        return null;
    }

    @Override
    public IFilterCompositeButtonView getFilterCompositeButtonView() {
        // No implementation
        return null;
    }

    @Override
    public void showToast(final String message) {
        // A null message is dropped instead of being shown.
        if (message !=null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setMaxItemsInRow(int maxItemsInRow) {
    }

    private PortLobbyCommonAdapter<DATA> getAdapter() {
        // Created on first use and then cached, so getRecyclerViewAdapter runs once per view.
        if (adapter == null) {
            adapter = getRecyclerViewAdapter();
        }
        return adapter;
    }

    private InfiniteScrollAdapter<LobbyBaseViewHolder<DATA>> getInfiniteScrollAdapter() {
        if (infiniteScrollAdapter == null) {
            // Wraps the shared adapter once; every carousel switch reuses this wrapper.
            infiniteScrollAdapter = InfiniteScrollAdapter.wrap(getAdapter());
        }
        return infiniteScrollAdapter;
    }

    protected void updateViewsBasedOnMode() {

        // The control visibilities and the adapter mode are updated even when the view rebuild
        // below is skipped.
        handleLobbyConfiguration();

        getAdapter().setLobbyViewMode(lobbyViewMode);
        Context context = getContext();
        // The context is cast to BaseActivityContainer, so this view must be hosted by such an
        // activity. Under the two MTCT fragments the view swap is skipped and
        // previousLobbyViewMode is not recorded.
        CpBaseFragment currentFragment = ((BaseActivityContainer)context).getCurrentFragment();

        if (currentFragment instanceof LobbyMtctActivityContainer || currentFragment instanceof LobbyMtctLiveActivityContainer) {
            return;
        }

        switch (lobbyViewMode) {
            case GRID:
                // A null previous mode, as on the first call, always rebuilds.
                if (previousLobbyViewMode != null && previousLobbyViewMode == LobbyViewMode.GRID) {
                    return;
                }
                carousalLayout.setVisibility(View.INVISIBLE);
                // The carousel is detached from the wrapper. Its observer is unregistered only
                // when coming from CAROUSAL, the only branch that registers it; a LIST to GRID
                // switch skips this.
                carousalView.removeItemChangedListener(getInfiniteScrollAdapter());
                carousalView.setAdapter(null);
                if (previousLobbyViewMode == LobbyViewMode.CAROUSAL) {
                    getInfiniteScrollAdapter().unregisterObserver();
                }
                // The reused grid manager is cleared of old child views before being attached
                // again.
                gridLayoutManager.removeAllViews();
                gridRV.setLayoutManager(gridLayoutManager);
                gridRV.setAdapter(getAdapter());
                // Scrolling to the adapter's selected position keeps the same item in view after
                // switching mode.
                gridRV.scrollToPosition(getAdapter().getSelectedPosition());
                changerIV.setImageDrawable(getContext().getResources().getDrawable(R.drawable.carousel_veiw_icon));
                gridRV.setVisibility(View.VISIBLE);
                break;

            case CAROUSAL:
                if (previousLobbyViewMode != null && previousLobbyViewMode == LobbyViewMode.CAROUSAL) {
                    return;
                }
                // The RecyclerView loses its manager and adapter while the carousel takes the
                // shared adapter through the infinite wrapper.
                gridRV.setVisibility(View.INVISIBLE);
                gridRV.clearAnimation();
                gridRV.setLayoutManager(null);
                gridRV.setAdapter(null);
                carousalView.setAdapter(getInfiniteScrollAdapter());
                carousalView.addOnItemChangedListener(getInfiniteScrollAdapter());
                getInfiniteScrollAdapter().registerObserver();
                // The carousel starts at the item that was selected in grid or list mode.
                getInfiniteScrollAdapter().setInfiniteScrollPosition(getAdapter().getSelectedPosition());
                changerIV.setImageDrawable(getContext().getResources().getDrawable(R.drawable.tile_view_icon));
                carousalLayout.setVisibility(View.VISIBLE);
                break;
            case LIST:
                if (previousLobbyViewMode != null && previousLobbyViewMode == LobbyViewMode.LIST) {
                    return;
                }
                carousalLayout.setVisibility(View.INVISIBLE);
                carousalView.removeItemChangedListener(getInfiniteScrollAdapter());
                carousalView.setAdapter(null);
                if (previousLobbyViewMode == LobbyViewMode.CAROUSAL) {
                    getInfiniteScrollAdapter().unregisterObserver();
                }
                // List mode builds a new linear manager on each entry, and hides the changer
                // because it only toggles grid and carousel.
                gridRV.setLayoutManager(new LinearLayoutManager(getContext()));
                gridRV.setAdapter(getAdapter());
                gridRV.scrollToPosition(getAdapter().getSelectedPosition());
                changerIV.setVisibility(GONE);
                gridRV.setVisibility(View.VISIBLE);
                break;
        }
        // Recorded only after a real rebuild, so the early returns above leave it unchanged.
        previousLobbyViewMode = lobbyViewMode;

    }

    protected abstract void updateLobbyType(LobbyViewMode lobbyViewMode);

    protected abstract void sortLobbyItems(boolean sel);

    protected abstract void sortTimeLobbyItems(boolean sel);

    protected abstract void sortPlayerLobbyItems(boolean sel);

    protected abstract void sortNameLobbyItems(boolean sel);

    protected abstract void onFilterList();

    protected abstract boolean isInfoOptionEnabled();

    protected abstract boolean isBuyInSortOptionEnabled();

    protected abstract boolean isPlayerSortOptionEnabled();

    protected abstract boolean isTimeSortOptionEnabled();

    protected abstract boolean isNameSortOptionEnabled();

    protected abstract boolean isPlayNowButtonEnabled();

    protected abstract int getBackgroundResourceId();

    protected abstract boolean isFilterHeaderEnabled();

    protected abstract void updateLobbyWithCachedConfigurations(List<DATA> gameItems);

    @Override
    public void onFilterApplyClick() {
        filterLayout.setVisibility(GONE);
        if (listener != null) {
            listener.hideTopPanelViewTwo(false);
        }
    }

    @Override
    public void onFilterResetClick() {
        if (listener != null) {
            listener.hideTopPanelViewTwo(false);
        }
    }

    @Override
    public void filterBuyInSelectedData(BuyInData buyInData) {
        // Each toggle adds or removes its buy-in text from the filter, then the subclass refilters
        // at once.
        if (buyInData.iSSelected) {
            portBaseFilter.selectedbuyInList.add(buyInData.buyInText);
        } else {
            portBaseFilter.selectedbuyInList.remove(buyInData.buyInText);
        }
        onFilterList();
    }

    public void setFilterAdapterData(ArrayList<BuyInData> buyInDatas) {
        filterAdapter.updateFilterData(buyInDatas);
    }

    protected void setDefaultFilterAdapterItem() {
        filterAdapter.setDefaultFilterItem();
    }

    protected void prepareUiAfterFilter(HashMap<Long, String> buyinHashmap, List<DATA> filteredGameList, boolean defaultFilterSelected) {

        // The min and max labels need at least two distinct buy-in keys. For {100:"$1", 500:"$5"},
        // min shows "$1" and max shows "$5". A single key, an empty map or null hides both.
        if (buyinHashmap != null && buyinHashmap.size() > 1) {
            long maxKey = Collections.max(buyinHashmap.keySet());
            long minKey = Collections.min(buyinHashmap.keySet());

            rangeMaxTV.setText(buyinHashmap.get(maxKey));
            rangeMinTV.setText(buyinHashmap.get(minKey));
            rangeMaxTV.setVisibility(View.VISIBLE);
            rangeMinTV.setVisibility(View.VISIBLE);
        } else {
            rangeMaxTV.setVisibility(View.GONE);
            rangeMinTV.setVisibility(View.GONE);
        }

        tableCountTV.setText(String.valueOf(filteredGameList.size()));

        if (filteredGameList.size() > 0) {
            noTableFoundTextView.setVisibility(View.INVISIBLE);

            // In list mode, or when the default filter is selected, the changer stays hidden even
            // when rows exist.
            changerIV.setVisibility((defaultFilterSelected || lobbyViewMode == LobbyViewMode.LIST) ? View.INVISIBLE : View.VISIBLE);
            setplayNowVisibility();
            adBannerIV.setVisibility(View.GONE);

            apply.setEnabled(true);
            apply.setAlpha(1.0f);
            playNowParent.setVisibility(View.VISIBLE);
        } else {
            noTableFoundTextView.setVisibility(View.VISIBLE);

            changerIV.setVisibility(View.INVISIBLE);
            playNowBtn.setVisibility(View.INVISIBLE);
            adBannerIV.setVisibility(View.GONE);

            apply.setEnabled(false);
            apply.setAlpha(0.5f);
            playNowParent.setVisibility(View.GONE);
        }
        // Unlike updateTableList, an empty result is passed on too, so the subclass can clear its
        // rows.
        updateLobbyWithCachedConfigurations(filteredGameList);

        // Runs after the subclass update, so the item count it reads is whatever the adapter holds
        // after that call. It may hide playNowParent again after it was made visible above.
        handleLobbyConfiguration();
    }


    /**
     * Overridable so subclasses can decide how the play-now button appears.
     */
    protected void setplayNowVisibility() {
        playNowBtn.setVisibility(View.VISIBLE);
    }

    protected abstract void initFilterSettings();

    private void handleLobbyConfiguration() {

        // Every control below is shown only when its subclass flag is true and the adapter has at
        // least one item. The filter header depends on its flag alone.
        boolean dataUnavailable = adapter.getItemCount() == 0;
        infoButton.setVisibility(isInfoOptionEnabled() && !dataUnavailable ? View.VISIBLE : View.GONE);
        sortCB.setVisibility(isBuyInSortOptionEnabled() && !dataUnavailable ? View.VISIBLE : View.GONE);
        playersSortCB.setVisibility(isPlayerSortOptionEnabled() && !dataUnavailable ? View.VISIBLE : View.GONE);
        timeSortCB.setVisibility(isTimeSortOptionEnabled() && !dataUnavailable ? View.VISIBLE : View.GONE);
        nameSortCB.setVisibility(isNameSortOptionEnabled() && !dataUnavailable ? View.VISIBLE : View.GONE);
        playNowParent.setVisibility(isPlayNowButtonEnabled() && !dataUnavailable ? View.VISIBLE : View.GONE);
        filterHeaderLayout.setVisibility(isFilterHeaderEnabled() ? View.VISIBLE : View.GONE);
    }

    protected void setSavedFilterData(LobbyViewMode lobbyViewMode, PortBaseFilter portBaseFilter) {
        this.lobbyViewMode = lobbyViewMode;
        // A saved filter is used only if it has at least one buy-in or game type. Otherwise
        // defaults are added to the current filter.
        if (portBaseFilter != null && (portBaseFilter.selectedbuyInList.size() != 0 || portBaseFilter.selectedPokerGameType.size() != 0)) {
            this.portBaseFilter = portBaseFilter;
        } else {
            setDefaultFilterData();
        }
        setFilterBarUi(this.portBaseFilter);
        // The mode is applied before refiltering, so the filtered rows arrive in the right
        // presentation.
        updateViewsBasedOnMode();
        onFilterList();
    }

    protected void setDefaultFilterData() {
        // Default state: the All toggle is checked, the default chip is selected, and the ALL game
        // type and the DEFAULT_ALL buy-in are added to the current filter lists.
        filter_all.setChecked(true);
        setDefaultFilterAdapterItem();
        portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
        portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
    }

    @Override
    public void showLobbyInfoMenu(boolean show) {
        if(infoLayout != null && infoLayout.morInfo != null){
            // INVISIBLE keeps the more-info slot's space when it is hidden.
            infoLayout.morInfo.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {

        // Each listener set in setupListeners and showTableBalanceLimitPopupView is cleared so the
        // child views stop pointing back at this container. showTableBalanceLimitPopupView sets
        // the popup listener again on its next call.
        if (this.filterAdapter != null) {
            this.filterAdapter.detachAdapter();
        }

        if(tableBalanceLimitPopupView != null) {
            tableBalanceLimitPopupView.setListener(null);
        }

        if(this.filter_holdem != null) {
            this.filter_holdem.setOnClickListener(null);
        }

        if(this.filter_omaha != null) {
            this.filter_omaha.setOnClickListener(null);
        }

        if(this.filter_all != null) {
            this.filter_all.setOnClickListener(null);
        }

        if(this.filter_shortdeck != null){
            this.filter_shortdeck.setOnClickListener(null);
        }

        if(this.apply != null) {
            this.apply.setOnClickListener(null);
        }

        if(this.reset != null) {
            this.reset.setOnClickListener(null);
        }

        if(this.filterLayout != null) {
            this.filterLayout.setFilterViewListener(null);
        }

        if(this.changerIV != null) {
            this.changerIV.setOnClickListener(null);
        }

        if(this.infoButton != null) {
            this.infoButton.setOnClickListener(null);
        }

        if(this.sortCB != null) {
            this.sortCB.setOnClickListener(null);
        }

        if(this.timeSortCB != null) {
            this.timeSortCB.setOnClickListener(null);
        }

        if(this.playersSortCB != null) {
            this.playersSortCB.setOnClickListener(null);
        }

        if(this.nameSortCB != null) {
            this.nameSortCB.setOnClickListener(null);
        }

        // destroyImageView only clears the click listener. flagImageBtn qualifies because
        // ImageButton extends ImageView.
        destroyImageView(this.filterIV);
        destroyImageView(this.changerIV);
        destroyImageView(this.adBannerIV);
        destroyImageView(this.flagImageBtn);

        if(this.playNowBtn != null) {
            this.playNowBtn.setOnClickListener(null);
        }

        if(this.infoLayout != null && this.infoLayout.morInfo != null) {
            this.infoLayout.morInfo.setOnClickListener(null);
        }

        if(this.filterAdapter != null) {
            this.filterAdapter.detachAdapter();
        }

        // Detaching the manager and adapter lets the RecyclerView drop its item views.
        if(this.gridRV != null) {
            this.gridRV.clearAnimation();
            this.gridRV.setLayoutManager(null);
            this.gridRV.setAdapter(null);
        }

        if(this.carousalView != null) {
            this.carousalView.detachAllViews();
            this.carousalView.removeItemChangedListener(getInfiniteScrollAdapter());
        }

        if(infiniteScrollAdapter != null) {
            this.carousalView.removeItemChangedListener(infiniteScrollAdapter);
            infiniteScrollAdapter.detachAdapter();
        }

        // The filter grid lets go of its adapter.
        if(this.filterGridView != null){
            this.filterGridView.setAdapter(null);
            this.filterGridView.clearTextFilter();
        }

        if (lobbyViewPager != null) {
            // Unlinks the tabs from the pager. This assumes tabLayout is present whenever
            // lobbyViewPager is.
            this.tabLayout.setupWithViewPager(null);
            this.tabLayout.clearOnTabSelectedListeners();
            this.lobbyViewPager.setAdapter(null);
        }

        if (infiniteScrollAdapter != null) {
            this.carousalView.removeItemChangedListener(infiniteScrollAdapter);
            infiniteScrollAdapter.detachAdapter();
        }

        if (lobbyViewPager != null) {
            this.tabLayout.setupWithViewPager(null);
            this.tabLayout.clearOnTabSelectedListeners();
            this.lobbyViewPager.setAdapter(null);
        }

        // The parent detach runs last, after all child listeners are cleared.
        super.onDetachedFromWindow();
    }

    private void destroyImageView(ImageView iv){
        // A null view is skipped, since some views may not be bound.
        if (iv != null) iv.setOnClickListener(null);
    }

}
