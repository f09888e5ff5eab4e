/*
 * Holds a plus toggle button, a message naming an opponent, and an options popup opened by a
 * separate button. One runnable, posted through dismissPopup, collapses the popup after a delay
 * and brings the opener back, unless the plus button is selected. Selection changes only through
 * setButtonState; a tap sends the opposite of the current state to the listener. The popup
 * background and message appear only while the plus button is not selected.
 */
package com.zenrino.poker.table.ui.view.playanothertable;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable.IBigTablePlayAnotherTablePanelView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;

public class PortPlayAnotherTableViewContainer extends RelativeLayout implements IBigTablePlayAnotherTablePanelView, View.OnClickListener {

    private Button selectPlayAnotherTableBtn;
    private AutoResizeTextView playAnotherTableWithOpponent;
    private ImageView mKothBtn;
    private RelativeLayout mKothOptions;
    private AppCompatImageView optionsKothBgIv;
    /**
     * Created without a looper argument, so it is bound to the thread that constructs the view.
     */
    private Handler mHandler = new Handler();
    private IBigTablePlayAnotherTablePanelView.Listener listener;

    public PortPlayAnotherTableViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        selectPlayAnotherTableBtn = findViewById(R.id.koth_add_btn);
        playAnotherTableWithOpponent = findViewById(R.id.koth_text);
        mKothBtn = findViewById(R.id.btn_koth);
        mKothOptions = findViewById(R.id.options_koth);
        optionsKothBgIv = findViewById(R.id.options_koth_bg_iv);
        selectPlayAnotherTableBtn.setOnClickListener(this);
        // Opens the popup, hides the opener and schedules a collapse 3000 ms later.
        mKothBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKothOptions.setVisibility(VISIBLE);
                optionsKothBgIv.setVisibility(VISIBLE);
                mKothBtn.setVisibility(GONE);
                dismissPopup(3000);
            }
        });
        // Collapses the popup 2000 ms after inflation; if the opener is tapped at 1500 ms, the
        // collapse moves to 4500 ms.
        dismissPopup(2000);
    }

    private Runnable mKothDelayRunnable = new Runnable() {
        @Override
        public void run() {
            // While the plus button is selected, the collapse is skipped and the popup stays open.
            if (!selectPlayAnotherTableBtn.isSelected()) {
                mKothBtn.setVisibility(VISIBLE);
                mKothOptions.setVisibility(INVISIBLE);
                optionsKothBgIv.setVisibility(INVISIBLE);
            }
        }
    };

    private void dismissPopup(int delayMills) {
        // Cancelling first means only the most recent delay ever fires.
        mHandler.removeCallbacks(mKothDelayRunnable);
        mHandler.postDelayed(mKothDelayRunnable, delayMills);
    }

    /**
     * The VISIBLE state loads the background and restarts the 3 s collapse timer; any other state
     * clears the drawable. The message follows the same visibility.
     */
    private void renderOtherElementState(int state) {
        if (state == View.VISIBLE) {
            optionsKothBgIv.setImageResource(R.drawable.ic_koth_popup_bg);
            dismissPopup(3000);
        } else {
            optionsKothBgIv.setImageDrawable(null);
        }
        playAnotherTableWithOpponent.setVisibility(state);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v.getId() == R.id.koth_add_btn) {
                // Sends the requested new state without changing the selection itself; if the
                // listener calls setButtonState at once, the render below already sees the new
                // state.
                listener.onPlusButtonClick(!selectPlayAnotherTableBtn.isSelected());
            }
        }
        // Runs even with no listener, redrawing from the current selection.
        renderOtherElementState(selectPlayAnotherTableBtn.isSelected() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setListener(IBigTablePlayAnotherTablePanelView.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setMessageTextWithOpponent(String messageText) {
        // Puts messageText into the localized pattern from resources.
        String text = String.format(ResourcesManager.getString(RR_basepokerapp.string.ptm_play_another_table_with), messageText);
        playAnotherTableWithOpponent.setText(text);
    }

    @Override
    public void setLayerVisible(boolean isVisible) {
        if (isVisible) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void setXvalue(float x) {
        setX(x);
    }

    @Override
    public void setButtonState(boolean isSelected) {
        // Selected hides the message and clears the background; unselected shows them and restarts
        // the collapse timer.
        selectPlayAnotherTableBtn.setSelected(isSelected);
        renderOtherElementState(isSelected ? View.INVISIBLE : View.VISIBLE);
    }
}
