// Stand-in for the GeoComply client SDK (com.geocomply.client), which no registry serves.
package com.geocomply.client;

/** Thrown when the client cannot take a request (the app catches it around its client calls). */
public class GeoComplyClientException extends Exception {
    public GeoComplyClientException(String message) {
        super(message);
    }
}
