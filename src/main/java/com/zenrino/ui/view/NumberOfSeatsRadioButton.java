/*
 * Shows a seat count next to a radio button, inflated from its own layout by the base custom radio
 * button class. The count comes from the number_of_seats_value attribute or from setNumberOfSeats.
 * The base class's checked and unchecked hooks are applied to the inner radio button.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.CustomRadioButton.BaseCustomRadioButton;

public class NumberOfSeatsRadioButton extends BaseCustomRadioButton {

    private RadioButton radioButton;
    private TextView numberOfSeatsTV;
    private int numberOfSeats;

    public NumberOfSeatsRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.number_of_seats_radio_button, R.styleable.NumberOfSeatsRadioButton);
    }

    public NumberOfSeatsRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.number_of_seats_radio_button, R.styleable.NumberOfSeatsRadioButton);
    }

    public NumberOfSeatsRadioButton(Context context) {
        super(context, R.layout.number_of_seats_radio_button, R.styleable.NumberOfSeatsRadioButton);
    }

    @Override
    protected void bindViews() {
        radioButton = (RadioButton) findViewById(R.id.radio_buton);
        numberOfSeatsTV = (TextView) findViewById(R.id.number_of_seats_tv);
    }

    /**
     * Reads numberOfSeatsTV, so bindViews must have run before this. When the attribute is absent,
     * the count stays 0 and the label keeps its layout text.
     */
    @Override
    protected void initAttributes() {
        if (typedArrayHasValue(R.styleable.NumberOfSeatsRadioButton_number_of_seats_value)) {
            numberOfSeats = typedArray.getInt(R.styleable.NumberOfSeatsRadioButton_number_of_seats_value, 0);
            numberOfSeatsTV.setText(String.valueOf(numberOfSeats));
        }
    }

    @Override
    protected void populateViews() {

    }

    @Override
    protected void setChecked() {
        radioButton.setChecked(true);
    }

    @Override
    protected void setUnChecked() {
        radioButton.setChecked(false);
    }

    public int getNumberOfSeats() {
        return numberOfSeats;
    }

    /**
     * Before the views are bound, only the field is stored and the label is not updated.
     */
    public void setNumberOfSeats(int numberOfSeats) {
        this.numberOfSeats = numberOfSeats;
        if (numberOfSeatsTV != null) {
            numberOfSeatsTV.setText(String.valueOf(numberOfSeats));
        }
    }
}
