/*
 * Feeds a RecyclerView with hand-rank rows, each showing an image resource and a name from a
 * HandRank entry. Rows are inflated from a single item layout and bound by position from the
 * current list. The list can be passed to the constructor or swapped in later through
 * setHandRankList, which refreshes every row.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.droid.lib.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class HandRankAdapter extends RecyclerView.Adapter<HandRankAdapter.HandRankViewHolder> {
    /**
     * Held weakly so the adapter does not keep the context alive. Inflation only works while the
     * context is still reachable.
     */
    private WeakReference<Context> contextWeakReference;
    private List<HandRank> handRankList;

    HandRankAdapter(WeakReference<Context> contextWeakReference, List<HandRank> handRankList) {
        this.contextWeakReference = contextWeakReference;
        this.handRankList = handRankList;
    }

    /**
     * Leaves the list null, so getItemCount reports 0 until setHandRankList is called.
     */
    public HandRankAdapter(WeakReference<Context> contextWeakReference) {
        this.contextWeakReference = contextWeakReference;
    }

    @NonNull
    @Override
    public HandRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null, and is returned as null, when the context has already been collected.
        HandRankViewHolder handRankViewHolder = null;

        if (contextWeakReference.get() != null) {
            View view = LayoutInflater.from(contextWeakReference.get()).inflate(R.layout.port_handrank_item, parent, false);
            handRankViewHolder = new HandRankViewHolder(view);
        }

        return handRankViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HandRankViewHolder holder, int position) {
        // RecyclerView only binds positions in 0..getItemCount()-1, so the list is non-null when
        // this runs.
        holder.rankNameTV.setText(handRankList.get(position).handName);
        holder.rankImageView.setImageResource(handRankList.get(position).image);
    }

    @Override
    public int getItemCount() {
        // the list may not have been set yet
        return handRankList == null ? 0 : handRankList.size();
    }

    public void setHandRankList(List<HandRank> handRankList) {
        this.handRankList = handRankList;
        // Refreshes every row, because no per-item change information is kept.
        notifyDataSetChanged();
    }

    /**
     * image is a drawable resource id passed to setImageResource, and handName is the label shown
     * next to it.
     */
    public static class HandRank {
        int image;
        String handName;

        public HandRank(int image, String handName) {
            this.image = image;
            this.handName = handName;
        }
    }

    static class HandRankViewHolder extends RecyclerView.ViewHolder {
        ImageView rankImageView;
        TextView rankNameTV;

        HandRankViewHolder(@NonNull View itemView) {
            super(itemView);

            rankImageView = itemView.findViewById(R.id.port_handrank_item_iv);
            rankNameTV = itemView.findViewById(R.id.port_handrank_item_tv);
        }
    }
}
