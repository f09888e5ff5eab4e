/*
 * Plays an image sequence whose frames are Android drawable resource ids. Each draw decodes the
 * resource for the sheet's current frame. The list constructor sizes the frame counter to the
 * list, and getBitmapFromPosition maps that counter onto a list entry. The fluent setters override
 * the parent's so that chained calls keep this subtype. A context must be given through setContext
 * before drawing, because without it no frame is decoded.
 */
package com.lib.sprite.drawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.spritesheet.ImageSequenceSpriteSheet;
import com.lib.sprite.spritesheet.SpriteSheet;
import com.lib.sprite.util.Util;

import java.lang.ref.WeakReference;
import java.util.List;

public class ResourceListDrawer extends SpriteSheetDrawer {

    private List<Integer> mResourceList;

    /**
     * Leaves mResourceList unset, so frames come from the given bitmap through the inherited
     * sprite-sheet path.
     */
    public ResourceListDrawer(Bitmap bitmap, SpriteSheet spriteSheet) {
        super(bitmap, spriteSheet);
    }

    public ResourceListDrawer(List<Integer> resourceList) {
        // The bitmap stays null because frames are decoded per draw, so the sprite path, which
        // returns early on a null bitmap, is switched off.
        super(null, new ImageSequenceSpriteSheet(resourceList.size()));
        mResourceList = resourceList;
        mIsSpriteAnimation = false;
    }

    @Override
    protected Bitmap getBitmapFromPosition() {
        // The context is held weakly, so it may be gone. Returning null makes the parent skip the
        // draw.
        Context context = mContext == null ? null : mContext.get();
        if (context == null) {
            return null;
        }
        // currentFrame indexes the list directly. For example, with three ids and currentFrame 2,
        // the third resource is decoded.
        return BitmapFactory.decodeResource(context.getResources(), mResourceList.get(mSpriteSheet.currentFrame));
    }

    @Override
    public ResourceListDrawer centerInView() {
        isCenteredinView = true;
        return this;
    }

    @Override
    public ResourceListDrawer scaleWithinBounds() {
        scaleWithinViewBounds = true;
        return this;
    }

    @Override
    public ResourceListDrawer dpSize(Context context) {
        mDpSize = true;
        // The frame size is converted from pixels to dp. The parent draw then uses these values
        // instead of the decoded bitmap's size.
        mBitmapDpWidth = Util.convertPixelsToDp(mSpriteSheet.frameWidth, context);
        mBitmapDpHeight = Util.convertPixelsToDp(mSpriteSheet.frameHeight, context);
        return this;
    }

    @Override
    public ResourceListDrawer spriteLoop(boolean spriteLoop) {
        mSpriteSheet.spriteLoop = spriteLoop;
        return this;
    }

    @Override
    public ResourceListDrawer setSpriteAnimation(boolean isImageSequence) {
        mIsSpriteAnimation = isImageSequence;
        return this;
    }

    @Override
    public ResourceListDrawer setContext(Context context) {
        mContext = new WeakReference<>(context);
        return this;
    }

    @Override
    public ResourceListDrawer spriteAnimationEndCallBack(AnimCallBack spriteAnimationEndCallBack) {
        mSpriteSheet.setSpriteSheetFinishCallback(spriteAnimationEndCallBack);
        return this;
    }
}
