package com.zenrino.ui.view.slot_view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the items of another adapter maxFactor times in a row, so a reel can run through the list
 * several times. Changes of the wrapped adapter's data are passed on.
 */
public class CyclicAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final RecyclerView.Adapter<VH> adapter;
    private int maxFactor = 1;

    public CyclicAdapter(RecyclerView.Adapter<VH> adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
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
        });
    }

    /**
     * How many times the wrapped items are repeated.
     */
    public void setMaxFactor(int maxFactor) {
        this.maxFactor = maxFactor;
        notifyDataSetChanged();
    }

    /**
     * Position of the item with the 1-based index itemNumber in the factor-th repetition counted
     * from the end. For example, with 10 items repeated 3 times, item 4 of the last repetition
     * (factor 1) is at 23.
     */
    public int getItemPositionRelativeToEndWithFactor(int itemNumber, int factor) {
        return getItemCount() - factor * adapter.getItemCount() + itemNumber - 1;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        adapter.onBindViewHolder(holder, position % adapter.getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position % adapter.getItemCount());
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() * maxFactor;
    }
}
