/*
 * An empty view that serves as an animation target at the table centre. It ignores animation data
 * and mode and only reports where it sits on screen. The anchor comes from DimenUtils relative to
 * the root view when setRootView was called, and otherwise from the view's own window location.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.lib.sprite.util.DimenUtils;

public class PortBigTableCenter extends View implements IPlayerPlateAnimationElement
{
    private ViewGroup mRootView;

    public PortBigTableCenter(Context context) {
        super(context);
    }

    public PortBigTableCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortBigTableCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRootView(ViewGroup rootView) {
        mRootView = rootView;
    }

    @Override
    public void setAnimationData(String potValue) {
        // do nothing
    }

    @Override
    public boolean getAnimationAchor(BasePointF animationAnchor) {
        if (mRootView != null) {
            int[] absPosition = DimenUtils.getAbsolutePositionToShift(mRootView, this);
            animationAnchor.setX(absPosition[0]);
            animationAnchor.setY(absPosition[1]);
        } else {
            int[] absPosition = new int[2];
            getLocationInWindow(absPosition);
            // Without a root view, the anchor is the view's centre in window coordinates; for
            // example, a view at (100, 300) with size 40x20 gives (120, 310).
            animationAnchor.setX(absPosition[0] + getWidth() / 2);
            animationAnchor.setY(absPosition[1] + getHeight() / 2);
        }
        return true;
    }

    @Override
    public void setAnimationMode(boolean active) {
        // do nothing
    }

    @Override
    public int[] getViewCoordinates() {
        return DimenUtils.getAbsolutePositionToAnimate(mRootView, this);
    }
}
