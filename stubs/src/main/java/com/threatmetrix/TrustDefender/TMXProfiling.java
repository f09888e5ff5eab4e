// Stand-in for the ThreatMetrix (LexisNexis) TrustDefender SDK, which no registry serves.
// Written from the app's calls (ui/InitiateRiskAssessmentHandler). It fingerprints nothing and
// sends nothing: profile() ends each run at once (on the main thread) with the session id it was
// handed, or a new random one, and status NOT_PROFILED. Runs are kept in memory.
package com.threatmetrix.TrustDefender;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private final List<String> profiledSessionIds = Collections.synchronizedList(new ArrayList<>());
    private volatile TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, final TMXEndNotifier notifier) {
        if (config == null) {
            throw new IllegalStateException("TMXProfiling.init was not called");
        }
        String sessionId = options != null && options.sessionId != null && !options.sessionId.isEmpty()
                ? options.sessionId
                : UUID.randomUUID().toString().replace("-", "");
        profiledSessionIds.add(sessionId);
        final TMXProfilingHandle.Result result =
                new TMXProfilingHandle.Result(sessionId, TMXProfilingHandle.Status.NOT_PROFILED);
        if (notifier != null) {
            postToMain(() -> notifier.complete(result));
        }
        return new TMXProfilingHandle(sessionId);
    }

    /** Stand-in only: the session ids of the runs so far. */
    public List<String> getProfiledSessionIds() {
        synchronized (profiledSessionIds) {
            return new ArrayList<>(profiledSessionIds);
        }
    }

    private static void postToMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
