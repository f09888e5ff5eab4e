/*
 * Builds the swipeable tab pages of a tournament details screen. Each entry in tabsList becomes
 * one page holding a RecyclerView, and the tab type chooses which nested adapter fills it:
 * summary, blind structure, payouts, players, linked tournaments or tables. Callers supply row
 * lists through the setters, either before the pages are built or followed by dataUpdated, which
 * notifies every nested adapter. The players and tables pages also have paging controls whose
 * buttons and labels are cached in fields, and every click on them goes to one
 * IPlayerNavigationController. The caller reports the page it moved to through updateCurrentPage
 * or updateTablesCurrentPage. Row shading in every list comes from three static colors read in the
 * constructor and handed out by getDetailsCellBackgroundColor.
 */
package com.zenrino.lobby.mtct_details.port_view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctPrizeTicketType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.state.tabs.CellState;
import com.zenrino.poker.tableinfo.view.PlayersCellView;
import com.zenrino.poker.tableinfo.view.PortTablesCellView;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the click listener for every paging button and page label it wires up, and passes each
 * click unchanged to navigationControlListener.
 */
public class PtmLobbyDetailsSngViewPagerAdapter extends PagerAdapter implements View.OnClickListener{

    private final Context mContext;
    /**
     * Static so that the static nested adapters can shade their rows. Every constructor call
     * overwrites them with colors from its own context, and they hold 0 until the first call.
     */
    private static int headerCellBackgroundColor;
    private static int evenCellBackgroundColor;
    private static int oddCellBackgroundColor;

    /**
     * Start as empty lists so a tab shows an empty list if its setter is never called. The setters
     * replace these references rather than filling them.
     */
    private ArrayList<LobbyDetailsSngDetailCellVo> tournamentInfoDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsPrizePoolCellVo> prizePoolDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsSngDetailPlayersCellVo> playersDataList = new ArrayList<>();
    private ArrayList<TableInfoMenuPlayersTabCellVo> playersTableDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsBlindsCellVo> blindsDataList = new ArrayList<>();
    private ArrayList<TableInfoMenuTablesTabCellVo> tablesDataList = new ArrayList<>();
    /**
     * Ordered tab configs. A page position indexes straight into this list, so setTabsData must
     * run before the pager asks for getCount or a page.
     */
    private List<LobbyDetailsTabConfigVo> tabsList;

    private TournamentInfoAdapter tournamentInfoAdapter;
    private PrizePoolAdapter prizePoolAdapter;
    private PlayersAdapter playersAdapter;
    private PlayersListInGameAdapter playersListInGameAdapter;
    private TablesListInGameAdapter tablesListInGameAdapter;
    private BlindsAdapter blindsAdapter;
    private StatsAdapter statsAdapter;

    private PokerAppConfig appConfig;

    private IPlayerNavigationController navigationControlListener;
    /**
     * Chooses the players page adapter when that page is built. False selects playersAdapter with
     * playersDataList, and true selects playersListInGameAdapter with playersTableDataList.
     */
    public boolean isFromTableActivity;

    /**
     * Hold the controls of the most recently built players page. They stay null until that page
     * exists, which is why the enable setters and updatePagination check for null.
     */
    private Button playerFirstButton, playerPrevButton, playerNextButton, playerLastButton;
    private TextView tvPrevPage, tvCurrentPage, tvNextPage;

    private Button tablesFirstButton, tablesPrevButton, tablesNextButton, tablesLastButton;
    private TextView tvTablesPrevPage, tvTablesCurrentPage, tvTablesNextPage;

    /**
     * A raw list because stats rows mix LobbyDetailsLinkedTournamentsCellVo entries and plain
     * String rows, which StatsAdapter tells apart row by row.
     */
    private ArrayList linkedTournamentDataList;
    private ArrayList<LobbyDetailsSngDetailCellVo> rebuyAddonsDataList;
    private ArrayList<PGPokerTourneyMixMaxEntry> mixMaxDataList;
    private ArrayList<LobbyDetailsSngDetailCellVo> multiDayDataList;

    private RowSelectListener rowSelectorListener;
    /**
     * Current page and page count as reported by the caller. They are kept so that a players page
     * built later draws the same paging state.
     */
    private int playersCurrentPagePart, maxPlayerPageParts;
    private int tablesCurrentPagePart, maxTablesPageParts;
    private MtctBountyType mtctBountyType = MtctBountyType.NONE;

    /**
     * Decide whether the STATS page shows its list or the no-data text. They are read only when
     * that page is built.
     */
    private boolean isSatsDataAvailable;
    private String satsNoDataText;

    public PtmLobbyDetailsSngViewPagerAdapter(Context context) {
        mContext = context;

        // appConfig stays null when there is no app context. The lobby player rows check for that
        // before reading flag settings.
        AppContext appContext = BaseApplicationController.instance().appContext();
        if(appContext != null) {
            appConfig = appContext.appConfig();
        }

        playersAdapter = new PlayersAdapter(playersDataList);
        playersListInGameAdapter = new PlayersListInGameAdapter(playersTableDataList,MtctBountyType.NONE);
        blindsAdapter = new BlindsAdapter(blindsDataList);
        tournamentInfoAdapter = new TournamentInfoAdapter(tournamentInfoDataList);
        prizePoolAdapter = new PrizePoolAdapter(prizePoolDataList);
        // linkedTournamentDataList has not been assigned yet, so the stats adapter starts without
        // a list. It only gets one through setData when a STATS page is built.
        statsAdapter = new StatsAdapter(linkedTournamentDataList);
        tablesListInGameAdapter = new TablesListInGameAdapter(tablesDataList);

        // Resolved once here and cached in the static fields that getDetailsCellBackgroundColor
        // reads.
        evenCellBackgroundColor = ContextCompat.getColor(context, R.color.ptm_lobby_details_detail_cell_background_dark_gray_color);
        oddCellBackgroundColor = ContextCompat.getColor(context, R.color.ptm_lobby_details_detail_cell_background_gray_color);
        headerCellBackgroundColor = ContextCompat.getColor(context, R.color.ptm_lobby_details_detail_cell_background_header_color);
    }

    public void setTabsData(List<LobbyDetailsTabConfigVo> data) {
        tabsList = data;
    }

    public void setPlayersNavigationController(IPlayerNavigationController controller){
        navigationControlListener = controller;
    }

