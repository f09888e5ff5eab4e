// Stand-in for the GeoComply client SDK (com.geocomply.client), which no registry serves.
package com.geocomply.client;

/** Receives the outcome of {@link GeoComplyClient#requestGeolocation()}. */
public interface GeoComplyClientListener {
    void onGeolocationAvailable(String data);

    void onGeolocationFailed(Error error, String message);
}
