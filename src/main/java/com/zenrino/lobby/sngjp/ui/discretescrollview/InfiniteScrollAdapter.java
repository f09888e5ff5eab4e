package com.zenrino.lobby.sngjp.ui.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;

/**
 * Shows the wrapped adapter's items as an endless ring: with more than one item the positions run
 * over the whole int range, starting at CENTER for the first item. Changes of the wrapped adapter
 * reach this one only while the observer is registered. The settled item is reported to the
 * wrapped lobby adapter as its selection.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T>
        implements DiscreteScrollView.OnItemChangedListener<T> {

    private static final int CENTER = Integer.MAX_VALUE / 2;

    private RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;
    private int currentPosition = CENTER;
    private boolean observerRegistered;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public static <DATA> InfiniteScrollAdapter<LobbyBaseViewHolder<DATA>> wrap(PortLobbyCommonAdapter<DATA> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
    }

    public void registerObserver() {
        if (!observerRegistered && wrapped != null) {
            wrapped.registerAdapterDataObserver(dataObserver);
            observerRegistered = true;
        }
    }

    public void unregisterObserver() {
        if (observerRegistered && wrapped != null) {
            wrapped.unregisterAdapterDataObserver(dataObserver);
        }
        observerRegistered = false;
    }

    /**
     * Lets go of the wrapped adapter; the wrapper shows nothing afterwards.
     */
    public void detachAdapter() {
        unregisterObserver();
        wrapped = null;
        recyclerView = null;
    }

    /**
     * Scrolls to the ring position of the given item that lies nearest the current one.
     */
    public void setInfiniteScrollPosition(int position) {
        if (recyclerView == null) {
            return;
        }
        if (!isInfinite()) {
            recyclerView.scrollToPosition(position);
            return;
        }
        recyclerView.scrollToPosition(currentPosition + position - getRealPosition(currentPosition));
    }

    private int getRealItemCount() {
        return wrapped == null ? 0 : wrapped.getItemCount();
    }

    private boolean isInfinite() {
        return getRealItemCount() > 1;
    }

    private int getRealPosition(int position) {
        if (!isInfinite()) {
            return position;
        }
        int count = getRealItemCount();
        return ((position - CENTER) % count + count) % count;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        return isInfinite() ? Integer.MAX_VALUE : getRealItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (isInfinite()) {
            currentPosition = CENTER;
            recyclerView.scrollToPosition(CENTER);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (wrapped != null) {
            wrapped.onDetachedFromRecyclerView(recyclerView);
        }
        this.recyclerView = null;
    }

    @Override
    public void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition) {
        currentPosition = adapterPosition;
        if (wrapped instanceof PortLobbyCommonAdapter) {
            ((PortLobbyCommonAdapter<?>) wrapped).onItemSelected(getRealPosition(adapterPosition));
        }
    }
}
