// Stand-in for the GeoComply client SDK (com.geocomply.client), which no registry serves.
package com.geocomply.client;

import java.util.Set;

/** Told when device location services are off. The stand-in never calls it. */
public interface GeoComplyClientDeviceConfigListener {
    boolean onLocationServicesDisabled(Set<IGeoComplyClient.LocationServiceType> services);
}
