// Stand-in for the Fabric SDK (io.fabric.sdk.android), which no registry serves.
package io.fabric.sdk.android;

/** A component started by {@link Fabric#with}. */
public abstract class Kit {
}
