// Stand-in for the ThreatMetrix (LexisNexis) TrustDefender SDK, which no registry serves.
// Written from the app's calls (ui/InitiateRiskAssessmentHandler).
package com.threatmetrix.TrustDefender;

/** A started profiling run. */
public class TMXProfilingHandle {
    private final String sessionId;

    TMXProfilingHandle(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionID() {
        return sessionId;
    }

    /** How a run ended. */
    public enum Status {
        /** The stand-in collected no device data and contacted no server; it only ended the run. */
        NOT_PROFILED("Not profiled: no device data was collected (stand-in)");

        private final String desc;

        Status(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** The outcome handed to {@link TMXEndNotifier#complete(Result)}. */
    public static class Result {
        private final String sessionId;
        private final Status status;

        Result(String sessionId, Status status) {
            this.sessionId = sessionId;
            this.status = status;
        }

        public String getSessionID() {
            return sessionId;
        }

        public Status getStatus() {
            return status;
        }
    }
}
