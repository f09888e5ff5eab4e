/*
 * Marks an event as regular or as one of six flighted days.
 */
package com.zenrino.lobby.vo;

public enum FlightedMttType {
    REGULAR,
    FLIGHTED_DAY1,
    FLIGHTED_DAY2,
    FLIGHTED_DAY3,
    FLIGHTED_DAY4,
    FLIGHTED_DAY5,
    FLIGHTED_DAY6,
    ;


    /**
     * Returns the following day, so FLIGHTED_DAY2 gives FLIGHTED_DAY3. REGULAR and FLIGHTED_DAY6
     * fall through to null, so callers must check the result.
     */
    public FlightedMttType getNext() {
        switch (this) {
            case FLIGHTED_DAY1: return FLIGHTED_DAY2;
            case FLIGHTED_DAY2: return FLIGHTED_DAY3;
            case FLIGHTED_DAY3: return FLIGHTED_DAY4;
            case FLIGHTED_DAY4: return FLIGHTED_DAY5;
            case FLIGHTED_DAY5: return FLIGHTED_DAY6;
        }

        return null;
    }
}
