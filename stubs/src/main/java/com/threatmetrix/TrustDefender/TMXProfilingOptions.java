// Stand-in for the ThreatMetrix (LexisNexis) TrustDefender SDK, which no registry serves.
// Written from the app's calls (ui/InitiateRiskAssessmentHandler).
package com.threatmetrix.TrustDefender;

/** Options of one profiling run. */
public class TMXProfilingOptions {
    String customAttributes;
    String sessionId;

    public TMXProfilingOptions setCustomAttributes(String customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }

    public TMXProfilingOptions setSessionID(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }
}
