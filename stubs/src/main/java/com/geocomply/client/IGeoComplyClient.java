// Stand-in for the GeoComply client SDK (com.geocomply.client), which no registry serves.
// Written from the app's calls (geolocation/GeoLocationComponent, geolocation/gdsapi/GDSGeoLocationComponent).
package com.geocomply.client;

/** Holds the location-service type named by {@link GeoComplyClientDeviceConfigListener}. */
public interface IGeoComplyClient {

    /**
     * A device location service. The app only passes sets of these around, and the stand-in never
     * reports disabled services, so no constants are declared.
     */
    enum LocationServiceType {
    }
}
