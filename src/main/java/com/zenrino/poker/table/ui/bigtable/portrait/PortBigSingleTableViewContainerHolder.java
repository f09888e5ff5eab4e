/*
 * Hosts the portrait big-table views as stacked children of one RelativeLayout and shows a single
 * table at a time, sliding between tables, or lays up to four tables out as a half-scale 2×2 tile
 * grid with "add table" tiles in the free slots. allocateTable and allocateWebView inflate or
 * reuse a PortBigTableViewContainer, add it invisibly, and register a per-table
 * PokerActionHolderViewProvider in a map keyed by game entry. That map is handed to
 * pokerActionTableHolder after every change, and returnTable removes the entry again. Horizontal
 * swipes and tile button clicks are forwarded to the listener. The most recently allocated
 * provider is also kept on its own and is the one used for margin updates and dismiss handling.
 * onDetached nulls the shared fields, so it must be the last call made on the holder.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.lobby.pool.ui.PortLobbyPoolBuyInViewConatiner;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.ExpoAnimationState;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.dialog.handlers.IPokerActionGenericBuyInView;
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogRatholeBuyInView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.proposals.dialog.ui.IPortTableActionMtctCommonRankDialogView;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.bigtable.BigTableViewContainerState;
import com.zenrino.poker.table.ui.bigtable.BigWebTableViewContainerState;
import com.zenrino.poker.table.ui.bigtable.IBigTableViewContainerState;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerAnimationListener;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options.IPokerActionAutoOptionsPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds.IPokerActionPostBlindPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback.IPokerActionIamBackPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerActionInfoOnTableView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerTableActionAreaInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPortPokerActionInfoOnTableView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionMuckShowButtonPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionShowDontShowButtonPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable.IBigTablePlayAnotherTablePanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.IPortPokerUnRegisterText;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPokerTableInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortPokerTableInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortTableInfoDialogTournamentView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster.IPokerActionToasterView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionCashOutInfoView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTimeBankView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTurnOptionPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPortPokerActionRaiseButtonFunctionality;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerActionRankView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerSnGRematchView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPortRabbitHunt;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IShowPlayNow;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.table.ui.view.plate.portrait.PortOwnPlayerPlateView;
import com.zenrino.poker.table.ui.view.portrait.PortPokerActionAutoOptionsPanelView;
import com.zenrino.poker.table.ui.view.portrait.PortPokerActionMuckShowOptionsButtonsView;
import com.zenrino.poker.table.ui.view.portrait.PortPokerActionPostBlindPanelView;
import com.zenrino.poker.table.ui.view.portrait.PortPokerActionShowNotShowOptionsButtonView;
import com.zenrino.poker.table.ui.view.portrait.PortPokerActionTurnOptionPanel;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.utils.SimpleSwipeListener;
import com.zenrino.utils.AppConsts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the table-holder contract for portrait big tables and receives the button callbacks
 * of the add-table tiles it inflates.
 */
public class PortBigSingleTableViewContainerHolder extends RelativeLayout implements ITableContainerHolder, PortAddTableTilingView.AddTableCallback {

    /**
     * Top padding applied to every table container and to the dialogs inflated inside them. It is
     * stored so tables and dialogs created later pick up the value last passed to setMarginTop.
     */
    private int paddingForMiniTable;
    /**
     * Only cleared and nulled in onDetached; nothing in this holder adds to it.
     */
    protected List<ITableViewContainer> cache = new ArrayList<ITableViewContainer>();
    /**
     * Width and height are copied from the first tile's table once it has been measured and are
     * used as corner pivot coordinates in tile mode. They stay 0 until a table has a non-zero
     * size.
     */
    private int width;
    private int height;
    /**
     * Add-table tiles currently attached as children. displayAddSimilarTableView replaces it, and
     * clearAddTableViewList empties it.
     */
    private List<PortAddTableTilingView> viewList = new ArrayList<>();
    private TableContainerHolderManager tableContainerHolderManager;
    /**
     * Receives swipe and tile-click events. It is null before setListener and after onDetached,
     * and the tile click handlers call it without a null check.
     */
    ITableContainerHolder.Listener listener;

    /**
     * Inflation constructor. Swipe handling is attached in onFinishInflate rather than here.
     */
    public PortBigSingleTableViewContainerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be set before any table is allocated, because allocation passes it into each state
     * object and provider. Those objects keep the reference they were given.
     */
    public void setTableContainerHolderManager(TableContainerHolderManager tableContainerHolderManager) {
        this.tableContainerHolderManager = tableContainerHolderManager;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout editor preview skips gesture setup, which needs a live context.
        if (isInEditMode()) {
            return;
        }
        enableSwipes();
    }

    @Override
    public void setListener(Listener listener) {
        // Each table receives the listener only when it is allocated, so tables allocated before a
        // later call keep the previous listener.
        this.listener = listener;
     }

    @Override
    public void moveTable(int sizeBasedCurrentTablePosition,int tablePosition, ITableViewContainer tableViewContainer,  IGameTableEntry gameTableEntry) {
        // Assumes the container is a BigTableViewContainerState wrapping a
        // PortBigTableViewContainer; anything else throws ClassCastException. Only the stored
        // position changes, and the child order of this layout is left as is.
        BigTableViewContainerState bigTable = (BigTableViewContainerState) tableViewContainer;
        PortBigTableViewContainer table = (PortBigTableViewContainer) bigTable.getTableView();
        table.setTablePosition(tablePosition);
    }

    @Override
    public ITableViewContainer allocateTable(Object tag, IGameTableEntry gameTableEntry, int tablePosition) {

        // Inflated without attaching so it gets RelativeLayout params from this holder while setup
        // finishes before addView. It stays INVISIBLE until setTableSelected shows it.
        PortBigTableViewContainer table = (PortBigTableViewContainer) LayoutInflater.from(getContext()).inflate(R.layout.ptm_table_container, this, false);
        table.setVisibility(INVISIBLE);
        table.setListener(listener);
        table.setPaddingTopValue(paddingForMiniTable);
        addView(table);
        // Overwrites the "latest provider" field. Providers of earlier tables are then reachable
        // only through the map.
        pokerActionHolderViewProvider = new PokerActionHolderViewProvider(table);
        pokerActionHolderViewProvider.setGameMode(gameTableEntry.getGameMode());
        pokerActionHolderViewProvider.setTableId(gameTableEntry.getUniqueId());
        pokerActionHolderViewProvider.setTableContainerHolderManager(tableContainerHolderManager);
        // Keyed by the entry object. Allocating the same entry again replaces its provider in the
        // map, while the earlier container remains a child.
        pokerActionHolderViewProviderList.put(gameTableEntry, pokerActionHolderViewProvider);
        pokerActionTableHolder.setList(pokerActionHolderViewProviderList);

        table.setTablePosition(tablePosition);
        table.setIGameTableEntry(gameTableEntry);

        BigTableViewContainerState tableViewContainerState=null;
        // These four entry kinds get a state bound to their entry. Any other kind falls back to
        // the two-argument constructor.
        if(gameTableEntry instanceof SngJpGameTableEntry || gameTableEntry instanceof PoolGameTableEntry ||gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof MtctBaseGameTableEntry)
        {
            tableViewContainerState=new BigTableViewContainerState(table,gameTableEntry,tableContainerHolderManager);

        }else
        {
            tableViewContainerState=new BigTableViewContainerState(table,tableContainerHolderManager);
        }
        return tableViewContainerState;
    }



