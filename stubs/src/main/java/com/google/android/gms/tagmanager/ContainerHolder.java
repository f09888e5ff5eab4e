// Stand-in for Google Tag Manager (com.google.android.gms.tagmanager), not served by Maven Central.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Status;

/** Holds a loaded container, or the status of a load that failed. */
public class ContainerHolder implements com.google.android.gms.common.api.Result {
    private final String containerId;
    private final Status status;

    ContainerHolder(String containerId, Status status) {
        this.containerId = containerId;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /** Loads the container again; with no container source there is nothing to load. */
    public void refresh() {
    }

    public String getContainerId() {
        return containerId;
    }
}
