package com.zenrino.lobby.sngjp.ui.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.lobby.sngjp.ui.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that always settles with one item in its centre. Scrolls and flings snap to an
 * item; the item transformer is applied to every child while scrolling; listeners hear of the
 * centred item each time a different one settles.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * Told of the item settled in the centre, with its adapter position.
     */
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final LinearLayoutManager layoutManager;
    private final ItemSnapHelper snapHelper;
    private final List<OnItemChangedListener<?>> onItemChangedListeners = new ArrayList<>();
    private ScaleTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private boolean slideOnFling;
    private int slideOnFlingThreshold = 2100;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutManager = new LinearLayoutManager(context, DSVOrientation.HORIZONTAL.recyclerViewOrientation, false);
        setLayoutManager(layoutManager);
        snapHelper = new ItemSnapHelper();
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerViewOrientation);
    }

    /**
     * Duration of the snap to the next item.
     */
    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    /**
     * With sliding off a fling moves one item; with it on, each further multiple of the threshold
     * velocity moves one item more.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    public void setSlideOnFlingThreshold(int threshold) {
        slideOnFlingThreshold = threshold;
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        onItemChangedListeners.add(listener);
    }

    public void removeItemChangedListener(OnItemChangedListener<?> listener) {
        onItemChangedListeners.remove(listener);
    }

    /**
     * Stops scrolling and drops the adapter with its item views.
     */
    public void detachAllViews() {
        stopScroll();
        setAdapter(null);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentPosition = NO_POSITION;
        super.setAdapter(adapter);
    }

    /**
     * Brings the item to the centre at once.
     */
    @Override
    public void scrollToPosition(final int position) {
        super.scrollToPosition(position);
        post(new Runnable() {
            @Override
            public void run() {
                View target = layoutManager.findViewByPosition(position);
                if (target != null) {
                    int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, target);
                    scrollBy(distance[0], distance[1]);
                }
                updateCurrentItem();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformation();
        if (getScrollState() == SCROLL_STATE_IDLE) {
            updateCurrentItem();
        }
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            float size = horizontal ? child.getWidth() : child.getHeight();
            float position = size > 0 ? (childCenter - center) / size : 0f;
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void updateCurrentItem() {
        View centerView = snapHelper.findSnapView(layoutManager);
        if (centerView == null) {
            return;
        }
        int position = getChildAdapterPosition(centerView);
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(centerView);
        for (OnItemChangedListener listener : new ArrayList<>(onItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private class ItemSnapHelper extends PagerSnapHelper {

        @Override
        public int findTargetSnapPosition(LayoutManager manager, int velocityX, int velocityY) {
            int target = super.findTargetSnapPosition(manager, velocityX, velocityY);
            if (!slideOnFling || target == NO_POSITION || slideOnFlingThreshold <= 0) {
                return target;
            }
            int velocity = layoutManager.getOrientation() == HORIZONTAL ? velocityX : velocityY;
            int further = velocity / slideOnFlingThreshold;
            return Math.max(0, Math.min(manager.getItemCount() - 1, target + further));
        }

        @Nullable
        @Override
        protected SmoothScroller createScroller(@NonNull final LayoutManager manager) {
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(@NonNull View targetView, @NonNull State state, @NonNull Action action) {
                    int[] distance = calculateDistanceToFinalSnap(manager, targetView);
                    action.update(distance[0], distance[1], itemTransitionTimeMillis, mDecelerateInterpolator);
                }
            };
        }
    }
}
