/*
 * Slide-in panel that lists sorting options, filter groups or single filters from a
 * FilterTreeNode, and forwards every user choice to an ILobbyFilterView.Listener. Child views are
 * looked up once after inflation. setupSortingList or setupFilteringList then installs a new
 * FiltersArrayAdapter and item click handler for the node's children. show controls appearance,
 * and can add a full-screen touch catcher to the activity content so that touches outside the
 * panel act as Done. animatedFilterTransitions slides between levels over a snapshot of the old
 * content. Detaching removes the catcher and drops the listener and adapter.
 */
package com.zenrino.lobby.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterData;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.lobby.ui.view.LobbyFilterResultCount;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LobbyBaseFilterView extends RelativeLayout implements ILobbyFilterView, View.OnClickListener {

    static Map<String, Integer> sortingIconsMap = new HashMap<>();
    private static int FILTER_ANIMATION_DURATION = 250;

    /**
     * Holds a bitmap of the previous content during level transitions, and is visible only while
     * the outgoing animation runs.
     */
    protected ImageView filterSnapshotImageView;
    /**
     * The last show animation, kept so that isAnimated can tell whether it is still running.
     */
    private Animation filterAppearanceAnimation;
    private FiltersArrayAdapter filtersArrayAdapter;
    private View animationContainer;
    private ViewGroup screenTopView;
    private ILobbyFilterView.Listener listener;
    private ImageButton backButton;
    private Button leftButton;
    private Button rightButton;
    private Button showResultsButton;
    private Button resetFiltersButton;
    private LobbyFilterItemCell selectAllCell;
    private ListView itemsList;
    private TextView titleText;
    private LobbyFilterResultCount filterResultCount;
    /**
     * Full-screen view added to the activity content while the panel is shown with touch
     * detection, and null when none is installed.
     */
    private View onScreenTouchHandlerView;

    public LobbyBaseFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();

        // The layout preview has no Activity window, so the lookups, which cast the context to
        // Activity, are skipped there.
        if (isInEditMode()) {
            return;
        }

        setupViewElements();
    }

    private void setupViewElements() {
        // The activity's content view hosts the outside-touch catcher, so the context must be an
        // Activity or this cast fails.
        screenTopView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
        selectAllCell = (LobbyFilterItemCell) findViewById(R.id.lobby_filters_sorting_select_all);
        animationContainer = findViewById(R.id.lobby_filters_sorting_animation_container);

        // Only select-all, back and reset get click handlers here. The left, right, title and
        // show-results views get theirs in setupButton once they are given non-empty text.
        selectAllCell.setOnClickListener(this);

        filterResultCount = (LobbyFilterResultCount) findViewById(R.id.filter_result_count);
        backButton = (ImageButton) findViewById(R.id.lobby_filters_sorting_header_left_image_container);
        RelativeLayout header = (RelativeLayout) findViewById(R.id.lobby_filters_sorting_header);
        backButton.setOnClickListener(this);
        leftButton = (Button) findViewById(R.id.lobby_filters_sorting_header_left_button);
        rightButton = (Button) findViewById(R.id.lobby_filters_sorting_header_right_button);
        showResultsButton = (Button) findViewById(R.id.lobby_filters_sorting_show_result_btn);
        resetFiltersButton = (Button) findViewById(R.id.lobby_filters_sorting_reset_filters_btn);
        resetFiltersButton.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.lobby_filters_sorting_header_title_text);
        itemsList = (ListView) findViewById(R.id.lobby_filters_sorting_list);

        itemsList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        itemsList.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        filterSnapshotImageView = (ImageView) findViewById(R.id.filter_snapshot_image_view);

        // Initial state: the result counter is shown and the header is hidden.
        filterResultCount.setVisibility(VISIBLE);
        header.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set, which includes the time after detach.
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.lobby_filters_sorting_header_left_button) {
            listener.onDoneButtonClick();
        } else if (id == R.id.lobby_filters_sorting_header_right_button || id == R.id.lobby_filters_sorting_reset_filters_btn) {
            listener.onResetButtonClick();
        } else if (id == R.id.lobby_filters_sorting_header_left_image_container) {
            listener.onBackButtonClick();
        } else if (id == R.id.lobby_filters_sorting_show_result_btn) {
            listener.onShowResultsButtonClick();
        } else if (id == R.id.lobby_filters_sorting_select_all) {
            listener.onSelectAllButtonClick(!selectAllCell.isActive());
        }
    }

    @Override
    public void setupSortingList(FilterTreeNode filterTreeNode) {
        updateFilterViewWithData(filterTreeNode, new SortingItemClickListener(), R.layout.lobby_sorting_cell);
    }

    @Override
    public void setupFilteringList(FilterTreeNode filterTreeNode) {
        // Only the first child is inspected, so its kind decides the cell type for the whole list.
        // Leaf filters get item cells, and anything else gets group cells.
        if (filterTreeNode.getFirstChild().isFilter()) {
            updateFilterViewWithData(filterTreeNode, new FilterItemClickListener(), R.layout.lobby_filter_item_cell);
        } else {
            updateFilterViewWithData(filterTreeNode, new FilterGroupItemClickListener(), R.layout.lobby_filter_group_cell);
        }
    }

    @Override
    public void updateUI() {
        // Before any list has been set up there is no adapter, so this call does nothing.
        if (filtersArrayAdapter != null) {
            filtersArrayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateFilterResultCount(String titile, long filterCount, long tournamentCount) {
        // Show Results is enabled only when at least one result matches, so 0 matches disables it
        // and 3 enables it.
        showResultsButton.setEnabled(filterCount > 0);
        filterResultCount.updateValues(titile, filterCount, tournamentCount);
    }

    @Override
    public void setupButtonTitles(String left, String title, String right, String selectAll) {
        setupButton(leftButton, left);
        setupButton(titleText, title);
        setupButton(rightButton, right);
        selectAllCell.setDescription(selectAll);
    }

    @Override
    public void setupResultButton(String descr) {
        setupButton(showResultsButton, descr);
    }

    @Override
    public void setupResetFiltersButton(String descr) {
        setupButton(resetFiltersButton, descr);
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void setListener(ILobbyFilterView.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void show(final boolean show, boolean animated, boolean detectTouch) {

        // A catcher is installed only when detectTouch is set and none exists yet, so repeated
        // calls do not stack catchers. Hiding always removes it, whatever detectTouch says.
        if (detectTouch && onScreenTouchHandlerView == null) {
            onScreenTouchHandlerView = new View(getContext());
            onScreenTouchHandlerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touches that land on the panel return false and fall through to the views
                    // beneath the catcher. Any other touch is consumed and acts as Done.
                    if (isTouchOnFilterView(event.getRawX(), event.getRawY())) {
                        return false;
                    }
                    if (listener != null) {
                        listener.onDoneButtonClick();
                    }
                    return true;
                }
            });
            screenTopView.addView(onScreenTouchHandlerView);
        }
        if (!show && onScreenTouchHandlerView != null) {
            onScreenTouchHandlerView.setOnTouchListener(null);
            screenTopView.removeView(onScreenTouchHandlerView);
            onScreenTouchHandlerView = null;
        }
        // Without animation the visibility flips at once. With animation the panel turns VISIBLE
        // when the slide-up starts and GONE only when the slide-down ends, so it stays on screen
        // for the whole animation.
        if (!animated) {
            setVisibility(show ? VISIBLE : GONE);
        } else {
            filterAppearanceAnimation = AnimationUtils.loadAnimation(getContext(), show ? R.anim.filter_moving_up_anim : R.anim.filter_moving_down_anim);
            filterAppearanceAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (show) {
                        setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!show) {
                        setVisibility(GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(filterAppearanceAnimation);
        }
    }

    @Override
    public boolean isAnimated() {
        // True only while an animation from an animated show exists and has not ended, and false
        // before any animated show.
        return filterAppearanceAnimation != null && !filterAppearanceAnimation.hasEnded();
    }

    @Override
    public void animatedFilterTransitions(boolean isRight) {
        // A snapshot of the current content is laid over the container so the old view can slide
        // out while the live container slides in with whatever it now holds.
        Bitmap bitmap = UiUtils.snapshotView(animationContainer);
        filterSnapshotImageView.setImageBitmap(bitmap);
        filterSnapshotImageView.setVisibility(View.VISIBLE);

        Animation animation;
        Animation animationOld;

        // isRight picks the left-moving in/out pair, and otherwise the right-moving pair is used.
        if (isRight) {
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.filter_moving_left_in_anim);
            animationOld = AnimationUtils.loadAnimation(getContext(), R.anim.filter_moving_left_out_anim);
        } else {
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.filter_moving_right_in_anim);
            animationOld = AnimationUtils.loadAnimation(getContext(), R.anim.filter_moving_right_out_anim);
        }

        animationOld.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                filterSnapshotImageView.setVisibility(View.GONE);
                filterSnapshotImageView.setImageBitmap(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Both animations start together so the incoming and outgoing views move in step.
        animationContainer.startAnimation(animation);
        filterSnapshotImageView.startAnimation(animationOld);
    }

    @Override
    public void onLobbyHeaderTitleChanged(String lobbyHeaderCaption) {
        titleText.setText(lobbyHeaderCaption);
    }

    @Override
    public void showSelectAllCell(boolean show, boolean isActive) {
        selectAllCell.setVisibility(show ? VISIBLE : GONE);
        selectAllCell.setActive(isActive);
    }

    /**
     * Shows sorting background in filter view.
     */
    @Override
    public void showSortingBkg() {
        setBackgroundResource(R.drawable.lobby_sorting_bkg);

    }

    /**
     * Shows filter background in filter view.
     */
    @Override
    public void showFiltersBkg() {
        setBackgroundResource(R.drawable.lobby_filters_bkg);
    }

    /**
     * Replaces the adapter and click handler for the node's children. The back button takes the
     * left button's place whenever the node has a parent.
     */
    void updateFilterViewWithData(FilterTreeNode node, AdapterView.OnItemClickListener itemClickListener, int itemViewResourceId) {
        itemsList.setOnItemClickListener(itemClickListener);

        filtersArrayAdapter = new FiltersArrayAdapter(getContext(), itemViewResourceId, node.getChildren());
        itemsList.setAdapter(filtersArrayAdapter);

        showBackButton(node.getParent() != null);
    }

    private void showBackButton(boolean show) {
        // INVISIBLE rather than GONE keeps the header layout from shifting as the two views swap.
        backButton.setVisibility(show ? VISIBLE : INVISIBLE);
        leftButton.setVisibility(show ? INVISIBLE : VISIBLE);
    }

    /**
     * Null or empty text hides the view. Otherwise the text is set and this class becomes the
     * view's click listener, with onClick routing the click by id.
     */
    private void setupButton(TextView button, String title) {
        if (StringUtils.isNullOrEmpty(title)) {
            button.setVisibility(GONE);
        } else {
            button.setVisibility(VISIBLE);
            button.setText(title);
            button.setOnClickListener(this);
        }
    }

    /**
     * Screen-coordinate hit test against the panel's left, right and top edges only. With the
     * panel at x 0 to 720 and its top at y 400, a touch at (100, 1500) returns true and one at
     * (100, 300) returns false.
     */
    private boolean isTouchOnFilterView(float touchX, float touchY) {
        int[] screenCoords = new int[2];
        getLocationOnScreen(screenCoords);
        int filterX = screenCoords[0];
        int filterY = screenCoords[1];
        int filterWidth = getWidth();
        int filterHeight = getHeight();
        if (touchX < filterX || touchX > filterX + filterWidth || touchY < filterY) {
            return false;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is dropped first so no callback fires during teardown. Then the touch
        // catcher leaves the activity content, and the list loses its adapter and click handler.
        listener = null;

        if (onScreenTouchHandlerView != null) {
            onScreenTouchHandlerView.setOnTouchListener(null);
            screenTopView.removeView(onScreenTouchHandlerView);
            onScreenTouchHandlerView = null;
        }

        if (itemsList != null) {
            itemsList.setAdapter(null);
            itemsList.setOnItemClickListener(null);
        }
        super.onDetachedFromWindow();
    }

    /**
     * The node at the clicked position is read from the current adapter and its data cast to
     * SortingData. This holds because updateFilterViewWithData pairs this handler only with the
     * sorting list.
     */
    protected class SortingItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            FilterTreeNode filterTreeNode = filtersArrayAdapter.getItem(position);
            SortingData sortingData = (SortingData) filterTreeNode.data();

            if (listener != null) {
                listener.onSortingItemChecked(sortingData);
            }
        }
    }

    /**
     * The node's data is cast to FilterData, which matches the leaf-filter list this handler is
     * installed for.
     */
    protected class FilterItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            FilterTreeNode filterTreeNode = filtersArrayAdapter.getItem(position);
            FilterData filterData = (FilterData) filterTreeNode.data();

            if (listener != null) {
                listener.onFilterItemChecked(filterData);
            }
        }
    }

    /**
     * Passes the whole tree node rather than its data, which gives the listener access to the
     * group's children.
     */
    protected class FilterGroupItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            FilterTreeNode filterTreeNode = filtersArrayAdapter.getItem(position);

            if (listener != null) {
                listener.onFilterGroupButtonClick(filterTreeNode);
            }
        }
    }
}
