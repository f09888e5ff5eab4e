/*
 * Portrait lobby list for multi-table tournaments that renders entries handed in by a listener and
 * reports sorting, filtering, tab and item clicks back to it. Entries arrive through
 * updateTableList; onFilterList copies them into filteredTableList, formats each buy-in and passes
 * the list to the listener and to prepareUiAfterFilter, while updateLobbyWithCachedConfigurations
 * pushes a list straight into the shared RecyclerView adapter. Tabs come from prepareLobby, which
 * stores the wanted tab and segment config, selects the tab, then builds the tab strip and
 * ViewPager once. Every pager page shows that same adapter, and onDetachedFromWindow drops the
 * cached lists, selection and tab data.
 */
package com.zenrino.lobby.mtct.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.ui.CpBaseFragment;
import com.zenrino.core.ui.activity.BaseActivityContainer;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyBaseFilterView;
import com.zenrino.lobby.common.PortLobbyBaseViewContainer;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.mtct.PortMtctLobbyAdapter;
import com.zenrino.lobby.mtct.ui.state.ILobbyPortMtctViewContainer;
import com.zenrino.lobby.mtct.ui.view.ILobbyWithTimeUpdatesViewContainer;
import com.zenrino.lobby.mtct.vo.LobbyMttTabConfigVo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Several methods cast the base listener to ILobbyPortMtctViewContainer.Listener or
 * IMtctLobbyViewContainer.Listener without checking, so the listener must implement both or those
 * calls throw ClassCastException.
 */
