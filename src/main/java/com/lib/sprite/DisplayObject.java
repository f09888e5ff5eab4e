/*
 * Draws a sprite by combining its own animation parameters with an overall parameter set and
 * passing the result to its Drawer.
 */
package com.lib.sprite;

import android.graphics.Canvas;

import com.lib.sprite.util.Util;

public class DisplayObject extends DisplayBase {

    public DisplayObject() {
    }

    public DisplayObject(int id) {
        super(id);
    }

    /**
     * Alias for drawer(), returning the composer for chained setup.
     */
    public DisplayComposer with(Drawer drawer) {
        return drawer(drawer);
    }

    /**
     * The baseline is set before the parameters are updated. Positions and rotation are then added
     * to the overall values, scales are multiplied, and alpha is scaled by the overall alpha
     * converted to a float.
     */
    void draw(Canvas canvas,AnimParameter overAllAnimParameter) {
        mAnimator.setBaseLine(canvas,mDrawer.getWidth(),mDrawer.getHeight());
        mAnimator.updateAnimParam(mAnimParameter);
        mDrawer.draw(canvas,
                mAnimParameter.x + overAllAnimParameter.x,
                mAnimParameter.y + overAllAnimParameter.y,
                (int) (mAnimParameter.alpha * Util.convertAlphaIntToFloat(overAllAnimParameter.alpha)),
                mAnimParameter.scaleX * overAllAnimParameter.scaleX,
                mAnimParameter.scaleY * overAllAnimParameter.scaleY,
                mAnimParameter.rotation + overAllAnimParameter.rotation);
    }
}
