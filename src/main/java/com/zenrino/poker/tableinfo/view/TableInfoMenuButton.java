/*
 * Menu item made of an icon button and an auto-resizing title, both found by id after inflation.
 * setup stores a tag, sets the title and icon, and hooks clicks so that a tap on the whole item or
 * on its icon reports this button to one OnClickListener. The listener tells items apart through
 * getItemTag.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;

public class TableInfoMenuButton extends LinearLayout implements View.OnClickListener {
  public interface OnClickListener {
    public void onButtonPressed(TableInfoMenuButton sender);
  }

  protected OnClickListener listener;
  /**
   * Caller-chosen id returned by getItemTag; it is separate from the view's own tag.
   */
  private int itemTag;

  public TableInfoMenuButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setup(int tag, String title, int drawableID, OnClickListener listener) {
    this.itemTag = tag;

    // Children are looked up by id here, so setup requires the layout to be inflated already.
    setTitle(title);
    this.listener = listener;
    // This step is overridable; the tab subclass replaces these click hooks with a checked-change
    // listener.
    subscribeForOnClickEvent();
    setupIconDrawable(drawableID);
  }

  protected void subscribeForOnClickEvent() {
    setOnClickListener(this);
    ImageButton imageButton = (ImageButton) findViewById(R.id.menu_item_button);
    imageButton.setOnClickListener(this);
  }

  public void setTitle(String title) {
    AutoResizeTextView view = (AutoResizeTextView) findViewById(R.id.menu_item_title);
    view.setAutoSizeText(title);
  }

  public void setTitleChangeColor(String title) {
    AutoResizeTextView view = (AutoResizeTextView) findViewById(R.id.menu_item_title);
    view.setAutoSizeText(title);

    // Only a title equal to the localized reduce-funds string is greyed; any other title keeps its
    // current colour.
    if (title.equals(ResourcesManager.getString(RR_basepokerapp.string.reduce_funds))) {
      view.setTextColor(this.getResources().getColor(R.color.dm_davy_grey));
    }
  }

  protected void setupIconDrawable(int drawableID) {
    ImageButton button = (ImageButton) findViewById(R.id.menu_item_button);
    button.setImageResource(drawableID);
  }

  public int getItemTag() {
    return itemTag;
  }

  @Override
  public void onClick(View view) {
    // Clicks that arrive before setup, or with a null listener, are ignored.
    if (listener != null) {
      listener.onButtonPressed(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    setOnClickListener(null);

    super.onDetachedFromWindow();
  }
}
