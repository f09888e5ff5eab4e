/*
 * Forwards each app resume, pause and uninstall callback to every tracker in its list, in list
 * order; an exception from one tracker stops the call for those after it.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.trackers.events.IAppLifecycleEvents;
import com.zenrino.ui.state.PokerActivityState;

import java.util.ArrayList;
import java.util.List;

public class AppCallbacksCompositeTracker implements IAppLifecycleEvents
{
	private final List<IAppLifecycleEvents> trackers;
	
	public AppCallbacksCompositeTracker(List<IAppLifecycleEvents> list)
	{
		// Copying means later changes to the caller's list do not change who is notified; a null
		// list throws NullPointerException here.
		trackers = new ArrayList<IAppLifecycleEvents>(list);
	}
	
	@Override

	public void onResume(PokerActivityState state) 
	{
		for(IAppLifecycleEvents tracker : trackers)
		{
			tracker.onResume(state);
		}
	}

	@Override
	public void onPause(PokerActivityState state) 
	{
		for(IAppLifecycleEvents tracker : trackers)
		{
			tracker.onPause(state);
		}

	}

	@Override
	public void uninstall() 
	{
		for(IAppLifecycleEvents tracker : trackers)
		{
			tracker.uninstall();
		}
	}
}
