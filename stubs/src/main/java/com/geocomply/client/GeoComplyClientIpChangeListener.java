// Stand-in for the GeoComply client SDK (com.geocomply.client), which no registry serves.
package com.geocomply.client;

/** Told about IP-address changes while the "my IP" service runs. The stand-in never detects one. */
public interface GeoComplyClientIpChangeListener {
    void onMyIpSuccess(String ip);

    void onMyIpFailure(int code, String message, long timestamp);
}
