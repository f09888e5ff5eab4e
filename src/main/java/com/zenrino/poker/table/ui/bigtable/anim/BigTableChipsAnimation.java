/*
 * Moves a chip or card view between two table elements or to a fixed point. The value-driven
 * subclasses work through start. start checks that the two anchors differ, then marks both
 * elements as animating and clears their data, and each progress tick moves the view along a
 * straight line. The card subclasses work through startAnimation instead, which hands the move to
 * a property animation with an end listener. Both routes end in afterAnim followed by the
 * listener's onComplete.
 */
package com.zenrino.poker.table.ui.bigtable.anim;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.annotation.TargetApi;
import android.view.View;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.zenrino.ui.utils.AnimatedValueHolder;
import com.zenrino.utils.LoggerD;
import com.lib.other.SimpleAnimation;

public abstract class BigTableChipsAnimation extends AnimatedValueHolder {

    /**
     * The single view that travels, positioned through translation relative to its parent.
     */
    protected final View animatedView;
    protected final IPlayerPlateAnimationElement fromView, toView;
    /**
     * Reused buffers refilled with anchor points on every frame, so no per-frame allocation is
     * needed.
     */
    protected BasePointF fromLocation;
    protected BasePointF toLocation;
    protected int duration;
    protected Listener listener;
    /**
     * Any non-null scaleFactor turns on the mid-path swell in updatePosition; the stored value
     * itself does not set the size.
     */
    protected Float scaleFactor;
    protected Float angle;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * No-op by default; the card subclasses override it for property-animation moves.
     */
    public void startAnimation() {

    }

    public void setScale(Float scale) {
        scaleFactor = scale;
    }

    public void setRotation(Float rotation) {
        angle = rotation;
    }

    public interface Listener {
        void onComplete(BigTableChipsAnimation animation);
    }

    /**
     * Adapts a platform Animator end to the same afterAnim-then-onComplete order that onFinished
     * uses.
     */
    private static class CustomAnimationListener implements Animator.AnimatorListener {

        private Listener mListener;
        private BigTableChipsAnimation caller;


