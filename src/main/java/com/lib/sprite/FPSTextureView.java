package com.lib.sprite;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A transparent TextureView that redraws its display objects fps times a second on a render
 * thread of its own. Each tick clears the surface and draws every child in the order added. The
 * view ticks from tickStart (normally through DisplayObject.tickStart) while its surface exists,
 * until tickStop or until it has no children left. Callbacks run from a draw, so on the render
 * thread.
 * <p>
 * The frame rate comes from the FPSAnimator_fps attribute (default 30) or setFPS.
 */
public class FPSTextureView extends TextureView {

    public static final int DEFAULT_FPS = 30;

    private final List<DisplayObject> mDisplayList = new CopyOnWriteArrayList<>();
    private final AnimParameter mOverAllAnimParameter = new AnimParameter();
    private volatile int mFps;
    private boolean mTicking;
    private boolean mSurfaceAvailable;
    private HandlerThread mRenderThread;
    private Handler mRenderHandler;

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            long next = SystemClock.uptimeMillis() + 1000L / Math.max(mFps, 1);
            tick();
            synchronized (FPSTextureView.this) {
                if (Thread.currentThread() != mRenderThread) {
                    return;
                }
                if (mDisplayList.isEmpty()) {
                    stopRenderThread();
                    mTicking = false;
                } else if (mRenderHandler != null) {
                    mRenderHandler.postAtTime(this, next);
                }
            }
        }
    };

    public FPSTextureView(Context context) {
        this(context, null, 0);
    }

    public FPSTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FPSTextureView(Context context, int defStyle) {
        this(context, null, defStyle);
    }

    public FPSTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FPSAnimator, defStyle, 0);
        mFps = a.getInteger(R.styleable.FPSAnimator_FPSAnimator_fps, DEFAULT_FPS);
        a.recycle();
        setOpaque(false);
        setSurfaceTextureListener(new SurfaceListener());
    }

    public void setFPS(int fps) {
        mFps = fps;
    }

    /**
     * Adds the object on top of the others. It is drawn from the next tick; call tickStart on it
     * to start the animation.
     */
    public DisplayObject addChild(DisplayObject displayObject) {
        displayObject.mParent = this;
        mDisplayList.add(displayObject);
        return displayObject;
    }

    public void removeChild(DisplayObject displayObject) {
        if (mDisplayList.remove(displayObject)) {
            displayObject.mParent = null;
        }
    }

    public void removeAllChildren() {
        for (DisplayObject displayObject : mDisplayList) {
            displayObject.mParent = null;
        }
        mDisplayList.clear();
    }

    /**
     * Starts ticking, now if the surface is there, or else as soon as it is.
     */
    public synchronized void tickStart() {
        mTicking = true;
        if (mSurfaceAvailable) {
            startRenderThread();
        }
    }

    public synchronized void tickStop() {
        mTicking = false;
        stopRenderThread();
    }

    /**
     * The animation is over: ticking stops.
     */
    public void setAnimationCompleted() {
        tickStop();
    }

    /**
     * Draws one frame: clears the surface and draws every child. Does nothing while there is no
     * surface to draw on.
     */
    protected void tick() {
        Canvas canvas = lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            for (DisplayObject displayObject : mDisplayList) {
                displayObject.draw(canvas, mOverAllAnimParameter);
            }
        } finally {
            unlockCanvasAndPost(canvas);
        }
    }

    private void startRenderThread() {
        if (mRenderThread != null) {
            return;
        }
        mRenderThread = new HandlerThread("FPSTextureView");
        mRenderThread.start();
        mRenderHandler = new Handler(mRenderThread.getLooper());
        mRenderHandler.post(mTickRunnable);
    }

    /**
     * Returns the stopped thread, which may still be finishing a frame.
     */
    private HandlerThread stopRenderThread() {
        HandlerThread renderThread = mRenderThread;
        if (renderThread == null) {
            return null;
        }
        mRenderHandler.removeCallbacks(mTickRunnable);
        renderThread.quitSafely();
        mRenderThread = null;
        mRenderHandler = null;
        return renderThread;
    }

    private class SurfaceListener implements SurfaceTextureListener {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            synchronized (FPSTextureView.this) {
                mSurfaceAvailable = true;
                if (mTicking) {
                    startRenderThread();
                }
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            HandlerThread renderThread;
            synchronized (FPSTextureView.this) {
                mSurfaceAvailable = false;
                renderThread = stopRenderThread();
            }
            // The surface is released on return, so a frame still being drawn must end first.
            if (renderThread != null) {
                try {
                    renderThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
