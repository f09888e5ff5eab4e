/*
 * Hosts the lobby filter panel. Once inflated, it looks up its child views by id and fills the
 * header, buy-in label, totals label and button captions from ResourcesManager strings. It then
 * forwards close, reset and apply taps to one PortLobbyCommonFilterViewListener. The click
 * handlers call that listener without a null check, so it must be set through
 * setFilterViewListener before any tap. On detach it clears the button handlers and drops its
 * references to the listener and to several child views.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class PortLobbyCommonFilterView extends ConstraintLayout {

    /**
     * Package-private, and set only through setFilterViewListener; onDetachedFromWindow sets it
     * back to null.
     */
    PortLobbyCommonFilterViewListener filterViewListener;
    private TextView filterHeaderTitle;
    private TextView selectedBuyInLabel;
    private View closeBtn;
    private GridView selectedBuyInsGridView;
    private Button filterApplyBtn;
    private Button filterResetBtn;
    private TextView totalTablesFoundLabel;
    private TextView totalTablesFoundValue;

    public void setFilterViewListener(PortLobbyCommonFilterViewListener listener) {
        this.filterViewListener = listener;
    }

    public PortLobbyCommonFilterView(Context context) {
        super(context);
    }

    public PortLobbyCommonFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortLobbyCommonFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In editor previews the view keeps its inflated children but skips the lookups, the text
        // setup and the listeners.
        if (isInEditMode()) return;
        // initViews must run first, because setUpViews and initListeners dereference the fields it
        // fills. An id missing from the layout leaves its field null, and the later call then
        // throws a NullPointerException.
        initViews();
        setUpViews();
        initListeners();
    }

    private void initListeners() {
        closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler calls the listener directly, so a tap throws a NullPointerException
                // if no listener was set.
                filterViewListener.onFilterCloseClick();
            }
        });
        filterResetBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                filterViewListener.onFilterResetClick();
            }
        });
        filterApplyBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                filterViewListener.onFilterApplyClick();
            }
        });
    }

    private void setUpViews() {
        filterHeaderTitle.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_filters));
        selectedBuyInLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_selected_buy_ins));
        // String.format gets an empty argument, so any %s placeholder in the text shows as
        // nothing. totalTablesFoundValue is looked up but is not filled by this class.
        totalTablesFoundLabel.setText(String.format(ResourcesManager.getString(RR_basepokerapp.string.spins_total_table_found), ""));
        filterApplyBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_apply));
        filterResetBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_reset));
    }

    private void initViews() {
        filterHeaderTitle = findViewById(R.id.ptm_lobby_common_filter_title);
        selectedBuyInLabel = findViewById(R.id.ptm_lobby_common_filter_selected_buy_in_label);
        closeBtn = findViewById(R.id.ptm_lobby_common_filter_close_btn);
        selectedBuyInsGridView = findViewById(R.id.ptm_lobby_common_filter_selected_buy_in_grid_view);
        filterApplyBtn = findViewById(R.id.ptm_lobby_common_filter_apply_btn);
        filterResetBtn = findViewById(R.id.ptm_lobby_common_filter_reset_btn);
        totalTablesFoundLabel = findViewById(R.id.ptm_lobby_common_filter_total_table_label);
        totalTablesFoundValue = findViewById(R.id.ptm_lobby_common_filter_total_table_value);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the click handler releases the anonymous OnClickListener, which holds a
        // reference to this view. The null checks let a second detach skip fields that are already
        // cleared.
        if (closeBtn != null) {
            closeBtn.setOnClickListener(null);
            closeBtn.destroyDrawingCache();
            closeBtn = null;
        }

        if (filterResetBtn != null) {
            filterResetBtn.setOnClickListener(null);
            filterResetBtn = null;
        }

        if (filterApplyBtn != null) {
            filterApplyBtn.setOnClickListener(null);
            filterApplyBtn = null;
        }

        if (filterViewListener != null) {
            filterViewListener = null;
        }

        selectedBuyInLabel = null;
        // The superclass detach runs last, after this view has released its own references.
        super.onDetachedFromWindow();
    }

    /**
     * The interface has package-private visibility, so only types in com.zenrino.lobby.common can
     * implement it.
     */
    interface PortLobbyCommonFilterViewListener {
        void onFilterCloseClick();

        void onFilterResetClick();

        void onFilterApplyClick();
    }
}
