/*
 * Passes geolocation outcomes, including successes, failures with codes, exceptions, timeouts and
 * IP-change notices, to each location tracker in a private copy of the constructor's list, in list
 * order. Arguments are passed on unchanged, and an exception from one tracker skips the rest.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.trackers.events.ILocationEvent;

import java.util.ArrayList;
import java.util.List;

public class LocationCompositeTracker implements ILocationEvent {

	private final List<ILocationEvent> trackers; 
	
	public LocationCompositeTracker(List<ILocationEvent> list)
	{
		// Copying the list means trackers added to the caller's list later are never notified; a
		// null list throws NullPointerException.
		trackers = new ArrayList<ILocationEvent>(list);
	}
	
	/**
	 * The numeric code is forwarded as an int without interpretation; the composite attaches no
	 * meaning to its value.
	 */
	@Override
	public void onGeolocationFailedEvent(int code, String message) {
	
		for(ILocationEvent tracker : trackers)
		{
			tracker.onGeolocationFailedEvent(code, message);
		}
	}

	@Override
	public void triggerGeolocationEvent() {
		
		for(ILocationEvent tracker : trackers)
		{
			tracker.triggerGeolocationEvent();
		}
	}

	@Override
	public void triggerGeolocationExceptionEvent(String exception) {
		
		for(ILocationEvent tracker : trackers)
		{
			tracker.triggerGeolocationExceptionEvent(exception);
		}
	}

	@Override
	public void triggerOnComponentStateTimeOutEvent(String message) {
		
		for(ILocationEvent tracker : trackers)
		{
			tracker.triggerOnComponentStateTimeOutEvent(message);
		}
	}

	@Override
	public void onPosLocationExceptionResponse(String exception) {
		
		for(ILocationEvent tracker : trackers)
		{
			tracker.onPosLocationExceptionResponse(exception);
		}
	}

	@Override
	public void onPosLocationRequestFailed(int requestFailedCode, String responseError) {
		
		for(ILocationEvent tracker : trackers)
		{
			tracker.onPosLocationRequestFailed(requestFailedCode, responseError);
		}
	}

	@Override
	public void onPosLocationGeoLocationOnIpChange() {
		
		for(ILocationEvent tracker : trackers)
		{
			tracker.onPosLocationGeoLocationOnIpChange();
		}
	}

	@Override
	public void onPosLocationGeoLocationOnIpChangeException(String message) {
		
		for(ILocationEvent tracker : trackers)
		{
			tracker.onPosLocationGeoLocationOnIpChangeException(message);
		}
	}

	/**
	 * The whole success response string goes to every tracker unchanged; nothing is parsed or
	 * trimmed on the way.
	 */
	@Override
	public void onPosLocationSuccessResponse(String securePassageResponse) {
		
		for(ILocationEvent tracker : trackers)
		{
			tracker.onPosLocationSuccessResponse(securePassageResponse);
		}
	}

	

}
