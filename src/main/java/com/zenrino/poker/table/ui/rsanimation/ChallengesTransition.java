/*
 * Animates a view between the on-screen box of a small view and that of a large one, moving X/Y
 * and scaling from a measured start scale up to 1 and back. initScaleFactor measures both boxes
 * into the shared startBounds, finalBounds and mStartScale, which every later animation reads. The
 * zoom-in methods trigger that measurement, so zoomOutToThumbView relies on one of them having run
 * first. One AnimatorSet is tracked at a time, and each public animation cancels the tracked one
 * before starting its own. The nudge path runs a short zoom and then an alpha flicker through
 * test.
 */
package com.zenrino.poker.table.ui.rsanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

public class ChallengesTransition {

    /**
     * Set that is currently running, or null; each start replaces it and its end or cancel
     * callback clears it.
     */
    private Animator mCurrentAnimator;
    /**
     * Durations in milliseconds as passed to setDuration: 600 for the zoom in and out, 100 for the
     * nudge zoom and its alpha flicker.
     */
    private int mAnimationDuration = 600;
    private int mNudgeAnimationDuration = 100;
    /**
     * Scratch objects that initScaleFactor fills in place; the references are final but their
     * contents change, and all animations read these same instances.
     */
    final Point globalOffset = new Point();
    final Rect startBounds = new Rect();
    final Rect finalBounds = new Rect();
    /**
     * Ratio of the small box to the large one along the matching side; stays 0 until a measurement
     * runs.
     */
    private float mStartScale;
    private Context ctx;
    /**
     * Each flag limits measurement to one call per path, but both paths write the same bounds, so
     * the second path to run measures them again.
     */
    private boolean isScaleFactor;
    private boolean isNudgeScaleFactor;

    public ChallengesTransition(Context ctx) {
        this.ctx = ctx;
        isScaleFactor = false;
        isNudgeScaleFactor = false;
    }

    public void zoomImageFromThumb(final View view, final View collapsedView,
                                   final View expandedView) {
        // Cancelling fires the old set's cancel listener; if that set came from
        // zoomOutToThumbView, the view is set GONE before this animation begins.
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }

        // Fade the image out so only animated image is visible.  Set the pivot point so the
        // image increases outward from upper left point.
        view.setVisibility(View.INVISIBLE);

        // initScaleFactor measures at once when both views are laid out; otherwise the bounds and
        // mStartScale fill in on the next global layout and keep their old values until then.
        if (!isScaleFactor) {
            initScaleFactor(expandedView, collapsedView);
            isScaleFactor = true;
        }

        // Pivot at the top-left corner so scaling keeps the view's left and top on the animated X
        // and Y, matching bounds placed by their left and top edges.
        view.setPivotX(0f);
        view.setPivotY(0f);