    /**
     * Builds one page per call. It inflates the shared page layout, hides both paging bars, then
     * runs the branch that matches the tab type at this position. A branch runs only if its list
     * is non-null; otherwise the page is added with no adapter at all. The returned layout is
     * itself the page key that isViewFromObject compares against.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.lobby_details_mtt_summary_fragment, container, false);
        RecyclerView rv = (RecyclerView) layout.findViewById(R.id.recyclerView);
        TextView tvNoData = (TextView) layout.findViewById(R.id.no_data);

        View navigationView = layout.findViewById(R.id.include_navigation_controller);
        View tablesNavigationView = layout.findViewById(R.id.include_navigation_controller_tables);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        rv.setLayoutManager(layoutManager);
        // Tells the RecyclerView that its own size does not depend on the adapter contents, so
        // changes to the contents need no full relayout of the list view.
        rv.setHasFixedSize(true);
        rv.setVerticalScrollBarEnabled(true);

        // Both paging bars start hidden, and only the PLAYERS and TABLES branches show one.
        navigationView.setVisibility(View.GONE);
        tablesNavigationView.setVisibility(View.GONE);

        // Throws if setTabsData has not been called, since tabsList is then null, or if the
        // position is out of range.
        LobbyDetailsTabConfigVo tabData = tabsList.get(position);

        if (tournamentInfoDataList != null && tabData.tabType == LobbyDetailsTabConfigVo.TabType.SUMMARY) {
            // Hands the current list to the shared adapter again, because the setter may have
            // replaced the reference since construction.
            tournamentInfoAdapter.setData(tournamentInfoDataList);
            rv.setAdapter(tournamentInfoAdapter);
        } else if (blindsDataList != null && tabData.tabType == LobbyDetailsTabConfigVo.TabType.STRUCTURE) {
            blindsAdapter.setData(blindsDataList);
            rv.setAdapter(blindsAdapter);
        } else if (prizePoolDataList != null && tabData.tabType == LobbyDetailsTabConfigVo.TabType.PAYOUTS) {
            prizePoolAdapter.setData(prizePoolDataList);
            rv.setAdapter(prizePoolAdapter);
        } else if (playersDataList != null && tabData.tabType == LobbyDetailsTabConfigVo.TabType.PLAYERS) {
            // These fields are overwritten each time a players page is built, so the enable
            // setters and updatePagination act on the newest players page.
            playerFirstButton = (Button) layout.findViewById(R.id.first_btn);
            playerPrevButton = (Button) layout.findViewById(R.id.prev_btn);
            playerNextButton = (Button) layout.findViewById(R.id.next_btn);
            playerLastButton = (Button) layout.findViewById(R.id.last_btn);
            playerFirstButton.setOnClickListener(this);
            playerPrevButton.setOnClickListener(this);
            playerNextButton.setOnClickListener(this);
            playerLastButton.setOnClickListener(this);

            tvPrevPage = (TextView) layout.findViewById(R.id.previous_text);
            tvCurrentPage = (TextView) layout.findViewById(R.id.current_text);
            tvNextPage = (TextView) layout.findViewById(R.id.next_text);
            // The page number labels are clickable as well and report through the same onClick
            // forwarding as the buttons.
            tvPrevPage.setOnClickListener(this);
            tvCurrentPage.setOnClickListener(this);
            tvNextPage.setOnClickListener(this);

            // setFromTableActivity must be called before this page is built. Changing the flag
            // later does not swap the adapter of a page that already exists.
            if (!isFromTableActivity){
                playersAdapter.setData(playersDataList);
                rv.setAdapter(playersAdapter);
            }else {
                playersListInGameAdapter.setData(playersTableDataList, mtctBountyType);
                rv.setAdapter(playersListInGameAdapter);
            }
            navigationView.setVisibility(View.VISIBLE);

            // Draws the stored page state into the newly bound labels and buttons.
            updatePagination();
        } else if (linkedTournamentDataList != null && tabData.tabType == LobbyDetailsTabConfigVo.TabType.STATS) {
            statsAdapter.setData(linkedTournamentDataList);
            rv.setAdapter(statsAdapter);


            // The adapter is attached in both cases. isSatsDataAvailable only decides whether the
            // list or the satsNoDataText message is visible.
            if(isSatsDataAvailable) {
                tvNoData.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            } else {
                rv.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(satsNoDataText);
            }

        } else if (tablesDataList != null && tabData.tabType == LobbyDetailsTabConfigVo.TabType.TABLES) {
            // Uses the same wiring as the players branch, with the tables_ view ids and the
            // separate tables page state.
            tablesListInGameAdapter.setData(tablesDataList);
            rv.setAdapter(tablesListInGameAdapter);

            tablesFirstButton = (Button) layout.findViewById(R.id.tables_first_btn);
            tablesPrevButton = (Button) layout.findViewById(R.id.tables_prev_btn);
            tablesNextButton = (Button) layout.findViewById(R.id.tables_next_btn);
            tablesLastButton = (Button) layout.findViewById(R.id.tables_last_btn);
            tablesFirstButton.setOnClickListener(this);
            tablesPrevButton.setOnClickListener(this);
            tablesNextButton.setOnClickListener(this);
            tablesLastButton.setOnClickListener(this);

            tvTablesPrevPage = (TextView) layout.findViewById(R.id.tables_previous_text);
            tvTablesCurrentPage = (TextView) layout.findViewById(R.id.tables_current_text);
            tvTablesNextPage = (TextView) layout.findViewById(R.id.tables_next_text);
            tvTablesPrevPage.setOnClickListener(this);
            tvTablesCurrentPage.setOnClickListener(this);
            tvTablesNextPage.setOnClickListener(this);

            tablesNavigationView.setVisibility(View.VISIBLE);

            updateTablesPagination();
        }
        // PagerAdapter expects the page to be added to the container here, and destroyItem removes
        // the same view.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count equals the number of tab configs, and a null tabsList throws here.
        return tabsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabsList.get(position).title;
    }

    /**
     * Returns the tab type at a pager position, the same value that instantiateItem branches on.
     */
    public LobbyDetailsTabConfigVo.TabType getTabTag(int position ){
        return tabsList.get(position).tabType;
    }

    /**
     * Replaces the lobby players list and hands it to playersAdapter at once. Call dataUpdated
     * afterwards to redraw a page that is already shown.
     */
    public void setPlayerDataList(ArrayList<LobbyDetailsSngDetailPlayersCellVo> dataList) {
        playersDataList = dataList;
        playersAdapter.setData(playersDataList);
    }

