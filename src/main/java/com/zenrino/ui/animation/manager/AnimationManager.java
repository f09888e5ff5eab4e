/*
 * Runs a group of child animations against a clock. Children are added while idle, and start
 * records a timestamp, sorts them and subscribes for updates. Each update turns elapsed time into
 * progress. End or cancel clears the children and unsubscribes. Start, update, end and cancel run
 * under one lock and return early when the started flag does not fit the call.
 */
package com.zenrino.ui.animation.manager;

import com.zenrino.factories.AnimationFactory;
import com.zenrino.ui.animation.Animation;
import com.zenrino.ui.animation.CompositeAnimation;
import com.zenrino.utils.TimerUtils;

public abstract class AnimationManager extends CompositeAnimation implements
        IAnimationManager {
	
	long startTimestamp;
	private final Object lock = new Object();

    public static AnimationManager nativeManager() {
        return AnimationFactory.instance().animationManager();
    }
	
	protected abstract void subscribeForUpdates();
	protected abstract void unsubscribeFromUpdates();


	
	@Override
	public void addAnimation(Animation animation) {
		// Children can only be added while idle; once started, the call is silently ignored.
		if (this.isStarted) {
			return;
		}
		super.addAnimation(animation);
		animation.animationDidAdd(this);
	}
	
	@Override
	public void startAnimation() {
		this.startAnimation(TimerUtils.timeStamp());
	}
	
	@Override
	public void startAnimation(long startTimestamp) {
		synchronized (this.lock) {
			if (this.isStarted) {
				return;
			}
			this.startTimestamp = startTimestamp;
			this.isStarted = true;
			this.sort();
			this.subscribeForUpdates();
		}
	}

	@Override
	public void updateAnimation() {
		synchronized (this.lock) {
			if (!this.isStarted) {
				return;
			}
			long currentTimestamp = TimerUtils.timeStamp();
			long timestamp = currentTimestamp - this.startTimestamp;
			// Example: with a duration of 1000 and 250 elapsed, progress is 0.25; at 1000 or more
			// the group ends instead.
			if (timestamp < this.getDuration()) {
				float progress = (float) timestamp / this.getDuration();
				this.apply(progress);
			} else {
				this.endAnimation();
			}
		}
	}

	@Override
	public void cancelAnimation() {
		synchronized (this.lock) {
			if (!this.isStarted) {
				return;
			}
			super.cancel();
			this.finish();
		}
	}
	
	@Override
	public void endAnimation() {
		synchronized (this.lock) {
			if (!this.isStarted) {
				return;
			}
			super.end();
			this.finish();
		}
	}

	/**
	 * Resets to idle so the manager can be refilled and started again.
	 */
	private void finish() {
		this.animations.clear();
		this.unsubscribeFromUpdates();
		this.isStarted = false;
		this.startTimestamp = 0;
	}

}
