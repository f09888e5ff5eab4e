/*
 * Defines the abstract set of animation builders (translation, scale, alpha, rotation, slide, plus
 * a manager) and holds one process-wide instance. A concrete subclass is registered once through
 * registerFactory, after which any code reaches it through instance().
 */
package com.zenrino.factories;

import com.zenrino.ui.animation.impl.AlphaAnimation;
import com.zenrino.ui.animation.impl.RotateAnimation;
import com.zenrino.ui.animation.impl.ScaleAnimation;
import com.zenrino.ui.animation.impl.SlideAnimation;
import com.zenrino.ui.animation.impl.TransitionAnimation;
import com.zenrino.ui.animation.manager.AnimationManager;

public abstract class AnimationFactory {
    public abstract AnimationManager animationManager();
    public abstract TransitionAnimation transitionAnimation(Object object, float startX, float startY);
	public abstract TransitionAnimation transitionAnimation(Object object, float startX, float startY, float endX, float endY);
    public abstract ScaleAnimation scaleAnimation(Object object, float startScaleX, float endScaleX, float startScaleY, float endScaleY);
    public abstract AlphaAnimation alphaAnimation(Object object, float startAlpha, float endAlpha);
    public abstract RotateAnimation rotateAnimation(Object object, float startAngle, float endAngle);
    public abstract SlideAnimation slideAnimation(Object object, int direction);

    static AnimationFactory instance;

    /**
     * Only one registration is accepted, and a second call throws even with the same object.
     * Passing null while the slot is empty leaves it empty, so instance() still throws and a later
     * registration is still allowed.
     */
    public static void registerFactory(AnimationFactory f) {
        if (instance != null)
            throw new RuntimeException("Duplicate AnimationFactory factory registration");
        instance = f;
    }

    public static AnimationFactory instance() {
        if (instance == null)
            throw new RuntimeException("AnimationFactory is not registered yet !");
        return instance;
    }
}
