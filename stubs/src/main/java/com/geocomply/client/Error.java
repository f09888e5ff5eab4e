// Stand-in for the GeoComply client SDK (com.geocomply.client), which no registry serves.
package com.geocomply.client;

/** A geolocation failure as passed to {@link GeoComplyClientListener#onGeolocationFailed}. */
public class Error {
    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Error{" + code + ", " + message + "}";
    }
}
