package com.lib.sprite.spritesheet;

import com.lib.sprite.callback.AnimCallBack;

import java.util.List;

/**
 * A grid of equally sized frames, read left to right and top to bottom. The drawer calls
 * updateFrame once per draw and then cuts the frame at (dx, dy), frameWidth x frameHeight.
 * <p>
 * One pass plays every frame once. A sheet plays mSpriteIterations passes when that is set,
 * otherwise endlessly when spriteLoop is on (or spriteLoopNum passes when that is above 0), and
 * otherwise a single pass. Passes after the first start at mStartFrame. After the last pass the
 * last frame stays and the finish callback runs once.
 */
public class SpriteSheet {

    public float frameWidth;
    public float frameHeight;
    /**
     * Sheet position of the frame to show: left and top of its cell.
     */
    public float dx;
    public float dy;
    /**
     * Number of the frame to show (an index into customFrameList's values when that is set).
     */
    public int currentFrame;
    public boolean spriteLoop;
    public int spriteLoopNum;
    public Integer mSpriteIterations;
    public int mStartFrame;
    /**
     * Optional play order: the frame numbers to show, one per step.
     */
    public List<Integer> customFrameList;

    protected final int mTotalFrames;
    protected final int mColumnCount;
    /**
     * Step in the play order. A grid sheet starts one step before the first frame because the
     * drawer advances before it reads the position, so its first draw shows frame 0.
     */
    protected int mPosition = -1;
    private int mPassCount;
    private boolean mFinished;
    private boolean mSpritePause;
    private AnimCallBack mSpriteSheetFinishCallback;

    public SpriteSheet(float frameWidth, float frameHeight, int totalFrames, int columnCount) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        mTotalFrames = totalFrames;
        mColumnCount = columnCount;
        setFramePosition(0);
    }

    public void setSpriteSheetFinishCallback(AnimCallBack callback) {
        mSpriteSheetFinishCallback = callback;
    }

    public void setSpritePause(boolean pause) {
        mSpritePause = pause;
    }

    public boolean isSpritePause() {
        return mSpritePause;
    }

    /**
     * Moves to the next frame, wrapping to mStartFrame while passes remain.
     */
    public void updateFrame() {
        if (mSpritePause || mFinished) {
            return;
        }
        int next = mPosition + 1;
        if (next >= getStepCount()) {
            mPassCount++;
            if (!hasMorePasses()) {
                mFinished = true;
                if (mSpriteSheetFinishCallback != null) {
                    mSpriteSheetFinishCallback.call();
                }
                return;
            }
            next = mStartFrame;
        }
        mPosition = next;
        currentFrame = customFrameList != null ? customFrameList.get(next) : next;
        setFramePosition(currentFrame);
    }

    private int getStepCount() {
        return customFrameList != null ? customFrameList.size() : mTotalFrames;
    }

    private boolean hasMorePasses() {
        if (mSpriteIterations != null) {
            return mPassCount < mSpriteIterations;
        }
        if (spriteLoop) {
            return spriteLoopNum <= 0 || mPassCount < spriteLoopNum;
        }
        return false;
    }

    /**
     * Sets dx and dy (and, in sheets with frames of their own size, the frame size) for a frame.
     */
    protected void setFramePosition(int frame) {
        if (mColumnCount <= 0) {
            return;
        }
        dx = (frame % mColumnCount) * frameWidth;
        dy = (frame / mColumnCount) * frameHeight;
    }
}
