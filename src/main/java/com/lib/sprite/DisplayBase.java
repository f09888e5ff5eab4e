package com.lib.sprite;

import android.os.SystemClock;

import com.lib.sprite.animator.TweenAnimator;

/**
 * Something an FPSTextureView draws on each tick: a Drawer placed by an Animator.
 */
public class DisplayBase {

    protected final int mId;
    protected Drawer mDrawer;
    protected Animator mAnimator = new TweenAnimator();
    protected AnimParameter mAnimParameter = mAnimator.getInitialAnimParameter();
    private int mFps = FPSTextureView.DEFAULT_FPS;
    /**
     * The view this object was added to, set by FPSTextureView.addChild.
     */
    FPSTextureView mParent;

    public DisplayBase() {
        this(0);
    }

    public DisplayBase(int id) {
        mId = id;
    }

    public DisplayComposer drawer(Drawer drawer) {
        mDrawer = drawer;
        return new DisplayComposer(this);
    }

    /**
     * Replaces the animator and starts from its initial parameters.
     */
    public void setAnimator(Animator animator) {
        mAnimator = animator;
        mAnimParameter = animator.getInitialAnimParameter();
    }

    public void setFps(int fps) {
        mFps = fps;
    }

    public int getFps() {
        return mFps;
    }

    /**
     * Starts the animation clock now, and the ticking of the view the object was added to.
     */
    public void tickStart() {
        mAnimator.setUp(SystemClock.uptimeMillis());
        if (mParent != null) {
            mParent.tickStart();
        }
    }
}
