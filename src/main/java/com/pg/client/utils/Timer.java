/*
 * Runs ITimer callbacks after a delay. setTimer stores each request with an absolute due time in a
 * list kept sorted by that time, and run waits until the head is due, removes it and passes it to
 * JobManager as a job instead of calling it on this thread. Every access to the list synchronizes
 * on the list itself, and its notifyAll wakes run after an insert or a clear. JobManager needs a
 * positive thread count before an entry falls due, because addJob throws otherwise.
 */
package com.pg.client.utils;

import com.pg.client.connection.ConnectionManager;
import com.pg.client.connection.PGConnector;

import java.util.Iterator;
import java.util.Vector;

/**
 * Runs scheduled timer events through the JobManager, ordered by due time.
 */

public class Timer extends Thread
{
	static class Data 
	{
		Object obj;
		ITimer timer;
		/**
		 * Absolute due time in epoch milliseconds, set when the entry is scheduled.
		 */
		long time;
	}
	Vector<Data> scheduledEntries = new Vector<Data>();

	public Timer() 
	{
		super("Timer Thread");
	}
	
	void removeAllTimers()
	{
		synchronized (scheduledEntries) 
		{
			scheduledEntries.removeAllElements();
			scheduledEntries.notifyAll();
		}
	}
	
	public void setTimer(long time,ITimer timer,Object obj)
	{
		if (timer == null)
			return;
		// A zero delay calls the timer at once on the caller's thread and skips the queue; a
		// negative delay is queued and is due at once.
		if (time==0) 
		{
			timer.timerEvent(obj);
			return;
		}
		Data data = new Data();
		data.time = System.currentTimeMillis()+time;
		data.timer = timer;
		data.obj = obj;
		synchronized (scheduledEntries) 
		{
			int size = scheduledEntries.size();
			int i = scheduledEntries.size()-1;
			// Scan back from the tail past entries due at or after the new one, so it goes before
			// equal times: with due times 100, 200, 200 and a new 200, i stops at 0 and the insert
			// goes at index 1.
			while (i>=0 && scheduledEntries.elementAt(i).time >= data.time )
			    i--;
			i++;
			if (i==scheduledEntries.size())
				scheduledEntries.addElement(data);
			else
				scheduledEntries.insertElementAt(data,i);
			scheduledEntries.notifyAll();
		}
	}
	
	public void run()
	{
		while (true) 
		{
			Data data=null;
			long time=-1;
			synchronized (scheduledEntries) 
			{
				if (scheduledEntries.size()!=0) 
				{
					data = scheduledEntries.firstElement();
					// Milliseconds until the head is due; the head is removed only when this is
					// zero or less.
					time = data.time-System.currentTimeMillis();
					if (time<=0) 
					{
						scheduledEntries.removeElementAt(0);
					}
				}
			}
			if (data != null && time<=0) 
			{
				// Dispatch outside the lock and loop again at once, so several due entries drain
				// before any wait.
				JobManager.addJob(new MyJob(data));
				continue;
			}
			
			synchronized (scheduledEntries) 
			{
				try 
				{
					// Recompute the delay under this lock, since setTimer may have added an
					// earlier entry between the two blocks; an empty list waits with no timeout
					// until a notify.
					if (scheduledEntries.size()!=0)
						time = scheduledEntries.firstElement().time-System.currentTimeMillis();
					if (time>0)
						scheduledEntries.wait(time);
					else if (scheduledEntries.size()==0)
						scheduledEntries.wait();
				} 
				catch (InterruptedException e) 
				{
					PGConnector.appendToDelegateLog("Exception in Timer::run() ", e);
				}
			}
		}
	}
	
	public static class MyJob implements Job
	{
		Data data;
		public MyJob(Data data) 
		{
			this.data = data;
		}
		
		public void doJob() 
		{
			data.timer.timerEvent(data.obj);
		}
	}
	
	/**
	 * Takes out queued entries whose object is a PrivilegedPacket with the given domain and
	 * request server peer ID, returning them in due-time order so their callbacks are not
	 * dispatched.
	 */
	public Vector<ConnectionManager.PrivilegedPacket> removePrivilegedPacketsByIds(int domain, int peerId)
	{
		synchronized (scheduledEntries) 
		{
			Vector<ConnectionManager.PrivilegedPacket> priveligedPackets = new Vector<ConnectionManager.PrivilegedPacket>();
			for (Iterator<Data> iterator = scheduledEntries.iterator(); iterator.hasNext();)
			{
				Data entry = iterator.next();
				if (entry.obj instanceof ConnectionManager.PrivilegedPacket)
				{
					ConnectionManager.PrivilegedPacket privilegedPacket = (ConnectionManager.PrivilegedPacket) entry.obj;
					if (privilegedPacket.getDomain() == domain &&
						((privilegedPacket.getMessage().getReqServerPeerId()) == peerId))
					{
						iterator.remove();
						priveligedPackets.add(privilegedPacket);
					}
				}
			}
			return priveligedPackets;
		}
	}
}
