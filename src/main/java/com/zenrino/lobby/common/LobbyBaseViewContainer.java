/*
 * LobbyBaseViewContainer is a RelativeLayout that hosts a lobby item list together with a loading
 * spinner, a no-entry message, a filter result count, a lazily inflated filter panel and a popup
 * toast. When inflation finishes it looks up those child views and wraps the list view in an
 * ILobbyListWrapper chosen by the view's runtime type, using an adapter that a subclass supplies
 * through getRecyclerViewAdapter. Table data, number formatting, row width and penalty refreshes
 * all pass through that wrapper to the adapter. Item clicks from either kind of list end up in
 * onLobbyItemClick, which forwards them to the listener if one is set. Every method that touches a
 * child view or listWrapper depends on onFinishInflate having run outside edit mode.
 */
package com.zenrino.lobby.common;

import android.animation.LayoutTransition;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.view.LobbyFilterResultCount;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.lobby.view.filter.IFilterCompositeButtonView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.view.GridListView;
import com.zenrino.ui.view.ToasterPopupWindow;

import java.util.List;

public abstract class LobbyBaseViewContainer<T> extends RelativeLayout implements IBaseLobbyViewContainer<T>, LobbyItemViewHolder.Listener<T> {

    /**
     * Set through setListener and may stay null; onLobbyItemClick checks for null before
     * forwarding.
     */
    protected IBaseLobbyViewContainer.Listener<T> listener;
   
    protected TextView noTableFoundTextView;
    protected View spinnerView;
    private LobbyFilterResultCount filterResultCount;
    private ImageButton btnExpand;
    protected LobbyBaseFilterView filterView;
    /**
     * Holds the popup currently shown, so showToast can dismiss it before it shows another.
     */
    private ToasterPopupWindow toast;
    
    /**
     * Assigned in onFinishInflate; the update methods below delegate to it without a null check,
     * so they must not be called before inflation.
     */
    protected ILobbyListWrapper<T> listWrapper;
    
    public LobbyBaseViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview the lookups are skipped, so every view field stays null.
        if (isInEditMode())
            return;
        
        noTableFoundTextView = (TextView)findViewById(R.id.lobby_no_table_found_text);
        spinnerView = findViewById(R.id.lobby_spinner_view);
        filterResultCount = (LobbyFilterResultCount)findViewById(R.id.filter_result_count_lobby);
                
