/*
 * Callbacks for geolocation outcomes: failures with error codes, a resolved user country,
 * exceptions, IP changes and component state timeouts. They include triggers for the geolocation
 * and exception events.
 */
package com.zenrino.trackers.events;

public interface ILocationEvent {
    void onGeolocationFailedEvent(int errorCode, String errorMsg);
    void onPosLocationSuccessResponse(String userCountry);
    void onPosLocationRequestFailed(int errorCode, String errorMsg);
    void onPosLocationExceptionResponse(String ex);
    void onPosLocationGeoLocationOnIpChangeException(String ex);
    void onPosLocationGeoLocationOnIpChange();
    void triggerGeolocationEvent();
    void triggerOnComponentStateTimeOutEvent(String componentName);
    public void triggerGeolocationExceptionEvent(String ex);
}
