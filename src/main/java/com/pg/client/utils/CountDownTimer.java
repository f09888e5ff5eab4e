package com.pg.client.utils;

import com.pg.client.connection.PGConnector;

import java.util.Vector;

/**
 * Counts timeLeft down one tick at a time on its own thread and reports each step to
 * ICountDownListener instances.
 */
public class CountDownTimer extends Thread {
	public static final int COUNTDOWN_STARTED = 0;
	public static final int COUNTDOWN_CHANGED = 1;
	public static final int COUNTDOWN_COMPLETED = 2;
	public static final int COUNTDOWN_STOPPED = 3;

	protected int timeLeft;
	// By default, timeLeft is in seconds.
	// If factor set to 1000, timeLeft is in milliseconds.
	// Note: If factor set to high numbers (i.e. > 1000), accuracy will depend
	// on the system clock resolution.
	protected int factor = 1;
	protected boolean running = false;
	protected boolean timerStopped = false;
	protected Vector listeners = new Vector();

	public CountDownTimer(int timeLeft) {
		super();
		this.timeLeft = timeLeft;
	}

	/**
	 * timeLeft is scaled into ticks here. With timeLeft 5 and factor 10 the timer runs 50 ticks of
	 * 100 ms each, still about 5 seconds.
	 */
	public CountDownTimer(int timeLeft, int factor) {
		super();
		this.timeLeft = timeLeft * factor;
		this.factor = factor;
	}

	/**
	 * STARTED is fired on the caller's thread, after the timer thread is already running.
	 */
	public void start() {
		running = true;
		super.start();
		fireCountDownEvent(COUNTDOWN_STARTED, timeLeft);
	}

	/**
	 * Only sets a flag. The loop ends after its current wait and then fires no COMPLETED.
	 */
	public void stopTimer() {
		timerStopped = true;
		fireCountDownEvent(COUNTDOWN_STOPPED, timeLeft);
	}

	public boolean isRunning() {
		return running;
	}

	public int getTimeLeft() {
		return timeLeft;
	}

	public void run() {
		//this is a container for the lock, so we can get proper INTERRUPTED exception
		//when thread is stopped
		Object wait = new Object();
		try {
			while (!timerStopped && running && timeLeft > 0) {
				//this unique wait syncronize on the wait object will prevent of different effects
				//once the interrupted call comes - 
				synchronized (wait) {
					// One tick lasts 1000 / factor ms with integer division, and at least 1 ms, so
					// factor 3 gives 333 ms.
					wait.wait(Math.max(1, 1000 / factor));
				}
				timeLeft--;
				// CHANGED is never sent with 0. Reaching zero ends the loop instead.
				if (timeLeft > 0 && !timerStopped)
					fireCountDownEvent(COUNTDOWN_CHANGED, timeLeft);
				else
					running = false;
			}
			if (!timerStopped)
				fireCountDownEvent(COUNTDOWN_COMPLETED, timeLeft);
		} catch (InterruptedException iex) {
			PGConnector.appendToDelegateLog(
					"Exception in CountDownTimer::run() ", iex);
			PGConnector.appendToDelegateLog(
					"Exception in CountDownTimer::run() " + iex,
					PGConnector.ERROR_LOG_LEVEL);
		}
	}

	/* Event handling code */
	public void addCountDownListener(ICountDownListener l) {
		listeners.addElement(l);
	}

	public void removeCountDownListener(ICountDownListener l) {
		listeners.removeElement(l);
	}

	/**
	 * Listeners run on whichever thread fires the event. They receive timeLeft in ticks, not
	 * seconds, when factor is above 1.
	 */
	protected void fireCountDownEvent(int eventId, int timeLeft) {
		ICountDownListener l;
		for (int i = 0; i < listeners.size(); i++) {
			l = (ICountDownListener) listeners.elementAt(i);
			switch (eventId) {
			case COUNTDOWN_STARTED:
				l.countDownStarted();
				break;
			case COUNTDOWN_CHANGED:
				l.countDownChanged(timeLeft);
				break;

			case COUNTDOWN_COMPLETED:
				l.countDownCompleted();
				break;
			case COUNTDOWN_STOPPED:
				l.countDownStopped();
				break;
			}
		}
	}

	/**
	 * Returns the factor.
	 * @return int
	 */
	public int getFactor() {
		return factor;
	}

	/**
	 * Sets the factor.
	 * @param factor The factor to set
	 */
	public void setFactor(int factor) {
		// Changes only the tick length. timeLeft is not rescaled, so it keeps the tick count set
		// by the constructor.
		this.factor = factor;
	}

}
