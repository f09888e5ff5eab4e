/*
 * Image view for a plate that follows the same animation-mode scheme as the other plate elements:
 * visibility is recorded while animating, setAnimationData changes it directly, and the recorded
 * value is restored on exit. When it is made visible through internalSetVisibility, or when its
 * anchor is measured, the dealer drawable is reapplied if the image has none.
 */
package com.zenrino.poker.table.ui.view.plate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.lib.sprite.util.DimenUtils;

public class PortPlayerPlateDealerButtonView extends AppCompatImageView implements IPlayerPlateAnimationElement {

    private ViewGroup mRootView;
    private Integer animModeSavedVisibility;

    public PortPlayerPlateDealerButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRootView(ViewGroup rootView) {
        mRootView = rootView;
    }

    /**
     * Inside animation mode, this returns the visibility requested by callers, which is what will
     * be applied when the mode ends.
     */
    public int getViewVisibility() {
        if (animModeSavedVisibility != null) {
            return animModeSavedVisibility;
        } else {
            return getVisibility();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (animModeSavedVisibility != null) {
            animModeSavedVisibility = visibility;
            return; // change visibility only out of animation mode
        }
        internalSetVisibility(visibility);
    }

    private void internalSetVisibility(int visibility) {
        // restore the dealer image if the drawable is missing when shown
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE && getDrawable() == null) {
            setImageResource(R.drawable.dealer);
        }
    }

    @Override
    public void setAnimationMode(boolean enabled) {
        // This parses as (saved != null) == enabled, so a repeated request for the current mode is
        // ignored and the first saved value is kept.
        if (animModeSavedVisibility != null == enabled) {
            return;
        }

        if (enabled) {
            // remember properties
            animModeSavedVisibility = getVisibility();
        } else {
            // restore properties
            internalSetVisibility(animModeSavedVisibility);
            animModeSavedVisibility = null;
        }
    }

    @Override
    public void setAnimationData(String data) {
        // Any non-null data shows the button and also restores the drawable if it is missing; null
        // hides it but keeps its space.
        internalSetVisibility(data != null ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean getAnimationAchor(BasePointF outAchor) {
        // The drawable is loaded before measuring, so the anchor is taken with the image in place.
        if (getDrawable() == null) {
            setImageResource(R.drawable.dealer);
        }
        if (mRootView != null) {
            int[] location = DimenUtils.getAbsolutePositionToShift(mRootView, this);
            outAchor.setX(location[0]);
            outAchor.setY(location[1]);
        } else {
            int[] location = new int[2];
            getLocationInWindow(location);
            outAchor.setX(location[0] + getWidth() / 2);
            outAchor.setY(location[1] + getHeight() / 2);
        }
        return true;
    }

    /**
     * Writes the platform visibility directly, skipping both animation mode and the drawable
     * restore in internalSetVisibility.
     */
    public void setInstantVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public int[] getViewCoordinates() {
        return null;
    }
}
