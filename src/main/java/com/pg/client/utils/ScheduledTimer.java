package com.pg.client.utils;

import com.pg.client.connection.PGConnector;

import java.util.Vector;

/**
 * Same as CountDownTimer, but repeats after a first time-out.
 */
public class ScheduledTimer extends Thread 
{
	public static final int COUNTDOWN_STARTED = 0;
	public static final int COUNTDOWN_CHANGED = 1;
	public static final int COUNTDOWN_COMPLETED = 2;
	public static final int COUNTDOWN_STOPPED = 3;

	/**
	 * Counted in waitTime periods, not ms. The first COMPLETED comes after firstTimeOut + 1
	 * periods, then one more every period. With firstTimeOut 2 and waitTime 500, events fire at
	 * about 1500, 2000 and 2500 ms.
	 */
	protected long firstTimeOut;
	protected long firstTimeOutCounter = 0;
	protected boolean stopFirstTimeOutCounter = false;
	protected long waitTime;  //ms
	protected boolean running = false;
	protected Vector listeners = new Vector();

	public ScheduledTimer(long firstTimeOut, long waitTime)
	{
		super();
		this.firstTimeOut = firstTimeOut;
		this.waitTime = waitTime;
	}
	
	public void start()
	{
		running = true;
		super.start();
		fireCountDownEvent(COUNTDOWN_STARTED);
	}
	
	/**
	 * Clears running. The loop only notices after its current wait ends.
	 */
	public void stopTimer()
	{
		running = false;
		fireCountDownEvent(COUNTDOWN_STOPPED);
	}
	
	public boolean isRunning()
	{
		return running;
	}
	
	public void run()
	{
		//this is a container for the lock, so we can get proper INTERRUPTED exception
		//when thread is stopped
		Object wait = new Object();
		try
		{
			while(running)
			{
				// With firstTimeOut 0, COMPLETED fires once before the first wait, then again
				// after each period.
				if(firstTimeOut==0 && firstTimeOutCounter==0)
					fireCountDownEvent(COUNTDOWN_COMPLETED);

				//this unique wait syncronize on the wait object will prevent of different effects
				//once the interrupted call comes - 
				synchronized (wait)
				{
					wait.wait(waitTime);
					// The counter freezes after the first timeout, so the check below stays true
					// on every later pass.
					if(!stopFirstTimeOutCounter) firstTimeOutCounter=firstTimeOutCounter+1;
				}
				
				if(firstTimeOutCounter>firstTimeOut)
				{
					fireCountDownEvent(COUNTDOWN_COMPLETED);
					stopFirstTimeOutCounter = true;
				}
			}
		}
		catch(InterruptedException iex)
		{
			PGConnector.appendToDelegateLog("Exception in ScheduledTimer::run() ", iex);
			PGConnector.appendToDelegateLog("Exception in ScheduledTimer::run() " + iex, PGConnector.ERROR_LOG_LEVEL);
		}
	}
	
	/* Event handling code */
	public void addCountDownListener(ICountDownListener l)
	{
		listeners.addElement(l);
	}
	public void removeCountDownListener(ICountDownListener l)
	{
		listeners.removeElement(l);
	}
	
	/**
	 * CHANGED has no case here and is ignored.
	 */
	protected void fireCountDownEvent(int eventId)
	{
		ICountDownListener l;
		for(int i=0;i<listeners.size();i++)
		{
			l = (ICountDownListener) listeners.elementAt(i);
			switch(eventId)
			{
				case COUNTDOWN_STARTED:
					l.countDownStarted();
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
}
