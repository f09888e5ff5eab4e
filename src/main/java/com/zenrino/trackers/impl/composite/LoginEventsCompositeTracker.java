/*
 * Forwards login, logout and registration events to each tracker in a private copy of the
 * constructor's list, calling them in list order with the original arguments; an exception from
 * one tracker skips those after it.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.trackers.events.ILoginLogoutEvents;

import java.util.ArrayList;
import java.util.List;

public class LoginEventsCompositeTracker implements ILoginLogoutEvents 
{
	private final List<ILoginLogoutEvents> trackers; 
	
	public LoginEventsCompositeTracker(List<ILoginLogoutEvents> list)
	{
		// The copy freezes the tracker set; a null list throws NullPointerException.
		trackers = new ArrayList<ILoginLogoutEvents>(list);
	}

	/**
	 * The user id and email are sent to every tracker in the list, so each one receives this
	 * personal data.
	 */
	@Override
	public void trackLoginSuccess(String userid, String email, String type,String currencySymbol, String deviceType) 
	{
		for(ILoginLogoutEvents tracker : trackers)
		{
			tracker.trackLoginSuccess(userid, email, type, currencySymbol, deviceType);
		}
	}
	
	@Override
	public void trackTouchIdLoginSuccess()
	{
		for(ILoginLogoutEvents tracker : trackers)
		{
			tracker.trackTouchIdLoginSuccess();
		}
		
	}

	@Override
	public void trackLoginFailed(String deviceType, String type,String text) 
	{
		for(ILoginLogoutEvents tracker : trackers)
		{
			tracker.trackLoginFailed(deviceType, type, text);
		}	
	}

	/**
	 * The step number is passed through as is; no order between steps is enforced, so repeated or
	 * skipped steps reach trackers exactly as called.
	 */
	@Override
	public void trackLoginWorkflow(int step) 
	{
		for(ILoginLogoutEvents tracker : trackers)
		{
			tracker.trackLoginWorkflow(step);
		}
	}

	@Override
	public void trackRegistrationComplete(String stepName) 
	{
		for(ILoginLogoutEvents tracker : trackers)
		{
			tracker.trackRegistrationComplete(stepName);
		}
		
	}

	@Override
	public void trackRegistrationStart() 
	{
		for(ILoginLogoutEvents tracker : trackers)
		{
			tracker.trackRegistrationStart();
		}
	}

	@Override
	public void trackBackendLoginFailed(String userName,String exception)
	{
		for(ILoginLogoutEvents tracker : trackers)
		{
			tracker.trackBackendLoginFailed(userName, exception);
		}
		
	}

	@Override
	public void trackLogout() 
	{
		for(ILoginLogoutEvents tracker : trackers)
		{
			tracker.trackLogout();
		}
		
	}

	/**
	 * isAffordable is a flag forwarded unchanged alongside the currency.
	 */
	@Override
	public void trackDanskespilLogin(String currency, boolean isAffordable) 
	{
		for(ILoginLogoutEvents tracker : trackers)
		{
			tracker.trackDanskespilLogin(currency, isAffordable);
		}
	}

	/**
	 * Both logRegistrationEvent and postLoginEvent take a free-form event string and forward it
	 * without validation.
	 */
	@Override
	public void logRegistrationEvent(String event)
	{
		for(ILoginLogoutEvents tracker : trackers)
		{
			tracker.logRegistrationEvent(event);
		}
	}

	@Override
	public void postLoginEvent(String event) 
	{
		for(ILoginLogoutEvents tracker : trackers)
		{
			tracker.postLoginEvent(event);
		}
	}
}
