/*
 * Supplies a screen point that player-plate animations use as an anchor, without drawing anything
 * itself. The point is measured against an optional root view when one is set, or otherwise taken
 * as this view's centre in window coordinates.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.lib.sprite.util.DimenUtils;

public class PortBigTableVirtualCenter extends View implements IPlayerPlateAnimationElement {

    /**
     * Optional reference view. When it is set, the anchor is measured against it rather than the
     * window.
     */
    private ViewGroup mRootView;

    public PortBigTableVirtualCenter(Context context) {
        super(context);
    }

    public PortBigTableVirtualCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortBigTableVirtualCenter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRootView(ViewGroup rootView) {
        mRootView = rootView;
    }

    @Override
    public boolean getAnimationAchor(BasePointF output) {
        if(mRootView != null){
            int[] p = DimenUtils.getAbsolutePositionToShift(mRootView, this);
            output.setX(p[0]);
            output.setY(p[1]);
        } else {
            final int[] myLocation = new int[2];
            this.getLocationInWindow(myLocation);
            output.setX(myLocation[0] + this.getWidth() / 2);
            output.setY(myLocation[1] + this.getHeight() / 2);
        }
        return false;
    }

    @Override
    public int[] getViewCoordinates() {
        return null;
    }

    @Override
    public void setAnimationData(String data) {

    }

    @Override
    public void setAnimationMode(boolean enabled) {

    }

}