        // Position the zoomed-in view in the same place as the zoomed-out view.
        AnimatorSet set = new AnimatorSet();
        // Moves from the widened start box to the large box while scaling from mStartScale to full
        // size; with mStartScale 0.5 the view starts at half size and ends at 1.
        set.play(ObjectAnimator.ofFloat(view, View.X, startBounds.left,
                finalBounds.left))
                .with(ObjectAnimator.ofFloat(view, View.Y,
                        startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_X,
                        mStartScale, 1f))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_Y,
                        mStartScale, 1f));
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(mAnimationDuration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }


        });
        set.start();
        // Stored after start so the next call can cancel it; the listener above resets the field
        // to null when the set finishes.
        mCurrentAnimator = set;
    }

    public void zoomOutToThumbView(final View view) {
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }


        // Animate the four positioning/sizing properties in parallel,
        // back to their original values.
        AnimatorSet set = new AnimatorSet();
        // Single-value ofFloat animates from each property's current value, so a zoom-in cancelled
        // partway reverses from where it stopped toward the start box and scale.
        set.play(ObjectAnimator.ofFloat(view, View.X, startBounds.left))
                .with(ObjectAnimator.ofFloat(view, View.Y, startBounds.top))
                .with(ObjectAnimator.ofFloat(view,
                        View.SCALE_X, mStartScale))
                .with(ObjectAnimator.ofFloat(view,
                        View.SCALE_Y, mStartScale));
        set.setDuration(mAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is hidden on both end and cancel, so it ends up GONE even if another
                // animation interrupts this one.
                view.setVisibility(View.GONE);
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                view.setVisibility(View.GONE);
                mCurrentAnimator = null;
            }
        });
        set.start();
        mCurrentAnimator = set;
    }


    public void nudgeClickZoomImageFromThumb(final View view, final View collapsedView,
                                             final View expandedView) {

        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }

        // Fade the image out so only animated image is visible.  Set the pivot point so the
        // image increases outward from upper left point.
        view.setVisibility(View.INVISIBLE);

        // Separate flag from zoomImageFromThumb, so the first nudge measures again even after a
        // normal zoom has already measured.
        if (!isNudgeScaleFactor) {
            initScaleFactor(expandedView, collapsedView);
            isNudgeScaleFactor = true;
        }

        view.setPivotX(0f);
        view.setPivotY(0f);

        // Position the zoomed-in view in the same place as the zoomed-out view.
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.X, startBounds.left,
                finalBounds.left))
                .with(ObjectAnimator.ofFloat(view, View.Y,
                        startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_X,
                        mStartScale, 1f))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_Y,
                        mStartScale, 1f));
        set.setInterpolator(new DecelerateInterpolator());
        // Same motion as zoomImageFromThumb, but at the 100 ms nudge duration.
        set.setDuration(mNudgeAnimationDuration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentAnimator = null;
                // Only a nudge that finishes makes the view visible and runs the flicker; a
                // cancelled nudge leaves it INVISIBLE.
                view.setVisibility(View.VISIBLE);
                test(view);


            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        set.start();
        mCurrentAnimator = set;
    }

    public void test(final View v) {

        // Keyframes run alpha from mStartScale down to 0.1 and back up to 1 within 100 ms; the
        // "alpha" name is resolved to the view's setAlpha.
        ObjectAnimator alphaAnim2 = ObjectAnimator.ofFloat(v, "alpha", mStartScale, 0.1f, 1f);
        alphaAnim2.setInterpolator(new DecelerateInterpolator());
        alphaAnim2.setDuration(mNudgeAnimationDuration);
        // alphaAnim2 is not assigned to mCurrentAnimator, so the other methods cannot cancel it
        // through that field.
        alphaAnim2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCurrentAnimator == animation) {
                    mCurrentAnimator = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (mCurrentAnimator == animation) {
                    mCurrentAnimator = null;
                }
            }
        });
        alphaAnim2.start();

    }

    /**
     * Measures both views' visible boxes and derives mStartScale, at once if both views are
     * already laid out, otherwise on the expanded view's next global layout.
     */
    public void initScaleFactor(final View expandedView, final View collapsedView) {

        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first so each registration measures once, including when it is
                // invoked directly below.
                expandedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                collapsedView.getGlobalVisibleRect(startBounds);
                expandedView.getGlobalVisibleRect(finalBounds, globalOffset);
                // Shifts both boxes into the expanded view's coordinates by subtracting its global
                // origin.
                startBounds.offset(-globalOffset.x, -globalOffset.y);
                finalBounds.offset(-globalOffset.x, -globalOffset.y);

                // If the large box is relatively wider, the scale follows height and the start box
                // widens on both sides; otherwise it follows width and grows vertically. Example:
                // start 100x100 and large 400x200 give 2 > 1, so mStartScale is 100/200 = 0.5,
                // startWidth is 200 and deltaWidth is 50, making the start box 200 wide with the
                // same 2:1 shape.
                if ((float) finalBounds.width() / finalBounds.height()
                        > (float) startBounds.width() / startBounds.height()) {
                    mStartScale = (float) startBounds.height() / finalBounds.height();
                    float startWidth = mStartScale * finalBounds.width();
                    float deltaWidth = (startWidth - startBounds.width()) / 2;
                    // Compound assignment narrows the float to int, so a fractional delta loses
                    // its fraction.
                    startBounds.left -= deltaWidth;
                    startBounds.right += deltaWidth;
                } else {
                    try {
                        mStartScale = (float) startBounds.width() / finalBounds.width();
                        float startHeight = mStartScale * finalBounds.height();
                        float deltaHeight = (startHeight - startBounds.height()) / 2;
                        startBounds.top -= deltaHeight;
                        startBounds.bottom += deltaHeight;
                    } catch (Exception e) {

                    }

                }
            }
        };
        // Registered even when measuring immediately, because the direct call below removes it
        // again.
        expandedView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Both views need a layout for getGlobalVisibleRect to report real sizes; otherwise
        // measurement waits for the listener.
        if (expandedView.isLaidOut() && collapsedView.isLaidOut()) {
            listener.onGlobalLayout();
        }
    }

}
