/*
 * Builds animated DisplayObjects from a Builder's settings and places them on this texture view.
 * Each apply method picks a drawer: a SpriteSheetDrawer for a sheet bitmap or a named frame
 * sequence, or a ResourceListDrawer for resource IDs. It then applies the shared placement options
 * and composes a tween for start position, scale, move and rotation. Finally it either adds and
 * starts the object at once or posts a SpriteDelayRunnable to do so later. The Builder stays
 * shared state: SpriteAnimCallback reads it again when the animation ends, so changes made after
 * apply still decide removal and the user callback.
 */
package com.lib.sprite.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;

import com.lib.sprite.DisplayObject;
import com.lib.sprite.FPSTextureView;
import com.lib.sprite.animator.TweenAnimator;
import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.drawer.ResourceListDrawer;
import com.lib.sprite.drawer.SpriteSheetDrawer;
import com.lib.sprite.models.FrameDimens;
import com.lib.sprite.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Texture view that plays sprite sheet, PNG sequence and resource list animations.
 * <p/>
 * Use Builder to pass the assets and Resource IDs list for individual files.
 */
public class SpriteView extends FPSTextureView {

    /**
     * Passed as the duration of the from-to move in every apply method; the Builder has no setter
     * for it.
     */
    private static final long ANIMATION_DURATION = 700L;

    public SpriteView(Context context) {
        super(context);
    }

    public SpriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpriteView(Context context, int defStyle) {
        super(context, defStyle);
    }

    /**
     * Applies an animation using the builder's sprite sheet bitmap split into frames of the given size.
     */
    public DisplayObject applySpriteAnimation(Builder builder, float frameWidth, float frameHeight) {

        // The bitmap comes from either setSpriteSheet overload, and a failed asset open leaves it
        // null, which ends here.
        if (builder.mSpriteSheet == null) {
            throw new IllegalArgumentException("No Sprite Sheet Found");
        }
        DisplayObject displayObject = new DisplayObject();

        // The frame count comes from setTotalFrames and stays 0 if that was never called.
        int totalFrames = builder.mTotalFrames;
        SpriteSheetDrawer spriteSheetDrawer = new SpriteSheetDrawer(builder.mSpriteSheet, frameWidth, frameHeight, totalFrames)
                .spriteLoop(builder.mLoopAnimation)
                .spriteAnimationEndCallBack(new SpriteAnimCallback(displayObject, builder));

        // Uses the drawer returned by the helper, because the helper reassigns it from
        // centerInView, scaleWithinBounds and dpSize.
        SpriteSheetDrawer spriteSheetDrawerWithCallback = setPropertiesFromBuilder(builder, spriteSheetDrawer);

        TweenAnimator.Composer with = displayObject.with(spriteSheetDrawerWithCallback);
        TweenAnimator.Composer tween = with.tween();

        // Position tweening only starts when a start point is non-zero. With fromX=50, fromY=0 and
        // scale 1 this calls from(50, 0). With both at 0 and scale 2 it calls transform at the
        // origin with the scale and 255 as the third argument.
        if (builder.fromX != 0f || builder.fromY != 0f) {

            if (builder.mScaleFactor != 1.0) {
                tween.transform(builder.fromX, builder.fromY, 255, builder.mScaleFactor, builder.mScaleFactor, 0.0f);
            } else {
                tween.from(builder.fromX, builder.fromY);
            }
            // Both targets must be non-zero. For example, toX=300 with toY=0 skips the move, and
            // the object stays at its start point.
            if (builder.toX != 0f && builder.toY != 0f) {
                tween.to(ANIMATION_DURATION, builder.toX, builder.toY);
            }

        } else {
            if (builder.mScaleFactor != 1.0) {
                tween.transform(0, 0, 255, builder.mScaleFactor, builder.mScaleFactor, 0.0f);
            }
        }

        // A null angle means no rotation step; this path passes 100 as the first rotation
        // argument.
        if (builder.angleOfRotation != null) {
            tween.rotation(100, builder.angleOfRotation);
        }
        tween.end();
        // With a delay, the object returned to the caller is not yet a child of the view until the
        // runnable runs.
        if (builder.mAnimationDelay != 0) {
            SpriteDelayRunnable spriteDelayRunnable = new SpriteDelayRunnable(displayObject);
            postDelayed(spriteDelayRunnable, builder.mAnimationDelay);
        } else {
            DisplayObject displayObject2 = addChild(displayObject);
            displayObject2.tickStart();
        }
        return displayObject;
    }

