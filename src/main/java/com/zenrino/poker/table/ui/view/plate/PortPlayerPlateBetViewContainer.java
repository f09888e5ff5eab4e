/*
 * Pairs a bet text view with a second view, which are always shown and hidden together, and lets a
 * plate animation take both over. While animation mode is on (animModeSavedVisibility is
 * non-null), setText and setVisibility only record values, and getViewVisibility reports the
 * recorded one. Meanwhile, setAnimationData writes straight to the views. Leaving the mode
 * restores the recorded text and visibility.
 */
package com.zenrino.poker.table.ui.view.plate;

import android.view.View;
import android.view.ViewGroup;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.zenrino.ui.view.AutoResizeTextView;
import com.lib.sprite.util.DimenUtils;

public class PortPlayerPlateBetViewContainer implements IPlayerPlateAnimationElement{

    private final AutoResizeTextView betTextView;
    private View view;

    private ViewGroup mRootView;

    private Integer animModeSavedVisibility;
    /**
     * Text to put back when animation mode ends; null outside the mode.
     */
    private CharSequence animModeSavedTitle;

    public PortPlayerPlateBetViewContainer(AutoResizeTextView betText, View view) {
        this.betTextView = betText;
        this.view = view;
    }

    public void setRootView(ViewGroup rootView) {
        mRootView = rootView;
    }

    public void setText(String text) {
        if (animModeSavedVisibility != null) {
            animModeSavedTitle = text;
            return; // do not change text in animation mode
        }
        betTextView.setText(text);
    }

    /**
     * Reports what callers last asked for, not what the animation currently shows.
     */
    public int getViewVisibility() {
        if (animModeSavedVisibility != null) {
            return animModeSavedVisibility;
        } else {
           return betTextView.getVisibility();
        }
    }

    public void setVisibility(int visibility) {
        if (animModeSavedVisibility != null) {
            animModeSavedVisibility = visibility;
            return; // do not change visibility in animation mode
        }
        internalSetVisibility(visibility);
    }

    /**
     * Keeps both views at the same visibility, so outside animation mode either one reflects the
     * state.
     */
    private void internalSetVisibility(int visibility) {
        betTextView.setVisibility(visibility);
        view.setVisibility(visibility);
    }

    @Override
    public void setAnimationMode(boolean enabled) {
        if ((animModeSavedVisibility != null) == enabled) {
            return;
        }

        if (enabled) {
            // remember properties
            animModeSavedVisibility = view.getVisibility();
            animModeSavedTitle =  betTextView.getText();
        } else {
            betTextView.setText(animModeSavedTitle);
            // restore saved properties
            internalSetVisibility(animModeSavedVisibility);
            animModeSavedVisibility = null;
            animModeSavedTitle = null;
        }
    }

    @Override
    public void setAnimationData(String data) {
        if (data == null) {
            internalSetVisibility(View.INVISIBLE);
        } else {
            betTextView.setText(data);
            internalSetVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean getAnimationAchor(BasePointF outAchor) {
        // With a root view, the anchor is measured on the companion view rather than the text.
        // Without one, it is that view's centre in window coordinates.
        if (mRootView != null) {
            int[] location = DimenUtils.getAbsolutePositionToShift(mRootView, view);
            outAchor.setX(location[0]);
            outAchor.setY(location[1]);
        } else {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            outAchor.setX(location[0] + view.getWidth()/2);
            outAchor.setY(location[1] + view.getHeight()/2);
        }
        return true;
    }

    @Override
    public int[] getViewCoordinates() {
        return null;
    }
}