        // The layout may hold either a ListView or a RecyclerView under this id; createListWrapper
        // decides which wrapper applies.
        final View v = findViewById(R.id.lobby_items_list);
        listWrapper = createListWrapper(v);
    }

    /**
     * Inflates with attachToRoot set to true, so the filter layout is added as a child of this
     * container and can then be found by id. It is only called from getFilterView while filterView
     * is still null.
     */
    private void loadAndAttachFilterView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.lobby_filters_sorting_container, this, true);
        
        filterView = (LobbyBaseFilterView) findViewById(R.id.lobby_filter_container);
    }

    /**
     * A ListView gets an adapter with a null item listener, because its clicks arrive through
     * ListViewWrapper.onItemClick. Any other view is cast to RecyclerView, and the adapter
     * receives this container as listener so that view holders call onLobbyItemClick; a view of
     * another type makes the cast throw ClassCastException.
     */
    protected ILobbyListWrapper<T> createListWrapper(View v) {
        if (v instanceof ListView) {
            LobbyItemArrayAdapter<T> tableArrayAdapter = getRecyclerViewAdapter(null);
            return new ListViewWrapper((ListView)v, tableArrayAdapter);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(v.getContext());
            return new RecyclerViewWrapper((RecyclerView)v, getRecyclerViewAdapter(this), layoutManager);
        }
    }

    /**
     * Subclasses build the row adapter here; the listener argument is null on the ListView path.
     */
    protected abstract LobbyItemArrayAdapter<T> getRecyclerViewAdapter(final LobbyItemViewHolder.Listener<T> listener);

    @Override
    public void setListener(IBaseLobbyViewContainer.Listener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void updateFilterResultCount(String message, long amountSorted, long amountUnsorted){
        filterResultCount.updateValues(message, amountSorted, amountUnsorted);
    }
    
    @Override
    public void setNumberFormatterMap(NumberFormatterMap numberFormatterMap) {
        listWrapper.getRecyclerAdapter().setNumberFormatterMap(numberFormatterMap);
    }
    
    @Override
    public void setMaxItemsInRow(int maxItemsInRow) {
        listWrapper.getRecyclerAdapter().setMaxItemsInRow(maxItemsInRow);
    }
    
    @Override
    public ILobbyFilterView getFilterView() {
        // The filter panel is inflated on first request rather than when the container itself is
        // inflated.
        if(null == filterView)
            loadAndAttachFilterView();
        return filterView;
    }
    
    @Override
    public void hideFiltersResultCountContainer() {
        filterResultCount.setVisibility(GONE);
    }
    
    @Override
    public IFilterCompositeButtonView getFilterCompositeButtonView() {
        // The base container has no composite button and always returns null.
        return null;
    }
    
    @Override
    public void setSpinnerVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout, so surrounding views
        // do not shift.
        spinnerView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
    
    @Override
    public void setNoEntryTextVisible(boolean visible) {
        noTableFoundTextView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setNoEntryText(String message) {
        noTableFoundTextView.setText(message);
    }
    
    @Override
    public void onLobbyItemClick(int position, T item) {
        if (listener != null)
            listener.onLobbyItemClick(position, item);
    }
    
    /**
     * Adapts a ListView by wrapping the shared LobbyItemArrayAdapter with toListViewWrapper, turns
     * on single-choice mode, and registers itself for scroll and item-click events.
     */
    public class ListViewWrapper implements ILobbyListWrapper<T>, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
        protected final ListView listView;
        protected final LobbyItemArrayAdapter.ListViewWrapper<T> listViewAdapter;
        
        /**
         * Starts at -1 so that the first scroll callback always counts as a change;
         * lastScrollDirectionLockItem keeps the first visible position at which the current scroll
         * direction began.
         */
        private int lastFirstVisibleItem = -1;
        private int lastScrollDirectionLockItem;
        private int lastScrolledDirection = 0;

        
        public ListViewWrapper(ListView listView, LobbyItemArrayAdapter<T> adapter) {
            this.listView = listView;
            this.listViewAdapter = adapter.toListViewWrapper();
            listView.setAdapter(listViewAdapter);
            listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            listView.setOnScrollListener(this);
            listView.setOnItemClickListener(this);
        }
        
        @Override
        public void replaceData(List<T> data) {
            listViewAdapter.replaceData(data);
        }
        
        @Override
        public void refreshUI() {
            listViewAdapter.refreshUI();
        }
        
        @Override
        public LobbyItemArrayAdapter<T> getRecyclerAdapter() {
            return listViewAdapter.adapter;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The scroll callback fires many times while the same item stays at the top, so only a
            // change of the first visible item is processed.
            if (lastFirstVisibleItem == firstVisibleItem)// no consecutive changes
                return;
            
            // Worked example: with lastFirstVisibleItem at -1 and firstVisibleItem at 0 the
            // direction is 1, which differs from the initial 0, so the lock becomes -1 and the
            // amplitude is 1. A later value of 3 keeps direction 1 and gives an amplitude of |3 -
            // (-1)| = 4. A following value of 2 flips the direction to -1, moves the lock to 3 and
            // gives an amplitude of 1.
            final int currentDirection = firstVisibleItem > lastFirstVisibleItem ? 1 : -1;
            final int directionAmplitude;
            if (currentDirection == lastScrolledDirection) {
                directionAmplitude = Math.abs(firstVisibleItem - lastScrollDirectionLockItem);
            } else {
                lastScrollDirectionLockItem = lastFirstVisibleItem;
                lastScrolledDirection = currentDirection;
                directionAmplitude = Math.abs(lastScrollDirectionLockItem - firstVisibleItem);
            }

            lastFirstVisibleItem = firstVisibleItem;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row position is turned into its item through the wrapped adapter before the
            // click is forwarded.
            onLobbyItemClick(position, listViewAdapter.getItem(position));
        }
    }

    /**
     * Does the same first-visible-item tracking as ListViewWrapper, but reads the position from
     * the layout manager on each scroll. Clicks reach the container through the view holders
     * instead of through this class.
     */
    public class RecyclerViewWrapper extends RecyclerView.OnScrollListener implements ILobbyListWrapper<T> {
        
        private final RecyclerView recyclerView;
        private final RecyclerView.LayoutManager layoutManager;
        private final LobbyItemArrayAdapter<T> recyclerAdapter;
        
        private int lastFirstVisibleItem = -1;
        private int lastScrollDirectionLockItem;
        private int lastScrolledDirection = 0;
        
        public RecyclerViewWrapper(RecyclerView recyclerView, LobbyItemArrayAdapter<T> adapter, RecyclerView.LayoutManager layoutManager) {
            this.recyclerView = recyclerView;
            this.recyclerAdapter = adapter;
            this.layoutManager = layoutManager;
            
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(this);
        }

        @Override
        public void replaceData(List<T> data) {
            recyclerAdapter.replaceData(data);
        }
        
        @Override
        public void refreshUI() {
        }
        
        @Override
        public LobbyItemArrayAdapter<T> getRecyclerAdapter() {
            return recyclerAdapter;
        }
        
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            // The cast depends on createListWrapper having installed a LinearLayoutManager. On an
            // empty list this returns RecyclerView.NO_POSITION (-1), which equals the initial
            // lastFirstVisibleItem, so the callback returns early.
            final int firstVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            
            if (lastFirstVisibleItem == firstVisibleItem)// no consecutive changes
                return;
            
            final int currentDirection = firstVisibleItem > lastFirstVisibleItem ? 1 : -1;
            final int directionAmplitude;
            if (currentDirection == lastScrolledDirection) {
                directionAmplitude = Math.abs(firstVisibleItem - lastScrollDirectionLockItem);
            } else {
                lastScrollDirectionLockItem = lastFirstVisibleItem;
                lastScrolledDirection = currentDirection;
                // lastFirstVisibleItem was just copied into the lock, so this gives the same
                // amplitude as the ListView version.
                directionAmplitude = Math.abs(lastFirstVisibleItem - firstVisibleItem);
            }

            lastFirstVisibleItem = firstVisibleItem;
        }

    }

    
    /**
     * Binds a GridListView to the ListView-style adapter view. It registers no scroll or click
     * handlers, and its refreshUI does nothing.
     */
    public class GridListViewWrapper implements ILobbyListWrapper<T> {

        protected final GridListView listView;
        protected final LobbyItemArrayAdapter.ListViewWrapper<T> listViewAdapter;
        
        public GridListViewWrapper(GridListView listView, LobbyItemArrayAdapter<T> adapter) {
            this.listView = listView;
            this.listViewAdapter = adapter.toListViewWrapper();
            listView.setAdapter(listViewAdapter);
        }
        
        @Override
        public void replaceData(List<T> data) {
            listViewAdapter.replaceData(data);
        }
        
        @Override
        public void refreshUI() {
        }
        
        @Override
        public LobbyItemArrayAdapter<T> getRecyclerAdapter() {
            return listViewAdapter.adapter;
        }
    }
    
    /**
     * Lets the container replace data, refresh rows and reach the adapter the same way for every
     * kind of list.
     */
    public interface ILobbyListWrapper<T> {
        
        void replaceData(List<T> data);

        void refreshUI();
        
        LobbyItemArrayAdapter<T> getRecyclerAdapter();
        
    }
    
    @Override
    public void updateTableList(List<T> tables) {
        listWrapper.replaceData(tables);
    }

    @Override
    public void showToast(String message){
        // Any previous popup is dismissed first, so this container shows at most one at a time; a
        // null message only clears the current one.
        if (toast != null) {
            toast.dismiss();
            toast = null;
        }
        if (message != null) {
            final View toasterViewWithMessage = inflateToasterViewWithMessage(message);

            // The popup uses the long duration and is anchored to this container at bottom centre.
            toast = ToasterPopupWindow.createToasterWindow(ToasterPopupWindow.DURATION_LONG);
            toast.setContentView(toasterViewWithMessage);
            toast.show(this, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);            
        }
    }

    private View inflateToasterViewWithMessage(String message) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so it is not attached anywhere. The header text is hidden,
        // leaving only the message line.
        View view = inflater.inflate(R.layout.sng_toaster, null);
        TextView tvHeader = (TextView)view.findViewById(R.id.lobby_toaster_header_text);
        tvHeader.setVisibility(GONE);
        TextView value = (TextView)view.findViewById(R.id.lobby_toaster_value_text);
        value.setText(message);
        return view;
    }

    
    /**
     * Builds a LayoutTransition whose animators move filterView vertically by its own height.
     * Removing the panel runs 0 to 1, which slides it up out of view, and adding it runs 1 to 0,
     * which slides it back down. Both have zero delay and last 150 ms. Call this only after
     * getFilterView has created the panel, because the listeners capture filterView's current
     * value.
     */
    protected void setupHideFilterAnimation() {
        LayoutTransition layoutTransition = new LayoutTransition();
        
        // Both animators reuse the transition's default CHANGE_DISAPPEARING interpolator.
        TimeInterpolator interpolator = layoutTransition.getInterpolator(LayoutTransition.CHANGE_DISAPPEARING);
        
        ValueAnimator appearedAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
        appearedAnim.addUpdateListener(new LayoutSlideUpValueAnimListener(filterView));
        appearedAnim.setInterpolator(interpolator);
        
        ValueAnimator disappearedAnim = ValueAnimator.ofFloat(1.0f, 0.0f);
        disappearedAnim.addUpdateListener(new LayoutSlideUpValueAnimListener(filterView));
        disappearedAnim.setInterpolator(interpolator);        
        
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, appearedAnim);
        layoutTransition.setAnimator(LayoutTransition.APPEARING, disappearedAnim);
        
        layoutTransition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
        layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0);
        layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
        
        layoutTransition.setDuration(150);
        setLayoutTransition(layoutTransition);
    }

    private static class LayoutSlideUpValueAnimListener implements ValueAnimator.AnimatorUpdateListener {
        final View viewToSlideUp;

        public LayoutSlideUpValueAnimListener(View viewToSlideUp) {
            this.viewToSlideUp = viewToSlideUp;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            Float value = (Float) valueAnimator.getAnimatedValue();
            // Example: with a height of 200 px and an animated value of 0.5, translationY is -100,
            // which is half the panel above its resting place.
            viewToSlideUp.setTranslationY(-(value * viewToSlideUp.getHeight()));
        }
    }
    
    /**
     * Only ListViewWrapper does any work in refreshUI.
     */
    public void updatePenaltyUI() {
        listWrapper.refreshUI();
    }
    
    @Override
    public void showLobbyInfoMenu(boolean show) {
        // NO-OP
    }
    
    @Override
    public void showDepositButton(boolean show) {
        // NO-OP
    }
}
