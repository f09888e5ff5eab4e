/*
 * Card view that a plate animation can take over: while animation mode is on, ordinary
 * setVisibility calls are only recorded, and setAnimationData drives the view directly. Leaving
 * the mode applies the last recorded value. A non-null animModeSavedVisibility is itself the mode
 * flag. The animation anchor is measured relative to an optional root view set through
 * setRootView.
 */
package com.zenrino.poker.table.ui.view.plate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.zenrino.poker.table.ui.view.cards.PortCardsViewContainer;
import com.lib.sprite.util.DimenUtils;

public class PlayerPlateOpponentBackCardView extends PortCardsViewContainer implements IPlayerPlateAnimationElement {

    private ViewGroup mRootView;
    private Integer mCachedVisbility;
    /**
     * Null outside animation mode; inside it, this holds the visibility to restore when the mode
     * ends.
     */
    private Integer animModeSavedVisibility;

    public PlayerPlateOpponentBackCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRootView(ViewGroup rootView) {
        mRootView = rootView;
    }

    @Override
    public void setVisibility(int visibility) {
        if (animModeSavedVisibility != null) {
            animModeSavedVisibility = visibility;
            return; // do not change visibility in animation mode
        }
        internalSetVisibility(visibility);
    }

    private void internalSetVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void setAnimationMode(boolean enabled) {
        // This parses as (saved != null) == enabled, so a repeated call for the current state
        // returns early and does not overwrite the saved value with a visibility the animation
        // set.
        if (animModeSavedVisibility != null == enabled) {
            return;
        }

        if (enabled) {
            animModeSavedVisibility = getVisibility();
        } else {
            // restore saved properties
            internalSetVisibility(animModeSavedVisibility);
            animModeSavedVisibility = null;
        }
    }

    @Override
    public void setAnimationData(String data) {
        // This ignores animation mode: any non-null data shows the view, and null hides it while
        // keeping its space.
        internalSetVisibility(data != null ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean getAnimationAchor(BasePointF outAchor) {
        if (mRootView != null) {
            int[] location = DimenUtils.getAbsolutePositionToShift(mRootView, this);
            outAchor.setX(location[0]);
            outAchor.setY(location[1]);
        } else {
            int[] location = new int[2];
            getLocationInWindow(location);
            // Without a root view, the anchor is the view's centre in window coordinates; for
            // example, window position (100, 200) and size 40x60 give (120, 230).
            outAchor.setX(location[0] + getWidth() / 2);
            outAchor.setY(location[1] + getHeight() / 2);
        }
        return true;
    }

    @Override
    public int[] getViewCoordinates() {
        return DimenUtils.getAbsolutePositionToAnimate(mRootView, this);
    }

    // sets visibility directly, bypassing animation mode
    public void setInstantVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
