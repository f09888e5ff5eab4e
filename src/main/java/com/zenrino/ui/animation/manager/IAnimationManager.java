/*
 * Lifecycle calls a manager exposes: start, optionally from a given timestamp, update, end,
 * cancel.
 */
package com.zenrino.ui.animation.manager;

public interface IAnimationManager {
	
	public void startAnimation();
	public void startAnimation(long ticksWhenStarted);
	public void updateAnimation();
	public void endAnimation();
	public void cancelAnimation();
}
