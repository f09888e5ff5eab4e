/*
 * Fans out connection and login status events to each tracker held in a private copy of the
 * constructor's list, in list order and with the same arguments; an exception from one tracker
 * skips the ones after it.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.trackers.events.IConnectionStatusEvents;

import java.util.ArrayList;
import java.util.List;

public class ConnectionStatusEventsCompositeTracker implements IConnectionStatusEvents 
{
	private final List<IConnectionStatusEvents> trackers;
	
	public ConnectionStatusEventsCompositeTracker(List<IConnectionStatusEvents> list)
	{
		// The copy fixes the set of trackers at construction time; a null list makes ArrayList
		// throw NullPointerException.
		trackers = new ArrayList<IConnectionStatusEvents>(list);
	}
	
	/**
	 * Passes connectionId, type and status through unchanged; nothing is filtered or deduplicated,
	 * so repeated calls reach each tracker repeatedly.
	 */
	@Override
	public void trackBadConnectionStatus(String connectionId,String type,String status) 
	{
		for(IConnectionStatusEvents tracker : trackers)
		{
			tracker.trackBadConnectionStatus(connectionId, type, status);
		}
	}

	@Override
	public void trackConnectionRestored(String connectionId, String type,
			String status) 
	{
		for(IConnectionStatusEvents tracker : trackers)
		{
			tracker.trackConnectionRestored(connectionId, type, status);
		}
	}

	@Override
	public void trackDisconnected(String connectionId, String type,
			String status) 
	{
		for(IConnectionStatusEvents tracker : trackers)
		{
			tracker.trackDisconnected(connectionId, type, status);
		}
	
	}

	/**
	 * The login and logout events carry no status argument, only the connection id and type.
	 */
	@Override
	public void trackLoggedIn(String connectionId, String type) 
	{
		for(IConnectionStatusEvents tracker : trackers)
		{
			tracker.trackLoggedIn(connectionId, type);
		}
	}

	@Override
	public void trackLoggedOut(String connectionId, String type) 
	{
		for(IConnectionStatusEvents tracker : trackers)
		{
			tracker.trackLoggedOut(connectionId, type);
		}
	}

	@Override
	public void trackPlayMoneyConnectionEstablished(String connectionId,
			String type) 
	{
		for(IConnectionStatusEvents tracker : trackers)
		{
			tracker.trackPlayMoneyConnectionEstablished(connectionId, type);
		}
	}
}
