package com.pg.client.utils;

/**
 * Callback of a Timer entry; obj is the object given to Timer.setTimer.
 */
public interface ITimer {
	public void timerEvent(Object obj);
}
