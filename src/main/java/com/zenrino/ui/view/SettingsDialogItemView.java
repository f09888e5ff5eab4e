/*
 * Provides a settings row with a title and an on/off switch. setup sets the title, initial state
 * and listener, and the switch's changes are passed to the listener with the new state. One
 * particular title, the short-deck auto-post-ante text, is instead shown greyed out with the
 * switch forced on and disabled.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class SettingsDialogItemView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {

    private SwitchToggleButton switchButton;
    private TextView textView;
    private Listener listener;

    public SettingsDialogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }

        textView = (TextView) findViewById(R.id.settings_dialog_item_title);
        switchButton = (SwitchToggleButton) findViewById(R.id.settings_dialog_item_switcher);

        switchButton.setOnCheckedChangeListener(this);
    }

    public void setup(String title, boolean state, Listener listener) {
        textView.setText(title);
        // The match is made against the localized string, so it depends on the caller passing
        // exactly that resource text.
        if (title.equals(ResourcesManager.getString(RR_basepokerapp.string.auto_post_ante_text_shortdeck))) {
            textView.setEnabled(false);
            textView.setTextColor(getResources().getColor(R.color.tab_disabled_text_color));
            switchButton.setChecked(true, false);
            switchButton.setAlpha(0.5f);
            switchButton.setEnabled(false);
        } else {
            // On the first setup the listener field is still null here, so a change callback
            // triggered by this call would not be forwarded.
            switchButton.setChecked(state, false);
        }
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onDataChange(this, isChecked);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the listener on detach stops later switch changes from reaching it.
        listener = null;
        super.onDetachedFromWindow();
    }

    public interface Listener {
        void onDataChange(SettingsDialogItemView view, boolean state);
    }
}
