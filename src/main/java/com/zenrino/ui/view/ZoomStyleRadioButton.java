/*
 * A radio button view built from its own layout and styleable, with a RadioButton and a tick
 * image. The base class receives the layout and styleable ids and calls the overridden hooks.
 * Checked state is mirrored on both children, and an optional attribute sets the radio button's
 * drawable.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.CustomRadioButton.BaseCustomRadioButton;

public class ZoomStyleRadioButton extends BaseCustomRadioButton {


    RadioButton radioButton;
    ImageView imageView;


    public ZoomStyleRadioButton(Context context) {
        super(context, R.layout.zoom_style_radio_button, R.styleable.ZoomStyleRadioButton);
    }

    public ZoomStyleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.zoom_style_radio_button, R.styleable.ZoomStyleRadioButton);
    }

    public ZoomStyleRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.zoom_style_radio_button, R.styleable.ZoomStyleRadioButton);
    }

    @Override
    protected void bindViews() {
        radioButton = (RadioButton) findViewById(R.id.radio_buton);
        imageView = (ImageView) findViewById(R.id.tick_imageview);
    }

    @Override
    protected void initAttributes() {

        // Without this check getResourceId would fall back to 0; when the attribute is absent, the
        // layout's drawable is kept.
        if (typedArrayHasValue(R.styleable.ZoomStyleRadioButton_zoom_button_selector)) {
            int selectorId = typedArray.getResourceId(R.styleable.ZoomStyleRadioButton_zoom_button_selector, 0);
            radioButton.setButtonDrawable(selectorId);
        }
    }

    @Override
    protected void setChecked() {
        radioButton.setChecked(true);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUnChecked() {
        radioButton.setChecked(false);
        // INVISIBLE, not GONE, keeps the tick's space, so the row does not change size when the
        // tick hides.
        imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void populateViews() {

    }
}
