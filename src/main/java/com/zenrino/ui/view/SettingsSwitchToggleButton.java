/*
 * Provides a settings variant of the toggle switch that changes only how its colours are prepared;
 * all other behaviour comes from SwitchToggleButton.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.zenrino.poker.droid.lib.R;

public class SettingsSwitchToggleButton extends SwitchToggleButton {

    public SettingsSwitchToggleButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void prepareColors() {
        // The checked and unchecked color resources are used in swapped roles here.
        colorUnchecked = ContextCompat.getColor(getContext(), R.color.switch_toggle_btn_color_checked);
        colorChecked = ContextCompat.getColor(getContext(), R.color.switch_toggle_btn_color_unchecked);
        // The circle colours come from the settings-specific resources and are also assigned in
        // crossed roles, so the checked circle uses the unchecked resource and the unchecked
        // circle uses the checked one.
        colorCircleChecked = ContextCompat.getColor(getContext(), R.color.settings_switch_toggle_btn_circle_color_unchecked);
        colorCircleUnchecked = ContextCompat.getColor(getContext(), R.color.settings_switch_toggle_btn_circle_color_checked);
    }

}
