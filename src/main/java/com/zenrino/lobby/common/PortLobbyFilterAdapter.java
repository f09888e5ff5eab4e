/*
 * Backs a grid of toggle cells, one per BuyInData. Item 0 works as an "all" choice that excludes
 * the others. getView sets each cell's checked state and label from the list and from a
 * caller-supplied set of selected buy-in texts. A tap updates the item's iSSelected flag and
 * reports each changed item to LobbyFilterAdapterListener. The list and the set are held by
 * reference, so the adapter changes the caller's BuyInData objects in place.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ToggleButton;

import com.zenrino.lobby.sngjp.ui.PortLobbySpinsViewContainer;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PortLobbyFilterAdapter extends BaseAdapter implements View.OnClickListener {
    private ArrayList<BuyInData> mGridData = new ArrayList<BuyInData>();
    private Context mContext = null;
    private LobbyFilterAdapterListener mSelectbuyIn = null;
    private Set<String> selectedBuyIns = new HashSet<>();

    public PortLobbyFilterAdapter(Context context, LobbyFilterAdapterListener listener) {
        mContext = context;
        mSelectbuyIn = listener;
    }

    public void updateFilterData(ArrayList<BuyInData> buyInArray) {
        // The list is kept, not copied. An empty list makes getCount return 0.
        mGridData = buyInArray;
        notifyDataSetChanged();
    }

    public void setSelectedBuyIns(Set<String> selectedBuyIns) {
        // This does not call notifyDataSetChanged, so visible cells show the new set only when
        // they are next rebound.
        this.selectedBuyIns = selectedBuyIns;
    }


    @Override
    public int getCount() {
        return mGridData.size();
    }

    @Override
    public Object getItem(int position) {
        return mGridData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (row == null) {
            holder = new ViewHolder();
            // A new row gets its holder attached by the setTag at the end of this method, and a
            // recycled row reads that holder back.
            row = inflater.inflate(R.layout.lobby_spins_filter_cell, null);
            holder.buyInValue = (ToggleButton) row.findViewById(R.id.lobby_filter_buy_in);
            row.setOnClickListener(this);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        holder.position = position;
        holder.buyInValue.setChecked(mGridData.get(position).iSSelected);
        // The DEFAULT_ALL sentinel is compared by reference with ==, and a match shows the
        // localized "all" text instead of the raw value.
        holder.buyInValue.setText(mGridData.get(position).buyInText == PortLobbySpinsViewContainer.DEFAULT_ALL ? ResourcesManager
        .getString(RR_basepokerapp.string.spins_filter_all) : mGridData.get(position).buyInText);

        // Membership in selectedBuyIns can only force a cell on, never off, and it leaves the
        // item's iSSelected flag unchanged.
        if (selectedBuyIns.contains(mGridData.get(position).buyInText)) {
            holder.buyInValue.setChecked(true);
        }

        row.setTag(holder);
        return row;
    }

    @Override
    public void onClick(View v) {
        ViewHolder holder = (ViewHolder) v.getTag();
        final int position = holder.position;
        // The cast needs the inflated row itself to be a ToggleButton. By the time onClick runs,
        // the button has already flipped, so isChecked gives the new state.
        mGridData.get(position).iSSelected = ((ToggleButton) v).isChecked();
        mSelectbuyIn.filterBuyInSelectedData(mGridData.get(position));
        // Example: checking item 0 leaves only item 0 selected, and every item is reported.
        // Checking item 2 reports item 2, then clears item 0 and reports it. Unchecking item 0
        // takes the else branch, which leaves nothing selected.
        if (position == 0 && mGridData.get(0).iSSelected) {
            this.setDefaultFilterItem();
        } else {
            mGridData.get(0).iSSelected = false;
            mSelectbuyIn.filterBuyInSelectedData(mGridData.get(0));
            notifyDataSetChanged();
        }
    }

    public void setDefaultFilterItem() {
        for (int i = 0; i < mGridData.size(); i++) {
            // Every item is reported, including items whose state did not change.
            mGridData.get(i).iSSelected = (i == 0);
            mSelectbuyIn.filterBuyInSelectedData(mGridData.get(i));
        }
        notifyDataSetChanged();
    }

    public void detachAdapter() {
        // After this runs, getCount, getView or onClick would throw a NullPointerException, so it
        // must be the last call made on the adapter.
        selectedBuyIns = null;
        mSelectbuyIn = null;
        mGridData = null;
        mContext = null;
    }

    public static class ViewHolder {
        int position;
        ToggleButton buyInValue;
    }

    public interface LobbyFilterAdapterListener {
        void filterBuyInSelectedData(BuyInData buyIn);
    }
}
