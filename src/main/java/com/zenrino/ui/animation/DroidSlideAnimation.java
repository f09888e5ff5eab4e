package com.zenrino.ui.animation;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;

import com.zenrino.ui.animation.impl.SlideAnimation;

public class DroidSlideAnimation extends SlideAnimation {

    View animView;
    int id;

    public DroidSlideAnimation(Object target, int id) {
        super(target, id);
        animView = (View)target;
        this.id = id;
    }

    @Override
    protected void applyProgressInternal(float progress) {
        // A null target passes the constructor cast, so it is caught here.
        if(animView == null) return;

        // Each call loads and restarts the view animation for this resource id. The progress value
        // is ignored.
        android.view.animation.Animation animation = AnimationUtils.loadAnimation(animView.getContext(), id);
        animation.setInterpolator(new OvershootInterpolator(5));
        animView.startAnimation(animation);
    }

    @Override
    protected void setStartValues() {
    }
}
