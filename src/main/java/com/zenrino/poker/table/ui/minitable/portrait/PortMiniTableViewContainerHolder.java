/*
 * Hosts four fixed mini-table slots in portrait layout and manages the table views placed into
 * them. allocateTable and allocateWebView wrap an inflated PortMiniTableViewContainer in a
 * MiniTableState. showTable and moveTable put that view into a slot, setTableSelected toggles the
 * highlight, and returnTable detaches the view and pools non-web states in cache for later reuse.
 * Clicks, swipes and menu actions are forwarded to the Listener from setListener and to the extra
 * listener interfaces. onFinishInflate must have run before the slot methods, because it fills
 * miniTableViews.
 */
package com.zenrino.poker.table.ui.minitable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GestureDetectorCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.minitable.MiniTableListeners;
import com.zenrino.poker.table.ui.minitable.MiniTableState;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.ui.utils.SimpleSwipeListener;
import com.zenrino.utils.LoggerD;

import java.util.ArrayList;
import java.util.List;

public class PortMiniTableViewContainerHolder extends ConstraintLayout implements ITableContainerHolder, View.OnClickListener, MiniTableListeners.AddSameTable {
	IPortMiniTableViewContainerHolder containerHolderListener;
    /**
     * The four slot views, found by id in initViews; showTable indexes them by row and moveTable
     * by the target index, so valid indices are 0 to 3.
     */
    private PortMiniTableViewContainer[] miniTableViews;
    private ImageView navigationButton;
    View selectedTableArrow;
	FrameLayout infoPanel;
    IAddSameTable listenerIAddSameTable;
    IMiniTableButtonTable listenerButtonTable;

    /**
     * States handed back by returnTable for non-web tables; allocateTable takes the last one
     * first, so the most recently returned view is reused first.
     */
    protected List<MiniTableState> cache = new ArrayList<>();

