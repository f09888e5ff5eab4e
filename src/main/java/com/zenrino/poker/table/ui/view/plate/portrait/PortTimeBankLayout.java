/*
 * Shows a clock icon with the bonus time-bank amount. Clicks on the clock are passed to every
 * registered listener, because setListener adds to a set rather than replacing. setData turns
 * milliseconds into whole seconds before formatting.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTimeBankView;
import com.zenrino.ui.utils.TimeDisplayHelper;

import java.util.HashSet;
import java.util.Set;

public class PortTimeBankLayout extends ConstraintLayout implements View.OnClickListener, IPokerActionTimeBankView {
    private ImageView clockIV;
    private TextView timeTV;
    /**
     * Created on the first setListener call; as a HashSet it registers a listener only once and
     * gives no fixed notification order.
     */
    private Set<IPokerActionTimeBankView.Listener> mActionListeners;

    public PortTimeBankLayout(Context context) {
        super(context);
    }

    public PortTimeBankLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortTimeBankLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        // Wired after the lookup, because the clock view exists only once inflation is done.
        clockIV.setOnClickListener(this);
    }

    private void initViews(){
        clockIV = findViewById(R.id.ptm_timebank_clock_iv);
        timeTV = findViewById(R.id.ptm_timebank_time_tv);
    }

    @Override
    public void makeVisible() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // INVISIBLE keeps the layout space, unlike GONE.
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void setListener(IPokerActionTimeBankView.Listener listener) {
        if (mActionListeners == null) {
            mActionListeners = new HashSet<>();
        }
        mActionListeners.add(listener);
    }

    @Override
    public void setData(long TimeBankMills) {
        // Integer division truncates: 30500 ms gives 30 seconds and 999 ms gives 0, and the
        // formatted text is prefixed with "+".
        timeTV.setText("+" + TimeDisplayHelper.getFormattedTimebankTime(TimeBankMills / 1000L));
    }

    @Override
    public void onClick(View view) {
        // Clicks made before any listener is registered are ignored.
        if (mActionListeners != null) {
            for (IPokerActionTimeBankView.Listener l : mActionListeners) {
                l.onTimeBankClicked(this);
            }
        }
    }
}
