/*
 * Drives a slide-in table menu made of a button panel and a content panel, which are placed purely
 * by their translationX for three states: hidden, buttons shown and content shown. onFinishInflate
 * looks up the views and wires clicks, then hideViews posts a task that caches the panel widths
 * once laid out and snaps the menu hidden. setupButtons must run before updateButtons,
 * disableButtons or infomenuDiablelistenr, because those only act on the buttons it registers in
 * the map. Clicks on the open button, the close-all area or an item button are forwarded to the
 * Listener as calls or item tags.
 */
package com.zenrino.poker.tableinfo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.zenrino.poker.common.proposals.state.TableActionCashTableInfoProposalState;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.view.TableInfoMenuButton;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TableInfoMenuContainer extends PercentRelativeLayout
   implements ITableInfoMenuContainer, View.OnClickListener, TableInfoMenuButton.OnClickListener, TableActionCashTableInfoProposalState.DisableButton {

   protected View buttonPanel;
   protected View contentPanel;
   public ImageButton openButton;
   private View openButtonContainer;
   private View closeAllTouchEventHandler;

   /**
    * Keyed by the tag id each button was set up with; the update methods iterate this map, so only
    * buttons registered in setupButtons are ever shown, hidden or retitled.
    */
   public HashMap<Integer, TableInfoMenuButton> buttons = new HashMap<>();

   public static final long ANIMATION_TIME = 300;
   /**
    * Cached pixel widths used by updateMenuState to compute offsets; they stay 0 until the posted
    * task in hideViews, or hideMenu, reads them after layout.
    */
   public int buttonPanelWidth;
   public int contentPanelWidth;
   public int openButtonContainerWidth;

   /**
    * Each state maps to a pair of translationX targets for the two panels in updateMenuState.
    */
   public enum MenuAnimationState {
      HIDE,
      BUTTONS_SHOWED,
      CONTENT_SHOWED
   }

   public Listener listener;
   private OnLayoutListener onLayoutListener;

   /**
    * Kept so the next state change can finish and cancel any animation still in progress before
    * starting new ones.
    */
   public Animator activeButtonsAnimator;
   public Animator activeContentAnimator;

   public TableInfoMenuContainer(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // The layout preview has none of these ids or listeners, so wiring is skipped there.
      if (isInEditMode()) {
         return;
      }
      buttonPanel = findViewById(R.id.table_info_menu_buttons_panel);
      contentPanel = findViewById(R.id.table_info_menu_content_panel);

      openButton = (ImageButton) findViewById(R.id.table_info_menu_open_button);
      openButtonContainer = findViewById(R.id.action_buttons);

      closeAllTouchEventHandler = findViewById(R.id.table_info_menu_close_all_event_handler);
      openButton.setOnClickListener(this);
      closeAllTouchEventHandler.setOnClickListener(this);

      // swallows clicks so they do not reach the close-all handler underneath
      View.OnClickListener consumeClickListener = new View.OnClickListener() {
         @Override
         public void onClick(final View v) {
         }
      };
      // Clicks inside the content and on the button panel are consumed, so only taps outside the
      // menu reach the close-all handler.
      findViewById(R.id.content_container).setOnClickListener(consumeClickListener);
      buttonPanel.setOnClickListener(consumeClickListener);
      hideViews();
   }

   private void hideViews() {
      // Posting to the main looper defers the reads until after the pending layout pass; read
      // directly after inflation, getWidth would return 0 and the hidden offsets would collapse to
      // 0.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
         @Override
         public void run() {
            contentPanelWidth = contentPanel.getWidth();
            openButtonContainerWidth = openButtonContainer.getWidth();
            buttonPanelWidth = buttonPanel.getWidth();
            // Snaps without animation, so the menu starts off-screen instead of sliding out on
            // first show.
            updateMenuState(MenuAnimationState.HIDE, false);
         }
      });
   }

   @Override
   public void setupButtons() {
      TableInfoMenuButton infoButton = (TableInfoMenuButton) findViewById(R.id.info_button);
      // The title is left empty here and filled later by updateButtons; passing this routes
      // presses to onButtonPressed with the tag given here.
      infoButton.setup(TableInfoMenuItemTag.INFO.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
      buttons.put(TableInfoMenuItemTag.INFO.getId(), infoButton);


      TableInfoMenuButton playFundsButton = (TableInfoMenuButton) findViewById(R.id.reduce_funds_button);
      playFundsButton.setup(TableInfoMenuItemTag.REDUCE_FUNDS.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
      buttons.put(TableInfoMenuItemTag.REDUCE_FUNDS.getId(), playFundsButton);

      TableInfoMenuButton playFundsButtondisabled = (TableInfoMenuButton) findViewById(R.id.reduce_funds_disabled_button);
      playFundsButtondisabled.setup(TableInfoMenuItemTag.REDUCE_FUNDS_DISABLED.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
      buttons.put(TableInfoMenuItemTag.REDUCE_FUNDS_DISABLED.getId(), playFundsButtondisabled);
      playFundsButtondisabled.setTitleChangeColor(ResourcesManager.getString(RR_basepokerapp.string.reduce_funds));

      TableInfoMenuButton helpButton = (TableInfoMenuButton) findViewById(R.id.game_rules_button);
      helpButton.setup(TableInfoMenuItemTag.GAME_RULES.getId(), "", R.drawable.selector_table_info_menu_icon_game_rules, this);
      buttons.put(TableInfoMenuItemTag.GAME_RULES.getId(), helpButton);

      TableInfoMenuButton setttingsButton = (TableInfoMenuButton) findViewById(R.id.settings_button);
      setttingsButton.setup(TableInfoMenuItemTag.SETTINGS.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
      buttons.put(TableInfoMenuItemTag.SETTINGS.getId(), setttingsButton);

      TableInfoMenuButton leaveButton = (TableInfoMenuButton) findViewById(R.id.leave_button);
      leaveButton.setup(TableInfoMenuItemTag.LEAVE.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
      buttons.put(TableInfoMenuItemTag.LEAVE.getId(), leaveButton);

   }

   @Override
   public void show(boolean show) {
      setVisibility(show ? VISIBLE : GONE);
      // Each show call re-measures the widths and resets the menu to hidden, so a previously open
      // menu does not reappear open.
      hideViews();
   }

   @Override
   public void onClick(final View v) {
      if (listener == null) {
         return;
      }
      // Views are matched by identity against the two views wired in onFinishInflate; any other
      // view is ignored.
      if (v == openButton) {
         listener.onOpenButtonPressed();
      } else if (v == closeAllTouchEventHandler) {
         onNavigationDrawerClose();
      }
   }
   protected void onNavigationDrawerClose() {
      listener.onCloseAllButtonPressed();
   }

   @Override
   public void showCloseAllButton(boolean active) {
      closeAllTouchEventHandler.setVisibility(active ? View.VISIBLE : View.GONE);
   }

   @Override
   public void updateButtons(List<TableInfoMenuItem> itemsList) {
      // A registered button whose tag has no item in the list is hidden and given an empty title;
      // for example, a list holding only INFO and LEAVE items leaves the other four buttons
      // hidden.
      for (Map.Entry<Integer, TableInfoMenuButton> button : buttons.entrySet()) {
         TableInfoMenuItem item = getItemForTag(itemsList, button.getKey());
         button.getValue().setTitle(item == null
                                       ? ""
                                       : item.getButtonTitle());
         button.getValue().setVisibility(item == null
                                            ? View.GONE
                                            : View.VISIBLE);
      }
   }

   @Override
   public void disableButtons(List<TableInfoMenuItem> itemsList, TableInfoMenuItem item) {
      for (Map.Entry<Integer, TableInfoMenuButton> button : buttons.entrySet()) {
         TableInfoMenuItem item2 = getItemForTag(itemsList, button.getKey());
         // This is a reference comparison, so only the exact same item instance disables a button;
         // if item is null, every button whose tag is missing from the list also becomes
         // unclickable. Nothing in this method sets clickable back to true.
         if (item2 == item) {
            button.getValue().setClickable(false);
         }
         button.getValue().setTitle(item2 == null
                                       ? ""
                                       : item2.getButtonTitle());
         button.getValue().setVisibility(item2 == null
                                            ? View.GONE
                                            : View.VISIBLE);
      }
   }

   @Override public void infomenuDiablelistenr(int value) {
      // value must be a tag id registered in setupButtons, because buttons.get returns null for
      // any other key.
      buttons.get(value).setEnabled(false);
   }

   /**
    * Linear search; if several items share a tag, the first one wins, and null is returned when
    * none matches.
    */
   public TableInfoMenuItem getItemForTag(List<TableInfoMenuItem> itemsList, int tag) {
      for (TableInfoMenuItem item : itemsList) {
         if (item.getTag() == tag) {
            return item;
         }
      }
      return null;
   }

   @Override
   public void setListener(final Listener listener) {
      this.listener = listener;
   }

   @Override
   public void showButtonsPanel(final boolean shown, boolean animated) {
      updateMenuState(shown ? MenuAnimationState.BUTTONS_SHOWED : MenuAnimationState.HIDE, animated);
   }

   @Override
   public void showContentPanel(boolean shown, boolean animated) {
      updateMenuState((shown) ? MenuAnimationState.CONTENT_SHOWED : MenuAnimationState.BUTTONS_SHOWED, animated);
   }

   @Override
   public void hideMenu(boolean animated) {
      // Refreshes widths still at 0, for example when hideMenu runs before the task posted by
      // hideViews has run.
      if (contentPanelWidth <= 0) {
         contentPanelWidth = contentPanel.getWidth();
      }
      if (openButtonContainerWidth <= 0) {
         openButtonContainerWidth = openButtonContainer.getWidth();
      }
      if (buttonPanelWidth <= 0) {
         buttonPanelWidth = buttonPanel.getWidth();
      }
      updateMenuState(MenuAnimationState.HIDE
         , animated);
   }

   public void updateMenuState(MenuAnimationState state, boolean animated) {
      int targetContentXPosition = 0;
      int targetButtonXPosition = 0;

      // end() jumps a running animation to its final value so the panel is not left mid-slide;
      // cancel() then makes sure the old animator cannot act again.
      if (activeButtonsAnimator != null) {
         if (activeButtonsAnimator.isRunning()) {
            activeButtonsAnimator.end();
         }
         activeButtonsAnimator.cancel();
      }

      if (activeContentAnimator != null) {
         if (activeContentAnimator.isRunning()) {
            activeContentAnimator.end();
         }
         activeContentAnimator.cancel();
      }

      // Positive offsets push the panels right, off-screen. With a content width of 400, an
      // open-button container of 60 and a button panel of 120, HIDE gives content 460 and buttons
      // 120, BUTTONS_SHOWED gives content 340 and buttons 0, and CONTENT_SHOWED leaves both at 0.
      switch (state) {
         case HIDE:
            targetContentXPosition = contentPanelWidth - openButtonContainerWidth + buttonPanelWidth;
            targetButtonXPosition = buttonPanelWidth;
            break;
         case BUTTONS_SHOWED:
            targetContentXPosition = contentPanelWidth - openButtonContainerWidth;
            break;
         case CONTENT_SHOWED:
            break;
      }

      if (animated) {
         // With a single value, ofFloat animates from the panel's current translationX to the
         // target, so an interrupted slide continues from where end() left it.
         activeButtonsAnimator = ObjectAnimator.ofFloat(buttonPanel, "translationX", targetButtonXPosition);
         activeButtonsAnimator.setDuration(ANIMATION_TIME);
         activeContentAnimator = ObjectAnimator.ofFloat(contentPanel, "translationX", targetContentXPosition);
         activeContentAnimator.setDuration(ANIMATION_TIME);

         activeButtonsAnimator.start();
         activeContentAnimator.start();
      } else {
         buttonPanel.setTranslationX(targetButtonXPosition);
         contentPanel.setTranslationX(targetContentXPosition);
      }
   }

   @Override
   public void onButtonPressed(final TableInfoMenuButton button) {
      if (listener == null) {
         return;
      }
      // Only the item tag is passed on; the listener decides what the press means.
      listener.itemButtonPressed(button.getItemTag());
   }

   /**
    * Subclasses provide the tab container, which infoContainer exposes through the interface.
    */
   protected abstract ITableInfoTabMenuContainer infoViewContainer();

   @Override
   public ITableInfoTabMenuContainer infoContainer() {
      return infoViewContainer();
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   @Override
   public void setActiveSettingsContainer(final boolean active) {
   }

   private interface OnLayoutListener {

      void onViewLayout();
   }
}
