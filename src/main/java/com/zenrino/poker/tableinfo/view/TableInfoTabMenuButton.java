/*
 * Tab-style menu item backed by an auto-resizing radio button. It reuses the parent's setup flow
 * but overrides the title, icon and click hooks to act on that radio button, and it reports to the
 * listener only when the button becomes checked.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.view.AutoResizeRadioButton;

public class TableInfoTabMenuButton extends TableInfoMenuButton implements CompoundButton.OnCheckedChangeListener {
  private AutoResizeRadioButton button;

  public TableInfoTabMenuButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    button = (AutoResizeRadioButton) findViewById(R.id.tournament_menu_button);
  }

  /**
   * Replaces the parent's click hooks, so taps reach the listener only through the radio button's
   * checked state.
   */
  protected void subscribeForOnClickEvent() {
    button.setOnCheckedChangeListener(this);
  }

  public void setup(int tag, String title, int drawableID, TableInfoMenuButton.OnClickListener listener) {
    // Clearing the check first makes a later check a real state change that fires
    // onCheckedChanged; the reset itself is never reported because unchecking is ignored.
    button.setChecked(false);
    super.setup(tag, title, drawableID, listener);
  }

  public void setTitle(String title) {
    if (button != null) {
      button.setAutoSizeText(title);
    }
  }

  @Override
  protected void setupIconDrawable(int drawableID) {
    if (button != null) {
      Drawable d = ContextCompat.getDrawable(getContext(), drawableID);
      // Bounds are set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
      // variant, uses the drawable's bounds as given; the icon is placed above the text.
      int height = d.getIntrinsicHeight();
      d.setBounds(0, 0, d.getIntrinsicWidth(), height);
      button.setCompoundDrawables(null, d, null, null);
    }
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    // Unchecking, as happens when another radio in the group is picked, reports nothing.
    if (!checked) {
      return;
    }

    if (listener != null) {
      listener.onButtonPressed(this);
    }
  }

  public void setChecked(boolean checked) {
    button.setChecked(checked);
  }
}