    /**
     * Intentionally empty for this holder; tables become visible through setTableSelected.
     */
    @Override
    public void changeMiniTableIcon(int tablePosition, ITableViewContainer tableContainer) {
    }

    @Override
    public void showTable(int index, ITableViewContainer tableContainer) {
    }

    /**
     * Provider of the table allocated last. setMarginTop reads its inflated dialog views and
     * onDetached detaches it.
     */
    public PokerActionHolderViewProvider  pokerActionHolderViewProvider;
    /**
     * One provider per hosted table. Entries are added on allocation and removed when a non-web
     * table is returned.
     */
    public HashMap<IGameTableEntry,IPokerActionTableViewProvider> pokerActionHolderViewProviderList=new HashMap<>();
    /**
     * Created with no list; it receives the provider map through setList after each allocation or
     * removal.
     */
    public PortPokerActionTableHolder pokerActionTableHolder =new PortPokerActionTableHolder(null);
    /**
     * Returns the shared holder that sees all providers, not the single latest provider the method
     * name suggests.
     */
    public PortPokerActionTableHolder getPokerActionHolderViewProvider()
    {
        return pokerActionTableHolder;
    }

    @Override
    public ITableViewContainer allocateWebView(Object tag, IGameTableEntry gameTableEntry, int tablePosition) {
        PortBigTableViewContainer table;
        // A live casino game already owns a container. That container is reused and first detached
        // from its current parent, because Android throws IllegalStateException when addView is
        // given a view that still has a parent.
        if(gameTableEntry instanceof WebGameTableEntry && gameTableEntry.getCasinoWebView()!=null && gameTableEntry.getIsCasinoGameAlive())
        {
            table=(PortBigTableViewContainer) gameTableEntry.getCasinoWebView();
            if(table.getParent() != null) {
                ((ViewGroup) table.getParent()).removeView(table);
            }
            table.setListener(listener);
        }
        else {
            // No reusable game exists, so a fresh container creates its web object and starts
            // loading the requested game type.
            table = (PortBigTableViewContainer) LayoutInflater.from(getContext()).inflate(R.layout.ptm_table_container, this, false);
            table.createCasinoWebObject();
            table.setListener(listener);
            table.loadCasinoGame(gameTableEntry.getGameType());
        }
        // Both branches converge here: the table starts hidden and gets the same padding, holder
        // back-reference and provider registration as a poker table.
        table.setVisibility(INVISIBLE);
        table.setPaddingTopValue(paddingForMiniTable);

        // Gives the container a reference to this holder for swipe handling inside the casino
        // view.
        table.setHolderForCasinoSwipe(this);
        addView(table);
        pokerActionHolderViewProvider = new PokerActionHolderViewProvider(table);
        pokerActionHolderViewProvider.setGameMode(gameTableEntry.getGameMode());
        pokerActionHolderViewProvider.setTableId(gameTableEntry.getUniqueId());
        pokerActionHolderViewProvider.setTableContainerHolderManager(tableContainerHolderManager);
        pokerActionHolderViewProviderList.put(gameTableEntry, pokerActionHolderViewProvider);
        pokerActionTableHolder.setList(pokerActionHolderViewProviderList);


        table.setTablePosition(tablePosition);
        table.setIGameTableEntry(gameTableEntry);

        // Web Table data state
        WebTableInfo webTableInfo =new WebTableInfo();

        BaseBrandCustomizationConfig config = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();

        BaseApplicationController.instance().appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        // Snapshot of the entry's casino state, wrapped into the returned state object alongside
        // the container.
        webTableInfo.isCasinoGameActive=gameTableEntry.getIsCasinoActive();
        webTableInfo.gameType=gameTableEntry.getGameType();
        webTableInfo.isGameAlive=gameTableEntry.getIsCasinoGameAlive();
        webTableInfo.webview=gameTableEntry.getCasinoWebView();
        webTableInfo.isNJBrand=config.isNJBrand();
        BigTableViewContainerState tableViewContainerState=new BigTableViewContainerState(table,tableContainerHolderManager,webTableInfo);
        return tableViewContainerState;
    }

    @Override
    public void returnTable(ITableViewContainer tableViewContainer, IGameTableEntry gameTableEntry) {
        // A web table is only hidden. It stays a child of this layout and its provider stays in
        // the map.
        if (tableViewContainer instanceof BigWebTableViewContainerState) {

            RelativeLayout table = (RelativeLayout) ((IBigTableViewContainerState) tableViewContainer).getTableView();
            table.setVisibility(GONE);

        } else {
            // A poker table is hidden, its state detached, the view removed and its provider
            // unregistered. The map is then pushed to the shared holder again so it no longer sees
            // that table.
            BigTableViewContainerState bigTable = (BigTableViewContainerState) tableViewContainer;
            PortBigTableViewContainer table = (PortBigTableViewContainer) bigTable.getTableView();
            table.setVisibility(GONE);
            bigTable.onDetached();

            removeView(table);
            pokerActionHolderViewProviderList.remove(gameTableEntry);
            pokerActionTableHolder.setList(pokerActionHolderViewProviderList);
        }
    }

    @Override
    public void setTableSelected(int index, ITableViewContainer nextSelectedTable, int previousViewIndex, ITableViewContainer previousSelectedTable, boolean isOnly, boolean disablePipListView, boolean isWebCasinoLive, IGameTableEntry gameTableEntry) {
        // Reselecting the current table or passing no table does nothing. Otherwise the work is
        // done by addWebTableState.
        if (previousSelectedTable == nextSelectedTable) return;
        if (nextSelectedTable == null) return;
         addWebTableState(index,nextSelectedTable,previousViewIndex,previousSelectedTable,isOnly,disablePipListView);
    }


    private boolean isTileViewSelected;

    @Override
    public void isTileViewSelected(boolean isTileViewSelected,List<TableContainerHolderManager.GameTableEntryVo> gameTableEntryVo,int position,boolean isMute) {
        // The flag is stored only after the tile helpers run, so they still see the previous mode.
        // displayTileView shrinks the selected table from full size only when tiles were not
        // already showing, and removeTileView hides the other tables only when tiles were showing.
        if (isTileViewSelected) {
            displayTileView(gameTableEntryVo,position,isMute);
        } else {
            removeTileView(gameTableEntryVo,position);
        }
        this.isTileViewSelected = isTileViewSelected;
    }

    @Override
    public boolean supportOneTableOnly() {
        // Returns false: this holder can host several tables at once.
        return false;
    }

    @Override
    public void showAddSameTableButton(int addSimilarTable, boolean isPortMainMenuTableFlow) {
    }

