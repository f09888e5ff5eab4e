// Stand-in for the ThreatMetrix (LexisNexis) TrustDefender SDK, which no registry serves.
package com.threatmetrix.TrustDefender;

/** Told when a profiling run ends. */
public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
