// Stand-in for the ThreatMetrix (LexisNexis) TrustDefender SDK, which no registry serves.
// Written from the app's calls (ui/InitiateRiskAssessmentHandler).
package com.threatmetrix.TrustDefender.TMXProfilingConnections;

import java.util.concurrent.TimeUnit;

/** Network settings of a profiling run. The stand-in makes no connections; it only keeps them. */
public class TMXProfilingConnections {
    private long connectionTimeoutMillis;
    private int retryTimes;

    public TMXProfilingConnections setConnectionTimeout(long timeout, TimeUnit unit) {
        this.connectionTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXProfilingConnections setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    @Override
    public String toString() {
        return "TMXProfilingConnections{timeoutMillis=" + connectionTimeoutMillis + ", retries=" + retryTimes + "}";
    }
}