    public PortMiniTableViewContainerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
		super.onFinishInflate();
        // initViews must come first, since setListeners dereferences navigationButton and every
        // slot that initViews fills in.
        initViews();
        setListeners();
    }

    private void setListeners()	{
        navigationButton.setOnClickListener(this);
        for (PortMiniTableViewContainer miniTableView: miniTableViews) {
            // Slot clicks arrive in onClick too, which acts only on the navigation button id.
            miniTableView.setOnClickListener(this);
        }
    }

    private void initViews() {
        miniTableViews = new PortMiniTableViewContainer[] {
                findViewById(R.id.ptm_mini_table1),
                findViewById(R.id.ptm_mini_table2),
                findViewById(R.id.ptm_mini_table3),
                findViewById(R.id.ptm_mini_table4)
        };
        navigationButton = findViewById(R.id.ptm_navigation_btn);

        miniTableViews[2].setAlpha(1f);

		// In the layout preview, placeholder tables fill slots 0 to 2 and one of them is drawn as
		// selected, so the design shows populated slots.
		if (isInEditMode()) {
			showTable(0, allocateTable(null, null, -1));
			showTable(1, allocateTable(null, null, -1));
			ITableViewContainer selected;
			// One container serves as both the selected table and the one shown in slot 2.
			ITableViewContainer unselected = selected = allocateTable(null, null, -1);
			setTableSelected(1, selected, -1, null, false, false, false, null);
			showTable(2, unselected);
		}
    }

    public void onClick (View v) {
		if (v.getId() == R.id.ptm_navigation_btn) {
			listener.onTableMenuClicked();
		}
	}

    /**
     * listenerButtonTable is called whether or not listener is set, so it must be set before any
     * mini-table can be clicked.
     */
    protected void onMiniTableSelected(MiniTableState tableState) {
		if (listener != null) {
			listener.onTableSelectedInHolder(this, tableState.getTag());
		}
		listenerButtonTable.miniTableTableOnclick();
	}

	protected void onMiniTableFoldSelected(IGameTableEntry entry) {
		if (listener != null) {
			listener.closeWebTable(true, entry);
		}
	}

	public void changeMiniTableIcon(int webIconId, ITableViewContainer container) {
		// The container must be a MiniTableState produced by allocateTable or allocateWebView; any
		// other ITableViewContainer fails the cast.
		MiniTableState state = (MiniTableState) container;
		PortMiniTableViewContainer miniTableView = (PortMiniTableViewContainer) state.getContainer();
		miniTableView.setCasinoWebIcon(true, webIconId, null);
	}

	Listener listener;
	@Override
	public void setListener(Listener aListener) {
		listener = aListener;
	}

    public void setAddSameTableListener(IAddSameTable aListenerIAddSameTable) {
		listenerIAddSameTable = aListenerIAddSameTable;
	}

    public void setMiniTableButtonClickListener(IMiniTableButtonTable aListenerButtonTable) {
        listenerButtonTable = aListenerButtonTable;
    }


    @Override
	public void moveTable(int from, int to, ITableViewContainer container, IGameTableEntry gameTableEntry) {
		// The view is moved into slot `to` from wherever it currently sits.
		MiniTableState state = (MiniTableState) container;
		PortMiniTableViewContainer miniTableView = (PortMiniTableViewContainer) state.getContainer();
        ViewGroup parent = (ViewGroup) miniTableView.getParent();
		if (parent != null) {
			// A view can have only one parent, so it is detached first; addView would throw an
			// IllegalStateException otherwise.
			parent.removeView(miniTableView);
		}
		miniTableViews[to].addView(miniTableView);
		miniTableView.setVisibility(VISIBLE);
	}

    @Override
	public ITableViewContainer allocateTable(Object tag, IGameTableEntry gameTableEntry, int tableWidthPortion) {
        // Web entries always get a freshly inflated view. A reused state keeps the listeners set
        // when it was first inflated, and gameTableEntry must be non-null on the reuse path.
        if (cache != null && cache.size() > 0 && !(gameTableEntry instanceof WebGameTableEntry)) {
            // The pooled view is reused as it is; only its tag, game type and entry are
            // overwritten here.
            MiniTableState state = cache.remove(cache.size()-1);
            state.setTag(tag);
            state.setPokerGameType(gameTableEntry.getPokerGameType());
            state.setGameTableEntry(gameTableEntry);
            return state;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // The layout is inflated with this holder as root but not attached, so it gets layout
        // params that showTable later resizes; it stays invisible until shown.
        PortMiniTableViewContainer miniTableView = (PortMiniTableViewContainer) inflater.inflate(R.layout.port_mini_table_view, this, false);
        miniTableView.setVisibility(View.INVISIBLE);

        MiniTableState state = new MiniTableState(miniTableView, miniTableView.getTableView());
        state.setTag(tag);
        if (gameTableEntry != null) {
            state.setPokerGameType(gameTableEntry.getPokerGameType());
        }
		state.setGameTableEntry(gameTableEntry);
        // The lambda reads listener when a time-to-act event fires, so a listener set after
        // allocation still receives it.
        state.setTimeToActListener((miniTableState, timeToAct) -> {
            if(listener != null) {
                listener.onTimeToAct(miniTableState, timeToAct);
            }
        });

        // The second argument is INVISIBLE for web entries and VISIBLE for all others.
        miniTableView.setCasinoWebIcon(false, gameTableEntry instanceof WebGameTableEntry ? View.INVISIBLE : View.VISIBLE, gameTableEntry);
        miniTableView.setListener(new MiniTableListeners.Container() {
            @Override
            public void onMiniTableClicked() {
                onMiniTableSelected(state);
            }

            @Override
            public void onMiniTableFoldClicked() {

            }

            @Override
			public void onSwipeToHide() {
				PortMiniTableViewContainerHolder.this.onSwipeToHide();
			}
        });
        return state;
    }

    @Override
	public ITableViewContainer allocateWebView(Object tag, IGameTableEntry gameTableEntry, int tableWidthPortion) {
        // For a web entry, allocateTable always inflates a new view; the icon and click listener
        // set there are then replaced with the web variant.
        MiniTableState state = (MiniTableState) allocateTable(tag, gameTableEntry, -1);
        PortMiniTableViewContainer miniTableView = (PortMiniTableViewContainer) state.getContainer();
        miniTableView.setCasinoWebIcon(true, View.INVISIBLE, gameTableEntry);
        miniTableView.setListener(new MiniTableListeners.Container() {
            @Override
            public void onMiniTableClicked() {
                onMiniTableSelected(state);
            }

            @Override
            public void onMiniTableFoldClicked() {
            }

			@Override
			public void onSwipeToHide() {
				PortMiniTableViewContainerHolder.this.onSwipeToHide();
			}
        });
        return state;
    }

	@Override
	public void returnTable(ITableViewContainer table, IGameTableEntry gameTableEntry) {
		MiniTableState state = (MiniTableState) table;
		PortMiniTableViewContainer miniTableView = (PortMiniTableViewContainer) state.getContainer();
		// Whether the state is pooled is decided by the entry passed in here, not by the entry
		// stored in the state.
		final boolean isWebGame = gameTableEntry instanceof WebGameTableEntry;

		if (state != null) {
			// The view is cleared before pooling so a later reuse does not show the previous
			// table.
			state.clearMiniTableView();
		}
        // The selection flag is reset directly so a reused view does not start highlighted.
        miniTableView.isSelected = false;
		ViewGroup parent = (ViewGroup) miniTableView.getParent();
		if (parent != null)	{
			parent.removeView(miniTableView);
		}

		miniTableView.setVisibility(View.GONE);
		// The state keeps its game entry; the next allocateTable reuse overwrites it.
		state.setTag(null);

		// web game tables are not reused
		if (!isWebGame) {
			// Web states are dropped, so every web allocation inflates a new view.
			cache.add(state);
		}
	}

	@Override
	public void showTable(int row, ITableViewContainer table) {
		MiniTableState state = (MiniTableState) table;
		PortMiniTableViewContainer container = (PortMiniTableViewContainer) state.getContainer();

		PortMiniTableViewContainer miniTableView = miniTableViews[row];

		// Unlike moveTable, this does not detach the container first, so it must not already have
		// a parent.
		miniTableView.addView(container);

		ViewGroup.LayoutParams params = container.getLayoutParams();
		// The params exist because the view was inflated against this holder; MATCH_PARENT makes
		// the table fill its slot.
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		container.setLayoutParams(params);

		container.setVisibility(View.VISIBLE);
	}

	@Override
	public void setTableSelected(int selectedIndex, ITableViewContainer selectedView, int unselectedIndex, ITableViewContainer unselectedView, boolean isCasinoOnly, boolean isCasinoActive, boolean isWebCasinoLive, IGameTableEntry gameTableEntry) {
		// Called before any index check, so a set listener hears of every call, even when
		// nothing is selected.
		if (containerHolderListener != null) {
			containerHolderListener.onTableChanged();
		}
		LoggerD.d("TEST Mini-table - Selected : " + selectedIndex + " & Un Selected : " + unselectedIndex);
		// A negative selectedIndex skips both highlighting and un-highlighting, and
		// unselectedIndex is never read. For example, the preview call with index 1 and an
		// unselected view of null highlights only the selected view.
		if (selectedIndex >= 0) {
			if (selectedView != null) {
				MiniTableState selectedstate = (MiniTableState) selectedView;
				if (selectedstate != null) {
					PortMiniTableViewContainer miniTableView = (PortMiniTableViewContainer) selectedstate.getContainer();
					if (miniTableView != null) {
						miniTableView.setMiniTableSelected(true);
						// The selected table's entry is pushed to all four slots, not just the
						// selected one.
						updateGameTableEntry(selectedstate.getGameTableEntry());
					}
				}
			}
			// The unselected view is cleared only when it differs from the selected one, so
			// passing the same container for both leaves it highlighted.
			if (unselectedView != null && (selectedView == null || (selectedView != null && unselectedView != selectedView))) {
				MiniTableState uselectedstate = (MiniTableState) unselectedView;
				if (uselectedstate != null) {
					PortMiniTableViewContainer miniTableView = (PortMiniTableViewContainer) uselectedstate.getContainer();
					if (miniTableView != null) {
						miniTableView.setMiniTableSelected(false);
					}
				}
			}
		}
	}

	private void updateGameTableEntry(IGameTableEntry gameTableEntry){
		for (PortMiniTableViewContainer miniTableView : miniTableViews) {
			miniTableView.setGameTableEntry(gameTableEntry);
		}
	}

	@Override
	public void showAddSameTableButton(int selectedIndex, boolean enableAddSameTable) {
        // Both arguments are ignored; registering this holder on every slot routes add-same-table
        // taps to onAddSameTable.
        for (PortMiniTableViewContainer miniTableView : miniTableViews) {
            miniTableView.setAddSameTableListener(this);
        }
	}

	@Override
	public void onSwipeToHide() {
		hideMiniTableHolder();
	}

	@Override
	public String getHolderId() {
		return "tableActivity_MiniTable";
	}

	@Override
	public boolean supportOneTableOnly() {
		return false;
	}

	@Override
	public void onAddSameTable(String id, final IGameTableEntry tableEntry)	{
		// Both listenerButtonTable and listenerIAddSameTable must be set before a slot can report
		// an add-same-table tap.
		listenerButtonTable.miniTableTableOnclick();
		listenerIAddSameTable.addSameTableOnclick(id, tableEntry);
	}

    public void addSimilarTable()
	{
		listener.onAddSameTableClicked(false);
	}

	public void openCasinoGame(int tabIndex, CasinoGameType casinoGameType){
        final boolean enabled = BaseApplicationController.instance().appContext().appConfig().isCasinoGamesEnabled();
		// The casino game starts only when a listener is set and the app config enables casino
		// games; otherwise the call does nothing.
		if (listener != null && enabled){
			listener.startCasinoGame(tabIndex, casinoGameType);
		}
	}

    /**
     * These menu handlers forward to listener with true. Both onOtherTableClicked and
     * onSpinsClicked call onSngClicked, and none of them checks listener for null.
     */
    public void onOtherTableClicked() {
        listener.onSngClicked(true);
    }

    public void onSpinsClicked() {
        listener.onSngClicked(true);
    }

    public void onSpinsOverdriveClicked() {
        listener.onSngOverdriveClicked(true);
    }

    public void onFFClicked() {
        listener.onFastForwardClicked(true);
    }

    public void onCashClicked() {
        listener.onCashClicked(true);
    }

    public void onTourneysClicked() {
        listener.onTournamentClicked(true);
    }

    public void onSngClicked() {
        listener.onSngGameClicked(true);
    }

	private void hideMiniTableHolder() {
		// A left swipe and onSwipeToHide both end up here; this does nothing until enableSwipes
		// has supplied a listener.
		if (swipeToHoldListener != null) {
			swipeToHoldListener.onSwipeToHide();
		}
	}

	private MiniTableListeners.SwipeToHold swipeToHoldListener;

	public void enableSwipes(MiniTableListeners.SwipeToHold aSwipeToHoldListener) {
		swipeToHoldListener = aSwipeToHoldListener;
		GestureDetectorCompat detector = new GestureDetectorCompat(getContext(), new SimpleSwipeListener() {
			@Override
			public void onSwipeLeft() {
				hideMiniTableHolder();
			}

			@Override
			public void onSwipeRight() { }
		});
		setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				detector.onTouchEvent(event);
				// Returning true consumes every touch, so the detector sees the whole gesture;
				// right swipes are deliberately ignored.
				return true;
			}
		});
	}

	public void setInfoTabVisible(boolean visible) {
		if (infoPanel != null) {
			infoPanel.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	public void isTileViewSelected(boolean isTileViewShown, List<TableContainerHolderManager.GameTableEntryVo> listOfTournamentInstances, int heightOfDashboard, boolean isLandscape) {
		if(isTileViewShown) {
			// INVISIBLE rather than GONE keeps the holder's layout space while the tile view is
			// shown; the other arguments are not used.
			PortMiniTableViewContainerHolder.this.setVisibility(INVISIBLE);
		} else {
			PortMiniTableViewContainerHolder.this.setVisibility(VISIBLE);
		}
	}

	public interface IMiniTableButtonTable {
        void miniTableTableOnclick();
    }

	public interface IAddSameTable {
		void addSameTableOnclick(String tableId, IGameTableEntry tableEntry);
	}

	@Override
	public void onDetached() {
		if (navigationButton != null) {
			// Clearing the image on detach releases the button's drawable.
			navigationButton.setImageResource(0);
		}
	}

	/**
	 * Notified at the start of every setTableSelected call.
	 */
	public interface IPortMiniTableViewContainerHolder {
		void onTableChanged();
	}

	public void setContainerHolderListener(IPortMiniTableViewContainerHolder listener)	{
		containerHolderListener = listener;
	}
}