    /**
     * Applies the placement options in a fixed order: centering, the center-drawing flag, bounds
     * scaling, density sizing, then offsets. Offsets are converted from dp to pixels here, so
     * xOffsetInDp=10 passes Util.convertDpToPixel(10, context).
     */
    private SpriteSheetDrawer setPropertiesFromBuilder(Builder builder, SpriteSheetDrawer spriteSheetDrawer) {

        if (builder.isCentered) {
            spriteSheetDrawer = spriteSheetDrawer.centerInView();
        }
        // The results of drawUsingCenter and xyOffset are not reassigned, unlike the three
        // optional calls.
        spriteSheetDrawer.drawUsingCenter(builder.drawUsingCenter);
        if (builder.mScaledWithinBounds) {
            spriteSheetDrawer = spriteSheetDrawer.scaleWithinBounds();
        }
        if (builder.mScaleToDensity) {
            spriteSheetDrawer = spriteSheetDrawer.dpSize(getContext());
        }
        spriteSheetDrawer.xyOffset(Util.convertDpToPixel(builder.xOffsetInDp, getContext()),
                Util.convertDpToPixel(builder.yOffsetInDp, getContext()));
        return spriteSheetDrawer;
    }

    /**
     * Repeats the same option steps for ResourceListDrawer, since that drawer type is not a
     * SpriteSheetDrawer.
     */
    private ResourceListDrawer setResListPropertiesFromBuilder(Builder builder, ResourceListDrawer spriteSheetDrawer) {

        if (builder.isCentered) {
            spriteSheetDrawer = spriteSheetDrawer.centerInView();
        }
        spriteSheetDrawer.drawUsingCenter(builder.drawUsingCenter);
        if (builder.mScaledWithinBounds) {
            spriteSheetDrawer = spriteSheetDrawer.scaleWithinBounds();
        }
        if (builder.mScaleToDensity) {
            spriteSheetDrawer = spriteSheetDrawer.dpSize(getContext());
        }
        spriteSheetDrawer.xyOffset(Util.convertDpToPixel(builder.xOffsetInDp, getContext()),
                Util.convertDpToPixel(builder.yOffsetInDp, getContext()));
        return spriteSheetDrawer;
    }

    /**
     * Applies an animation using the builder's sprite sheet bitmap with the given frame dimensions.
     */
    public DisplayObject applySpriteAnimation(Builder builder, List<FrameDimens> frameDimens) {

        if (builder.mSpriteSheet == null) {
            throw new IllegalArgumentException("No Sprite Sheet Found");
        }
        DisplayObject currentSprite = new DisplayObject();

        // Frame rectangles come from the list instead of a fixed width and height. This view's
        // padding is handed to the drawer only on this path.
        SpriteSheetDrawer spriteSheetDrawer = new SpriteSheetDrawer(builder.mSpriteSheet, frameDimens, true)
                .spriteLoop(builder.mLoopAnimation)
                .usePadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom())
                .spriteAnimationEndCallBack(new SpriteAnimCallback(currentSprite, builder));
        SpriteSheetDrawer spriteSheetDrawerWithCallback = setPropertiesFromBuilder(builder, spriteSheetDrawer);

        TweenAnimator.Composer with = currentSprite.with(spriteSheetDrawerWithCallback);
        TweenAnimator.Composer tween = with.tween();

        if (builder.fromX != 0f || builder.fromY != 0f) {

            if (builder.mScaleFactor != 1.0) {
                tween.transform(builder.fromX, builder.fromY, 255, builder.mScaleFactor, builder.mScaleFactor, 0.0f);
            } else {
                tween.from(builder.fromX, builder.fromY);
            }
            if (builder.toX != 0f && builder.toY != 0f) {
                tween.to(ANIMATION_DURATION, builder.toX, builder.toY);
            }

        } else {
            if (builder.mScaleFactor != 1.0) {
                tween.transform(0, 0, 255, builder.mScaleFactor, builder.mScaleFactor, 0.0f);
            }
        }

