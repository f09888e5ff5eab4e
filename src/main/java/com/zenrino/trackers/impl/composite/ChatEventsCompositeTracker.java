/*
 * Forwards the chat-opened event to each tracker in a private copy of the list given to its
 * constructor, in list order.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.trackers.events.IChatEvents;

import java.util.ArrayList;
import java.util.List;

public class ChatEventsCompositeTracker implements IChatEvents
{
	private final List<IChatEvents> trackers;
	
	public ChatEventsCompositeTracker(List<IChatEvents> list)
	{
		trackers = new ArrayList<IChatEvents>(list);
	}
	
	@Override
	public void openChat() 
	{
		for(IChatEvents tracker : trackers)
		{
			tracker.openChat();
		}
	}

}
