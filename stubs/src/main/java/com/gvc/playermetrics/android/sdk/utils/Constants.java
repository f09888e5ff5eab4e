// Stand-in for the player-metrics SDK (com.gvc.playermetrics.android.sdk), which no registry serves.
// Written from the app's calls (trackers/DroidPlayerMetricTracker): the names it reads.
package com.gvc.playermetrics.android.sdk.utils;

public final class Constants {
    private Constants() {
    }

    /** Products an event belongs to. */
    public enum Product {
        POKER
    }

    /** Event names, by product. */
    public static final class PRODUCT_OFFERINGS {
        private PRODUCT_OFFERINGS() {
        }

        public static final class POKER {
            private POKER() {
            }

            public enum EVENTS {
                INIT, OPEN, LOG_IN, REGISTRATION, DEPOSIT, TOURNAMENT, CLICKED
            }
        }
    }
}
