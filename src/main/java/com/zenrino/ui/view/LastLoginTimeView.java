package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The last login label of the main menu: "Last login:" followed by the time.
 */
public class LastLoginTimeView extends AppCompatTextView implements ILastLoginTimeView {

    public LastLoginTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showLastLogin(LastLoginTimeLabelData labelData) {
        setText(labelData.label + " " + labelData.time);
    }
}
