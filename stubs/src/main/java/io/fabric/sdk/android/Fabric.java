// Stand-in for the Fabric SDK (io.fabric.sdk.android), which no registry serves.
// Written from the app's calls (trackers/DroidFabricTracker). It only keeps the kits it is given.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Fabric {
    private static final List<Kit> kits = Collections.synchronizedList(new ArrayList<>());

    private Fabric() {
    }

    public static void with(Context context, Kit... given) {
        kits.addAll(Arrays.asList(given));
    }

    /** Stand-in only: the kits given so far. */
    public static List<Kit> getKits() {
        synchronized (kits) {
            return new ArrayList<>(kits);
        }
    }
}
