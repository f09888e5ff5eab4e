/*
 * Classifies a fling as a swipe in one of four directions and calls an empty hook that subclasses
 * override. A fling counts only when one axis's speed is more than twice the other's: vx 100 with
 * vy -250 calls onSwipeUp, and more diagonal flings return false.
 */
package com.zenrino.ui.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SimpleSwipeListener extends GestureDetector.SimpleOnGestureListener {
	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (Math.abs(velocityY) > Math.abs(velocityX) * 2) {
			if (velocityY > 0) {
				onSwipeDown();
			} else {
				onSwipeUp();
			}
			return true;
		} else if(Math.abs(velocityX) > Math.abs(velocityY) * 2) {
			if (velocityX > 0) {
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