        if (builder.angleOfRotation != null) {
            // This path passes 10 as the first rotation argument, while the other apply methods
            // pass 100.
            tween.rotation(10, builder.angleOfRotation);
        }
        tween.end();
        if (builder.mAnimationDelay != 0) {
            SpriteDelayRunnable spriteDelayRunnable = new SpriteDelayRunnable(currentSprite);
            postDelayed(spriteDelayRunnable, builder.mAnimationDelay);
        } else {
            DisplayObject displayObject2 = addChild(currentSprite);
            displayObject2.tickStart();
        }
        return currentSprite;
    }


    /**
     * Plays frames identified by mSpriteName rather than a bitmap. It uses mTotalFrames, the
     * compressed-asset flag, the iteration count and the start frame, and it sets the object's fps
     * from the Builder.
     */
    public DisplayObject applySequenceAnimation(Builder builder) {

        Log.d("SpriteDebug", "SpriteDebug SpriteView applySequenceAnimation " + builder.mSpriteName);
        DisplayObject currentSprite = new DisplayObject();
        // The context is weakly held and can be dropped by clearContext. Without it the method
        // returns a fresh object that is never added or started, and no callback fires.
        if (builder.mContext == null || builder.mContext.get() == null) {
            return currentSprite;
        }

        // mSpriteIterations is passed as-is, so it is null when setIterations was never called.
        SpriteSheetDrawer spriteSheetDrawer = new SpriteSheetDrawer(builder.mSpriteName, builder.mTotalFrames, builder.mIsCompressedAsset)
                .spriteLoop(builder.mLoopAnimation)
                .setSpriteAnimation(false)
                .setIterations(builder.mSpriteIterations)
                .setStartOffFrame(builder.mStartFrame)
                .setContext(builder.mContext.get())
                .spriteAnimationEndCallBack(new SpriteAnimCallback(currentSprite, builder));
        SpriteSheetDrawer spriteSheetDrawerWithCallback = setPropertiesFromBuilder(builder, spriteSheetDrawer);

        TweenAnimator.Composer with = currentSprite.with(spriteSheetDrawerWithCallback);
        TweenAnimator.Composer tween = with.tween();

        // The fps must be set on the object before the view reads it back in setFPS below.
        currentSprite.setFps(builder.mFps);

        if (builder.fromX != 0f || builder.fromY != 0f) {

            if (builder.mScaleFactor != 1.0) {
                tween.transform(builder.fromX, builder.fromY, 255, builder.mScaleFactor, builder.mScaleFactor, 0.0f);
            } else {
                tween.from(builder.fromX, builder.fromY);
            }
            if (builder.toX != 0f && builder.toY != 0f) {
                tween.to(ANIMATION_DURATION, builder.toX, builder.toY);
            }

        } else {
            if (builder.mScaleFactor != 1.0) {
                tween.transform(0, 0, 255, builder.mScaleFactor, builder.mScaleFactor, 0.0f);
            }
        }

        if (builder.angleOfRotation != null) {
            tween.rotation(100, builder.angleOfRotation);
        }
        tween.end();
        if (builder.mAnimationDelay != 0) {
            SpriteDelayRunnable spriteDelayRunnable = new SpriteDelayRunnable(currentSprite);
            postDelayed(spriteDelayRunnable, builder.mAnimationDelay);
        } else {
            DisplayObject displayObject2;
            // Sets the view-wide frame rate from this object, so the most recently started
            // sequence decides the rate for the view.
            setFPS(currentSprite.getFps());
            displayObject2 = addChild(currentSprite);
            displayObject2.tickStart();
        }
        return currentSprite;
    }

    /**
     * Plays the IDs given to setResourceList through a ResourceListDrawer. It follows the sequence
     * flow but takes no iterations, start frame or frame count.
     */
    public DisplayObject applyResourceListAnimation(Builder builder) {

        DisplayObject displayObject = new DisplayObject();
        if (builder.mContext == null || builder.mContext.get() == null) {
            return displayObject;
        }

        ResourceListDrawer spriteSheetDrawer = new ResourceListDrawer(builder.resList)
                .spriteLoop(builder.mLoopAnimation)
                .setSpriteAnimation(false)
                .setContext(builder.mContext.get())
                .spriteAnimationEndCallBack(new SpriteAnimCallback(displayObject, builder));
        ResourceListDrawer spriteSheetDrawerWithCallback = setResListPropertiesFromBuilder(builder, spriteSheetDrawer);

        TweenAnimator.Composer with = displayObject.with(spriteSheetDrawerWithCallback);
        TweenAnimator.Composer tween = with.tween();

        displayObject.setFps(builder.mFps);

        if (builder.fromX != 0f || builder.fromY != 0f) {

            if (builder.mScaleFactor != 1.0) {
                tween.transform(builder.fromX, builder.fromY, 255, builder.mScaleFactor, builder.mScaleFactor, 0.0f);
            } else {
                tween.from(builder.fromX, builder.fromY);
            }
            if (builder.toX != 0f && builder.toY != 0f) {
                tween.to(ANIMATION_DURATION, builder.toX, builder.toY);
            }

        } else {
            if (builder.mScaleFactor != 1.0) {
                tween.transform(0, 0, 255, builder.mScaleFactor, builder.mScaleFactor, 0.0f);
            }
        }

        if (builder.angleOfRotation != null) {
            tween.rotation(100, builder.angleOfRotation);
        }
        tween.end();
        if (builder.mAnimationDelay != 0) {
            SpriteDelayRunnable spriteDelayRunnable = new SpriteDelayRunnable(displayObject);
            postDelayed(spriteDelayRunnable, builder.mAnimationDelay);
        } else {
            DisplayObject displayObject2;
            setFPS(displayObject.getFps());
            displayObject2 = addChild(displayObject);
            displayObject2.tickStart();
        }
        return displayObject;
    }


    /**
     * A mutable option holder whose public fields are read at apply time and again by
     * SpriteAnimCallback at the end. Reusing one Builder keeps every field between apply calls,
     * except the positions that setSpriteSheet(String) clears.
     */
    public static class Builder {
        public boolean mScaledWithinBounds;
        public Bitmap mSpriteSheet;
        public String mSpriteName;
        public int mTotalFrames;
        public float fromX;
        public float fromY;
        public float toX;
        public float toY;
        public boolean mScaleToDensity;
        /**
         * At exactly 1 no scale transform is added; any other value makes the apply methods call
         * transform.
         */
        public float mScaleFactor = 1f;
        public int xOffsetInDp = 0;
        public int yOffsetInDp = 0;
        public boolean isCentered;
        public boolean drawUsingCenter = true;
        public Integer angleOfRotation;
        public boolean mLoopAnimation;
        public long mAnimationDelay;
        /**
         * Read by the sequence and resource-list paths through setFps on the DisplayObject; the
         * sprite-sheet paths do not read it.
         */
        public int mFps = 36;
        public Integer mSpriteIterations;
        public int mStartFrame;
        /**
         * When false, the end callback removes the finished object from the view; when true it
         * stays on screen.
         */
        public boolean mFillAfter;
        public AnimCallBack mAnimCallBack;
        public boolean mIsCompressedAsset;
        public List<Integer> resList;

        /**
         * Held weakly so the Builder does not keep the context reachable. get() yields null once
         * it is collected, and the sequence and resource-list paths check for that.
         */
        private WeakReference<Context> mContext;

        public Builder setSpriteSheet(String path) {
            // Resets the from/to positions, so set positions after this call or they are lost. If
            // the asset cannot be opened, mSpriteSheet is cleared.
            // BitmapFactory.decodeStream returns null when it cannot decode, and
            // applySpriteAnimation then throws.
            clearAllValues();
            mSpriteName = path;
            InputStream in = null;
            try {
                in = mContext.get().getAssets().open(path);
                mSpriteSheet = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                mSpriteSheet = null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return this;
        }

        public Builder setResourceList(List<Integer> resources) {
            this.resList = resources;
            return this;
        }

        /**
         * Unlike the String overload, this leaves positions and mSpriteName untouched and returns
         * void, so it cannot be chained.
         */
        public void setSpriteSheet(Bitmap sheet) {
            mSpriteSheet = sheet;
        }

        public Builder setFps(int fps) {
            this.mFps = fps;
            return this;
        }

        public Builder setTotalFrames(int totalFrames) {
            this.mTotalFrames = totalFrames;
            return this;
        }

        public Builder setAsCompressedAssets(boolean compressedAssets) {
            mIsCompressedAsset = compressedAssets;
            return this;
        }

        /**
         * Also overwrites mFillAfter. Call setFillAfter afterwards to differ: loop true followed
         * by setFillAfter(false) still removes the object at the end.
         */
        public Builder setLoopEnabled(boolean loop) {
            this.mLoopAnimation = loop;
            mFillAfter = loop;
            return this;
        }

        /**
         * Resets the start frame to 1 as a side effect, so call setStartFrame after this to choose
         * another frame.
         */
        public Builder setIterations(Integer iterations) {
            this.mSpriteIterations = iterations;
            setStartFrame(1);
            return this;
        }

        public Builder setStartFrame(int start) {
            this.mStartFrame = start;
            return this;
        }

        public Builder setFromPosX(float fromX) {
            this.fromX = fromX;
            return this;
        }

        public Builder setFromPosY(float fromY) {
            this.fromY = fromY;
            return this;
        }

        public Builder setToPosX(float toX) {
            this.toX = toX;
            return this;
        }

        public Builder setToPosY(float toY) {
            this.toY = toY;
            return this;
        }

        /**
         * The value is in dp and is only converted to pixels when an apply method runs.
         */
        public Builder setXoffset(int offset) {
            this.xOffsetInDp = offset;
            return this;
        }

        public Builder setYoffset(int offset) {
            this.yOffsetInDp = offset;
            return this;
        }

        public Builder setScaleFactor(float factor) {
            this.mScaleFactor = factor;
            return this;
        }

        public Builder setAngleOfRotation(Integer angle) {
            this.angleOfRotation = angle;
            return this;
        }

        public Builder setCentered(boolean isCentered) {
            this.isCentered = isCentered;
            return this;
        }

        public Builder setDrawUsingCenter(boolean drawUsingCenter) {
            this.drawUsingCenter = drawUsingCenter;
            return this;
        }

        public Builder setScaleToDensity(boolean scaleToDensity) {
            this.mScaleToDensity = scaleToDensity;
            return this;
        }

        public Builder setScaleWithInBounds(boolean bool) {
            this.mScaledWithinBounds = bool;
            return this;
        }

        public Builder setFillAfter(boolean fillAfter) {
            mFillAfter = fillAfter;
            return this;
        }

        public Builder setAnimationDelay(long ms) {
            this.mAnimationDelay = ms;
            return this;
        }

        public Builder setAnimCallBack(AnimCallBack animCallback) {
            mAnimCallBack = animCallback;
            return this;
        }


        public Builder(Context context) {
            mContext = new WeakReference<>(context);
        }

        /**
         * Afterwards the sequence and resource-list apply methods return unstarted objects, and no
         * user callback is forwarded at the end.
         */
        public void clearContext() {
            mContext = null;
            mAnimCallBack = null;
        }

        /**
         * Only the four position fields are reset; scale, rotation, offsets and flags keep their
         * values.
         */
        public void clearAllValues() {
            fromX = fromY = toX = toY = 0f;
        }
    }

    /**
     * An inner class, so call can remove the object from this view. Every apply method installs
     * one per DisplayObject, sharing the caller's Builder.
     */
    public class SpriteAnimCallback implements AnimCallBack {

        private final DisplayObject mDisplayObject;
        private final Builder mBuilder;

        public SpriteAnimCallback(DisplayObject object, Builder builder) {
            mDisplayObject = object;
            mBuilder = builder;
        }

        @Override
        public void call() {
            // mFillAfter is read when the animation ends, not when it was applied, so later
            // setFillAfter calls on the Builder take effect here.
            if (!mBuilder.mFillAfter) {
                removeChild(mDisplayObject);
            }

            if (mBuilder.mAnimCallBack != null) {
                mBuilder.mAnimCallBack.call();
            }
        }

        /**
         * Writes to the shared Builder, so every object built from that Builder sees the change on
         * its end callback.
         */
        public void setFillAfter(boolean fillAfter) {
            if (mBuilder != null) {
                mBuilder.mFillAfter = fillAfter;
            }
        }

        /**
         * Delegates to this view's setAnimationCompleted and touches no state of this callback.
         */
        public void clearAnimationInstance() {
            setAnimationCompleted();
        }
    }

    /**
     * Defers adding an object until the delay posted by an apply method has passed, so the object
     * is not drawn before then.
     */
    private class SpriteDelayRunnable implements Runnable {

        private final DisplayObject mDisplayObject;

        public SpriteDelayRunnable(DisplayObject object) {
            mDisplayObject = object;
        }

        @Override
        public void run() {
            // Syncs the view's frame rate to the object before adding it, as the immediate branch
            // of the sequence and resource-list paths does.
            setFPS(mDisplayObject.getFps());
            addChild(mDisplayObject).tickStart();
        }
    }
}