    /**
     * Only stores the list. blindsAdapter receives it the next time a STRUCTURE page is built, so
     * a page that already exists keeps its previous list.
     */
    public void setBlindsDataList(ArrayList<LobbyDetailsBlindsCellVo> dataList) {
        blindsDataList = dataList;
    }

    /**
     * Only stores the list. prizePoolAdapter receives it the next time a PAYOUTS page is built.
     */
    public void setPrizePoolDataList(ArrayList<LobbyDetailsPrizePoolCellVo> dataList) {
        prizePoolDataList = dataList;
    }

    /**
     * Replaces the summary list and hands it to tournamentInfoAdapter at once, so dataUpdated can
     * redraw a summary page that is already shown.
     */
    public void setTournamentInfoDataList(ArrayList<LobbyDetailsSngDetailCellVo> dataList) {
        tournamentInfoDataList = dataList;
        tournamentInfoAdapter.setData(tournamentInfoDataList);
    }

    /**
     * Only stores the list. It reaches statsAdapter the next time a STATS page is built, and until
     * this is called that tab has no adapter.
     */
    public void setStatsDataList(ArrayList dataList) {
        linkedTournamentDataList = dataList;
    }

    public void setMixMaxDataList(ArrayList<PGPokerTourneyMixMaxEntry> dataList){
        mixMaxDataList = dataList;
    }

    public void setMultiDaysDataList(ArrayList<LobbyDetailsSngDetailCellVo> dataList){
        multiDayDataList = dataList;
    }

    public void setRebuyAddonsDataList(ArrayList<LobbyDetailsSngDetailCellVo> dataList){
        rebuyAddonsDataList = dataList;
    }

    /**
     * Notifies every nested adapter, including those whose page is not shown. Each existing page
     * then rebinds from the list its adapter currently holds.
     */
    public void dataUpdated(){
        tournamentInfoAdapter.notifyDataSetChanged();
        prizePoolAdapter.notifyDataSetChanged();
        playersAdapter.notifyDataSetChanged();
        blindsAdapter.notifyDataSetChanged();
        statsAdapter.notifyDataSetChanged();
        playersListInGameAdapter.notifyDataSetChanged();
        tablesListInGameAdapter.notifyDataSetChanged();
    }

    /**
     * Row 0 always gets the header color, and other rows alternate by parity. For example, pos 3
     * gives 3 & 1 = 1, which selects the odd color, and pos 4 selects the even color.
     */
    protected static int getDetailsCellBackgroundColor(int pos){
        return (pos == 0) ? headerCellBackgroundColor : ((pos & 1) == 1) ?
                oddCellBackgroundColor : evenCellBackgroundColor;
    }

    /**
     * Public so that the navigation controller can re-enable buttons, since updatePagination only
     * ever disables them. A call made before any players page exists is ignored.
     */
    public void setPlayersFirstButtonEnabled(boolean enabled) {
        if (playerFirstButton != null)
            playerFirstButton.setEnabled(enabled);
    }

    public void setPlayersPrevButtonEnabled(boolean enabled) {
        if (playerPrevButton != null)
            playerPrevButton.setEnabled(enabled);
    }

    public void setPlayersNextButtonEnabled(boolean enabled) {
        if (playerNextButton != null)
            playerNextButton.setEnabled(enabled);
    }

    public void setPlayersLastButtonEnabled(boolean enabled) {
        if (playerLastButton != null)
            playerLastButton.setEnabled(enabled);
    }

    /**
     * Tables counterparts of the players enable setters. They are ignored until a tables page has
     * been built.
     */
    public void setTablesFirstButtonEnabled(boolean enabled) {
        if (tablesFirstButton != null)
            tablesFirstButton.setEnabled(enabled);
    }

    public void setTablesPrevButtonEnabled(boolean enabled) {
        if (tablesPrevButton != null)
            tablesPrevButton.setEnabled(enabled);
    }

    public void setTablesNextButtonEnabled(boolean enabled) {
        if (tablesNextButton != null)
            tablesNextButton.setEnabled(enabled);
    }

    public void setTablesLastButtonEnabled(boolean enabled) {
        if (tablesLastButton != null)
            tablesLastButton.setEnabled(enabled);
    }

    /**
     * Receives every click on a paging button or page label. The implementer tells them apart by
     * the view, which this adapter passes along unchanged.
     */
    interface IPlayerNavigationController{
        void onClick(View v);
    }
    @Override
    public void onClick(View v) {
        // Clicks that arrive before a controller is set are dropped.
        if(navigationControlListener != null) {
            navigationControlListener.onClick(v);
        }
    }

    public void setRowSelectorListener(RowSelectListener listener) {
        rowSelectorListener = listener;
    }

    /**
     * Called with the clicked stats row view, whose tag holds that row's adapter position.
     */
    public interface RowSelectListener {
        void rawSelected(View v);
    }

    /**
     * Stores the players page state and redraws it. The stored values also serve a players page
     * that is built later.
     */
    public void updateCurrentPage(int currentPagePart, int maxParts) {
        playersCurrentPagePart = currentPagePart;
        maxPlayerPageParts = maxParts;
        updatePagination();
    }

    /**
     * Stores the tables page state and redraws it. A tables page built later picks up the same
     * values.
     */
    public void updateTablesCurrentPage(int currentPagePart, int maxParts) {
        tablesCurrentPagePart = currentPagePart;
        maxTablesPageParts = maxParts;
        updateTablesPagination();
    }

