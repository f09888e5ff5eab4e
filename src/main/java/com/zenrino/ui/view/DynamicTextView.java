package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows several texts in turn, each for the update period.
 */
public class DynamicTextView extends AppCompatTextView {

    private String[] texts;
    private int updatePeriod;
    private int textIndex;

    private final Runnable showNextText = new Runnable() {
        @Override
        public void run() {
            if (texts == null || texts.length == 0) {
                return;
            }
            textIndex = textIndex % texts.length;
            setText(texts[textIndex]);
            textIndex++;
            // A single text, or no period, stays without rotation.
            if (texts.length > 1 && updatePeriod > 0) {
                postDelayed(this, updatePeriod);
            }
        }
    };

    public DynamicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
        this.textIndex = 0;
    }

    /**
     * @param updatePeriod time each text is shown, in milliseconds
     */
    public void setUpdatePeriod(int updatePeriod) {
        this.updatePeriod = updatePeriod;
    }

    /**
     * Shows the first text now and the next ones after each period, until the view is detached.
     */
    public void startTextsRotation() {
        removeCallbacks(showNextText);
        showNextText.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showNextText);
        super.onDetachedFromWindow();
    }
}
