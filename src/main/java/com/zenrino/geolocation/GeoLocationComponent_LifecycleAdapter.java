/*
 * Routes lifecycle events to a GeoLocationComponent: ON_START calls onMoveToForeground and ON_STOP
 * calls onMoveToBackground, and every other event is ignored.
 */
package com.zenrino.geolocation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GeoLocationComponent_LifecycleAdapter
        implements GeneratedAdapter
{
    final GeoLocationComponent mReceiver;

    GeoLocationComponent_LifecycleAdapter(GeoLocationComponent receiver)
    {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(
            LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger)
    {
        boolean hasLogger = logger != null;
        // The receiver has no handler for all events, so the onAny pass does nothing.
        if (onAny)
        {
            return;
        }
        if (event == Lifecycle.Event.ON_START)
        {
            // With a logger present, the method runs only if the logger approves it, which lets
            // the lifecycle library skip a call already made for this event; without a logger it
            // always runs.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1))
            {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP)
        {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1))
            {
                mReceiver.onMoveToBackground();
            }
            return;
        }
    }
}
