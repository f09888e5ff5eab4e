/*
 * Creates the Android implementations of the animation types declared by AnimationFactory, so
 * callers asking for a manager, transition, alpha, scale, rotate or slide animation get a
 * Droid-specific object back. Each method builds a new instance on every call. It passes its
 * arguments through unchanged, including aViewOrId, which is handed on as given whether it holds a
 * view or an id.
 */
package com.zenrino.factory;

import com.zenrino.factories.AnimationFactory;
import com.zenrino.ui.animation.DroidAlphaAnimation;
import com.zenrino.ui.animation.DroidAnimationManager;
import com.zenrino.ui.animation.DroidRotateAnimation;
import com.zenrino.ui.animation.DroidScaleAnimation;
import com.zenrino.ui.animation.DroidSlideAnimation;
import com.zenrino.ui.animation.DroidTransitionAnimation;
import com.zenrino.ui.animation.impl.AlphaAnimation;
import com.zenrino.ui.animation.impl.RotateAnimation;
import com.zenrino.ui.animation.impl.ScaleAnimation;
import com.zenrino.ui.animation.impl.SlideAnimation;
import com.zenrino.ui.animation.impl.TransitionAnimation;
import com.zenrino.ui.animation.manager.AnimationManager;

public class DroidAnimationFactory extends AnimationFactory {
	
	public AnimationManager animationManager() {
		return new DroidAnimationManager();
	}
	
	/**
	 * Moves along the x axis only; the five-argument overload below also takes start and end y
	 * values.
	 */
	public TransitionAnimation transitionAnimation(Object aViewOrId, float aFromXCoordinate, float aToXCoordinate) {
		return new DroidTransitionAnimation(aViewOrId, aFromXCoordinate, aToXCoordinate);
	}
	
	public TransitionAnimation transitionAnimation(Object aViewOrId, float aFromXCoordinate, float aFromYCoordinate, float aToXCoordinate, float aToYCoordinate) {
		return new DroidTransitionAnimation(aViewOrId, aFromXCoordinate, aFromYCoordinate, aToXCoordinate, aToYCoordinate);
	}

	public AlphaAnimation alphaAnimation(Object aViewOrId, float aFromAlpha,  float aToAlpha) {
		return new DroidAlphaAnimation(aViewOrId, aFromAlpha, aToAlpha);
	}
	
	public ScaleAnimation scaleAnimation(Object aViewOrId, float aFromXScale,  float aToXScale, float aFromYScale,  float aToYScale) {
		return new DroidScaleAnimation(aViewOrId, aFromXScale, aToXScale, aFromYScale, aToYScale);
	}

	public RotateAnimation rotateAnimation(Object aViewOrId, float aFromDegree,  float aToDegree) {
		return new DroidRotateAnimation(aViewOrId, aFromDegree, aToDegree);
	}

	/**
	 * Takes a single int start position rather than from/to values, and passes it through as is.
	 */
	public SlideAnimation slideAnimation(Object aViewOrId, int aFromPosition) {
		return new DroidSlideAnimation(aViewOrId, aFromPosition);
	}

}