        public CustomAnimationListener(Listener mListener, BigTableChipsAnimation target) {
            this.mListener = mListener;
            this.caller = target;
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(final Animator animation) {
            caller.afterAnim();
            if (mListener != null) {
                mListener.onComplete(caller);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**
     * Private, so only the nested subclasses can build instances. The location points start at the
     * origin and are overwritten on each update.
     */
    private BigTableChipsAnimation(View animatedView, IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView,
                                   TimeInterpolator interpolator, Listener listener) {
        super(interpolator);
        this.animatedView = animatedView;
        this.toView = toView;
        this.fromView = fromView;
        this.listener = listener;
        fromLocation = new BasePointF(0, 0);
        toLocation = new BasePointF(0, 0);
    }

    /**
     * Anchors are read in window coordinates, and the parent's window offset is subtracted.
     * Example: from (100,200), to (300,400), parent at (0,50), view 40×40, progress 0.5 gives x =
     * 100+200·0.5−20 = 180 and y = 150+200·0.5−20 = 230.
     */
    protected void updatePosition(float progress) {
        fromView.getAnimationAchor(fromLocation);
        toView.getAnimationAchor(toLocation);
        final int[] locationOnWindow = new int[2];
        ((View) animatedView.getParent()).getLocationInWindow(locationOnWindow);
        fromLocation.offset(-locationOnWindow[0], -locationOnWindow[1]);
        toLocation.offset(-locationOnWindow[0], -locationOnWindow[1]);

        final float x = fromLocation.x() + (toLocation.x() - fromLocation.x()) * progress - animatedView.getWidth() / 2;
        final float y = fromLocation.y() + (toLocation.y() - fromLocation.y()) * progress - animatedView.getHeight() / 2;
        animatedView.setTranslationX(x);
        animatedView.setTranslationY(y);

        // ToPot fades out as it travels, and FromPot fades in.
        boolean isToPot = this instanceof ToPot;
        if (isToPot || this instanceof FromPot) {
            animatedView.setAlpha(isToPot ? 1 - progress : progress);
        }

        if (scaleFactor != null) {
            // The scale rises linearly to 1.5 at the midpoint and falls back. For example,
            // progress 0.25 and 0.75 both give 1.25.
            float scale = (progress > 0.5 ? 1 - progress : progress) * (1f) + 1;
            animatedView.setScaleY(scale);
            animatedView.setScaleX(scale);
        }
    }

    @Override
    public void start(long timeDuration) {
        LoggerD.d("Dealer duration: " + timeDuration);
        // When both anchors coincide there is nothing to animate, so the listener is told right
        // away.
        if (!canPerformAnimationBetweenPoints(fromView, toView)) {
            onFinished();
            return;
        }
        initAnimation();
        // Places the view at its start point before the first animated frame.
        onUpdate(0);
        super.start(timeDuration);

    }

    protected void initAnimation() {
        fromView.setAnimationMode(true);
        toView.setAnimationMode(true);
        showOrHideData();
        if (animatedView != null) animatedView.setVisibility(View.VISIBLE);
    }

    protected void showOrHideData() {
        fromView.setAnimationData(null);
        toView.setAnimationData(null);
    }

    @Override
    public void cancel() {
        // The guard keeps afterAnim from running for an animation that is not active.
        if (!isActive()) {
            return;
        }
        afterAnim();
        super.cancel();
    }

    protected void afterAnim() {
        animatedView.setVisibility(View.INVISIBLE);
        fromView.setAnimationMode(false);
        toView.setAnimationMode(false);
    }

    @Override
    protected void onFinished() {
        afterAnim(); // should be called before notification
        if (listener != null) {
            listener.onComplete(this);
        }
    }

    /**
     * When the view already sits at the target, it finishes at once through the listener with a
     * null animator. Otherwise it rotates, fades to alpha 0 and moves to the given position.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    protected void translateView(View animatedView, int[] nextPosition, Float scaleFactor, Float rotationAngle, int duration) {
        CustomAnimationListener customAnimationListener = new CustomAnimationListener(listener, this);
        if (animatedView.getX() == nextPosition[0] && animatedView.getY() == nextPosition[1]) {
            customAnimationListener.onAnimationEnd(null);
            return;
        }
        new SimpleAnimation.Composer(animatedView).rotateTo(rotationAngle).alpha(0f).toX((float) nextPosition[0]).toY((float) nextPosition[1]).duration(duration).setListener(customAnimationListener).start();
    }


    /**
     * The points are compared for exact equality, so any sub-pixel difference counts as a move.
     */
    private boolean canPerformAnimationBetweenPoints(IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView) {
        BasePointF fromLoc = new BasePointF(0, 0);
        BasePointF toLoc = new BasePointF(0, 0);
        fromView.getAnimationAchor(fromLoc);
        toView.getAnimationAchor(toLoc);
        return !(fromLoc.x() == toLoc.x() && fromLoc.y() == toLoc.y());

    }

    /**
     * Moves a card to the target element through translateView, so per-tick updates do nothing.
     */
    public static class Card extends BigTableChipsAnimation {

        public Card(View animatedView, IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView, BigTableChipsAnimation.Listener listener) {
            super(animatedView, fromView, toView, null, listener);
        }




        @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void startAnimation() {
            animatedView.setAlpha(1f);
            initAnimation();
            translateView(animatedView, getViewPositions(), scaleFactor, angle, duration);

        }

        @Override
        protected void onUpdate(float progress) {

        }

        /**
         * Offsets the target's coordinates by half the view size so the card ends centred on them.
         */
        private int[] getViewPositions() {
            final int[] toViewCoordinates = toView.getViewCoordinates();
            int[] result = new int[2];
            result[0] = toViewCoordinates[0] - animatedView.getWidth() / 2;
            result[1] = toViewCoordinates[1] - animatedView.getHeight() / 2;
            return result;
        }
    }

    /**
     * Flies a view to a fixed location with no source or target elements. For that reason
     * afterAnim only hides the view, and startAnimation skips initAnimation.
     */
    public static class ReferenceCard extends BigTableChipsAnimation {

        private int[] targetLoc;

        public ReferenceCard(View animatedView, int[] targetLocation, TimeInterpolator interpolator, Listener listener) {
            super(animatedView, null, null, interpolator, listener);
            this.targetLoc = targetLocation;
        }

        @Override
        protected void afterAnim() {
            animatedView.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onUpdate(float progress) {
            //self moving animation
        }

        @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void startAnimation() {
            animatedView.setAlpha(1f);
            translateView(animatedView, targetLoc, scaleFactor, angle, duration);
        }
    }

    /**
     * Chips from the pot to a winner. The move takes the first 30% of progress and is rescaled, so
     * progress 0.15 places the view halfway.
     */
    public static class FromPot extends BigTableChipsAnimation {
        private String winValue;

        public FromPot(View animatedView, IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView, String winValue, Listener listener) {
            super(animatedView, fromView, toView, null, listener);
            this.winValue = winValue;
        }

        @Override
        protected void showOrHideData() {
            toView.setAnimationData(null);
            fromView.setAnimationData(null);
        }

        @Override
        protected void onUpdate(float progress) {
            // After the move, the view is snapped to the end once and the win value is passed to
            // the target. Nulling winValue keeps later ticks from repeating this.
            if (progress > 0.3) {
                if (winValue != null) {
                    updatePosition(1);
                    toView.setAnimationData(winValue);
                    winValue = null;
                }
            } else {
                progress = progress / 0.3f;
                updatePosition(progress);
            }
        }
    }

    /**
     * Only the source's data is cleared, so the pot keeps showing its value while chips arrive.
     */
    public static class ToPot extends BigTableChipsAnimation {

        public ToPot(View animatedView, IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView, Listener listener) {
            super(animatedView, fromView, toView, null, listener);
        }

        @Override
        protected void showOrHideData() {
            fromView.setAnimationData(null);
        }

        @Override
        protected void onUpdate(float progress) {
            updatePosition(progress);
        }
    }

    /**
     * A plain linear move with no fade, since it is neither pot type.
     */
    public static class Dealer extends BigTableChipsAnimation {

        public Dealer(View animatedView, IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView, Listener listener) {
            super(animatedView, fromView, toView, null, listener);
        }


        @Override
        protected void onUpdate(float progress) {
            updatePosition(progress);
        }
    }

}
