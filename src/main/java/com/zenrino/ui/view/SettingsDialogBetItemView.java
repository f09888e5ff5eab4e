/*
 * Provides a stepper row that moves through an ordered list of bet button values, with a title, a
 * value label and decrease and increase buttons. Call setup after inflation to set the title and
 * listener, then updateValues to supply the list and current value. Each button press steps one
 * position, reports the new value to the listener, refreshes the label and enables or disables the
 * buttons at the list ends. The label text depends on the app config's short-deck flag, read once
 * in the constructor.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.poker.droid.lib.R;

import java.util.Collections;
import java.util.List;

public class SettingsDialogBetItemView extends RelativeLayout implements View.OnClickListener {

    private Listener listener;
    private Button increaseButton;
    private Button decreaseButton;
    private TextView value;
    private TextView title;
    private BetButtonsValue currentValue;
    public PokerAppConfig PokerAppConfig_config;
    private List<BetButtonsValue> values = Collections.emptyList();

    public SettingsDialogBetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The config is taken from the application controller, so the controller must be
        // initialised before this view is inflated.
        PokerAppConfig_config = BaseApplicationController.instance().appContext().appConfig();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }

        title = (TextView) findViewById(R.id.settings_dialog_bet_item_title);
        decreaseButton = (Button) findViewById(R.id.settings_dialog_bet_item_decrease_button);
        value = (TextView) findViewById(R.id.settings_dialog_bet_item_value);
        increaseButton = (Button) findViewById(R.id.settings_dialog_bet_item_increase_button);

        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
    }

    /**
     * Needs onFinishInflate to have run first, because it writes into the title view found there.
     */
    public void setup(String title, Listener listener) {
        this.title.setText(title);
        this.listener = listener;
    }

    public void updateValues(BetButtonsValue currentValue, List<BetButtonsValue> values) {
        this.currentValue = currentValue;
        this.values = values;
        // currentValue must be non-null here because its title is read straight away.
        value.setText(currentValue.toTitle(PokerAppConfig_config.isShortDeckEnabled()));

        updateButtonsState();
    }

    /**
     * Finds the neighbour by equals-based indexOf and clamps by returning currentValue when index
     * plus offset is outside the list.
     */
    private BetButtonsValue updateValue(int offset) {
        final int indexOfCurrent = values.indexOf(currentValue);
        final int indexOfSelectPlus = indexOfCurrent + offset;
        if (indexOfSelectPlus >= 0 && indexOfSelectPlus < values.size()) {
            return values.get(indexOfSelectPlus);
        }

        return currentValue;
    }

    private void updateButtonsState() {
        final int indexOfCurrent = values.indexOf(currentValue);
        // With three values, index 0 disables decrease and enables increase, and index 2 does the
        // reverse. A value missing from the list gives -1, so decrease is disabled and increase is
        // enabled unless the list is empty.
        decreaseButton.setEnabled(indexOfCurrent - 1 >= 0);
        increaseButton.setEnabled(indexOfCurrent + 1 <= values.size() - 1);
    }

    @Override
    public void onClick(View v) {
        if (v == decreaseButton) {
            currentValue = updateValue(-1);
            if (listener != null) {
                listener.onBetDataChange(this, currentValue);
            }
        } else if (v == increaseButton) {
            currentValue = updateValue(1);
            if (listener != null) {
                listener.onBetDataChange(this, currentValue);
            }
        }

        // The label is refreshed after any click, even one that did not change the value.
        if (currentValue != null) {
            value.setText(currentValue.toTitle(PokerAppConfig_config.isShortDeckEnabled()));
        }

        updateButtonsState();
    }

    public interface Listener {
        void onBetDataChange(SettingsDialogBetItemView view, BetButtonsValue newValue);
    }
}
