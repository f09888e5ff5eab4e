/*
 * Custom radio control that inflates a layout holding an inner radio button and a tick image
 * through BaseCustomRadioButton, and mirrors its checked state on both.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.CustomRadioButton.BaseCustomRadioButton;

public class CardStyleRadioButton extends BaseCustomRadioButton {
    RadioButton radioButton;
    ImageView imageView;

    public CardStyleRadioButton(Context context) {
        super(context, R.layout.card_style_radio_button, R.styleable.CardStyleRadioButton);
    }

    public CardStyleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.card_style_radio_button, R.styleable.CardStyleRadioButton);
    }

    public CardStyleRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.card_style_radio_button, R.styleable.CardStyleRadioButton);
    }

    @Override
    protected void bindViews() {
        // The ids must match those in card_style_radio_button exactly as written.
        radioButton = findViewById(R.id.radio_buton);
        imageView = findViewById(R.id.tick_imageview);
    }

    @Override
    protected void initAttributes() {
        // Replaces the inner button drawable only when button_selector is set; otherwise the
        // layout's own drawable stays.
        if (typedArrayHasValue(R.styleable.CardStyleRadioButton_button_selector)) {
            // 0 is the fallback resource id, and it is read only once the attribute is known to
            // have a value.
            int resourceId = typedArray.getResourceId(R.styleable.CardStyleRadioButton_button_selector, 0);
            radioButton.setButtonDrawable(resourceId);
        }
    }

    @Override
    protected void populateViews() {

    }

    @Override
    protected void setChecked() {
        radioButton.setChecked(true);
        imageView.setVisibility(VISIBLE);
    }

    @Override
    protected void setUnChecked() {
        radioButton.setChecked(false);
        // INVISIBLE rather than GONE keeps the tick's space, so the layout does not shift when the
        // check state changes.
        imageView.setVisibility(INVISIBLE);
    }
}
