/*
 * Abstract base for trackers that share an AppContext given at construction; isEnabled reports
 * false until a subclass sets enabled.
 */
package com.zenrino.trackers;

import com.zenrino.context.AppContext;
import com.zenrino.trackers.impl.IAppUsageTracker;

public abstract class FabricTracker implements IAppUsageTracker {

    protected final AppContext appContext;
    protected Boolean enabled;

    public FabricTracker(final AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public boolean isEnabled() {
        return enabled != null ? enabled : false;
    }

}
