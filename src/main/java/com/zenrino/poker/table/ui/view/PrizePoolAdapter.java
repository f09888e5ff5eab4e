/*
 * Binds a list of prize-pool label/value pairs to a RecyclerView. Each row is inflated from
 * port_prizepool_item; a view holder keeps the row's label and value TextViews, and binding copies
 * the two strings of the item at that position. The context is held through a WeakReference, and
 * the list reference passed in is kept and read on every bind and size query.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.droid.lib.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class PrizePoolAdapter extends RecyclerView.Adapter<PrizePoolAdapter.PrizePoolViewHolder> {

    private WeakReference<Context> contextWeakReference;
    private List<PrizePoolItem> prizepoolList;

    /**
     * The list's size drives getItemCount, and positions index it directly.
     */
    PrizePoolAdapter(WeakReference<Context> contextWeakReference, List<PrizePoolItem> prizepoolList) {
        this.contextWeakReference = contextWeakReference;
        this.prizepoolList = prizepoolList;
    }

    @Override
    public PrizePoolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (contextWeakReference.get() != null) {
            // attachToRoot is false because RecyclerView attaches the row to the parent itself.
            View view = LayoutInflater.from(contextWeakReference.get()).inflate(R.layout.port_prizepool_item, parent, false);
            return new PrizePoolViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull PrizePoolViewHolder holder, int position) {
        // The item is read by position on every bind, so rows reflect the list's contents at bind
        // time.
        holder.valueTV.setText(prizepoolList.get(position).prizePoolValue);
        holder.labelTV.setText(prizepoolList.get(position).prizePoolLabel);
    }

    @Override
    public int getItemCount() {
        return prizepoolList.size();
    }

    static class PrizePoolViewHolder extends RecyclerView.ViewHolder {
        TextView labelTV;
        TextView valueTV;

        PrizePoolViewHolder(@NonNull View itemView) {
            super(itemView);

            labelTV = itemView.findViewById(R.id.port_prizepool_item_label_tv);
            valueTV = itemView.findViewById(R.id.port_prizepool_item_value_tv);
        }
    }

    /**
     * Its fields are package-private and read directly by onBindViewHolder.
     */
    public static class PrizePoolItem {
        String prizePoolLabel;
        String prizePoolValue;

        public PrizePoolItem(String prizePoolLabel, String prizePoolValue) {
            this.prizePoolLabel = prizePoolLabel;
            this.prizePoolValue = prizePoolValue;
        }
    }
}
