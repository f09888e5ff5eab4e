package com.zenrino.ui.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A fling counts only when one axis is more than twice as fast as the other. Diagonal flings fire
 * nothing and return false.
 */
public class SimpleSwipeListener extends GestureDetector.SimpleOnGestureListener {
	@Override
	public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
		if (Math.abs(v1) > Math.abs(v) * 2) {
			// Positive y velocity means downward in screen coordinates.
			if (v1 > 0) {
				onSwipeDown();
			} else {
				onSwipeUp();
			}
			return true;
		} else if(Math.abs(v) > Math.abs(v1) * 2) {
			if (v > 0) {
				onSwipeRight();
			} else {
				onSwipeLeft();
			}
			return true;
		}
		return false;
	}

	public void onSwipeDown() {

	}
	public void onSwipeUp() {

	}
	public void onSwipeLeft() {

	}
	public void onSwipeRight() {

	}
}
