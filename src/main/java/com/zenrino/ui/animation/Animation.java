package com.zenrino.ui.animation;

import com.zenrino.ui.animation.manager.AnimationManager;

/**
 * Base animation class, describes common stuff for all animations. Defines common methods for starting, stopping,
 * completing animation. Uses progress of animation 0-1. It's platform dependent abstract class
 * Ideology is that animation uses some arguments to be calculated/interpolated, then it applies itself to the target
 * Interpolation is based on passed/interpolated progress 0 - means start 1 - means complete
 */
public abstract class Animation {
    /**
     * Progress bounds. apply clamps to them and end applies the maximum.
     */
    private static final float max_animation_progress = 1;
    private static final float min_animation_progress = 0;

    /**
     * Listener is used for notifications about start and end state
     */
    public interface Listener {
        /**
         * Called when animation is started
         */
        void onStart(Animation animation);

        /**
         * Called when animation is completed
         *
         * @param pruned indicates that animation is cancelled if true
         */
        void onComplete(boolean pruned, Animation animation);
    }

    /**
     * Empty listener implementation
     */
    public static class ListenerAdapter implements Listener {
        @Override
        public void onStart(Animation animation) {

        }

        @Override
        public void onComplete(boolean pruned, Animation animation) {

        }
    }

    /**
     * Contains animated object reference. Type of it is platform dependent
     */
    Object target;

    /**
     * Notification listener
     */
    private Listener listener;

    /**
     * Indicates whether animation is started
     */
    protected boolean isStarted;

    /**
     * Duration of animation
     */
    protected long duration;

    /**
     * Animation start delay
     */
    protected long startDelay;


    /**
     * Sets the notification listener
     *
     * @param listener may be null.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * @return Get animation start time
     */
    public long getStartDelay() {
        return startDelay;
    }

    /**
     * @return Duration of animation
     */
    public long getDuration() {
        return duration;
    }


    /**
     * @return Indicates whether animation is started
     */
    public boolean isStarted() {
        return isStarted;
    }

    /**
     * Sets animation start delay time
     *
     * @param startDelay In milliseconds
     */
    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    /**
     * Sets animation duration
     *
     * @param duration In milliseconds
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Trigger value interpolation to apply animation to target, progress should be in range 0..1
     *
     * @param progress Progress of animation
     */
    public void apply(float progress) {
        // Out-of-range input is clamped, so 1.2 applies as 1 and -0.1 as 0.
        if (progress < min_animation_progress) {
            progress = min_animation_progress;
        } else if (progress > max_animation_progress) {
            progress = max_animation_progress;
        }
        applyProgressInternal(progress);
    }

    /**
     * Starts animation, recalculates all parameters, and calls listener if set
     */
    public void start() {
        // A second start is a no-op: start values are not reset and onStart does not fire again.
        if (isStarted) {
            return;
        }
        // The flag is set before setStartValues and the listener run, so onStart sees isStarted()
        // as true.
        isStarted = true;
        setStartValues();
        if (listener != null) {
            listener.onStart(this);
        }
    }

    /**
     * Cancels animation, and calls listener if set
     */
    public void cancel() {
        // There is no isStarted check, so cancelling an animation that never started still reports
        // onComplete(true). The target keeps whatever state it last had.
        isStarted = false;
        if (listener != null) {
            listener.onComplete(true, this);
        }
    }

    /**
     * Completes animation, and calls listener if set. Sets result state to target.
     */
    public void end() {
        // The final state is applied before the flag is cleared and the listener notified. If
        // start was never called, setStartValues is skipped.
        applyProgressInternal(max_animation_progress);
        isStarted = false;
        if (listener != null) {
            listener.onComplete(false, this);
        }
    }


    /**
     * Hook called when the animation is added to an AnimationManager
     */
    public void animationDidAdd(AnimationManager animationManager) {
    }

    /*
     * Abstract methods
     */

    /**
     * Initializes initial values before start of the animation
     */
    protected abstract void setStartValues();

    /**
     * Interpolates and applies animation parameters to target with specified progress
     *
     * @param progress Current progress
     */
    protected abstract void applyProgressInternal(float progress);

}
