/*
 * Shows a horizontal, scrollable row of portrait bet choices and keeps one of them highlighted as
 * the current choice. The caller sets a listener with setup and supplies the list and current
 * value with updateValues. The inner adapter renders each entry, using the all-in layout for the
 * last entry. Tapping a row stores that entry as currentValue, reports it to the listener and
 * rebinds every row so the highlight moves. Selection is matched by reference (==), so
 * currentValue must be the same instance as an element of values to appear selected.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.Collections;
import java.util.List;

public class RaiseSettingsBetItemView extends RelativeLayout implements View.OnClickListener {
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder; only the last position gets TYPE_BET_ALL_IN.
     */
    private static int TYPE_BET_OPTION = 1;
    private static int TYPE_BET_ALL_IN = 2;

    private Listener listener;

    private RecyclerView raiseRecycler;
    private LinearLayoutManager layoutManager;
    private RaiseButtonAdapter adapter;

    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is bound until updateValues
     * supplies real entries.
     */
    private List<PortraitBetButtonValue> values = Collections.emptyList();
    /**
     * Highlighted entry, compared by reference against elements of values; it is replaced by
     * whichever row the user taps.
     */
    private PortraitBetButtonValue currentValue;

    public RaiseSettingsBetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor preview the recycler and adapter are not wired, so those fields
        // stay null there.
        if (isInEditMode()) {
            return;
        }
        raiseRecycler = findViewById(R.id.raise_recycler);

        adapter = new RaiseButtonAdapter();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        raiseRecycler.setLayoutManager(layoutManager);
        raiseRecycler.setAdapter(adapter);
        // The divider follows the layout manager's orientation, so it is drawn between the
        // horizontally placed items.
        DividerItemDecoration itemDivider = new DividerItemDecoration(raiseRecycler.getContext(), layoutManager.getOrientation());
        itemDivider.setDrawable(getResources().getDrawable(R.drawable.info_prizepool_list_view_divider));
        raiseRecycler.addItemDecoration(itemDivider);
    }

    public void setup(Listener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference rather than copied. If this runs before onFinishInflate,
     * adapter is still null and the refresh is skipped; the adapter created later reads these
     * fields when it first binds.
     */
    public void updateValues(PortraitBetButtonValue currentValue, List<PortraitBetButtonValue> values) {
        this.currentValue = currentValue;
        this.values = values;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the entry offset steps from currentValue, or currentValue itself when that lands
     * outside the list. Example: four values, current at index 1: offset +1 gives index 2; offset
     * -2 gives -1, out of range, so currentValue is returned. If currentValue is not in the list,
     * indexOf gives -1 and offset +1 yields index 0.
     */
    private PortraitBetButtonValue updateValue(int offset) {
        final int indexOfCurrent = values.indexOf(currentValue);
        final int indexOfSelectPlus = indexOfCurrent + offset;
        if (indexOfSelectPlus >= 0 && indexOfSelectPlus < values.size()) {
            return values.get(indexOfSelectPlus);
        }

        return currentValue;
    }

    @Override
    public void onClick(View v) {

    }

    public class RaiseButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int type) {
            // type comes from getItemViewType, so only the last position is inflated with the
            // all-in layout.
            if (type == TYPE_BET_ALL_IN) {
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.raise_all_in, viewGroup, false);
                return new ViewHolderAllIn(view);
            } else {
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.raise_item, viewGroup, false);
                return new ViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The casts rely on onCreateViewHolder having built the holder class that matches this
            // same view type.
            if (getItemViewType(position) == TYPE_BET_ALL_IN) {
                setAllInButtonContent(position, (ViewHolderAllIn) holder);
            } else {
                setBetButtonContent(position, (ViewHolder) holder);
            }
        }

        private void setAllInButtonContent(int position, ViewHolderAllIn holder) {
            if (currentValue == values.get(position)) {
                holder.background.setBackgroundColor(getResources().getColor(R.color.portrait_raise_select_color));
            } else {
                holder.background.setBackgroundColor(getResources().getColor(R.color.portrait_raise_deselct_color));
            }
            // A new click handler is attached on every bind and captures this bind's position.
            // notifyDataSetChanged then rebinds all rows so the old highlight is cleared.
            holder.background.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentValue = values.get(position);
                    listener.onPortBetDataChange(RaiseSettingsBetItemView.this, currentValue);
                    notifyDataSetChanged();
                }
            });
        }

        private void setBetButtonContent(int position, ViewHolder holder) {
            if (currentValue == values.get(position)) {
                holder.background.setBackgroundColor(getResources().getColor(R.color.portrait_raise_select_color));
                holder.title.setTextColor(getResources().getColor(R.color.table_info_menu_generic_text_color));
            } else {
                holder.background.setBackgroundColor(getResources().getColor(R.color.portrait_raise_deselct_color));
                holder.title.setTextColor(getResources().getColor(R.color.portrait_raise_item_title));
            }
            // Element 1 of the returned array is used as the title and element 0 as the value
            // text.
            String[] strValue = values.get(position).toTitle(false);
            // POT_1 shows only its title, with the value hidden, and its title colour is forced to
            // the generic colour whatever the selection state.
            if (values.get(position) == PortraitBetButtonValue.POT_1) {
                holder.title.setText(strValue[1]);
                holder.value.setVisibility(GONE);
                holder.title.setTextColor(getResources().getColor(R.color.table_info_menu_generic_text_color));
            } else {
                // Both labels are made visible again because a reused holder may have last shown
                // POT_1 with its value hidden.
                holder.title.setVisibility(VISIBLE);
                holder.value.setVisibility(VISIBLE);
                holder.title.setText(strValue[1]);
                holder.value.setText(strValue[0]);
            }
            holder.background.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentValue = values.get(position);
                    listener.onPortBetDataChange(RaiseSettingsBetItemView.this, currentValue);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            int viewType = TYPE_BET_OPTION;

            // The last position always gets the all-in type, so a one-entry list shows only the
            // all-in row. An empty list never reaches here because getItemCount is 0.
            if (position == values.size() - 1) {
                viewType = TYPE_BET_ALL_IN;
            }

            return viewType;
        }

        @Override
        public int getItemCount() {
            return values.size();
        }

        /**
         * Holder for ordinary bet rows: value and title labels over a clickable background.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView value;
            public TextView title;
            public RelativeLayout background;

            public ViewHolder(final View view) {
                super(view);
                value = (TextView) view.findViewById(R.id.value);
                title = (TextView) view.findViewById(R.id.title);
                background = (RelativeLayout) view.findViewById(R.id.item_back);
            }
        }

        /**
         * Holder for the all-in row, whose label does not depend on position.
         */
        public class ViewHolderAllIn extends RecyclerView.ViewHolder {
            public TextView allInTv;
            public RelativeLayout background;

            public ViewHolderAllIn(final View view) {
                super(view);
                allInTv = (TextView) view.findViewById(R.id.value_all_in);
                background = (RelativeLayout) view.findViewById(R.id.item_back_new);
                // The label is set once when the holder is created, since it is the same text for
                // every bind.
                allInTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_all_in));
            }
        }

    }

    /**
     * Receives the newly tapped entry together with the view that raised it.
     */
    public interface Listener {
        void onPortBetDataChange(RaiseSettingsBetItemView view, PortraitBetButtonValue data);
    }
}
