/*
 * Relays handled exceptions and their context, such as user identifiers, extra logs and key-value
 * pairs, to every exception tracker in a private copy of the constructor's list, in list order.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.trackers.impl.IAppExceptionTracker;

import java.util.ArrayList;
import java.util.List;

public class ExceptionCompositeTracker implements IAppExceptionTracker 
{
	private final List<IAppExceptionTracker> trackers; 
	
	public ExceptionCompositeTracker(List<IAppExceptionTracker> list)
	{
		trackers = new ArrayList<IAppExceptionTracker>(list);
	}
	
	@Override
	public void trackHandledException(String tag, Throwable throwable) 
	{
		for(IAppExceptionTracker tracker : trackers)
		{
			tracker.trackHandledException(tag, throwable);
		}
	}

	/**
	 * Arguments go through by position, so type reaches the implementation's first parameter and
	 * data its second, whatever names those parameters carry.
	 */
	@Override
	public void setUserIdentifier(String type, String data) 
	{
		for(IAppExceptionTracker tracker : trackers)
		{
			tracker.setUserIdentifier(type, data);
		}
	}

	/**
	 * The one-argument and two-argument addExtraLogs overloads forward separately; neither calls
	 * the other.
	 */
	@Override
	public void addExtraLogs(String value)
	{
		for(IAppExceptionTracker tracker : trackers)
		{
			tracker.addExtraLogs(value);
		}
	}
		
	
	@Override
	public void addExtraLogs(String type, String logEvent) 
	{
		for(IAppExceptionTracker tracker : trackers)
		{
			tracker.addExtraLogs(type,logEvent);
		}	
	}
	
	@Override
	public void addKeyValue(String key, String data) 
	{
		for(IAppExceptionTracker tracker : trackers)
		{
			tracker.addKeyValue(key,data);
		}	
	}

}
