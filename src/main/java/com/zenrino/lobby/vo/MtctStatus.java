/*
 * Lists the states an MtctStatus can take and groups them through predicate methods. The groups
 * overlap: SETTLED counts as running and as shown in the lobby, and CRASHED counts as finished and
 * as canceled.
 */
package com.zenrino.lobby.vo;

public enum MtctStatus {
    CREATED,
    ANNOUNCED,
    REGISTERING,
    REGISTRATION_CLOSED,
    SEATING,
    RUNNING,
    FINISHED,
    CRASHED,
    CANCELED,
    SETTLED,
    PAUSED,
    BREAK,

    CANCELED_INSUFFICIENT_PLAYERS,

    MULTIDAY_PAUSE;

    /**
     * True for RUNNING, SETTLED, PAUSED, BREAK and MULTIDAY_PAUSE, so a settled entry still counts
     * as running; every other state falls out of the switch to false.
     */
    public boolean isRunning() {
        switch (this) {
            case RUNNING:
            case SETTLED:
            case PAUSED:
            case BREAK:
            case MULTIDAY_PAUSE:
                return true;
        }
        return false;
    }

    public boolean isPaused() {
        return this == PAUSED;
    }

    public boolean isWaitingState() {
        return this == MULTIDAY_PAUSE;
    }

    public boolean isBreak() {
        return this == BREAK;
    }

    /**
     * Accepts every state isCanceled accepts, plus FINISHED; SETTLED is not included here.
     */
    public boolean isFinished() {
        switch (this) {
            case FINISHED:
            case CANCELED:
            case CANCELED_INSUFFICIENT_PLAYERS:
            case CRASHED:
                return true;
        }
        return false;
    }

    public boolean isCanceled() {
        switch (this) {
            case CANCELED:
            case CANCELED_INSUFFICIENT_PLAYERS:
            case CRASHED:
                return true;
        }
        return false;
    }

    public boolean isRegistraionAvailable() {
        switch (this) {
            case CREATED:
            case ANNOUNCED:
            case REGISTERING:
                return true;
        }
        return false;
    }

    /**
     * Same set as isRegistraionAvailable plus REGISTRATION_CLOSED.
     */
    public boolean isRegistrationState() {
        switch (this) {
            case CREATED:
            case ANNOUNCED:
            case REGISTERING:
            case REGISTRATION_CLOSED:
                return true;
        }
        return false;
    }

    /**
     * Mixes the end states with the two earliest states, CREATED and ANNOUNCED; REGISTERING,
     * RUNNING and the pause and break states return false.
     */
    public boolean canDisplayInLobby() {
        switch (this) {
            case SETTLED:
            case FINISHED:
            case CANCELED:
            case CANCELED_INSUFFICIENT_PLAYERS:
            case CRASHED:
            case CREATED:
            case ANNOUNCED:
                return true;
        }

        return false;
    }
}