public class PortLobbyMtctViewContainer extends PortLobbyBaseViewContainer<PGMtctLobbyEntry> implements PortLobbyCommonAdapter.LobbyAdapterListener<PGMtctLobbyEntry>,
    ILobbyPortMtctViewContainer<PGMtctLobbyEntry>, IMtctLobbyViewContainer, ILobbyWithTimeUpdatesViewContainer, TabLayout.BaseOnTabSelectedListener {

    /**
     * Entry from the adapter's last onItemSelected callback; the play-now click reports it, and it
     * is null until a selection arrives and again after detach.
     */
    private PGMtctLobbyEntry selectedPgMtctLobbyEntry;
    /**
     * Set only by onItemClicked, so play-now pairs the last selected entry with the position of
     * the last click.
     */
    private int selectedPosition;
    /**
     * Latest list from updateTableList; onFilterList does nothing while this is null.
     */
    private List<PGMtctLobbyEntry> unfilteredlist;
    /**
     * Rebuilt by filterTableData or replaced wholesale by updateLobbyWithCachedConfigurations.
     */
    private List<PGMtctLobbyEntry> filteredTableList;
    private PortLobbyBaseFilterView filterView;
    /**
     * Tab descriptions in strip order; onTabSelected indexes it with the selected tab position, so
     * it must be the list the current pager adapter was built from.
     */
    private List<LobbyMttTabConfigVo> tabsList;
    /**
     * Tournament segments from app config; handleLobbyTabConfig reads them for tab titles and for
     * which optional tabs exist.
     */
    private ArrayList<PokerAppConfig.TourneySegment> tabsConfig;

    public PortLobbyMtctViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The base updates its views for the current mode first; gridRV is then hidden because
        // entries are shown in the pager pages, not the grid.
        updateViewsBasedOnMode();

        filterIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    ((ILobbyPortMtctViewContainer.Listener) listener).onLobbyFilterClick();
                }
            }
        });

        gridRV.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Tabs are built once: after a successful build, later calls return here and leave the strip
     * as that build set it. A build hides the strip and shows it again only when it builds more
     * than one tab.
     */
    private void handleLobbyTabConfig(PokerGameMoneyType moneyType) {
        if (isTabConfigured) {
            return;
        }
        tabLayout.setVisibility(GONE);

        // An empty title means no matching segment was found, and the resource default below is
        // kept.
        String dailySpecialsTitle = "";
        String promoTabTitle = "";
        String partyLiveTitle = "";

        boolean isPromoTabConfigured = false;
        boolean isPartyLiveTabConfigured = false;

        // Segments are matched by comparing typeId with the enum ordinal; if a type appears twice
        // the later title wins, and a promo or live segment sets its flag even when its title is
        // empty.
        if (tabsConfig != null) {
            for (PokerAppConfig.TourneySegment tourneySegment : tabsConfig) {
                if (tourneySegment.getTypeId() == PokerAppConfig.TourneySegmentType.DAILY_SPECIALS.ordinal()) {
                    dailySpecialsTitle = tourneySegment.getTitle();
                } else if (tourneySegment.getTypeId() == PokerAppConfig.TourneySegmentType.PROMO_TAB.ordinal()) {
                    promoTabTitle = tourneySegment.getTitle();
                    isPromoTabConfigured = true;
                } else if (tourneySegment.getTypeId() == PokerAppConfig.TourneySegmentType.PARTYPOKER_LIVE.ordinal()) {
                    partyLiveTitle = tourneySegment.getTitle();
                    isPartyLiveTabConfigured = true;
                }
            }
        }

        String dailySpecialsDefaultTitle = ResourcesManager.getString(RR_basepokerapp.string.spins_filter_all);
        String promoTabDefaultTitle = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_tab_powerfest);
        String partyLiveDefaultTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_switch_to_mtt_live_lobby_button_title);

        // A configured title is used as a key for config's localised string; with config null the
        // resource default stays.
        if (!TextUtils.isEmpty(dailySpecialsTitle)) {
            if (config != null) {
                dailySpecialsDefaultTitle = config.getLocalisedString(dailySpecialsTitle);
            }
        }
        if (!TextUtils.isEmpty(promoTabTitle)) {
            if (config != null) {
                promoTabDefaultTitle = config.getLocalisedString(promoTabTitle);
            }
        }
        if (!TextUtils.isEmpty(partyLiveTitle)) {
            if (config != null) {
                partyLiveDefaultTitle = config.getLocalisedString(partyLiveTitle);
            }
        }
        List<LobbyMttTabConfigVo> tabList = new ArrayList<>();
        // getContext must be a BaseActivityContainer or this cast throws. The fragment type picks
        // the initially selected tab: daily specials in the MTT lobby, the live tab in the live
        // lobby. For any other fragment tabList stays empty and isTabConfigured stays false, so
        // the next call tries again.
        CpBaseFragment currentFragment = ((BaseActivityContainer) getContext()).getCurrentFragment();

        if (currentFragment instanceof LobbyMtctActivityContainer) {
            tabList.add(new LobbyMttTabConfigVo(dailySpecialsDefaultTitle, TabType.DAILY_SPECIALS, true));

            // Optional tabs exist only for real money: REAL with both segments gives three tabs
            // and a visible strip, while PLAY gives just daily specials and the strip stays
            // hidden.
            if (moneyType == PokerGameMoneyType.REAL) {
                if (isPromoTabConfigured) {
                    tabList.add(new LobbyMttTabConfigVo(promoTabDefaultTitle, TabType.PROMO_TAB, false));
                }
                if (isPartyLiveTabConfigured) {
                    tabList.add(new LobbyMttTabConfigVo(partyLiveDefaultTitle, TabType.PARTYPOKER_LIVE, false));
                }
            }
            isTabConfigured = true;
        } else if (currentFragment instanceof LobbyMtctLiveActivityContainer) {
            tabList.add(new LobbyMttTabConfigVo(dailySpecialsDefaultTitle, TabType.DAILY_SPECIALS, false));

            if (moneyType == PokerGameMoneyType.REAL) {
                if (isPromoTabConfigured) {
                    tabList.add(new LobbyMttTabConfigVo(promoTabDefaultTitle, TabType.PROMO_TAB, false));
                }
                if (isPartyLiveTabConfigured) {
                    tabList.add(new LobbyMttTabConfigVo(partyLiveDefaultTitle, TabType.PARTYPOKER_LIVE, true));
                }
            }
            isTabConfigured = true;
        }

        if (isTabConfigured && tabList.size() > 1) {
            tabLayout.setVisibility(VISIBLE);
        }

        // Runs even for an empty list, installing a pager adapter with no pages.
        setTabAdapter(tabList);
    }

    private void setTabAdapter(List<LobbyMttTabConfigVo> tabConfigList) {
        if (tabConfigList == null) {
            return;
        }
        // Kept so onTabSelected can map a tab position back to its tab type.
        this.tabsList = tabConfigList;
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getContext());
        mAdapter.setTabsData(tabConfigList);
        lobbyViewPager.setAdapter(mAdapter);
        // The tabs are created from the adapter's page titles, so tab index i always matches
        // tabsList index i.
        tabLayout.setupWithViewPager(lobbyViewPager);
        lobbyViewPager.setOffscreenPageLimit(1);
        lobbyViewPager.setVisibility(VISIBLE);
        // The listener is attached before selectTab so selecting the saved tab reaches
        // onTabSelected and, through it, the listener.
        tabLayout.setOnTabSelectedListener(this);
        selectTab();
    }

    /**
     * Uses currentTab's ordinal as a tab index, clamped to the last tab: an ordinal of 2 with two
     * tabs selects index 1. With no tabs, getTabAt(-1) returns null and nothing is selected; a
     * null currentTab also selects nothing.
     */
    private void selectTab() {
        TabLayout.Tab selectedTab;

        if (currentTab != null) {
            if (tabLayout.getTabCount() > currentTab.ordinal()) {
                selectedTab = tabLayout.getTabAt(currentTab.ordinal());
            } else {
                selectedTab = tabLayout.getTabAt(tabLayout.getTabCount() - 1);
            }
            if (selectedTab != null) {
                selectedTab.select();
            }
        }
    }

    /**
     * These overrides switch base features for this lobby: no filter header, play-now button or
     * info option, and only the player, buy-in and time sorts are enabled.
     */
    @Override
    protected boolean isFilterHeaderEnabled() {
        return false;
    }

    @Override
    protected boolean isPlayNowButtonEnabled() {
        return false;
    }

    @Override
    protected boolean isInfoOptionEnabled() {
        return false;
    }

    @Override
    protected void showAthPopup() {

    }

    @Override
    protected boolean isPlayerSortOptionEnabled() {
        return true;
    }

    @Override
    protected boolean isNameSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isBuyInSortOptionEnabled() {
        return true;
    }

    @Override
    protected boolean isTimeSortOptionEnabled() {
        return true;
    }

    @Override
    protected int getBackgroundResourceId() {
        return 0;
    }

    @Override
    public void handleHandler(boolean enabled) {
    }

    @Override
    protected void onMoreInfoClick() {

    }

    @Override
    public ILobbyFilterView getFilterView() {
        // The filter layout is inflated into this container only on first request, and the same
        // view is reused afterwards. After a detach the attached child is looked up again.
        if (filterView == null) {
            filterView = findViewById(R.id.lobby_filter_container);
        }
        if (filterView == null) {
            loadAndAttachFilterView();
        }
        return filterView;
    }

    /**
     * Inflating with attachToRoot true adds the filter layout as a child of this container, which
     * is what lets findViewById find it; if the layout lacks that id filterView stays null.
     */
    private void loadAndAttachFilterView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ptm_lobby_filters_sorting_container, this, true);
        filterView = findViewById(R.id.lobby_filter_container);
    }

    @Override
    protected PortLobbyCommonAdapter<PGMtctLobbyEntry> getRecyclerViewAdapter() {
        // The adapter reports selections and clicks back through this container's onItemSelected
        // and onItemClicked.
        return new PortMtctLobbyAdapter(getContext(), this);
    }

    @Override
    protected void onPlayNowClickPerform() {
        if (listener != null) {
            listener.onLobbyItemClick(selectedPosition, selectedPgMtctLobbyEntry);
        }
    }

    @Override
    protected void onFilterList() {
        if (unfilteredlist != null) {
            filterTableData(unfilteredlist);
        }
    }

    @Override
    protected void onLobbyFilterChanged() {
        if (listener != null) {
            ((ILobbyPortMtctViewContainer.Listener) listener).onLobbyFilterChanged();
        }
    }

    @Override
    protected void updateLobbyType(LobbyViewMode lobbyViewMode) {
        if (listener != null) {
            ((ILobbyPortMtctViewContainer.Listener) listener).onLobbyViewModeSelected(lobbyViewMode);
        }
    }

    /**
     * Each sort method records the active sort type and its flag in portBaseFilter before asking
     * the listener to reorder, so the saved filter state matches the list shown.
     */
    @Override
    protected void sortLobbyItems(boolean isFromMinToMax) {
        portBaseFilter.isFromMinToMax = isFromMinToMax;
        portBaseFilter.activatedSort = PortBaseFilter.SortType.AMOUNT;
        if (listener != null) {
            ((ILobbyPortMtctViewContainer.Listener) listener).sortByAmount(isFromMinToMax);
        }
    }

    @Override
    protected void sortTimeLobbyItems(boolean isFromTime) {
        portBaseFilter.isFromTime = isFromTime;
        portBaseFilter.activatedSort = PortBaseFilter.SortType.TIME;
        if (listener != null) {
            ((ILobbyPortMtctViewContainer.Listener) listener).sortByTime(isFromTime);
        }
    }

    @Override
    protected void sortPlayerLobbyItems(boolean isFromPlayer) {
        portBaseFilter.isFromPlayer = isFromPlayer;
        portBaseFilter.activatedSort = PortBaseFilter.SortType.PLAYERS;
        if (listener != null) {
            ((ILobbyPortMtctViewContainer.Listener) listener).sortByPlayer(isFromPlayer);
        }
    }

    @Override
    protected void sortNameLobbyItems(boolean isFromName) {
        portBaseFilter.isFromName = isFromName;
        portBaseFilter.activatedSort = PortBaseFilter.SortType.NAME;
        if (listener != null) {
            ((ILobbyPortMtctViewContainer.Listener) listener).sortByPlayer(isFromName);
        }
    }

    @Override
    protected void initFilterSettings() {
        if (listener != null) {
            ((ILobbyPortMtctViewContainer.Listener) listener).initFilterSettings();
        }
    }

    @Override
    public void updateTableList(List<PGMtctLobbyEntry> list) {
        // Only stores the reference; nothing is redrawn until onFilterList runs.
        this.unfilteredlist = list;
    }

    @Override
    protected void updateLobbyWithCachedConfigurations(List<PGMtctLobbyEntry> tournaments) {
        // The same adapter backs every pager page, so all pages show this list.
        this.filteredTableList = tournaments;

        adapter.updateDataList(this.filteredTableList);
    }

    @Override
    public void prepareLobby(PokerGameMoneyType moneyType, TabType tab, ArrayList<PokerAppConfig.TourneySegment> tabsConfig) {
        // Order matters: on the first call no tabs exist yet, so this selectTab finds nothing and
        // the selection happens inside setTabAdapter; on later calls tabs are already built,
        // handleLobbyTabConfig returns early, and this call is what moves the strip to the new
        // tab.
        this.currentTab = tab;
        this.tabsConfig = tabsConfig;
        selectTab();
        handleLobbyTabConfig(moneyType);
    }

    @Override
    public void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter bf) {
        setSavedFilterData(lobbyViewMode, bf);
    }

    @Override
    public void sortViewType(String key, boolean isSelected) {
        // All four sort controls are cleared first, then the one whose key substring matches is
        // marked selected and given isSelected as its checked state; an unknown key leaves all
        // four unselected.
        playersSortCB.setSelected(false);
        timeSortCB.setSelected(false);
        nameSortCB.setSelected(false);
        sortCB.setSelected(false);

        if (key.contains("KEY_LOBBY_SORTING_FILTER_PLAYERS")) {
            playersSortCB.setSelected(true);
            playersSortCB.setChecked(isSelected);
        } else if (key.contains("KEY_LOBBY_SORTING_FILTER_AMOUNT")) {
            sortCB.setSelected(true);
            sortCB.setChecked(isSelected);
        } else if (key.contains("KEY_LOBBY_SORTING_FILTER_TIME")) {
            timeSortCB.setSelected(true);
            timeSortCB.setChecked(isSelected);
        } else if (key.contains("KEY_LOBBY_SORTING_FILTER_NAME")) {
            nameSortCB.setSelected(true);
            nameSortCB.setChecked(isSelected);
        }
    }

    @Override
    public void setTabConfig(ArrayList<PokerAppConfig.TourneySegment> tabConfig) {
        // Only stores the config; tabs already built are not rebuilt, since handleLobbyTabConfig
        // returns early once configured.
        this.tabsConfig = tabConfig;
    }

    @Override
    public void setMtctSwitchButtonTitles(String buttonTitle1, String buttonTitle2) {

    }

    @Override
    public void setMtctSwitchButtonVisible(boolean isVisible) {

    }

    @Override
    public void setMtctSwitchSelectedButton(int index) {

    }

    @Override
    public void onItemSelected(PGMtctLobbyEntry lobbyEntry, int position) {
        // Selection only records the entry; position is left to the click path.
        selectedPgMtctLobbyEntry = lobbyEntry;
    }

    @Override
    public void onItemClicked(PGMtctLobbyEntry lobbyEntry, int position) {
        // A click reports the clicked entry directly, not the stored selection.
        selectedPosition = position;
        if (listener != null) {
            listener.onLobbyItemClick(selectedPosition, lobbyEntry);
        }
    }

    /**
     * Every entry is kept in its original order; the map links each buy-in amount to its formatted
     * text. Entries sharing a buy-in share one key, so for two entries with buy-in 500 in
     * different currencies the later entry's text is kept.
     */
    private void filterTableData(List<PGMtctLobbyEntry> tournamentsList) {
        HashMap<Long, String> amountLocalizedMap = new HashMap<>();

        filteredTableList = new ArrayList<>();

        for (PGMtctLobbyEntry entry : tournamentsList) {
            boolean isPlayMoney = entry.getMoneyType() == PokerGameMoneyType.PLAY;
            String amount = getNumberFormatterMap().formatterForEntry(entry.getGameCurrencyCode(), isPlayMoney).format(entry.getBuyIn());
            filteredTableList.add(entry);
            amountLocalizedMap.put(entry.getBuyIn(), amount);
        }

        if (listener != null) {
            // The filtered list goes to the listener only when it implements the MTCT listener;
            // the UI is prepared either way.
            if (listener instanceof ILobbyPortMtctViewContainer.Listener) {
                ((ILobbyPortMtctViewContainer.Listener) listener).setFilteredMtctTableList(filteredTableList, getPortBaseFilter());
            }
        }

        prepareUiAfterFilter(amountLocalizedMap, tournamentsList, false);
    }

    @Override
    public void updateTimeInformation() {
        ((PortMtctLobbyAdapter) adapter).updateTimeInformation();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // With no listener the tab bookkeeping is skipped as well.
        if (listener == null) {
            return;
        }

        if (tabsList != null) {
            // The tab's tag is set from tabsList, and exactly one config entry is marked selected.
            // With tabsList null the tag is not set here, so the listener may receive null.
            LobbyMttTabConfigVo item = tabsList.get(tabLayout.getSelectedTabPosition());
            tab.setTag(item.tabType);
            for (LobbyMttTabConfigVo tabConfigVo : tabsList) {
                tabConfigVo.setSelected(false);
            }
            item.setSelected(true);
        }
        if (listener != null) {
            ((IMtctLobbyViewContainer.Listener) listener).onMtctTabClick((TabType) tab.getTag());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * One page per tab, each holding a RecyclerView over the outer shared adapter, so pages differ
     * only in title.
     */
    class ViewPagerAdapter extends PagerAdapter {
        private final Context mContext;
        private List<LobbyMttTabConfigVo> tabsList;

        public ViewPagerAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.ptm_common_lobby_view_pager_container, container, false);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The adapter is attached in a posted runnable, so it is set after the page has been
            // added to the container below.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setAdapter(adapter);
                }
            });
            gridRV.setVisibility(GONE);

            container.addView(layout);
            return layout;
        }

        @Override
        public int getCount() {
            // setTabsData must be called before the pager asks for a count, or this throws
            // NullPointerException.
            return tabsList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void setTabsData(List<LobbyMttTabConfigVo> dataList) {
            this.tabsList = dataList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsList.get(position).title;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own layout view, as returned by instantiateItem.
            return view == object;
        }

        private class RecyclerViewAdapter extends RecyclerView.Adapter {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new LobbyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_player_tlv_cell, parent, false));

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


            }

            @Override
            public int getItemCount() {
                return 100;
            }

            private class LobbyViewHolder extends RecyclerView.ViewHolder {
                public LobbyViewHolder(View itemView) {
                    super(itemView);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing tabsList makes onTabSelected skip tab bookkeeping until setTabAdapter runs
        // again, and clearing filterView makes getFilterView look the child up afresh.
        selectedPgMtctLobbyEntry = null;
        unfilteredlist = null;
        filteredTableList = null;
        if (filterView != null) {
            filterView = null;
        }
        tabsList = null;
        tabsConfig = null;
        super.onDetachedFromWindow();
    }
}
