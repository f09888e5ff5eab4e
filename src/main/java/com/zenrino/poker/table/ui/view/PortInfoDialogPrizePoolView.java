/*
 * Layout for the prize-pool panel of an info dialog. After inflation it binds a hand number, a
 * game identifier, two id labels and a vertical prize list with dividers, and callers fill each
 * part through its own setter. Empty values hide their label. The hand number and game identifier
 * use INVISIBLE so they keep their space, while sid and pid use GONE so the layout closes up
 * around them.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.view.ItemDecorators.SimpleDividerItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

public class PortInfoDialogPrizePoolView extends ConstraintLayout {
    private RecyclerView prizePoolRV;
    private TextView handNumberTV;
    private TextView gameIdentifierTV;
    private TextView sidTv;
    private TextView pidTv;

    public PortInfoDialogPrizePoolView(Context context) {
        super(context);
    }

    public PortInfoDialogPrizePoolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortInfoDialogPrizePoolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Every setter uses these references, so the setters must run after inflation.
        handNumberTV = findViewById(R.id.port_info_dialog_hand_number_tv);

        gameIdentifierTV = findViewById(R.id.port_info_dialog_prizepool_value_tv);

        prizePoolRV = findViewById(R.id.port_info_dialog_prizepool_rv);

        sidTv = findViewById(R.id.port_info_dialog_prize_pool_sid_tv);

        pidTv = findViewById(R.id.port_info_dialog_prize_pool_pid_tv);

        // set layout manager
        prizePoolRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Dividers between rows are drawn with the info_prizepool_list_view_divider drawable.
        SimpleDividerItemDecoration simpleDividerItemDecoration = new SimpleDividerItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.info_prizepool_list_view_divider)
        );

        // set item decoration
        prizePoolRV.addItemDecoration(simpleDividerItemDecoration);
    }

    public void setPrizePoolList(List<PrizePoolAdapter.PrizePoolItem> prizePoolItems) {
        // Builds a new adapter on every call, replacing the old adapter and its list.
        prizePoolRV.setAdapter(new PrizePoolAdapter(new WeakReference<>(getContext()), prizePoolItems));
    }

    public void setHandNumber(int handNumber) {
        // 0 means there is no hand number, so the label is hidden but keeps its space. Any other
        // value is shown with a hash prefix; for example 42 shows as "#42".
        if (handNumber == 0) {
            handNumberTV.setVisibility(View.INVISIBLE);
        } else {
            handNumberTV.setVisibility(View.VISIBLE);
            String handNumberText = "#" + handNumber;
            handNumberTV.setText(handNumberText);
        }
    }

    public void setGameIdentifierTV(String text) {

        // Text made only of whitespace counts as empty.
        if (text == null || text.trim().length() == 0) {
            gameIdentifierTV.setVisibility(View.INVISIBLE);
        } else {
            gameIdentifierTV.setVisibility(View.VISIBLE);
            if (text.contains("\n")) {
                // Keeps the text up to and including the first newline; for example "T12\nextra"
                // shows as "T12\n".
                String unadulteratedText = text.substring(0, text.indexOf("\n") + 1);
                gameIdentifierTV.setText(unadulteratedText);
            } else gameIdentifierTV.setText(text);
        }
    }

    public void setSidTV(String sid) {
        if (sid == null || sid.trim().length() == 0) {
            // GONE removes the label from the layout, unlike the INVISIBLE used for the hand
            // number.
            sidTv.setVisibility(View.GONE);
        } else {
            sidTv.setVisibility(View.VISIBLE);
            sidTv.setText(sid);
        }
    }

    public void setPidTV(String pid) {

        // Same rule as setSidTV: blank input removes the label from the layout entirely.
        if (pid == null || pid.trim().length() == 0) {
            pidTv.setVisibility(View.GONE);
        } else {
            pidTv.setVisibility(View.VISIBLE);
            pidTv.setText(pid);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

}