    @Override
    public void onDetached() {
        // Every registered provider drops its manager reference, then the latest one is detached
        // once more. After that, the map, shared holder, manager, cache and listener are all
        // nulled, so allocation, return and tile callbacks cannot run afterwards.
        for (IPokerActionTableViewProvider element : pokerActionHolderViewProviderList.values()) {

            if (element != null) {
                ((PokerActionHolderViewProvider) element).onDetach();
            }
        }

        pokerActionHolderViewProvider.onDetach();
        pokerActionHolderViewProviderList.clear();
        pokerActionHolderViewProviderList = null;
        pokerActionTableHolder.onDetached();
        pokerActionTableHolder = null;
        tableContainerHolderManager.onDetached();
        tableContainerHolderManager = null;
        if(cache !=null) {
            cache.clear();
        }
        cache = null;
        listener = null;

    }

    @Override
    public String getHolderId() {
        // Fixed key used to look this holder's container up in GameTableEntryVo.getContainers().
        return "tableActivity_BigTable";
    }

    protected void enableSwipes() {
        // A right swipe asks the listener for the previous table and a left swipe for the next
        // one. Vertical swipes are ignored, and both horizontal swipes are suppressed while the
        // tile grid is showing.
        final GestureDetectorCompat detector = new GestureDetectorCompat(getContext(), new SimpleSwipeListener() {

            @Override
            public void onSwipeRight() {

                super.onSwipeRight();
                if (listener != null && !isTileViewSelected) {
                    listener.onSwipeToPreviousTableInHolder(PortBigSingleTableViewContainerHolder.this);
                }
            }

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
                if (listener != null && !isTileViewSelected) {
                    listener.onSwipeToNextTableInHolder(PortBigSingleTableViewContainerHolder.this);
                }
            }

            @Override
            public void onSwipeUp() {

            }

            @Override
            public void onSwipeDown() {
            }
        });

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch that reaches the holder. This lets the
                // detector receive the full gesture from ACTION_DOWN onward; returning false on
                // down would stop the follow-up events and no swipe would be recognised.
                detector.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * Leaves tile mode. The table at position is brought to front and grows from 0.5 to 1 around
     * the corner pivot it got in tile mode. Every other table is reset to full scale and faded in,
     * then hidden if tile mode was active. Afterwards, all tables lose the tile menu and casino
     * controls and show cashback again, and the add-table tiles are removed.
     */
    private void removeTileView(List<TableContainerHolderManager.GameTableEntryVo> gameTableEntryVo,int position) {
        for (int i =0;i<gameTableEntryVo.size();i++) {
            ITableViewContainer container = gameTableEntryVo.get(i).getContainers().get(getHolderId());
            if(container!=null) {
                if (container != null && container instanceof BigTableViewContainerState) {
                    PortBigTableViewContainer bigTableContainer = (PortBigTableViewContainer) ((BigTableViewContainerState) container).getTableView();
                    if (i == position) {
                        bigTableContainer.bringToFront();
                        final PortBigTableViewContainer finalBigTableContainer = bigTableContainer;
                        // ValueAnimator uses its default duration here, since none is set. The
                        // update listener applies the same value to both axes, so scaling stays
                        // uniform.
                        ValueAnimator anim = ValueAnimator.ofFloat(0.5f, 1f);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float value = (Float) animation.getAnimatedValue();
                                finalBigTableContainer.setScaleX(value);
                                finalBigTableContainer.setScaleY(value);
                            }
                        });
                        anim.start();
                    } else {

                        bigTableContainer.setScaleX(1f);
                        bigTableContainer.setScaleY(1f);
                        final PortBigTableViewContainer finalBigTableContainer1 = bigTableContainer;
                        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float value = (Float) animation.getAnimatedValue();
                                finalBigTableContainer1.setAlpha(value);

                            }
                        });
                        anim.start();

                        // isTileViewSelected still holds the old mode here, so non-selected tables
                        // are hidden only when leaving an active tile grid.
                        if (isTileViewSelected) {
                            bigTableContainer.setVisibility(View.GONE);
                        }
                    }
                    bigTableContainer.setMenuButton(false);
                    bigTableContainer.setCasinoVisibilty(false);
                    bigTableContainer.setCashbackVisibility(true);
                }
            }

        }
        clearAddTableViewList();
    }

    /**
     * Enters tile mode. The list must be non-empty, and its first entry must have a
     * BigTableViewContainerState for this holder, or the cast and lookup fail. Each table at index
     * 0–3 gets a corner pivot and is shown at half scale, so it fills that quadrant.
     */
    private void displayTileView(final List<TableContainerHolderManager.GameTableEntryVo> gameTableEntryVo, int selectedMiniTable,boolean isMute) {

        final PortBigTableViewContainer[] bigTableContainerN = new PortBigTableViewContainer[1];
        bigTableContainerN[0] = (PortBigTableViewContainer) ((BigTableViewContainerState)gameTableEntryVo.get(0).getContainers().get(getHolderId())).getTableView();
        // A table that has not been laid out reports 0, so the previous size is kept rather than
        // collapsing every pivot to the top-left corner.
        if(bigTableContainerN[0].getWidth()>0){
            width = bigTableContainerN[0].getWidth();            }
        if(bigTableContainerN[0].getHeight()>0){
            height = bigTableContainerN[0].getHeight();            }
        // The add-table tiles are added before the loop. That way the selected table's
        // bringToFront call puts it above them.
        displayAddSimilarTableView(gameTableEntryVo);

        for (int i =0;i<gameTableEntryVo.size();i++) {
            ITableViewContainer container = gameTableEntryVo.get(i).getContainers().get(getHolderId());
            if (container != null && container instanceof BigTableViewContainerState) {
                PortBigTableViewContainer bigTableContainer = (PortBigTableViewContainer) ((BigTableViewContainerState) container).getTableView();
                // Pivots by index are: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. For
                // example, with width 1080 and height 1920, index 3 pivots at (1080, 1920), and
                // half scale leaves it covering x 540–1080 and y 960–1920. Indices beyond 3 keep
                // whatever pivot they had.
                if (i == 0) {
                    bigTableContainer.setPivotX(0);
                    bigTableContainer.setPivotY(0);
                } else if (i == 1) {
                    bigTableContainer.setPivotX(width);
                    bigTableContainer.setPivotY(0);
                } else if (i == 2) {
                    bigTableContainer.setPivotX(0);
                    bigTableContainer.setPivotY(height);
                } else if (i == 3) {
                    bigTableContainer.setPivotX(width);
                    bigTableContainer.setPivotY(height);
                }
                // Only the selected table animates from 1 to 0.5, and only when entering tile
                // mode. The others jump straight to 0.5 and fade in from transparent.
                if (i == selectedMiniTable && !isTileViewSelected) {

                    final PortBigTableViewContainer finalBigTableContainer = bigTableContainer;
                    ValueAnimator anim = ValueAnimator.ofFloat(1f, 0.5f);

                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (Float) animation.getAnimatedValue();
                            finalBigTableContainer.setScaleX(value);
                            finalBigTableContainer.setScaleY(value);

                        }
                    });
                    // Brought to front so the shrinking table draws over its neighbours during the
                    // animation.
                    bigTableContainer.bringToFront();
                    anim.start();

                } else {

                    bigTableContainer.setScaleX(0.5f);
                    bigTableContainer.setScaleY(0.5f);

                    final PortBigTableViewContainer finalBigTableContainer = bigTableContainer;
                    ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (Float) animation.getAnimatedValue();
                            finalBigTableContainer.setAlpha(value);

                        }
                    });
                    anim.start();
                }
                bigTableContainer.setCasinoVisibilty(true);
                bigTableContainer.setVisibility(View.VISIBLE);
                // In tile mode each table shows its background image and menu button, with
                // cashback hidden. The entry is also reattached, matching the entry at this grid
                // index.
                bigTableContainer.setTileView(gameTableEntryVo.get(i).getEntry().getTableBackgroundImage());
                bigTableContainer.setMenuButton(true);
                bigTableContainer.setIGameTableEntry(gameTableEntryVo.get(i).getEntry());
                bigTableContainer.setCashbackVisibility(false);
                // For a SngJp entry whose expo animation is already running, the tile passes
                // !isMute to unMuteExpoAnimation.
                if(gameTableEntryVo.get(i).getEntry()!=null && gameTableEntryVo.get(i).getEntry() instanceof SngJpGameTableEntry && ((SngJpGameTableEntry)gameTableEntryVo.get(i).getEntry()).expoAnimationState !=null &&((SngJpGameTableEntry)gameTableEntryVo.get(i).getEntry()).expoAnimationState == ExpoAnimationState.ANIMATION_STARTED){
                    bigTableContainer.unMuteExpoAnimation(!isMute) ;
                }
            }
        }
    }

    private void clearAddTableViewList() {
        if(viewList!=null) {
            // Iterates from the end so removing index i does not shift the elements still to be
            // visited.
            for (int i = viewList.size()-1; i >= 0; i--) {
                removeView(viewList.get(i));
                viewList.remove(i);
            }
        }
    }

    private boolean isCasinoGameEnabled;
    /**
     * Fills the free grid slots with add-table tiles at half scale. For example, with 2 tables,
     * numberOfTileToDisplay is 2 and the tiles take positions 2 and 3 (bottom-left, bottom-right).
     * With 4 or more tables, no tile is added.
     */
    private void displayAddSimilarTableView(List<TableContainerHolderManager.GameTableEntryVo> gameTableEntryVo){
        // The tile view holds four slots; the free ones get an "add table" tile
        int numberOfTileToDisplay = 4 - gameTableEntryVo.size();
        clearAddTableViewList();
        viewList = new ArrayList<>();
        boolean isbuttonDisplayed = false;
        for(int i=0;i<numberOfTileToDisplay;i++){
            PortAddTableTilingView view = (PortAddTableTilingView) LayoutInflater.from(getContext()).inflate(R.layout.ptm_add_table_tiling, this, false);
            viewList.add(view);
            view.setScaleX(0.5f);
            view.setScaleY(0.5f);
            // Only the first tile carries buttons, filled with up to three entries from
            // getUniqueGameTableEntry. Later tiles get none. isCasinoGameEnabled is read after
            // getUniqueGameTableEntry recomputes it on the first pass, and later tiles reuse that
            // value.
            if(!isbuttonDisplayed) {
                ArrayList<Tiledatavo> arrayList = getUniqueGameTableEntry(gameTableEntryVo);
                view.displayButtonView(true,this,(arrayList.size()>0?arrayList.get(0):null),(arrayList.size()>1?arrayList.get(1):null),(arrayList.size()>2?arrayList.get(2):null),isCasinoGameEnabled);
                isbuttonDisplayed = true;
            }
            else{
                view.displayButtonView(false,this,null,null,null,isCasinoGameEnabled);
            }
            addView(view);
            // Slot numbering continues after the occupied table slots, so the pivot matches the
            // grid corner the tile fills.
            int tablePosition = gameTableEntryVo.size()+i;
            if(tablePosition==0) {
                view.setPivotX(0);
                view.setPivotY(0);
            }
            else if(tablePosition==1) {
                view.setPivotX(width);
                view.setPivotY(0);
            }
            else if(tablePosition==2) {
                view.setPivotX(0);
                view.setPivotY(height);
            }
            else if(tablePosition==3) {
                view.setPivotX(width);
                view.setPivotY(height);
            }
        }
    }

    /**
     * Builds the label for the entry at tableIndex: a formatted buy-in for SngJp, cash and pool
     * entries, or a fixed string for MTT and SNG entries, followed by the game type. It returns
     * null when the index is out of range or the slot holds null.
     */
    private String getDisplayValueForTable(List<TableContainerHolderManager.GameTableEntryVo> gameTableEntryVo,int tableIndex) {
        String displayBuyIn = null;
        NumberFormatterMap numberFormatterMap = BaseApplicationController.instance().appContext().sessionState().backendDataState().numberFormatterMap();
        if(gameTableEntryVo.size() > tableIndex && gameTableEntryVo.get(tableIndex) != null) {
            IGameTableEntry gameTableEntry = gameTableEntryVo.get(tableIndex).getEntry();
            // Play-money entries use the play variant of the currency formatter.
            boolean isPlay = gameTableEntry.getGameMoneyType() == PokerGameMoneyType.PLAY ? true:false;
            if (gameTableEntry instanceof SngJpGameTableEntry) {
                final SngJpGameTableEntry sngTableEntry = (SngJpGameTableEntry) gameTableEntry;
                displayBuyIn = numberFormatterMap.formatterForEntry(sngTableEntry.getLobbyEntry().getGameCurrencyCode(), isPlay).format(sngTableEntry.getLobbyEntry().getFinalBuyIn());
            }else if (gameTableEntry instanceof CashGameTableEntry) {
                final CashGameTableEntry cashTableEntry = (CashGameTableEntry) gameTableEntry;
                displayBuyIn = numberFormatterMap.formatterForEntry(cashTableEntry.getTableInfo().spec.currencyCode, isPlay).format(cashTableEntry.getTableInfo().getDisplayBuyIn());
            }else if (gameTableEntry instanceof PoolGameTableEntry) {
                final PoolGameTableEntry poolTableEntry = (PoolGameTableEntry) gameTableEntry;
                displayBuyIn = numberFormatterMap.formatterForEntry(poolTableEntry.getPoolInfo().spec.currencyCode, isPlay).format(poolTableEntry.getPoolInfo().maxBuyInAmount);
            }else if(gameTableEntry instanceof MtctMttGameTableEntry){

                displayBuyIn = ResourcesManager.getString(RR_basepokerapp.string.ptm_mtt_add_similar_add_tournament);
            }else if(gameTableEntry instanceof MtctSngGameTableEntry){

                displayBuyIn = ResourcesManager.getString(RR_basepokerapp.string.ptm_sng_add_similar_add_sng);
            }

            displayBuyIn = appendGameType(displayBuyIn, gameTableEntry);
        }
        return  displayBuyIn;
    }

    /**
     * Appends a space and a type label chosen by getTableEntryType. For example, a cash entry "$5"
     * becomes "$5 " followed by the ring-game string. Types not listed keep only the trailing
     * space.
     */
    private String appendGameType(String displayName,IGameTableEntry gameTableEntry) {

        displayName+=" ";
        switch (gameTableEntry.getTableEntryType()) {
            case CASH:
                displayName += ResourcesManager.getString(RR_basepokerapp.string.lobby_gameentry_title_ring);
                break;
            case MTCT_MTT:
                displayName += ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_add_similar_add_tourney);
                break;
            case MTCT_SNG:
                 displayName += ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sit_and_go);

                break;
            case FF:
                displayName+= ResourcesManager.getString(RR_basepokerapp.string.ptm_ff);
                break;
            case SNG_JP:
                if (gameTableEntry instanceof SngJpGameTableEntry) {
                    final SngJpGameTableEntry sngTableEntry = (SngJpGameTableEntry) gameTableEntry;
                    // A SngJp entry with no ultra id, or whose ultra option was not clicked, gets
                    // the expo label for SPINS_EXPO cards and the standard SngJp title otherwise.
                    // Any other SngJp entry gets the jackpot title.
                    if(sngTableEntry.getLobbyEntry().getUltraId() == 0 ||  !sngTableEntry.getLobbyEntry().getUltraClicked()){
                        if(((SngJpGameTableEntry)gameTableEntry).getLobbyEntry().getCardType()== CardType.SPINS_EXPO){
                            displayName += "Overdrive";
                        }
                        else{
                            displayName += ResourcesManager.getString(RR_basepokerapp.string.lobby_gameentry_title_sngjp);
                        }
                    }else{
                       displayName += ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot_title);
                    }
                }
                break;
        }
        return displayName;
    }

    @Override
    public void onAddOtherTableClicked() {
        listener.onSngClicked(true);
    }

    @Override
    public void onSpinsClicked() {
        listener.onSngClicked(true);
    }

  @Override
    public void onSpinsOverdriveClicked() {
        listener.onSngOverdriveClicked(true);
    }

    @Override
    public void onFFClicked() {
        listener.onFastForwardClicked(true);
    }

    @Override
    public void onCashClicked() {
        listener.onCashClicked(true);
    }

    @Override
    public void onTourneysClicked() {
        listener.onTournamentClicked(true);
    }

    @Override
    public void onSngClicked() {
        listener.onSngGameClicked(true);
    }

    @Override
    public void onAddSameTableClicked(int position, IGameTableEntry gameTableEntry) {
       listener.onAddSameTableClickedForPotrait(false,position,gameTableEntry);
    }

    @Override
    public void onTilingBlackJackClicked(int gamePosition, CasinoGameType casinoGameType) {
        listener.onTilingBJclicked(gamePosition, casinoGameType);
    }

    /**
     * Stores the padding for tables and dialogs created later, and applies it to every table
     * container already attached. Dialogs already inflated are updated only for the latest
     * provider; other tables' dialogs keep their old margin.
     */
    public void setMarginTop(int paddingForMinitable) {
        this.paddingForMiniTable = paddingForMinitable;
        for(int i=0;i<getChildCount();i++){
            View table = getChildAt(i);
            if(table instanceof PortBigTableViewContainer ){
                ((PortBigTableViewContainer)table).setPaddingTopValue(paddingForMiniTable);
            }
        }
        if(pokerActionHolderViewProvider!=null && pokerActionHolderViewProvider.pokerActionbuyInInflatedView!=null){
            setMarginTopForView(pokerActionHolderViewProvider.pokerActionbuyInInflatedView, paddingForMiniTable,0);
        }

        if(pokerActionHolderViewProvider!=null && pokerActionHolderViewProvider.pokerActionRankInflatedView!=null){
            setMarginTopForView(pokerActionHolderViewProvider.pokerActionRankInflatedView, paddingForMiniTable,0);
        }

        if(pokerActionHolderViewProvider!=null && pokerActionHolderViewProvider.pokerMTCTCommonRankDialogInflatedView!=null){
            setMarginTopForView(pokerActionHolderViewProvider.pokerMTCTCommonRankDialogInflatedView, paddingForMiniTable,0);
        }

    }

    /**
     * Replaces all margins: left, right and bottom become 0 and top becomes marginTop +
     * topPadding. The view must be laid out in a RelativeLayout, or the params cast fails.
     */
    private void setMarginTopForView(View view, int marginTop,int topPadding){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(0, marginTop+topPadding, 0, 0);
        view.setLayoutParams(params);

    }

    /**
     * Shows the next table and applies the single-table and casino-grid flags. A slide animation
     * runs only when a different previous table exists and tile mode is off.
     */
    private void addWebTableState(int selectedMiniTable,ITableViewContainer nextSelectedTable,int previousViewIndex,ITableViewContainer previousSelectedTable, boolean isOnly, boolean disablePipListView){
        IBigTableViewContainerState tableViewContainer = (IBigTableViewContainerState) nextSelectedTable;
        RelativeLayout tableView = (RelativeLayout)tableViewContainer.getTableView();
        tableView.setVisibility(VISIBLE);

        tableViewContainer.disableSimilarTable(isOnly);
        tableViewContainer.disableCasinoGrids(disablePipListView);
        if(previousSelectedTable!=null && nextSelectedTable!=previousSelectedTable && !isTileViewSelected){

            Animation slideLeftIn =null;
            Animation slideLeftOut=null;
            // A higher index than the previous one picks the moving-right pair; otherwise the
            // moving-left pair. For example, previous 0 and selected 2 uses the moving-right
            // animations.
            if(selectedMiniTable>previousViewIndex)
            {
                 slideLeftIn =  AnimationUtils.loadAnimation(getContext(), R.anim.port_table_movingright_in_anim);
                 slideLeftOut =  AnimationUtils.loadAnimation(getContext(), R.anim.port_table_movingright_out_anim);
            }
            else
            {
                 slideLeftIn =  AnimationUtils.loadAnimation(getContext(), R.anim.port_table_movingleft_in_anim);
                 slideLeftOut =  AnimationUtils.loadAnimation(getContext(), R.anim.port_table_movingleft_out_anim);
            }

            final View oldView = (View)((IBigTableViewContainerState) previousSelectedTable).getTableView();
            slideLeftOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The outgoing table is hidden only when its slide-out ends, so both tables
                    // are visible during the transition.
                    oldView.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The incoming table is drawn above the outgoing one while both animate.
            tableView.bringToFront();
            tableView.startAnimation(slideLeftIn);
            oldView.startAnimation(slideLeftOut);
        }
    }


    /**
     * Builds the choices for the add-table tile. Each cash, pool and SngJp entry adds its own
     * labelled item, so repeats are kept. MTT and SNG tournaments are keyed by a fixed label, so
     * at most one of each survives and the last entry wins. For example, [cash, mtt A, mtt B]
     * yields the cash item and one MTT item holding B. Tournament items follow the others in
     * HashMap iteration order.
     */
    private ArrayList<Tiledatavo> getUniqueGameTableEntry(List<TableContainerHolderManager.GameTableEntryVo> gameTableEntryVo){
        ArrayList<Tiledatavo> arrayList = new ArrayList<>();
        NumberFormatterMap numberFormatterMap = BaseApplicationController.instance().appContext().sessionState().backendDataState().numberFormatterMap();
        HashMap<String,IGameTableEntry> tournamentList = new HashMap<>();
        // Reset on every call, then set to true if any entry is a web game. The tile buttons read
        // this field afterwards.
        isCasinoGameEnabled= false;
        for(int i=0;i<gameTableEntryVo.size();i++) {
            IGameTableEntry gameTableEntry = gameTableEntryVo.get(i).getEntry();
            String tableName ="";
            boolean isPlay = gameTableEntry.getGameMoneyType() == PokerGameMoneyType.PLAY ? true:false;
                if(gameTableEntry instanceof WebGameTableEntry){
                    isCasinoGameEnabled = true;
                }
                if (gameTableEntry instanceof CashGameTableEntry) {
                    final CashGameTableEntry cashTableEntry = (CashGameTableEntry) gameTableEntry;
                    tableName = numberFormatterMap.formatterForEntry(cashTableEntry.getTableInfo().spec.currencyCode, isPlay).format(cashTableEntry.getTableInfo().getDisplayBuyIn());
                    tableName = appendGameType(tableName, gameTableEntry);
                    Tiledatavo tiledatavo = new Tiledatavo(tableName, gameTableEntry);
                    arrayList.add(tiledatavo);

                }
                if (gameTableEntry instanceof PoolGameTableEntry) {
                    final PoolGameTableEntry poolTableEntry = (PoolGameTableEntry) gameTableEntry;
                    tableName = numberFormatterMap.formatterForEntry(poolTableEntry.getPoolInfo().spec.currencyCode, isPlay).format(poolTableEntry.getPoolInfo().maxBuyInAmount);
                    tableName = appendGameType(tableName, gameTableEntry);
                    Tiledatavo tiledatavo = new Tiledatavo(tableName, gameTableEntry);
                    arrayList.add(tiledatavo);
                }
                if (gameTableEntry instanceof MtctMttGameTableEntry) {
                    tournamentList.put(ResourcesManager.getString(RR_basepokerapp.string.ptm_mtt_add_similar_add_tournament),gameTableEntry);
                }
                if (gameTableEntry instanceof MtctSngGameTableEntry) {
                    tournamentList.put(ResourcesManager.getString(RR_basepokerapp.string.ptm_sng_add_similar_add_sng),gameTableEntry);
                }
                if (gameTableEntry instanceof SngJpGameTableEntry) {
                    final SngJpGameTableEntry sngTableEntry = (SngJpGameTableEntry) gameTableEntry;
                    tableName = numberFormatterMap.formatterForEntry(sngTableEntry.getLobbyEntry().getGameCurrencyCode(), isPlay).format(sngTableEntry.getLobbyEntry().getFinalBuyIn());
                    tableName = appendGameType(tableName, gameTableEntry);
                    Tiledatavo tiledatavo = new Tiledatavo(tableName, gameTableEntry);
                    arrayList.add(tiledatavo);
                }

        }
        for (HashMap.Entry<String, IGameTableEntry> entry : tournamentList.entrySet()) {
            Tiledatavo tiledatavo = new Tiledatavo(entry.getKey(),entry.getValue());
            arrayList.add(tiledatavo);
        }
        return arrayList;
    }

    /**
     * Pairs a display label with the entry that the add-table tile offers to open again.
     */
    public static class Tiledatavo {
        public String gameName;
        public IGameTableEntry entry;

        Tiledatavo(String gameName, IGameTableEntry entry) {
            this.gameName = gameName;
            this.entry = entry;
        }
    }


    /**
     * Gives the poker action handlers the views of one table container. Views behind ViewStubs are
     * inflated on first request and cached in fields, because a ViewStub can be inflated only
     * once; after inflation it leaves the hierarchy, and a second inflate or lookup would fail.
     */
    private class PokerActionHolderViewProvider implements IPokerActionTableViewProvider {

        IPokerTableActionAreaInfoPanelView actionAreaInfoView;
        IPokerTableInfoPanelView tableInfoPanelView;

        IPortPokerTableInfoPanelView portTableInfoPanelView;

        IPokerActionRankView pokerActionRankView;
        IPokerSnGRematchView pokerSnGRematchView;
        IPokerActionInfoOnTableView infoOnTableView;
        IPokerActionTimeBankView timeBankView;
        IPokerActionAutoOptionsPanelView autoOptionsPanelView;
        IPokerActionPostBlindPanelView postBlindPanelView;
        IPokerActionTurnOptionPanelView turnOptionView;
        IPokerActionShowDontShowButtonPanelView showNotShowButtonPanelView;
        IPokerActionMuckShowButtonPanelView muckShowButtonPanelView;
        IPokerActionToasterView tableToasterView;
        IPortTableInfoDialogTournamentView tableMttInfoDialog;
        View pokerActionbuyInInflatedView;
        IPokerActionGenericBuyInView pokerActionbuyInView;
        IPokerActionIamBackPanelView iamBackPanelView;
        IBigTablePlayAnotherTablePanelView playAnotherTablePanelView;
        IShowPlayNow showPlayNowView;
        protected PortBigTableSeatPotView  playerSeatsLayer;
        PortOwnPlayerPlateView portOwnPlayerPlateView;
        IPortRabbitHunt portPokerRabbitHuntView;
        private TableContainerHolderManager tableContainerHolderManager;
        String tableId;
        AppConsts.GameMode gameMode;
        IPortTableActionMtctCommonRankDialogView mtctCommonRankDialogView;
        IPortPokerUnRegisterText iUnRegisterTextView;

        ITableDialogRatholeBuyInView tableDialogRatholeBuyInView;
        PortBigTableViewContainer portBigTableViewContainer;
        View pokerSnGRematchInflatedView;
        View pokerActionRankInflatedView;
        View pokerMTCTCommonRankDialogInflatedView;

        /**
         * Resolves the seat layer by two nested id lookups, then the own-player plate from it. The
         * table layout must contain both ids.
         */
        public PokerActionHolderViewProvider(PortBigTableViewContainer bigTableViewContainer) {

            portBigTableViewContainer = bigTableViewContainer;
            playerSeatsLayer = (PortBigTableSeatPotView) bigTableViewContainer.findViewById(R.id.ptm_table_container_seats_layer).findViewById(R.id.big_table_seat_pot_view);
            portOwnPlayerPlateView = playerSeatsLayer.getOwnSeatView();
        }

        @Override
        public TableContainerHolderManager  getTableContainerHolderManager() {
            return tableContainerHolderManager;
        }

        public void onDetach()
        {
            tableContainerHolderManager = null;
        }

        @Override
        public IPortPokerUnRegisterText getUnRegisterTextView() {
            if(iUnRegisterTextView ==  null) {
                // Inflated once from the seat layer's stub and also handed to the container, which
                // keeps its own reference.
                iUnRegisterTextView = (IPortPokerUnRegisterText) playerSeatsLayer.getUnregisterTextViewStub().inflate();
                portBigTableViewContainer.setUnRegisterTextView(iUnRegisterTextView);
            }
            return iUnRegisterTextView;
        }

        @Override
        public boolean isTableBoosterAnimationINProgress() {
            return portBigTableViewContainer.mIsTableBoosterINProgress();
        }

        @Override
        public IPokerTableActionAreaInfoPanelView getActionAreaInfoPanelView() {
            // Always null for this portrait provider.
            return null;
        }

        @Override
        public IPortPokerActionRaiseButtonFunctionality getRaiseButtonView() {

        return portBigTableViewContainer.getRaiseBarView();

        }
        @Override
        public boolean isTablePortraitType() {

            return true;
        }

        @Override
        public IPokerActionCashOutInfoView getCashOutInfoView() {

            return playerSeatsLayer.getCashoutInfoView();
        }

        @Override
        public boolean isCashoutInfoViewVisible() {

            return playerSeatsLayer.isCashoutInfoViewVisible();
        }

        @Override
        public ITableDialogRatholeBuyInView getCashRatholeBuyInView() {
            if(tableDialogRatholeBuyInView == null){
                // The id may resolve to the stub or, after inflation, to the dialog itself, so
                // both cases are handled. A newly obtained dialog is dismissed so that it starts
                // hidden.
                View view = portBigTableViewContainer.findViewById(R.id.ptm_rathole_buy_in_dialog);
                if(view instanceof ViewStub){
                    tableDialogRatholeBuyInView = (ITableDialogRatholeBuyInView) ((ViewStub) view).inflate();;
                }
                else{
                    tableDialogRatholeBuyInView = (ITableDialogRatholeBuyInView)view;
                }
                if(tableDialogRatholeBuyInView!=null){
                    tableDialogRatholeBuyInView.dismiss();
                }
            }
            return tableDialogRatholeBuyInView;
        }

        @Override
        public IPokerActionTimeBankView getTimeBankView() {
            return playerSeatsLayer.getTimeBankLayout();
        }
        @Override
        public IPokerActionRankView getRankView() {
            // getRankView and getExpoSpinsRankView share pokerActionRankView. Whichever is called
            // first decides which layout is inflated, and the other method then returns that same
            // view.
            if(pokerActionRankView == null) {
                View inflate = ((ViewStub) portBigTableViewContainer.findViewById(R.id.ptm_table_container_winner_dialog)).inflate();
                pokerActionRankInflatedView = inflate;
                pokerActionRankView = (IPokerActionRankView) inflate;
                // Inflated dialogs get the current mini-table padding as top margin, and
                // setMarginTop keeps it up to date for the latest provider.
                setMarginTopForView(inflate, paddingForMiniTable,0);
            }
            return pokerActionRankView;
        }
        @Override
        public IPokerActionRankView getExpoSpinsRankView() {
            if(pokerActionRankView == null) {
                View inflate = ((ViewStub) portBigTableViewContainer.findViewById(R.id.ptm_table_container_expo_spins_winner_dialog)).inflate();
                pokerActionRankInflatedView = inflate;
                pokerActionRankView = (IPokerActionRankView) inflate;
                setMarginTopForView(inflate, paddingForMiniTable,0);
            }
            return pokerActionRankView;
        }
        @Override
        public IPortTableActionMtctCommonRankDialogView getMTCTRankView() {
            if(mtctCommonRankDialogView == null) {
                View inflate = ((ViewStub) portBigTableViewContainer.findViewById(R.id.ptm_table_container_mtct_common_rank_dialog)).inflate();
                pokerMTCTCommonRankDialogInflatedView = inflate;
                mtctCommonRankDialogView = (IPortTableActionMtctCommonRankDialogView) inflate;
                // The MTCT dialog adds 20% of the padding, truncated to int. For example, padding
                // 100 gives a margin of 120; padding 14 gives 2 extra, so 16.
                int topPadding = (int) (paddingForMiniTable *0.2);
                setMarginTopForView(inflate, paddingForMiniTable,topPadding);
            }
            return mtctCommonRankDialogView;
        }

        @Override
        public IPokerSnGRematchView getSnGRematchView() {
            if(pokerSnGRematchView == null) {
                View inflate = ((ViewStub) portBigTableViewContainer.findViewById(R.id.ptm_table_container_sng_rematch_dialog)).inflate();
                pokerSnGRematchInflatedView = inflate;
                pokerSnGRematchView = (IPokerSnGRematchView) inflate;
                setMarginTopForView(inflate, paddingForMiniTable,0);
            }
            return pokerSnGRematchView;
        }

        @Override
        public IPokerActionGenericBuyInView getpoolBuyInView() {
            if(pokerActionbuyInView == null) {
                View inflate = ((ViewStub) portBigTableViewContainer.findViewById(R.id.ptm_table_container_pool_buy_view)).inflate();
                pokerActionbuyInInflatedView = inflate;
                pokerActionbuyInView = (IPokerActionGenericBuyInView) inflate;
                setMarginTopForView(pokerActionbuyInInflatedView, paddingForMiniTable,0);
                // The pool buy-in container reports dismissal to onDismissedListener, which may
                // play the table shimmer.
                if (pokerActionbuyInInflatedView instanceof PortLobbyPoolBuyInViewConatiner) {
                    ((PortLobbyPoolBuyInViewConatiner) (pokerActionbuyInInflatedView)).setOnDismissedListener(onDismissedListener);
                }

            }
            return pokerActionbuyInView;
        }

        @Override
        public IPortRabbitHunt getPortRabbitHuntView() {
            if(portPokerRabbitHuntView == null) {
                // Cast to the concrete rabbit view and registered once as an animation listener of
                // the container.
                portPokerRabbitHuntView = (PokerRabbitDiamondView)playerSeatsLayer.getRabbitDiamondView();
                portBigTableViewContainer.addAnimationListener((IPokerAnimationListener)portPokerRabbitHuntView);
            }
            return portPokerRabbitHuntView;
        }

        @Override
        public IShowPlayNow getIShowPlayNowView() {
            if(showPlayNowView == null) {
                showPlayNowView = (IShowPlayNow)playerSeatsLayer.getShowPlayNowViewStub().inflate();
            }
            return showPlayNowView;
        }


        public void setTableContainerHolderManager(TableContainerHolderManager tableContainerHolderManager)
        {
            // A null argument is ignored, so this setter never clears an existing manager; only
            // onDetach does.
            if (tableContainerHolderManager != null )
                this.tableContainerHolderManager  = tableContainerHolderManager;
        }

        public void setGameMode(AppConsts.GameMode gameMode) {
            this.gameMode = gameMode;
        }

        public void setTableId(String tableId) {
            this.tableId = tableId;
        }

        @Override
        public AppConsts.GameMode getGameMode() {
            return gameMode;
        }

        public long getBigBlinds() {
            return portBigTableViewContainer.getBigBlinds();
        }

        public long getAntes() {
            return portBigTableViewContainer.getAntes();
        }

        public boolean getShowInBB() {
            return portBigTableViewContainer.getShowInBB();
        }
        public String getTableId() {
            return tableId;
        }

        @Override
        public PokerActivityState getActivityState() {
            // Requires the holder's listener to also be a PokerActivityState, otherwise this cast
            // fails.
            return (PokerActivityState)listener;
        }

        @Override
        public ITableContainerHolder.Listener getContainerHolder() {
            return listener;
        }
        @Override
        public IPokerActionShowDontShowButtonPanelView getShowDontShowPanelView() {
            if(showNotShowButtonPanelView == null) {
                showNotShowButtonPanelView = (PortPokerActionShowNotShowOptionsButtonView) ((ViewStub)portOwnPlayerPlateView.findViewById(R.id.ptm_stub_table_show_notShow_panel)).inflate();
            }
            return showNotShowButtonPanelView;
        }

        @Override
        public IPokerActionTurnOptionPanelView getTurnActionView() {
            if(turnOptionView == null) {
                turnOptionView = (PortPokerActionTurnOptionPanel) ((ViewStub)portOwnPlayerPlateView.findViewById(R.id.ptm_table_bet_action_panel)).inflate();
            }
            return turnOptionView;
        }



        @Override
        public IPokerActionIamBackPanelView getIamBackPanelView() {
            if(iamBackPanelView == null) {
                View inflate = playerSeatsLayer.getIamBackViewStub().inflate();
                if(portBigTableViewContainer!=null){
                    portBigTableViewContainer.setiAmBackView(inflate);
                }
                iamBackPanelView = (IPokerActionIamBackPanelView) inflate;
            }
            return iamBackPanelView;
        }

        @Override
        public IPokerActionMuckShowButtonPanelView getMuckShowPanelView() {
            if(muckShowButtonPanelView == null) {
                muckShowButtonPanelView = (PortPokerActionMuckShowOptionsButtonsView) ((ViewStub)portOwnPlayerPlateView.findViewById(R.id.ptm_stub_table_muckshow_panel)).inflate();
            }
            return muckShowButtonPanelView;
        }

        @Override
        public IPokerActionPostBlindPanelView getPostBlindPanelView() {
            if(postBlindPanelView == null) {
                postBlindPanelView = (PortPokerActionPostBlindPanelView) ((ViewStub)portOwnPlayerPlateView.findViewById(R.id.ptm_stub_table_post_blind_panel)).inflate();
            }
            return postBlindPanelView;
        }

        @Override
        public IPokerActionAutoOptionsPanelView getAutoOptionsPanelView() {
            PortBigSingleTableViewContainerHolder.this.getParent();
            if(autoOptionsPanelView == null) {
                // Inflated once from the own-player plate and registered as an animation listener
                // of the container.
                autoOptionsPanelView = (PortPokerActionAutoOptionsPanelView) ((ViewStub)portOwnPlayerPlateView.findViewById(R.id.ptm_stub_table_auto_options_panel)).inflate();
                portBigTableViewContainer.addAnimationListener((IPokerAnimationListener) autoOptionsPanelView);
            }
            return autoOptionsPanelView;
        }



        @Override
        public IPokerTableInfoPanelView getTableInfoPanelView() {
            if(tableInfoPanelView == null){
                View view = portBigTableViewContainer.findViewById(R.id.table_info_panel);
                    // As with the rathole dialog, the id may already point at the inflated panel
                    // rather than the stub.
                    if(view instanceof ViewStub){
                        tableInfoPanelView =(IPokerTableInfoPanelView)  ((ViewStub) view).inflate();;
                    }
                    else{
                        tableInfoPanelView =(IPokerTableInfoPanelView)  view;
                    }
            }
            return tableInfoPanelView;
        }

        @Override
        public IPortPokerTableInfoPanelView getPortTableInfoPanelView() {
            if(portTableInfoPanelView == null){
                // A newly obtained info dialog is dismissed so it is hidden until a handler shows
                // it.
                View view = portBigTableViewContainer.findViewById(R.id.ptm_stub_info_dialog);
                if(view instanceof ViewStub){
                    portTableInfoPanelView =(IPortPokerTableInfoPanelView)  ((ViewStub) view).inflate();;
                }
                else{
                    portTableInfoPanelView =(IPortPokerTableInfoPanelView)  view;
                }
                if(portTableInfoPanelView!=null){
                    portTableInfoPanelView.dismiss();
                }

            }
            return portTableInfoPanelView;
        }

        @Override
        public IPortTableInfoDialogTournamentView getTableMttInfoDialogView() {
            if(tableMttInfoDialog == null){
                View view = portBigTableViewContainer.findViewById(R.id.ptm_stub_info_lobby_details_dialog_view);
                if(view instanceof ViewStub){
                    tableMttInfoDialog =(IPortTableInfoDialogTournamentView)  ((ViewStub) view).inflate();;
                }
                else{
                    tableMttInfoDialog =(IPortTableInfoDialogTournamentView)  view;
                }
                // The tournament info dialog also starts dismissed, like the other info dialogs.
                tableMttInfoDialog.dismiss();
            }
            return tableMttInfoDialog;
        }



        @Override
        public IPokerActionToasterView  getTableToasterView()
        {
            return portBigTableViewContainer.getToasterView();
        }

        @Override
        public IPokerActionInfoOnTableView getInfoOnTableView() {

            return playerSeatsLayer.getGameIdentifierTextView();
        }

        @Override
        public IPortPokerActionInfoOnTableView getPortTableTournamentInfoStrip() {
            return portBigTableViewContainer.getPortTableTournamentInfoStrip();
        }

        @Override
        public IBigTablePlayAnotherTablePanelView getPlayAnotherTablePanelView() {
            if(playAnotherTablePanelView == null) {
                // Taken from the seat layer rather than a stub, and cached after the first
                // request.
                playAnotherTablePanelView =  (IBigTablePlayAnotherTablePanelView)playerSeatsLayer.getKothContainer();
            }
            return playAnotherTablePanelView;
        }

       public void playShimmerOnTable(){
           portBigTableViewContainer.playShimmerOnTable();
       }

        /**
         * Called from onDetachedFromWindow; it releases nothing.
         */
        public void clearViews() {

        }
    }

    /**
     * When exactly one table is registered, dismissing the pool buy-in plays the shimmer on that
     * table. With zero or several tables nothing happens, and the loop stops after its single
     * entry.
     */
    private final PortLobbyPoolBuyInViewConatiner.OnDismissedListener onDismissedListener = new PortLobbyPoolBuyInViewConatiner.OnDismissedListener() {
        @Override
        public void onDismissed() {
            if (pokerActionHolderViewProviderList != null && pokerActionHolderViewProviderList.size() == 1) {
                for (Map.Entry<IGameTableEntry, IPokerActionTableViewProvider> entry : pokerActionHolderViewProviderList.entrySet()) {
                    IPokerActionTableViewProvider element = entry.getValue();
                    if (element != null) {
                        if(element instanceof PokerActionHolderViewProvider){
                            ((PokerActionHolderViewProvider) element).playShimmerOnTable();
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Detachment from the window runs the clear hooks on the latest provider and on each add-table
     * tile. Unlike onDetached, it leaves every field set.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(pokerActionHolderViewProvider!=null) {
            pokerActionHolderViewProvider.clearViews();
        }
        if (viewList !=null){
            for (int i = 0;i<viewList.size();i++){
                if (viewList.get(i) != null)
                    viewList.get(i).clearViews();
            }
        }
    }
}
