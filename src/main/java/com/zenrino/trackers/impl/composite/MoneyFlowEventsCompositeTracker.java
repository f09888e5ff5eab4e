/*
 * Forwards deposit events to each money-flow tracker in a private copy of the constructor's list,
 * in list order.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.trackers.events.IMoneyFlowEvents;

import java.util.ArrayList;
import java.util.List;

public class MoneyFlowEventsCompositeTracker implements IMoneyFlowEvents
{
	private final List<IMoneyFlowEvents> trackers;
	
	public MoneyFlowEventsCompositeTracker(List<IMoneyFlowEvents> list)
	{
		trackers = new ArrayList<IMoneyFlowEvents>(list);
	}

	/**
	 * The amount arrives as a String and is forwarded without parsing, so its format is whatever
	 * the caller sends.
	 */
	@Override
	public void trackDeposit(String amount, String currencyType,String operator, boolean mobileWallet)
	{
		for(IMoneyFlowEvents tracker : trackers)
		{
			tracker.trackDeposit(amount, currencyType, operator, mobileWallet);
		}
	}
}