    /**
     * Redraws the three page labels around the current page and disables the edge buttons. With
     * max 5, current 3 shows 2 3 4, current 1 shows 1 2, and current 5 shows 4 5. Buttons are only
     * ever disabled here; re-enabling them is left to the public enable setters.
     */
    private void updatePagination() {
        // No players page has been built yet. The stored state is drawn when instantiateItem
        // builds one.
        if (tvCurrentPage == null)
            return;
        String currentPageNumber;
        if (maxPlayerPageParts >= 3) {
            tvPrevPage.setVisibility(View.VISIBLE);
            tvCurrentPage.setVisibility(View.VISIBLE);
            tvNextPage.setVisibility(View.VISIBLE);
            tvPrevPage.setText(String.valueOf(playersCurrentPagePart - 1));
            tvNextPage.setText(String.valueOf(playersCurrentPagePart + 1));
            currentPageNumber = "" + playersCurrentPagePart;

            // The last page hides the next label and the first page hides the previous label. With
            // three or more pages these two cases never apply together.
            if (maxPlayerPageParts == playersCurrentPagePart) {
                tvNextPage.setVisibility(View.GONE);
                currentPageNumber = "" + playersCurrentPagePart;
                tvPrevPage.setText(String.valueOf(playersCurrentPagePart - 1));
            } else if (playersCurrentPagePart == 1) {
                tvPrevPage.setVisibility(View.GONE);
            }
        } else if (maxPlayerPageParts == 2) {
            tvCurrentPage.setVisibility(View.VISIBLE);
            if (playersCurrentPagePart == maxPlayerPageParts){
                tvPrevPage.setVisibility(View.VISIBLE);
                tvNextPage.setVisibility(View.GONE);
                currentPageNumber = "" + playersCurrentPagePart;
                tvPrevPage.setText(String.valueOf(playersCurrentPagePart - 1));
            } else{
                tvPrevPage.setVisibility(View.GONE);
                tvNextPage.setVisibility(View.VISIBLE);
                currentPageNumber = "" + playersCurrentPagePart;
                tvNextPage.setText(String.valueOf(playersCurrentPagePart + 1));
            }
        } else {
            // With zero or one page, or a negative count, only the current label shows, and a
            // current value of 0 is displayed as 1.
            tvPrevPage.setVisibility(View.GONE);
            tvCurrentPage.setVisibility(View.VISIBLE);
            tvNextPage.setVisibility(View.GONE);
            currentPageNumber = "" + playersCurrentPagePart;
            if(playersCurrentPagePart == 0)
                currentPageNumber = "" + (playersCurrentPagePart+1);
        }

        tvCurrentPage.setText(currentPageNumber);
        // Compares the displayed text, so the 0-to-1 rewrite above also disables first and
        // previous. With max 0 and current 0 the text is 1, which does not equal 0, so next and
        // last are left as they were.
        if(currentPageNumber.equalsIgnoreCase("1")) {
            playerFirstButton.setEnabled(false);
            playerPrevButton.setEnabled(false);
        }
        if(currentPageNumber.equalsIgnoreCase("" + maxPlayerPageParts)){
            playerNextButton.setEnabled(false);
            playerLastButton.setEnabled(false);
        }
    }

    /**
     * Uses the same steps as updatePagination, applied to the tables labels, buttons and page
     * state.
     */
    private void updateTablesPagination() {
        if (tvTablesCurrentPage == null)
            return;
        String currentPageNumber;
        if (maxTablesPageParts >= 3) {
            tvTablesPrevPage.setVisibility(View.VISIBLE);
            tvTablesCurrentPage.setVisibility(View.VISIBLE);
            tvTablesNextPage.setVisibility(View.VISIBLE);
            tvTablesPrevPage.setText(String.valueOf(tablesCurrentPagePart - 1));
            tvTablesNextPage.setText(String.valueOf(tablesCurrentPagePart + 1));
            currentPageNumber = "" + tablesCurrentPagePart;

            if (maxTablesPageParts == tablesCurrentPagePart) {
                tvTablesNextPage.setVisibility(View.GONE);
                currentPageNumber = "" + tablesCurrentPagePart;
                tvTablesPrevPage.setText(String.valueOf(tablesCurrentPagePart - 1));
            } else if (tablesCurrentPagePart == 1) {
                tvTablesPrevPage.setVisibility(View.GONE);
            }
        } else if (maxTablesPageParts == 2) {
            tvTablesCurrentPage.setVisibility(View.VISIBLE);
            if (tablesCurrentPagePart == maxTablesPageParts){
                tvTablesPrevPage.setVisibility(View.VISIBLE);
                tvTablesNextPage.setVisibility(View.GONE);
                currentPageNumber = "" + tablesCurrentPagePart;
                tvTablesPrevPage.setText(String.valueOf(tablesCurrentPagePart - 1));
            } else{
                tvTablesPrevPage.setVisibility(View.GONE);
                tvTablesNextPage.setVisibility(View.VISIBLE);
                currentPageNumber = "" + tablesCurrentPagePart;
                tvTablesNextPage.setText(String.valueOf(tablesCurrentPagePart + 1));
            }
        } else {
            tvTablesPrevPage.setVisibility(View.GONE);
            tvTablesCurrentPage.setVisibility(View.VISIBLE);
            tvTablesNextPage.setVisibility(View.GONE);
            currentPageNumber = "" + tablesCurrentPagePart;
            if(tablesCurrentPagePart == 0)
                currentPageNumber = "" + (tablesCurrentPagePart+1);
        }

        tvTablesCurrentPage.setText(currentPageNumber);
        if(currentPageNumber.equalsIgnoreCase("1")) {
            tablesFirstButton.setEnabled(false);
            tablesPrevButton.setEnabled(false);
        }
        if(currentPageNumber.equalsIgnoreCase("" + maxTablesPageParts)){
            tablesNextButton.setEnabled(false);
            tablesLastButton.setEnabled(false);
        }
    }

    /**
     * Players list used when the screen is opened from a table, with row 0 as the header. It is
     * non-static because rows read the outer appConfig for country flags.
     */
    private class PlayersListInGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        /**
         * Decides which layout new holders get. A change affects only holders created afterwards,
         * since existing holders keep the layout they were inflated with.
         */
        private MtctBountyType mtctBountyType;

        private List<TableInfoMenuPlayersTabCellVo> dataList;

        PlayersListInGameAdapter(List<TableInfoMenuPlayersTabCellVo> data, MtctBountyType mtctBountyType) {
            this.mtctBountyType = mtctBountyType;
            dataList = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            int layoutId;
            if (viewType == TYPE_ITEM) {
                // Bounty tournaments use the progressive bounty cell layouts for both the header
                // and the rows.
                layoutId = mtctBountyType.isBounty() ? R.layout.ptm_table_info_menu_tab_players_progressive_bounty_cell : R.layout.ptm_lobby_sng_tourny_player_tlv_cell;
            } else if (viewType == TYPE_HEADER) {
                layoutId = mtctBountyType.isBounty() ? R.layout.ptm_table_info_menu_tab_players_progressive_bounty_cell_header : R.layout.ptm_lobby_sng_tourny_player_tlv_cell_header;
            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
            // The inflated root must be a PlayersCellView, otherwise this cast throws
            // ClassCastException. The header and the rows share the VHItem holder.
            PlayersCellView v = (PlayersCellView) LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);
            return new VHItem(v);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VHItem vhItem = (PtmLobbyDetailsSngViewPagerAdapter.PlayersListInGameAdapter.VHItem) holder;
            vhItem.bind(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position))
                return TYPE_HEADER;

