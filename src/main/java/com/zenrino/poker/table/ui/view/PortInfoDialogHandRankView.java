/*
 * Layout that shows a titled hand-rank list. Once inflated, it binds its labels and RecyclerView,
 * sets localized header texts, and sets up a vertical list with spacing at both ends and an empty
 * HandRankAdapter. Callers then supply the rows through setHandRankList, which forwards them to
 * that adapter.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.view.ItemDecorators.EndOffsetItemDecoration;
import com.zenrino.poker.table.ui.view.ItemDecorators.StartOffsetItemDecoration;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class PortInfoDialogHandRankView extends ConstraintLayout {
    private RecyclerView handRankRV;
    HandRankAdapter handRankAdapter;

    public PortInfoDialogHandRankView(Context context) {
        super(context);
    }

    public PortInfoDialogHandRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortInfoDialogHandRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Views are looked up only after inflation completes, when the children exist.
        handRankRV = findViewById(R.id.port_info_dialog_handrank_rv);

        TextView handTV = findViewById(R.id.port_info_dialog_handrank_hand_label_tv);
        TextView titleTV = findViewById(R.id.port_info_dialog_handrank_title_label_tv);


        // The header texts come from ResourcesManager rather than straight from Android resources.
        handTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_info_dialog_hand_title));
        titleTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_info_dialog_title_tv));

        // set layout manager
        handRankRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // set item decoration
        handRankRV.addItemDecoration(new StartOffsetItemDecoration(10));
        // Both the start and end decorations are given the same value, 10.
        handRankRV.addItemDecoration(new EndOffsetItemDecoration(10));

        // set adapter; the list is supplied later
        handRankAdapter = new HandRankAdapter(new WeakReference<>(getContext()));
        // The adapter starts without a list, so it shows zero rows until setHandRankList is
        // called.
        handRankRV.setAdapter(handRankAdapter);
    }

    public void setHandRankList(List<HandRankAdapter.HandRank> handRanks) {
        // Before onFinishInflate the adapter is null and the call does nothing, so rows passed
        // that early are dropped.
        if (handRankAdapter != null) {
            handRankAdapter.setHandRankList(handRanks);
        }
    }

}
