package com.zenrino.ui.animation;

import com.zenrino.ui.animation.manager.AnimationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Represents sequential execution of different animations
 */
public class CompositeAnimation extends Animation {
    /**
     * apply expects this list ordered by startDelay, which only sort() guarantees. Finished
     * children are removed, so a composite runs once.
     */
    protected List<Animation> animations;

    public CompositeAnimation() {
        animations = new ArrayList<>();
    }


    /**
     * Sort animation by startDelay property
     */
    public void sort() {
        Comparator<Animation> comp = new Comparator<Animation>() {
            @Override
            public int compare(Animation o1, Animation o2) {
                // Long.compare avoids the overflow a subtraction of delays could cause.
                return Long.compare(o1.getStartDelay(), o2.getStartDelay());
            }
        };
        for (Animation animation : animations) {
            if (animation instanceof CompositeAnimation) {
                ((CompositeAnimation) animation).sort();
            }
        }
        // Collections.sort is stable, so children with equal delays keep their insertion order.
        Collections.sort(animations, comp);
    }

    /**
     * Adds sub-animation to list. Sub-animations executes sequentially from lower to higher time
     * Animation time should be specified as a number in the same time with duration
     * Also this composite animation's duration is recalculated to maximum of startTime + duration
     */
    public void addAnimation(Animation animation) {
        if (animation == null) {
            return;
        }

        // Duration only grows, up to the latest child end. For example, children (delay 100,
        // duration 300) and (0, 200) give 400.
        duration = Math.max(duration, animation.getStartDelay() + animation.getDuration());
        animations.add(animation);
    }

    /**
     * Passes the notification on to all sub-animations
     */
    @Override
    public void animationDidAdd(AnimationManager animationManager) {
        for (Animation animation : animations) {
            animation.animationDidAdd(animationManager);
        }
    }

    /**
     * Trigger value interpolation to apply animation to target, progress should be in range 0..1
     * Checks all child animations and applies necessary sub-progresses for related animations
     *
     * @param progress Progress of animation
     */
    @Override
    public void apply(float progress) {
        // Unlike the base class, progress is not clamped here. For example, 0.5 of a duration of
        // 400 gives time 200.
        long currentTime = (long) (progress * duration);
        Iterator<Animation> iterator = animations.iterator();
        while (iterator.hasNext()) {
            Animation animation = iterator.next();
            long subAnimationTime = animation.getStartDelay();
            long subAnimationDuration = animation.getDuration();
            // This break relies on sorted order. In an unsorted list, later children that are due
            // would be skipped.
            if (currentTime < subAnimationTime) {
                // fast path here because animations are sorted
                break;
            }

            //if interval passes
            if (subAnimationTime <= currentTime && currentTime <= subAnimationTime + subAnimationDuration) {
                if (!animation.isStarted()) {
                    animation.start();
                }
                // For example, a child with delay 100 and duration 300 gets progress 0.5 at time
                // 250.
                float subAnimationProgress = subAnimationDuration == 0
                        ? 1f : (float) (currentTime - subAnimationTime) / subAnimationDuration;
                animation.apply(subAnimationProgress);
            } else if (currentTime > subAnimationTime + subAnimationDuration) {
                // A child whose window was skipped entirely is still started and ended, so its
                // listener gets both onStart and onComplete.
                if (!animation.isStarted()) {
                    animation.start();
                }
                animation.end();

                iterator.remove();
            }
        }
    }

    @Override
    public void cancel() {
        // Children are cancelled and dropped before this composite's own listener is notified.
        Iterator<Animation> iterator = animations.iterator();
        while (iterator.hasNext()) {
            Animation animation = iterator.next();
            animation.cancel();
            iterator.remove();
        }
        super.cancel();
    }

    @Override
    protected void applyProgressInternal(float progress) {
        // this will not be executed
    }

    @Override
    public void end() {
        // Children reach their final state before this composite reports completion.
        Iterator<Animation> iterator = animations.iterator();
        while (iterator.hasNext()) {
            Animation animation = iterator.next();
            animation.end();
            iterator.remove();
        }

        super.end();
    }

    /**
     * Duration comes only from addAnimation.
     */
    @Override
    public void setDuration(long duration) {
        // no-op because duration will be set internally
    }

    @Override
    protected void setStartValues() {
        // no-op, all sub-animations are responsible for values
    }
}