            return TYPE_ITEM;
        }

        /**
         * Does not notify. instantiateItem attaches the adapter right after this call, and
         * dataUpdated covers later changes.
         */
        public void setData(ArrayList<TableInfoMenuPlayersTabCellVo> data, MtctBountyType mtctBountyType) {
            dataList = data;
            this.mtctBountyType = mtctBountyType;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        public void setMtctBountyType(MtctBountyType bountyType) {
            mtctBountyType = bountyType;
        }

        private class VHItem extends RecyclerView.ViewHolder {
            private final PlayersCellView v;

            public VHItem(View v) {
                super(v);
                this.v = (PlayersCellView) v;
            }

            public void bind(TableInfoMenuPlayersTabCellVo data) {
                // Header row 0 is bound by the same code as the player rows, so its texts come
                // from the first list entry.
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                v.setMtctBountyType(mtctBountyType);

                // Only the PROGRESSIVE and REGULAR bounty types fill the heads and head value
                // columns. Other types only decide the bounty icon.
                if (mtctBountyType == MtctBountyType.PROGRESSIVE || mtctBountyType == MtctBountyType.REGULAR) {
                    // Shows total heads with heads won in brackets, so totalHeads 5 and headsWon 2
                    // display as 5 (2). A null or empty total clears the cell.
                    if (StringUtils.isNullOrEmpty(data.totalHeads())) {
                        v.setTotalWon("");
                    } else {
                        v.setTotalWon(data.totalHeads() + " (" + data.headsWon() + ")");
                    }

                    v.setHeadValue(data.headValue());
                    v.showSmallBountyIcons(data.showSmallBountyIcon());

                    // The special icon takes priority over the regular one. When neither applies,
                    // showBountyIcon passes false together with the regular drawable.
                    if (data.showSpecialBountyIcon()) {
                        v.showBountyIcon(true, R.drawable.lobby_special_bounty_icon);
                    } else {
                        v.showBountyIcon(data.showBountyIcon(), R.drawable.lobby_bounty_icon);
                    }
                } else {
                    if (data.showSpecialBountyIcon()) {
                        v.showBountyIcon(true, R.drawable.lobby_special_bounty_icon);
                    }
                    else {
                        v.showBountyIcon(data.showBountyIcon(), R.drawable.lobby_bounty_icon);
                    }
                }

                v.setRank(data.rank());
                v.setPlayer(data.playerName());
                v.setStack(data.stackSize());
                v.setState(data.state());

                // Rows without a player name skip the flag. appConfig is passed as it stands and
                // is null if no app context existed at construction.
                if(!TextUtils.isEmpty(data.playerName())){
                    v.showCountryFlag(data.getBioCountryCode(), appConfig);
                }
            }
        }
    }

    /**
     * Tables list that needs nothing from the outer adapter except the static row colors. Row 0
     * uses the header layout but is bound like any other row.
     */
    private static class TablesListInGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private List<TableInfoMenuTablesTabCellVo> dataList;

        TablesListInGameAdapter(List<TableInfoMenuTablesTabCellVo> data) {
            dataList = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            int layoutId;
            if (viewType == TYPE_ITEM) {
                layoutId = R.layout.ptm_table_info_menu_tab_tables_cell;
            } else if (viewType == TYPE_HEADER) {
                layoutId = R.layout.ptm_table_info_menu_tab_tables_cell_header;
            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
            // The root view of both layouts must be a PortTablesCellView for this cast to succeed.
            PortTablesCellView v = (PortTablesCellView) LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);
            return new PtmLobbyDetailsSngViewPagerAdapter.TablesListInGameAdapter.VHItem(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PtmLobbyDetailsSngViewPagerAdapter.TablesListInGameAdapter.VHItem vhItem = (PtmLobbyDetailsSngViewPagerAdapter.TablesListInGameAdapter.VHItem) holder;
            vhItem.bind(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position))
                return TYPE_HEADER;

            return TYPE_ITEM;
        }

        public void setData(ArrayList<TableInfoMenuTablesTabCellVo> data) {
            dataList = data;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        private static class VHItem extends RecyclerView.ViewHolder {
            private final PortTablesCellView v;

            public VHItem(View v) {
                super(v);
                this.v = (PortTablesCellView) v;
            }

            public void bind(TableInfoMenuTablesTabCellVo data) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                v.setTableNumber(data.tableNumber);
                v.setPlayerCount(data.playersNumber);
                v.setStackSize(data.stack);
                v.setState(data.state);
            }
        }
    }

    /**
     * Blind structure list, non-static because row holders read mContext to resolve colors. The
     * header and the rows inflate the same cell layout and differ only in holder type.
     */
    public class BlindsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private ArrayList<LobbyDetailsBlindsCellVo> dataList;

        public BlindsAdapter(ArrayList<LobbyDetailsBlindsCellVo> data) {
            dataList = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                return new VHItem(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ptm_lobby_sng_tourny_blind_tlv_cell, parent, false));
            } else if (viewType == TYPE_HEADER) {
                return new VHHeader(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ptm_lobby_sng_tourny_blind_tlv_cell, parent, false));
            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The header holder binds list entry 0 as well, so the first entry of the blinds list
            // supplies the column titles.
            if (holder instanceof VHItem) {
                VHItem vhItem = (VHItem) holder;
                vhItem.bind(getItem(position));
            } else if (holder instanceof VHHeader) {
                VHHeader vhItem = (VHHeader) holder;
                vhItem.bind(getItem(position));
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position))
                return TYPE_HEADER;

            return TYPE_ITEM;
        }


        public void setData(ArrayList<LobbyDetailsBlindsCellVo> newData) {
            this.dataList = newData;
        }

        private LobbyDetailsBlindsCellVo getItem(int position) {
            return dataList.get(position);
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        class VHItem extends RecyclerView.ViewHolder {
            private TextView tvLvl;
            private TextView tvBlind;
            private TextView tvAnte;
            private TextView tvTime;

            /**
             * Maps a cell state to a color resource id. Each holder builds it lazily on first use.
             */
            protected HashMap<CellState, Integer> mapCellStateToColor = null;


            public VHItem(View v) {
                super(v);
                tvLvl = (TextView) v.findViewById(R.id.blinds_cell_lvl);
                tvBlind = (TextView) v.findViewById(R.id.blinds_cell_blind);
                tvAnte = (TextView) v.findViewById(R.id.blinds_cell_ante);
                tvTime = (TextView) v.findViewById(R.id.blinds_cell_time);
            }

            public void bind(LobbyDetailsBlindsCellVo data) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                // A null entry resets only the background, so a recycled holder keeps its previous
                // texts and colors.
                if (data != null){
                    tvLvl.setText(data.level);
                    tvBlind.setText(data.blind);
                    tvAnte.setText(data.ante);
                    tvTime.setText(data.time);
                    setState(data.cellState);
                }
            }

            protected void prepareCellColors() {
                mapCellStateToColor = new HashMap<>();
                mapCellStateToColor.put(CellState.CELL_ENABLED, R.color.table_info_menu_tab_cell_label_color_normal);
                mapCellStateToColor.put(CellState.CELL_DISABLED, R.color.table_info_menu_tab_cell_label_color_disabled);
                mapCellStateToColor.put(CellState.CELL_SELECTED, R.color.portrait_table_info_menu_tab_cell_label_color_active);
            }

            /**
             * The state must be one of the three mapped keys. Any other value, including null,
             * gets null from the map, which cannot be unboxed to the int resource id and throws.
             */
            protected int colorForState(CellState state){
                if(mapCellStateToColor == null)
                    prepareCellColors();
                return mContext.getResources().getColor(mapCellStateToColor.get(state));
            }

            public void setState(CellState state){
                final int color = colorForState(state);
                tvLvl.setTextColor(color);
                tvBlind.setTextColor(color);
                tvAnte.setTextColor(color);
                tvTime.setTextColor(color);
            }
        }

        class VHHeader extends RecyclerView.ViewHolder {
            private TextView tvLvl;
            private TextView tvBlind;
            private TextView tvAnte;
            private TextView tvTime;

            public VHHeader(View v) {
                super(v);
                tvLvl = (TextView) v.findViewById(R.id.blinds_cell_lvl);
                tvBlind = (TextView) v.findViewById(R.id.blinds_cell_blind);
                tvAnte = (TextView) v.findViewById(R.id.blinds_cell_ante);
                tvTime = (TextView) v.findViewById(R.id.blinds_cell_time);

                // The header look comes only from this text style, set once at creation. The
                // header holder never applies cell-state colors.
                tvLvl.setTextAppearance(v.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                tvBlind.setTextAppearance(v.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                tvAnte.setTextAppearance(v.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                tvTime.setTextAppearance(v.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);


            }

            public void bind(LobbyDetailsBlindsCellVo data) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                if (data != null) {
                    tvLvl.setText(data.level);
                    tvBlind.setText(data.blind);
                    tvAnte.setText(data.ante);
                    tvTime.setText(data.time);


                }
            }
        }
    }

    /**
     * Summary list of title and value pairs. It has a single view type and marks section headings
     * through the data rather than the position.
     */
    public static class TournamentInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<LobbyDetailsSngDetailCellVo> dataList;

        public TournamentInfoAdapter(ArrayList<LobbyDetailsSngDetailCellVo> data) {
            dataList = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            return new VHItem(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ptm_lobby_sng_tourny_tlv_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VHItem vhItem = (VHItem) holder;
            vhItem.bind(getItem(position));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public void setData(ArrayList<LobbyDetailsSngDetailCellVo> newData) {
            this.dataList = newData;
        }

        private LobbyDetailsSngDetailCellVo getItem(int position) {
            return dataList.get(position);
        }

        static class VHItem extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;

            public VHItem(View v) {
                super(v);
                text1 = (TextView) v.findViewById(android.R.id.text1);
                text2 = (TextView) v.findViewById(android.R.id.text2);
            }

            public void bind(LobbyDetailsSngDetailCellVo data) {
                // A null entry leaves the recycled holder unchanged.
                if (data == null)
                    return;

                // A value of exactly ? marks a section heading, which gets the header color, a
                // bold title and an empty value. value must be non-null, or the equals call
                // throws.
                if (data.value.equals("?")) {
                    itemView.setBackgroundColor(getDetailsCellBackgroundColor(0));
                    text1.setTypeface(null, Typeface.BOLD);
                    text2.setText("");
                } else {
                    // Adding 2 keeps data rows off position 0, and so off the header color, while
                    // keeping the parity. Position 0 gives 2 and the even color; position 1 gives
                    // 3 and the odd color.
                    itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition() + 2));
                    text1.setTypeface(null, Typeface.NORMAL);
                    text2.setText(data.value);
                }

                text1.setText(data.title);
            }
        }
    }

    /**
     * Payout list. Header row 0 has its own layout with a ticket column title.
     */
    public static class PrizePoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private ArrayList<LobbyDetailsPrizePoolCellVo> dataList;

        public PrizePoolAdapter(ArrayList<LobbyDetailsPrizePoolCellVo> data) {
            dataList = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                return new VHItem(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ptm_lobby_sng_tourny_prize_pool_tlv_cell, parent, false));
            } else if (viewType == TYPE_HEADER) {
                return new VHHeader(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ptm_lobby_sng_tourny_prize_pool_tlv_cell_header, parent, false));

            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Both holder types bind from the same list, so entry 0 supplies the header's rank,
            // prize and ticket titles.
            if (holder instanceof VHItem) {
                VHItem vhItem = (VHItem) holder;
                vhItem.bind(getItem(position));
            } else if (holder instanceof VHHeader) {
                VHHeader vhItem = (VHHeader) holder;
                vhItem.bind(getItem(position));
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position))
                return TYPE_HEADER;

            return TYPE_ITEM;
        }


        public void setData(ArrayList<LobbyDetailsPrizePoolCellVo> newData) {
            this.dataList = newData;
        }

        private LobbyDetailsPrizePoolCellVo getItem(int position) {
            return dataList.get(position);
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        static class VHItem extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;
            ImageView imageView;

            public VHItem(View v) {
                super(v);
                text1 = (TextView) v.findViewById(R.id.rank_text);
                text2 = (TextView) v.findViewById(R.id.prize_text);
                imageView = (ImageView) v.findViewById(R.id.ticket_iv);
            }

            public void bind(LobbyDetailsPrizePoolCellVo data) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                text1.setText(data.rank);
                text2.setText(data.prize);

                // Picks the single or the multiple ticket icon. Any other type makes the icon
                // INVISIBLE, so the column keeps its width.
                if (data.ticketType == MtctPrizeTicketType.PRIZE_TICKET) {
                    imageView.setImageResource(R.drawable.ptm_lobby_details_prize_pool_ticket);
                    imageView.setVisibility(View.VISIBLE);
                } else if (data.ticketType == MtctPrizeTicketType.PRIZE_TICKETS) {
                    imageView.setImageResource(R.drawable.ptm_lobby_details_prize_pool_tickets);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }

        static class VHHeader extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;
            TextView text3;

            public VHHeader(View v) {
                super(v);
                text1 = (TextView) v.findViewById(R.id.rank_text);
                text2 = (TextView) v.findViewById(R.id.prize_text);
                text3 = (TextView) v.findViewById(R.id.ticket_title_text);
            }

            public void bind(LobbyDetailsPrizePoolCellVo data) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                text1.setText(data.rank);
                text2.setText(data.prize);
                text3.setText(data.titleTickets);
            }
        }
    }

    /**
     * Players list for the lobby, where isBounty adds a fourth bounty column. The header and the
     * rows inflate the same cell layout.
     */
    public class PlayersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private ArrayList<LobbyDetailsSngDetailPlayersCellVo> dataList;
        /**
         * Read in the holder constructors, so setBounty must be called before the holders are
         * created. Holders that already exist keep their column layout.
         */
        private boolean isBounty;

        public PlayersAdapter(ArrayList<LobbyDetailsSngDetailPlayersCellVo> data) {
            dataList = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                return new VHItem(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ptm_lobby_sng_tourny_player_tlv_cell, parent, false));
            } else if (viewType == TYPE_HEADER) {
                return new VHHeader(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ptm_lobby_sng_tourny_player_tlv_cell, parent, false));
            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The header holder binds list entry 0, so the first entry supplies the column titles.
            if (holder instanceof VHItem) {
                VHItem vhItem = (VHItem) holder;
                vhItem.bind(getItem(position));
            } else if (holder instanceof VHHeader) {
                VHHeader vhItem = (VHHeader) holder;
                vhItem.bind(getItem(position));
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position))
                return TYPE_HEADER;

            return TYPE_ITEM;
        }


        public void setData(ArrayList<LobbyDetailsSngDetailPlayersCellVo> newData) {
            this.dataList = newData;
        }

        private LobbyDetailsSngDetailPlayersCellVo getItem(int position) {
            return dataList.get(position);
        }

        public void setBounty(boolean bounty){
            isBounty = bounty;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        class VHItem extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;
            TextView text3;
            TextView text4;
            ImageView imageView;
            ImageView playerFlagIcon;

            protected HashMap<CellState, Integer> mapCellStateToColor = null;

            public VHItem(View v) {
                super(v);
                text1 = (TextView) v.findViewById(R.id.player_name_text);
                text2 = (TextView) v.findViewById(R.id.rank_text);
                text3 = (TextView) v.findViewById(R.id.stack_size_text);
                text4 = (TextView) v.findViewById(R.id.bounty_text);
                imageView = (ImageView) v.findViewById(R.id.bounty_icon);
                playerFlagIcon = (ImageView) v.findViewById(R.id.player_flag_icon);

                // The cell root must be a LinearLayout. A weight sum of 4 makes room for the
                // bounty column, which is shown here.
                if (isBounty){
                    ((LinearLayout) v).setWeightSum(4);
                    text4.setVisibility(View.VISIBLE);
                }
            }

            public void bind(LobbyDetailsSngDetailPlayersCellVo data) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                text1.setText(data.playerName());
                text2.setText(data.rank());
                text3.setText(data.stackSize());
                if (isBounty) {
                    text4.setText(data.getTotalHeads());
                }
                // The special icon is checked first, then the regular icon; otherwise the view is
                // made INVISIBLE to keep the column space.
                if (data.showSpecialBountyIcon()){
                    imageView.setImageResource(R.drawable.lobby_special_bounty_icon);
                    imageView.setVisibility(View.VISIBLE);
                } else if (data.showBountyIcon()) {
                    imageView.setImageResource(R.drawable.lobby_bounty_icon);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }

                // getState must return one of the three mapped cell states, as colorForState
                // requires.
                setState(data.getState());

                // The flag view is optional in the layout. Only ES, FR and RE map to a flag
                // drawable; other codes hide it, and rows without a name remove it with GONE. When
                // appConfig is null, flags are off in appConfig or the code is empty, its
                // visibility is not changed here.
                if(playerFlagIcon != null) {
                    if(!TextUtils.isEmpty(data.playerName())) {
                        if ((appConfig != null) && appConfig.showPlayerFlagInTourneyInfo() && !TextUtils.isEmpty(data.getBioCountryCode())) {
                            if(data.getBioCountryCode().equalsIgnoreCase("ES")){
                                playerFlagIcon.setVisibility(View.VISIBLE);
                                playerFlagIcon.setImageResource(R.drawable.player_county_flag_es);
                            }else if(data.getBioCountryCode().equalsIgnoreCase(("FR")) || data.getBioCountryCode().equalsIgnoreCase(("RE")) ){
                                playerFlagIcon.setVisibility(View.VISIBLE);
                                playerFlagIcon.setImageResource(R.drawable.player_county_flag_fr);
                            } else{
                                playerFlagIcon.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        playerFlagIcon.setVisibility(View.GONE);
                    }
                }
            }

            protected void prepareCellColors() {
                mapCellStateToColor = new HashMap<>();
                mapCellStateToColor.put(CellState.CELL_ENABLED, R.color.table_info_menu_tab_cell_label_color_normal);
                mapCellStateToColor.put(CellState.CELL_DISABLED, R.color.table_info_menu_tab_cell_label_color_disabled);
                mapCellStateToColor.put(CellState.CELL_SELECTED, R.color.portrait_table_info_menu_tab_cell_label_color_active);
            }

            /**
             * Uses the same lazy map as the blinds holder, so a state outside the three keys makes
             * the unboxing throw.
             */
            protected int colorForState(CellState state){
                if(mapCellStateToColor == null)
                    prepareCellColors();
                return mContext.getResources().getColor(mapCellStateToColor.get(state));
            }

            public void setState(CellState state){
                final int color = colorForState(state);
                text1.setTextColor(color);
                text2.setTextColor(color);
                text3.setTextColor(color);
                // text4 is colored even when it stays hidden because isBounty is false.
                text4.setTextColor(color);
            }
        }

        class VHHeader extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;
            TextView text3;
            TextView text4;
            ImageView imageView;



            public VHHeader(View v) {
                super(v);
                text1 = (TextView) v.findViewById(R.id.player_name_text);
                text2 = (TextView) v.findViewById(R.id.rank_text);
                text3 = (TextView) v.findViewById(R.id.stack_size_text);
                text4 = (TextView) v.findViewById(R.id.bounty_text);
                imageView = (ImageView) v.findViewById(R.id.bounty_icon);

                if (isBounty){
                    ((LinearLayout) v).setWeightSum(4);
                    text4.setVisibility(View.VISIBLE);
                }


                // Header styling covers only the first three columns; the bounty column keeps the
                // cell style.
                text1.setTextAppearance(v.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                text2.setTextAppearance(v.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                text3.setTextAppearance(v.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);


            }

            public void bind(LobbyDetailsSngDetailPlayersCellVo data) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                text1.setText(data.playerName());
                text2.setText(data.rank());
                text3.setText(data.stackSize());
                if (isBounty) {
                    text4.setText(data.getTotalHeads());
                }
                if (data.showSpecialBountyIcon()){
                    imageView.setImageResource(R.drawable.lobby_special_bounty_icon);
                    imageView.setVisibility(View.VISIBLE);
                } else if (data.showBountyIcon()) {
                    imageView.setImageResource(R.drawable.lobby_bounty_icon);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Forwards to the lobby players adapter. Only holders created after this call use the new
     * column layout.
     */
    public void setBounty(boolean bounty){
        playersAdapter.setBounty(bounty);
    }

    /**
     * Only stores the list. The in-game players adapter receives it the next time a players page
     * is built with isFromTableActivity set.
     */
    public void setPlayerTableDataList(ArrayList<TableInfoMenuPlayersTabCellVo> data){
        playersTableDataList = data;
    }

    /**
     * Stored for the next players page build, which passes it to setData. It is also pushed at
     * once to the in-game adapter, whose existing holders keep their current layout.
     */
    public void setMtctBountyType(MtctBountyType bountyType){
        mtctBountyType = bountyType;
        if(playersListInGameAdapter != null){
            playersListInGameAdapter.setMtctBountyType(bountyType);
        }
    }

    public void setFromTableActivity(boolean isFromTableActivity) {
        this.isFromTableActivity = isFromTableActivity;
    }

    /**
     * Only stores the list. tablesListInGameAdapter receives it the next time a TABLES page is
     * built.
     */
    public void setTablesDataList(ArrayList<TableInfoMenuTablesTabCellVo> data) {
        tablesDataList = data;
    }

    /**
     * Read only when the STATS page is built, so set it before that page is instantiated.
     */
    public void setSatsDataAvailable(boolean available, String noDataText) {
        isSatsDataAvailable = available;
        satsNoDataText = noDataText;
    }

    /**
     * Linked tournaments list, non-static because rows report clicks through the outer
     * rowSelectorListener. Each entry is either a LobbyDetailsLinkedTournamentsCellVo or a String.
     */
    public class StatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private ArrayList dataList;



        public StatsAdapter(ArrayList data) {
            dataList = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                return new VHItem(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ptm_lobby_sng_tourny_stats_tlv_cell, parent, false));
            } else if (viewType == TYPE_HEADER) {
                return new VHHeader(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ptm_lobby_sng_tourny_stats_tlv_cell, parent, false));
            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The header holder binds list entry 0, so the first entry of the stats list acts as
            // the column titles.
            if (holder instanceof VHItem) {
                VHItem vhItem = (PtmLobbyDetailsSngViewPagerAdapter.StatsAdapter.VHItem) holder;
                vhItem.bind(getItem(position));
            } else if (holder instanceof VHHeader) {
                VHHeader vhItem = (PtmLobbyDetailsSngViewPagerAdapter.StatsAdapter.VHHeader) holder;
                vhItem.bind(getItem(position));
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position))
                return TYPE_HEADER;

            return TYPE_ITEM;
        }

        public void setData(ArrayList data) {
            dataList = data;
        }

        private Object getItem(int position) {
            return dataList.get(position);
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        class VHItem extends RecyclerView.ViewHolder {
            private TextView tvDate;
            private TextView tvTournamentName;


            public VHItem(View v) {
                super(v);
                tvDate = (TextView) v.findViewById(R.id.stats_cell_date);
                tvTournamentName = (TextView) v.findViewById(R.id.stats_cell_tournament_name);
            }

            public void bind(Object obj) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));

                LobbyDetailsLinkedTournamentsCellVo data = null;
                String rowInfo = null;
                // The exact class check sends any other entry type, including a subclass, to the
                // String cast, which throws ClassCastException. A null entry throws on getClass.
                if (obj.getClass() == LobbyDetailsLinkedTournamentsCellVo.class) {
                    data = (LobbyDetailsLinkedTournamentsCellVo) obj;
                } else {
                    rowInfo = (String) obj;
                }

                if (data != null) {
                    tvDate.setText(data.date);
                    tvTournamentName.setText(StringUtils.getUpdatedEntryName(data.title));
                } else {
                    tvTournamentName.setText(StringUtils.getUpdatedEntryName(rowInfo));
                }

                // The tag carries the position so the listener can find the row from the view
                // alone. The listener is called without a null check, so setRowSelectorListener
                // must run before rows can be clicked.
                itemView.setTag(getAdapterPosition());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rowSelectorListener.rawSelected(v);
                    }
                });
            }
        }

        class VHHeader extends RecyclerView.ViewHolder {
            private TextView tvDate;
            private TextView tvTournamentName;

            public VHHeader(View v) {
                super(v);
                tvDate = (TextView) v.findViewById(R.id.stats_cell_date);
                tvTournamentName = (TextView) v.findViewById(R.id.stats_cell_tournament_name);

                tvDate.setTextAppearance(v.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                tvTournamentName.setTextAppearance(v.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
            }

            /**
             * Header titles are shown as given, without the entry name rewrite used for rows, and
             * the header row has no click handling.
             */
            public void bind(Object obj) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                LobbyDetailsLinkedTournamentsCellVo data = null;
                String rowInfo = null;
                if (obj.getClass() == LobbyDetailsLinkedTournamentsCellVo.class) {
                    data = (LobbyDetailsLinkedTournamentsCellVo) obj;
                } else {
                    rowInfo = (String) obj;
                }

                if (data != null) {
                    tvDate.setText(data.date);
                    tvTournamentName.setText(data.title);
                } else {
                    tvTournamentName.setText(rowInfo);
                }
            }
        }
    }
}
