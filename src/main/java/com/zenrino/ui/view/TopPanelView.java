/*
 * A top bar view that routes clicks on its left button, its label and its close button to a
 * listener, using each view's tag to tell menu from back. The left button is shared:
 * showMenuButton and showBackButton retag it and swap its icon. The label always copies the left
 * button's current tag, so tapping the label acts like tapping the button. References are looked
 * up after inflation and cleared on detach, and every method checks them for null.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.state.PokerActivityState;

/**
 * TopPanelView is used as top panel.
 * It displays following UI elements:
 * - Back button which can be used to navigate back.
 * - Title label.
 */
public class TopPanelView extends RelativeLayout implements ITopPanelContainer, OnClickListener {
    /**
     * Tag values that onClick compares to decide which listener event to send; a view whose tag
     * matches neither is ignored.
     */
    protected static final String MENU_BTN = "MenuBtn";
    protected static final String BACK_BTN = "BackBtn";

    /**
     * Any of these may be null if the inflated layout lacks the id, and the view fields are set to
     * null again in onDetachedFromWindow.
     */
    public TextView titleTextView;
    public TextView backButtonLabelTextView;
    protected ImageButton leftImageContainer;
    protected ImageButton closeImageContainer;
    protected ITopPanelEventListener listener;

    protected PokerActivityState activityState;

    public TopPanelView(Context c, AttributeSet as) {
        super(c, as);

    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        // The children exist only after inflation, so they are looked up here and not in the
        // constructor.
        titleTextView = (TextView) findViewById(R.id.title);
        backButtonLabelTextView = (TextView) findViewById(R.id.back_button_label);
        leftImageContainer = (ImageButton) findViewById(R.id.left_image_container);
        closeImageContainer = (ImageButton) findViewById(R.id.close_image_container);

        if (leftImageContainer != null) {
            leftImageContainer.setOnClickListener(this);
        }

        if (closeImageContainer != null) {
            closeImageContainer.setOnClickListener(this);
            // The close button always reports BACK_BUTTON, since showCloseButton never changes its
            // tag.
            closeImageContainer.setTag(BACK_BTN);
        }

        if (backButtonLabelTextView != null) {
            if (leftImageContainer != null) {
                // This copies whatever tag the layout gave the left button; until showMenuButton
                // or showBackButton runs, that tag may be null, and then label taps do nothing.
                backButtonLabelTextView.setTag(leftImageContainer.getTag());
            }
            backButtonLabelTextView.setOnClickListener(this);
        }
    }

    @Override
    public void showMenuButton(boolean show) {
        // The tag is changed even when show is false, so a hidden button still carries the menu
        // tag and the label follows it.
        if (leftImageContainer != null) {
            leftImageContainer.setTag(MENU_BTN);
            leftImageContainer.setImageResource(R.drawable.selector_top_panel_drawer_button);
            leftImageContainer.setVisibility(show ? VISIBLE : GONE);

            if (backButtonLabelTextView != null) {
                // This resync keeps a label tap reporting the same button as the icon after the
                // switch.
                backButtonLabelTextView.setTag(leftImageContainer.getTag());
            }
        }
    }

    @Override
    public void showBackButton(boolean show) {
        if (leftImageContainer != null) {
            leftImageContainer.setTag(BACK_BTN);
            leftImageContainer.setImageResource(R.drawable.selector_top_panel_back_button);
            // Both the back and the menu variant set the shared button's visibility.
            leftImageContainer.setVisibility(show ? VISIBLE : GONE);

            if (backButtonLabelTextView != null) {
                backButtonLabelTextView.setTag(leftImageContainer.getTag());
            }
        }
    }

    @Override
    public void updateTitle(String title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    @Override
    public void setEventListener(ITopPanelEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachToActivityState(PokerActivityState activityState) {
        this.activityState = activityState;
    }

    @Override
    public void showCloseButton(boolean show) {
        // do nothing.
    }

    @Override
    public void hideTopPanelView(boolean hide) {
        // The flag is inverted: true means GONE and false means VISIBLE.
        setVisibility(hide ? GONE : VISIBLE);
    }

    @Override
    public void updateBackButtonLabel(String text) {
        if (backButtonLabelTextView == null) {
            return;
        }

        // Setting any text also makes the label visible; nothing in this class hides it again.
        backButtonLabelTextView.setVisibility(View.VISIBLE);
        backButtonLabelTextView.setText(text);

        if (leftImageContainer != null) {
            backButtonLabelTextView.setTag(leftImageContainer.getTag());
        }
    }

    @Override
    public void updateBackgroundBlur() {
    }

    @Override
    public void onClick(View v) {
        // Views without a tag, such as a label created before any tag was set, are ignored.
        if (v != null && v.getTag() != null) {
            if (v.getTag().equals(MENU_BTN)) {
                if (listener != null) {
                    listener.onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId.MENU_BUTTON);
                }
            } else if (v.getTag().equals(BACK_BTN)) {
                if (listener != null) {
                    listener.onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId.BACK_BUTTON);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (backButtonLabelTextView != null) {
            backButtonLabelTextView.setOnClickListener(null);
        }

        if (leftImageContainer != null) {
            leftImageContainer.setOnClickListener(null);
        }

        if (closeImageContainer != null) {
            closeImageContainer.setOnClickListener(null);
        }

        // After this the null checks make every show or update call a no-op until onFinishInflate
        // runs again.
        activityState = null;
        backButtonLabelTextView = null;
        closeImageContainer = null;
        leftImageContainer = null;

        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch on the panel itself, so touches in empty areas do
        // not reach views behind it.
        return true;
    }
}
