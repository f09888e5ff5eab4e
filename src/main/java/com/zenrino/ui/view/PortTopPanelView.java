/*
 * Portrait top panel that uses one left image view as either a menu button or a back button,
 * swapping its tag, icon and visibility on each call, with the close button handled separately.
 * Whichever show call runs last decides the left view's role.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.poker.droid.lib.R;

public class PortTopPanelView extends TopPanelView implements ITopPanelContainer {
    public PortTopPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showMenuButton(boolean showMenu) {
        if (leftImageContainer != null) {
            // The tag records which role the shared left view has right now. A later
            // showBackButton replaces it with "BackBtn", so any code that reads the tag sees only
            // the most recent call.
            leftImageContainer.setTag("MenuBtn");
            leftImageContainer.setImageResource(R.drawable.ptm_menu_icon);
            leftImageContainer.setVisibility(showMenu ? VISIBLE : GONE);
        }
    }

    @Override
    public void showBackButton(boolean showBackBtn) {
        if (leftImageContainer != null) {
            leftImageContainer.setTag("BackBtn");
            leftImageContainer.setImageResource(R.drawable.ic_left_arrow_selector);
            leftImageContainer.setVisibility(showBackBtn ? VISIBLE : GONE);
            if(backButtonLabelTextView != null){
                // Gives the label the same role tag as the arrow, which at this point is always
                // "BackBtn".
                backButtonLabelTextView.setTag(leftImageContainer.getTag());
            }
        }
    }

    @Override
    public void showCloseButton(boolean showClose) {
        if (closeImageContainer != null) {
            closeImageContainer.setVisibility(showClose ? VISIBLE : GONE);
            // The icon is set only when showing. Hiding just changes visibility and leaves the old
            // image in place.
            if (showClose)
                closeImageContainer.setImageResource(R.drawable.close_medium);
        }
    }
}
