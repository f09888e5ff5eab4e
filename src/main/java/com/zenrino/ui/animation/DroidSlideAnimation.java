/*
 * Plays a view animation resource on the target instead of interpolating values; the first apply
 * after start() only triggers it.
 */
package com.zenrino.ui.animation;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;

import com.zenrino.ui.animation.impl.SlideAnimation;

public class DroidSlideAnimation extends SlideAnimation {

    View animView;
    int id;
    private android.view.animation.Animation loadedAnimation;
    private boolean viewAnimationStarted;

    public DroidSlideAnimation(Object target, int id) {
        super(target, id);
        animView = (View)target;
        this.id = id;
    }

    @Override
    protected void applyProgressInternal(float progress) {
        // Guards a null target, since casting null to View still yields null.
        if(animView == null) return;

        // The view animation for this resource id is loaded once and started once per run. The progress value
        // is ignored.
        if(viewAnimationStarted) return;
        if(loadedAnimation == null) {
            // loadAnimation throws Resources.NotFoundException when id is not an animation
            // resource.
            loadedAnimation = AnimationUtils.loadAnimation(animView.getContext(), id);
            // Tension 5 makes the motion pass its end point before it settles back.
            loadedAnimation.setInterpolator(new OvershootInterpolator(5));
        }
        viewAnimationStarted = true;
        animView.startAnimation(loadedAnimation);
    }

    @Override
    protected void setStartValues() {
        // start() calls this, so each new run plays the view animation again.
        viewAnimationStarted = false;
    }
}
