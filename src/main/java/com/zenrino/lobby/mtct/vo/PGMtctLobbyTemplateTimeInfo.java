/*
 * Holds a tournament's start time and registration window times; the copy constructor copies all
 * three values, while PGMtctLobbyEntry's copy constructor shares this object instead.
 */
package com.zenrino.lobby.mtct.vo;

public class PGMtctLobbyTemplateTimeInfo {
    public long tourneyStartTime;
    public long registrationEndTime;
    public long registrationStartTime;

    public PGMtctLobbyTemplateTimeInfo() {
    }

    public PGMtctLobbyTemplateTimeInfo(PGMtctLobbyTemplateTimeInfo entry) {
        this.tourneyStartTime = entry.tourneyStartTime;
        this.registrationEndTime = entry.registrationEndTime;
        this.registrationStartTime = entry.registrationStartTime;
    }
}
