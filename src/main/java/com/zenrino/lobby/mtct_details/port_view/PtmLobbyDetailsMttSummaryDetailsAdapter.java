/*
 * Turns a header array and a two-dimensional string array into RecyclerView rows: position 0 is
 * the header, and each later position shows one data row. Both row kinds inflate the same layout
 * and fill its linearLayout with one equally weighted TextView per cell. A row therefore lines up
 * under the header only when it has as many cells as the header.
 */
package com.zenrino.lobby.mtct_details.port_view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.droid.lib.R;

public class PtmLobbyDetailsMttSummaryDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the only two view types; onCreateViewHolder throws for any other.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /** header data can be changed if needed */


    String[] header;

    /**
     * One inner array per row; data row i is shown at adapter position i + 1.
     */
    String[][] data;

    public PtmLobbyDetailsMttSummaryDetailsAdapter(String[] header, String[][] data) {
        this.header = header;
        this.data = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.lobby_details_mtt_summary_list_item, parent, false));
        } else if (viewType == TYPE_HEADER) {
            return new VHHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.lobby_details_mtt_summary_list_item, parent, false));
        }
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHItem) {
            String[] currentItem = getItem(position);
            ((VHItem) holder).bind(currentItem);
        } else if (holder instanceof VHHeader) {
            ((VHHeader) holder).bind("Header");
        }
    }

    @Override
    public int getItemCount() {
        // Adds one item for the header, e.g. 3 data rows give a count of 4. A header row is
        // counted even when its view is hidden.
        return data.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) return TYPE_HEADER;
        return TYPE_ITEM;
    }

    /** Helpers*/

    private String[] getItem(int position) {
        // Shifts past the header: position 1 reads data[0].
        return data[position - 1];
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * An inner class rather than a static one, because bind reads the adapter's header array.
     */
    class VHHeader extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;

        public VHHeader(View itemView) {
            super(itemView);

            this.linearLayout = itemView.findViewById(R.id.linearLayout);
            itemView.setBackgroundColor(Color.parseColor("#000000"));
        }

        public void bind(String item) {
            if (header != null && header.length != 0) {
                // Holders are reused, so old cells are removed first; otherwise each bind would
                // append another set of columns.
                linearLayout.removeAllViews();
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // The weight sum equals the column count, and each cell has width 0 and weight 1,
                // so the columns split the width equally.
                linearLayout.setWeightSum(header.length);

                for (String text : header) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.weight = 1;
                    TextView tv = new TextView(itemView.getContext());
                    tv.setLayoutParams(params);
                    tv.setText(text);
                    tv.setTypeface(null, Typeface.BOLD);
                    // These padding values are pixels, not dp.
                    tv.setPadding(8, 12, 8, 12);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextColor(Color.WHITE);


                    linearLayout.addView(tv);
                }

            } else {
                // A null or empty header hides the row instead of showing an empty strip at
                // position 0.
                itemView.setVisibility(View.GONE);
            }
        }

    }

    static class VHItem extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;

        public VHItem(View itemView) {
            super(itemView);
            this.linearLayout = itemView.findViewById(R.id.linearLayout);
        }

        public void bind(String[] item) {
            // Backgrounds alternate by adapter position: the first data row, at position 1, takes
            // the second colour, the next row the first, and so on.
            if (getAdapterPosition() % 2 == 0) {
                itemView.setBackgroundColor(Color.parseColor("#0F0F0F"));
            } else {
                itemView.setBackgroundColor(Color.parseColor("#151515"));
            }
            // Same reset as in the header, for the same reuse reason.
            linearLayout.removeAllViews();
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Weights come from this row's own length, not from the header's.
            linearLayout.setWeightSum(item.length);
            for (String text : item) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                TextView tv = new TextView(itemView.getContext());
                tv.setLayoutParams(params);
                tv.setText(text);
                tv.setPadding(8, 12, 8, 12);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.WHITE);
                linearLayout.addView(tv);
            }
        }


    }
}
